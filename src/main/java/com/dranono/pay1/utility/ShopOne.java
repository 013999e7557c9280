package com.dranono.pay1.utility;

import android.content.Context;

import com.dranono.pay1.lib.ApplicationPreference;

/**
 * Hands the logged-in user's id and token to the Shop One screens, which read them back from the
 * "UserData" preferences.
 */
public class ShopOne {

    public static void initShopOne(Context context, String userId, String token) {
        ApplicationPreference.with("UserData")
                .addString("userId", userId)
                .addString("token", token)
                .save();
    }
}
