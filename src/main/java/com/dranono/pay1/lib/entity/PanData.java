package com.dranono.pay1.lib.entity;

import com.google.gson.annotations.SerializedName;

/**
 * What the PAN lookup tells about a PAN: its status code ("E" exists, "N" not found ...) with the
 * status text, and the holder's names.
 */
public class PanData {

    @SerializedName("status_code")
    private String statusCode;
    @SerializedName("status")
    private String status;
    @SerializedName("first_name")
    private String firstName;
    @SerializedName("last_name")
    private String lastName;
    @SerializedName("display_name")
    private String displayName;

    public String getStatusCode() {
        return statusCode;
    }

    public String getStatus() {
        return status;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getDisplayName() {
        return displayName;
    }
}
