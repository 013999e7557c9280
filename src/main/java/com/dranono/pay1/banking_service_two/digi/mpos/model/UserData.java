/*
 * Gson wrapper for a response with a "status" string and a "user" object parsed into User; both
 * stay null when absent. It also declares three int constants: BANK, WALLET and DEFAULT.
 */
package com.dranono.pay1.banking_service_two.digi.mpos.model;

import com.google.gson.annotations.SerializedName;

public class UserData {
    public static final int BANK =  1;
    public static final int WALLET = 0;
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

    public void setStatus(String mStatus) {
        this.mStatus = mStatus;
    }

    public void setUser(User mUser) {
        this.mUser = mUser;
    }

}
