/*
 * Holds the SDK's process-wide configuration and session state in one lazily created singleton,
 * next to integer codes for results, transaction types, card types and VAS actions. Most setters
 * return the static instance field, so callers can chain configuration off getInstance().
 * getSocketUrl, getApiUrl, getChargeSlipUrl and isProduction all apply one rule: IS_PRODUCTION is
 * consulted only when the login type equals LOGIN_TYPE_SDK, and every other login type resolves to
 * production. Login type and the production flag therefore have to be set before URLs are
 * resolved, because each getter reads them at call time.
 */
package in.raltevik.payment.sdk;

import android.graphics.Bitmap;
import android.location.Location;

import in.raltevik.payment.sdk.app.BaseLocation;

import java.util.Date;

import timber.log.Timber;

public class RaltevikPaymentConstants {

    /**
     * Created on the first getInstance call and shared afterwards; the fluent setters return this
     * field rather than this.
     */
    private static RaltevikPaymentConstants instance;

    protected static int APP_TOKEN = 0;
    /**
     * Static but not final, so any code can reassign these two values at run time.
     */
    public static int LOGIN_SUCCESS = 123;
    public static int TRANSACTION_RESULT = 124;

    /**
     * Result codes; several of their values are reused by other groups below (2, 3 and 100 appear
     * again), so a code only has meaning alongside the group it came from.
     */
    public static final int TRANSACTION_COMPLETED = 1;
    public static final int TRANSACTION_CANCELLED = 99;
    public static final int LOGIN_FAILED = 3;
    public static final int BLUETOOTH_CONNECTIVITY_FAILED = 100;
    public static final int VOID_CANCELLED = 2;

    /**
     * Default branding comes from the SDK's own resources until setPrimaryColorRes or
     * setLogoImageRes replaces it.
     */
    private int primaryColorRes = R.color.raltevikColorPrimary;
    private int logoImageRes = R.drawable.raltevik_logo;
    private Bitmap bitmapLogo;
    private BaseLocation baseLocation;
    /**
     * Endpoint pairs chosen by getSocketUrl, getApiUrl and getChargeSlipUrl according to login
     * type and IS_PRODUCTION.
     */
    public  String SOCKET_URL_UAT = "https://files.paygateway-files.example";
    public  String SOCKET_URL_PROD = "https://rq.paygateway.example:2087";
    public  String API_URL_PROD = "https://api.paygateway.example:2053/";
    public  String API_URL_UAT = "https://txnbridge.paygateway-uat.example/";

    public String CHARGE_SLIP_URL_UAT = "https://business.paygateway-uat.example/transactions/slip";
    public String CHARGE_SLIP_URL_PROD = "https://business.paygateway.example/transactions/slip";

    public boolean IS_DEBUG = true;
    /**
     * Starts at -1, which matches none of the transaction type codes, until setTransactionType is
     * called.
     */
    public int TRANSACTION_TYPE = -1;
    public boolean EXT_APP = false;

    public String LOGIN_TYPE_APP = "app";
    public String LOGIN_TYPE_SDK = "sdk";

    /**
     * Defaults to false, so an SDK login resolves to the UAT endpoints unless
     * setIsProduction(true) is called.
     */
    public boolean IS_PRODUCTION = false;
    public boolean PRINT_RECEIPT = false;
    public boolean REPRINT_RECEIPT = false;
    public boolean RETRY_TXN = true;
    /**
     * Default of 60000, returned unchanged by getSuccessTimeout and replaced through
     * setSuccessDismissTimeout.
     */
    public long SUCCESS_DISMISS_TIMEOUT = 60000;

    public String LOGIN_ID = null;
    public String LOGIN_PASSWORD = null;
    /**
     * Defaults to the app login type, which makes every URL getter return production endpoints.
     */
    public String LOGIN_TYPE = LOGIN_TYPE_APP;
    /**
     * CRN_U and the ten custom fields start null; their setters skip null or empty input, so once
     * a field is set it cannot be cleared through its setter.
     */
    public String CRN_U = null;
    public String CUSTOM_FIELD1 = null;
    public String CUSTOM_FIELD2 = null;
    public String CUSTOM_FIELD3 = null;
    public String CUSTOM_FIELD4 = null;
    public String CUSTOM_FIELD5 = null;
    public String CUSTOM_FIELD6 = null;
    public String CUSTOM_FIELD7 = null;
    public String CUSTOM_FIELD8 = null;
    public String CUSTOM_FIELD9 = null;
    public String CUSTOM_FIELD10 = null;
    /**
     * Private, unlike most fields here, so they are reachable only through the setAadhaar and
     * getAadhaar methods.
     */
    private String AADHAAR_IIN = null;
    private String AADHAAR_UID = null;
    private String AADHAAR_VID = null;
    public String LATITUDE = null;
    public String LONGITUDE = null;
    public String MOBILE_NUMBER = null;
    public String TOKEN = null;
    public String TERMINAL_CPID=null;

    /**
     * Transaction type codes, contiguous from 0 to 11.
     */
    public static final int PURCHASE = 0;
    public static final int CASH_AT_POS = 1;
    public static final int PURCHASE_WITH_CASHBACK = 2;
    public static final int VOID = 3;
    public static final int REFUND = 4;
    public static final int MICROATM = 5;
    public static final int TIP = 6;
    public static final int PREAUTH = 7;
    public static final int BALANCE_ENQUIRY = 8;
    public static final int MONEY_ADD = 9;
    public static final int BALANCE_UPDATE = 10;
    public static final int BALANCE_ENQUIRY_NCMC = 11;

    /**
     * These reuse the values 4, 5 and 6 of REFUND, MICROATM and TIP, so the two groups cannot be
     * told apart by value alone.
     */
    public static final int CHANGE_PASSWORD = 4;
    public static final int CHANGE_PASSWORD_SUCCESS = 5;
    public static final int CHANGE_PASSWORD_FAILED = 6;


    /**
     * AEPS operation codes run contiguously from 22 to 28; UPI below sits at 20, just before them.
     */
    public static final int AEPS_BALANCE_ENQUIRY = 22;
    public static final int AEPS_PURCHASE = 23;
    public static final int AEPS_CASH_WITHDRAWAL = 24;
    public static final int AEPS_MINI_STATEMENT = 25;
    public static final int AEPS_CASH_DEPOSIT = 26;
    public static final int AEPS_FUND_TRANSFER = 27;
    public static final int AEPS_AUTHENTICATION = 28;

    public static final int UPI = 20;
    /**
     * Card entry types: magnetic stripe is 0, contact IC is 1 and contactless PICC is 2.
     */
    public static final int CARD_TYPE_IC = 1;
    public static final int CARD_TYPE_PICC = 2;
    public static final int CARD_TYPE_MAG = 0;

    public static final int MONEY_ADD_SOURCE_CARD = 0;
    public static final int MONEY_ADD_SOURCE_CASH = 1;

    /**
     * VAS action codes start at 100, the same value as BLUETOOTH_CONNECTIVITY_FAILED.
     */
    public static final int VAS_APPLY_CREDIT_CARD = 100;
    public static final int VAS_APPLY_LOAN = 101;
    public static final int VAS_HISTORY = 102;


    /**
     * Defaults to true until setMerchantAadharRequiredStatus changes it.
     */
    private boolean MERCHANT_AADHAAR_REQUIRED_STATUS = true;

    private Location location;
    private Date startTransactionTime = null;
    private Date endTransactionTime = null;
    /**
     * Static, unlike the neighbouring session fields, so the value is held by the class itself
     * rather than by any one object.
     */
    private static String transactionId;
    private String terminalCpid = null;



    /**
     * The first call creates the instance and every later call returns that same object.
     */
    public static RaltevikPaymentConstants getInstance() {
        if (instance == null) {
            instance = new RaltevikPaymentConstants();
        }
        return instance;
    }
    /**
     * Returns the static instance, not this, so chaining always continues on the singleton.
     */
    public RaltevikPaymentConstants setTerminalCpid(String cpid){
        this.terminalCpid = cpid;
        return instance;
    }
    public String getTerminalCpid(){
        return this.terminalCpid;
    }

    public void setTransactionId(String txn){
        transactionId = txn;
    }
    public String getTransactionId(){
        return transactionId;
    }
    public int getPrimaryColorRes(){
        return primaryColorRes;
    }

    public RaltevikPaymentConstants setIsDebug(boolean isDebug){
        IS_DEBUG = isDebug;
        return instance;
    }

    public void setPrimaryColorRes(int customColorId){
        primaryColorRes = customColorId;
    }

    public int getLogoImageRes(){
        return logoImageRes;
    }

    public void setLogoImageRes(int customLogoImageRes){
        logoImageRes = customLogoImageRes;
    }

    public void setBitmap(Bitmap logoBitmap){
        bitmapLogo = logoBitmap;
    }

    public void setBaseLocation(BaseLocation loc){
        baseLocation = loc;
    }

    public BaseLocation getBaseLocation(){
        return baseLocation;
    }

    public Bitmap getBitmap(){
        return bitmapLogo;
    }

    public boolean getMerchantAadharRequiredStatus() {
        return MERCHANT_AADHAAR_REQUIRED_STATUS;
    }

    public void setMerchantAadharRequiredStatus(boolean status) {
        this.MERCHANT_AADHAAR_REQUIRED_STATUS = status;
    }

    // Only SDK logins may run against the UAT environment
    public boolean isProduction(){
        // Trace: with login type "sdk" and IS_PRODUCTION false this returns false; with login type
        // "app" it returns true whatever IS_PRODUCTION holds. A null login type makes equals throw
        // a NullPointerException.
        if(RaltevikPaymentConstants.getInstance().getLoginType().equals(RaltevikPaymentConstants.getInstance().LOGIN_TYPE_SDK))
            return getInstance().IS_PRODUCTION;
        else
            return true;
    }

    /**
     * Trace: "sdk" with IS_PRODUCTION true gives SOCKET_URL_PROD, "sdk" with false gives
     * SOCKET_URL_UAT, and any other login type gives SOCKET_URL_PROD. Every branch reads its
     * values from the singleton, not from this.
     */
    public String getSocketUrl(){
        String buildType = RaltevikPaymentConstants.getInstance().getLoginType();
        System.out.println("getSocketUrl : " + buildType);
        if(buildType.equals(getInstance().LOGIN_TYPE_SDK)){
            System.out.println("getSocketUrl : IS_PROD_ " + getInstance().IS_PRODUCTION);
            if (RaltevikPaymentConstants.getInstance().IS_PRODUCTION) {
                return RaltevikPaymentConstants.getInstance().SOCKET_URL_PROD;
            } else {
                return RaltevikPaymentConstants.getInstance().SOCKET_URL_UAT;
            }
        }else{
            System.out.println("BuildType : release");
            return RaltevikPaymentConstants.getInstance().SOCKET_URL_PROD;
        }
    }

    /**
     * Same selection as getSocketUrl, applied to API_URL_PROD and API_URL_UAT, with the choice
     * logged through Timber at error level.
     */
    public String getApiUrl(){
        String buildType = RaltevikPaymentConstants.getInstance().getLoginType();
        Timber.e("%s%s", "getApiUrl : ", buildType);
        if(buildType.equals(getInstance().LOGIN_TYPE_SDK)){
            Timber.e("getApiUrl :  IsProduction : " + getInstance().IS_PRODUCTION);
            if (RaltevikPaymentConstants.getInstance().IS_PRODUCTION) {
                return RaltevikPaymentConstants.getInstance().API_URL_PROD;
            } else {
                System.out.println("UAT-URL-HIT");
                return RaltevikPaymentConstants.getInstance().API_URL_UAT;
            }
        }else{
            Timber.e("getApiUrl :  BuildType : release");
            return RaltevikPaymentConstants.getInstance().API_URL_PROD;
        }
    }

    /**
     * Same selection rule, but it reads this object's fields directly instead of going through
     * getInstance(). The two agree when this object is the singleton.
     */
    public String getChargeSlipUrl(){
        String buildType = getLoginType();
        Timber.e("%s%s", "getChargeSlipUrl : ", buildType);
        String chargeSlipUrl;
        if(buildType.equals(LOGIN_TYPE_SDK)){
            Timber.e("%s", "getChargeSlipUrl : IS_PROD_ " + IS_PRODUCTION);
            chargeSlipUrl = IS_PRODUCTION ? CHARGE_SLIP_URL_PROD: CHARGE_SLIP_URL_UAT;
        }else{
            Timber.e("%s", "getChargeSlipUrl : BuildType : release");
            chargeSlipUrl = CHARGE_SLIP_URL_PROD;
        }
        System.out.println("printer_final_api : " + chargeSlipUrl);
        return chargeSlipUrl;
    }

    /**
     * Stores the code without range checks, so any int, including the default -1, is accepted.
     */
    public RaltevikPaymentConstants setTransactionType(int transactionType) {
        TRANSACTION_TYPE = transactionType;
        return instance;
    }

    public RaltevikPaymentConstants setExtApp(boolean isExtApp) {
        EXT_APP = isExtApp;
        return instance;
    }

    public RaltevikPaymentConstants setIsProduction(boolean isProd) {
        IS_PRODUCTION = isProd;
        return instance;
    }

    public RaltevikPaymentConstants setPrintReceipt(boolean print_internal) {
        PRINT_RECEIPT = print_internal;
        return instance;
    }

    public RaltevikPaymentConstants setRePrintReceipt(boolean reprint) {
        REPRINT_RECEIPT = reprint;
        return instance;
    }

    public RaltevikPaymentConstants setRetryTxn(boolean retry) {
        RETRY_TXN = retry;
        return instance;
    }

    public RaltevikPaymentConstants setSuccessDismissTimeout(long timeout) {
        SUCCESS_DISMISS_TIMEOUT = timeout;
        return instance;
    }

    public RaltevikPaymentConstants setLoginId(String id) {
        LOGIN_ID = id;
        return instance;
    }

    public RaltevikPaymentConstants setLoginPassword(String password) {
        LOGIN_PASSWORD = password;
        return instance;
    }

    public RaltevikPaymentConstants setLoginType(String type) {
        LOGIN_TYPE = type;
        return instance;
    }

    /**
     * Null or empty input leaves the previous CRN_U in place instead of clearing it.
     */
    public RaltevikPaymentConstants setCRN_U(String customFields) {
        if (customFields != null && !customFields.isEmpty())
            CRN_U = customFields;
        return instance;
    }

    public RaltevikPaymentConstants setCustomField1(String customFields) {
        if (customFields != null && !customFields.isEmpty())
            CUSTOM_FIELD1 = customFields;
        return instance;
    }

    public RaltevikPaymentConstants setCustomField2(String customFields) {
        if (customFields != null && !customFields.isEmpty())
            CUSTOM_FIELD2 = customFields;
        return instance;
    }

    public RaltevikPaymentConstants setCustomField3(String customFields) {
        if (customFields != null && !customFields.isEmpty())
            CUSTOM_FIELD3  = customFields;
        return instance;
    }

    public RaltevikPaymentConstants setCustomField4(String customFields) {
        if (customFields != null && !customFields.isEmpty())
            CUSTOM_FIELD4 = customFields;
        return instance;
    }

    public RaltevikPaymentConstants setCustomField5(String customFields) {
        if (customFields != null && !customFields.isEmpty())
            CUSTOM_FIELD5 = customFields;
        return instance;
    }

    public RaltevikPaymentConstants setCustomField6(String customFields) {
        if (customFields != null && !customFields.isEmpty())
            CUSTOM_FIELD6 = customFields;
        return instance;
    }

    public RaltevikPaymentConstants setCustomField7(String customFields) {
        if (customFields != null && !customFields.isEmpty())
            CUSTOM_FIELD7 = customFields;
        return instance;
    }

    public RaltevikPaymentConstants setCustomField8(String customFields) {
        if (customFields != null && !customFields.isEmpty())
            CUSTOM_FIELD8 = customFields;
        return instance;
    }

    public RaltevikPaymentConstants setCustomField9(String customFields) {
        if (customFields != null && !customFields.isEmpty())
            CUSTOM_FIELD9 = customFields;
        return instance;
    }

    public RaltevikPaymentConstants setCustomField10(String customFields) {
        if (customFields != null && !customFields.isEmpty())
            CUSTOM_FIELD10 = customFields;
        return instance;
    }

    /**
     * Coordinates are kept as strings exactly as given; nothing here parses or checks them.
     */
    public RaltevikPaymentConstants setLatitude(String lattude) {
        LATITUDE = lattude;
        return instance;
    }

    public RaltevikPaymentConstants setLongitude(String lonitude) {
        LONGITUDE = lonitude;
        return instance;
    }

    public RaltevikPaymentConstants setAadhaarIIN(String aadhaariin) {
        AADHAAR_IIN = aadhaariin;
        return instance;
    }

    public RaltevikPaymentConstants setAadhaarUID(String aadhaarUID) {
        AADHAAR_UID = aadhaarUID;
        return instance;
    }

    public RaltevikPaymentConstants setAadhaarVID(String aadhaarVID) {
        AADHAAR_VID = aadhaarVID;
        return instance;
    }

    public RaltevikPaymentConstants setMobileNumber(String mobnumber) {
        MOBILE_NUMBER = mobnumber;
        return instance;
    }

    public String getAadhaarIIN() {
        return AADHAAR_IIN;
    }
    public String getAadhaarUID() {
        return AADHAAR_UID;
    }
    public String getAadhaarVID() {
        return AADHAAR_VID;
    }
    public String getLatitude() {
        return LATITUDE;
    }
    public String getLongitude() {
        return LONGITUDE;
    }
    public String getMobileNumber() {
        return MOBILE_NUMBER;
    }


    public String getLoginId() {
        return LOGIN_ID;
    }
    public String getLoginPassword() {
        return LOGIN_PASSWORD;
    }
    public String getLoginType() {
        return LOGIN_TYPE;
    }

    /**
     * Returns the value set by setSuccessDismissTimeout, or 60000 if it was never set.
     */
    public long getSuccessTimeout() {
        return SUCCESS_DISMISS_TIMEOUT;
    }

    public void setLocation(Location location) {
        this.location = location;
    }


    /**
     * Start and end times stay null until set and are stored as given; nothing here checks that
     * the end time comes after the start.
     */
    public void setStartTransactionTime(Date datetime){
        startTransactionTime = datetime;
    }

    public void setEndTransactionTime(Date datetime){
        endTransactionTime = datetime;
    }

    public Date getStartTransactionTime(){
        return startTransactionTime;
    }

    public Date getEndTransactionTime(){
        return endTransactionTime;
    }

    public Location getLocation() {
        return this.location;
    }

}
