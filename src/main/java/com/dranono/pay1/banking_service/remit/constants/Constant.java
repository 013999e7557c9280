/*
 * Gathers app-wide string keys and server addresses, plus static helpers. The helpers read a
 * bundled asset as text, title-case a string, collect server validation messages and check form
 * input against fixed patterns. They keep no state and can be called in any order, and all of them
 * except isFirstnameValid are static.
 */
package com.dranono.pay1.banking_service.remit.constants;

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
     public static String API_BASE_URL = "https://api.remit.example/api/";
    public static String FIRST_LAUNCH = "first_launch";
    public static String SET_PIN = "set_pin";
    /**
     * TNC_URL, PP_URL and FAQ_URL are built once when the class loads, so assigning a new
     * API_BASE_URL later leaves them on the old base.
     */
    public static String TNC_URL= API_BASE_URL+"tc";
    public static String PP_URL= API_BASE_URL+"pp";
    public static String FAQ_URL= API_BASE_URL+"faq";

    public static String LATITUDE = "latitude";
    public static String LONGITUDE  = "longitude";

    public static String USER_PREFERENCE = "user_preference";
    public static String MAX_CHARGE_VALUE ="max_charge_value";
    public static String MIN_CHARGE_VALUE ="min_charge_value";
    public static String PERCENTAGE_CHARGE ="percentage_charge";
    public static String BANK_LOAD ="bank_load";
    public static final String LOAD_BANK_DATA ="load_bank_data";
    public static String RETAILER_MSG ="retailer_msg";
    public static String WALLET_BALANCE ="wallet_balance";

    public static String INDO_NEPAL_PRE_DATA ="indoNepalpreRequiredData";

     /**
      * Reads the whole asset named inFile in one read sized by available() and decodes it with the
      * platform default charset. Any IOException leaves the result at its initial empty value
      * instead of propagating.
      */
     public static String LoadData(String inFile,Context context)
    {
        String tContents = "";

        try {
            InputStream stream = context.getAssets().open(inFile);

            int size = stream.available();
            byte[] buffer = new byte[size];
            stream.read(buffer);
            stream.close();
            tContents = new String(buffer);
        } catch (IOException e) {
        }

        return tContents;

    }
    /**
     * Upper-cases the first character and each character that follows a space, apostrophe, hyphen
     * or slash, and lower-cases the rest, so "o'NEIL-smith" becomes "O'Neil-Smith". A null input
     * throws.
     */
    public static String changeStringCase(String input) {

        StringBuilder tSB = new StringBuilder();

        final char[] tStringArray = input.toCharArray();

        boolean tNext = true;

        for (char c : tStringArray) {

            c = (tNext) ? Character.toUpperCase(c) : Character.toLowerCase(c);

            tSB.append(c);

            tNext = (" '-/".indexOf(c) >= 0);
        }

        return tSB.toString();
    }
    /**
     * Appends each entry of the validationErrors array followed by a newline, so ["a","b"] gives
     * "a\nb\n" and an empty array gives an empty string. A missing or non-array key returns
     * "error".
     */
    public static String getValidationErrorMsg(JSONObject jsonObject) {
        String msg = "";
        try {
            JSONArray array = jsonObject.getJSONArray("validationErrors");
            for (int i = 0; i < array.length(); i++) {
                msg += array.getString(i) + "\n";
            }
        } catch (Exception e) {
            return "error";
        }

        return msg;
    }


    public static boolean isValidEmail(String email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
    /**
     * Accepts only letters, digits and underscores, at least five of them. isAddressLengthValid
     * uses the same rule, and isCityLengthValid lowers the minimum to three.
     */
    public static boolean isNameLengthValid(String text) {
        Pattern pattern;
        Matcher matcher;
        final String PATTERN = "^\\w{5,}$";
        pattern = Pattern.compile(PATTERN);
        matcher = pattern.matcher(text);
        return matcher.matches();
    }
    /**
     * Requires exactly ten digits starting with 7, 8 or 9, so "9876543210" passes while
     * "6876543210" and "98765" fail.
     */
    public static boolean isCorrectMobNummber(String phonenumber) {
        return phonenumber.matches("^[789]\\d{9}$");
    }
    /**
     * Checks length only, so any 11 characters pass.
     */
    public static boolean isIfscLengthValid(String text){
        return text.length() ==11;
    }
    public static boolean isAccountNumberLengthValid(String text){
        Pattern pattern;
        Matcher matcher;
        // Allows 5 to 29 word characters, so a 30-digit number, or one with spaces or hyphens,
        // fails.
        final String PATTERN = "^\\w{5,29}$";
        pattern = Pattern.compile(PATTERN);
        matcher = pattern.matcher(text);
        return matcher.matches();
    }

    /**
     * Allows only letters and whitespace, two or more characters, so digits and apostrophes fail.
     */
    public static boolean isFullname(String text) {
        Pattern pattern;
        Matcher matcher;
        final String PATTERN = "^[a-zA-Z\\s]{2,}";
        pattern = Pattern.compile(PATTERN);
        matcher = pattern.matcher(text);
        return matcher.matches();
    }

    public static boolean isAddressLengthValid(String text) {
        Pattern pattern;
        Matcher matcher;
        final String PATTERN = "^\\w{5,}$";
        pattern = Pattern.compile(PATTERN);
        matcher = pattern.matcher(text);
        return matcher.matches();
    }

    public static boolean isCityLengthValid(String text) {
        Pattern pattern;
        Matcher matcher;
        final String PATTERN = "^\\w{3,}$";
        pattern = Pattern.compile(PATTERN);
        matcher = pattern.matcher(text);
        return matcher.matches();
    }

    /**
     * Accepts letter-only words separated by single spaces, with one optional trailing space, so
     * "Ravi Kumar " passes and "Ravi  Kumar" fails. Unlike the other checks, it needs an instance.
     */
    public boolean isFirstnameValid(String fname) {
        return fname.matches("^([A-Za-z]+)(\\s[A-Za-z]+)*\\s?$");
    }
}
