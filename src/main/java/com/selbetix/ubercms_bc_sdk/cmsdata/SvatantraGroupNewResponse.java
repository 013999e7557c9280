/*
 * Wraps a reply whose payload is a list of branch-name and id entries from this package, next to
 * the flag, code and message.
 */
package com.selbetix.ubercms_bc_sdk.cmsdata;

import java.util.ArrayList;

/**
 * JSON data of the collection server's calls.
 */
public class SvatantraGroupNewResponse {
    /**
     * Declared as ArrayList rather than List. The getter returns the stored list itself, so
     * changes through it alter this reply. An unset list is null, not empty, so check it before
     * iterating.
     */
    private ArrayList<SvatantraDemandFetchResponseModel> data;
    private String message;
    private boolean status;
    private long statusCode;

    public ArrayList<SvatantraDemandFetchResponseModel> getData() {
        return data;
    }

    public void setData(ArrayList<SvatantraDemandFetchResponseModel> data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public long getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(long statusCode) {
        this.statusCode = statusCode;
    }
}
