/*
 * Shared remittance constants and static input helpers: preference and key strings, URLs built
 * from one base address, regex checks for form fields, a title-case converter, an asset loader and
 * a parser for validation errors in a JSON response. The checks only return booleans and leave any
 * error display to callers.
 */
package com.dranono.pay1.remit.constants;

import android.content.Context;
import android.text.TextUtils;
import android.util.Patterns;

import java.io.IOException;
import java.io.InputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

public class Constant {
    public static String API_BASE_URL = "https://remitapi.example/api/";
    public static String FIRST_LAUNCH = "first_launch";
    public static String SET_PIN = "set_pin";
    public static String USER_PREFERENCE = "user_preference";
    public static String WALLET_BALANCE = "wallet_balance";
    /**
     * These three URLs are concatenated once, when the class initialises, so reassigning
     * API_BASE_URL later does not change them.
     */
    public static String TNC_URL = API_BASE_URL + "tc";
    public static String PP_URL = API_BASE_URL + "pp";
    public static String FAQ_URL = API_BASE_URL + "faq";
    public static String MAX_CHARGE_VALUE = "max_charge_value";
    public static String MIN_CHARGE_VALUE = "min_charge_value";
    public static String PERCENTAGE_CHARGE = "percentage_charge";
    public static String BANK_LOAD = "bank_load";
    public static String RETAILER_MSG = "retailer_msg";
    public static final String LOAD_BANK_DATA = "load_bank_data";
    public static String INDO_NEPAL_PRE_DATA = "indoNepalpreRequiredData";
    public static String LATITUDE = "latitude";
    public static String LONGITUDE = "longitude";

    /**
     * Matches the whole string only: exactly ten digits with the first being 7, 8 or 9, so
     * "9876543210" passes and "+919876543210" fails; a null argument throws NullPointerException,
     * as in the checks below.
     */
    public static boolean isCorrectMobNummber(String str) {
        return str.matches("^[789]\\d{9}$");
    }

    /**
     * \w accepts only letters, digits and underscore, so this check and the similar ones below
     * also reject any string containing a space or punctuation.
     */
    public static boolean isAddressLengthValid(String str) {
        return str.matches("^\\w{5,}$");
    }

    public static boolean isAccountNumberLengthValid(String str) {
        return str.matches("^\\w{5,29}$");
    }

    public static boolean isNameLengthValid(String str) {
        return str.matches("^\\w{5,}$");
    }

    public static boolean isCityLengthValid(String str) {
        return str.matches("^\\w{3,}$");
    }

    public static boolean isIfscLengthValid(String str) {
        return str.length() == 11;
    }

    /**
     * Uppercases the first character and every character after a space, apostrophe, hyphen or
     * slash, and lowercases the rest, so "mary o'neil-SMITH" becomes "Mary O'Neil-Smith".
     */
    public static String changeStringCase(String inStr) {
        StringBuilder sb = new StringBuilder();
        boolean nextTitleCase = true;
        for (char c : inStr.toCharArray()) {
            if (nextTitleCase) {
                c = Character.toUpperCase(c);
            } else {
                c = Character.toLowerCase(c);
            }
            sb.append(c);
            nextTitleCase = " '-/".indexOf(c) >= 0;
        }
        return sb.toString();
    }

    /**
     * Sizes the buffer from available(), reads once and decodes with the platform default charset;
     * an IOException returns an empty string instead of propagating.
     */
    public static String LoadData(String inFile, Context context) {
        try {
            InputStream is = context.getAssets().open(inFile);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            return new String(buffer);
        } catch (IOException e) {
            return "";
        }
    }

    /**
     * Appends each entry of the validationErrors array followed by a newline; an empty array gives
     * an empty string, and a missing key or non-array value returns "error".
     */
    public static String getValidationErrorMsg(JSONObject response) {
        String msg = "";
        try {
            JSONArray jsonArray = response.getJSONArray("validationErrors");
            for (int i = 0; i < jsonArray.length(); i++) {
                msg = msg + jsonArray.getString(i) + "\n";
            }
        } catch (Exception e) {
            return "error";
        }
        return msg;
    }

    /**
     * An instance method, unlike the others; it accepts letter-only words separated by single
     * spaces with one optional trailing space, so "Ana Ruiz " passes and "Ana  Ruiz" fails.
     */
    public boolean isFirstnameValid(String firstName) {
        Pattern firstNamePattern = Pattern.compile("^([A-Za-z]+)(\\s[A-Za-z]+)*\\s?$");
        Matcher matcher = firstNamePattern.matcher(firstName);
        return matcher.matches();
    }

    public static boolean isFullname(String fullname) {
        Pattern pattern = Pattern.compile("^[a-zA-Z\\s]{2,}");
        Matcher matcher = pattern.matcher(fullname);
        return matcher.matches();
    }

    static public boolean isValidEmail(String email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
