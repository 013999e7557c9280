/*
 * Static helpers for an Android app. Most methods read or write one entry in a single
 * SharedPreferences store named by PREFERENCE; the rest convert strings, numbers and dates, or
 * query device services. Each getter pairs with a setter through a key, either a fixed literal or
 * one the caller passes in. A getter returns a type-specific default when the key is absent, so
 * both sides must use the same key and the same type. The preference setters write through commit,
 * while clearPreference uses apply and wipes the whole store at once. Nothing is cached: each call
 * fetches the store from the Context, and amount checks go through convertStringToDouble, which
 * parses with the device locale.
 */
package com.dranono.pay1.banking_service_two.digi.upi.constant;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.LocationManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.ListView;

import com.dranono.pay1.lib.utility.CrashlyticsUtility;

import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Set;

public class Utility {

    /**
     * Name of the one SharedPreferences file that every preference method here opens, always with
     * mode 0, which is Context.MODE_PRIVATE. Changing it moves every key, fixed or caller-chosen,
     * to a different file.
     */
    private static String PREFERENCE;

    /**
     * Normalises a possibly missing text value. Null, empty, or "null" in any letter case yield
     * "". Anything else comes back trimmed, so whitespace-only input such as "  " also ends up "".
     * Example: " 42 " becomes "42" and "NULL" becomes "".
     */
    public static String chckStringNull(String str){
        String checkedStr = "";
        try {
            if (str != null &&
                    !str.equalsIgnoreCase(null) &&
                    !str.equalsIgnoreCase("null") &&
                    !str.equalsIgnoreCase("")) {
                checkedStr = str.trim();
            }
        }catch (Exception e){
        }
        return checkedStr;
    }

    /**
     * True only when the parsed amount is at least 11: "11" and "11.50" pass, while "10.99" fails.
     * Unparseable input is caught inside convertStringToDouble and comes back as 0, so it also
     * fails. In an English default locale "1,200" parses as 1200 and passes.
     */
    public static boolean checkAmount(String amount){
        try {
            if (Utility.convertStringToDouble(amount) >= 11) {
                return true;
            }
        } catch (NumberFormatException e) {
            CrashlyticsUtility.logException(e);
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Uses apply, unlike the setters, so the wipe happens in memory at once and is written to disk
     * in the background. It removes every key in the store, including flags, cookies and counters
     * saved under caller-chosen keys.
     */
    public static void clearPreference(Context context){
        SharedPreferences pref = context.getSharedPreferences(PREFERENCE, 0);
        pref.edit().clear().apply();
    }

    /**
     * Re-formats a date/time string from one SimpleDateFormat pattern to another; both formatters
     * use the default locale and time zone. Example: "14:05" with from "HH:mm" and to "hh:mm a"
     * gives "02:05 PM" in an English locale. A parse failure is logged to Crashlytics and leaves
     * date as null before the format step.
     */
    public static String convertDateTime(String dateInString, String from, String to){
        SimpleDateFormat formatFrom = new SimpleDateFormat(from);
        Date date = null;
        try {
            date = formatFrom.parse(dateInString);
        } catch (Exception e) {
            CrashlyticsUtility.logException(e);
            e.printStackTrace();
        }
        SimpleDateFormat formatTo = new SimpleDateFormat(to);
        return formatTo.format(date);
    }

    /**
     * Expects epoch milliseconds as decimal text. The empty string returns "" before any parsing.
     * Other non-numeric text reaches Long.parseLong, which throws NumberFormatException to the
     * caller. Example: "3600000" with "HH:mm" gives "01:00" when the default time zone is UTC.
     */
    public static String convertMillisToDateTime(String milliseconds, String dateFormatPattern){
        SimpleDateFormat formatter = new SimpleDateFormat(dateFormatPattern);
        if ("".equals(milliseconds)){
            return "";
        } else {
            // Calendar.getInstance uses the device's default zone, so the same milliseconds render
            // differently on devices set to other zones.
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(Long.parseLong(milliseconds));
            return formatter.format(calendar.getTime());
        }
    }

    /**
     * NumberFormat.parse reads the longest leading number and ignores what follows, using the
     * default locale's separators. In an English locale "1,250.75" gives 1250.75 and "12abc" gives
     * 12; in a locale with a comma decimal, "12,5" gives 12.5. Text with no leading number is
     * logged in the ParseException catch, and 0 is returned.
     */
    public static double convertStringToDouble(String val){
        double num = 0;
        try {
            // A fresh NumberFormat is built on each call, so concurrent callers never share one
            // formatter instance.
            NumberFormat txtNumberFormat = NumberFormat.getInstance(Locale.getDefault());
            Number number = txtNumberFormat.parse(val);
            num = number.doubleValue();
        } catch (NullPointerException e){
            CrashlyticsUtility.logException(e);
            e.printStackTrace();
        } catch (NumberFormatException e) {
            CrashlyticsUtility.logException(e);
            e.printStackTrace();
        } catch (ParseException e) {
            CrashlyticsUtility.logException(e);
            e.printStackTrace();
        }
        return num;
    }

    /**
     * Appends ".00" to whatever text is given, without looking for an existing decimal part.
     * Example: "250" becomes "250.00".
     */
    public static String getAmountFormat(String amaunt){
        StringBuilder builder = new StringBuilder(amaunt);
        builder.append(".00");
        amaunt = builder.toString();
        return amaunt;
    }

    /**
     * Returns 0 until setAppVersionCode has stored a value under "APP_VERSION_CODE".
     */
    public static int getAppVersionCode(Context context){
        SharedPreferences pref = context.getSharedPreferences(PREFERENCE, 0);
        return pref.getInt("APP_VERSION_CODE", 0);
    }

    /**
     * The key is chosen by the caller and shared with setAvailableMemoryFlag; reads false when
     * nothing is stored under it.
     */
    public static boolean getAvailableMemoryFlag(Context context, String name ){
        SharedPreferences pref = context.getSharedPreferences(PREFERENCE, 0);
        return pref.getBoolean(name,false);
    }

    /**
     * The balance is kept as text under a caller-chosen key, not as a number, and reads null when
     * nothing was stored.
     */
    public static String getBalance(Context context, String param_name){
        SharedPreferences pref = context.getSharedPreferences(PREFERENCE, 0);
        return pref.getString(param_name, null);
    }

    /**
     * Reads the fixed key "C2DNotification" written by setC2DNotificationCount, with 0 when unset.
     */
    public static int getC2DNotificationCount(Context context){
        SharedPreferences pref = context.getSharedPreferences(PREFERENCE, 0);
        return pref.getInt("C2DNotification", 0);
    }

    /**
     * Same int lookup as getNotificationCount: both read any caller key with default 0, so for one
     * key the two return the same value.
     */
    public static int getChatCount(Context context, String keyName){
        SharedPreferences pref = context.getSharedPreferences(PREFERENCE, 0);
        return pref.getInt(keyName, 0);
    }

    public static boolean getChatFlag(Context context, String str){
        SharedPreferences pref = context.getSharedPreferences(PREFERENCE, 0);
        return pref.getBoolean(str, false);
    }

    /**
     * getChatServiceID and getChatServiceTime run the identical lookup. Only the key the caller
     * passes tells the two values apart, and each reads null when absent.
     */
    public static String getChatServiceID(Context context, String key){
        SharedPreferences pref = context.getSharedPreferences(PREFERENCE, 0);
        return pref.getString(key, null);
    }

    public static String getChatServiceTime(Context context, String key){
        SharedPreferences pref = context.getSharedPreferences(PREFERENCE, 0);
        return pref.getString(key, null);
    }

    /**
     * A long under a caller key, 0 when unset. getCityLastUpdateTime and getMiliSecForNewLable
     * read longs the same way.
     */
    public static long getChatTime(Context context, String keyName){
        SharedPreferences pref = context.getSharedPreferences(PREFERENCE, 0);
        return pref.getLong(keyName, 0);
    }

    /**
     * Reads "CIRCLE_UPDATE", false until setCircleUpdateFlag writes it; getPlanUpdateFlag follows
     * the same pattern with "PLAN_UPDATE".
     */
    public static boolean getCircleUpdateFlag(Context context){
        SharedPreferences pref = context.getSharedPreferences(PREFERENCE, 0);
        return pref.getBoolean("CIRCLE_UPDATE", false);
    }

    /**
     * Pairs with setCircleVersionCode on "CIRCLE_VERSION_CODE", returning 0 when nothing is
     * stored.
     */
    public static int getCirlceVersionCode(Context context) {
        SharedPreferences pref = context.getSharedPreferences(PREFERENCE, 0);
        return pref.getInt("CIRCLE_VERSION_CODE", 0);
    }

    public static long getCityLastUpdateTime(Context context, String keyName){
        SharedPreferences pref = context.getSharedPreferences(PREFERENCE, 0);
        return pref.getLong(keyName, 0);
    }

    /**
     * Each cookie field is its own preference under a key the caller builds. Domain, expiry and
     * path default to null, while name and value default to "", so a missing cookie reads back
     * with an empty name rather than null.
     */
    public static String getCookieDomain(Context context, String key){
        SharedPreferences prefs = context.getSharedPreferences(PREFERENCE, 0);
        return prefs.getString(key, null);
    }

    public static String getCookieExpiry(Context context, String key){
        SharedPreferences prefs = context.getSharedPreferences(PREFERENCE, 0);
        return prefs.getString(key, null);
    }

    /**
     * Returns the string set stored under "CookieStore" by setCookieList, or null when none was
     * saved.
     */
    public static Set<String> getCookieList(Context context){
        SharedPreferences prefs = context.getSharedPreferences(PREFERENCE, 0);
        return prefs.getStringSet("CookieStore", null);
    }

    public static String getCookieName(Context context, String key){
        SharedPreferences prefs = context.getSharedPreferences(PREFERENCE, 0);
        return prefs.getString(key, "");
    }

    /**
     * The whole cookie store as one string under "CookieStoreObject". This is separate from the
     * per-field keys and from the "CookieStore" set.
     */
    public static String getCookieObject(Context context){
        SharedPreferences pref = context.getSharedPreferences(PREFERENCE, 0);
        return pref.getString("CookieStoreObject", null);
    }

    public static String getCookiePath(Context context, String key){
        SharedPreferences prefs = context.getSharedPreferences(PREFERENCE, 0);
        return prefs.getString(key, null);
    }

    public static String getCookieValue(Context context, String key){
        SharedPreferences prefs = context.getSharedPreferences(PREFERENCE, 0);
        return prefs.getString(key, "");
    }

    /**
     * The cookie version is an int, read as 0 when unset.
     */
    public static int getCookieVersion(Context context, String key){
        SharedPreferences prefs = context.getSharedPreferences(PREFERENCE, 0);
        return prefs.getInt(key, 0);
    }

    /**
     * Coordinates are stored as text. getCurrentLatitude and getLatitude both read caller keys
     * with a null default, so which value comes back depends only on the key passed.
     */
    public static String getCurrentLatitude(Context context, String key){
        SharedPreferences prefs = context.getSharedPreferences(PREFERENCE, 0);
        return prefs.getString(key, null);
    }
    public static String getCurrentLongitude(Context context, String key){
        SharedPreferences prefs = context.getSharedPreferences(PREFERENCE, 0);
        return prefs.getString(key, null);
    }

    /**
     * Returns null when no id has been stored under the key.
     */
    public static String getGCMID(Context context, String key) {
        SharedPreferences pref = context.getSharedPreferences(PREFERENCE, 0);
        return pref.getString(key, null);
    }

    /**
     * Defaults to "" rather than null when "HeaderCookieString" was never written.
     */
    public static String getHeaderCookieString(Context context){
        SharedPreferences pref = context.getSharedPreferences(PREFERENCE, 0);
        return pref.getString("HeaderCookieString", "");
    }

    /**
     * The lookup key is "Op_Image_" plus the operator name, matching setImageSharedPreference.
     * Example: op_name "X" reads "Op_Image_X", and "" comes back when absent.
     */
    public static String getImageSharedPreferences(Context context, String op_name ){
        SharedPreferences pref = context.getSharedPreferences(PREFERENCE, 0);
        return pref.getString("Op_Image_"+op_name,"");
    }

    /**
     * API level 26 (O) added getImei; older levels fall back to getDeviceId. The MissingPermission
     * lint warning is suppressed, so holding the phone-state permission is a precondition the
     * caller must meet.
     */
    @SuppressLint("MissingPermission")
    public static String getImeiNumber(Context context) {
        TelephonyManager mTelephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            return mTelephonyManager.getImei();
        } else {
            return mTelephonyManager.getDeviceId();
        }
    }

    /**
     * Reads false until setIsAbleForPG stores a value under "PG_ABLE".
     */
    public static boolean getIsAbleForPG(Context context){
        SharedPreferences pref = context.getSharedPreferences(PREFERENCE, 0);
        return pref.getBoolean("PG_ABLE", false);
    }

    /**
     * The primitive from getBoolean is auto-boxed, so this Boolean is never null.
     */
    public static Boolean getIsAppUsed(Context context){
        SharedPreferences pref = context.getSharedPreferences(PREFERENCE, 0);
        return pref.getBoolean("IsAppUsed", false);
    }

    /**
     * Reads false until setIsUpiRegistered writes "upiRegistered".
     */
    public static boolean getIsUpiRegistered(Context context) {
        SharedPreferences pref = context.getSharedPreferences(PREFERENCE, 0);
        return pref.getBoolean("upiRegistered", false);
    }

    /**
     * Language code stored under "LANG", "en" until setLanguageSharedPreference has been called.
     */
    public static String getLanguageSharedPreferences(Context context ){
        SharedPreferences pref = context.getSharedPreferences(PREFERENCE, 0);
        return pref.getString("LANG","en");
    }

    /**
     * The default is 1, not 0, when no time was stored; the value is returned boxed as a Long.
     */
    public static Long getLastRecieveTime(Context context) {
        SharedPreferences pref = context.getSharedPreferences(PREFERENCE, 0);
        return pref.getLong("RecievingTime",1);
    }

    /**
     * Same default of 1 as getLastRecieveTime, read from "SendingTime".
     */
    public static Long getLastSendingTime(Context context){
        SharedPreferences pref = context.getSharedPreferences(PREFERENCE, 0);
        return pref.getLong("SendingTime",1);
    }

    /**
     * The sync time is stored as text and reads "" when never set.
     */
    public static String getLastSyncTime(Context context){
        SharedPreferences pref = context.getSharedPreferences(PREFERENCE, 0);
        return pref.getString("SYNC_TIME","");
    }

    public static String getLatitude(Context context, String key){
        SharedPreferences prefs = context.getSharedPreferences(PREFERENCE, 0);
        return prefs.getString(key, null);
    }

    /**
     * The flag lives under whatever string the caller passes; an unknown key reads false.
     */
    public static boolean getLoginFlag(Context context, String str){
        SharedPreferences pref = context.getSharedPreferences(PREFERENCE, 0);
        return pref.getBoolean(str, false);
    }

    public static String getLongitude(Context context, String key){
        SharedPreferences prefs = context.getSharedPreferences(PREFERENCE, 0);
        return prefs.getString(key, null);
    }

    /**
     * Reads "" when no marketing message has been stored.
     */
    public static String getMarketingMsgSharedPreferences(Context context ){
        SharedPreferences pref = context.getSharedPreferences(PREFERENCE, 0);
        return pref.getString("MarketingMsg","");
    }

    /**
     * Reads the "MINIMUM_AMOUNT" key, the same one setMaximumAmount writes. Returns the text "500"
     * when nothing is stored, leaving any parsing to the caller.
     */
    public static String getMaximumAmount(Context context){
        SharedPreferences pref = context.getSharedPreferences(PREFERENCE, 0);
        return pref.getString("MINIMUM_AMOUNT", "500");
    }

    public static long getMiliSecForNewLable(Context context, String keyName){
        SharedPreferences pref = context.getSharedPreferences(PREFERENCE, 0);
        return pref.getLong(keyName, 0);
    }

    /**
     * Caller-keyed mobile number, null when absent; getUserMobileNumber uses the fixed key
     * "MOBILE_NUMBER_NEW" instead.
     */
    public static String getMobileNumber(Context context, String key){
        SharedPreferences pref = context.getSharedPreferences(PREFERENCE, 0);
        return pref.getString(key, null);
    }

    public static int getNotificationCount(Context context, String keyName){
        SharedPreferences pref = context.getSharedPreferences(PREFERENCE, 0);
        return pref.getInt(keyName, 0);
    }

    /**
     * The manufacturer and version come from preferences, not from Build. They reflect whatever
     * setOSManufacturer and setOSVersion last stored, or null.
     */
    public static String getOSManufacturer(Context context, String key){
        SharedPreferences pref = context.getSharedPreferences(PREFERENCE, 0);
        return pref.getString(key, null);
    }

    public static String getOSVersion(Context context, String key){
        SharedPreferences pref = context.getSharedPreferences(PREFERENCE, 0);
        return pref.getString(key, null);
    }

    public static boolean getPlanUpdateFlag(Context context){
        SharedPreferences pref = context.getSharedPreferences(PREFERENCE, 0);
        return pref.getBoolean("PLAN_UPDATE", false);
    }

    /**
     * Reads 0 when "PLAN_VERSION_CODE" is unset.
     */
    public static int getPlanVersionCode(Context context){
        SharedPreferences pref = context.getSharedPreferences(PREFERENCE, 0);
        return pref.getInt("PLAN_VERSION_CODE", 0);
    }

    public static String getProfileID(Context context, String key) {
        SharedPreferences pref = context.getSharedPreferences(PREFERENCE, 0);
        return pref.getString(key, null);
    }

    /**
     * Kept as a string with default "0", unlike getSettalmentFlag, which stores an int.
     */
    public static String getRentalFlag(Context context){
        SharedPreferences pref = context.getSharedPreferences(PREFERENCE, 0);
        return pref.getString("rental_flag", "0");
    }

    /**
     * Uses the en-IN currency format, which groups digits in the Indian style with two decimals.
     * Example: 1234567.5 gives 12,34,567.50 after the rupee sign.
     */
    public static String getRupeeAmount(double amount) {
        // Locale normalises the lowercase country code to "IN".
        Locale locale = new Locale("en", "in");
        NumberFormat rupeeFormat = NumberFormat.getCurrencyInstance(locale);
        String rupeeAmount =  rupeeFormat.format(amount);

        return rupeeAmount;
    }

    /**
     * An int read as 0 when unset; its unit is whatever the caller stored.
     */
    public static int getServiceChargeForPG(Context context){
        SharedPreferences pref = context.getSharedPreferences(PREFERENCE, 0);
        return pref.getInt("pg_service_charge", 0);
    }

    /**
     * Reads "" when no service message is stored.
     */
    public static String getServiceMsgSharedPreferences(Context context ){
        SharedPreferences pref = context.getSharedPreferences(PREFERENCE, 0);
        return pref.getString("ServiceMsg","");
    }

    /**
     * An int flag under "settalment_flag", 0 when unset.
     */
    public static int getSettalmentFlag(Context context){
        SharedPreferences pref = context.getSharedPreferences(PREFERENCE, 0);
        return pref.getInt("settalment_flag", 0);
    }

    /**
     * Generic string accessor for any key, returning "" when absent. If the key holds a non-string
     * value, SharedPreferences throws ClassCastException.
     */
    public static String getSharedPreferences(Context context, String param_name){
        SharedPreferences pref = context.getSharedPreferences(PREFERENCE, 0);
        return pref.getString(param_name,"");
    }

    /**
     * Generic boolean accessor, false when absent, auto-boxed to a non-null Boolean.
     */
    public static Boolean getSharedPreferencesBoolean(Context context, String param_name){
        SharedPreferences pref = context.getSharedPreferences(PREFERENCE, 0);
        return pref.getBoolean(param_name,false);
    }

    public static boolean getShowWholesale(Context context){
        SharedPreferences pref = context.getSharedPreferences(PREFERENCE, 0);
        return pref.getBoolean("SHOW_WHOLESALE", false);
    }

    /**
     * Returns null when nothing is stored under the key.
     */
    public static String getUUID(Context context, String key){
        SharedPreferences prefs = context.getSharedPreferences(PREFERENCE, 0);
        return prefs.getString(key, null);
    }

    /**
     * Reads "" when no VPA has been stored.
     */
    public static String getUpiRegisteredVPA(Context context) {
        SharedPreferences pref = context.getSharedPreferences(PREFERENCE, 0);
        return pref.getString("UpiRegisteredVPA", "");
    }

    /**
     * Defaults to "" rather than null, unlike most of the caller-keyed string getters.
     */
    public static String getUserId(Context context){
        SharedPreferences pref = context.getSharedPreferences(PREFERENCE, 0);
        return pref.getString("user_id", "");
    }


    /**
     * Fixed key "MOBILE_NUMBER_NEW", null when absent.
     */
    public static String getUserMobileNumber(Context context) {
        SharedPreferences pref = context.getSharedPreferences(PREFERENCE, 0);
        return pref.getString("MOBILE_NUMBER_NEW", null);
    }

    public static String getUserName(Context context, String key) {
        SharedPreferences pref = context.getSharedPreferences(PREFERENCE, 0);
        return pref.getString(key, null);
    }


    /**
     * Defaults to "1" when "WSNOTI" is unset.
     */
    public static String getWholesaleNotificationSharedPreferences(Context context ){
        SharedPreferences pref = context.getSharedPreferences(PREFERENCE, 0);
        return pref.getString("WSNOTI","1");
    }

    /**
     * Each provider is queried in its own try block, so a failure reading one does not hide the
     * other. The result is true when GPS or network location is on, and false when both are off or
     * both queries fail.
     */
    public static boolean isLocationEnabled(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps_enabled = false;
        boolean network_enabled = false;
        try {
            gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception ignored) {
        }

        try {
            network_enabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception ignored) {
        }
        return gps_enabled || network_enabled;
    }

    /**
     * The default is true, so the intro counts as visible until setSmartPayIntroVisible stores
     * false under the same key.
     */
    public static boolean isSmartPayIntroVisible(Context context, String param_name){
        SharedPreferences pref = context.getSharedPreferences(PREFERENCE, 0);
        return pref.getBoolean(param_name,true);
    }

    public static void setAppVersionCode(Context context, int value){
        SharedPreferences pref = context.getSharedPreferences(PREFERENCE, 0);
        SharedPreferences.Editor edit = pref.edit();
        edit.putInt("APP_VERSION_CODE", value);
        // commit writes to disk on the calling thread before returning. Its success flag is
        // ignored here, as in every other setter.
        edit.commit();
    }

    /**
     * Writes under the caller's key; getAvailableMemoryFlag reads it back.
     */
    public static void setAvailableMemoryFlag(Context context, String sharedPerName, boolean isAvailable ){
        SharedPreferences pref = context.getSharedPreferences(PREFERENCE, 0);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(sharedPerName, isAvailable);
        editor.commit();
    }

    /**
     * Stores the balance as text, so it reads back through getBalance as a string.
     */
    public static void setBalance(Context context, String param_name , String balance){
        SharedPreferences pref = context.getSharedPreferences(PREFERENCE, 0);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(param_name, balance);
        editor.commit();
    }

    /**
     * Asks the adapter to change state only when it differs from the request, returning the result
     * of enable or disable. When the adapter is already in the requested state, true is returned
     * without any call.
     */
    public static boolean setBluetooth(boolean enable) {
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        boolean isEnabled = bluetoothAdapter.isEnabled();
        if (enable && !isEnabled) {
            return bluetoothAdapter.enable();
        }
        else if(!enable && isEnabled) {
            return bluetoothAdapter.disable();
        }
        // No need to change bluetooth state
        return true;
    }

    /**
     * Overwrites the count; there is no increment here.
     */
    public static void setC2DNotificationCount(Context context, int count){
        SharedPreferences pref = context.getSharedPreferences(PREFERENCE, 0);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt("C2DNotification", count);
        editor.commit();
    }

    /**
     * Stores the count as given; a caller adding one must read it with getChatCount first.
     */
    public static void setChatCount(Context context, String key, int count){
        SharedPreferences pref = context.getSharedPreferences(PREFERENCE, 0);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt(key, count);
        editor.commit();
    }

    public static void setChatFlag(Context context, String str,  boolean flag){
        SharedPreferences pref = context.getSharedPreferences(PREFERENCE, 0);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(str, flag);
        editor.commit();
    }

    public static void setChatServiceID(Context context, String key, String serviceID){
        SharedPreferences pref = context.getSharedPreferences(PREFERENCE, 0);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(key, serviceID);
        editor.commit();
    }

    public static void setChatServiceTime(Context context, String key, String serviceTime){
        SharedPreferences pref = context.getSharedPreferences(PREFERENCE, 0);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(key, serviceTime);
        editor.commit();
    }

    /**
     * Stores a long under the caller's key for getChatTime.
     */
    public static void setChatTime(Context context, String keyName, long chatTime){
        SharedPreferences pref = context.getSharedPreferences(PREFERENCE, 0);
        SharedPreferences.Editor editor = pref.edit();
        editor.putLong(keyName, chatTime);
        editor.commit();
    }

    /**
     * putBoolean takes a primitive, so the Boolean is unboxed and a null argument throws
     * NullPointerException. The same holds for the other setters with a Boolean parameter.
     */
    public static void setCircleUpdateFlag(Context context, Boolean flag){
        SharedPreferences pref = context.getSharedPreferences(PREFERENCE, 0);
        SharedPreferences.Editor edit = pref.edit();
        edit.putBoolean("CIRCLE_UPDATE", flag);
        edit.commit();
    }

    public static void setCircleVersionCode(Context context, int value) {
        SharedPreferences pref = context.getSharedPreferences(PREFERENCE, 0);
        SharedPreferences.Editor edit = pref.edit();
        edit.putInt("CIRCLE_VERSION_CODE", value);
        edit.commit();
    }

    public static void setCityLastUpdateTime(Context context, String keyName, long updateTime){
        SharedPreferences pref = context.getSharedPreferences(PREFERENCE, 0);
        SharedPreferences.Editor editor = pref.edit();
        editor.putLong(keyName, updateTime);
        editor.commit();
    }

    /**
     * Each cookie-field setter writes one string under the caller's key. A null value removes the
     * key, so the matching getter returns its default again.
     */
    public static void setCookieDomain(Context context, String key, String value){
        SharedPreferences prefs = context.getSharedPreferences(PREFERENCE, 0);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putString(key, value);
        edit.commit();
    }

    public static void setCookieExpiry(Context context, String key, String value){
        SharedPreferences prefs = context.getSharedPreferences(PREFERENCE, 0);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putString(key, value);
        edit.commit();
    }

    /**
     * Stores the caller's set under "CookieStore", replacing any earlier set.
     */
    public static void setCookieList(Context context, Set<String> cookieArray){
        SharedPreferences prefs = context.getSharedPreferences(PREFERENCE, 0);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putStringSet("CookieStore",cookieArray);
        edit.commit();
    }

    public static void setCookieName(Context context, String key, String value){
        SharedPreferences prefs = context.getSharedPreferences(PREFERENCE, 0);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putString(key, value);
        edit.commit();
    }

    /**
     * Stores the serialized cookie store under "CookieStoreObject".
     */
    public static void setCookieObject(Context context, String cookieObject) {
        SharedPreferences pref = context.getSharedPreferences(PREFERENCE, 0);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("CookieStoreObject", cookieObject);
        editor.commit();
    }

    public static void setCookiePath(Context context, String key, String value){
        SharedPreferences prefs = context.getSharedPreferences(PREFERENCE, 0);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putString(key, value);
        edit.commit();
    }

    public static void setCookieValue(Context context, String key, String value){
        SharedPreferences prefs = context.getSharedPreferences(PREFERENCE, 0);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putString(key, value);
        edit.commit();
    }

    public static void setCookieVersion(Context context, String key, int value){
        SharedPreferences prefs = context.getSharedPreferences(PREFERENCE, 0);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putInt(key, value);
        edit.commit();
    }

    /**
     * The location setters store coordinates as text under the caller's key.
     */
    public static void setCurrentLatitude(Context context, String key, String value){
        SharedPreferences prefs = context.getSharedPreferences(PREFERENCE, 0);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        editor.commit();
    }

    public static void setCurrentLongitude(Context context, String key, String value){
        SharedPreferences prefs = context.getSharedPreferences(PREFERENCE, 0);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        editor.commit();

    }

    public static void setGCMID(Context context, String key, String value) {
        SharedPreferences pref = context.getSharedPreferences(PREFERENCE, 0);
        SharedPreferences.Editor edit = pref.edit();
        edit.putString(key, value);
        edit.commit();
    }

    public static void setHeaderCookieString(Context context, String headerCookieString){
        SharedPreferences pref = context.getSharedPreferences(PREFERENCE, 0);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("HeaderCookieString", headerCookieString);
        editor.commit();
    }

    /**
     * The logo comes first and the operator second. The key is "Op_Image_" + op, so
     * getImageSharedPreferences(context, op) reads it back.
     */
    public static void setImageSharedPreference(Context context, String logo, String op ){
        SharedPreferences pref = context.getSharedPreferences(PREFERENCE, 0);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("Op_Image_"+op, logo);
        editor.commit();
    }

    /**
     * Writes "PG_ABLE", read by getIsAbleForPG.
     */
    public static void setIsAbleForPG(Context context, Boolean isAbleForPG){
        SharedPreferences pref = context.getSharedPreferences(PREFERENCE, 0);
        SharedPreferences.Editor edit = pref.edit();
        edit.putBoolean("PG_ABLE", isAbleForPG);
        edit.commit();
    }


    public static void setIsAppUsed(Context context, Boolean isAppUsed){
        SharedPreferences pref = context.getSharedPreferences(PREFERENCE, 0);
        SharedPreferences.Editor edit = pref.edit();
        edit.putBoolean("IsAppUsed", isAppUsed);
        edit.commit();
    }

    public static void setIsUpiRegistered(Context context, Boolean isUpiRegistered) {
        SharedPreferences pref = context.getSharedPreferences(PREFERENCE, 0);
        SharedPreferences.Editor edit = pref.edit();
        edit.putBoolean("upiRegistered", isUpiRegistered);
        edit.commit();
    }

    /**
     * Stores the value under "LANG" regardless of the parameter's name;
     * getLanguageSharedPreferences returns it.
     */
    public static void setLanguageSharedPreference(Context context, String intLoginFacebook){
        SharedPreferences pref = context.getSharedPreferences(PREFERENCE, 0);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("LANG", intLoginFacebook);
        editor.commit();
    }

    /**
     * Stores a long under "RecievingTime" for getLastRecieveTime.
     */
    public static void setLastRecieveTime(Context context, long time){
        SharedPreferences pref = context.getSharedPreferences(PREFERENCE, 0);
        SharedPreferences.Editor editor = pref.edit();
        editor.putLong("RecievingTime", time);
        editor.commit();
    }

    /**
     * Stores a long under "SendingTime" for getLastSendingTime.
     */
    public static void setLastSendingTime(Context context, long time){
        SharedPreferences pref = context.getSharedPreferences(PREFERENCE, 0);
        SharedPreferences.Editor editor = pref.edit();
        editor.putLong("SendingTime", time);
        editor.commit();
    }

    public static void setLastSyncTime(Context context, String syncTime){
        SharedPreferences pref = context.getSharedPreferences(PREFERENCE, 0);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("SYNC_TIME", syncTime);
        editor.commit();
    }

    public static void setLatitude(Context context, String key, String value){
        SharedPreferences prefs = context.getSharedPreferences(PREFERENCE, 0);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putString(key, value);
        edit.commit();
    }

    /**
     * Sets the list's height to the sum of all row heights. Example: 3 rows of 100 px with 2 px
     * dividers give 300 + 50 + 2 × 2 = 354 px. Each row view is built fresh with no recycled view,
     * so the work grows with the adapter count.
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        Adapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            // pre-condition
            return;
        }
        int totalHeight = 0;
        for (int i = 0; i < listAdapter.getCount(); i++) {
            View listItem = listAdapter.getView(i, null, listView);
            // measure(0, 0) passes UNSPECIFIED for both axes, so each row reports its natural
            // height. This can differ from its height at the list's real width when text wraps.
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // +50 gives the list view some extra height
        params.height = totalHeight + 50 + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        listView.setLayoutParams(params);
        // requestLayout makes the new height take effect on the next layout pass.
        listView.requestLayout();
    }

    /**
     * The boolean is stored with intAgentId as its key, and getLoginFlag reads it back.
     */
    public static void setLoginFlag(Context context, String intAgentId , boolean intLoginFlag){
        SharedPreferences pref = context.getSharedPreferences(PREFERENCE, 0);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(intAgentId, intLoginFlag);
        editor.commit();
    }

    public static void setLongitude(Context context, String key, String value){
        SharedPreferences prefs = context.getSharedPreferences(PREFERENCE, 0);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putString(key, value);
        edit.commit();
    }



    public static void setMarketingMsgSharedPreference(Context context, String intLoginFacebook){
        SharedPreferences pref = context.getSharedPreferences(PREFERENCE, 0);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("MarketingMsg", intLoginFacebook);
        editor.commit();
    }

    /**
     * Writes under "MINIMUM_AMOUNT", the key getMaximumAmount reads.
     */
    public static void setMaximumAmount(Context context, String min_amount){
        SharedPreferences pref = context.getSharedPreferences(PREFERENCE, 0);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("MINIMUM_AMOUNT", min_amount);
        editor.commit();
    }

    /**
     * Stores a long under the caller's key for getMiliSecForNewLable.
     */
    public static void setMiliSecForNewLable(Context context, String keyName, long milliseconds){
        SharedPreferences pref = context.getSharedPreferences(PREFERENCE, 0);
        SharedPreferences.Editor editor = pref.edit();
        editor.putLong(keyName, milliseconds);
        editor.commit();
    }

    public static void setMobileNumber(Context context, String key, String mobile) {
        SharedPreferences pref = context.getSharedPreferences(PREFERENCE, 0);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(key, mobile);
        editor.commit();
    }

    /**
     * Overwrites the count under the caller's key for getNotificationCount.
     */
    public static void setNotificationCount(Context context, String keyName, int notificationCount){
        SharedPreferences pref = context.getSharedPreferences(PREFERENCE, 0);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt(keyName, notificationCount);
        editor.commit();
    }
    /**
     * The parameter named operator holds the text stored under the caller's key and read by
     * getOSManufacturer.
     */
    public static void setOSManufacturer(Context context, String key, String operator) {
        SharedPreferences pref = context.getSharedPreferences(PREFERENCE, 0);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(key, operator);
        editor.commit();
    }

    public static void setOSVersion(Context context, String key, String version){
        SharedPreferences pref = context.getSharedPreferences(PREFERENCE, 0);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(key, version);
        editor.commit();
    }

    public static void setPlanUpdateFlag(Context context, Boolean flag){
        SharedPreferences pref = context.getSharedPreferences(PREFERENCE, 0);
        SharedPreferences.Editor edit = pref.edit();
        edit.putBoolean("PLAN_UPDATE", flag);
        edit.commit();
    }

    public static void setPlanVersionCode(Context context, int value) {
        SharedPreferences pref = context.getSharedPreferences(PREFERENCE, 0);
        SharedPreferences.Editor edit = pref.edit();
        edit.putInt("PLAN_VERSION_CODE", value);
        edit.commit();
    }

    public static void setProfileID(Context context, String key, String profileId) {
        SharedPreferences pref = context.getSharedPreferences(PREFERENCE, 0);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(key, profileId);
        editor.commit();
    }

    /**
     * Stores the flag as a string under "rental_flag".
     */
    public static void setRentalFlag(Context context, String flag){
        SharedPreferences pref = context.getSharedPreferences(PREFERENCE, 0);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("rental_flag", flag);
        editor.commit();
    }

    /**
     * Stores an int under "pg_service_charge" for getServiceChargeForPG.
     */
    public static void setServiceChargeForPG(Context context, int service_charge){
        SharedPreferences pref = context.getSharedPreferences(PREFERENCE, 0);
        SharedPreferences.Editor edit = pref.edit();
        edit.putInt("pg_service_charge", service_charge);
        edit.commit();
    }

    public static void setServiceMsgSharedPreference(Context context, String str){
        SharedPreferences pref = context.getSharedPreferences(PREFERENCE, 0);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("ServiceMsg", str);
        editor.commit();
    }

    /**
     * Stores an int under "settalment_flag".
     */
    public static void setSettalmentFlag(Context context, int flag){
        SharedPreferences pref = context.getSharedPreferences(PREFERENCE, 0);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt("settalment_flag", flag);
        editor.commit();
    }

    /**
     * Generic string writer paired with getSharedPreferences. A typed getter of another type later
     * reading this key throws ClassCastException.
     */
    public static void setSharedPreference(Context context, String param_name , String param_value){
        SharedPreferences pref = context.getSharedPreferences(PREFERENCE, 0);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(param_name, param_value);
        editor.commit();
    }

    public static void setShowWholesale(Context context, Boolean flag){
        SharedPreferences pref = context.getSharedPreferences(PREFERENCE, 0);
        SharedPreferences.Editor edit = pref.edit();
        edit.putBoolean("SHOW_WHOLESALE", flag);
        edit.commit();
    }

    /**
     * Writes under the caller's key; isSmartPayIntroVisible reads it back with a default of true.
     */
    public static void setSmartPayIntroVisible(Context context, String sharedPerName, boolean isVisible ){
        SharedPreferences pref = context.getSharedPreferences(PREFERENCE, 0);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(sharedPerName, isVisible);
        editor.commit();
    }

    /**
     * Stores under the caller's key; getUUID reads it back, or null.
     */
    public static void setUUID(Context context, String key, String UUID){
        SharedPreferences prefs = context.getSharedPreferences(PREFERENCE, 0);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putString(key, UUID);
        edit.commit();
    }

    /**
     * Stores the VPA under "UpiRegisteredVPA".
     */
    public static void setUpiRegisteredVPA(Context context, String vpaAddress) {
        SharedPreferences pref = context.getSharedPreferences(PREFERENCE, 0);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("UpiRegisteredVPA", vpaAddress);
        editor.commit();
    }


    /**
     * Fixed key "user_id", read back by getUserId with a default of "".
     */
    public static void setUserId(Context context, String userId){
        SharedPreferences pref = context.getSharedPreferences(PREFERENCE, 0);
        SharedPreferences.Editor edit = pref.edit();
        edit.putString("user_id", userId);
        edit.commit();
    }

    /**
     * Writes "MOBILE_NUMBER_NEW", the key getUserMobileNumber reads.
     */
    public static void setUserMobileNumber(Context context, String userMobileNumber) {
        SharedPreferences pref = context.getSharedPreferences(PREFERENCE, 0);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("MOBILE_NUMBER_NEW", userMobileNumber);
        editor.commit();
    }

    /**
     * Writes under the caller's key for getUserName.
     */
    public static void setUserName(Context context, String key, String userName){
        SharedPreferences pref = context.getSharedPreferences(PREFERENCE, 0);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(key, userName);
        editor.commit();
    }


    /**
     * param_name is the value stored, not a key; it always goes under "WSNOTI".
     */
    public static void setWholesaleNotificationSharedPreference(Context context, String param_name){
        SharedPreferences pref = context.getSharedPreferences(PREFERENCE, 0);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("WSNOTI", param_name);
        editor.commit();
    }

}
