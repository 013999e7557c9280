/*
 * Wraps a response's "status" string and its nested "user" object, both bound by Gson through
 * @SerializedName, and exposes three int constants for callers.
 */
package com.dranono.pay1.banking_service.aeps.model;

import com.google.gson.annotations.SerializedName;

public class UserData {

    public static final int WALLET = 0;
    public static final int BANK = 1;
    public static final int DEFAULT = 5;

    @SerializedName("status")
    private String mStatus;
    @SerializedName("user")
    private User mUser;

    public String getStatus() {
        return mStatus;
    }

    public User getUser() {
        return mUser;
    }

    public void setStatus(String status) {
        mStatus = status;
    }

    public void setUser(User user) {
        mUser = user;
    }

}
