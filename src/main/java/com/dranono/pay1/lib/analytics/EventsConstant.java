/*
 * Holds the string names of analytics events, event parameters, parameter values and user
 * properties, plus static helpers that turn a few arguments into a HashMap and pass it to
 * Pay1Analytics. The event helpers build a parameter map and all end in setSimpleEvent, which
 * calls Pay1Analytics.logEvents. The property helpers call Pay1Analytics.updateUserProperties
 * instead. Some helpers add the current user id from Pay1Library, and updateGeneralUserProperty
 * also writes string preferences through Pay1Library. There is no shared state: each call builds
 * its own fresh map.
 */
package com.dranono.pay1.lib.analytics;

import com.dranono.pay1.lib.Pay1Library;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * Every member is static, so callers use the class name directly and never need an instance.
 */
public class EventsConstant {

    /**
     * Parameter keys used inside event maps: setTransactionStatus uses STATUS_EP, the service and
     * transaction helpers use PRODUCT_EP and SERVICE_EP, and the loan and token helpers use
     * TYPE_EP.
     */
    public static final String STATUS_EP = "status";

    public static final String PRODUCT_EP = "product";

    public static final String SERVICE_EP = "service";

    public static final String TYPE_EP = "type";
    /**
     * ACTION is the key setServiceFlowClickedEvents uses for its action argument.
     */
    public static final String ACTION = "action";
    public static final String NOT_KNOWN = "";

    /**
     * Values for the status parameter; setAepsTransactionPopup also sends PENDING_VALUE for result
     * code 3.
     */
    public static final String PENDING_VALUE = "pending";
    public static final String REJECTED_VALUE = "rejected";
    public static final String NOT_SUBMITTED_VALUE = "not_submitted";
    public static final String KYC_PENDING_VALUE = "kyc_pending";
    public static final String KYC_IN_PROCESS_VALUE = "kyc_in_process";
    public static final String VERIFIED_VALUE = "verified";

    // DMT KIT Status
    public static final String KIT_NOT_PURCHASED_VALUE = "kit_not_purchased";
    /**
     * setAepsTransactionPopup maps result codes 1 and 2 to SUCCESS_VALUE and FAILED_VALUE.
     */
    public static final String INITIATED_VALUE = "initiated";
    public static final String IN_PROCESS_VALUE = "in_process";
    public static final String SUCCESS_VALUE = "success";
    public static final String FAILED_VALUE = "failed";

    /**
     * Event names passed as the first argument to setSimpleEvent. setServiceClickedEvents and
     * setServiceFlowClickedEvents both send SERVICE_CLICKED_E, so only their parameters tell them
     * apart: kit_status for the first, action and the two id keys for the second.
     */
    public static final String SERVICE_CLICKED_E = "service_clicked";
    public static final String KYC_STATUS_E = "kyc_status";
    public static final String COMPLAINT_RAISED_E = "complaint_raised";
    public static final String CACHE_CLEARED = "cache_cleared";
    public static final String REFRESH_CLICKED = "refresh_clicked";
    public static final String USER_TYPE_SELECTED_E = "user_type_selected";
    public static final String STRIKE_PLAY_NOW_CLICKED_E = "strike_play_now_clicked";
    public static final String CONTINUE_PREDICT_CLICKED_E = "continue_predict_clicked";
    public static final String PNW_BANNER_CLICKED_E = "pnw_banner_clicked";
    public static final String PNW_PREDICTION_SUBMITTED_E = "pnw_prediction_submitted";
    public static final String QR_CODE_MAPPED = "qr_code_mapped";
    public static final String SIGNUP_CLICKED_E = "signup_clicked";
    /**
     * signupComplited logs this event, with the chosen user type under the user_type key.
     */
    public static final String SIGNUP_COMPLITED_E = "signup_completed";
    public static final String LOGOUT = "logged_out";
    /**
     * setTransactionStatus logs this event.
     */
    public static final String TRANSACTION_STATUS_E = "transaction_status";
    public static final String PROF_COM_STRUCT_CLICKED_E = "prof_com_struct_clicked";
    public static final String DMT_CERTIFICATE_CLICKED_E = "dmt_cert_clicked";
    public static final String DOWNLOAD_CERTIFICATE_CLICKED_E = "download_cert_clicked";
    public static final String DI_RENEWAL_CLICKED = "di_renewal_clicked";
    public static final String MEMBERSHIP_CERTIFICATE_CLICKED_E = "mem_cert_clicked";
    public static final String TDS_CERTIFICATE_CLICKED_E = "tds_cert_clicked";
    public static final String IRCTC_CERTIFICATE_CLICKED_E = "irctc_cert_clicked";
    public static final String CHANGE_NUMBER_CLICLED = "change_no_clicked";
    public static final String CHANGE_PIN_CLICLED = "change_pin_clicked";
    public static final String CHANGE_NUMBER_SAVED = "change_no_saved";
    public static final String HOMESCREEN_VIEWED_E = "homescreen_viewed";
    public static final String EARNINGS_CLICKED_E = "earnings_clicked";
    public static final String TRANING_VIDEO_CLICKED_E = "traning_video_clicked";
    public static final String DTH_CLICKED = "dth_clicked";
    public static final String GOLD_CLICKED = "gold_clicked";
    public static final String INSURANCE_CLICKED = "insurance_clicked";
    public static final String TRAVEL_CLICKED = "travel_clicked";
    public static final String INBOX_CLICKED_E = "inbox_clicked";
    public static final String LOGIN_CLICKED_E = "login_clicked";
    public static final String MOBILE_CLICKED = "mobile_clicked";
    public static final String MONEY_TRANSFER_CLICKED_E = "money_transfer_clicked";
    public static final String MY_QR_CLICKED_E = "my_qr_clicked";
    public static final String PLAY_AGAIN_ONCE_CLICKED_E = "play_again_once_clicked";
    public static final String PLAY_AGAIN_TWICE_CLICKED_E = "play_again_twice_clicked";
    public static final String PLAY_NOW_CLICKED_E = "play_now_clicked";
    public static final String SHOP_INSURANCE_CLICKED_E = "shop_insurance_clicked";
    public static final String REPORTS_CLICKED_E = "reports_clicked";
    public static final String CHIT_FUND_CLICKED_E = "chit_fund_clicked";
    public static final String TOPUP_HISTORY_CLICKED_E = "topup_hist_clicked";
    public static final String SHOP_INSURANCE_APPLIED_E = "shop_insurance_applied";
    public static final String DAILY_DEPOSIT_CLICKED_E = "daily_deposit_clicked";
    public static final String TAKE_LOAN_CLICKED_E = "take_loan_clicked";
    public static final String COMBO_PAN_PURCHASED_E = "combo_pan_purchased";
    public static final String COUPONS_CLICKED_E = "coupons_clicked";
    public static final String COUPONS_CREATED_E = "coupons_created";
    /**
     * TOKEN_CLICKED below holds the same string, so either constant produces an identical event
     * name.
     */
    public static final String TOKENS_CLICKED_E = "tokens_clicked";
    public static final String D_LEAD_GENERATED_E = "d_lead_generated";
    /**
     * setLoanAppliedEvents logs this event with the loan type lower-cased.
     */
    public static final String LOAN_APPLIED_E = "loan_applied";
    public static final String GLOBAL_LEADERBOARD_VIEWED_E = "global_lb_viewed";
    public static final String LOCAL_LEADERBOARD_VIEWED_E = "local_lb_viewed";
    public static final String ONLINE_BALANCE_ADDED_E = "online_balance_added";
    public static final String INSTANT_SETTLE_CLICKED_E = "instant_settle_clicked";
    public static final String TOKENS_ACTIVATED_E = "tokens_activated";

    /**
     * Two separate inbox-open events, one per entry point; each has its own helper that sends it
     * with an empty map.
     */
    public static final String OPEN_APP_INBOX_BELL_ICON = "open_app_inbox_bell_icon";
    public static final String OPEN_APP_INBOX_BOTTOM_NAVIGATION = "open_app_inbox_bottom_navigation";

    /**
     * These are values for the service or product parameters, not event names. RECHARGE_VALUE and
     * MOBILE_RECHARGE_VALUE share the string "recharge", and TRAVEL and TRAVEL_VALUE share
     * "travel", so received events cannot tell those pairs apart.
     */
    public static final String BUY_VALUE = "buy";
    public static final String SCRATCH_VALUE = "scratch";
    public static final String RECHARGE_VALUE = "recharge";
    public static final String TRAVEL = "travel";
    public static final String INSURANCE_VALUE = "insurance";
    public static final String PAN_VALUE = "pan";
    public static final String MONEY_TRANSFER_VALUE = "money_transfer";
    public static final String REPORTS_VALUE = "reports";
    public static final String GOLD_VALUE = "gold";
    public static final String DTH_VALUE = "dth";
    public static final String DPOS_VALUE = "dPOS";

    /**
     * A mixed block: IMPS and NEFT serve as product values, the *_CLICKED names as events and the
     * *_UP names as user property keys.
     */
    public static final String IMPS = "imps";
    public static final String NEFT = "neft";
    public static final String BALANCE_CHECK_CLICKED = "balance_check_clicked";
    public static final String AEPS_VALUE_CLICKED = "aeps_clicked";
    public static final String BAL_HIST_CLICKED_E = "bal_hist_clicked";
    public static final String CASH_DROP_CLICKED = "cashdrop_clicked";
    public static final String UPI_VALUE = "upi";
    public static final String BANK_DETAILS_UP = "bank_details";
    public static final String DOCUMENT_DETAILS_UP = "document_details";
    public static final String TOKENS_BALANCE_UP = "tokens_balance";
    /**
     * setBalance writes the balance user property under this key.
     */
    public static final String BALANCE_UP = "balance";
    public static final String LOAN_LIMIT_UP = "loan_limit";
    public static final String EMI_COLLECTION_CLICKED = "emi_collection_clicked";
    public static final String MPOS_VALUE = "mPOS";
    public static final String MERA_FAYDA_CLICKED = "mera_fay_clicked";
    public static final String TNC_CLICKED = "tnc_clicked";
    public static final String SALE_CLICKED = "sale_clicked";

    public static final String MOBILE_PREPAID = "mobile_prepaid";

    public static final String LOGOUT_CLICKED = "logout_clicked";
    public static final String PROFILE_CLICKED = "profile_clicked";
    public static final String HELP_SUPPORT_CLICKED_E = "help_support_clicked";
    public static final String PRIVACY_POLICY_CLICKED = "privacy_policy_clicked";
    public static final String CUSTOMER_INSIGHT_CLICKED = "customer_insight_clicked";
    public static final String DEFAULT_SETTELMENT_CLICKED = "default_set_clicked";
    public static final String SETTINGS_CLICKED = "settings_clicked";
    public static final String LANGUAGE_CHANGES_SAVED = "lang_changed_saved";
    public static final String DEFAULT_SETTELMENT_CHANGED = "default_set_changed";
    public static final String ABOUT_CLICKED = "about_clicked";
    public static final String GET_STARTED_CLICKED = "get_started_clicked";

    /**
     * More service and product values; several repeat strings already defined above, so pairs like
     * these give identical output whichever constant is used.
     */
    public static final String CASH_COLLECTION_VALUE = "cashdrop";
    public static final String COMBO_OFFER_VALUE_1 = "combo_offer_1";
    public static final String COMBO_OFFER_VALUE_2 = "combo_offer_2";
    public static final String LOAN_CUSTOMIZED_VALUE = "customized";
    public static final String GRAHAK_VALUE = "grahak";
    public static final String SHOP1_VALUE = "shop_one";
    public static final String TOKEN_CLICKED = "tokens_clicked";
    public static final String MY_OFFERS_CLICKED = "my_offers_clicked";
    public static final String SHOP1_PROMOTION_CLICKED = "shop1_promotion_clicked";
    public static final String HOTEL_VALUE = "hotel";
    /**
     * Same string as RECHARGE_VALUE.
     */
    public static final String MOBILE_RECHARGE_VALUE = "recharge";
    public static final String TRAVEL_VALUE = "travel";
    public static final String GENERAL_INSURANCE_VALUE = "general_insurance";
    public static final String MOTOR_INSURANCE_VALUE = "motor_insurance";
    public static final String MOBILE_INSURANCE_VALUE = "mobile_insurance";
    public static final String EARN_MORE_CLICKED = "earn_more_clicked";
    public static final String MICRO_ATM_CLICKED = "micro_atm_clicked";
    public static final String DI_WITHDRAWAL_CLICKED = "di_withdrawal_clicked";
    public static final String LOCATION_UPDATE_FAILED_ON_TRANSACTION = "location_update_failed_on_transaction";
    public static final String KIT_VALUE = "kit";
    public static final String DMT_VALUE = "dmt";
    public static final String UTILITY_BILLS_VALUE = "utility_bills";
    public static final String AEPS_VALUE = "aeps";
    public static final String DISTRIBUTOR_VALUE = "distributor";
    public static final String BANKING_VALUE = "banking";
    public static final String COM_STRUCTURE_VALUE = "com_structure";
    public static final String TRANS_HIST_VALUE = "trans_hist";
    public static final String BAL_HIST_VALUE = "bal_hist";
    public static final String TOPUP_HIST_VALUE = "topup_hist";
    public static final String EMI_COLLECTION_VALUE = "emiCollection";
    public static final String EARNINGS_VALUE = "earnings";
    public static final String BOOSTER_VALUE = "booster";
    public static final String PAN_CARD_CLICKED = "pan_card_clicked";
    public static final String CREATE_OFFER_CLICKED = "create_offer_clicked";
    public static final String REDEEM_OFFER_CLICKED = "redeem_offer_clicked";
    /**
     * setTokenAvailedEvent logs this event, with the token type under TYPE_EP.
     */
    public static final String TOKENS_AVAILED_E = "tokens_availed";
    public static final String USER_PLAN_UP = "user_plan";

    public static final String FLIGHT_VALUE = "flight_base";
    public static final String IRCTC_VALUE = "irctc_base";
    public static final String INDO_NEPAL_VALUE = "indo_nepal";
    public static final String GATI_VALUE = "gati";

    //    Banner Analytics Event Param
    public static final String BANNER_DOWNLOADED = "banner_downloaded";
    public static final String BANNER_REQUEST_SUBMITTED = "banner_req_submitted";
    /**
     * Keys for setBannerClickedEvent: BANNER_EP carries the banner number and BANNER_URL_EP the
     * url, both sent with BANNER_CLICKED_E.
     */
    public static final String BANNER_EP = "banner_fc";
    public static final String BANNER_URL_EP = "url";
    public static final String BANNER_CLICKED_E = "banner_clicked";

    /**
     * setServiceClickedEvents stores its status argument under this key, not under STATUS_EP.
     */
    public static final String KIT_STATUS_EP = "kit_status";

    public static final String COM_STRUCTURE_CLICKED_E = "com_structure_clicked";
    public static final String TRANS_HIST_CLICKED_E = "trans_hist_clicked";
    public static final String BILL_PAYMENT_CLICKED_E = "bill_payments";
    public static final String ACTIVATED_VALUE = "activated";
    public static final String DEACTIVATED_VALUE = "deactivated";
    /**
     * Service values for AEPS flows. AEPS_CHECK_BALANCE is "balance_check", which differs from the
     * event name BALANCE_CHECK_CLICKED ("balance_check_clicked").
     */
    public static final String AEPS_MINI_STATEMENT = "mini_statement";
    public static final String AEPS_CASH_WITHDRAWAL = "cash_withdrawal";
    public static final String AEPS_CASH_DEPOSIT = "cash_deposit";
    public static final String AEPS_CHECK_BALANCE = "balance_check";
    /**
     * setServiceFlowClickedEvents fills both keys from Pay1Library.getUserId().
     */
    public static final String DISTRIBUTOR_ID = "distributor_id";
    public static final String RETAILER_ID = "retailer_id";

    /**
     * Parameter keys of the AEPS_TRANSACTION_INIT event that setAepsTransactionInit builds.
     */
    public static final String AEPS_TRANSACTION_START_TIMESTAMP = "aeps_transaction_start_timestamp";
    public static final String AEPS_TRANSACTION_END_TIMESTAMP = "aeps_transaction_end_timestamp";
    public static final String AEPS_TRANSACTION_INIT_STATUS = "aeps_transaction_init_status";
    public static final String AEPS_TRANSACTION_USER_ID = "aeps_transaction_user_id";

    /**
     * Keys of the AEPS_TRANSACTION_POPUP event; the status key is the same "status" string as
     * STATUS_EP.
     */
    public static final String AEPS_TRANSACTION_POPUP_TRANSACTION_ID = "transaction_id";
    public static final String AEPS_TRANSACTION_POPUP_STATUS = "status";

    /**
     * Keys and event names for the daily 2FA device check: setAepsDaily2FADeviceStatus picks the
     * connected or disconnected event name and fills the two keys.
     */
    public static final String AEPS_DAILY_2FA_DEVICE_USER_ID = "aeps_daily_2fa_device_user_id";
    public static final String AEPS_DAILY_2FA_DEVICE_WITH_OTP = "aeps_daily_2fa_device_with_otp";
    public static final String AEPS_2FA_SUCCESS = "aeps_2FA_sucess";
    public static final String AEPS_2FA_FAIL = "aeps_2FA_fail";
    public static final String AEPS_DAILY_2FA_DEVICE_CONNECTED = "aeps_daily_2fa_device_connected";
    public static final String AEPS_DAILY_2FA_DEVICE_DISCONNECTED = "aeps_daily_2fa_device_disconnected";
    /**
     * Event names sent by the three biometric mode helpers further down.
     */
    public static final String AEPS_WIRED_DEVICE_MODE = "aeps_wired_device_mode";
    public static final String AEPS_FACE_AUTHENTICATION_MODE = "aeps_face_authentication_mode";
    public static final String AEPS_BLUETOOTH_DEVICE_MODE = "aeps_bluetooth_device_mode";

    /**
     * setAepsTransactionInit sends AEPS_TRANSACTION_INIT, setAepsTransactionPopup sends
     * AEPS_TRANSACTION_POPUP and setAepsTransactionPopupClose sends AEPS_TRANSACTION_POPUP_CLOSE.
     */
    public static final String AEPS_TRANSACTION_INIT = "aeps_transaction_init";
    public static final String AEPS_TRANSACTION_POPUP = "aeps_transaction_popup";
    public static final String AEPS_TRANSACTION_POPUP_CLOSE = "aeps_transaction_popup_close";
    public static final String AEPS_TRANSACTION_HISTORY = "transaction_history";
    /**
     * Same string as REPORTS_VALUE.
     */
    public static final String AEPS_REPORTS = "reports";
    public static final String INSTANT_SETTLEMENT_DONE = "instant_settle_done";
    public static final String inst_settle_hist_checked = "inst_settle_hist_checked";

    // General user property
    public static final String USER_LANGUAGE_UP = "user_language";
    /**
     * User property keys. updateGeneralUserProperty fills city, state, area, shop type and profile
     * percentage from the server JSON. The signup and user-type helpers also reuse USER_TYPE_UP as
     * an event parameter key.
     */
    public static final String USER_CITY_UP = "user_city";
    public static final String USER_STATE_UP = "user_state";
    public static final String USER_AREA_UP = "user_area";
    public static final String USER_TYPE_UP = "user_type";
    public static final String SHOP_TYPE_UP = "shop_type";
    public static final String PERCENTAGE_PROFILE_COMPLETE_UP = "percent_profile_complete";
    public static final String ONBOARDING_VIDEO_PLAYED = "ob_video_played";
    public static final String PROCEED_BUTTON_CANCELED = "proceed_button_canceled";
    public static final String PROCEED_BUTTON_CLOSE = "cancel_button_canceled";
    public static final String DIGI_LOCKER_CLICKED = "digi_locker_clicked";
    public static final String DIGI_LOCKER_CANCELED = "digi_locker_canceled";
    public static final String DI_ENROLL_CLICKED = "di_enroll_clicked";
    public static final String DI_OTP_SCREEN_VIEWED_C = "di_otp_screen_viewed_confirm";
    public static final String DI_OTP_SCREEN_VIEWED_W = "di_otp_screen_viewed_withdrawal";
    public static final String DI_OTP_SCREEN_VIEWED = "di_otp_screen_viewed";
    public static final String DI_OTP_ACTIVATED = "di_otp_activated";
    public static final String DI_CONFIRMED = "di_confirmed";
    public static final String DI_HIST_CLICKED = "di_hist_clicked";
    public static final String DI_HIST_CHECKED = "di_hist_checked";
    public static final String DI_TNC_CLICKED = "di_tnc_clicked";
    public static final String DI_TNC_ACCEPTED = "di_tnc_accepted";

    public static final String DG_CLICKED = "digi_clicked";

    public static final String AARAMBH_VALUE = "aarambh";
    public static final String CLEAR_CACHE_CLICKED = "clear_cache_clicked";
    public static final String COLLECT_VIA_LINK_VALUE = "collect_via_link";
    /**
     * Same string as COMPLAINT_RAISED_E, so it gives identical output whether used as an event
     * name or as a value.
     */
    public static final String COMPLAINT_RAISED_VALUE = "complaint_raised";
    public static final String COMPLAINT_VALUE = "complaint";
    public static final String DAILY_DEPOSIT = "daily_deposit";
    public static final String DOWNLOAD_BANNER_CLICKED_E = "download_banner_clicked";
    public static final String FINANCIAL = "financial";
    public static final String FREE_VALUE = "free";
    public static final String LOAN = "loan";
    public static final String MICRO_ATM = "micro_atm";
    public static final String OFFERS_HOST_CLICKED = "Offers_hist_clicked";
    public static final String PAY1_DISTRIBUTOR_TYPE = "dist_distributor";
    public static final String PAY1_WALLET = "pay1_wallet";
    public static final String PAYMENT = "payment";
    public static final String PAYU_INTENT_UPI = "payu_intent_upi";
    public static final String PNW_CLICKED_E = "pnw_clicked";
    public static final String RETAILER_CHANGES_SAVED = "ret_changes_saved";
    public static final String RETAILER_VALUE = "retailer";
    public static final String SELL_VALUE = "sell";
    public static final String SHOP_CHANGES_SAVED = "shop_changes_saved";
    public static final String SHOP_PROMOTION_CLICKED = "shop_promotion_clicked";
    public static final String SUPPLY_CHAIN_CLICKED = "supply_chain_clicked";
    public static final String TRANSACTION_HISTORY_CLICKED = "transation_history_clicked";
    public static final String UDAAN_VALUE = "udaan";
    public static final String UNNATI_VALUE = "unnati";
    public static final String UPGRADE_PLAN_CLICKED_E = "upgrade_plan_clicked";

    /**
     * Every event helper ends here. The map goes straight to Pay1Analytics.logEvents, so its keys
     * are not checked against the constants above.
     */
    public static void setSimpleEvent(String event, HashMap<String, Object> bundle) {
        Pay1Analytics.logEvents(event, bundle);
    }

    /**
     * Sends the event with a fresh empty parameter map, the same result as the helpers below that
     * build an empty map themselves.
     */
    public static void setSimpleEvent(String event) {
        Pay1Analytics.logEvents(event, new HashMap<>());
    }

    /**
     * Wraps one key/value pair in a new map and sends it as a user property update; setBalance is
     * this same call with BALANCE_UP fixed as the key.
     */
    public static void setUserProperty(String userPropertyKey, String value) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put(userPropertyKey, value);
        Pay1Analytics.updateUserProperties(hashMap);
    }

    /**
     * A null argument is left out of the map, and product is also dropped when empty, but an empty
     * service or status is still sent. Example: ("dmt", "", "kit_not_purchased") sends
     * {service=dmt, kit_status=kit_not_purchased}.
     */
    public static void setServiceClickedEvents(String service, String product, String status) {
        HashMap<String, Object> bundle = new HashMap<>();
        if (service != null) {
            bundle.put(SERVICE_EP, service);
        }
        if (product != null && !product.isEmpty()) {
            bundle.put(PRODUCT_EP, product);
        }
        if (status != null) {
            // Status always goes under kit_status, so this helper never sends the plain status
            // key.
            bundle.put(KIT_STATUS_EP, status);
        }
        setSimpleEvent(SERVICE_CLICKED_E, bundle);
    }

    /**
     * Logs SERVICE_CLICKED_E for a step inside a service flow. Service is kept unless null, and
     * action unless null or empty. Both id keys are filled from Pay1Library.getUserId() even when
     * service and action are left out.
     */
    public static void setServiceFlowClickedEvents(String service,String action) {
        HashMap<String, Object> bundle = new HashMap<>();
        if (service != null) {
            bundle.put(SERVICE_EP, service);
        }
        if (action != null && !action.isEmpty()) {
            bundle.put(ACTION, action);
        }
        bundle.put(RETAILER_ID, Pay1Library.getUserId());
        bundle.put(DISTRIBUTOR_ID, Pay1Library.getUserId());
        setSimpleEvent(SERVICE_CLICKED_E, bundle);
    }

    /**
     * @param service Used for setting one of DPOS_VALUE, DMT_VALUE, AEPS_VALUE, BANKING_VALUE, DISTRIBUTOR_VALUE, BALANCE_CHECK_CLICKED, AEPS_VALUE_CLICKED,
     *                BAL_HIST_CLICKED_E, CASH_DROP_CLICKED, AEPS_MINI_STATEMENT etc.
     * @param product Used for setting one of IMPS, NEFT, DMT_CERTIFICATE_CLICKED_E etc.
     * @param status  Used for setting one of SUCCESS_VALUE, FAILED_VALUE , PENDING_VALUE etc.
     */
    public static void setTransactionStatus(String status, String service, String product) {
        // The argument order is status, service, product, unlike setServiceClickedEvents which
        // takes service, product, status. All three are strings, so swapping them puts values
        // under the wrong keys with no error.
        HashMap<String, Object> bundle = new HashMap<>();
        // null values are left out of the event
        if (status != null) {
            bundle.put(STATUS_EP, status);
        }

        if (service != null) {
            bundle.put(SERVICE_EP, service);
        }

        // An empty product is dropped along with a null one, but an empty status or service is
        // still sent. Example: (SUCCESS_VALUE, DMT_VALUE, "") sends {status=success, service=dmt}.
        if (product != null && !product.isEmpty()) {
            bundle.put(PRODUCT_EP, product);
        }

        setSimpleEvent(TRANSACTION_STATUS_E, bundle);
    }

    /**
     * loanType must not be null, because toLowerCase is called on it and the NullPointerException
     * is not caught. Lower-casing uses the default locale, so "Customized" becomes "customized".
     */
    public static void setLoanAppliedEvents(String loanType) {
        HashMap<String, Object> bundle = new HashMap<>();
        bundle.put(TYPE_EP, loanType.toLowerCase());
        setSimpleEvent(LOAN_APPLIED_E, bundle);
    }

    /**
     * Sends the balance as a user property under the balance key, with the same effect as
     * setUserProperty(BALANCE_UP, value).
     */
    public static void setBalance(String value) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put(BALANCE_UP, value);
        Pay1Analytics.updateUserProperties(hashMap);
    }

    /**
     * Unlike the service helpers, this does not skip a null tokenType; it is put into the map as
     * null.
     */
    public static void setTokenAvailedEvent(String tokenType) {
        HashMap<String, Object> bundle = new HashMap<>();
        bundle.put(TYPE_EP, tokenType);
        setSimpleEvent(TOKENS_AVAILED_E, bundle);
    }

    /**
     * Neither argument is checked, so a null banner number or url goes into the map as null.
     */
    public static void setBannerClickedEvent(String bannerNumber, String url) {
        HashMap<String, Object> bundle = new HashMap<>();
        bundle.put(BANNER_EP, bannerNumber);
        bundle.put(BANNER_URL_EP, url);
        setSimpleEvent(BANNER_CLICKED_E, bundle);
    }

    /**
     * Passes the caller's start and end timestamp strings and init status through unchanged and
     * adds the current user id; the timestamp format is whatever the caller supplies.
     */
    public static void setAepsTransactionInit(String start_timestamp , String end_timestamp , String status) {
        HashMap<String, Object> bundle = new HashMap<>();
        bundle.put(AEPS_TRANSACTION_START_TIMESTAMP, start_timestamp);
        bundle.put(AEPS_TRANSACTION_END_TIMESTAMP, end_timestamp);
        bundle.put(AEPS_TRANSACTION_INIT_STATUS, status);
        bundle.put(AEPS_TRANSACTION_USER_ID, Pay1Library.getUserId());
        setSimpleEvent(AEPS_TRANSACTION_INIT, bundle);
    }

    /**
     * Maps the numeric result to a status string: 1 gives success, 2 failed, 3 pending, and any
     * other code leaves status out. Example: ("TX1", 2) sends {transaction_id=TX1, status=failed},
     * while ("TX1", 0) sends only the id.
     */
    public static void setAepsTransactionPopup(String transaction_id,int status) {
        HashMap<String, Object> bundle = new HashMap<>();
        if(transaction_id!=null)
            bundle.put(AEPS_TRANSACTION_POPUP_TRANSACTION_ID, transaction_id);
        if(status == 1)
            bundle.put(AEPS_TRANSACTION_POPUP_STATUS, SUCCESS_VALUE);
        else if(status == 2)
            bundle.put(AEPS_TRANSACTION_POPUP_STATUS, FAILED_VALUE);
        else if(status == 3)
            bundle.put(AEPS_TRANSACTION_POPUP_STATUS, PENDING_VALUE);
        setSimpleEvent(AEPS_TRANSACTION_POPUP, bundle);
    }

    /**
     * The close event carries no parameters.
     */
    public static void setAepsTransactionPopupClose() {
        HashMap<String, Object> bundle = new HashMap<>();
        setSimpleEvent(AEPS_TRANSACTION_POPUP_CLOSE, bundle);
    }

    /**
     * isConnected picks the event name rather than setting a parameter, and isWithOtp is sent as
     * the string "1" or "0"; the user id is added either way. Example: (false, true) logs
     * AEPS_DAILY_2FA_DEVICE_DISCONNECTED with aeps_daily_2fa_device_with_otp set to "1".
     */
    public static void setAepsDaily2FADeviceStatus(boolean isConnected , boolean isWithOtp) {
        HashMap<String, Object> bundle = new HashMap<>();
        bundle.put(AEPS_DAILY_2FA_DEVICE_USER_ID, Pay1Library.getUserId());
        bundle.put(AEPS_DAILY_2FA_DEVICE_WITH_OTP, isWithOtp ? "1":"0");
        if(isConnected)
            setSimpleEvent(AEPS_DAILY_2FA_DEVICE_CONNECTED, bundle);
        else
            setSimpleEvent(AEPS_DAILY_2FA_DEVICE_DISCONNECTED, bundle);
    }

    /**
     * The three AEPS biometric connection modes the user can switch to, each logged without
     * parameters.
     */
    public static void setWiredDeviceMode() {
        setSimpleEvent(AEPS_WIRED_DEVICE_MODE);
    }

    public static void setFaceAuthenticationMode() {
        setSimpleEvent(AEPS_FACE_AUTHENTICATION_MODE);
    }

    public static void setBluetoothDeviceMode() {
        setSimpleEvent(AEPS_BLUETOOTH_DEVICE_MODE);
    }

    /**
     * The user type is sent only as an event parameter under the user_type key; the user
     * properties are not updated here.
     */
    public static void signupComplited(String value) {
        HashMap<String, Object> bundle = new HashMap<>();
        bundle.put(USER_TYPE_UP, value);
        setSimpleEvent(SIGNUP_COMPLITED_E, bundle);
    }

    /**
     * Same map shape as signupComplited, but sent as USER_TYPE_SELECTED_E.
     */
    public static void userTypeSelected(String value) {
        HashMap<String, Object> bundle = new HashMap<>();
        bundle.put(USER_TYPE_UP, value);
        setSimpleEvent(USER_TYPE_SELECTED_E, bundle);
    }

    /**
     * The empty map matches what the one-argument setSimpleEvent would send.
     */
    public static void setLocationUpdateFailedOnTransaction() {
        HashMap<String, Object> bundle = new HashMap<>();
        setSimpleEvent(LOCATION_UPDATE_FAILED_ON_TRANSACTION, bundle);
    }

    public static void setOpenAppInboxBellIcon() {
        HashMap<String, Object> bundle = new HashMap<>();
        setSimpleEvent(OPEN_APP_INBOX_BELL_ICON, bundle);
    }

    public static void setOpenAppInboxBottomNavigation() {
        HashMap<String, Object> bundle = new HashMap<>();
        setSimpleEvent(OPEN_APP_INBOX_BOTTOM_NAVIGATION, bundle);
    }

    /**
     * Reads the user's document info, stores some of it as preferences and
     * sends the rest as user properties.
     *
     * @param jsonObject user detail data object
     */
    public static void updateGeneralUserProperty(JSONObject jsonObject) {
        // A null jsonObject sends nothing. A JSON object without doc_info.textual_info sends an
        // empty property map. Otherwise all gathered properties go out in one updateUserProperties
        // call at the end.
        HashMap<String, Object> hashMap = new HashMap<>();
        if(jsonObject != null) {
            try {
                // personal_details is read only inside this branch, so profile completion and
                // photo are also skipped when textual_info is absent.
                if (jsonObject.has("doc_info") && jsonObject.getJSONObject("doc_info").has("textual_info")) {

                    //Text Info
                    JSONObject docTextJSONObject = jsonObject.getJSONObject("doc_info").getJSONObject("textual_info");
                    // shop_city and shop_state are read as objects with a value field, while
                    // shop_area and business_nature below are read as plain strings. Any other
                    // shape throws a JSONException, which stops reading at that field.
                    if (docTextJSONObject.has("shop_city") && !docTextJSONObject.isNull("shop_city")) {
                        hashMap.put(USER_CITY_UP, docTextJSONObject.getJSONObject("shop_city").getString("value"));
                        // City is stored twice: as the user_city property and as the shop_city
                        // string preference.
                        Pay1Library.setStringPreference("shop_city", docTextJSONObject.getJSONObject("shop_city").getString("value"));
                    }
                    if (docTextJSONObject.has("name") && !docTextJSONObject.isNull("name")) {
                        // The name is stored only as the user_name preference and is not sent as a
                        // user property.
                        Pay1Library.setStringPreference("user_name", docTextJSONObject.getJSONObject("name").getString("value"));
                    }

                    if (docTextJSONObject.has("shop_state") && !docTextJSONObject.isNull("shop_state")) {
                        hashMap.put(USER_STATE_UP, docTextJSONObject.getJSONObject("shop_state").getString("value"));
                    }
                    if (docTextJSONObject.has("shop_area") && !docTextJSONObject.isNull("shop_area")) {
                        hashMap.put(USER_AREA_UP, docTextJSONObject.getString("shop_area"));
                    }
                    if (docTextJSONObject.has("business_nature") && !docTextJSONObject.isNull("business_nature")) {
                        hashMap.put(SHOP_TYPE_UP, docTextJSONObject.getString("business_nature"));
                    }

                    // personal_details is fetched without a has check. If it is missing,
                    // getJSONObject throws, the catch below runs, and the properties already taken
                    // from textual_info are still sent.
                    JSONObject jsonObject1 = jsonObject.getJSONObject("doc_info").getJSONObject("personal_details");
                    if (jsonObject1.has("profile_completion") && !jsonObject1.isNull("profile_completion")) {
                        hashMap.put(PERCENTAGE_PROFILE_COMPLETE_UP, jsonObject1.getString("profile_completion"));
                    }
                    // The photo is saved as the user_photo preference only when its value is a
                    // JSONObject, and it is never sent as a user property.
                    if (jsonObject1.has("photo") && !jsonObject1.isNull("photo") && jsonObject1.get("photo") instanceof JSONObject) {
                        Pay1Library.setStringPreference("user_photo", jsonObject1.getString("photo"));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                Pay1Analytics.updateUserProperties(hashMap);
            }

            Pay1Analytics.updateUserProperties(hashMap);
        }
    }
}
