package com.raltevan.sdk.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SDK's stored settings. Setters stage a change; commit writes the staged changes.
 */
public class SharedPreferenceDataUtil {
    public static final String PREFS_NAME = "payment_sdk_prefs";
    public static final String K206_AID_AND_CAPK_INJECTED = "k206AidAndCapkInjected";
    public static final String ACCOUNT_ACTIVATED = "accountActivated";
    public final SharedPreferences preferences;
    public final SharedPreferences.Editor editor;

    public SharedPreferenceDataUtil(Context context) {
        preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    public boolean getK206AIDANDCAPKInjected() {
        return preferences.getBoolean(K206_AID_AND_CAPK_INJECTED, false);
    }

    public void setK206AIDANDCAPKInjected(boolean injected) {
        editor.putBoolean(K206_AID_AND_CAPK_INJECTED, injected);
    }

    public boolean getAccountActivated() {
        return preferences.getBoolean(ACCOUNT_ACTIVATED, false);
    }

    public void setAccountActivated(boolean activated) {
        editor.putBoolean(ACCOUNT_ACTIVATED, activated);
    }

    public boolean commit() {
        return editor.commit();
    }
}
