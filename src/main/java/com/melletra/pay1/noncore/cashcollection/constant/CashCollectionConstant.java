/*
 * Holds the cash-collection module's shared static values: integer codes, string keys, two helpers
 * that reformat a timestamp string, and a helper that puts the current user's credentials into a
 * map. The public imagePAth field is a single value shared by every caller.
 */
package com.melletra.pay1.noncore.cashcollection.constant;

import com.dranono.pay1.lib.Pay1Library;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

public class CashCollectionConstant {

    /*Constant define for request code*/
    public static final int REQUEST_CODE_FOR_VALIDATE = 10001;

    public static final String JSON_PARAMS_DATA = "json_params_data";
    public static final String CUSTOMER_MOBILE = "customer_mobile";
    public static final String BILLER_PARAMS = "biller_params";
    public static final String AGENT_MOBILE_NUMBER = "agent_mobile_number";
    public static final String CUSTOMER_ID = "customer_id";
    public static final String BILLER_EXTRA_DATA = "biller_extra_data";

    public static final String CUSTOMER_DATA = "customer_data";
    public static final String BUNDLE_DATA = "bundle_data";
    public static final String AMOUNT_DATA = "amount_data";
    public static final String TRANSACTION_SUCCESS_DATA = "transaction_success_data";
    public static final String ADD_BILL_FETCH_PARAMS = "add_bill_fetch_params";

    public static String imagePAth;
    private static final String TAG = "CashCollectionConstant";

    /*success Response Code */
    public static final int SUCCESS_RESPONSE = 1;

    /*static method to get date in dd MMM format*/
    public static String getDateInDDMMM(String datestring) {
        try {
            // Input must look like yyyy-MM-dd followed by hh:mm:ss. Both formatters use the
            // device's default locale, so the month abbreviation produced by dd MMM follows the
            // device language.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss", Locale.getDefault());
            Date dateTime = sdf.parse(datestring);
            SimpleDateFormat ddmmm = new SimpleDateFormat("dd MMM", Locale.getDefault());
            // getTime() passes the formatter a long millisecond value, which Format.format accepts
            // as a Number just as it accepts the Date itself.
            return ddmmm.format(dateTime.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Reached only after a ParseException, so unparseable text returns an empty string instead
        // of throwing.
        return "";

    }

    /*static method to get time in HH:mm format*/
    public static String getTimeFromDate(String datestring) {
        try {
            // Uses the 24-hour HH field and keeps only hour and minute, so a time part of 14:05:30
            // becomes 14:05.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            Date dateTime = sdf.parse(datestring);
            SimpleDateFormat ddmmm = new SimpleDateFormat("HH:mm", Locale.getDefault());
            return ddmmm.format(dateTime.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";

    }


    /*Static method to get User Credential Data Map */
    public static HashMap<String, String> getUserHashMap() {
        // A new map is built on each call, holding whatever user id and token Pay1Library returns
        // at that moment under the keys userid and token.
        HashMap<String, String> userData = new HashMap<>();
        userData.put("userid", Pay1Library.getUserId());
        userData.put("token", Pay1Library.getUserToken());
        return userData;
    }
}
