/*
 * Gathers app-wide values and stateless static helpers used across the screens: endpoint base
 * strings, request and result codes, validation messages and preference keys, plus helpers for
 * input checks, asset reading, AES encryption and decryption, hex and MD5 conversion, form-body
 * building, connectivity and location checks, time formatting and a family of custom dialogs. No
 * state is kept between calls except the static fields, so the helpers can be called in any order
 * from any screen. Most helpers catch their own exceptions and return a fallback instead: an empty
 * string, null, true, or no dialog at all. Callers must check for those fallback values rather
 * than expect exceptions. Each dialog helper inflates a resource layout, fills its text views and
 * wires buttons that dismiss first and then run an optional callback, then shows the dialog at
 * once.
 */
package com.dranono.pay1.banking_service_two.digi.mpos.constants;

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
import java.security.spec.KeySpec;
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
     * These base addresses are mutable statics, not constants. MPOS_URL, API_URL and TNC_URL below
     * are concatenated once when the class initialises, so reassigning URL or FAQ_URL at runtime
     * does not update them.
     */
    public static String SMART_STAGING_URL = "https://panel.acme.example/";
    public static String URL = "https://panel.acme.example/";
    public static String COUPON_URL = "https://hyperlocal.acme.example/api/";
    /**
     * Built from URL at class load; changing URL afterwards leaves this value on the old base.
     */
    public static String MPOS_URL = URL+ "api/";
    public static String MPOS_E_AGREEMENT = "https://digi.acme.example/agreement/acmeswipe";
    public static String FAQ_URL = "https://panel.acme.example/";
    public static String API_URL = URL+"apis/receiveWeb/examplecorp/examplecorp/json?";
    public static String TNC_URL = FAQ_URL+"tnc";
    public static String PP_URL = "https://www.acme.example/privacy-policy.html";

    private static RelativeLayout home;
    private static RelativeLayout slidingPanel;
    private static View toggleView;


    /**
     * Passed as the id to showOneButtonFailureDialog, where it makes the dialog non-cancelable,
     * relabels its button and disables the close icon.
     */
    public static int LOGIN_APP_UPDATE_SETTINGS = 999;
    public static int P2P_LENDING = 11;
    /**
     * Has the same value, 1, that showOneButtonDialog checks before finishing the calling
     * activity.
     */
    public static int OTHER_ERROR = 1;
    public static int CHANGE_PIN_SETTINGS = 3;
    public static int PG_SETTINGS = 8;
    /**
     * Passed as the id to showOneButtonSuccessDialog so that pressing OK opens the OTP
     * verification screen.
     */
    public static int OTP_SETTINGS_LOGIIN = 14;
    /**
     * Also checked by showOneButtonSuccessDialog when its OK button is pressed.
     */
    public static int SMART_PAY_HOME = 15;
    public static int SMARTPAY = 10;


    //Location Constants
    public static final int SUCCESS_RESULT = 0;
    /**
     * Result codes for location results; the success and failure values must stay distinct so a
     * receiver can tell them apart.
     */
    public static final int FAILURE_RESULT = 1;
    /**
     * Prefix for the extra and receiver keys below, so they cannot collide with keys from other
     * packages.
     */
    public static final String PACKAGE_NAME =
            "com.dranono.pay1";
    public static final String LOCATION_DATA_EXTRA = PACKAGE_NAME +
            ".LOCATION_DATA_EXTRA";
    public static final String RECEIVER = PACKAGE_NAME + ".RECEIVER";
    public static final String RESULT_DATA_KEY = PACKAGE_NAME +
            ".RESULT_DATA_KEY";
    /**
     * These are the same strings as SHAREDPREFERENCE_LATITUDE and SHAREDPREFERENCE_LONGITUDE, so
     * values written with either constant land under the same key.
     */
    public static final String LATITUDE = "latitude";
    public static final String LONGITUDE = "longitude";


    // Error messages
    public static final String ERROR_MESSAGE_FOR_ALL_REQUEST = "Some error has occured. Please try again.";
    public static final String ERROR_SERVER = "Error connecting to acme server. Please try again.";
    public static final String ERROR_INTERNET = "Error! Please check your internet connection.";

    public static final String ERROR_AREA_BLANK_FIELD = "Please enter area.";
    public static final String ERROR_STATE_BLANK_FIELD = "Please enter state.";
    public static final String ERROR_CITY_BLANK_FIELD = "Please enter city.";
    public static final String ERROR_ACCOUNT_BLANK_FIELD = "Please enter account number.";
    public static final String ERROR_CYCLE_BLANK_FIELD = "Please enter cycle number.";
    public static final String ERROR_PHONE_BLANK_FIELD = "Please enter phone number.";
    public static final String ERROR_ADDRESS_BLANK_FIELD = "Please enter address.";
    public static final String ERROR_SUB_ID_BLANK_FIELD = "Sub ID can not be blank.";

    // For Bus
    public static final String ERROR_BUS_CITY_FIELD = "Please enter travel city.";
    public static final String ERROR_BUS_TRAVEL_NAME_FIELD = "Please enter  traveller's name.";
    public static final String ERROR_BUS_TRAVEL_AGE_FIELD = "Please enter  traveller's age.";
    public static final String ERROR_BUS_TRAVEL_GENDER_FIELD = "Please enter  traveller's gender.";


    public static final String ERROR_LOGIN_PIN_BLANK_FIELD = "Please enter pin code.";
    public static final String ERROR_LOGIN_PIN_VALID_FIELD = "Pin must be more than 4 characters.";
    public static final String ERROR_PASSWORD_BLANK_FIELD = "Please enter passowrd.";
    public static final String ERROR_AMOUNT_BLANK_FIELD = "Please enter amount.";
    public static final String ERROR_NAME_BLANK_FIELD = "Please enter name.";
    public static final String ERROR_MOBILE_BLANK_FIELD = "Please enter mobile number.";
    public static final String ERROR_ZIP_BLANK_FIELD = "Please enter zip code.";
    public static final String ERROR_EMAIL_BLANK_FIELD = "Please enter email.";
    public static final String ERROR_PIN_BLANK_FIELD = "Please enter pin.";
    public static final String ERROR_MOBILE_LENGTH_FIELD = "Please enter a valid mobile number.";
    public static final String ERROR_EMAIL_VALID_FIELD = "Please enter valid email.";


    /**
     * Codes for payment services. 110 sits apart from the 101 to 109 run, so any switch over these
     * must list it explicitly.
     */
    public static final int SMARTPAY_CARD_PAYMENT = 101;
    public static final int SMARTPAY_UPI_PAYMENTS = 102;
    public static final int SMARTPAY_CASH_DEPOSIT = 103;
    public static final int SMARTPAY_CASH_WITHDRAWL = 104;
    public static final int SMARTPAY_CASH_WITHDRAWL_AEPS = 110;
    public static final int SMARTPAY_BALANCE_ENQUIRY = 105;
    public static final int SMARTPAY_REPORTS = 106;
    public static final int SMARTPAY_SETTINGS = 107;
    public static final int SMARTPAY_FAQ = 108;
    public static final int SMARTPAY_REGISTER = 109;

    //Shopping Categories Id
    public static final int SMARTPAY_KIRANA_SHOP = 201;
    /**
     * Category ids are numbered from 201 so they never overlap the 1xx service codes above.
     */
    public static final int SMARTPAY_MOBILE_SHOP = 202;
    public static final int SMARTPAY_GARMENT_SHOP = 203;
    public static final int SMARTPAY_PAAN_SHOP = 204;
    public static final int SMARTPAY_MEDICAL_SHOP = 205;
    public static final int SMARTPAY_NOVELTY_SHOP = 206;

    //Sharedpreferences
    public static final String SHAREDPREFERENCE_COMPLAINT_STATS = "complaint_stats";
    /**
     * Keys into SharedPreferences. Changing one of these strings makes values saved under the old
     * key unreachable, so existing installs would read defaults.
     */
    public static final String SHAREDPREFERENCE_COOKIE_NAME = "name";
    public static final String SHAREDPREFERENCE_COOKIE_VALUE = "value";
    public static final String SHAREDPREFERENCE_PROFILE_ID = "PROFILE_ID";
    public static final String SHAREDPREFERENCE_MOBILE_NUMBER = "MOBILE_NUMBER";
    public static final String SHAREDPREFERENCE_MOBILE_NUMBER_NEW = "MOBILE_NUMBER_NEW";
    public static final String SHAREDPREFERENCE_MS = "milisec";
    public static final String SHAREDPREFERENCE_USER_NAME = "User_Name";
    public static final String SHAREDPREFERENCE_BALANCE = "Balance";
    public static final String SHAREDPREFERENCE_PG_ABLE = "PG_ABLE";
    public static final String SHAREDPREFERENCE_TRIAL_FLAG = "trial_flag";
    public static final String SHAREDPREFERENCE_RETAILER_ID = "retailer_id";
    public static final String SHAREDPREFERENCE_LAST_5_TRANSACTIONS = "last_5_transactions";
    public static final String SHAREDPREFERENCE_SMARTPAY_INTRO_VISIBLITY = "smart_pay_visiblity";
    public static final String SHAREDPREFERENCE_CREATED_ON = "created_on";
    public static final String SHAREDPREFERENCE_DOCUMENTS = "documents";
    public static final String SHAREDPREFERENCE_LAST_NOTIFICATION = "last_notification";
    public static final String SHAREDPREFERENCE_GCMID = "gcm";
    public static final String SHAREDPREFERENCE_UUID = "uuid";
    public static final String SHAREDPREFERENCE_CURRENT_LATITUDE = "clat";
    public static final String SHAREDPREFERENCE_CURRENT_LONGITUDE = "clng";
    public static final String SHAREDPREFERENCE_OS_MANUFACTURER = "os_manufacturer";
    public static final String SHAREDPREFERENCE_DEVICE_SERIAL_NO = "device_serial_no";
    /**
     * The stored key is the string as written here, not the constant name. It must stay unchanged
     * even though it differs from the name.
     */
    public static final String SHAREDPREFERENCE_OS_VERSION = "od_version";
    public static final String SHAREDPREFERENCE_LATITUDE = "latitude";
    public static final String SHAREDPREFERENCE_LONGITUDE = "longitude";
    public static final String SHAREDPREFERENCE_COOKIE_DOMAIN = "domain";
    public static final String SHAREDPREFERENCE_COOKIE_VERSION = "version";
    public static final String SHAREDPREFERENCE_COOKIE_PATH = "path";
    public static final String SHAREDPREFERENCE_COOKIE_EXPIRY = "expiry";
    public static final String SHAREDPREFERENCE_COOKIE_NAME_RESPONSE = "name_response";
    public static final String SHAREDPREFERENCE_COOKIE_VALUE_RESPONSE = "value_response";
    public static final String SHAREDPREFERENCE_IS_LOGIN = "isLogin";
    public static final String REGISTRATION_COMPLETE = "registrationComplete";

    public static final String PG_SERVICE_CHARGE = "pg_service_charge";
    public static final String PG_SUCCESS = "pg_success";
    public static final String IS_RESET = "isReset";



    /**
     * Request codes for started activities. Two codes handled by the same activity must differ, or
     * their results cannot be told apart.
     */
    public static final int REQUEST_IMAGE_CAPTURE = 1;
    public static final int SELECT_PHOTO = 100;
    public static final int REQUEST_GET_MAP_LOCATION = 123;
    public static String LoginDescription = "Desc";
    public static String FIRST_LAUNCH = "first_launch";
    public static String REQUEST_FOR = "requestFor";

    /**
     * Reads a whole asset into a String using the platform default charset. Any IOException, such
     * as a missing asset, yields an empty string rather than null, unlike loadJSONFromAsset.
     */
    public static String LoadData(String inFile, Context context) {
        String tContents = "";

        try {
            InputStream stream = context.getAssets().open(inFile);

            // available() is taken as the full asset length, so the buffer is sized once and
            // filled by a single read call.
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
     * Hides the keyboard by asking InputMethodManager to close input for the window token of the
     * currently focused view.
     */
    public static void hideSoftKeyboard(Activity activity) {
        InputMethodManager inputMethodManager =
                (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View currentFocus = activity.getCurrentFocus();
        // Without a focused view there is no window token to pass, so the call is skipped and the
        // keyboard is left as it is.
        if (currentFocus == null) {
            return;
        }
        inputMethodManager.hideSoftInputFromWindow(
                currentFocus.getWindowToken(), 0);
    }

    /**
     * Accepts only exactly ten ASCII digits whose first digit is 7, 8 or 9. For example,
     * "9876543210" passes, while "6876543210" and "98765" fail. A null argument throws
     * NullPointerException.
     */
    public static boolean isMobileValid(String mobile) {
        boolean check = false;
        // matches() anchors the pattern at both ends, so extra characters such as a leading "+" or
        // spaces make the check fail.
        if (mobile.matches("\\d{10}") && (mobile.startsWith("7") || mobile.startsWith("8") || mobile.startsWith("9"))) {
            check = true;
        }
        return check;
    }

    /**
     * Case-insensitive check of a simple address form; null input throws NullPointerException from
     * the matcher.
     */
    public static boolean isEmailValid(String email) {
        boolean isValid = false;

        String expression = "^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,4}$";
        CharSequence inputStr = email;

        Pattern pattern = Pattern.compile(expression, Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(inputStr);
        if (matcher.matches()) {
            isValid = true;
        }
        return isValid;
    }


    /**
     * No-argument callback used by the showOneButtonDialog overload below. It is separate from
     * View.OnClickListener, so callers need no view parameter.
     */
    public interface OnClickListener {
        void onClick();
    }

    /**
     * Returns true only if Integer.parseInt accepts the string. Values outside the int range,
     * surrounding spaces, decimals and null all return false, while a leading sign such as "+7" or
     * "-7" returns true.
     */
    public static boolean isInteger(String s) {
        try {
            Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return false;
        } catch (NullPointerException e) {
            return false;
        }
        // only got here if we didn't return false
        return true;
    }

    /**
     * Produces Base64 text, returned as bytes, of a random 16-byte IV followed by
     * AES/CBC/PKCS5Padding ciphertext. The AES key is the raw UTF-8 bytes of password, so it must
     * be 16, 24 or 32 bytes long. For 20 bytes of data, padding gives 32 bytes of ciphertext;
     * adding the 16 IV bytes makes 48, which encodes to 64 Base64 characters.
     */
    public static byte[] encrypt(final byte[] data, String password) throws NoSuchAlgorithmException,
            NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException, InvalidKeySpecException {
        byte[] yourKey = null;
        byte[] cipherText = null;
        final SecureRandom random = new SecureRandom();
        byte[] salt = new byte[16];
        random.nextBytes(salt);
        KeySpec spec = new PBEKeySpec("password".toCharArray(), salt, 65536, 256);
        SecretKeyFactory factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");
        yourKey = factory.generateSecret(spec).getEncoded();
        // A fresh IV on every call means equal inputs give different outputs. The IV must travel
        // with the ciphertext, which is why it is prepended below.
        final byte[] iv = new byte[16];
        try {
            new SecureRandom().nextBytes(iv);
            Cipher cipherEncrypt = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // A key length other than 16, 24 or 32 bytes makes init throw. That and every other
            // failure inside this try is printed and becomes a null return. The declared checked
            // exceptions can only come from the lines before the try.
            SecretKeySpec key = new SecretKeySpec(password.getBytes("utf-8"), "AES");
            cipherEncrypt.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(iv));
            cipherText = cipherEncrypt.doFinal(data);
            // The layout is the IV first, then the ciphertext, so a reader takes the first 16
            // decoded bytes as the IV.
            cipherText = getCombinedArray(iv, cipherText);
            // NO_WRAP keeps the Base64 text on one line with no inserted newlines.
            byte[] base64cipher = Base64.encodeToString(cipherText, Base64.NO_WRAP).getBytes();
            return base64cipher;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Decrypts Base64 text with AES/CFB8/NoPadding. The AES key is the bytes of the MD5 hex string
     * of key, and the IV is the bytes of iv. It does not read the IV-prefixed layout produced by
     * encrypt; the IV arrives as a separate string. Any failure, including a wrong IV length or
     * bad Base64, returns null.
     */
    public static String decrypt(final String cipherText, String iv, String key) {
        String decryptedText = null;
        try {
            // The hex characters themselves are used as key bytes, so a 32-character hex digest
            // yields a 32-byte key, which selects AES-256.
            SecretKeySpec secretKeySpec = new SecretKeySpec(Constants.md5(key).getBytes(), "AES");
            // AES needs a 16-byte IV even in CFB8. iv must encode to exactly 16 bytes in the
            // default charset, or init throws and null is returned.
            IvParameterSpec ivParameterSpec = new IvParameterSpec(iv.getBytes());
            // CFB8 works byte by byte, so no padding is needed and the plaintext has the same
            // length as the decoded input.
            Cipher cipher1 = Cipher.getInstance("AES/CFB8/NoPadding");
            cipher1.init(Cipher.DECRYPT_MODE, secretKeySpec, ivParameterSpec);
            byte[] dst = Base64.decode(cipherText.getBytes(), Base64.DEFAULT);
            byte[] decryptedByteArr = cipher1.doFinal(dst);
            decryptedText = new String(decryptedByteArr, "UTF8");
        } catch (Exception e) {

        }

        return decryptedText;
    }

    /**
     * Concatenates two arrays, copying one first and then two. For lengths 16 and 32, the result
     * has 48 bytes, with two starting at index 16.
     */
    private static byte[] getCombinedArray(byte[] one, byte[] two) {
        byte[] combined = new byte[one.length + two.length];
        for (int i = 0; i < combined.length; ++i) {
            combined[i] = i < one.length ? one[i] : two[i - one.length];
        }
        return combined;
    }

    /**
     * Returns the MD5 digest of the default-charset bytes of s as lowercase hex. BigInteger drops
     * leading zeros, so the result is shorter than 32 characters whenever the digest starts with a
     * zero nibble. For example, it is 31 characters when the first byte is 0x0f.
     */
    public static String md5(String s) throws NoSuchAlgorithmException {
        MessageDigest digest = java.security.MessageDigest.getInstance("MD5");
        digest.update(s.getBytes());
        byte messageDigest[] = digest.digest();

        // Create Hex String
        BigInteger number = new BigInteger(1, messageDigest);
        // The number was built with signum 1, so the digest is read as unsigned and a high first
        // bit never produces a minus sign.
        String hashtext = number.toString(16);

        return hashtext;
    }

    /**
     * Formats each byte as exactly two lowercase hex digits and keeps leading zeros, so a 16-byte
     * input always gives 32 characters.
     */
    private static String byteToHex(final byte[] hash) {
        Formatter formatter = new Formatter();
        for (byte b : hash) {
            formatter.format("%02x", b);
        }
        String result = formatter.toString();
        formatter.close();
        return result;
    }

    /**
     * Turns hex text into bytes by taking pairs from the right, so an odd-length string has its
     * lone first digit placed in the first byte. For "abc", l is 2; i=2 takes "bc" into data[1],
     * then i=0 takes "a" into data[0] as 0x0a. Non-hex characters throw NumberFormatException.
     */
    public static byte[] hexToString(String hex) {
        int l = (hex.length()+1)/2;
        byte[] data = new byte[l];
        for (int i = (hex.length()-1); i >= 0 ; i-=2)
        {
            String hexPair = "ff";
            if ((i-1)>=0)
                hexPair = hex.substring(i-1,i+1);
            else
                hexPair = hex.substring(0,i+1);

            // i/2 maps each pair to its slot. For the even-length "abcd", i=3 writes "cd" to
            // data[1] and i=1 writes "ab" to data[0]. The cast to byte keeps values above 0x7f as
            // negative bytes.
            data[i/2] = (byte) Integer.parseInt(hexPair, 16);

        }
        return data;
    }

    /**
     * Appends the simple class name of context, a newline, then line and another newline to a
     * fixed file on external storage. Any failure, such as missing storage permission, is silently
     * ignored.
     */
    public static void writeToSDCard(Context context, String line)
    {
        try
        {
            String TAG = context.getClass().getSimpleName();
            File myFile = new File("/sdcard/sdfile.txt");
            if (!myFile.exists())
                myFile.createNewFile();
            // The true flag opens the file in append mode, so earlier entries are kept.
            BufferedWriter bw = new BufferedWriter(new FileWriter(myFile, true));
            bw.write(TAG+"\n" + line);
            bw.newLine();
            bw.flush();
            bw.close();
        }
        catch (Exception e){

        }

    }

    /**
     * Builds an OkHttp form body from the map, sending null values as empty strings. HashMap has
     * no defined iteration order, so the order of fields in the body need not follow insertion
     * order.
     */
    public static RequestBody convertNameValuePairToRequestBody(HashMap<String, String> nameValuePair) {
        FormBody.Builder builder = new FormBody.Builder();
        Set<String> keys = nameValuePair.keySet();
        for (String key : keys) {
            String value = nameValuePair.get(key);
            if (value == null) {
                value = "";
            }
            builder.add(key, value);
        }
        return builder.build();
    }

    /**
     * The result starts as true, so if querying the connectivity service throws, the device is
     * reported as online. Otherwise it is true only when an active network exists and reports
     * itself connected.
     */
    public static boolean isOnline(Context context) {
        boolean isConnected = true;
        try {
            ConnectivityManager cm =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            isConnected = activeNetwork != null &&
                    activeNetwork.isConnected();
        }catch(Exception e){

        }
        return  isConnected;
    }

    /**
     * Shows a system alert whose positive button opens the location source settings screen. The
     * cancel handler is empty because AlertDialog buttons already dismiss the dialog.
     */
    public static void showTurnGPSOnDialog(final Context context, String alert) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(alert);
        builder.setPositiveButton("On",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        Intent intent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        context.startActivity(intent);
                    }
                });

        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
            }
        });
        builder.show();
    }

    /**
     * Returns at once whether the GPS provider is enabled; if it is not, it also shows a prompt
     * that can open location settings. The return does not wait for the user's choice, so callers
     * must check again after the user comes back from settings.
     */
    public static boolean displayPromptForEnablingGPS(
            final Activity activity) {
        final AlertDialog.Builder builder =
                new AlertDialog.Builder(activity);

        LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        boolean gps_enabled = false;
        boolean network_enabled = false;

        // A provider check that throws is treated as disabled, so on failure the prompt is shown
        // and false is returned.
        try {
            gps_enabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception ex) {
        }

        try {
            network_enabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception ex) {
        }

        if (!gps_enabled) {
            AlertDialog.Builder builder2 = new AlertDialog.Builder(activity);
            builder2.setMessage("Location Service is off");
            builder2.setPositiveButton("On", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    activity.startActivity(intent);
                }
            });
            builder2.setNegativeButton("Off", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {

                }
            });
            builder2.show();
        }
        return gps_enabled;
    }

    /**
     * Parses timeStamp as epoch milliseconds and formats it as day, short month, 12-hour time and
     * AM/PM marker, in the default locale and time zone. Non-numeric or null input returns an
     * empty string.
     */
    public static String getMessageTime(String timeStamp) {
        String formattedMsgTime = "";
        try {
            Date d = new Date(Long.parseLong(timeStamp));
            formattedMsgTime = (new SimpleDateFormat("dd MMM, hh:mm a")).format(d);
        } catch (Exception e) {

        }

        return formattedMsgTime;
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in, so no call permission is needed
     * and the user must press call. No new-task flag is set, so context should be an activity.
     */
    public static void callCustomerCare(Context context){
        Intent dialIntent = new Intent(Intent.ACTION_DIAL);
        dialIntent.setData(Uri.parse("tel:02200000000"));
        context.startActivity(dialIntent);
    }

    /**
     * Converts a minute count to "hh.mm" text, using hundredths of an hour as the minute part,
     * then formats it. For "165": 165/60 is 2.75, formatted as "02.75", giving hrs 2 and min 75.
     * The carry then gives hrs 3 and min 15, and the result is "03:15 AM (3.15)". Any parse
     * failure returns an empty string.
     */
    public static String convertMinutesTo24Hours(String minutes) {
        try {
            double hours = Double.parseDouble(minutes) / 60;
            // "00.00" always yields two fraction digits. DecimalFormat follows the default locale,
            // so with a non-period separator indexOf returns -1, substring throws, and the catch
            // returns an empty string.
            DecimalFormat format = new DecimalFormat("00.00");
            String hrsStr = format.format(hours);
            int decimal = hrsStr.indexOf('.');
            int hrs = Integer.parseInt(hrsStr.substring(0, decimal));
            int min = Integer.parseInt(hrsStr.substring(decimal + 1));

            // The two fraction digits can reach 99, so values of 60 or more carry into whole
            // hours, as 75 becomes 1 hour and 15.
            if (min / 60 > 0) {
                hrs += min / 60;
                min = min % 60;
            }
            // The 12-hour part receives the unadjusted text, such as "02.75", and repeats the same
            // carry itself.
            return convertMinutesTo12Hours(hrsStr) + " (" + hrs + "." + min + ")";
        } catch (Exception ex) {
            return "";
        }
    }

    /**
     * Parses "H.M" text, carries minutes of 60 or more into hours, and builds a zero-padded
     * 12-hour clock string. For "13.05": hrs 13 and min 5; hrs drops to 1 and the result is "01:05
     * PM". Text with no period makes indexOf return -1 and substring throw, so the method returns
     * an empty string.
     */
    public static String convertMinutesTo12Hours(String minutes) {
        try {
            int decimal = minutes.indexOf('.');
            int hrs = Integer.parseInt(minutes.substring(0, decimal));
            int min = Integer.parseInt(minutes.substring(decimal + 1));
            if (min / 60 > 0) {
                hrs += min / 60;
                min = min % 60;
            }
            StringBuffer stb = new StringBuffer();
            // Hour 24 wraps to 0, so it is shown as "00:mm AM".
            if (hrs == 24) {
                hrs = hrs - 24;
            }
            if (hrs < 12) {
                // The checks overlap at 9. A minute of 9 takes the first branch and gets ":09",
                // and an hour of 9 takes a padded branch, giving "09".
                if (hrs <= 9 && min <= 9) {
                    stb.append("0");
                    stb.append(hrs);
                    stb.append(":0");
                    stb.append(min);
                    stb.append(" AM");
                } else if (hrs <= 9 && min >= 9) {
                    stb.append("0");
                    stb.append(hrs);
                    stb.append(":");
                    stb.append(min);
                    stb.append(" AM");
                } else if (hrs >= 9 && min <= 9) {
                    stb.append(hrs);
                    stb.append(":0");
                    stb.append(min);
                    stb.append(" AM");
                } else {
                    stb.append(hrs);
                    stb.append(":");
                    stb.append(min);
                    stb.append(" AM");
                }
            } else if (hrs >= 12) {
                if (hrs > 12) {
                    hrs = hrs - 12;
                }
                if (hrs <= 9 && min <= 9) {
                    stb.append("0");
                    stb.append(hrs);
                    stb.append(":0");
                    stb.append(min);
                    stb.append(" PM");
                } else if (hrs <= 9 && min >= 9) {
                    stb.append("0");
                    stb.append(hrs);
                    stb.append(":");
                    stb.append(min);
                    stb.append(" PM");
                } else if (hrs >= 9 && min <= 9) {
                    stb.append(hrs);
                    stb.append(":0");
                    stb.append(min);
                    stb.append(" PM");
                } else {
                    stb.append(hrs);
                    stb.append(":");
                    stb.append(min);
                    stb.append(" PM");
                }
            } else {
                stb.append("0");
                stb.append(hrs - 12);
                stb.append(":0");
                stb.append(min);
                stb.append(" PM");
            }
            return stb.toString();
        } catch (Exception e) {
        }
        return "";
    }

    /**
     * Takes the difference between checkin and checkout in minutes and shows it in hours with up
     * to two fraction digits, printing the fraction as a minute count. A difference of 90 gives
     * 1.5, text "1.5", hrs 1 and min 5, so "1.5 hrs"; 120 gives "2 hrs". Failures return just
     * "hrs".
     */
    public static String convertMinutesToHours(String checkin, String checkout) {
        try {
            double hours = (Double.parseDouble(checkin) - Double.parseDouble(checkout)) / 60;
            // "##.##" drops trailing zeros and the leading zero, so 0.5 formats as ".5". Parsing
            // the empty hour part then throws and the result is "hrs". With a comma separator the
            // else branch parses text such as "1,5", which also throws and gives "hrs".
            DecimalFormat format = new DecimalFormat("##.##");
            String hrsStr = format.format(hours);
            if (hrsStr.contains(".")) {
                int decimal = hrsStr.indexOf('.');
                int hrs = Integer.parseInt(hrsStr.substring(0, decimal));
                int min = Integer.parseInt(hrsStr.substring(decimal + 1));
                if (min / 60 > 0) {
                    hrs += min / 60;
                    min = min % 60;
                }
                return hrs + "." + min + " hrs";
            } else {
                int hrs = Integer.parseInt(hrsStr);
                return hrs + " hrs";
            }
        } catch (Exception ex) {
            return "hrs";
        }
    }

    /**
     * Reads a whole asset as UTF-8 text. Unlike LoadData, it returns null on IOException, so
     * callers must check for null before parsing JSON.
     */
    public static String loadJSONFromAsset(Context context, String name) {
        String json = null;
        try {

            InputStream is = context.getAssets().open(name);

            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            json = new String(buffer, "UTF-8");


        } catch (IOException ex) {
            return null;
        }
        return json;

    }

    /**
     * If the passive provider is reported enabled, the prompt is skipped. If the check throws, the
     * stack trace is printed and the prompt is shown anyway.
     */
    public static void promptForGPS(final Activity activity){
        LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        try {
            if (locationManager.isProviderEnabled(LocationManager.PASSIVE_PROVIDER))
                return;
        }catch(Exception ex){
            ex.printStackTrace();
        }

        final String alert = "Turn GPS on to get accurate location";
        showTurnGPSOnDialog(activity, alert);
    }
    /**
     * Shows a one-button failure dialog whose title comes from button and whose body is message. A
     * message equal to "403", in any letter case, skips the dialog and opens the login screen
     * instead.
     */
    public static void showOneButtonFailureDialog(final Context context, CharSequence message, String button, final int id) {
        try {
            if(message.toString().equalsIgnoreCase("403")){
                context.startActivity(new Intent(context, LoginActivity.class));
            }else {

                final Dialog dialog = new Dialog(context);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_failure_one_button);
                TextView textView_Title = (TextView) dialog.findViewById(R.id.textView_Title);
                TextView textView_Message = (TextView) dialog.findViewById(R.id.textView_Message);
                textView_Message.setText(message);
                textView_Title.setText(button);


                ImageView imageView_Close = (ImageView) dialog.findViewById(R.id.imageView_Close);
                imageView_Close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // For the update id the close icon does nothing. Together with
                        // setCancelable(false) below, this leaves the button as the only way to
                        // close the dialog.
                        if (id != LOGIN_APP_UPDATE_SETTINGS) {
                            dialog.dismiss();
                        }

                    }
                });
                Button button_Ok = (Button) dialog.findViewById(R.id.button_Ok);
                // The update id relabels the button "Update" and blocks back-key dismissal; the
                // button still only dismisses the dialog.
                if (Constants.LOGIN_APP_UPDATE_SETTINGS == id) {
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
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * One-button dialog with a title, a message and a button label. When id is 1, the button also
     * finishes the calling activity after dismissing.
     */
    public static void showOneButtonDialog(final Context context, String title, String message, String button, final int id) {
        try {
            final Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_one_button);
            TextView textView_Title = (TextView) dialog.findViewById(R.id.textView_Title);
            textView_Title.setText(title);
            TextView textView_Message = (TextView) dialog.findViewById(R.id.textView_Message);
            textView_Message.setText(message);

            Button button_Ok = (Button) dialog.findViewById(R.id.button_Ok);
            button_Ok.setText(button);

            button_Ok.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    dialog.dismiss();

                    // The cast runs when the button is pressed, outside the surrounding try. With
                    // id 1, context must be an Activity, or the click throws ClassCastException.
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
     * Success dialog with a close icon and an OK button. Only OK can trigger follow-up navigation,
     * and any setup failure is swallowed without logging.
     */
    public static void showOneButtonSuccessDialog(final Context context, String message, final int id) {
        try {
            final Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_success_one_button);

            TextView textView_Message = (TextView) dialog.findViewById(R.id.textView_Message);
            textView_Message.setText(message);

            ImageView imageView_Close = (ImageView) dialog.findViewById(R.id.imageView_Close);
            imageView_Close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            Button button_Ok = (Button) dialog.findViewById(R.id.button_Ok);

            button_Ok.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    dialog.dismiss();

                    // The dialog is dismissed first; then, for the OTP id, the OTP verification
                    // screen is started from context.
                    if (id == Constants.OTP_SETTINGS_LOGIIN) {
                        Intent intent = new Intent(context, VerifyOtpActivity.class);
                        context.startActivity(intent);
                    }

                    if (id == Constants.SMART_PAY_HOME) {

                    }

                }
            });


            dialog.show();


        } catch (Exception e) {

        }

    }

    /**
     * Large one-button dialog with image resId, two message lines and a heading that is hidden
     * when header is null. buttonNow runs after dismissal and must not be null, or the click
     * throws.
     */
    public static void showOneButtonBigDialog(final Context context, String message, String message2, String header, String button, int resId, final Runnable buttonNow) {
        try {
            final Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.big_dialog_one_button);
            TextView textView_Message = (TextView) dialog.findViewById(R.id.message);
            textView_Message.setText(message);

            TextView textview_Msg = (TextView) dialog.findViewById(R.id.message2);
            textview_Msg.setText(message2);

            TextView textview_header = (TextView) dialog.findViewById(R.id.heading);
            ImageView imageView = (ImageView) dialog.findViewById(R.id.image);
            imageView.setImageResource(resId);
            if (header == null) {
                textview_header.setVisibility(View.GONE);
            } else {
                textview_header.setText(header);
            }
            Button button_Ok = (Button) dialog.findViewById(R.id.button);
            button_Ok.setText(button);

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

    /**
     * Large two-button dialog. The confirm runnable always runs and must be non-null, while the
     * cancel runnable is optional and checked for null.
     */
    public static void showTwoButtonBigDialog(final Context context, String message, String header, String buttonConfirm, String buttonCancel, int resId, final Runnable buttonNow, final Runnable buttonCancelCall) {
        try {
            final Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.big_dialog_two_button);

            TextView textView_Message = (TextView) dialog.findViewById(R.id.message);
            textView_Message.setText(message);

            TextView textview_header = (TextView) dialog.findViewById(R.id.heading);
            ImageView image = (ImageView) dialog.findViewById(R.id.image);
            image.setImageResource(resId);
            if (header == null) {
                textview_header.setVisibility(View.GONE);
            } else {
                textview_header.setText(header);
            }
            Button button_Ok = (Button) dialog.findViewById(R.id.buttonConfirm);
            button_Ok.setText(buttonConfirm);

            button_Ok.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    buttonNow.run();
                }
            });

            Button button_cancle = (Button) dialog.findViewById(R.id.buttonCancel);
            button_cancle.setText(buttonCancel);
            button_cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (buttonCancelCall != null) {
                        buttonCancelCall.run();
                    }

                }
            });

            dialog.show();


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Two-button dialog where both buttons only dismiss. No callback runs, so the caller cannot
     * learn which button was pressed.
     */
    public static void showTwoButtonDialog(final Context context, String message, String title, String buttonConfirm, String buttonCancel, int value) {
        try {
            final Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_two_button);
            TextView textView_Title = (TextView) dialog.findViewById(R.id.textView_Title);
            TextView textView_Message = (TextView) dialog.findViewById(R.id.textView_Message);
            textView_Message.setText(message);
            textView_Title.setText(title);

            Button button_Ok = (Button) dialog.findViewById(R.id.button_Ok);
            button_Ok.setText(buttonConfirm);
            button_Ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            Button button_cancle = (Button) dialog.findViewById(R.id.button_Cancel);
            button_cancle.setText(buttonCancel);
            button_cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            dialog.show();
        } catch (Exception ex) {

        }

    }

    /**
     * Two-button dialog with an optional title, hidden when null, and optional confirm and cancel
     * runnables. Each runnable runs after dismissal only if it is not null.
     */
    public static void showTwoButtonDialogForUpload(final Context context, String message, String title, String buttonConfirm, String buttonCancel,
                                                    final Runnable buttonConformCall, final Runnable buttonCancelCall) {
        try {
            final Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_two_button);
            TextView textView_Message = (TextView) dialog.findViewById(R.id.textView_Message);
            textView_Message.setText(message);
            TextView textView_title = (TextView) dialog.findViewById(R.id.textView_Title);
            if (title == null) {
                textView_title.setVisibility(View.GONE);
            } else {
                textView_title.setText(title);
            }
            Button button_Ok = (Button) dialog.findViewById(R.id.button_Ok);
            button_Ok.setText(buttonConfirm);

            button_Ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (buttonConformCall != null) {
                        buttonConformCall.run();
                    }

                }
            });

            Button button_cancle = (Button) dialog.findViewById(R.id.button_Cancel);
            button_cancle.setText(buttonCancel);
            button_cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (buttonCancelCall != null) {
                        buttonCancelCall.run();
                    }

                }
            });

            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * This overload is chosen when the last argument is an OnClickListener rather than an int id.
     * The listener is called after dismissal and must not be null.
     */
    public static void showOneButtonDialog(final Context context, String title, String message, String button, final OnClickListener buttonNow) {
        try {
            final Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_one_button);
            TextView textView_Title = (TextView) dialog.findViewById(R.id.textView_Title);
            textView_Title.setText(title);
            TextView textView_Message = (TextView) dialog.findViewById(R.id.textView_Message);
            textView_Message.setText(message);

            Button button_Ok = (Button) dialog.findViewById(R.id.button_Ok);
            button_Ok.setText(button);

            button_Ok.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    buttonNow.onClick();
                }
            });


            dialog.show();


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The argument order differs from the other two-button overloads: the confirm runnable comes
     * before the cancel label. The confirm runnable must be non-null, and the cancel button only
     * dismisses. Setup failures are swallowed without logging.
     */
    public static void showTwoButtonDialog(final Context context, String message, String title, String buttonConfirm, final Runnable buttonNow, String buttonCancel) {
        try {
            final Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_two_button);
            TextView textView_Title = (TextView) dialog.findViewById(R.id.textView_Title);
            TextView textView_Message = (TextView) dialog.findViewById(R.id.textView_Message);
            textView_Message.setText(message);
            textView_Title.setText(title);

            Button button_Ok = (Button) dialog.findViewById(R.id.button_Ok);
            button_Ok.setText(buttonConfirm);

            button_Ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    buttonNow.run();
                }
            });

            Button button_cancle = (Button) dialog.findViewById(R.id.button_Cancel);
            button_cancle.setText(buttonCancel);
            button_cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            dialog.show();
        } catch (Exception ex) {

        }

    }

}
