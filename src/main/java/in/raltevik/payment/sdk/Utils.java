/*
 * Static helpers for a card-payment SDK. They convert between hex text, BCD bytes and ASCII for
 * terminal data, mask card and Aadhaar numbers, and map integer transaction and card codes to API
 * strings and display labels. They also pick a card network from an AID or a card-number prefix,
 * and wrap Android tasks such as keyboard hiding, connectivity checks and image encoding. No state
 * is shared; a few helpers chain, as getNetworkType calls regexMatch, getNetworkTypeByCardNumber
 * calls hasAnyCardNumberPrefix, isBitSet calls hexString2Bytes, and hexString2Bytes calls
 * hex2byte.
 */
package in.raltevik.payment.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.google.gson.Gson;

import in.raltevik.payment.sdk.aeps.AESAlgorithm;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import okhttp3.ResponseBody;

/**
 * Every member is static except bytes2bitmap, which needs an instance to be called.
 */
public class Utils {

    /**
     * Attaches a watcher that caps amount input at two decimal places and 9999999; the checks run
     * in onTextChanged, so each setText fires the watcher again on the trimmed text, which then
     * passes unchanged.
     */
    public static void AmountEditTextWatch(final EditText type){
        try{

            type.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    try {

                        // Branch order matters: the decimal-places check runs only when the text
                        // is longer than three characters and has a dot; shorter dotted text like
                        // "1.5" falls through to the plain value cap.
                        if (s.toString().length() > 0) {
                            if (s.toString().length() > 3 && s.toString().contains(".")) {
                                // Characters from the dot to the end exceed three when more than
                                // two decimals are typed, e.g. "12.345" has length 6 and dot index
                                // 2, so 6 - 2 = 4 > 3 and the last character is dropped, giving
                                // "12.34".
                                if ((s.toString().length() - s.toString().indexOf(".")) > 3) {

                                    String x = s.toString().substring(0, s.length() - 1);

                                    type.setText(x);
                                    // setText moves the cursor to the start, so it is put back at
                                    // the end to keep typing natural.
                                    type.setSelection(type.getText().length());

                                } else if (Double.parseDouble(s.toString()) > 9999999.00) {

                                    String x = "9999999";
                                    type.setText(x);
                                    type.setSelection(type.getText().length());
                                }
                            } else if (s.toString().contains(".") && s.toString().length() == 1) {
                                type.setText("");
                            } else if (Double.parseDouble(s.toString()) > 9999999.00) {
                                // The expression reduces to substring(0, 7), keeping the first
                                // seven characters, e.g. "12345678" becomes "1234567".
                                String x = s.toString().substring(0, s.toString().length() - (s.toString().length() - 7));
                                type.setText(x);
                                type.setSelection(type.getText().length());
                            }
                        }

                    } catch (Exception e) {
                        // Text that is not a number, e.g. "-" or "1.2.3", makes parseDouble throw
                        // and is left as typed.
                        e.printStackTrace();
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });

        }catch(Exception e){
            e.printStackTrace();

        }
    }



    /**
     * Packs each pair of hex characters into one byte, the first in the high nibble, e.g. "1A"
     * gives 0x1A; an odd trailing character is ignored because the output length is length / 2.
     */
    public static byte[] Asc2Bcd(String asc) {
        byte[] abcd, asciis;
        int j, k, l;

        asciis = asc.getBytes();
        l = asciis.length / 2;
        abcd = new byte[l];
        for (int i = 0; i < l; i++) {
            j = 2 * i;
            // Lowercase 'a'..'f' are 97..102, so subtracting 87 yields 10..15; uppercase subtracts
            // 55 for the same range, and any other character is treated as a digit by subtracting
            // '0'.
            if (asciis[j] >= 97 && asciis[j] <= 102) {
                k = asciis[j] - 87;
                abcd[i] = (byte) k;
            } else if (asciis[j] >= 65 && asciis[j] <= 70) {
                k = asciis[j] - 55;
                abcd[i] = (byte) k;
            } else {
                k = asciis[j] - 48;
                abcd[i] = (byte) k;
            }
            // Shifts the first digit into the high nibble before the second digit is added into
            // the low nibble.
            abcd[i] = (byte) (abcd[i] << 4);

            if (asciis[j + 1] >= 97 && asciis[j + 1] <= 102) {
                k = asciis[j + 1] - 87;
                abcd[i] += (byte) k;
            } else if (asciis[j + 1] >= 65 && asciis[j + 1] <= 70) {
                k = asciis[j + 1] - 55;
                abcd[i] += (byte) k;
            } else {
                k = asciis[j + 1] - 48;
                abcd[i] += (byte) k;
            }
        }
        return abcd;
    }

    /**
     * Writes every byte as two uppercase hex digits; %X on a Byte treats it as unsigned, so (byte)
     * -1 gives "FF".
     */
    public static String Bcd2Asc(byte[] bcd) {
        String asc = "";


        for (byte b : bcd) {
            asc += String.format("%02X", b);
        }
        return asc;
    }


    /**
     * Reads len packed-BCD bytes from offset as a decimal number, two digits per byte, e.g. {0x12,
     * 0x34} gives 1234; the result is an int, so only up to nine digits fit without overflow.
     */
    public static int Bcd2Long(byte[] bcd, int offset, int len) {
        int sum = 0,
                tmp;

        for (int i = 0; i < len; i++) {
            tmp = bcd[offset + i] & 0x000000ff;
            sum = sum * 100 + 10 * ((tmp >> 4) & 0x0f) + (tmp & 0x0f);
        }

        return sum;
    }

    /**
     * Writes src as packed BCD into len bytes, right-aligned, e.g. 1234 with len 3 gives {0x00,
     * 0x12, 0x34}; digits beyond 2 * len are dropped.
     */
    public static byte[] Long2Bcd(int src, int len) {
        int Val;
        byte[] TempBuf = new byte[len];

        // Fills from the last byte backwards, peeling two decimal digits off src with each % 100
        // and / 100.
        while (len-- > 0) {
            Val = src % 100;
            src /= 100;
            // tens digit in the high nibble, units digit in the low nibble
            TempBuf[len] = (byte) (((Val / 10) << 4) | (Val % 10));
        }
        return TempBuf;
    }


    /**
     * Returns a 12-character yyMMddHHmmss stamp in the device's default time zone.
     */
    public static String MyGetDateTime() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyMMddHHmmss");
        String date = simpleDateFormat.format(new Date());
        return date;
    }


    /**
     * An interrupt ends the sleep early and is only printed, so callers cannot see it.
     */
    public static void Sleep(int miliseconds) {
        try {
            Thread.sleep(miliseconds);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }


    /**
     * Appends each character's code in hex with no padding, e.g. "AB" gives "4142"; codes below
     * 0x10 produce a single digit.
     */
    public static String asciiToHex(String ascii) {
        char[] chars = ascii.toCharArray();
        StringBuilder hex = new StringBuilder();
        for (char ch : chars) {
            hex.append(Integer.toHexString((int) ch));
        }

        return hex.toString();
    }

    /**
     * PNG is lossless, so the quality value of 100 has no effect on the output.
     */
    public static byte[] bitmap2bytes(Bitmap bm) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return baos.toByteArray();
    }

    /**
     * Null gives ""; otherwise each byte is masked to 0..255 and zero-padded to two digits, e.g.
     * {0x0A, (byte) 0xFF} gives "0AFF".
     */
    public static String bytes2HexString(byte[] b) {
        StringBuilder result = new StringBuilder();
        if (b == null)
            return "";

        for (byte value : b) {
            String stmp = Integer.toHexString(value & 0xFF);
            if (stmp.length() == 1)
                result.append('0');
            result.append(stmp);
        }
        return result.toString().toUpperCase();
    }

    public static String bytesToAscii(byte[] bytes, int offset, int dateLength) {
        try {
            // Any null, empty or out-of-range request returns null rather than throwing, including
            // when fewer than dateLength bytes remain after offset.
            if (bytes == null || bytes.length == 0 || offset < 0 || dateLength <= 0 || offset >= bytes.length || (bytes.length - offset) < dateLength) {
                return null;
            }
            byte[] newBytes = new byte[dateLength];
            System.arraycopy(bytes, offset, newBytes, 0, dateLength);
            // ISO8859-1 maps each byte to exactly one char, so the string length equals
            // dateLength.
            return new String(newBytes, "ISO8859-1");
        } catch (UnsupportedEncodingException e) {
            return null;
        }
    }

    public static String findTerminalType() {
        System.out.println("TerminalTypeInit");
        String device_model = Build.MODEL;
        // Model names are compared ignoring case, and any model not listed falls back to "vm30".
        if (device_model.equalsIgnoreCase("A75") || device_model.equalsIgnoreCase("A75 pro"))
            return "a75";
        else if (device_model.equalsIgnoreCase("WPOS") || device_model.equalsIgnoreCase("WPOS3"))
            return "wpos";
        else
            return "vm30";
    }

    /**
     * Returns null below Android O (API 26); otherwise encrypts with the secret key held by the
     * TerminalParameters singleton.
     */
    public static String getAESEncryptedData(String data) {
        String encrytedData = null;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            encrytedData = AESAlgorithm.encrypt(data, TerminalParameters.getInstance().getSecretKey());
        }
        return encrytedData;
    }

    /**
     * Reads a text asset and joins its lines with no separators; an IOException returns whatever
     * was read so far, possibly "".
     */
    public static String getAssetsJson(String fileName, Context context) {
        StringBuilder sb = new StringBuilder();
        AssetManager am = context.getAssets();
        String line;
        BufferedReader br;
        try {
            br = new BufferedReader(new InputStreamReader(am.open(fileName)));
            while ((line = br.readLine()) != null)
                sb.append(line);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

    /**
     * Linear scan that returns the first issuer whose IIN equals iin exactly, or null when the
     * list is null or empty, iin is null, or nothing matches.
     */
    public static ApiResponse.IINFile getBank(List<ApiResponse.IINFile> issuers, String iin) {
        if (issuers == null || issuers.isEmpty() || iin == null)
            return null;

        for (ApiResponse.IINFile issuer : issuers) {
            if (issuer.getIIN().equals(iin))
                return issuer;
        }

        return null;
    }

    /**
     * Codes 0, 1 and 2 map to magstripe, chip and contactless; any other code gives "".
     */
    public static String getCardType(int type) {
        switch (type) {
            case 2:
                return "contactless";
            case 1:
                return "chip";
            case 0:
                return "magstripe";
            default:
                return "";
        }
    }

    /**
     * Prefers the JSON "error" field, then "message", then a generic text; string() reads the
     * whole body, which OkHttp allows only once.
     */
    public static String getErrorMessage(ResponseBody response_body) {
        try {
            String error_json = response_body.string();
            Gson gson = new Gson();
            ApiErrorResponse error_response = gson.fromJson(error_json, ApiErrorResponse.class);

            if (error_response.error != null)
                return error_response.error;
            else if (error_response.message != null)
                return error_response.message;
            else
                return "Something went wrong";
        } catch (Exception e) {
            // An empty body makes fromJson return null, and the field access then throws into this
            // catch, so such responses also get the generic text.
            e.printStackTrace();
            return "Something went wrong";
        }
    }

    public static String getHashedAadhaar(String aadhaar) {
        //Static getInstance method is called with hashing MD5
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");

            // digest() method is called to calculate message digest of an input and return array of byte
            byte[] messageDigest = md.digest(aadhaar.getBytes());

            // Convert byte array into signum representation
            BigInteger no = new BigInteger(1, messageDigest);

            // Convert message digest into hex value
            StringBuilder hashtext = new StringBuilder(no.toString(16));
            // BigInteger drops leading zero bytes, so the hex is left-padded back to the 32 digits
            // of a 128-bit MD5 digest.
            while (hashtext.length() < 32) {
                hashtext.insert(0, "0");
            }
            return hashtext.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Keeps the first six and last two characters and replaces the rest with X, e.g.
     * "123456789012" gives "123456XXXX12"; input shorter than eight characters makes substring
     * throw.
     */
    public static String getMaskedAadhaar(String aadhaar_no) {
        int length = aadhaar_no.length();
        String first_six_digit = aadhaar_no.substring(0, 6);
        String last_two_digit = aadhaar_no.substring(length - 2, length);

        StringBuilder masked_aadhaar = new StringBuilder();
        masked_aadhaar.append(first_six_digit);
        int x_count = length - 8;
        for (int i = 0; i < (x_count); i++) {
            masked_aadhaar.append('X');
        }
        masked_aadhaar.append(last_two_digit);

        return masked_aadhaar.toString();
    }

    /**
     * Keeps the first eight and last two characters, e.g. 16 characters give eight kept, six X and
     * two kept; input needs at least ten characters.
     */
    public static String getMaskedBinNumber(String bin_number) {
        int length = bin_number.length();
        String first_eight_digit = bin_number.substring(0, 8);
        String last_two_digit = bin_number.substring(length - 2, length);

        StringBuffer masked_bin_number = new StringBuffer(first_eight_digit);
        int x_count = length - 10;
        for (int i = 0; i < (x_count); i++) {
            masked_bin_number.append('X');
        }
        masked_bin_number.append(last_two_digit);

        return masked_bin_number.toString();
    }

    /**
     * Keeps the first six and last four characters, e.g. a 16-digit PAN becomes six digits, six X
     * and four digits; input needs at least ten characters.
     */
    public static String getMaskedPan(String pan) {
        int length = pan.length();
        String first_six_digit = pan.substring(0, 6);
        String last_four_digit = pan.substring(length - 4, length);

        StringBuffer masked_pan = new StringBuffer(first_six_digit);
        int x_count = length - 10;
        for (int i = 0; i < (x_count); i++) {
            masked_pan.append('X');
        }
        masked_pan.append(last_four_digit);

        return masked_pan.toString();
    }

    /**
     * Each pattern is anchored with ^, so regexMatch's find() acts as a prefix test on the AID;
     * matching is case-sensitive, so the AID must use uppercase hex.
     */
    public static String getNetworkType(String aid) {
        if (regexMatch("^A000000003", aid)) {
            return "visa";
        } else if (regexMatch("^A000000004", aid)) {
            return "master";
        } else if (regexMatch("^A000000524", aid)) {
            return "rupay";
        } else if (regexMatch("^A000000152", aid)) {
            return "diners";
        } else if (regexMatch("^A000000065", aid)) {
            return "jcb";
        } else if (regexMatch("^A000000333", aid)) {
            return "upi";
        } else {
            return "other";
        }
    }

    /**
     * Checks the prefix lists in a fixed order and returns the first match, e.g. "5105..." matches
     * master's "51" and "4..." stops at visa first.
     */
    public static String getNetworkTypeByCardNumber(String cardNumber) {

        String[] visa_prefix = {"4"};
        // The entries are exact prefixes, not ranges, so "2720" matches but "2721" does not and is
        // matched by no list.
        String[] master_card_prefix = {"2221", "2222", "2223", "2224", "2225", "2226", "2227", "2228", "2229", "223", "224", "225", "226", "227", "228", "229", "23", "24", "25", "26", "270", "271", "2720", "50", "51", "52", "53", "54", "55"};
        String[] rupay_prefix = {"60", "6521", "6522"};
        String[] diners_club_prefix = {"300", "301", "302", "303", "304", "305", "309", "36", "38", "39"};
        String[] jcb_prefix = {"35"};
        String[] upi_prefix = {"62","81"};


        if(hasAnyCardNumberPrefix(cardNumber,visa_prefix)) {
            return "visa";
        } else if(hasAnyCardNumberPrefix(cardNumber,master_card_prefix)) {
            return "master";
        } else if(hasAnyCardNumberPrefix(cardNumber,rupay_prefix)) {
            return "rupay";
        }else if(hasAnyCardNumberPrefix(cardNumber,diners_club_prefix)) {
            return "diners";
        }else if(hasAnyCardNumberPrefix(cardNumber,jcb_prefix)) {
            return "jcb";
        }else if(hasAnyCardNumberPrefix(cardNumber,upi_prefix)) {
            return "upi";
        } else {
            //other
            return "other";
        }


    }

    /**
     * Maps codes 0..11 to the API transaction names; any other code gives "".
     */
    public static String getTransactionType(int type) {
        String transaction_type = "";
        switch (type) {
            case 0:
                transaction_type = "purchase";
                break;
            case 1:
                transaction_type = "cash_at_pos";
                break;
            case 2:
                transaction_type = "purchase_with_cashback";
                break;
            case 3:
                transaction_type = "void";
                break;
            case 4:
                transaction_type = "refund";
                break;
            case 5:
                transaction_type = "microatm";
                break;
            case 6:
                transaction_type = "tip";
                break;
            case 7:
                transaction_type = "preauth";
                break;
            case 8:
                transaction_type = "balance_enquiry";
                break;
            case 9:
                transaction_type = "money_add";
                break;
            case 10:
                transaction_type = "balance_update";
                break;
            case 11:
                transaction_type = "balance_enquiry_ncmc";
                break;
        }
        return transaction_type;
    }

    /**
     * Defaults to "Purchase" for unlisted codes; 5 and 24 both read "Withdrawal", and 8 and 22
     * both read "Balance Enq".
     */
    public static String getTransactionTypeForHeading(int type) {
        String transaction_type = "Purchase";
        switch (type) {
            case 0:
                transaction_type = "Purchase";
                break;
            case 1:
                transaction_type = "Cash at Pos";
                break;
            case 2:
                transaction_type = "Purchase with cashback";
                break;
            case 3:
                transaction_type = "Void";
                break;
            case 4:
                transaction_type = "Refund";
                break;
            case 6:
                transaction_type = "Tip";
                break;
            case 7:
                transaction_type = "Preauth";
                break;
            case 8:
                transaction_type = "Balance Enq";
                break;
            case 9:
                transaction_type = "money_add";
                break;
            case 10:
                transaction_type = "balance_update";
                break;
            case 11:
                transaction_type = "balance_enquiry_ncmc";
                break;
            case 5:
                transaction_type = "Withdrawal";
                break;
            case 24:
                transaction_type = "Withdrawal";
                break;
            case 25:
                transaction_type = "Mini Statement";
                break;
            case 26:
                transaction_type = "Cash Deposit";
                break;
            case 27:
                transaction_type = "Fund Transfer";
                break;
            case 28:
                transaction_type = "Authentication";
                break;
            case 20:
                transaction_type = "UPI";
                break;
            case 22:
                transaction_type = "Balance Enq";
                break;
        }
        return transaction_type;
    }

    /**
     * Amount-label text for codes 0..11 and 20; unlisted codes give "".
     */
    public static String getTransactionTypeForSubHeading(int type) {
        String transaction_type = "";
        switch (type) {
            case 0:
                transaction_type = "purchase amount";
                break;
            case 1:
                transaction_type = "cash at pos amount";
                break;
            case 2:
                transaction_type = "purchase with cashback amount";
                break;
            case 3:
                transaction_type = "Void";
                break;
            case 4:
                transaction_type = "Refund";
                break;
            case 5:
                transaction_type = "Withdrawal amount";
                break;
            case 6:
                transaction_type = "tip";
                break;
            case 7:
                transaction_type = "preauth";
                break;
            case 8:
                transaction_type = "Balance Enquiry";
                break;
            case 9:
                transaction_type = "Money Add";
                break;
            case 10:
                transaction_type = "Balance Update";
                break;
            case 11:
                transaction_type = "Balance Enquiry NCMC";
                break;
            case 20:
                transaction_type = "UPI";
                break;
        }
        return transaction_type;
    }

    /**
     * A switch on a String throws NullPointerException for null text; "microatm" is special-cased,
     * and other names go through toCamelCase, e.g. "cash_at_pos" gives "Cash At Pos".
     */
    public static String getTransactionTypeText(String text) {
        switch (text) {
            case "microatm":
                text = "Cash Withdrawal";
                break;
            default:
                text = toCamelCase(text);
        }

        return text;
    }

    /**
     * Codes 0, 9, 10 and any unlisted code keep the initial "Purchase".
     */
    public static String getTransactionTypeTextByInt(int value) {
        String text = "Purchase";
        switch (value) {
            case 1:
                text = "Cash @ POS";
                break;
            case 2:
                text = "Purchase with Cashback";
                break;
            case 3:
                text = "Void";
                break;
            case 4:
                text = "Refund";
                break;
            case 5:
                text = "Cash Withdrawal";
                break;
            case 6:
                text = "Tip";
                break;
            case 7:
                text = "Preauth";
                break;
            case 8:
                text = "Balance Enquiry";
                break;
            case 11:
                text = "Balance Enquiry NCMC";
                break;
            case 20:
                text = "UPI";
                break;
            case 22:
                text = "Balance Enquiry";
                break;
            case 24:
                text = "Cash Withdrawal";
                break;
            case 25:
                text = "Mini Statement";
                break;
            case 26:
                text = "Cash Deposit";
                break;
            case 27:
                text = "Fund Transfer";
                break;
            case 28:
                text = "Authentication";
                break;
        }
        return text;
    }

    /**
     * The cast throws ClassCastException for a drawable that is not a BitmapDrawable, such as a
     * vector or shape drawable.
     */
    public static byte[] getVariableImage(Drawable drawable) {
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        return stream.toByteArray();
    }

    /**
     * True as soon as any prefix starts the card number, so list order does not change the result.
     */
    public static boolean hasAnyCardNumberPrefix(String cardNumber, String[] prefix ) {

        for(int i=0;i<prefix.length;i++){
            if(cardNumber.startsWith(prefix[i])) {
                return true;
            }
        }
        return false;
    }

    /**
     * Trims before checking, so whitespace-only strings are invalid, unlike isStrNotEmpty.
     */
    public static boolean isValid(String string) {
        return string != null && !string.trim().isEmpty();
    }

    public static boolean isValidEmail(String target) {
        if (TextUtils.isEmpty(target)) {
            return false;
        } else {
            // matches() requires the whole string to fit the pattern, not just a part of it.
            return Patterns.EMAIL_ADDRESS.matcher(target).matches();
        }
    }

    public static boolean isValidPhone(CharSequence target) {
        if (TextUtils.isEmpty(target)) {
            return false;
        } else {
            return Patterns.PHONE.matcher(target).matches();
        }
    }

    /**
     * Two hex characters per byte; an odd-length string gets a trailing '0', e.g. "ABC" gives
     * {0xAB, 0xC0}.
     */
    public static byte[] hexString2Bytes(String hex) {
        if (hex == null) return null;

        // The length is computed before padding, so (n + 1) / 2 covers both the even and the odd
        // case.
        int len = (hex.length() + 1) / 2;
        byte[] out = new byte[len];

        if ((hex.length() & 0x1) == 0x1) {
            hex = hex + '0';
        }

        for (int i = 0; i < len; i++) {
            // Non-hex characters become 0 through hex2byte instead of failing.
            out[i] = (byte) (hex2byte(hex.charAt(i * 2 + 1)) | hex2byte(hex.charAt(i * 2)) << 4);
        }

        return out;


    }

    /**
     * Returns the value 0..15 of one hex digit in either case, and 0 for any other character.
     */
    public static byte hex2byte(char ch) {
        if ((ch <= 'f') && (ch >= 'a'))
            return (byte) (ch - 'a' + 10);
        else if ((ch <= 'F') && (ch >= 'A'))
            return (byte) (ch - 'A' + 10);
        else if ((ch <= '9') && (ch >= '0'))
            return (byte) (ch - '0');
        else
            return 0;
    }

    /**
     * Expects an even-length hex string; Character.digit returns -1 for a non-hex character, which
     * corrupts the byte instead of throwing.
     */
    public static byte[] hexStringToByteArray(String s) {
        int len = s.length();
        byte[] data = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            data[i / 2] = (byte) ((Character.digit(s.charAt(i), 16) << 4) + Character.digit(s.charAt(i + 1), 16));
        }
        return data;
    }

    /**
     * Turns each two-digit hex pair into one char, e.g. "4142" gives "AB"; the input must have
     * even length, or substring throws on the last pair.
     */
    public static String hexToAscii(String hexStr) {
        StringBuilder output = new StringBuilder("");

        for (int i = 0; i < hexStr.length(); i += 2) {
            String str = hexStr.substring(i, i + 2);
            output.append((char) Integer.parseInt(str, 16));
        }

        return output.toString();
    }

    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(activity);
        }
        // Flag 0 hides the keyboard with no extra conditions.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static String intToHexString(int value) {
        // Lowercase with a 0x prefix, e.g. 255 gives "0xff"; negatives show their two's-complement
        // form, e.g. -1 gives "0xffffffff".
        return String.format(Locale.getDefault(), "0x%x", value);
    }

    /**
     * tag is a 1-based byte index into the hex string, and bitToCheck is 1-based from the least
     * significant bit, e.g. "0480" with tag 1 and bit 3 reads 0x04 >> 2 & 1 = 1, so true.
     */
    public static boolean isBitSet(String path, int tag, int bitToCheck) {
        byte[] buffer = hexString2Bytes(path);
        int b = buffer[tag - 1];
        int bit = (b >> bitToCheck - 1) & 1;
        return bit >= 1;
    }

    /**
     * True when every byte is zero, including for a zero-length array; null throws.
     */
    public static boolean isEmpty(byte[] data) {
        byte[] base = new byte[data.length];
        Arrays.fill(base, (byte) 0);
        return Arrays.equals(data, base);
    }

    /**
     * True exactly when the ConnectivityManager reports an active network; a missing manager gives
     * false.
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm != null ? cm.getActiveNetworkInfo() : null;
        return activeNetwork != null;
    }

    public static boolean isStrNotEmpty(String string) {
        return string != null && !string.isEmpty();
    }

    /**
     * Compares the first length bytes as signed values, so (byte) 0x80 (-128) sorts below 0x7F;
     * both arrays must hold at least length bytes.
     */
    public static int memcmp(byte[] bytes1, byte[] bytes2, int length) {
        for (int i = 0; i < length; i++) {
            if (bytes1[i] < bytes2[i])
                return -1;
            else if (bytes1[i] > bytes2[i])
                return 1;
        }
        return 0;
    }

    /**
     * Writes the low eight bits of data into the first length bytes; length must not exceed
     * input.length.
     */
    public static void memset(byte[] input, int data, int length) {
        for (int i = 0; i < length; i++) {
            input[i] = (byte) data;
        }
    }

    /**
     * Zero-pads to the next multiple of 8, e.g. 13 bytes gets 5 zeros to reach 16; a length
     * already divisible by 8, including 0, is copied unchanged.
     */
    public static byte[] padData(byte[] input) {
        byte padSize = (byte) (input.length % 8);
        if (padSize > 0) {
            padSize = (byte) (8 - padSize);
        }
        byte[] paddedArrayByte = new byte[input.length + padSize];
        System.arraycopy(input, 0, paddedArrayByte, 0, input.length);
        return paddedArrayByte;
    }

    /**
     * Prepends zeros up to len, e.g. "42" with 5 gives "00042"; values already len long or longer
     * are returned as is.
     */
    public static String padLeftZeros(String value, int len) {
        if (value.length() >= len)
            return value;
        StringBuilder sb = new StringBuilder();
        while (sb.length() < len - value.length()) {
            sb.append('0');
        }
        sb.append(value);

        return sb.toString();
    }

    /**
     * Truncates or right-pads to exactly n characters, e.g. "ABCDEF" with 4 gives "ABCD" and "AB"
     * with 4 gives "AB  ".
     */
    public static String padRightSpaces(String str, int n) {
        if (str.length() >= n)
            return str.substring(0, n);

        StringBuilder sb = new StringBuilder();
        sb.append(str);
        while (sb.length() < n) {
            sb.append(' ');
        }
        return sb.toString();
    }

    public static boolean regexMatch(String pattern, String data) {
        // find() matches anywhere unless the pattern is anchored; the pattern is compiled again on
        // every call.
        return Pattern.compile(pattern).matcher(data).find();
    }

    /**
     * Two uppercase hex digits per byte of the default-charset encoding, e.g. "AB" gives "4142".
     */
    public static String str2HexStr(String str) {
        char[] chars = "0123456789ABCDEF".toCharArray();
        StringBuilder sb = new StringBuilder("");
        byte[] bs = str.getBytes();

        for (int i = 0; i < bs.length; i++) {
            sb.append(chars[(bs[i] & 0xFF) >> 4]);
            sb.append(chars[bs[i] & 0x0F]);
        }
        return sb.toString().trim();
    }

    /**
     * Copies length bytes from startPos; an out-of-range request throws from System.arraycopy.
     */
    public static byte[] subBytes(byte[] data, int startPos, int length) {
        byte[] subBuffer = new byte[length];
        System.arraycopy(data, startPos, subBuffer, 0, length);
        return subBuffer;
    }

    public static String toCamelCase(String text) {
        // Splits on runs of underscores, dots, commas and whitespace, capitalises each part and
        // joins with spaces, e.g. "balance_enquiry_ncmc" gives "Balance Enquiry Ncmc".
        String[] parts = text.split("[_.,\\s]+");
        for (int i = 0; i < parts.length; i++) {
            parts[i] = parts[i].substring(0, 1).toUpperCase() + parts[i].substring(1).toLowerCase();
        }
        return TextUtils.join(" ", parts);
    }

    public Bitmap bytes2bitmap(byte[] b) {
        // BitmapFactory returns null when the bytes are not a decodable image.
        return BitmapFactory.decodeByteArray(b, 0, b.length);
    }
}
