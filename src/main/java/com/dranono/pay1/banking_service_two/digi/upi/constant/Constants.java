/*
 * Holds the app's shared constants and static helpers. Integer codes name menu entries, shop
 * categories, transaction types, dialog ids and request codes, and string constants name
 * preference keys, intent-extra keys, error texts and base URLs. The helper methods read asset
 * files and parse the parenthesised JSON-array server reply, and they turn time strings into
 * display text and build OkHttp form bodies. They also hash and AES-encrypt or decrypt data, check
 * mobile numbers and e-mail addresses, and build Android dialogs. The custom dialog helpers share
 * one order: create a Dialog without a title bar, inflate a layout resource, find views by id,
 * attach click listeners, then show it. Most helpers catch their own exceptions and return an
 * empty string, null or nothing instead of throwing.
 */
package com.dranono.pay1.banking_service_two.digi.upi.constant;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.Settings;
import android.util.Base64;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dranono.pay1.banking_service.R;
import com.dranono.pay1.lib.UIComponent.LoginActivity;
import com.dranono.pay1.lib.UIComponent.VerifyOtpActivity;
import com.dranono.pay1.ui.dashboard.HomeActivity;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Formatter;
import java.util.HashMap;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.FormBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Constants {

    /**
     * Service-entry codes run 101 to 110 and shop-category codes run 201 to 206, so each block
     * stays distinct from the other even when both are used as plain ints.
     */
    public static final int SMARTPAY_CARD_PAYMENT = 101;
    public static final int SMARTPAY_UPI_PAYMENTS = 102;
    public static final int SMARTPAY_CASH_DEPOSIT = 103;
    public static final int SMARTPAY_CASH_WITHDRAWL = 104;
    public static final int SMARTPAY_BALANCE_ENQUIRY = 105;
    public static final int SMARTPAY_REPORTS = 106;
    public static final int SMARTPAY_SETTINGS = 107;
    public static final int SMARTPAY_FAQ = 108;
    public static final int SMARTPAY_REGISTER = 109;
    public static final int SMARTPAY_CASH_WITHDRAWL_AEPS = 110;

    public static final int SMARTPAY_KIRANA_SHOP = 201;
    public static final int SMARTPAY_MOBILE_SHOP = 202;
    public static final int SMARTPAY_GARMENT_SHOP = 203;
    public static final int SMARTPAY_PAAN_SHOP = 204;
    public static final int SMARTPAY_MEDICAL_SHOP = 205;
    public static final int SMARTPAY_NOVELTY_SHOP = 206;

    /**
     * These two are not final, so any code can reassign them at runtime and every later read sees
     * the new value.
     */
    public static int SMARTPAY = 10;
    public static int P2P_LENDING = 11;

    public static String FIRST_LAUNCH = "first_launch";
    /**
     * The string values, not the field names, are the keys under which data is read and written
     * wherever these constants are used, so changing a value makes data saved under the old string
     * unreachable.
     */
    public static final String SHAREDPREFERENCE_IS_LOGIN = "isLogin";

    public static final String SHAREDPREFERENCE_PG_ABLE = "PG_ABLE";
    public static final String SHAREDPREFERENCE_COMPLAINT_STATS = "complaint_stats";
    public static final String SHAREDPREFERENCE_MOBILE_NUMBER = "MOBILE_NUMBER";
    public static final String SHAREDPREFERENCE_MOBILE_NUMBER_NEW = "MOBILE_NUMBER_NEW";

    public static final String SHAREDPREFERENCE_PROFILE_ID = "PROFILE_ID";
    public static final String SHAREDPREFERENCE_BALANCE = "Balance";

    public static final String SHAREDPREFERENCE_GCMID = "gcm";

    public static final String SHAREDPREFERENCE_COOKIE_NAME = "name";
    public static final String SHAREDPREFERENCE_COOKIE_VALUE = "value";
    public static final String SHAREDPREFERENCE_COOKIE_VALUE_RESPONSE = "value_response";

    public static final String SHAREDPREFERENCE_COOKIE_NAME_RESPONSE = "name_response";
    public static final String SHAREDPREFERENCE_COOKIE_VERSION = "version";
    public static final String SHAREDPREFERENCE_COOKIE_DOMAIN = "domain";
    public static final String SHAREDPREFERENCE_COOKIE_PATH = "path";
    public static final String SHAREDPREFERENCE_COOKIE_EXPIRY = "expiry";

    public static final String SHAREDPREFERENCE_CREATED_ON = "created_on";
    public static final String SHAREDPREFERENCE_MS = "milisec";

    public static final String SHAREDPREFERENCE_UUID = "uuid";

    /**
     * Two location key pairs exist: "clat"/"clng" and "latitude"/"longitude"; LATITUDE and
     * LONGITUDE further down hold the same strings as the second pair, so they address the same
     * entries.
     */
    public static final String SHAREDPREFERENCE_CURRENT_LATITUDE = "clat";
    public static final String SHAREDPREFERENCE_CURRENT_LONGITUDE = "clng";
    public static final String SHAREDPREFERENCE_LATITUDE = "latitude";
    public static final String SHAREDPREFERENCE_LONGITUDE = "longitude";

    public static final String SHAREDPREFERENCE_RETAILER_ID = "retailer_id";
    public static final String SHAREDPREFERENCE_USER_NAME = "User_Name";
    public static final String SHAREDPREFERENCE_TRIAL_FLAG = "trial_flag";
    public static final String SHAREDPREFERENCE_DOCUMENTS = "documents";
    public static final String SHAREDPREFERENCE_LAST_NOTIFICATION = "last_notification";
    public static final String SHAREDPREFERENCE_OS_VERSION = "od_version";
    public static final String SHAREDPREFERENCE_OS_MANUFACTURER = "os_manufacturer";
    public static final String SHAREDPREFERENCE_LAST_5_TRANSACTIONS = "last_5_transactions";
    public static final String SHAREDPREFERENCE_DEVICE_SERIAL_NO = "device_serial_no";
    public static final String SHAREDPREFERENCE_SMARTPAY_INTRO_VISIBLITY = "smart_pay_visiblity";

    /**
     * OTHER_ERROR is mutable, unlike the neighbouring message texts, which are final.
     */
    public static int OTHER_ERROR = 1;
    public static final String ERROR_SUB_ID_BLANK_FIELD = "Sub ID can not be blank.";

    public static final String ERROR_MOBILE_BLANK_FIELD = "Please enter mobile number.";
    public static final String ERROR_MOBILE_LENGTH_FIELD = "Please enter a valid mobile number.";
    public static final String ERROR_EMAIL_BLANK_FIELD = "Please enter email.";
    public static final String ERROR_EMAIL_VALID_FIELD = "Please enter valid email.";
    public static final String ERROR_LOGIN_PIN_BLANK_FIELD = "Please enter pin code.";
    public static final String ERROR_LOGIN_PIN_VALID_FIELD = "Pin must be more than 4 characters.";
    public static final String ERROR_NAME_BLANK_FIELD = "Please enter name.";
    public static final String ERROR_PHONE_BLANK_FIELD = "Please enter phone number.";
    public static final String ERROR_ADDRESS_BLANK_FIELD = "Please enter address.";
    public static final String ERROR_ZIP_BLANK_FIELD = "Please enter zip code.";
    public static final String ERROR_CITY_BLANK_FIELD = "Please enter city.";
    public static final String ERROR_AREA_BLANK_FIELD = "Please enter area.";
    public static final String ERROR_STATE_BLANK_FIELD = "Please enter state.";
    public static final String ERROR_ACCOUNT_BLANK_FIELD = "Please enter account number.";
    public static final String ERROR_AMOUNT_BLANK_FIELD = "Please enter amount.";
    public static final String ERROR_CYCLE_BLANK_FIELD = "Please enter cycle number.";
    public static final String ERROR_PASSWORD_BLANK_FIELD = "Please enter passowrd.";
    public static final String ERROR_PIN_BLANK_FIELD = "Please enter pin.";

    public static final String ERROR_BUS_CITY_FIELD = "Please enter travel city.";
    public static final String ERROR_BUS_TRAVEL_NAME_FIELD= "Please enter  traveller's name.";
    public static final String ERROR_BUS_TRAVEL_AGE_FIELD= "Please enter  traveller's age.";
    public static final String ERROR_BUS_TRAVEL_GENDER_FIELD= "Please enter  traveller's gender.";

    /**
     * checkCode returns a literal with the same text as this constant rather than reading it, so
     * editing this text does not change checkCode's default message.
     */
    public static final String ERROR_MESSAGE_FOR_ALL_REQUEST = "Some error has occured. Please try again.";

    public static final String ERROR_INTERNET = "Error! Please check your internet connection.";
    public static final String ERROR_SERVER = "Error connecting to nimbus server. Please try again.";

    /**
     * LOGIN_APP_UPDATE_SETTINGS (999) is the id that switches showOneButtonFailureDialog into its
     * non-cancelable "Update" mode.
     */
    public static final int LOGIN_FAILED = 3;
    public static final int CHANGE_PASSWORD = 4;
    public static final int CHANGE_PASSWORD_SUCCESS = 5;
    public static final int CHANGE_PASSWORD_FAILED = 6;
    public static int LOGIN_APP_UPDATE_SETTINGS = 999;
    public static String LoginDescription = "Desc";

    /**
     * The extra and receiver keys start with the same text as PACKAGE_NAME, which keeps them apart
     * from keys used by other apps in shared intents.
     */
    public static final String LOCATION_DATA_EXTRA = "com.dranono.pay1.LOCATION_DATA_EXTRA";
    public static final String RESULT_DATA_KEY = "com.dranono.pay1.RESULT_DATA_KEY";
    public static final String RECEIVER = "com.dranono.pay1.RECEIVER";

    public static final String PACKAGE_NAME = "com.dranono.pay1";
    public static final int SUCCESS_RESULT = 0;
    public static final int FAILURE_RESULT = 1;


    public static final int BLUETOOTH_CONNECTIVITY_FAILED = 100;

    /**
     * DorvaFen and CASH_WITHDRAWAL both equal 2, so any comparison on the value treats them as the
     * same transaction type; codes 1 and 6 are not used in this block.
     */
    public static final int PURCHASE = 0;
    public static final int DorvaFen = 2;
    public static final int CASH_WITHDRAWAL  =2;
    public static final int CASH_DEPOSIT = 3;
    public static final int BALANCE_ENQUIRY = 4;
    public static final int MICROATM = 5;
    public static final int BALANCE_ENQUIRY_RALTEVIK = 8;
    public static final int MINI_STATEMENT = 7;

    public static final String TRANS_STATUS = "TRANS_STATUS";
    public static final String TRANS_TYPE = "TRANS_TYPE";
    public static final String TYPE = "TYPE";
    public static final String AMOUNT = "AMOUNT";
    public static final String BALANCE_AMOUNT = "BALANCE_AMOUNT";
    public static final String AMOUNT_EDITABLE = "AMOUNT_EDITABLE";
    public static final String TOKEN = "TOKEN";
    public static final String SUPER_MERCHANTID = "SUPER_MERCHANTID";
    public static final String MERCHANT_USERID = "MERCHANT_USERID";
    public static final String MERCHANT_PASSWORD = "MERCHANT_PASSWORD";
    public static final String TRANS_ID = "TRANS_ID";
    public static final String FP_TRANS_ID = "FP_TRANS_ID";
    public static final String DEVICE_MAC = "DEVICE_MAC";
    public static final String TERMINAL_ID = "TERMINAL_ID";
    public static final String MICROATM_MANUFACTURER = "MICROATM_MANUFACTURER";
    public static final String TXN_ID = "TXN_ID";
    public static final String BANK_NAME = "BANK_NAME";
    /**
     * CARD_NUM's value is "CARD_NAME"; the value is what ends up as the key, whatever the field is
     * called.
     */
    public static final String CARD_NUM = "CARD_NAME";
    public static final String CARD_TYPE = "CARD_TYPE";
    public static final String IMEI = "IMEI";
    public static final String ERROR_MSG = "ERROR_MSG";
    public static final String PG_SUCCESS = "pg_success";
    public static final String PG_SERVICE_CHARGE = "pg_service_charge";
    public static final String EMV_TAG_PREF = "EMV_TAG_PREF";
    public static final String DOWNLOAD_AID_PREF = "DOWNLOAD_AID_PREF";
    public static final String LIST = "LIST";

    /**
     * URL and FAQ_URL are read once, during class initialisation, to build MPOS_URL,
     * MPOS_E_AGREEMENT, API_URL and TNC_URL. Reassigning URL later does not change those derived
     * strings. Java forbids a simple-name forward reference in a static initialiser, so the base
     * fields must stay declared above the ones built from them.
     */
    public static  String URL = "https://portal.nimbus.example/";

    public static  String FAQ_URL = "https://portal.nimbus.example/";
    public static  String MPOS_URL = URL + "api/";
    public static String MPOS_E_AGREEMENT = FAQ_URL + "agreement/nimbusswipe";
    public static int PG_SETTINGS = 8;
    public static final String RRN = "RRN";
    public static  String API_URL = URL + "apis/receiveWeb/orbitsoft/orbitsoft/json?";
    public static final String REMARKS = "REMARKS";
    public static  String TNC_URL = FAQ_URL + "tnc";
    public static  String PP_URL = "https://www.nimbus.example/privacy-policy.html";
    public static final String MESSAGE = "MESSAGE";
    public static String REQUEST_FOR = "requestFor";
    public static final String IS_RESET = "isReset";
    public static String SMART_STAGING_URL = "https://portal.nimbus.example/";
    public static String PLATFORM_URL = "https://portal.nimbus.example/";
    public static int CHANGE_PIN_SETTINGS = 3;
    /**
     * showOneButtonSuccessDialog compares its id argument against these two values, 14 and 15, at
     * click time; since they are not final, a reassignment changes which id triggers which screen.
     */
    public static int OTP_SETTINGS_LOGIIN = 14;
    public static int SMART_PAY_HOME = 15;

    public static final String SESSION_ID = "SESSION_ID";
    public static final String TRANS_AMOUNT = "TRANS_AMOUNT";

    /**
     * VOID_CANCELLED shares the value 2 with CASH_WITHDRAWAL and DorvaFen, so the meaning of a 2
     * depends on which field the caller was checking.
     */
    public static final int VOID_CANCELLED = 2;
    public static final int TRANSACTION_CANCELLED = 99;
    public static final int TRANSACTION_COMPLETED = 1;
    public static final String REGISTRATION_COMPLETE = "registrationComplete";
    public static final String MOBILE_NUMBER = "MOBILE_NUMBER";
    public static final String LATITUDE = "latitude";
    public static final String LONGITUDE = "longitude";

    /**
     * Opens the named file from the app's assets and returns the bytes read, decoded with the
     * platform default charset. If opening or reading throws IOException, the exception is
     * swallowed and the empty string from the start is returned.
     */
    public static String LoadData(String inFile,Context context) {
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
     * Formats each byte as two lowercase hex digits. Formatter treats a negative byte as unsigned,
     * so -1 becomes "ff" and 10 becomes "0a". A 20-byte SHA-1 digest therefore yields 40
     * characters.
     */
    private static String byteToHex(byte[] array) {
        Formatter f = new Formatter();
        for (byte b : array) {
            f.format("%02x", b);
        }
        String dig = f.toString();
        f.close();
        return dig;
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in but does not place the call, so no
     * call permission is needed; the context must be able to start an activity.
     */
    public static void callCustomerCare(Context mContext) {
        Intent phonecall = new Intent(Intent.ACTION_DIAL);
        phonecall.setData(Uri.parse("tel:02200000000"));
        mContext.startActivity(phonecall);
    }

    /**
     * Turns a server reply into a message for the user. The reply is expected to be a JSON array,
     * possibly wrapped in parentheses and ending in ';'. Every '(' , ')' and ';' is removed, then
     * the first object's "code" is read. For example ([{"code":"200","description":"Done"}]);
     * yields "Done".
     */
    public static String checkCode(String response) {

        String message = "Some error has occured. Please try again.";
        String data = response;

        try {

            data = data.replace("(", "");
            data = data.replace(")", "");
            data = data.replace(";", "");

            JSONArray jsonArray = new JSONArray(data);
            JSONObject jsonObject = jsonArray.getJSONObject(0);

            int code = Integer.parseInt(jsonObject.getString("code"));

            // Code 404 maps to "Invalid Access", and 403 is returned as the text "403", which
            // showOneButtonFailureDialog recognises and answers by opening the login screen. A
            // JSONException leaves the default message. A non-numeric "code" makes parseInt throw
            // NumberFormatException, which is not caught here and reaches the caller.
            if (code == 404) {

                message = "Invalid Access";

            }
            else if (code == 403) {

                message = code + "";

            } else {
                message = jsonObject.getString("description");
            }

        } catch (JSONException e) {

            e.printStackTrace();

        }
        return message;
    }

    /**
     * Despite the name, the input is an "hour.minute" string. The text before the first '.' is the
     * hour and the text after it is whole minutes. Input without a '.' makes substring throw, and
     * any exception returns "".
     */
    public static String convertMinutesTo12Hours(String minutes) {

        String formattedString = "";
        int temp;

        try {

            int index = minutes.indexOf('.');
            int hour = Integer.parseInt(minutes.substring(0, index));
            int min = Integer.parseInt(minutes.substring(index + 1));

            // Minutes of 60 or more are carried into the hour. For "13.75": hour 13, min 75
            // becomes hour 14, min 15. The PM branch then subtracts 12 and pads the hour, giving
            // "02:15 PM".
            if ((min / 60) > 0) {

                temp = min / 60;
                hour = hour + temp;
                min = min % 60;

            }

            StringBuffer sb = new StringBuffer();

            // Hour 24 wraps to 0, so "24.00" formats as "00:00 AM"; hour 12 is left as 12 and
            // takes the PM branch.
            if (hour == 24) {

                hour = hour - 24;

            }
            if (hour < 12) {

                // The branches pad whichever of hour and minute is at most 9 with a leading "0".
                // Because min <= 9 is tested first, the later min >= 9 branches only see minutes
                // above 9. For example "9.5" gives hour 9, min 5 and prints "09:05 AM".
                if (hour <= 9 && min <= 9) {

                    sb.append("0").append(hour).append(":0").append(min).append(" AM");

                } else if (hour <= 9 && min >= 9) {

                    sb.append("0").append(hour).append(":").append(min).append(" AM");

                } else if (hour >= 9 && min <= 9) {

                    sb.append(hour).append(":0").append(min).append(" AM");

                } else {

                    sb.append(hour).append(":").append(min).append(" AM");

                }

            } else if (hour >= 12) {

                // Only hours above 12 are reduced, so 13 to 23 become 1 to 11 while 12 stays 12
                // PM.
                if (hour > 12) {

                    hour = hour - 12;

                }
                if (hour <= 9 && min <= 9) {

                    sb.append("0").append(hour).append(":0").append(min)
                            .append(" PM");

                } else if (hour <= 9 && min >= 9) {

                    sb.append("0").append(hour).append(":").append(min)
                            .append(" PM");

                } else if (hour >= 9 && min <= 9) {

                    sb.append(hour).append(":0").append(min).append(" PM");

                } else {

                    sb.append(hour).append(":").append(min).append(" PM");

                }

            } else {

                sb.append("0").append(hour - 12).append(":0").append(min).append(" PM");

            }

            formattedString = sb.toString();

        } catch (Exception e) {

            return "";

        }

        return formattedString;
    }

    /**
     * Takes a total-minutes string. It divides by 60 and formats the result with DecimalFormat
     * "00.00", then hands that text to convertMinutesTo12Hours, which reads the digits after the
     * dot as minutes. The same hour and minute are appended in parentheses. For "600": 10.0
     * becomes "10.00", and the result is "10:00 AM (10.0)".
     */
    public static String convertMinutesTo24Hours(String minutes) {

        String formattedString = "";
        int temp;

        try {

            double timeInHours = Double.parseDouble(minutes) / 60;
            DecimalFormat f = new DecimalFormat("00.00");
            String timeInHourInString = f.format(timeInHours);
            int index = timeInHourInString.indexOf('.');
            int hour = Integer.parseInt(timeInHourInString.substring(0, index));
            int min = Integer.parseInt(timeInHourInString.substring(index + 1));
            String TwelveHoursTime = Constants.convertMinutesTo12Hours(timeInHourInString);

            // The two fraction digits range from 00 to 99, so values from 60 to 99 are carried
            // into the hour here, matching the carry inside convertMinutesTo12Hours. The
            // parenthesised minute is printed without padding, which is why 0 shows as ".0".
            if ((min / 60) > 0) {

                temp = min / 60;
                hour = hour + temp;
                min = min % 60;

            }

            return TwelveHoursTime+ " (" + hour + "." + min + ")";

        } catch (Exception e) {

            return "";

        }

    }

    /**
     * Subtracts offsetMinutes from minutes, divides by 60, and formats with "##.##". That pattern
     * drops trailing zeros and omits the dot for whole numbers. So "120" and "0" give "2" and take
     * the no-dot branch, returning "2 hrs". Unparseable input returns just "hrs".
     */
    public static String convertMinutesToHours(String minutes,String offsetMinutes) {

        try {

            double timeInHours = (Double.parseDouble(minutes)-Double.parseDouble(offsetMinutes))/ 60;
            DecimalFormat f = new DecimalFormat("##.##");
            String timeInHourInString = f.format(timeInHours);

            // With a dot present, the fraction digits are treated as minutes and carried into the
            // hour once they reach 60, in the same way as the other time converters.
            if(timeInHourInString.contains(".")) {

                int index = timeInHourInString.indexOf('.');
                int hour = Integer.parseInt(timeInHourInString.substring(0, index));
                int min = Integer.parseInt(timeInHourInString.substring(index + 1));
                int temp;

                if ((min / 60) > 0) {

                    temp = min / 60;
                    hour = hour + temp;
                    min = min % 60;

                }

                return hour + "." + min + " hrs";
            }
            else
            {

                int hour = Integer.parseInt(timeInHourInString);

                return hour + " hrs";
            }


        } catch (Exception e) {

            return "hrs";

        }

    }

    /**
     * Adds each map entry as one form field, in HashMap iteration order, which is not defined. A
     * null value is sent as an empty field rather than skipped. An empty map gives an empty form
     * body.
     */
    public static RequestBody convertNameValuePairToRequestBody(HashMap<String, String> hashMap) {

        FormBody.Builder formBuilder = new FormBody.Builder();
        Set<String> keys = hashMap.keySet();
        String temp;

        for (String key : keys) {

            temp =  hashMap.get(key);

            if(temp == null)temp = "";

            formBuilder.add(key, temp);

        }

        RequestBody requestBody = formBuilder.build();

        return requestBody;

    }

    /**
     * SELECT_PHOTO has the same value, 100, as BLUETOOTH_CONNECTIVITY_FAILED, and
     * REQUEST_IMAGE_CAPTURE equals FAILURE_RESULT. A handler that gets 100 or 1 cannot tell these
     * apart by value alone.
     */
    public static final int SELECT_PHOTO = 100;
    public static final int REQUEST_IMAGE_CAPTURE = 1;
    public static final int REQUEST_GET_MAP_LOCATION = 123;

    /**
     * Decrypts the Base64 text in the first argument with AES in CFB8 mode without padding. The
     * key bytes are the characters of md5(secret_key), the hex text rather than the raw digest,
     * and the IV is the default-charset bytes of the second argument, so AES needs that argument
     * to be 16 bytes. The plaintext is decoded as UTF-8. Any exception, from key or IV length to
     * bad Base64, returns null.
     */
    public static String decrypt(String key, String value, String secret_key) {
        String public_key = null;
        try {

            SecretKeySpec skeySpec = new SecretKeySpec(md5(secret_key).getBytes(), "AES");
            IvParameterSpec ivspec = new IvParameterSpec(value.getBytes());
            Cipher cipher = Cipher.getInstance("AES/CFB8/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, ivspec);
            byte[] original = cipher.doFinal(Base64.decode(key.getBytes(),Base64.DEFAULT));
            public_key = new String(original, "UTF8");

        } catch (Exception e1) {

        }


        return public_key;

    }

    /**
     * Checks only whether the GPS provider is enabled; if that check throws, GPS counts as off.
     * When it is off, an alert offers "On", which opens the system location settings, and "Off",
     * which only closes the alert. The method returns right after showing the alert, without
     * waiting for the user's choice.
     */
    public static boolean displayPromptForEnablingGPS(final Activity activity)
    {
        final AlertDialog.Builder builder =  new AlertDialog.Builder(activity);
        final String message = "Location Service is off";
        boolean gpsEnabled= false;
        LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);;

        try {
            gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch(Exception ex) {

        }

        try {
            locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch(Exception ex) {

        }

        if(!gpsEnabled) {


            AlertDialog.Builder builder1 = new AlertDialog.Builder(activity);
            builder1.setMessage(message);
            builder1.setPositiveButton(
                    "On",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            Intent myIntent = new Intent( Settings.ACTION_LOCATION_SOURCE_SETTINGS );
                            activity.startActivity(myIntent);
                        }
                    });
            builder1.setNegativeButton(
                    "Off",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                        }
                    });
            AlertDialog alert = builder1.create();
            alert.show();

        }
        return gpsEnabled;
    }

    public static byte[] encrypt(byte[] bytesToEncrypt, String password)
            throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException, InvalidKeySpecException {

        SecureRandom random = new SecureRandom();
        byte salt[] = new byte[16];
        random.nextBytes(salt);

        PBEKeySpec spec = new PBEKeySpec("password".toCharArray(), salt, 65536, 256);
        SecretKeyFactory f = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");
        f.generateSecret(spec).getEncoded();

        // The AES key is the UTF-8 bytes of password, so it must be 16, 24 or 32 bytes long. Any
        // other length makes init throw InvalidKeyException, which this catch logs before null is
        // returned. A fresh random 16-byte IV is drawn on every call, so the same input encrypts
        // differently each time.
        try {

            byte[] iv = new byte[16];
            new SecureRandom().nextBytes(iv);
            Cipher encryptionCipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            SecretKeySpec aesKeySpec = new SecretKeySpec(password.getBytes("utf-8"), "AES");
            encryptionCipher.init(Cipher.ENCRYPT_MODE, aesKeySpec, new IvParameterSpec(iv));
            byte[] payload = encryptionCipher.doFinal(bytesToEncrypt);
            // The IV is prepended to the ciphertext
            byte[] combined = getCombinedArray(iv,payload);

            // The result is the Base64 text, with no line breaks, of IV plus ciphertext, returned
            // as that text's bytes. For a 5-byte input, PKCS5 pads to 16 bytes; with the 16-byte
            // IV that makes 32 bytes, or 44 Base64 characters. A receiver decodes the Base64 and
            // takes the first 16 bytes as the IV.
            return Base64.encodeToString(combined,Base64.NO_WRAP).getBytes();
        } catch (Exception ex) {
            ex.printStackTrace();

        }

        return null;
    }

    /**
     * Copies all of one, then all of two, into a new array. For a 16-byte IV and 32-byte payload
     * the result has 48 bytes, and index 16 holds two[0]. Neither input is changed.
     */
    private static byte[] getCombinedArray(byte[] one, byte[] two) {
        byte[] combined = new byte[one.length + two.length];

        for (int i = 0; i < combined.length; ++i)
        {
            combined[i] = i < one.length ? one[i] : two[i - one.length];
        }

        return combined;
    }

    /**
     * Returns the SHA-1 digest of the UTF-8 bytes of the input as 40 lowercase hex characters via
     * byteToHex. If SHA-1 or UTF-8 is unavailable, it returns the empty string. A null input
     * throws NullPointerException, which is not caught.
     */
    public static String encryptPassword(String string) {

        String sha1 = "";

        try {

            MessageDigest crypt = MessageDigest.getInstance("SHA-1");
            crypt.reset();
            crypt.update(string.getBytes("UTF-8"));
            sha1 = byteToHex(crypt.digest());

        } catch (NoSuchAlgorithmException e) {

        } catch (UnsupportedEncodingException e) {

        }

        return sha1;

    }

    /**
     * Hashes the default-charset bytes of s with MD5 and prints the digest as a positive base-16
     * number in lowercase; BigInteger's signum argument 1 keeps a leading high bit from making it
     * negative. decrypt uses the characters of this text as its AES key.
     */
    public static String md5(String s) throws NoSuchAlgorithmException {

        MessageDigest digest = MessageDigest.getInstance("MD5");
        digest.update(s.getBytes());
        byte messageDigest[] = digest.digest();

        BigInteger number = new BigInteger(1, messageDigest);
        String md5 = number.toString(16);

        return md5;

    }

    /**
     * Treats the input as epoch milliseconds. It formats day, short month name and 12-hour time
     * with an AM/PM marker, using the device's default locale and time zone. Non-numeric or null
     * input returns "".
     */
    public static String getMessageTime(String messageTime) {

        String message_time = "";

        try {

            Date date = new Date(Long.parseLong(messageTime));
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMM, hh:mm a");
            message_time = simpleDateFormat.format(date);

        } catch (Exception e) {

        }

        return message_time;

    }

    /**
     * Reports true only when an active network exists and is connected; no active network gives
     * false. If querying the connectivity service throws, true is returned, so callers go ahead as
     * if online.
     */
    public static boolean isOnline(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = cm.getActiveNetworkInfo();
            if (netInfo != null && netInfo.isConnected()) {
                return true;
            }
            return false;
        } catch (Exception e) {
            return true;
        }
    }

    /**
     * Accepts exactly ten ASCII digits (Java's \d matches only 0-9 by default) whose first digit
     * is 7, 8 or 9. "9876543210" passes, while "6123456789" and "98765 43210" fail. A null input
     * throws from the matcher.
     */
    public static boolean isMobileValid(final String mobile) {

        final String MOBILE_PATTERN = "\\d{10}";
        Pattern pattern;
        Matcher matcher;
        pattern = Pattern.compile(MOBILE_PATTERN);
        matcher = pattern.matcher(mobile);

        if(matcher.matches()) {

            if(mobile.startsWith("7") || mobile.startsWith("8") || mobile.startsWith("9")) {

                return true;

            }

        }

        return false;

    }

    public static boolean isEmailValid(final String email) {

        final String EMAIL_PATTERN = "^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,4}$";

        Pattern pattern;
        Matcher matcher;
        pattern = Pattern.compile(EMAIL_PATTERN, Pattern.CASE_INSENSITIVE);
        matcher = pattern.matcher(email);

        return matcher.matches();

    }

    /**
     * Despite the name, returns raw bytes, one per hex pair, in an array of (length + 1) / 2
     * entries. For "abc", i = 2 stores "bc" as 0xbc at index 1 and i = 0 stores "a" as 0x0a at
     * index 0. An empty string gives an empty array, and a non-hex character throws
     * NumberFormatException to the caller.
     */
    public static byte[] hexToString(String txtInHex) {
        byte[] txtInByte = new byte[(txtInHex.length() + 1) / 2];
        // Reads two hex digits at a time from the end; an odd leading digit stands alone
        for (int i = txtInHex.length() - 1; i >= 0; i -= 2) {
            int start = i - 1;
            if (start < 0) {
                start = 0;
            }
            txtInByte[i / 2] = (byte) Integer.parseInt(txtInHex.substring(start, i + 1), 16);
        }
        return txtInByte;
    }

    /**
     * True only when the whole string parses as a Java int. "2147483648" is out of range and " 5"
     * has a space, so both give false; null also gives false instead of throwing.
     */
    public static boolean isInteger(String str) {
        try {
            Integer.parseInt(str);
            return true;
        } catch (NumberFormatException | NullPointerException nfe) {
            return false;
        }
    }

    /**
     * Needs a focused view in the activity. If nothing has focus, getCurrentFocus returns null and
     * this call throws NullPointerException.
     */
    public static void hideSoftKeyboard(Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
    }

    /**
     * The context both hosts the alert and starts the location settings screen from the "On"
     * button, so it should be an Activity. "Cancel" only closes the alert.
     */
    public static void showTurnGPSOnDialog(Context context, String message) {

        AlertDialog.Builder builder1 = new AlertDialog.Builder(context);
        builder1.setMessage(message);
        builder1.setPositiveButton(
                "On",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Intent myIntent = new Intent( Settings.ACTION_LOCATION_SOURCE_SETTINGS );
                        context.startActivity(myIntent);
                    }
                });
        builder1.setNegativeButton(
                "Cancel",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) { }
                });
        AlertDialog alert = builder1.create();
        alert.show();
    }

    /**
     * Returns without any UI when the passive location provider reports enabled. If that check
     * throws, the stack trace is printed and the GPS alert is shown as if location were off.
     */
    public static void promptForGPS(Activity activity) {

        LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);;

        try {

            boolean gpsEnabled = locationManager.isProviderEnabled(LocationManager.PASSIVE_PROVIDER);

            if(gpsEnabled) {

                return;

            }

        } catch(Exception ex) {

            ex.printStackTrace();

        }

        showTurnGPSOnDialog(activity, "Turn GPS on to get accurate location");

    }

    /**
     * Shows a message with a close icon and an OK button. The close icon only dismisses. OK
     * dismisses and then picks a follow-up from id. OTP_SETTINGS_LOGIIN opens VerifyOtpActivity,
     * and SMART_PAY_HOME opens HomeActivity in a new, cleared task, so back does not return to
     * earlier screens. Any other id just closes. Errors while building the dialog are swallowed,
     * and then nothing appears.
     */
    public static void showOneButtonSuccessDialog(final Context context, String message, final int id) {

        try {

            final Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_success_one_button);

            TextView textView_Message = (TextView) dialog.findViewById(R.id.textView_Message);
            ImageView imageView_Close = (ImageView) dialog.findViewById(R.id.imageView_Close);

            textView_Message.setText(message);
            imageView_Close.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            Button button_Ok = (Button) dialog.findViewById(R.id.button_Ok);
            button_Ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    dialog.dismiss();

                    if(id == OTP_SETTINGS_LOGIIN)
                    {
                        Intent intent = new Intent(context, VerifyOtpActivity.class);
                        context.startActivity(intent);
                    }

                    if(id == SMART_PAY_HOME)
                    {
                        Intent intent = new Intent(context, HomeActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        context.startActivity(intent);
                    }

                }
            });

            dialog.show();

        } catch (Exception e) {

        }
    }

    /**
     * A message equal to "403", ignoring case, as returned by checkCode, skips the dialog and
     * starts LoginActivity instead. Otherwise a failure dialog shows the title and message; the
     * message is a CharSequence, so styled text keeps its spans.
     */
    public static void showOneButtonFailureDialog(final Context context, CharSequence message, String title, final int id) {

        try {

            if(message.toString().equalsIgnoreCase("403")){

                Intent intent = new Intent(context, LoginActivity.class);
                context.startActivity(intent);
                return;
            }

            final Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_failure_one_button);

            TextView textView_Title = (TextView) dialog.findViewById(R.id.textView_Title);
            TextView textView_Message = (TextView) dialog.findViewById(R.id.textView_Message);
            ImageView imageView_Close = (ImageView) dialog.findViewById(R.id.imageView_Close);
            Button button_Ok = (Button) dialog.findViewById(R.id.button_Ok);

            textView_Message.setText(message);
            textView_Title.setText(title);

            imageView_Close.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    // In update mode the close icon does nothing, so only the OK button can close
                    // the dialog.
                    if (id != LOGIN_APP_UPDATE_SETTINGS) {

                        dialog.dismiss();

                    }
                }
            });


            // For id LOGIN_APP_UPDATE_SETTINGS the OK button reads "Update" and the dialog ignores
            // back presses and outside taps. The button's own listener still only dismisses.
            if(LOGIN_APP_UPDATE_SETTINGS == id)
            {
                button_Ok.setText("Update");
                dialog.setCancelable(false);
            }

            button_Ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    dialog.dismiss();
                }
            });

            dialog.show();

        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    /**
     * A null title hides the title view instead of showing it empty. Either runnable may be null
     * and is then skipped. Each button dismisses first and then runs its runnable, so the callback
     * runs with this dialog already closed and is free to open another.
     */
    public static void showTwoButtonDialogForUpload(Context context, String message, String title, String yes, String no, final Runnable okRun, final Runnable cancelRun)
    {

        try {

            final Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_two_button);

            TextView textView_Title = (TextView) dialog.findViewById(R.id.textView_Title);
            TextView textView_Message = (TextView) dialog.findViewById(R.id.textView_Message);

            textView_Message.setText(message);

            if(title == null)
            {
                textView_Title.setVisibility(View.GONE);
            }
            else
            {
                textView_Title.setText(title);

            }

            Button button_Ok = (Button) dialog.findViewById(R.id.button_Ok);
            button_Ok.setText(yes);

            button_Ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();

                    if (okRun != null) {
                        okRun.run();
                    }
                }
            });

            Button button_Cancel = (Button) dialog.findViewById(R.id.button_Cancel);
            button_Cancel.setText(no);
            button_Cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();

                    if (cancelRun != null)
                    {
                        cancelRun.run();
                    }
                }
            });

            dialog.show();

        } catch (Exception e) {

            e.printStackTrace();

        }
    }

    /**
     * A no-argument click callback for the listener overload of showOneButtonDialog. Inside this
     * class the simple name OnClickListener means this interface, which is why the view and dialog
     * listeners are written with their View. and DialogInterface. prefixes.
     */
    public interface OnClickListener {
        public void onClick();
    }


    /**
     * OK dismisses and, when id is 1, finishes the context as an Activity. That cast runs in the
     * click handler, after this try block has ended, so a non-Activity context throws
     * ClassCastException at click time, which this catch does not handle.
     */
    public static void showOneButtonDialog(final Context context, String message, String title, String buttonText, final int id) {

        try {

            final Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_one_button);

            TextView textView_Title = (TextView) dialog.findViewById(R.id.textView_Title);
            TextView textView_Message = (TextView) dialog.findViewById(R.id.textView_Message);

            textView_Title.setText(title);
            textView_Message.setText(message);

            Button button_Ok = (Button) dialog.findViewById(R.id.button_Ok);
            button_Ok.setText(buttonText);
            button_Ok.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    dialog.dismiss();
                    if (id == 1) {
                        ((Activity) context).finish();
                    }
                }
            });

            dialog.show();

        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * listener must be non-null: it is called after dismiss on every OK click, outside this
     * method's try block, so a null listener throws when the button is pressed.
     */
    public static void showOneButtonDialog(final Context context, String message, String title, String buttonText, final OnClickListener listener) {

        try {

            final Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_one_button);

            TextView textView_Title = (TextView) dialog.findViewById(R.id.textView_Title);
            TextView textView_Message = (TextView) dialog.findViewById(R.id.textView_Message);

            textView_Title.setText(title);
            textView_Message.setText(message);

            Button button_Ok = (Button) dialog.findViewById(R.id.button_Ok);
            button_Ok.setText(buttonText);
            button_Ok.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    dialog.dismiss();

                    listener.onClick();

                }

            });

            dialog.show();

        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Shows an image from the given drawable resource id with two messages, and hides the heading
     * when it is null. The button dismisses and then runs buttonNow, which must be non-null
     * because it is called without a check.
     */
    public static void showOneButtonBigDialog(Context context, String message, String message2, String heading, String buttonText, int ImageId, final Runnable buttonNow) {

        try {

            final Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.big_dialog_one_button);

            TextView textView_Message = (TextView) dialog.findViewById(R.id.message);
            TextView textView_Message2 = (TextView) dialog.findViewById(R.id.message2);
            TextView textView_heading = (TextView) dialog.findViewById(R.id.heading);
            ImageView imageView = (ImageView) dialog.findViewById(R.id.image);

            textView_Message.setText(message);
            textView_Message2.setText(message2);
            imageView.setImageResource(ImageId);

            if (heading == null) {

                textView_heading.setVisibility(View.GONE);

            } else {

                textView_heading.setText(heading);

            }


            Button button_Ok = (Button) dialog.findViewById(R.id.button);
            button_Ok.setText(buttonText);
            button_Ok.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    dialog.dismiss();

                    buttonNow.run();
                }
            });

            dialog.show();

        } catch (Exception e) {

            e.printStackTrace();

        }
    }

    private static RelativeLayout slidingPanel, home;
    private static View toggleView;

    /**
     * Appends the context's class simple name, a newline, the text and a line separator to a fixed
     * file path on external storage, creating the file when it is missing. For a context of class
     * HomeActivity and text "hi" it adds the line "HomeActivity" followed by "hi". Any failure,
     * such as missing storage permission, is swallowed.
     */
    public static void writeToSDCard(Context context, String printString){

        try{

            String className = context.getClass().getSimpleName();

            File file = new File ("/sdcard/sdfile.txt");

            if(!file.exists()){
                file.createNewFile();
            }

            FileWriter logWriter = new FileWriter(file,true);
            BufferedWriter bufferedWriter = new BufferedWriter(logWriter);
            bufferedWriter.write(className + "\n" + printString);
            bufferedWriter.newLine();

            bufferedWriter.flush();
            bufferedWriter.close();

        }catch (Exception e){

        }

    }

    /**
     * Both buttons only dismiss the dialog, and no action runs. Exceptions while building it are
     * swallowed without logging, so a failure just means no dialog appears.
     */
    public static void showTwoButtonDialog(Context context, String message, String title, String yes, String no, int imageId) {

        try {

            final Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_two_button);

            TextView textView_Title = (TextView) dialog.findViewById(R.id.textView_Title);
            TextView textView_Message = (TextView) dialog.findViewById(R.id.textView_Message);

            textView_Message.setText(message);
            textView_Title.setText(title);

            Button button_Ok = (Button) dialog.findViewById(R.id.button_Ok);
            button_Ok.setText(yes);

            button_Ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    dialog.dismiss();
                }
            });

            Button button_Cancel = (Button) dialog.findViewById(R.id.button_Cancel);
            button_Cancel.setText(no);
            button_Cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });

            dialog.show();

        } catch (Exception e) {

        }
    }

    /**
     * Unlike the other overload, the confirm action sits between the two button texts. buttonNow
     * runs after dismiss and must be non-null, while the cancel button only dismisses.
     */
    public static void showTwoButtonDialog(Context context, String message, String title, String yes, final Runnable buttonNow, String no) {

        try {

            final Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_two_button);

            TextView textView_Title = (TextView) dialog.findViewById(R.id.textView_Title);
            TextView textView_Message = (TextView) dialog.findViewById(R.id.textView_Message);

            textView_Message.setText(message);
            textView_Title.setText(title);

            Button button_Ok = (Button) dialog.findViewById(R.id.button_Ok);
            button_Ok.setText(yes);

            button_Ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    dialog.dismiss();

                    buttonNow.run();
                }
            });

            Button button_Cancel = (Button) dialog.findViewById(R.id.button_Cancel);
            button_Cancel.setText(no);
            button_Cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });

            dialog.show();

        } catch (Exception e) {

        }
    }

    /**
     * Uses the big two-button layout, whose ids (message, heading, image, buttonConfirm,
     * buttonCancel) differ from those in dialog_two_button. A null heading hides the heading view.
     * buttonnow is called on confirm without a null check, while nowbutton on cancel is optional.
     */
    public static void showTwoButtonBigDialog(Context context, String message, String heading, String yes, String no, int ImageId, final Runnable buttonnow, final Runnable nowbutton) {

        try {

            final Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.big_dialog_two_button);

            TextView textView_Message = (TextView) dialog.findViewById(R.id.message);
            TextView textView_heading = (TextView) dialog.findViewById(R.id.heading);
            ImageView image = (ImageView) dialog.findViewById(R.id.image);

            textView_Message.setText(message);
            image.setImageResource(ImageId);
            if (heading == null) {

                textView_heading.setVisibility(View.GONE);

            } else {

                textView_heading.setText(heading);

            }

            Button button_Confirm = (Button) dialog.findViewById(R.id.buttonConfirm);
            button_Confirm.setText(yes);

            button_Confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    dialog.dismiss();

                    buttonnow.run();
                }
            });

            Button button_Cancel = (Button) dialog.findViewById(R.id.buttonCancel);
            button_Cancel.setText(no);
            button_Cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();

                    if (nowbutton != null) {
                        nowbutton.run();
                    }
                }
            });

            dialog.show();

        } catch (Exception e) {
            e.printStackTrace();

        }
    }
}
