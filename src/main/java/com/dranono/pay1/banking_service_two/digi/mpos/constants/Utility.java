/*
 * Collects static helpers for a payment app: string and amount checks, date and currency
 * formatting, device queries for the IMEI, location providers and Bluetooth, a ListView sizing
 * routine, and a long run of typed getters and setters over one SharedPreferences file. Every
 * preference accessor opens the file named by the static PREFERENCE field in private mode. A value
 * written by any setter is therefore visible to every getter that reads the same key, whatever the
 * two method names suggest. Setters write synchronously with commit and drop its boolean result,
 * while clearPreference wipes the whole file with apply. Getters fall back to a fixed default when
 * a key is absent, and these defaults differ from method to method.
 */
package com.dranono.pay1.banking_service_two.digi.mpos.constants;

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

import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Set;

/**
 * Holds no instance state; every member is static, so callers use it through the class name and
 * never need an instance.
 */
public class Utility {
    /**
     * Name of the single preference file that every accessor below opens; getters and setters only
     * see each other's data because all of them pass this same name, so changing it makes every
     * previously stored value unreachable from here.
     */
    private static String PREFERENCE;

    /**
     * Normalises a possibly missing string: null, the text "null" in any letter case, and "" all
     * become "", and anything else is trimmed, so "  abc " gives "abc" and a string made only of
     * spaces also ends as "".
     */
    public static String chckStringNull(String chckString) {
        String returnString = "";
        try {
            // The null test must stay first so the later equalsIgnoreCase calls are skipped for
            // null; equalsIgnoreCase(null) itself just returns false.
            if (chckString == null || chckString.equalsIgnoreCase(null)
                    || chckString.equalsIgnoreCase("null")
                    || chckString.equalsIgnoreCase("")) {
                returnString = "";
            } else {
                returnString = chckString.trim();
            }
        } catch (Exception ex) {
        }
        // Any exception inside the try is swallowed, and the "" set at the start is what comes
        // back in that case.
        return returnString;
    }

    /**
     * Accepts an amount only when it parses to 11 or more: "11" and "11.50" pass, "10.99" fails,
     * and text that convertStringToDouble cannot read comes back as 0 and so fails too.
     */
    public static boolean checkAmount(String amount) {
        try {
            if (Utility.convertStringToDouble(amount) >= 11.0) {
                return true;
            }
        } catch (NumberFormatException ex) {
            CrashlyticsUtility.logException(ex);
            ex.printStackTrace();
        }
        return false;
    }

    /**
     * Removes every key in the shared file, covering everything the setters below have written;
     * apply updates the in-memory copy at once and queues the disk write, so later getters see the
     * empty state straight away.
     */
    public static void clearPreference(Context context) {
        final SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
        sharedPreferences.edit().clear().apply();
    }

    /**
     * Reformats a date string from one SimpleDateFormat pattern to another, for example from text
     * shaped like "dd/MM/yyyy" to text shaped like "yyyy-MM-dd"; both formatters use the default
     * locale and time zone, and the parsed Date is the only link between them.
     */
    public static String convertDateTime(String ctime, String inputDateFormat, String outputDateFormat) {
        @SuppressLint("SimpleDateFormat")
        DateFormat inputFormatter = new SimpleDateFormat(inputDateFormat);
        String time = ctime;
        Date date = null;
        // Parse failures are logged to Crashlytics and not rethrown, so execution goes on to the
        // output formatter with date still holding null.
        try {
            date = inputFormatter.parse(time);
        } catch (Exception ex) {
            CrashlyticsUtility.logException(ex);
            ex.printStackTrace();
        }
        @SuppressLint("SimpleDateFormat")
        SimpleDateFormat dateformatter = new SimpleDateFormat(
                outputDateFormat);
        return dateformatter.format(date);

    }

    /**
     * Turns a string of epoch milliseconds into text in the given pattern, using the device's
     * default time zone through Calendar and the formatter; an empty string returns "" before
     * anything is parsed.
     */
    public static String convertMillisToDateTime(String dateInMilliseconds, String dateFormat) {
        DateFormat formatter = new SimpleDateFormat(dateFormat);
        String dateInString;
        if ("".equals(dateInMilliseconds)) {
            return "";
        } else {
            Calendar calendar = Calendar.getInstance();
            // Long.parseLong throws NumberFormatException for null or non-numeric text and nothing
            // here catches it, so callers must pass digits or "".
            calendar.setTimeInMillis(Long.parseLong(dateInMilliseconds));
            dateInString = formatter.format(calendar.getTime());
            return dateInString;
        }

    }

    /**
     * Parses a number with the device's default locale, so separators follow that locale: under an
     * English locale "1,250.75" gives 1250.75. NumberFormat.parse reads the longest numeric prefix
     * and ignores what follows, so "12abc" gives 12.
     */
    public static double convertStringToDouble(String str) {
        try {
            NumberFormat nf = NumberFormat.getInstance(Locale.getDefault());
            // The parser returns a Long for whole numbers and a Double otherwise; doubleValue
            // turns either into the same primitive.
            Number num = nf.parse(str);
            return num.doubleValue();
        } catch (NullPointerException e) {
            CrashlyticsUtility.logException(e);
            e.printStackTrace();
        } catch (NumberFormatException e) {
            CrashlyticsUtility.logException(e);
            e.printStackTrace();
        } catch (ParseException e) {
            CrashlyticsUtility.logException(e);
            e.printStackTrace();
        }
        // Reached after any caught failure, such as null input raising NullPointerException or
        // text with no leading number raising ParseException, each logged first; callers cannot
        // tell a failed parse from a real zero.
        return 0;

    }


    /**
     * Appends ".00" to the text exactly as given, so "150" becomes "150.00"; there is no parsing
     * or rounding, so input is expected to be a whole number written as digits.
     */
    public static String getAmountFormat(String Amount) {
        StringBuilder strBuilder = new StringBuilder(Amount);
        strBuilder.append(".00");
        return strBuilder.toString();

    }

    /**
     * Returns 0 until setAppVersionCode has stored a value under "APP_VERSION_CODE".
     */
    public static int getAppVersionCode(Context context) {
        final SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
        return sharedPreferences.getInt("APP_VERSION_CODE", 0);
    }

    /**
     * Caller-keyed boolean read, false when unset; setAvailableMemoryFlag writes the same kind of
     * entry.
     */
    public static boolean getAvailableMemoryFlag(Context context, String key) {
        final SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(key, false);
    }

    /**
     * Caller-keyed string read that returns null, not "", when the key was never written, so the
     * result must be checked before use.
     */
    public static String getBalance(Context context, String key) {
        final SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
        return sharedPreferences.getString(key, null);
    }

    /**
     * Reads the fixed "C2DNotification" counter that setC2DNotificationCount writes, 0 when unset.
     */
    public static int getC2DNotificationCount(Context context) {
        final SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
        return sharedPreferences.getInt("C2DNotification", 0);
    }

    /**
     * SharedPreferences throws ClassCastException when a key was last written with another type,
     * so an int helper such as this one and a boolean helper such as setChatFlag must never be
     * given the same key.
     */
    public static int getChatCount(Context context, String key) {
        final SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
        return sharedPreferences.getInt(key, 0);
    }

    /**
     * Caller-keyed boolean, false when unset.
     */
    public static boolean getChatFlag(Context context, String key) {
        final SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(key, false);
    }

    /**
     * Caller-keyed string, null when unset; the body matches getChatServiceTime, so both return
     * the same value when given the same key.
     */
    public static String getChatServiceID(Context context, String key) {
        final SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
        return sharedPreferences.getString(key, null);
    }

    public static String getChatServiceTime(Context context, String key) {
        final SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
        return sharedPreferences.getString(key, null);
    }

    /**
     * Caller-keyed long, 0 when unset, paired with setChatTime.
     */
    public static long getChatTime(Context context, String key) {
        final SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
        return sharedPreferences.getLong(key, 0);
    }

    /**
     * Reads the fixed "CIRCLE_UPDATE" flag written by setCircleUpdateFlag, false until set.
     */
    public static boolean getCircleUpdateFlag(Context context) {
        final SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean("CIRCLE_UPDATE", false);
    }

    /**
     * Reads "CIRCLE_VERSION_CODE", the key that setCircleVersionCode writes, 0 when unset.
     */
    public static int getCirlceVersionCode(Context context) {
        final SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
        return sharedPreferences.getInt("CIRCLE_VERSION_CODE", 0);
    }

    /**
     * Caller-keyed long, 0 when unset; written by setCityLastUpdateTime.
     */
    public static long getCityLastUpdateTime(Context context, String key) {
        final SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
        return sharedPreferences.getLong(key, 0);
    }

    /**
     * Cookie fields are stored one key per field; domain, expiry and path default to null, while
     * name and value default to "", so callers need different checks for a missing entry.
     */
    public static String getCookieDomain(Context context, String key) {
        final SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
        return sharedPreferences.getString(key, null);
    }

    public static String getCookieExpiry(Context context, String key) {
        final SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
        return sharedPreferences.getString(key, null);
    }

    /**
     * Returns null until setCookieList has run; the returned set should be copied before editing,
     * because SharedPreferences may hand back its own internal instance.
     */
    public static Set<String> getCookieList(Context context) {
        final SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
        return sharedPreferences.getStringSet("CookieStore", null);
    }

    public static String getCookieName(Context context, String key) {
        final SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
        return sharedPreferences.getString(key, "");
    }

    /**
     * Reads the single "CookieStoreObject" string that setCookieObject writes, null when unset.
     */
    public static String getCookieObject(Context context) {
        final SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
        return sharedPreferences.getString("CookieStoreObject", null);
    }

    public static String getCookiePath(Context context, String key) {
        final SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
        return sharedPreferences.getString(key, null);
    }

    /**
     * Defaults to "" rather than null, matching getCookieName.
     */
    public static String getCookieValue(Context context, String key) {
        final SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
        return sharedPreferences.getString(key, "");
    }

    /**
     * Caller-keyed int, 0 when unset.
     */
    public static int getCookieVersion(Context context, String key) {
        final SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
        return sharedPreferences.getInt(key, 0);
    }

    /**
     * Same body as getLatitude, so both return the same stored string when given the same key.
     */
    public static String getCurrentLatitude(Context context, String key) {
        final SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
        return sharedPreferences.getString(key, null);
    }

    /**
     * Same body as getLongitude; the key chosen by the caller is what separates current and saved
     * coordinates.
     */
    public static String getCurrentLongitude(Context context, String key) {
        final SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
        return sharedPreferences.getString(key, null);
    }

    /**
     * Caller-keyed string, null when unset; setGCMID writes it.
     */
    public static String getGCMID(Context context, String key) {
        final SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
        return sharedPreferences.getString(key, null);
    }

    /**
     * Reads the fixed "HeaderCookieString" entry, "" when unset, so it can be attached to a header
     * without a null check.
     */
    public static String getHeaderCookieString(Context context) {
        final SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
        return sharedPreferences.getString("HeaderCookieString", "");
    }

    /**
     * Looks up text stored under "Op_Image_" plus the given name, so the name "logo" reads the key
     * "Op_Image_logo"; returns "" when absent. setImageSharedPreference builds the key the same
     * way.
     */
    public static String getImageSharedPreferences(Context context, String imageName) {
        final SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
        return sharedPreferences.getString("Op_Image_" + imageName, "");
    }

    /**
     * On API 26 and later the IMEI comes from getImei, on older releases from getDeviceId; the
     * lint suppression only silences the build-time permission check, so the READ_PHONE_STATE
     * permission must be granted at run time or the platform throws SecurityException.
     */
    @SuppressLint("MissingPermission")
    public static String getImeiNumber(Context context) {
        TelephonyManager api = null;
        api = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            return api.getImei();
        } else {
            return api.getDeviceId();
        }
    }

    /**
     * Reads the "PG_ABLE" flag, false until setIsAbleForPG stores a value.
     */
    public static boolean getIsAbleForPG(Context context) {
        final SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean("PG_ABLE", false);
    }

    /**
     * The primitive read is auto-boxed into Boolean, so the result is never null even when the key
     * is missing.
     */
    public static Boolean getIsAppUsed(Context context) {
        final SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean("IsAppUsed", false);
    }

    /**
     * Reads the "upiRegistered" flag, false until setIsUpiRegistered runs.
     */
    public static boolean getIsUpiRegistered(Context context) {
        final SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean("upiRegistered", false);
    }

    /**
     * Falls back to "en" when no language has been saved through setLanguageSharedPreference.
     */
    public static String getLanguageSharedPreferences(Context context) {
        final SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
        return sharedPreferences.getString("LANG", "en");
    }

    /**
     * Defaults to 1 rather than 0, so an unset receive time reads as 1 ms; the primitive is boxed
     * into Long.
     */
    public static Long getLastRecieveTime(Context context) {
        final SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
        return sharedPreferences.getLong("RecievingTime", 1);
    }

    /**
     * Same default of 1 as getLastRecieveTime, read from "SendingTime".
     */
    public static Long getLastSendingTime(Context context) {
        final SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
        return sharedPreferences.getLong("SendingTime", 1);
    }

    /**
     * Reads the sync time as a string, "" when unset; setLastSyncTime writes it.
     */
    public static String getLastSyncTime(Context context) {
        final SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
        return sharedPreferences.getString("SYNC_TIME", "");
    }

    /**
     * Caller-keyed string, null when unset.
     */
    public static String getLatitude(Context context, String key) {
        final SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
        return sharedPreferences.getString(key, null);
    }

    /**
     * Caller-keyed boolean, false when unset, paired with setLoginFlag.
     */
    public static boolean getLoginFlag(Context context, String key) {
        final SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(key, false);
    }

    public static String getLongitude(Context context, String key) {
        final SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
        return sharedPreferences.getString(key, null);
    }

    /**
     * Reads "MarketingMsg", "" when unset.
     */
    public static String getMarketingMsgSharedPreferences(Context context) {
        final SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
        return sharedPreferences.getString("MarketingMsg", "");
    }

    /**
     * Reads the key "MINIMUM_AMOUNT", which is the key setMaximumAmount writes, and falls back to
     * the text "500"; the value stays a string, so comparisons need convertStringToDouble first.
     */
    public static String getMaximumAmount(Context context) {
        final SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
        return sharedPreferences.getString("MINIMUM_AMOUNT", "500");
    }

    /**
     * Caller-keyed long, 0 when unset; setMiliSecForNewLable writes it.
     */
    public static long getMiliSecForNewLable(Context context, String key) {
        final SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
        return sharedPreferences.getLong(key, 0);
    }

    /**
     * Takes the key from the caller, unlike getUserMobileNumber, which always reads
     * "MOBILE_NUMBER_NEW"; the two return the same value only when this one is given that key.
     */
    public static String getMobileNumber(Context context, String key) {
        final SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
        return sharedPreferences.getString(key, null);
    }

    /**
     * Caller-keyed int, 0 when unset.
     */
    public static int getNotificationCount(Context context, String key) {
        final SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
        return sharedPreferences.getInt(key, 0);
    }

    /**
     * Returns whatever setOSManufacturer stored, null otherwise; it does not query the device.
     */
    public static String getOSManufacturer(Context context, String key) {
        final SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
        return sharedPreferences.getString(key, null);
    }

    /**
     * Returns the stored string, null when unset; the device is not queried here either.
     */
    public static String getOSVersion(Context context, String key) {
        final SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
        return sharedPreferences.getString(key, null);
    }

    /**
     * Reads "PLAN_UPDATE", false until setPlanUpdateFlag runs.
     */
    public static boolean getPlanUpdateFlag(Context context) {
        final SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean("PLAN_UPDATE", false);
    }

    /**
     * Reads "PLAN_VERSION_CODE", 0 when unset.
     */
    public static int getPlanVersionCode(Context context) {
        final SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
        return sharedPreferences.getInt("PLAN_VERSION_CODE", 0);
    }

    /**
     * Caller-keyed string, null when unset.
     */
    public static String getProfileID(Context context, String key) {
        final SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
        return sharedPreferences.getString(key, null);
    }

    /**
     * The flag is kept as a string and defaults to "0", so callers compare text rather than
     * numbers.
     */
    public static String getRentalFlag(Context context) {
        final SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
        return sharedPreferences.getString("rental_flag", "0");
    }

    /**
     * Formats with the en-IN currency format, which groups digits in the Indian style, so
     * 1234567.5 comes out as 12,34,567.50 after the rupee currency symbol.
     */
    public static String getRupeeAmount(double amount) {
        Locale locale = new Locale("en", "in");
        NumberFormat format = NumberFormat.getCurrencyInstance(locale);
        return format.format(amount);

    }

    /**
     * Reads "pg_service_charge" as an int, 0 when unset.
     */
    public static int getServiceChargeForPG(Context context) {
        final SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
        return sharedPreferences.getInt("pg_service_charge", 0);
    }

    /**
     * Reads "ServiceMsg", "" when unset.
     */
    public static String getServiceMsgSharedPreferences(Context context) {
        final SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
        return sharedPreferences.getString("ServiceMsg", "");
    }

    /**
     * Reads "settalment_flag" as an int, 0 when unset; setSettalmentFlag writes the same key.
     */
    public static int getSettalmentFlag(Context context) {
        final SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
        return sharedPreferences.getInt("settalment_flag", 0);
    }

    /**
     * General string read with "" as the default; it can read any string entry written by the more
     * specific string setters if given their key.
     */
    public static String getSharedPreferences(Context context, String key) {
        final SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
        return sharedPreferences.getString(key, "");
    }

    /**
     * General boolean read, false when unset and auto-boxed, so never null.
     */
    public static Boolean getSharedPreferencesBoolean(Context context, String key) {
        final SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(key, false);
    }

    /**
     * Reads "SHOW_WHOLESALE", false until setShowWholesale runs.
     */
    public static boolean getShowWholesale(Context context) {
        final SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean("SHOW_WHOLESALE", false);
    }

    /**
     * Returns the stored UUID string, null when unset; nothing here generates one.
     */
    public static String getUUID(Context context, String key) {
        final SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
        return sharedPreferences.getString(key, null);
    }

    /**
     * Reads "UpiRegisteredVPA", "" when unset.
     */
    public static String getUpiRegisteredVPA(Context context) {
        final SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
        return sharedPreferences.getString("UpiRegisteredVPA", "");
    }

    /**
     * Reads "user_id", "" when unset, so an empty result means no user id has been stored.
     */
    public static String getUserId(Context context) {
        final SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
        return sharedPreferences.getString("user_id", "");
    }

    /**
     * Returns null, not "", when "MOBILE_NUMBER_NEW" is unset.
     */
    public static String getUserMobileNumber(Context context) {
        final SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
        return sharedPreferences.getString("MOBILE_NUMBER_NEW", null);
    }

    /**
     * Caller-keyed string, null when unset.
     */
    public static String getUserName(Context context, String key) {
        final SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
        return sharedPreferences.getString(key, null);
    }

    /**
     * Defaults to "1" when setWholesaleNotificationSharedPreference has not run.
     */
    public static String getWholesaleNotificationSharedPreferences(Context context) {
        final SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
        return sharedPreferences.getString("WSNOTI", "1");
    }

    /**
     * Reports whether either GPS or network location is switched on, asking the LocationManager
     * about each provider in turn.
     */
    public static boolean isLocationEnabled(Context context) {
        LocationManager lm = (LocationManager)
                context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps_enabled = false;
        boolean network_enabled = false;

        try {
            // Each provider is queried in its own try so an exception from one leaves that flag
            // false without skipping the other query.
            gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception ex) {
        }

        try {
            network_enabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception ex) {
        }

        return gps_enabled || network_enabled;
    }

    /**
     * Unlike the other boolean reads this defaults to true, so the intro counts as visible until
     * setSmartPayIntroVisible stores false.
     */
    public static boolean isSmartPayIntroVisible(Context context, String key) {
        final SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(key, true);
    }

    /**
     * commit writes to disk on the calling thread before returning, and its success result is
     * dropped; every setter below follows this same pattern.
     */
    public static void setAppVersionCode(Context context, int versionCode) {
        final SharedPreferences sharedPreference = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreference.edit();
        editor.putInt("APP_VERSION_CODE", versionCode);
        editor.commit();
    }

    /**
     * Caller-keyed boolean write, read back by getAvailableMemoryFlag with the same key.
     */
    public static void setAvailableMemoryFlag(Context context, String key, boolean value) {
        final SharedPreferences sharedPreference = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreference.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    /**
     * Stores the balance as the caller's string under the caller's key, with no formatting.
     */
    public static void setBalance(Context context, String key, String balance) {
        final SharedPreferences sharedPreference = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreference.edit();
        editor.putString(key, balance);
        editor.commit();
    }

    /**
     * Moves the default Bluetooth adapter to the requested state and returns true when it is
     * already there.
     */
    public static boolean setBluetooth(boolean enable) {
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        boolean isEnabled = bluetoothAdapter.isEnabled();
        // enable and disable only start the change; a true result means the request was accepted,
        // and the adapter reaches the new state later.
        if (enable && !isEnabled) {
            return bluetoothAdapter.enable();
        } else if (!enable && isEnabled) {
            return bluetoothAdapter.disable();
        }
        // No need to change bluetooth state
        return true;
    }

    /**
     * Writes the fixed "C2DNotification" counter.
     */
    public static void setC2DNotificationCount(Context context, int value) {
        final SharedPreferences sharedPreference = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreference.edit();
        editor.putInt("C2DNotification", value);
        editor.commit();
    }

    /**
     * Caller-keyed int write; the key must not be reused with a boolean or string setter.
     */
    public static void setChatCount(Context context, String key, int value) {
        final SharedPreferences sharedPreference = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreference.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    /**
     * Caller-keyed boolean write read by getChatFlag.
     */
    public static void setChatFlag(Context context, String key, boolean value) {
        final SharedPreferences sharedPreference = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreference.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    /**
     * Caller-keyed string write; setChatServiceTime has the same body.
     */
    public static void setChatServiceID(Context context, String key, String value) {
        final SharedPreferences sharedPreference = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreference.edit();
        editor.putString(key, value);
        editor.commit();
    }

    public static void setChatServiceTime(Context context, String key, String value) {
        final SharedPreferences sharedPreference = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreference.edit();
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * Caller-keyed long write read by getChatTime.
     */
    public static void setChatTime(Context context, String key, long value) {
        final SharedPreferences sharedPreference = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreference.edit();
        editor.putLong(key, value);
        editor.commit();
    }

    /**
     * putBoolean takes a primitive, so a null Boolean here is unboxed and throws
     * NullPointerException; the other Boolean-parameter setters behave the same.
     */
    public static void setCircleUpdateFlag(Context context, Boolean isUpdated) {
        final SharedPreferences sharedPreference = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreference.edit();
        editor.putBoolean("CIRCLE_UPDATE", isUpdated);
        editor.commit();
    }

    /**
     * Writes "CIRCLE_VERSION_CODE", the key getCirlceVersionCode reads.
     */
    public static void setCircleVersionCode(Context context, int versionCode) {
        final SharedPreferences sharedPreference = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreference.edit();
        editor.putInt("CIRCLE_VERSION_CODE", versionCode);
        editor.commit();
    }

    /**
     * Caller-keyed long write read by getCityLastUpdateTime.
     */
    public static void setCityLastUpdateTime(Context context, String key, long value) {
        final SharedPreferences sharedPreference = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreference.edit();
        editor.putLong(key, value);
        editor.commit();
    }

    /**
     * Domain, expiry, name, path, value and version each take their own caller-supplied key, so
     * one cookie occupies several entries that the caller must keep in step.
     */
    public static void setCookieDomain(Context context, String key, String value) {
        final SharedPreferences sharedPreference = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreference.edit();
        editor.putString(key, value);
        editor.commit();
    }

    public static void setCookieExpiry(Context context, String key, String value) {
        final SharedPreferences sharedPreference = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreference.edit();
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * Replaces the whole "CookieStore" set; passing null removes the entry, after which
     * getCookieList returns null again.
     */
    public static void setCookieList(Context context, Set<String> value) {
        final SharedPreferences sharedPreference = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreference.edit();
        editor.putStringSet("CookieStore", value);
        editor.commit();
    }

    public static void setCookieName(Context context, String key, String value) {
        final SharedPreferences sharedPreference = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreference.edit();
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * Writes the single "CookieStoreObject" string.
     */
    public static void setCookieObject(Context context, String object) {
        final SharedPreferences sharedPreference = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreference.edit();
        editor.putString("CookieStoreObject", object);
        editor.commit();
    }

    public static void setCookiePath(Context context, String key, String value) {
        final SharedPreferences sharedPreference = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreference.edit();
        editor.putString(key, value);
        editor.commit();
    }

    public static void setCookieValue(Context context, String key, String value) {
        final SharedPreferences sharedPreference = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreference.edit();
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * Caller-keyed int write read by getCookieVersion.
     */
    public static void setCookieVersion(Context context, String key, int value) {
        final SharedPreferences sharedPreference = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreference.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    /**
     * Same body as setLatitude; the key alone decides which entry is written.
     */
    public static void setCurrentLatitude(Context context, String key, String value) {
        final SharedPreferences sharedPreference = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreference.edit();
        editor.putString(key, value);
        editor.commit();
    }

    public static void setCurrentLongitude(Context context, String key, String value) {
        final SharedPreferences sharedPreference = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreference.edit();
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * Caller-keyed string write read by getGCMID.
     */
    public static void setGCMID(Context context, String key, String value) {
        final SharedPreferences sharedPreference = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreference.edit();
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * Writes the fixed "HeaderCookieString" entry that getHeaderCookieString reads.
     */
    public static void setHeaderCookieString(Context context, String value) {
        final SharedPreferences sharedPreference = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreference.edit();
        editor.putString("HeaderCookieString", value);
        editor.commit();
    }

    /**
     * Stores image text under "Op_Image_" plus imageName; the value comes first and the name
     * second, the reverse of the key-then-value order the other setters use.
     */
    public static void setImageSharedPreference(Context context, String image, String imageName) {
        final SharedPreferences sharedPreference = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreference.edit();
        editor.putString("Op_Image_" + imageName, image);
        editor.commit();
    }

    /**
     * Writes "PG_ABLE".
     */
    public static void setIsAbleForPG(Context context, Boolean value) {
        final SharedPreferences sharedPreference = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreference.edit();
        editor.putBoolean("PG_ABLE", value);
        editor.commit();
    }

    /**
     * Writes "IsAppUsed", read back by getIsAppUsed.
     */
    public static void setIsAppUsed(Context context, Boolean isAppUsed) {
        final SharedPreferences sharedPreference = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreference.edit();
        editor.putBoolean("IsAppUsed", isAppUsed);
        editor.commit();
    }

    /**
     * Writes "upiRegistered".
     */
    public static void setIsUpiRegistered(Context context, Boolean value) {
        final SharedPreferences sharedPreference = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreference.edit();
        editor.putBoolean("upiRegistered", value);
        editor.commit();
    }

    /**
     * Writes "LANG"; getLanguageSharedPreferences returns "en" until this runs.
     */
    public static void setLanguageSharedPreference(Context context, String value) {
        final SharedPreferences sharedPreference = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreference.edit();
        editor.putString("LANG", value);
        editor.commit();
    }

    /**
     * Writes "RecievingTime", whose getter defaults to 1.
     */
    public static void setLastRecieveTime(Context context, long value) {
        final SharedPreferences sharedPreference = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreference.edit();
        editor.putLong("RecievingTime", value);
        editor.commit();
    }

    /**
     * Writes "SendingTime", whose getter defaults to 1.
     */
    public static void setLastSendingTime(Context context, long value) {
        final SharedPreferences sharedPreference = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreference.edit();
        editor.putLong("SendingTime", value);
        editor.commit();
    }

    /**
     * Stores the sync time as caller-formatted text under "SYNC_TIME".
     */
    public static void setLastSyncTime(Context context, String time) {
        final SharedPreferences sharedPreference = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreference.edit();
        editor.putString("SYNC_TIME", time);
        editor.commit();
    }

    public static void setLatitude(Context context, String key, String value) {
        final SharedPreferences sharedPreference = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreference.edit();
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * Fixes a ListView's height to the sum of its rows' measured heights, plus dividers and 50
     * extra pixels, so the list can sit inside a scrolling parent without scrolling itself; it
     * must run after the adapter is set and the view has layout params.
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        Adapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            // pre-condition
            return;
        }

        int totalHeight = 0;
        for (int i = 0; i < listAdapter.getCount(); i++) {
            // Passing null as convertView makes the adapter build a new row for every position, so
            // every row is created and measured, not just the visible ones.
            View listItem = listAdapter.getView(i, null, listView);
            // measure(0, 0) passes UNSPECIFIED for both dimensions, so each row reports its
            // natural height without being constrained by the list's width.
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // With 3 rows of 100 px and a 2 px divider this gives 300 + 50 + 2 * 2 = 354; with no rows
        // it gives 50 minus one divider height.
        params.height = totalHeight + 50 + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        listView.setLayoutParams(params);
        // setLayoutParams already asks for a new layout; requestLayout asks again so the new
        // height is applied on the next pass.
        listView.requestLayout();

    }

    /**
     * Caller-keyed boolean write read by getLoginFlag.
     */
    public static void setLoginFlag(Context context, String key, boolean value) {
        final SharedPreferences sharedPreference = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreference.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    public static void setLongitude(Context context, String key, String value) {
        final SharedPreferences sharedPreference = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreference.edit();
        editor.putString(key, value);
        editor.commit();
    }

    public static void setMarketingMsgSharedPreference(Context context, String msg) {
        final SharedPreferences sharedPreference = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreference.edit();
        editor.putString("MarketingMsg", msg);
        editor.commit();
    }

    /**
     * Writes the key "MINIMUM_AMOUNT", the same key getMaximumAmount reads.
     */
    public static void setMaximumAmount(Context context, String minimum_amount) {
        final SharedPreferences sharedPreference = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreference.edit();
        editor.putString("MINIMUM_AMOUNT", minimum_amount);
        editor.commit();
    }

    /**
     * Caller-keyed long write read by getMiliSecForNewLable.
     */
    public static void setMiliSecForNewLable(Context context, String key, long time) {
        final SharedPreferences sharedPreference = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreference.edit();
        editor.putLong(key, time);
        editor.commit();
    }

    /**
     * Caller-keyed string write; it only reaches getUserMobileNumber if the key is
     * "MOBILE_NUMBER_NEW".
     */
    public static void setMobileNumber(Context context, String key, String value) {
        final SharedPreferences sharedPreference = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreference.edit();
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * Caller-keyed int write read by getNotificationCount.
     */
    public static void setNotificationCount(Context context, String key, int value) {
        final SharedPreferences sharedPreference = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreference.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    public static void setOSManufacturer(Context context, String key, String value) {
        final SharedPreferences sharedPreference = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreference.edit();
        editor.putString(key, value);
        editor.commit();
    }

    public static void setOSVersion(Context context, String key, String value) {
        final SharedPreferences sharedPreference = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreference.edit();
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * Writes "PLAN_UPDATE".
     */
    public static void setPlanUpdateFlag(Context context, Boolean isUpdated) {
        final SharedPreferences sharedPreference = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreference.edit();
        editor.putBoolean("PLAN_UPDATE", isUpdated);
        editor.commit();
    }

    /**
     * Writes "PLAN_VERSION_CODE".
     */
    public static void setPlanVersionCode(Context context, int versionCode) {
        final SharedPreferences sharedPreference = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreference.edit();
        editor.putInt("PLAN_VERSION_CODE", versionCode);
        editor.commit();
    }

    public static void setProfileID(Context context, String key, String value) {
        final SharedPreferences sharedPreference = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreference.edit();
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * Stores the rental flag as text under "rental_flag".
     */
    public static void setRentalFlag(Context context, String value) {
        final SharedPreferences sharedPreference = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreference.edit();
        editor.putString("rental_flag", value);
        editor.commit();
    }

    /**
     * Writes "pg_service_charge" as an int.
     */
    public static void setServiceChargeForPG(Context context, int serviceCharge) {
        final SharedPreferences sharedPreference = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreference.edit();
        editor.putInt("pg_service_charge", serviceCharge);
        editor.commit();
    }

    /**
     * Writes "ServiceMsg".
     */
    public static void setServiceMsgSharedPreference(Context context, String msg) {
        final SharedPreferences sharedPreference = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreference.edit();
        editor.putString("ServiceMsg", msg);
        editor.commit();
    }

    /**
     * Writes "settalment_flag" as an int.
     */
    public static void setSettalmentFlag(Context context, int settalmentFlag) {
        final SharedPreferences sharedPreference = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreference.edit();
        editor.putInt("settalment_flag", settalmentFlag);
        editor.commit();
    }

    /**
     * General string write under any caller key; getSharedPreferences reads it back with "" as the
     * default.
     */
    public static void setSharedPreference(Context context, String key, String value) {
        final SharedPreferences sharedPreference = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreference.edit();
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * Writes "SHOW_WHOLESALE".
     */
    public static void setShowWholesale(Context context, Boolean isShowWholesale) {
        final SharedPreferences sharedPreference = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreference.edit();
        editor.putBoolean("SHOW_WHOLESALE", isShowWholesale);
        editor.commit();
    }

    /**
     * Storing false hides the intro for that key, since the getter defaults to true.
     */
    public static void setSmartPayIntroVisible(Context context, String key, boolean value) {
        final SharedPreferences sharedPreference = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreference.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    public static void setUUID(Context context, String key, String value) {
        final SharedPreferences sharedPreference = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreference.edit();
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * Writes "UpiRegisteredVPA".
     */
    public static void setUpiRegisteredVPA(Context context, String vpa) {
        final SharedPreferences sharedPreference = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreference.edit();
        editor.putString("UpiRegisteredVPA", vpa);
        editor.commit();
    }

    /**
     * Writes "user_id", the key getUserId reads.
     */
    public static void setUserId(Context context, String userId) {
        final SharedPreferences sharedPreference = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreference.edit();
        editor.putString("user_id", userId);
        editor.commit();
    }

    /**
     * Writes the fixed "MOBILE_NUMBER_NEW" key read by getUserMobileNumber.
     */
    public static void setUserMobileNumber(Context context, String number) {
        final SharedPreferences sharedPreference = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreference.edit();
        editor.putString("MOBILE_NUMBER_NEW", number);
        editor.commit();
    }

    public static void setUserName(Context context, String key, String value) {
        final SharedPreferences sharedPreference = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreference.edit();
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * Writes "WSNOTI", whose getter defaults to "1".
     */
    public static void setWholesaleNotificationSharedPreference(Context context, String value) {
        final SharedPreferences sharedPreference = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreference.edit();
        editor.putString("WSNOTI", value);
        editor.commit();
    }


}
