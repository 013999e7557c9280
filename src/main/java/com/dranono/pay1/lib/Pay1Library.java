/*
 * Keeps a retail app's session, profile, balance and service data in named preference stores and
 * wraps the server calls that refresh that data. Accessors read and write single keys through
 * ApplicationPreference.with(store), usually defaulting to "" when nothing is saved. Network
 * helpers put a "method" entry and its parameters into a map and hand it to a BaseTask subclass,
 * whose successResult or failureResult forwards the reply to the caller's listener. Many replies
 * are cached on success, keyed by service id and the saved mobile number. initialize hands the
 * Application to ApplicationPreference.init, ahead of the reads and writes the other methods make.
 * The location checks compare the saved device coordinates with a server-supplied base point and
 * threshold.
 */
package com.dranono.pay1.lib;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Patterns;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.facebook.appevents.AppEventsLogger;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.dranono.pay1.BaseScreenshotActivity;
import com.dranono.pay1.constant.Constant;
import com.dranono.pay1.lib.UIComponent.LoginActivity;
import com.dranono.pay1.lib.analytics.EventsConstant;
import com.dranono.pay1.lib.analytics.Pay1Analytics;
import com.dranono.pay1.lib.entity.GetCommissionTask;
import com.dranono.pay1.lib.network.BaseTask;
import com.dranono.pay1.lib.network.OnLogoutCallback;
import com.dranono.pay1.lib.network.PanInfoTask;
import com.dranono.pay1.lib.utility.KitUtility;
import com.dranono.pay1.model.UTIPersonalDetails;
import com.dranono.pay1.utility.Logs;

import java.lang.reflect.Type;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import javax.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every field and method here is static, so the class holds no instance state of its own.
 * Everything it shares between calls lives in the preference stores named by the constants below,
 * or inside the tasks it starts.
 */
public class Pay1Library {

    /**
     * Key for the cookie string saved by setCookie. It sits in LOGIN_PREFERENCE, so it goes when
     * logout clears that store by name.
     */
    private static final String COOKIE_HEADER = "cookie_header";

    /**
     * These public names are mutable statics, and each accessor reads the current value when
     * called. A key reaches the same entry on write and read only while its value stays unchanged.
     * Store filled by setConfig and read by getAppName, getVersion, getServiceId and the URL
     * getters.
     */
    public static String LIBRARY_PREFERENCE = "library_preference";

    /**
     * Store that logout does not clear. It keeps the last logged-in user id, the retailer 2FA
     * number, the printer-file flag and the refresh-on-resume flag across sessions.
     */
    public static String APP_DATA_PREFERENCE = "app_data_preference";

    public static String APPLICATION_NAME = "application_name";
    public static String TNC_URL = "tnc_url";
    public static String PP_URL = "pp_url";
    public static String REMIT_URL = "remit_url";
    public static String VERSION = "version";
    public static String SERVICE_ID = "service_id";

    public static String LATITUDE = "latitude";
    public static String LONGITUDE = "longitude";

    /**
     * General store for coordinates, the FCM id, the location-check config and anything written
     * through setStringPreference.
     */
    public static String APPLICATION_PREFERENCE = "application_preference";
    /**
     * Cache store for service and section replies. logout does not clear it, so the cache keys
     * embed the saved mobile number to keep one user's entries apart from another's.
     */
    public static String SERVICE_PREFERENCE = "service_preference";

    /**
     * Session store: user id, token, cookies, profile, shop name and similar. logout clears the
     * SharedPreferences file with this name.
     */
    public static String LOGIN_PREFERENCE = "login_preference";

    public static String LOGIN_DATA = "login_data";
    public static String USER_ID = "user_id";

    public static String LOGIN_BALANCE = "login_balance";
    public static String USER_MOBILE = "user_mobile";
    public static String USER_EMAIL = "user_email";
    public static String LEAD_SOURCE = "lead_source";
    public static String SMARTPAY_LEAD_SOURCE = "swipe_app";
    public static String SMARTPAY = "smartpay";
    public static String SMARTCAPITAL = "smartcapital";
    public static String DMT = "dmt";
    public static String TOKEN = "token";
    public static String PROFILE_ID = "profile_id";
    public static String MERCHANT = "recharge_app";
    public static String PROFILE = "profile";
    public static String SERVICE_INFO = "servicecinfo";
    /**
     * Used as a prefix: the cache entries are DOCINFO + "_" + serviceId, so service "25" is kept
     * under "docinfo_25".
     */
    public static String DOCINFO = "docinfo";
    public static String VERSION_CODE = "version_code";
    public static String FCM_ID = "fcm_id";

    public static String DHANAK_BASE_URL = "dhanak_base_url";
    public static String APP_INBOX_URL = "app_inbox_url";
    public static String SHOW_APP_INBOX = "show_app_inbox";
    public static String SHOW_SUPPORT_CHAT_ICON = "show_support_chat_icon";
    public static String SUPPORT_CHAT_URL = "support_chat_url";
    public static String SHOP_NAME = "shop_name";
    public static String DMT_SHOW_COMMISSION = "dmt_show_commission";
    public static String USER_MICROATM_MULTI_DEVICE_DATA = "microatm_multi_device_data";
    public static String CUSTOMER_VERIFICATION_COUNT = "customer_verification_count";
    public static String DMT_SAVED_TXN_COUNT = "dmt_saved_txn_count";
    public static String HIGH_TRANSACTING_USER = "is_high_transacting_user";
    public static String RETAILER_2FA_AADHAAR_NUMBER = "retailer_2fa_aadhar_number";
    public static String RETAILER_EMPLOYEES_DATA = "ret_employees_data";
    /**
     * The "_1" suffix is part of the key itself. getDeletePairedPrinterDbFile returns true until
     * something saves false under this exact name.
     */
    public static String DELETE_PAIRED_PRINTER_DB_FILE = "delete_paired_printer_db_file_1";
    public static String SHOW_DAILY_INVEST = "show_daily_invest";
    public static String AEPS_FORCE_DAILY_2FA = "aeps_force_daily_2fa";
    public static String REFRESH_WALLET_BALANCE_ON_APP_RESUME = "refresh_wallet_balance_on_app_resume";

    public static String LAST_LOGGED_IN_USER_ID = "last_logged_in_user_id";
    /**
     * Saved as a string of epoch milliseconds in APPLICATION_PREFERENCE. The location checks parse
     * it with Long.parseLong and treat an unparsable value as 0.
     */
    public static String LAST_LOCATION_UPDATE_TIME_MS = "last_location_update_time_ms";

    public static String UTI_APPLICATION_ID = "uti_application_id";
    public static String UTI_UserID = "uti_userID_id";
    public static String UTI_HEADER_COOKIE = "uti_header_cookie";
    /**
     * Names a JSON string in APPLICATION_PREFERENCE. It holds a "config" object keyed by service
     * id, each entry with an int "threshold" in km and an "alert_type". It also holds a
     * "base_location" with string "latitude" and "longitude", and an "err_code".
     */
    public static String LOCATION_CHECK_CONFIG = "location_check";
    /**
     * Builds two android.location.Location objects only to use distanceTo. The provider labels
     * passed to the constructors play no part in the result.
     */
    public static float calculateDistance(double startLat, double startLon, double endLat, double endLon) {
        Location startPoint = new Location("point A");
        startPoint.setLatitude(startLat);
        startPoint.setLongitude(startLon);

        Location endPoint = new Location("point B");
        endPoint.setLatitude(endLat);
        endPoint.setLongitude(endLon);

        float distanceMeters = startPoint.distanceTo(endPoint);
        // distanceTo gives metres, so dividing by 1000 yields km. For example, 2500 m becomes 2.5,
        // which is the unit the location thresholds are compared in.
        return distanceMeters / 1000;
    }

    /**
     * Receives the server reply that updateTextualInfo gets back.
     */
    public interface UpdateTextualInfoResponse {
        void onSuccess(JSONObject obj);
        void onFailure(String msg);

    }

    /**
     * Order matters here: the preference store is set up first, then app-event logging is
     * activated, then Pay1Analytics is initialised with the same Application.
     */
    public static void initialize(Application application) {
        ApplicationPreference.init(application);
        AppEventsLogger.activateApp(application);
        Pay1Analytics.init(application);
    }

    /**
     * Saves the caller's login string as given, without parsing it.
     */
    public static void loginData(String loginData) {
        ApplicationPreference.with(LOGIN_PREFERENCE).addString(LOGIN_DATA, loginData).save();
    }

    /**
     * Writes "" rather than removing the key. getServiceInfo treats an empty entry as absent, so
     * the next call for this service goes to the server. With mobile "M" and service "12" the key
     * is "service_info_M_3609_12".
     */
    public static void removeServiceInfoCache(String serviceID) {
        Pay1Library.setStringServicePreference("service_info_" + getUserMobileNumber() + "_3609_" + serviceID, "");
    }

    /**
     * Unlike most getters here, the default is null, so callers must null-check before using the
     * result.
     */
    public static String getLoginData() {
        return ApplicationPreference.with(LOGIN_PREFERENCE).getString(LOGIN_DATA, null);
    }

    /**
     * onSuccess gets the broadcast's "data" extra. Intent.getStringExtra returns null when the
     * sender added none.
     */
    public interface CallbackEvent {
        void onSuccess(String data);
    }

    /**
     * The service-info callback that callers of getServiceInfo write as an anonymous class: it is
     * the commission listener under the name onServiceFetched.
     */
    public interface GetService extends GetCommissionTask.OnCommissionListener {
        void onServiceFetched(JSONObject jsonObject);

        /**
         * Because commission has a default body, onServiceFetched is the only abstract method. A
         * lambda can therefore stand in for GetService wherever an OnCommissionListener is
         * expected.
         */
        @Override
        default void commission(JSONObject jsonObject) {
            onServiceFetched(jsonObject);
        }
    }

    /**
     * The receiver is registered with LocalBroadcastManager, so it only sees broadcasts sent
     * inside this app process. The returned instance is the only handle the caller gets for
     * LocalBroadcastManager.unregisterReceiver. Without that call it stays registered and keeps
     * the event and Context it captured.
     */
    public static BroadcastReceiver registerLoginUpdateCallback(Context context, final CallbackEvent event) {
        BroadcastReceiver loginReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                // The IntentFilter already limits delivery to LOGIN_SUCCESS. This check only
                // repeats that condition before the payload is forwarded.
                if (intent.getAction().equals(LoginActivity.LOGIN_SUCCESS)) {
                    event.onSuccess(intent.getStringExtra("data"));
                }
            }
        };
        // Registration takes effect at once, so a broadcast sent after this call and before the
        // caller stores the receiver is still delivered.
        LocalBroadcastManager.getInstance(context).registerReceiver(loginReceiver,
                new IntentFilter(LoginActivity.LOGIN_SUCCESS));

        return loginReceiver;
    }

    /**
     * Shop name, inbox URL, profile id, e-mail and the other LOGIN_PREFERENCE values below share
     * the session store that logout clears.
     */
    public static String getShopName() {
        return ApplicationPreference.with(LOGIN_PREFERENCE).getString(SHOP_NAME, "");
    }

    public static void setShopName(String shopName) {
        ApplicationPreference.with(LOGIN_PREFERENCE).addString(SHOP_NAME, shopName).save();
    }

    /**
     * Flags in this class are stored as the strings "0" and "1", not as booleans, so callers
     * compare strings. This one defaults to "0".
     */
    public static String getShowAppInbox() {
        return ApplicationPreference.with(LOGIN_PREFERENCE).getString(SHOW_APP_INBOX, "0");
    }

    public static void setShowAppInbox(String showAppInbox) {
        ApplicationPreference.with(LOGIN_PREFERENCE).addString(SHOW_APP_INBOX, showAppInbox).save();
    }

    /**
     * Kept in APPLICATION_PREFERENCE, so unlike the session flags it outlives a logout.
     */
    public static String getDmtShowCommission() {
        return ApplicationPreference.with(APPLICATION_PREFERENCE).getString(DMT_SHOW_COMMISSION, "0");
    }

    public static void setDmtShowCommission(String dmtShowCommission) {
        ApplicationPreference.with(APPLICATION_PREFERENCE).addString(DMT_SHOW_COMMISSION, dmtShowCommission).save();
    }

    public static void setUserMicroatmMultiDeviceData(String data) {
        ApplicationPreference.with(LOGIN_PREFERENCE).addString(USER_MICROATM_MULTI_DEVICE_DATA, data).save();
    }

    public static String getUserMicroatmMultiDeviceData() {
        return ApplicationPreference.with(LOGIN_PREFERENCE).getString(USER_MICROATM_MULTI_DEVICE_DATA, "");
    }

    public static void setAepsForceDaily2fa(String data) {
        ApplicationPreference.with(LOGIN_PREFERENCE).addString(AEPS_FORCE_DAILY_2FA, data).save();
    }

    public static String getAepsForceDaily2fa() {
        return ApplicationPreference.with(LOGIN_PREFERENCE).getString(AEPS_FORCE_DAILY_2FA, "0");
    }

    public static String getCustomerVerificationCount() {
        return ApplicationPreference.with(APPLICATION_PREFERENCE).getString(CUSTOMER_VERIFICATION_COUNT, "0");
    }

    public static void setCustomerVerificationCount(String data) {
        ApplicationPreference.with(APPLICATION_PREFERENCE).addString(CUSTOMER_VERIFICATION_COUNT, data).save();
    }

    public static String getHighTransactingUser() {
        return ApplicationPreference.with(APPLICATION_PREFERENCE).getString(HIGH_TRANSACTING_USER, "0");
    }

    public static void setHighTransactingUser(String data) {
        ApplicationPreference.with(APPLICATION_PREFERENCE).addString(HIGH_TRANSACTING_USER, data).save();
    }

    /**
     * Kept in APP_DATA_PREFERENCE so it survives logout. login() blanks it when a different user
     * id signs in.
     */
    public static String getRetailer2faAadhaarNumber() {
        return ApplicationPreference.with(Pay1Library.APP_DATA_PREFERENCE).getString(RETAILER_2FA_AADHAAR_NUMBER, "");
    }

    public static void setRetailer2faAadhaarNumber(String data) {
        ApplicationPreference.with(Pay1Library.APP_DATA_PREFERENCE).addString(RETAILER_2FA_AADHAAR_NUMBER, data).save();
    }

    public static String getRetailerEmployeesData() {
        return ApplicationPreference.with(LOGIN_PREFERENCE).getString(RETAILER_EMPLOYEES_DATA, "");
    }

    public static void setRetailerEmployeesData(String data) {
        ApplicationPreference.with(LOGIN_PREFERENCE).addString(RETAILER_EMPLOYEES_DATA, data).save();
    }

    /**
     * Defaults to true, so a fresh install reports that the file should be deleted until
     * setDeletePairedPrinterDbFile(false) is saved.
     */
    public static boolean getDeletePairedPrinterDbFile() {
        return ApplicationPreference.with(Pay1Library.APP_DATA_PREFERENCE).getBoolean(DELETE_PAIRED_PRINTER_DB_FILE, true);
    }

    public static void setDeletePairedPrinterDbFile(boolean data) {
        ApplicationPreference.with(Pay1Library.APP_DATA_PREFERENCE).addBoolean(DELETE_PAIRED_PRINTER_DB_FILE, data).save();
    }

    /**
     * Only login() writes this value, and only for a non-empty user id. It is what login()
     * compares against to detect a change of user.
     */
    public static String getLastLoggedInUserId() {
        return ApplicationPreference.with(Pay1Library.APP_DATA_PREFERENCE).getString(LAST_LOGGED_IN_USER_ID, "");
    }

    public static boolean getRefreshBalanceOnAppResume() {
        return ApplicationPreference.with(Pay1Library.APP_DATA_PREFERENCE).getBoolean(REFRESH_WALLET_BALANCE_ON_APP_RESUME, false);
    }

    public static void setRefreshBalanceOnAppResume(boolean data) {
        ApplicationPreference.with(Pay1Library.APP_DATA_PREFERENCE).addBoolean(REFRESH_WALLET_BALANCE_ON_APP_RESUME, data).save();
    }

    /**
     * Defaults to "1", the opposite of the other string flags here, which default to "0".
     */
    public static String getShowDailyInvest() {
        return ApplicationPreference.with(APPLICATION_PREFERENCE).getString(SHOW_DAILY_INVEST, "1");
    }

    public static void setShowDailyInvest(String dailyInvest) {
        ApplicationPreference.with(APPLICATION_PREFERENCE).addString(SHOW_DAILY_INVEST, dailyInvest).save();
    }

    /**
     * Works like registerLoginUpdateCallback, but the action is the literal "profile-update". A
     * sender must use that exact string and put its payload in the "data" extra. The caller must
     * unregister the returned receiver.
     */
    public static BroadcastReceiver registerProfileUpdateCallback(Context context, final CallbackEvent event) {
        BroadcastReceiver loginReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals("profile-update")) {
                    event.onSuccess(intent.getStringExtra("data"));
                }
            }
        };
        LocalBroadcastManager.getInstance(context).registerReceiver(loginReceiver,
                new IntentFilter("profile-update"));

        return loginReceiver;
    }

    public static String getDhanakBaseUrl() {
        return ApplicationPreference.with(APPLICATION_PREFERENCE).getString(DHANAK_BASE_URL, "");
    }

    public static void setDhanakBaseUrl(String url) {
        ApplicationPreference.with(APPLICATION_PREFERENCE).addString(DHANAK_BASE_URL, url).save();
    }

    public static String getAppInboxUrl() {
        return ApplicationPreference.with(LOGIN_PREFERENCE).getString(APP_INBOX_URL, "");
    }

    public static void setAppInboxUrl(String url) {
        ApplicationPreference.with(LOGIN_PREFERENCE).addString(APP_INBOX_URL, url).save();
    }

    /**
     * setCookie and getCookieHeader share COOKIE_HEADER in LOGIN_PREFERENCE. The getter returns ""
     * when nothing is saved.
     */
    public static void setCookie(String cookie) {
        ApplicationPreference.with(LOGIN_PREFERENCE).addString(COOKIE_HEADER, cookie).save();
    }

    public static String getCookieHeader() {
        return ApplicationPreference.with(LOGIN_PREFERENCE).getString(COOKIE_HEADER, "");
    }

    /**
     * T is inferred at the call site and is not checked against type. A mismatch only shows up as
     * a ClassCastException where the caller uses the result.
     */
    public static <T> T fromJson(String json, Type type) {
        Gson gson = new Gson();
        return gson.fromJson(json, type);
    }

    public static String toJSON(String json, Type type) {
        Gson gson = new Gson();
        return gson.toJson(type);
    }

    /**
     * Reads the JSON saved by setObject under the same key in APPLICATION_PREFERENCE. The
     * anonymous TypeToken subclass exists only to supply the Type that Gson needs for
     * UTIPersonalDetails.
     */
    public static UTIPersonalDetails getObject(String strKey) {
        return new Gson().fromJson(getStringPreference(strKey), new TypeToken<UTIPersonalDetails>() {}.getType());
    }

    public static void setObject(String strKey, UTIPersonalDetails utiPersonalDetails) {
        setStringPreference(strKey, new Gson().toJson(utiPersonalDetails));
    }

    /**
     * The values below are written only by setConfig in this class, so each one reads "" until
     * setConfig has run.
     */
    public static String getAppName() {
        return ApplicationPreference.with(LIBRARY_PREFERENCE).getString(APPLICATION_NAME, "");
    }

    public static String getVersion() {
        return ApplicationPreference.with(LIBRARY_PREFERENCE).getString(VERSION, "");
    }

    public static String getServiceId() {
        return ApplicationPreference.with(LIBRARY_PREFERENCE).getString(SERVICE_ID, "");
    }

    public static String getPPUrl() {
        return ApplicationPreference.with(LIBRARY_PREFERENCE).getString(PP_URL, "");
    }

    public static String getRemitUrl() {
        return ApplicationPreference.with(LIBRARY_PREFERENCE).getString(REMIT_URL, "");
    }

    public static String getTnCUrl() {
        return ApplicationPreference.with(LIBRARY_PREFERENCE).getString(TNC_URL, "");
    }

    public static String getLeadSource() {
        return ApplicationPreference.with(LIBRARY_PREFERENCE).getString(LEAD_SOURCE, "");
    }

    public static String getBAssuredLogo() {
        return "https://icons.example/B+assured+web+75x75.png";
    }

    public static String getBConnectLogo() {
        return "https://icons.example/Bharat+Connect+web+logo+95x55.png";
    }

    /**
     * Returns a fixed literal and never reads the VERSION_CODE that setConfig saves. The same
     * literal 3609 is part of the service cache keys in getServiceInfo and removeServiceInfoCache.
     */
    public static String getVersionCode() {
        return String.valueOf(3609);
    }

    /**
     * Returns "" when no token is saved. isLoggedIn treats that as logged out.
     */
    public static String getUserToken() {
        return ApplicationPreference.with(LOGIN_PREFERENCE).getString(TOKEN, "");
    }

    public static String getProfileId() {
        return ApplicationPreference.with(LOGIN_PREFERENCE).getString(PROFILE_ID, "");
    }

    public static void setProfileId(String profileId) {
        ApplicationPreference.with(LOGIN_PREFERENCE).addString(PROFILE_ID, profileId).save();
    }

    /**
     * The default "0.0" is a parsable number, so Double.parseDouble in the location checks gets
     * coordinate 0.0 when nothing is saved. registerService reads the same "latitude" and
     * "longitude" keys with a default of "" instead.
     */
    public static String getLatitude() {
        return ApplicationPreference.with(APPLICATION_PREFERENCE).getString(LATITUDE, "0.0");
    }

    public static String getLongitude() {
        return ApplicationPreference.with(APPLICATION_PREFERENCE).getString(LONGITUDE, "0.0");
    }

    public static String getFcmId() {
        return ApplicationPreference.with(APPLICATION_PREFERENCE).getString(FCM_ID, "");
    }

    public static String getUserEmail() {
        return ApplicationPreference.with(LOGIN_PREFERENCE).getString(USER_EMAIL, "");
    }

    public static void setUserEmail(String email) {
        ApplicationPreference.with(LOGIN_PREFERENCE).addString(USER_EMAIL, email).save();
    }

    public static String getUserId() {
        return ApplicationPreference.with(LOGIN_PREFERENCE).getString(USER_ID, "");
    }

    /**
     * The mobile number is part of every service and section cache key. Changing it leaves earlier
     * entries in SERVICE_PREFERENCE unreachable, though they are not deleted.
     */
    public static String getUserMobileNumber() {
        return ApplicationPreference.with(LOGIN_PREFERENCE).getString(USER_MOBILE, "");
    }

    public static void setUserMobileNumber(String mobileNumber) {
        ApplicationPreference.with(LOGIN_PREFERENCE).addString(USER_MOBILE, mobileNumber).save();
    }

    public static void setUtiUserID(String utiUserID) {
        ApplicationPreference.with(LOGIN_PREFERENCE).addString(UTI_UserID, utiUserID).save();
    }

    public static void setUtiApplicationId(String utiCookie) {
        ApplicationPreference.with(LOGIN_PREFERENCE).addString(UTI_APPLICATION_ID, utiCookie).save();
    }


    public static void setUtiHeaderCookie(String utiCookie) {
        ApplicationPreference.with(LOGIN_PREFERENCE).addString(UTI_HEADER_COOKIE, utiCookie).save();
    }

    public static String getUtiHeaderCookie() {
        return ApplicationPreference.with(LOGIN_PREFERENCE).getString(UTI_HEADER_COOKIE, "");
    }


    public static String getUtiUserID() {
        return ApplicationPreference.with(LOGIN_PREFERENCE).getString(UTI_UserID, "");
    }

    public static String getUtiApplicationId() {
        return ApplicationPreference.with(LOGIN_PREFERENCE).getString(UTI_APPLICATION_ID, "");
    }

    /**
     * Holds the whole profileApi reply as JSON text, written by updateProfile and by
     * getProfile(Context, listener) through profile().
     */
    public static String getProfile() {
        return ApplicationPreference.with(LOGIN_PREFERENCE).getString(PROFILE, "");
    }

    public static void profile(String profile) {
        ApplicationPreference.with(LOGIN_PREFERENCE).addString(PROFILE, profile).save();
    }

    /**
     * Reads the cache entry that docInfoApi writes when it is called with service id "25". It
     * returns the stored text without parsing it.
     */
    public static String getDocumentInfo() {
        return ApplicationPreference.with(LOGIN_PREFERENCE).getString(DOCINFO + "_25", "");
    }

    /**
     * Walks doc_info → textual_info → label → value. A missing level throws JSONException, which
     * is turned into an empty value, so any missing path gives false.
     */
    public static boolean checkEmailCheck(JSONObject data, String label) {
        String email;
        try {
            email = data.getJSONObject("doc_info").getJSONObject("textual_info").getJSONObject(label).getString("value");
        } catch (JSONException e) {
            e.printStackTrace();
            email = "";
        }
        // Compiles Patterns.EMAIL_ADDRESS again on each call, and matches() requires the whole
        // value to be an address. A value with extra spaces around it therefore fails.
        return Pattern.compile(Patterns.EMAIL_ADDRESS.toString()).matcher(email).matches();
    }

    /**
     * Returns "" when doc_info or textual_info is missing, when the label is absent, or when its
     * value is absent or JSON null. org.json's getString also returns a numeric value as text, so
     * 42 comes back as "42". getTextualValue below runs the same checks.
     */
    public static String getTextualInfoValue(JSONObject data, String label) {
        try {
            JSONObject textualInfo = data.getJSONObject("doc_info").getJSONObject("textual_info");
            // The checks run left to right. If label maps to JSON null, getJSONObject(label)
            // throws before isNull(label) is reached, and the catch turns that into "".
            if (textualInfo.has(label) && textualInfo.getJSONObject(label).has("value")
                    && !textualInfo.getJSONObject(label).isNull("value") && !textualInfo.isNull(label)) {
                return textualInfo.getJSONObject(label).getString("value");
            }
            return "";
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * A field counts as editable unless its status is exactly "1". Status "0" gives true, "1"
     * gives false, and a missing path becomes "" and so also gives true.
     */
    public static boolean getTextualIsEditable(JSONObject data, String label) {
        String status;
        try {
            status = data.getJSONObject("doc_info").getJSONObject("textual_info").getJSONObject(label).getString("status");
        } catch (JSONException e) {
            e.printStackTrace();
            status = "";
        }
        return !status.equals("1");
    }

    /**
     * Same guards as getTextualInfoValue, applied to the "status" entry instead of "value".
     */
    public static String getTextualStatus(JSONObject data, String label) {
        try {
            JSONObject textualInfo = data.getJSONObject("doc_info").getJSONObject("textual_info");
            if (textualInfo.has(label) && textualInfo.getJSONObject(label).has("status")
                    && !textualInfo.getJSONObject(label).isNull("status") && !textualInfo.isNull(label)) {
                return textualInfo.getJSONObject(label).getString("status");
            }
            return "";
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String getTextualValue(JSONObject data, String label) {
        try {
            JSONObject textualInfo = data.getJSONObject("doc_info").getJSONObject("textual_info");
            if (textualInfo.has(label) && textualInfo.getJSONObject(label).has("value")
                    && !textualInfo.getJSONObject(label).isNull("value") && !textualInfo.isNull(label)) {
                return textualInfo.getJSONObject(label).getString("value");
            }
            return "";
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static void updateTextualInfo(Context context, JSONObject jsonObject, UpdateTextualInfoResponse response) {
        // The edited fields travel as one JSON string under "textual_info". The catch only covers
        // building and starting the task. Server replies arrive later in successResult, and only
        // success reaches the response callback.
        try {
            Map<String, String> map = new HashMap<>();
            map.put("method", "updateTextualInfo");
            map.put("textual_info", jsonObject.toString());
            BaseTask task = new BaseTask(context) {
                @Override
                public void successResult(JSONObject object) {
                    response.onSuccess(object);
                }
            };
            task.setBackground(true);
            task.execute(map);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the registration info for one service through the v2 API. Success is cached and then
     * passed on, and failure hands the failure object to the listener as a JSONObject.
     */
    public static void getRegistrationInfo(final Context context, final String serviceId, boolean isBackground, final GetCommissionTask.OnCommissionListener listener) {
        Map<String, String> map = new HashMap<>();
        map.put("method", "serviceRegInfo");
        map.put("service_id", serviceId);


        BaseTask task = new BaseTask(context) {
            @Override
            public void successResult(JSONObject jsonObject) {
                // The SERVICE_INFO key does not include serviceId, so each call overwrites the
                // entry left by the previous one, whatever service that was for.
                ApplicationPreference.with(LOGIN_PREFERENCE).addString(SERVICE_INFO, jsonObject.toString()).save();
                listener.commission(jsonObject);

            }

            @Override
            public void failureResult(Object object) {
                listener.commission((JSONObject) object);
            }
        };
        task.setBackground(isBackground);
        task.setApiVersion("v2");
        task.execute(map);

    }

    /**
     * Checks the cache first. If docinfo_<serviceId> is empty it fetches through docInfoApi,
     * otherwise it parses the cached text and calls the listener at once on the caller's thread.
     */
    public static void getDocumentInfo(Context context, String serviceId, boolean isBackground, final GetCommissionTask.OnCommissionListener listener) {

        if (ApplicationPreference.with(LOGIN_PREFERENCE).getString(DOCINFO + "_" + serviceId, "").isEmpty()) {
            docInfoApi(context, serviceId, isBackground, new GetCommissionTask.OnCommissionListener() {
                @Override
                public void commission(JSONObject data) {
                    listener.commission(data);
                }
            });

        } else {
            try {
                // A cache hit delivers only what docInfoApi stored: status, doc_info and
                // basic_profile_info. A network fetch passes the whole reply, which may carry more
                // fields.
                listener.commission(new JSONObject(ApplicationPreference.with(LOGIN_PREFERENCE).getString(DOCINFO + "_" + serviceId, "")));
            } catch (JSONException e) {

            }
        }
    }


    /**
     * Requests the encrypted document info. On a "success" status it decrypts doc_info and
     * basic_profile_info with AESCrypt, parses each as JSON, caches the result and calls the
     * listener. Replies with any other status, and exceptions while decrypting or parsing, end
     * without calling the listener.
     */
    public static void docInfoApi(final Context context, final String serviceId, boolean isBackground, final GetCommissionTask.OnCommissionListener listener) {
        Map<String, String> map = new HashMap<>();
        map.put("method", "docInfoApiEnc");
        // service_id is sent only when given. The cache key still embeds the value, so a null id
        // is saved under "docinfo_null".
        if (serviceId != null) map.put("service_id", serviceId);
        BaseTask task = new BaseTask(context) {
            @Override
            public void successResult(JSONObject jsonObject) {
                try {
                    String status = jsonObject.getString("status");
                    // equalsIgnoreCase, so "SUCCESS" is accepted as well.
                    if (status.equalsIgnoreCase("success")) {
                        String encrypDocInfodata = jsonObject.getString("doc_info");
                        AESCrypt aescrypt = new AESCrypt();
                        String aesDocInfodecrptData = aescrypt.decrypt(encrypDocInfodata);

                        String encryProfilesinfodata = jsonObject.getString("basic_profile_info");
                        String aesProfileinfodecrptData = aescrypt.decrypt(encryProfilesinfodata);

                        // jObject is the three-field form that goes into the cache and that a
                        // later cache hit in getDocumentInfo returns.
                        JSONObject jObject= new JSONObject();
                        jObject.put("status", "success");
                        jObject.put("doc_info", new JSONObject(aesDocInfodecrptData));
                        jObject.put("basic_profile_info", new JSONObject(aesProfileinfodecrptData));

                        // The user properties, the cache and the listener all read the decrypted
                        // fields as objects.
                        jsonObject.put("doc_info", jObject.get("doc_info"));
                        jsonObject.put("basic_profile_info", jObject.get("basic_profile_info"));
                        EventsConstant.updateGeneralUserProperty(jsonObject);
                        // Cached only after the user properties are updated. Because the listener
                        // is called last, reading the cache from inside it already finds the new
                        // entry.
                        ApplicationPreference.with(LOGIN_PREFERENCE).addString(DOCINFO + "_" + serviceId, jObject.toString()).save();

                        listener.commission(jsonObject);
                    }
                } catch (Exception ignored) {

                }
            }

            @Override
            public void failureResult(Object object) {
                listener.commission((JSONObject) object);
            }
        };

        task.setBackground(isBackground);
        task.execute(map);
    }

    /**
     * Fire-and-forget refresh: the reply replaces the saved profile and there is no callback, so
     * failures go unreported to the caller.
     */
    public static void updateProfile(Context context) {
        Map<String, String> map = new HashMap<>();
        map.put("method", "profileApi");
        BaseTask task = new BaseTask(context) {
            @Override
            public void successResult(JSONObject jsonObject) {
                profile(jsonObject.toString());
            }
        };
        task.setBackground(true);
        task.execute(map);
    }

    /**
     * Language is kept in the store named by LocaleManager.LANGUAGE_PREFERENCE under "language".
     * getLanguage returns "" until it is set.
     */
    public static void setLanguage(String lang) {
        ApplicationPreference.with(LocaleManager.LANGUAGE_PREFERENCE).addString("language", lang).save();
    }

    public static String getLanguage() {
        return ApplicationPreference.with(LocaleManager.LANGUAGE_PREFERENCE).getString("language", "");
    }

    /**
     * Same request as updateProfile, but it also notifies the caller.
     */
    public static void getProfile(Context context, final GetCommissionTask.OnCommissionListener listener) {
        Map<String, String> map = new HashMap<>();
        map.put("method", "profileApi");
        BaseTask task = new BaseTask(context) {
            @Override
            public void successResult(JSONObject jsonObject) {
                profile(jsonObject.toString());
                listener.commission(jsonObject);
            }

            @Override
            public void failureResult(Object object) {
                // On failure the listener gets null, not the error object, so implementations must
                // null-check.
                listener.commission(null);
            }
        };
        task.setBackground(true);
        task.execute(map);
    }

    /**
     * The Bundle keys are the same constant strings used as preference keys. Values go into
     * LIBRARY_PREFERENCE in one save, and the FCM id follows in a second save to
     * APPLICATION_PREFERENCE.
     */
    public static void setConfig(Bundle bundle) {
        ApplicationPreference.with(LIBRARY_PREFERENCE).addString(APPLICATION_NAME, bundle.getString(APPLICATION_NAME))
                .addString(VERSION_CODE, bundle.getString(VERSION_CODE))
                .addString(TNC_URL, bundle.getString(TNC_URL))
                .addString(PP_URL, bundle.getString(PP_URL))
                .addString(REMIT_URL, bundle.getString(REMIT_URL))
                .addString(LEAD_SOURCE, bundle.getString(LEAD_SOURCE))
                .addString(VERSION, bundle.getString(VERSION))
                .addString(SERVICE_ID, bundle.getString(SERVICE_ID))
                .save();

        ApplicationPreference.with(APPLICATION_PREFERENCE).addString(FCM_ID, bundle.getString(FCM_ID)).save();
    }

    /**
     * Generic access to APPLICATION_PREFERENCE. Any key not yet saved comes back as "".
     */
    public static String getStringPreference(String key) {
        return ApplicationPreference.with(APPLICATION_PREFERENCE).getString(key, "");
    }

    public static void setStringPreference(String key, String value) {
        ApplicationPreference.with(APPLICATION_PREFERENCE).addString(key, value).save();
    }

    /**
     * Generic access to SERVICE_PREFERENCE, the cache store used by getServiceInfo and
     * getSectionInfo.
     */
    public static void setStringServicePreference(String key, String value) {
        ApplicationPreference.with(SERVICE_PREFERENCE).addString(key, value).save();
    }

    public static String getStringServicePreference(String key) {
        return ApplicationPreference.with(SERVICE_PREFERENCE).getString(key, "");
    }

    /**
     * Reads only the copy in Constant.USER_PREFERENCE, not LOGIN_BALANCE.
     */
    public static String getBalance() {
        return ApplicationPreference.with(Constant.USER_PREFERENCE).getString(Constant.WALLET_BALANCE_PREFERENCE, "");
    }

    /**
     * Writes the balance twice: once as LOGIN_BALANCE in the session store, and once in
     * Constant.USER_PREFERENCE, which getBalance reads.
     */
    public static void setBalance(String balance) {
        ApplicationPreference.with(LOGIN_PREFERENCE).addString(LOGIN_BALANCE, balance).save();
        ApplicationPreference.with(Constant.USER_PREFERENCE).addString(Constant.WALLET_BALANCE_PREFERENCE, balance).save();
    }

    /**
     * A boolean kept in the session store. It reads false until set, and again after logout clears
     * that store.
     */
    public static void setNotificationOverride(boolean override) {
        ApplicationPreference.with(LOGIN_PREFERENCE).addBoolean("override_notification", override).save();
    }

    public static boolean isNotificationOverrideSet() {
        return ApplicationPreference.with(LOGIN_PREFERENCE).getBoolean("override_notification", false);
    }

    /**
     * Saves the current epoch milliseconds under "activity". sessionCheck measures the time since
     * this moment.
     */
    public static void apiActivity() {
        ApplicationPreference.with(LOGIN_PREFERENCE).addLong("activity", Calendar.getInstance().getTime().getTime()).save();
    }

    /**
     * When no "activity" time is saved, the default equals currentTime, the gap is 0 and no
     * request is made.
     */
    public static void sessionCheck(Context context, BalanceCheckTask.OnBalanceListener listener) {
        long currentTime = Calendar.getInstance().getTime().getTime();
        long lastTime = ApplicationPreference.with(LOGIN_PREFERENCE).getLong("activity", currentTime);

        // Whole minutes, truncated, must exceed 15. A gap of 960000 ms is 16 minutes and triggers
        // the balance request, while 959999 ms truncates to 15 and does not.
        if (((currentTime - lastTime) / (1000 * 60)) > 15) {
            Map<String, String> map = new HashMap<>();
            map.put("method", "balance");
            BalanceCheckTask task = new BalanceCheckTask(context);
            task.setSessionCheck(true);
            task.setListener(listener);
            task.execute(map);
        } else {
            // Inside the window the listener is called at once, on the caller's thread, with ""
            // instead of a balance.
            listener.onBalanceReceived("");
        }
    }

    public static boolean shouldLogout() {
        long loginTime = ApplicationPreference.with(APPLICATION_PREFERENCE).getLong("login_time", -1L);
        long currentTime = Calendar.getInstance().getTimeInMillis();
        return loginTime != -1L && (loginTime - currentTime) / 3600000L >= 20L;
    }

    /**
     * executeOnExecutor with THREAD_POOL_EXECUTOR lets this AsyncTask run alongside others instead
     * of queueing behind them on AsyncTask's default serial executor. The reply is saved by
     * BalanceCheckTask before the listener hears of it.
     */
    public static void getWalletBalance(Context context, BalanceCheckTask.OnBalanceListener listener) {
        if (getUserToken() == null) return;
        Map<String, String> map = new HashMap<>();
        map.put("method", "balance");
        BalanceCheckTask task = new BalanceCheckTask(context);
        task.setBackground(true);
        task.setListener(listener);
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, map);
    }

    /**
     * Same as the overload above, but emp_user_id is sent only when non-null, so a null id makes
     * the request identical to it.
     */
    public static void getWalletBalance(Context context, String empUserId, BalanceCheckTask.OnBalanceListener listener) {
        if (getUserToken() == null) return;
        Map<String, String> map = new HashMap<>();
        map.put("method", "balance");
        if (empUserId != null) {
            map.put("emp_user_id", empUserId);
        }
        BalanceCheckTask task = new BalanceCheckTask(context);
        task.setBackground(true);
        task.setListener(listener);
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, map);
    }

    /**
     * Same request as getWalletBalance, but with setSendToLogout(false) set on the task.
     */
    public static void getWalletBalanceBg(Context context, BalanceCheckTask.OnBalanceListener listener) {
        if (getUserToken() == null) return;
        Map<String, String> map = new HashMap<>();
        map.put("method", "balance");
        BalanceCheckTask task = new BalanceCheckTask(context);
        task.setBackground(true);
        task.setSendToLogout(false);
        task.setListener(listener);
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, map);
    }

    /**
     * The listener gets closing_combined minus c_1 minus upi_balance, as computed by
     * InvoiceBalanceCheckTask. Nothing is saved.
     */
    public static void getInvoiceBalance(Context context, InvoiceBalanceCheckTask.OnBalanceListener listener) {
        if (getUserToken() == null) return;
        Map<String, String> map = new HashMap<>();
        map.put("method", "balance");
        InvoiceBalanceCheckTask task = new InvoiceBalanceCheckTask(context);
        task.setBackground(true);
        task.setListener(listener);
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, map);
    }

    /**
     * The listener gets closing_combined minus c_1, as computed by DistTransferBalanceCheckTask.
     * Nothing is saved.
     */
    public static void getDistTransferBalance(Context context, DistTransferBalanceCheckTask.OnBalanceListener listener) {
        if (getUserToken() == null) return;
        Map<String, String> map = new HashMap<>();
        map.put("method", "balance");
        DistTransferBalanceCheckTask task = new DistTransferBalanceCheckTask(context);
        task.setBackground(true);
        task.setListener(listener);
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, map);
    }

    /**
     * A saved empty token counts as logged out, the same as no token.
     */
    public static boolean isLoggedIn() {
        return Pay1Library.getUserToken() != null && !Pay1Library.getUserToken().isEmpty();
    }

    /**
     * The outcome of the logout call does not matter: success and failure both report onSuccess
     * and then clear LOGIN_PREFERENCE.
     */
    public static void logout(final Context context, final OnLogoutCallback logoutCallback) {
        Map<String, String> params = new HashMap<>();
        params.put("method", "logout");

        BaseTask logoutTask = new BaseTask(context) {
            @Override
            public void successResult(JSONObject jsonObject) {
                logoutCallback.onSuccess();
                // The callback runs before the clear, so code inside it still sees the old session
                // values. commit() writes synchronously, so the store is empty once this line
                // returns. APP_DATA, APPLICATION and SERVICE stores are left as they were.
                context.getSharedPreferences(Pay1Library.LOGIN_PREFERENCE, Context.MODE_PRIVATE).edit().clear().commit();
            }

            @Override
            public void failureResult(Object object) {
                // BaseTask's own failure handling runs first, before the callback and the clear.
                super.failureResult(object);
                logoutCallback.onSuccess();
                context.getSharedPreferences(Pay1Library.LOGIN_PREFERENCE, Context.MODE_PRIVATE).edit().clear().commit();
            }
        };

        logoutTask.execute(params);
    }

    /**
     * Records a sign-in. The user id and token are always saved to the session store, while the
     * APP_DATA bookkeeping only happens for a non-empty id.
     */
    public static void login(String userId, String token) {
        try {
            // For example, with "A" stored as the last user, logging in as "B" blanks the retailer
            // 2FA number and then records "B". Logging in as "A" again keeps it. A null userId
            // throws at isEmpty, the catch absorbs it, and the save below still runs.
            if (!userId.isEmpty() && !Pay1Library.getLastLoggedInUserId().equals(userId)) {
                Pay1Library.setRetailer2faAadhaarNumber("");
            }
            if (!userId.isEmpty()) {
                ApplicationPreference.with(Pay1Library.APP_DATA_PREFERENCE).addString(LAST_LOGGED_IN_USER_ID, userId).save();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs outside the try, so it runs even when the bookkeeping above threw.
        ApplicationPreference.with(LOGIN_PREFERENCE).addString(USER_ID, userId).addString(TOKEN, token).save();
    }

    public static void log(String data) {
    }

    /**
     * Always asks for service id "38" through the v2 API, and unlike getServiceInfo it neither
     * reads nor writes any cache.
     */
    public static void getServiceInfoInBG(final GetCommissionTask.OnCommissionListener listener, Context context) {
        if (Pay1Library.getUserToken() == null){
            listener.commission(null);
        }
        Map<String, String> map = new HashMap<>();
        map.put("method", "serviceInfoApi");
        map.put("service_id", "38");

        BaseTask task = new BaseTask(context) {
            @Override
            public void successResult(JSONObject jsonObject) {
                listener.commission(jsonObject);
            }

            @Override
            public void failureResult(Object object) {
                listener.commission((JSONObject) object);
            }
        };

        task.setBackground(true);
        task.setApiVersion("v2");
        task.execute(map);
    }

    /**
     * Cache-first lookup under "service_info_<mobile>_3609_<id>". A readable cache entry is
     * delivered at once on the caller's thread, while an empty or unparsable one triggers a v2
     * fetch. Both paths also refresh "service_activation_info" and a
     * "getCommissions_<id>_<mobile>_3609" entry holding service_info.<id>.
     */
    public static void getServiceInfo(String serviceID, final GetCommissionTask.OnCommissionListener listener, Context context, final boolean isBackground) {
        // The key is rebuilt from getUserMobileNumber() on each use, so it depends on the mobile
        // number saved at the moment of the call.
        if (!Pay1Library.getStringServicePreference("service_info_" + Pay1Library.getUserMobileNumber() + "_3609_" + serviceID).isEmpty()) {
            try {
                JSONObject jsonObject = new JSONObject(Pay1Library.getStringServicePreference("service_info_" + Pay1Library.getUserMobileNumber() + "_3609_" + serviceID));
                try {
                    // Cache hit path. If the cached JSON lacks service_info.<serviceID>,
                    // getJSONObject throws, the inner catch absorbs it, and the listener is not
                    // called.
                    Pay1Library.setStringServicePreference("service_activation_info", jsonObject.toString());
                    // For mobile "M" and service "12" this key is "getCommissions_12_M_3609". Note
                    // that its word order differs from the service_info key.
                    setStringServicePreference("getCommissions_" + serviceID + "_" + Pay1Library.getUserMobileNumber() + "_3609",
                            jsonObject.getJSONObject("service_info").getJSONObject(serviceID).toString());
                    if(KitUtility.isActive(jsonObject, serviceID)) {
                        ApplicationPreference.with(SERVICE_PREFERENCE).addString("service_info_" + Pay1Library.getUserMobileNumber() + "_3609_" + serviceID,
                                jsonObject.toString())
                                .save();
                    }
                    // Called only after the writes above have succeeded.
                    listener.commission(jsonObject);
                } catch (Exception ignore) {

                }
            } catch (JSONException e) {
                // cached value is unreadable, fetch it again
                if (Pay1Library.getUserToken() == null){
                    listener.commission(null);
                }
                // This fetch is the same as the one in the else branch below, but reached when the
                // cached text is not valid JSON.
                Map<String, String> map = new HashMap<>();
                map.put("method", "serviceInfoApi");
                map.put("service_id", serviceID);

                BaseTask task = new BaseTask(context) {
                    @Override
                    public void successResult(JSONObject object) {
                        try {
                            Pay1Library.setStringServicePreference("service_activation_info", object.toString());
                            setStringServicePreference("getCommissions_" + serviceID + "_" + Pay1Library.getUserMobileNumber() + "_3609",
                                    object.getJSONObject("service_info").getJSONObject(serviceID).toString());

                            // Only a service that KitUtility reports active is cached. An inactive
                            // one is fetched again on every call, which is how a newly activated
                            // service becomes visible.
                            if (KitUtility.isActive(object, serviceID)) {
                                setStringServicePreference("service_info_" + Pay1Library.getUserMobileNumber() + "_3609_" + serviceID, object.toString());
                            }

                            listener.commission(object);
                        } catch (Exception ignored) {

                        }
                    }

                    @Override
                    public void failureResult(Object object) {
                        try {
                            // The failure object is delivered only if its text parses as JSON.
                            // Otherwise only the stack trace is printed and the listener is not
                            // called.
                            listener.commission(new JSONObject(object.toString()));
                        } catch (JSONException ex) {
                            ex.printStackTrace();
                        }
                    }
                };
                task.setBackground(isBackground);
                task.setApiVersion("v2");
                task.execute(map);
            }
        } else {
            if (Pay1Library.getUserToken() == null){
                listener.commission(null);
            }
            Map<String, String> map = new HashMap<>();
            map.put("method", "serviceInfoApi");
            map.put("service_id", serviceID);

            BaseTask task = new BaseTask(context) {
                @Override
                public void successResult(JSONObject object) {
                    try {
                        Pay1Library.setStringServicePreference("service_activation_info", object.toString());
                        Pay1Library.setStringServicePreference("service_activation_info", object.toString());
                        setStringServicePreference("getCommissions_" + serviceID + "_" + Pay1Library.getUserMobileNumber() + "_3609",
                                object.getJSONObject("service_info").getJSONObject(serviceID).toString());

                        if (KitUtility.isActive(object, serviceID)) {
                            // As in the cache-miss branch above, only an active service is written
                            // to the cache.
                            setStringServicePreference("service_info_" + Pay1Library.getUserMobileNumber() + "_3609_" + serviceID, object.toString());
                        }

                        listener.commission(object);
                    } catch (Exception ignored) {

                    }
                }

                @Override
                public void failureResult(Object object) {
                    try {
                        listener.commission(new JSONObject(object.toString()));
                    } catch (JSONException ex) {
                        ex.printStackTrace();
                    }
                }
            };
            task.setBackground(isBackground);
            task.setApiVersion("v2");
            task.execute(map);

        }
    }

    /**
     * Sends a requestService call with trial_onboard "1" and the saved coordinates.
     */
    public static void registerService(String serviceId, final GetCommissionTask.OnCommissionListener listener, Context context) {
        if (getUserToken() == null) return;
        Map<String, String> map = new HashMap<>();
        map.put("method", "requestService");
        // Reads the same APPLICATION_PREFERENCE keys as getLatitude and getLongitude, but with a
        // default of "", so no coordinates are sent as empty strings rather than "0.0".
        map.put("longitude", getStringPreference("longitude"));
        map.put("latitude", getStringPreference("latitude"));
        map.put("service_id", serviceId);
        map.put("trial_onboard", "1");

        // The anonymous subclass overrides both results to call the listener itself. setListener
        // below also hands the listener to GetCommissionTask.
        GetCommissionTask task = new GetCommissionTask(context) {
            @Override
            public void successResult(JSONObject jsonObject) {
                listener.commission(jsonObject);
            }

            @Override
            public void failureResult(Object object) {
                // A failure whose text is JSON is passed on as it is. Anything else reaches the
                // listener as null.
                try {
                    listener.commission(new JSONObject(object.toString()));
                } catch (JSONException e) {
                    e.printStackTrace();
                    listener.commission(null);
                }
            }
        };
        task.setListener(listener);
        task.setSessionCheck(true);
        task.execute(map);
    }

    /**
     * The cache key is "sectionInfoApi" + mobile + "_" + sectionId, with no separator after the
     * prefix. Mobile "M" and section "5" give "sectionInfoApiM_5".
     */
    public static void getSectionInfo(Context context, final String sectionId, final GetCommissionTask.OnCommissionListener listener) {
        // Nothing in this class clears or expires a section entry, so after the first success
        // every later call is served from the cache.
        if (!Pay1Library.getStringServicePreference("sectionInfoApi" + Pay1Library.getUserMobileNumber() + "_" + sectionId).isEmpty()) {
            try {
                String getSectionInfo = Pay1Library.getStringServicePreference("sectionInfoApi" + Pay1Library.getUserMobileNumber() + "_" + sectionId);
                JSONObject section_json = new JSONObject(getSectionInfo);
                // Delivered on the caller's thread. If the cached text cannot be parsed, only the
                // stack trace is printed and the listener is not called.
                listener.commission(section_json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else {
            Map<String, String> map = new HashMap<>();
            map.put("method", "sectionInfoApi");
            map.put("section_id", sectionId);
            BaseTask task = new BaseTask(context) {
                @Override
                public void successResult(JSONObject object) {
                    // Every successful reply is cached, whatever it contains.
                    setStringServicePreference("sectionInfoApi" + Pay1Library.getUserMobileNumber() + "_" + sectionId, object.toString());
                    listener.commission(object);
                }

                @Override
                public void failureResult(Object object) {
                    // Failure details are dropped, and the listener gets null.
                    listener.commission(null);
                }
            };
            task.setSessionCheck(true);
            task.execute(map);
        }
    }

    /**
     * prod_code is sent as service_id.
     */
    public static void getCommission(String prod_code, final GetCommissionTask.OnCommissionListener listener, Context context) {
        if (getUserToken() == null) return;
        Map<String, String> map = new HashMap<>();
        map.put("method", "getCommissions");
        map.put("service_id", prod_code);

        // No result is overridden here, so delivery to the listener is left to GetCommissionTask
        // through setListener.
        GetCommissionTask task = new GetCommissionTask(context);
        task.setListener(listener);
        task.setBackground(true);
        task.execute(map);
    }

    public static void getAlert(String serviceId, GetCommissionTask.OnCommissionListener listener, Context context) {
        if (!isLoggedIn()) return;
        Map<String, String> map = new HashMap<>();
        map.put("method", "getPublishedContent");
        map.put("service_id", serviceId);
        map.put("app_name", getAppName());
        map.put("token", getUserToken());
        GetCommissionTask task = new GetCommissionTask(context);
        task.setListener(listener);
        task.setApiVersion("v2");
        task.setBackground(true);
    }

    /**
     * Same pattern as getCommission, but with method "productdetails" on the v2 API.
     */
    public static void getPaymentOptionsList(String prod_code, final GetCommissionTask.OnCommissionListener listener, Context context) {
        if (getUserToken() == null) return;
        Map<String, String> map = new HashMap<>();
        map.put("method", "productdetails");
        map.put("service_id", prod_code);
        GetCommissionTask task = new GetCommissionTask(context);
        task.setListener(listener);
        task.setBackground(true);
        task.setApiVersion("v2");
        task.execute(map);
    }

    /**
     * No login check is made here. The PAN travels both in the request map and in the PanInfoTask
     * constructor.
     */
    public static void getPanInfo(Context context, String panNumber, PanInfoTask.OnPanInfoReceivedListener listener) {
        Map<String, String> map = new HashMap<>();
        map.put("method", "getPanStatus");
        map.put("pan_no", panNumber);
        PanInfoTask task = new PanInfoTask(context, panNumber);
        task.setListener(listener);
        task.setBackground(true);
        task.execute(map);
    }

    /**
     * The token update time and count are both stored as free-form strings in
     * APPLICATION_PREFERENCE. This class does no parsing or arithmetic on them.
     */
    public static void setTOKENStringPreference(String string) {
        ApplicationPreference.with(APPLICATION_PREFERENCE).addString("tokenUpdateTime",
                string).save();

    }

    /**
     * When nothing is saved, this returns a fixed timestamp string in place of "".
     */
    public static String getTOKENStringPreference() {
        return ApplicationPreference.with(APPLICATION_PREFERENCE).getString("tokenUpdateTime",
                "2020-03-05 15:55:30");
    }

    public static void setTOKENClickStringPreference(String string) {
        ApplicationPreference.with(APPLICATION_PREFERENCE).addString("tokenUpdateCount",
                string).save();

    }

    public static String getTOKENClickStringPreference() {
        return ApplicationPreference.with(APPLICATION_PREFERENCE).getString("tokenUpdateCount", "");
    }

    /**
     * A balance call whose listener gets closing_combined minus c_1, without saving anything.
     * setListener must be called before the task runs, because successResult uses the listener
     * directly.
     */
    public static class DistTransferBalanceCheckTask extends BaseTask {
        private OnBalanceListener listener;

        public DistTransferBalanceCheckTask(Context context) {
            super(context);
        }

        public void setListener(OnBalanceListener listener) {
            this.listener = listener;
        }

        @Override
        public void successResult(JSONObject jsonObject) {
            try {
                JSONObject balanceObj = jsonObject.getJSONObject("balance");
                // Both fields arrive as strings and are parsed as doubles. For "1500.50" and
                // "200.25" the listener gets "1300.25", while a whole result such as 1300 comes
                // out as "1300.0".
                double availableBalance = Double.parseDouble(balanceObj.getString("closing_combined")) -  Double.parseDouble(balanceObj.getString("c_1"));
                listener.onBalanceReceived(String.valueOf(availableBalance));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        public interface OnBalanceListener {
            void onBalanceReceived(String balance);
        }
    }

    /**
     * Like DistTransferBalanceCheckTask, but it also subtracts upi_balance.
     */
    public static class InvoiceBalanceCheckTask extends BaseTask {
        private OnBalanceListener listener;

        public InvoiceBalanceCheckTask(Context context) {
            super(context);
        }

        public void setListener(OnBalanceListener listener) {
            this.listener = listener;
        }

        @Override
        public void successResult(JSONObject jsonObject) {
            try {
                JSONObject balanceObj = jsonObject.getJSONObject("balance");
                // For example, closing_combined "1000", c_1 "200" and upi_balance "300" give
                // 500.0, passed on as "500.0".
                double availableBalance = Double.parseDouble(balanceObj.getString("closing_combined")) -  Double.parseDouble(balanceObj.getString("c_1")) -  Double.parseDouble(balanceObj.getString("upi_balance"));
                listener.onBalanceReceived(String.valueOf(availableBalance));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        public interface OnBalanceListener {
            void onBalanceReceived(String balance);
        }
    }

    /**
     * The task behind getWalletBalance and sessionCheck. It reports closing_combined to analytics,
     * saves it as the wallet balance, and then passes the same string to the listener.
     */
    public static class BalanceCheckTask extends BaseTask {
        private OnBalanceListener listener;

        public BalanceCheckTask(Context context) {
            super(context);
        }

        public void setListener(OnBalanceListener listener) {
            this.listener = listener;
        }

        @Override
        public void successResult(JSONObject jsonObject) {
            try {
                // If "balance" or "closing_combined" is missing, JSONException jumps to the outer
                // catch: nothing is saved and the listener is not called.
                EventsConstant.setBalance(jsonObject.getJSONObject("balance").getString("closing_combined"));
                String balance = jsonObject.getJSONObject("balance").getString("c_1");
                String balance_c = jsonObject.getJSONObject("balance").getString("closing_combined");

                try {
                    if (!balance.isEmpty() && !balance_c.isEmpty()) {
                        // setBalance already writes Constant.WALLET_BALANCE_PREFERENCE, so the
                        // next line stores the same value there a second time.
                        Pay1Library.setBalance(jsonObject.getJSONObject("balance").getString("closing_combined"));
                        ApplicationPreference.with(Constant.USER_PREFERENCE).addString(Constant.WALLET_BALANCE_PREFERENCE, jsonObject.getJSONObject("balance").getString("closing_combined")).save();

                    } else {
                        Pay1Library.setBalance(jsonObject.getJSONObject("balance").getString("closing_combined"));
                        ApplicationPreference.with(Constant.USER_PREFERENCE).addString(Constant.WALLET_BALANCE_PREFERENCE, jsonObject.getJSONObject("balance").getString("closing_combined")).save();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Pay1Library.setBalance(jsonObject.getJSONObject("balance").getString("closing_combined"));
                    ApplicationPreference.with(Constant.USER_PREFERENCE).addString(Constant.WALLET_BALANCE_PREFERENCE, jsonObject.getJSONObject("balance").getString("closing_combined")).save();
                }
                // The listener receives the raw closing_combined string, not a parsed or
                // reformatted number.
                listener.onBalanceReceived(jsonObject.getJSONObject("balance").getString("closing_combined"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        public interface OnBalanceListener {
            void onBalanceReceived(String balance);
        }
    }

    /**
     * Returns false only when the saved position is strictly farther from the base location than
     * the service's threshold. Any failure returns true: a missing or unparsable config, no entry
     * for the service, or bad coordinates.
     */
    public static boolean isValidLocation(String serviceId) {
        try {
            JSONObject locationCheckConfig = new JSONObject(Pay1Library.getStringPreference(LOCATION_CHECK_CONFIG));
            // optJSONObject returns null for an unknown service. The throw sends that case to the
            // catch, so it ends as true.
            JSONObject serviceConfig = locationCheckConfig.getJSONObject("config").optJSONObject(serviceId);
            if (serviceConfig == null) {
                throw new IllegalStateException("No location config for service id " + serviceId);
            }

            double userLatitude = Double.parseDouble(Pay1Library.getLatitude());
            double userLongitude = Double.parseDouble(Pay1Library.getLongitude());

            JSONObject baseLocation = locationCheckConfig.getJSONObject("base_location");
            double serverLatitude = Double.parseDouble(baseLocation.getString("latitude"));
            double serverLongitude = Double.parseDouble(baseLocation.getString("longitude"));

            // The base location is the start point and the device position the end point. The
            // distance is symmetric, so the order does not change the result.
            float distanceKm = Pay1Library.calculateDistance(serverLatitude, serverLongitude, userLatitude, userLongitude);
            Logs.d("validateLocation", "distanceTo = " + distanceKm + " km");
            int thresholdInKms = serviceConfig.getInt("threshold");
            // The int threshold is widened to float. With threshold 5, a distance of 5.0 passes
            // and 5.3 fails.
            if (distanceKm > thresholdInKms) {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Logs a failed-location-update event when the saved update time is more than 15 whole minutes
     * old.
     */
    public static void validateLocationUpdateTimeAndLogEvent() {
        try {
            long lastTime;
            try {
                // When the value is missing or unparsable, lastTime becomes 0, so the elapsed time
                // counts from the epoch and the event is always logged.
                lastTime = Long.parseLong(Pay1Library.getStringPreference(LAST_LOCATION_UPDATE_TIME_MS));
            } catch (NumberFormatException ex) {
                lastTime = 0;
                ex.printStackTrace();
            }
            // toMinutes truncates: a gap of 16 minutes 59 seconds counts as 16.
            long timeLapsedSinceLastLocationUpdate = TimeUnit.MILLISECONDS.toMinutes(System.currentTimeMillis() - lastTime);

            if (timeLapsedSinceLastLocationUpdate > 15) {
                EventsConstant.setLocationUpdateFailedOnTransaction();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    // location validation
    public static void validateLocation(Context context, String serviceId, boolean forceUpdate, @Nullable final Runnable onContinue) {
        // Runs onContinue unless the device is beyond the service's threshold and the config's
        // alert_type keeps it from going on. It is re-entered once, with forceUpdate false, after
        // a stale location is refreshed. Any exception along the way, including a missing config
        // entry, falls to the catch and ends by running onContinue.
        try {
            JSONObject locationCheckConfig = new JSONObject(Pay1Library.getStringPreference(LOCATION_CHECK_CONFIG));
            // No config entry for the service means no location check at all: the throw reaches
            // the catch, and onContinue runs.
            JSONObject serviceConfig = locationCheckConfig.getJSONObject("config").optJSONObject(serviceId);
            if (serviceConfig == null) {
                throw new IllegalStateException("No location config for service id " + serviceId);
            }

            // The coordinates are read before the freshness check. The re-entry after a refresh
            // reads them again, so it uses the updated values.
            double userLatitude = Double.parseDouble(Pay1Library.getLatitude());
            double userLongitude = Double.parseDouble(Pay1Library.getLongitude());

            // check for location update time
            long lastTime;
            try {
                lastTime = Long.parseLong(Pay1Library.getStringPreference(LAST_LOCATION_UPDATE_TIME_MS));
            } catch (NumberFormatException ex) {
                lastTime = 0;
                ex.printStackTrace();
            }
            long timeLapsedSinceLastLocationUpdate = TimeUnit.MILLISECONDS.toMinutes(System.currentTimeMillis() - lastTime);
            // The refresh only happens when the caller asks for it and the last update is more
            // than 15 minutes old. With forceUpdate false a stale position is checked as it is.
            if (forceUpdate && timeLapsedSinceLastLocationUpdate > 15) {
                ((BaseScreenshotActivity) context).setOneTimeLocationUpdateListener(() -> {
                    // Re-entering with forceUpdate false keeps the second pass from waiting for
                    // another update. When the refresh is needed, context must be a
                    // BaseScreenshotActivity; otherwise the cast throws, and the catch runs
                    // onContinue without any check.
                    validateLocation(context, serviceId, false, onContinue);
                });
                return;
            } else {
                Logs.d("validateLocation", "Last Location updated on " + timeLapsedSinceLastLocationUpdate + " minutes ago");
            }

            // Get distance between 2 location points
            JSONObject baseLocation = locationCheckConfig.getJSONObject("base_location");
            double serverLatitude = Double.parseDouble(baseLocation.getString("latitude"));
            double serverLongitude = Double.parseDouble(baseLocation.getString("longitude"));

            float distanceKm = Pay1Library.calculateDistance(serverLatitude, serverLongitude, userLatitude, userLongitude);
            Logs.d("validateLocation", "distanceTo = " + distanceKm + " km");
            int thresholdInKms = serviceConfig.getInt("threshold");
            // A device within the threshold skips this block and reaches onContinue at the end of
            // the method.
            if (distanceKm > thresholdInKms) {
                String alertType = serviceConfig.getString("alert_type");
                // With "alert" the user goes on at once and the log call runs in the background.
                // With any other type, onContinue is left to the log call's failure handler.
                if (alertType.equals("alert")) { // Call Service if alert only
                    if (onContinue != null) {
                        onContinue.run();
                    }
                }
                // Every out-of-range case is reported to the server through logLocationAlerts,
                // with the distance in km and the config's err_code.
                Map<String, String> params = new HashMap<>();
                params.put("method", "logLocationAlerts");
                params.put("service_id", serviceId);
                params.put("user_id", Pay1Library.getUserId());
                params.put("token", Pay1Library.getUserToken());
                params.put("alert_type", alertType);
                params.put("distance", String.valueOf(distanceKm));
                params.put("err_code", locationCheckConfig.getString("err_code"));
                params.put("app_type", getAppName());

                BaseTask locationCheckLogTask = new BaseTask(context) {
                    @Override
                    public void successResult(JSONObject jsonObject) {
                        // Only a "block" reply shows the server's description in a dialog, and it
                        // does not run onContinue.
                        if (alertType.equals("block")) {
                            try {
                                String desc = jsonObject.getString("description");
                                UIUtility.showAlertDialog(context, "Alert", desc, context.getString(com.dranono.pay1.R.string.ok), null, null, null);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void failureResult(Object object) {
                        super.failureResult(object);
                        try {
                            JSONObject errorResponse = new JSONObject(object.toString());
                            int errCode = errorResponse.getInt("code");
                            // A failure with code 130 lets the user go on even though the location
                            // was out of range.
                            if (errCode == 130 && onContinue != null) {
                                onContinue.run();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                };
                // "alert" runs in the background. Other types run with background off, so the user
                // waits on the log call.
                locationCheckLogTask.setBackground(alertType.equals("alert"));
                // showErrorDialog is off so that BaseTask does not show its own error dialog. What
                // the user sees is decided by the handlers above.
                locationCheckLogTask.showErrorDialog = false;
                locationCheckLogTask.execute(params);
                // Returning here keeps the fall-through onContinue below from running a second
                // time for out-of-range cases.
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached when the device is within range, or after a caught exception. onContinue may be
        // null, in which case nothing more happens.
        if (onContinue != null) {
            onContinue.run();
        }
    }
}
