package com.dranono.pay1.lib.UIComponent.digital_onbording;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;

/**
 * Device ids sent with onboarding and micro-ATM requests, and null checks. The text and amount
 * helpers are the digital-payments Utility's.
 */
public class Utils extends com.dranono.pay1.banking_service_two.digi.upi.constant.Utility {

    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * The IMEI of the first SIM slot. Needs READ_PHONE_STATE, and below Android 10 only; otherwise ""
     * is returned.
     */
    @SuppressLint("MissingPermission")
    public static String getDeviceIMEINo1(Context context) {
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imei = telephonyManager.getImei(0);
            return imei == null ? "" : imei;
        } catch (SecurityException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * The subscriber id of the SIM, under the same conditions as getDeviceIMEINo1.
     */
    @SuppressLint("MissingPermission")
    public static String getDeviceIMSI(Context context) {
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imsi = telephonyManager.getSubscriberId();
            return imsi == null ? "" : imsi;
        } catch (SecurityException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static boolean isObjNotNull(Object object) {
        return object != null;
    }

    /**
     * False for null, "", blanks and the text "null".
     */
    public static boolean isStringNotNull(String text) {
        return !chckStringNull(text).isEmpty();
    }
}
