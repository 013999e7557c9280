package com.raltevan.sdk.util;

import android.content.Context;

import com.raltevan.sdk.vo.response.Response;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Host addresses and the text helpers of the payment SDK.
 */
public final class UtilManager {
    public static final String HOST_PAYMENT_URL = "https://mpos-api.example/mpos";
    public static final String HOST_MICRO_ATM_URL = "https://microatm-api.example/mpos";

    public static String getHostPaymentURL(Context context) {
        return HOST_PAYMENT_URL;
    }

    public static String getHostMicroAtmURL(Context context) {
        return HOST_MICRO_ATM_URL;
    }

    /** The time as yyyy-MM-dd HH:mm:ss.SSS. */
    public static String getCurrentTime(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.ENGLISH).format(new Date(millis));
    }

    /** An amount in rupees with two decimals, e.g. "Rs. 1250.50". */
    public static String getRupeeAmount(double amount) {
        return String.format(Locale.ENGLISH, "Rs. %.2f", amount);
    }

    /** The amount plus the given yearly-rate percentage of it, as getRupeeAmount shows it. */
    public static String getEMIAmountWithInterest(double amount, double interestPercentage) {
        return getRupeeAmount(amount + amount * interestPercentage / 100d);
    }

    /** The text, or "" for null. */
    public static String checkStringNull(String value) {
        return value == null ? "" : value;
    }

    /** "code : message" of a host error body, or the body text when it is not a host response. */
    public static String formErrorResponse(StackTraceElement caller, byte[] body) {
        if (body == null) {
            return "No response from server";
        }
        Response response = ObjectMapperUtil.convertJSONToObject(body, new Response());
        if (response != null && response.getResponseCode() != null) {
            return response.getResponseCode() + " : " + checkStringNull(response.getResponseMessage());
        }
        return new String(body);
    }
}
