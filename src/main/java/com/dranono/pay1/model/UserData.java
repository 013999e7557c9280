/*
 * Gson envelope pairing a status string with a User read from the key "user"; it also defines two
 * int constants, 0 and 1, named WALLET and BANK.
 */
package com.dranono.pay1.model;

import com.google.gson.annotations.SerializedName;

public class UserData {

    public static final int WALLET = 0;
    public static final int BANK = 1;
    @SerializedName("status")
    private String mStatus;
    @SerializedName("user")
    private User mUser;

    public String getStatus() {
        return mStatus;
    }

    public void setStatus(String status) {
        mStatus = status;
    }

    public User getUser() {
        return mUser;
    }

    public void setUser(User user) {
        mUser = user;
    }

}
