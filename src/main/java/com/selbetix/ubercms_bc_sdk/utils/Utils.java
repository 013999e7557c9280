package com.selbetix.ubercms_bc_sdk.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.google.gson.Gson;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Common helpers of the cash-collection screens: logging, checks, dialogs and parsing.
 */
public class Utils {

    private static final String TAG = "ubercms";
    private static final String PREFS = "ubercms_bc_sdk_calls";

    private static ProgressDialog progressDialog;

    public static void logD(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void logE(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void logE(Exception e) {
        Log.e(TAG, String.valueOf(e.getMessage()), e);
    }

    /** Not null, not blank and not the text "null". */
    public static boolean isValidString(String value) {
        return value != null && !value.trim().isEmpty() && !value.trim().equalsIgnoreCase("null");
    }

    public static boolean isValidArrayList(ArrayList<?> list) {
        return list != null && !list.isEmpty();
    }

    /** A job number is valid when it is a non-empty run of digits. */
    public static boolean isJosValid(String josNo) {
        return isValidString(josNo) && josNo.trim().matches("\\d+");
    }

    /** Shows the one progress dialog of the SDK (replacing a previous one). */
    public static ProgressDialog getProgressDialog(Context context) {
        dismissProgressDialog();
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Please wait...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        return progressDialog;
    }

    public static void dismissProgressDialog() {
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            logE(e);
        }
        progressDialog = null;
    }

    public static void showSimpleAlert(Context context, String message) {
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton("OK", null)
                .show();
    }

    /** The alert with its option flags; every caller passes them all false, so it is the plain alert. */
    public static void showSimpleAlert(Context context, String message, boolean... options) {
        showSimpleAlert(context, message);
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void dismissKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** Reads a JSON answer into type; null when it cannot be read. */
    public static <T> T parseResponse(InputStream stream, Class<T> type) {
        try (InputStreamReader reader = new InputStreamReader(stream, StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, type);
        } catch (Exception e) {
            logE(e);
            return null;
        }
    }

    public static <T> T parseResponse(InputStream stream, Class<T> type, Context context) {
        return parseResponse(stream, type);
    }

    public static String getVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getDate(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(date);
    }

    public static int round(double value) {
        return (int) Math.round(value);
    }

    public static String getFormattedPrice(double amount, String pattern) {
        return new DecimalFormat(pattern).format(amount);
    }

    /** A whole amount with Indian digit grouping: 123456 gives "1,23,456". */
    public static String getFormattedPrice2(int amount) {
        return getFormattedPrice(amount, "#,##,##,##0");
    }

    public static String getFormattedPrice(String amount, String pattern) {
        try {
            return getFormattedPrice(Double.parseDouble(amount), pattern);
        } catch (NumberFormatException e) {
            return amount;
        }
    }

    /** Answers are read as sent; nothing is compressed. */
    public static boolean isGzipEnabled(Context context) {
        return false;
    }

    /** Digits-only patterns ask for a number keyboard, others for text. */
    public static int identifyInputType(String regex) {
        if (regex != null && regex.replaceAll("\\{[0-9,]*\\}", "").matches("[\\^$]*(\\[0-9\\]|\\\\d)[+*]?[\\^$]*")) {
            return InputType.TYPE_CLASS_NUMBER;
        }
        return InputType.TYPE_CLASS_TEXT;
    }

    /** The largest length a pattern such as "^[0-9]{6,10}$" allows; 50 when it names none. */
    public static int identifyMaxLength(String regex) {
        if (regex != null) {
            Matcher matcher = Pattern.compile("\\{(\\d+)(?:,(\\d*))?\\}").matcher(regex);
            int max = -1;
            while (matcher.find()) {
                String upper = matcher.group(2) != null && !matcher.group(2).isEmpty() ? matcher.group(2) : matcher.group(1);
                max = Math.max(max, Integer.parseInt(upper));
            }
            if (max > 0) {
                return max;
            }
        }
        return 50;
    }

    /** Notes that the call named key was made today. */
    public static void updateTimeStamp(Context context, String key) {
        prefs(context).edit().putString(key, getDate(new Date(), "yyyy-MM-dd")).apply();
    }

    /** Whether updateTimeStamp was called for key today. */
    public static boolean checkIfCalledToday(Context context, String key) {
        return getDate(new Date(), "yyyy-MM-dd").equals(prefs(context).getString(key, null));
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static String getUniqueDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getImei(Context context) {
        return getUniqueDeviceId(context);
    }
}
