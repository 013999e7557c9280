package com.dranono.pay1.utility;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.dranono.pay1.R;
import com.dranono.pay1.constant.Constant;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * App-wide helpers: the debug log file, coupon dates, recharge icons and status colours. Number
 * parsing and the location check are the digital-payments Utility's.
 */
public class Utility extends com.dranono.pay1.banking_service_two.digi.upi.constant.Utility {

    /** The format of the coupon dates the server sends. */
    private static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /**
     * The debug log that the settings screen uploads; it lives in shared storage.
     */
    public static File getLogFile() {
        return new File(Environment.getExternalStorageDirectory(), "pay1_log.txt");
    }

    /**
     * Adds one line to the debug log. Without storage access nothing is written.
     */
    public static void appendLog(String text) {
        try (FileWriter writer = new FileWriter(getLogFile(), true)) {
            writer.append(text).append('\n');
        } catch (IOException | SecurityException e) {
            e.printStackTrace();
        }
    }

    public static String getCurrentDate() {
        return new SimpleDateFormat(DATE_FORMAT, Locale.ENGLISH).format(new Date());
    }

    public static Date getFormatedDate(String date) throws ParseException {
        return new SimpleDateFormat(DATE_FORMAT, Locale.ENGLISH).parse(date);
    }

    /**
     * The time between the two dates, in either order, e.g. "2 days " or "3 hrs 5 mins".
     */
    public static String getDaysAndHours(String from, String to) throws ParseException {
        long millis = Math.abs(getFormatedDate(to).getTime() - getFormatedDate(from).getTime());
        return com.dranono.pay1.lib.utility.Utility.convertToDaysHoursMinutes(TimeUnit.MILLISECONDS.toMinutes(millis));
    }

    /**
     * The operator icon of the product, from the "iconImage" of its entry in recharge_icons.json;
     * 0 when the product is not listed there.
     */
    public static int getRechargeIconResource(int transactionType, int productId, Context context) {
        try {
            JSONArray operators = new JSONArray(Constant.readAsset(context, "recharge_icons.json"));
            for (int i = 0; i < operators.length(); i++) {
                JSONObject operator = operators.getJSONObject(i);
                if (operator.optString("id").equals(String.valueOf(productId))) {
                    return context.getResources().getIdentifier(operator.getString("iconImage"), "drawable",
                            context.getPackageName());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Background colour of a transaction status: 0 in process, 1 success, 2 failed, 3 reversed.
     */
    public static int getTransactionStatusResource(int status) {
        switch (status) {
            case 0:
                return R.color.colorAccent;
            case 1:
            case 3:
                return R.color.green;
            case 2:
                return R.color.colorError;
            default:
                return R.color.white;
        }
    }

    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * A virtual payment address such as "name.1@bank".
     */
    public static boolean isValidUpi(String upi) {
        return upi != null && upi.matches("^[a-zA-Z0-9.\\-_]{2,256}@[a-zA-Z]{2,64}$");
    }
}
