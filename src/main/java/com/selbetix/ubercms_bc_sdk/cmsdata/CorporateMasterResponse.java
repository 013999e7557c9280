/*
 * Wraps a list of CorporateMasterModel entries with a message and a status flag. data is typed
 * ArrayList rather than List, so only an ArrayList or subclass can be assigned, and it stays null
 * until set.
 */
package com.selbetix.ubercms_bc_sdk.cmsdata;

import java.util.ArrayList;

/**
 * JSON data of the collection server's calls.
 */
public class CorporateMasterResponse {
    private ArrayList<CorporateMasterModel> data;
    private String message;
    private boolean status;

    public ArrayList<CorporateMasterModel> getData() {
        return data;
    }

    public void setData(ArrayList<CorporateMasterModel> data) {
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
}
