/*
 * Shared SDK constants: the intent extra key for the payment request, a set of negative int error
 * codes, key names for rapid-pay parameters, and a map that gives each error code a readable
 * message. The map is filled once in a static initializer when the class loads, so it is complete
 * before any code can read it.
 */
package com.fentelio.plural_sdk.Constants;

import java.util.HashMap;
import java.util.Map;

public class PluralCheckoutSDKConstants {
    /**
     * PinePGPaymentManager stores the request JSON under this key, so whatever reads the extra
     * must use the same string.
     */
    public static final String PLURAL_OBJECT = "options";
    /**
     * RC_FAILURE and PINE_PG_ERROR_UNKNOWN are both -1, so a code of -1 can't tell them apart, and
     * the map resolves -1 to "Generic error".
     */
    public static final int RC_FAILURE = -1;
    public static final int PINE_PG_ERROR_UNKNOWN = -1;
    /**
     * Codes -1 through -16 have the same names and values as the Android WebViewClient ERROR_*
     * constants, for example host lookup is -2 and unsafe resource is -16. A web view load error
     * code therefore maps straight onto these without translation.
     */
    public static final int PINE_PG_ERROR_HOST_LOOKUP = -2;
    public static final int PINE_PG_ERROR_UNSUPPORTED_AUTH_SCHEME = -3;
    public static final int PINE_PG_ERROR_AUTHENTICATION = -4;
    public static final int PINE_PG_ERROR_PROXY_AUTHENTICATION = -5;
    public static final int PINE_PG_ERROR_CONNECT = -6;
    public static final int PINE_PG_ERROR_IO = -7;
    public static final int PINE_PG_ERROR_TIMEOUT = -8;
    public static final int PINE_PG_ERROR_REDIRECT_LOOP = -9;
    public static final int PINE_PG_ERROR_UNSUPPORTED_SCHEME = -10;
    public static final int PINE_PG_ERROR_FAILED_SSL_HANDSHAKE = -11;
    public static final int PINE_PG_ERROR_BAD_URL = -12;
    public static final int PINE_PG_ERROR_FILE = -13;
    public static final int PINE_PG_ERROR_FILE_NOT_FOUND = -14;
    public static final int PINE_PG_ERROR_TOO_MANY_REQUESTS = -15;
    public static final int PINE_PG_ERROR_UNSAFE_RESOURCE = -16;
    /**
     * From -17 downward the codes belong to the SDK itself. Any new code also needs an entry in
     * the message map below, or looking it up returns null.
     */
    public static final int PINE_PG_INVALID_LANGUAGE_SETTING = -17;
    public static final int PINE_PG_INVALID_THEME_ID = -18;
    public static final int PINE_PG_MERCHANT_ID_IS_MISSING = -19;
    public static final int PINE_PG_MERCHANT_ID_IS_INVALID = -20;
    public static final int PINE_PG_NON_UNIQUE_TRANSACTION_ID = -21;
    public static final int PINE_PG_CODE_EXCEPTION_OCCURRED = -22;
    public static final int PINE_PG_INVALID_TRANSACTION_ID= -23;
    public static final int PINE_PG_WEB_VIEW_RENDERING_ERROR = -24;
    public static final int PINE_PG_BACK_BUTTON_PRESSED=-25;
    public static final int PINE_PG_PAGE_LOAD_TIMEOUT=-26 ;
    /**
     * This -27 code is separate from PINE_PG_ERROR_UNKNOWN at -1: the map gives -27 "Unknown
     * error" and -1 "Generic error".
     */
    public static final int PINE_PG_UNKNOWN_ERROR= -27;


    //Rapid Pay Payment Parameters
    public static final String RAPID_PAY_BASE_64_REQUEST_KEY="base_64_request";
    public static final String RAPID_PAY_XVERIFY_HEADER_KEY = "x-verify_header";
    public static final String RAPID_PAY_TOKEN_ID = "tokenId";
    public static final String RAPID_PAY_PAYMENT_MODE = "paymentMode";


    /**
     * Keys are the int codes above, autoboxed to Integer. get on a code with no entry returns
     * null, so callers need their own fallback text. final fixes only the reference, so entries
     * can still be added or replaced at runtime.
     */
    public static final Map<Integer, String> PluralXTCheckoutCodeVsMessageMap = new HashMap<Integer, String>();

    static {
        PluralXTCheckoutCodeVsMessageMap.put(PluralCheckoutSDKConstants.PINE_PG_ERROR_TOO_MANY_REQUESTS, "Too many requests during this load");
        PluralXTCheckoutCodeVsMessageMap.put(PluralCheckoutSDKConstants.PINE_PG_ERROR_FILE_NOT_FOUND, "File not found ");
        PluralXTCheckoutCodeVsMessageMap.put(PluralCheckoutSDKConstants.PINE_PG_ERROR_FILE, "Generic file error");//Generic file error.
        PluralXTCheckoutCodeVsMessageMap.put(PluralCheckoutSDKConstants.PINE_PG_ERROR_BAD_URL, "Malformed URL ");
        PluralXTCheckoutCodeVsMessageMap.put(PluralCheckoutSDKConstants.PINE_PG_ERROR_FAILED_SSL_HANDSHAKE, "Failed to perform SSL handshake");
        PluralXTCheckoutCodeVsMessageMap.put(PluralCheckoutSDKConstants.PINE_PG_ERROR_UNSUPPORTED_SCHEME, "Unsupported URI scheme");
        PluralXTCheckoutCodeVsMessageMap.put(PluralCheckoutSDKConstants.PINE_PG_ERROR_REDIRECT_LOOP, "Too many redirects");
        PluralXTCheckoutCodeVsMessageMap.put(PluralCheckoutSDKConstants.PINE_PG_ERROR_TIMEOUT, "Connection timed out");
        PluralXTCheckoutCodeVsMessageMap.put(PluralCheckoutSDKConstants.PINE_PG_ERROR_IO, "Failed to read or write to the server ");
        PluralXTCheckoutCodeVsMessageMap.put(PluralCheckoutSDKConstants.PINE_PG_ERROR_CONNECT, "Failed to connect to the server ");
        PluralXTCheckoutCodeVsMessageMap.put(PluralCheckoutSDKConstants.PINE_PG_ERROR_PROXY_AUTHENTICATION, "User authentication failed on proxy");
        PluralXTCheckoutCodeVsMessageMap.put(PluralCheckoutSDKConstants.PINE_PG_ERROR_AUTHENTICATION, "User authentication failed on server ");
        // Some messages carry leading or trailing spaces, and these show up when the text is
        // joined to other text or compared.
        PluralXTCheckoutCodeVsMessageMap.put(PluralCheckoutSDKConstants.PINE_PG_ERROR_UNSUPPORTED_AUTH_SCHEME, " Unsupported authentication scheme (not basic or digest) ");
        PluralXTCheckoutCodeVsMessageMap.put(PluralCheckoutSDKConstants.PINE_PG_ERROR_HOST_LOOKUP, "Server or proxy hostname lookup failed");
        PluralXTCheckoutCodeVsMessageMap.put(PluralCheckoutSDKConstants.PINE_PG_ERROR_UNKNOWN, "Generic error");
        PluralXTCheckoutCodeVsMessageMap.put(PluralCheckoutSDKConstants.PINE_PG_ERROR_UNSAFE_RESOURCE, "Resource load was canceled by Safe Browsing");
        PluralXTCheckoutCodeVsMessageMap.put(PluralCheckoutSDKConstants.PINE_PG_INVALID_LANGUAGE_SETTING, "Invalid language option selected");
        PluralXTCheckoutCodeVsMessageMap.put(PluralCheckoutSDKConstants.PINE_PG_INVALID_THEME_ID, "Invalid theme id selection");
        PluralXTCheckoutCodeVsMessageMap.put(PluralCheckoutSDKConstants.PINE_PG_MERCHANT_ID_IS_MISSING, "Merchant Id id missing.Please provide the merchant Id");
        PluralXTCheckoutCodeVsMessageMap.put(PluralCheckoutSDKConstants.PINE_PG_MERCHANT_ID_IS_INVALID, "Invalid merchant Id. merchant ID should be unique");
        PluralXTCheckoutCodeVsMessageMap.put(PluralCheckoutSDKConstants.PINE_PG_NON_UNIQUE_TRANSACTION_ID, "Transaction id should be unique");
        PluralXTCheckoutCodeVsMessageMap.put(PluralCheckoutSDKConstants.PINE_PG_INVALID_TRANSACTION_ID, "Invalid transaction id value. Transaction id value should be long");
        PluralXTCheckoutCodeVsMessageMap.put(PluralCheckoutSDKConstants.PINE_PG_CODE_EXCEPTION_OCCURRED, "OOPS! An exception occurred in the SDK. Please try again");
        PluralXTCheckoutCodeVsMessageMap.put(PluralCheckoutSDKConstants.PINE_PG_WEB_VIEW_RENDERING_ERROR, "System killed the webview rendering process");
        PluralXTCheckoutCodeVsMessageMap.put(PluralCheckoutSDKConstants.PINE_PG_BACK_BUTTON_PRESSED, "Transaction cancelled by user by pressing back button");
        PluralXTCheckoutCodeVsMessageMap.put(PluralCheckoutSDKConstants.PINE_PG_PAGE_LOAD_TIMEOUT, "Transaction was terminated due to timeout");
        PluralXTCheckoutCodeVsMessageMap.put(PluralCheckoutSDKConstants.PINE_PG_UNKNOWN_ERROR, "Unknown error");
    }
}
