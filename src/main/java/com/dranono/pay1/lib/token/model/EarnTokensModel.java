package com.dranono.pay1.lib.token.model;

import com.google.gson.annotations.SerializedName;

/** One row of the token history: the service, the date, "credit" or not, and the tokens. */
public class EarnTokensModel {

    @SerializedName("service")
    private String service;
    @SerializedName("date")
    private String date;
    @SerializedName("type")
    private String type;
    @SerializedName("tokens")
    private String tokens;

    public String getService() {
        return service;
    }

    public String getDate() {
        return date;
    }

    public String getType() {
        return type;
    }

    public String getTokens() {
        return tokens;
    }
}
