/*
 * Base class for responses that carry err_code; isSessionTimeOut is true only when that code is
 * 403.
 */
package com.dranono.pay1.cricketfantasy.data.remote;

import com.google.gson.annotations.SerializedName;

public class ErrorCodeResponse {
    @SerializedName("err_code")
    private int errCode;

    public boolean isSessionTimeOut() {
        return errCode == 403;
    }
}
