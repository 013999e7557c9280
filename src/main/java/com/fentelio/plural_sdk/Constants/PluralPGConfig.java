/*
 * Switches the SDK between deployment targets by writing the API base URL and the checkout web URL
 * into mutable static fields. APIClient reads the base URL when it builds its Retrofit client.
 * createRequestForPinePG has to run before APIClient.getClient, because until then PLURAL_BASE_URL
 * is an empty string. The nested class also holds request key names and a few reassignable statics
 * that act as process-wide state.
 */
package com.fentelio.plural_sdk.Constants;

public class PluralPGConfig {
    /**
     * Each call overwrites both URLs, so the last environment chosen applies to every client built
     * afterwards. A Retrofit client built earlier keeps the base URL it was built with.
     */
    public static void createRequestForPinePG(Environment env) {
        // A null env throws NullPointerException at the switch. Every enum value has its own case,
        // so a non-null env always sets both URLs.
        switch (env) {
            case DEV:
                PaymentParamsConstants.PLURAL_BASE_URL = "https://dev.gateway.example";
                PaymentParamsConstants.PLURAL_START_WEB_URL = "http://dev-web.gateway.example";
                break;
            case UAT:
                PaymentParamsConstants.PLURAL_BASE_URL = "https://api-staging.gateway.example";
                PaymentParamsConstants.PLURAL_START_WEB_URL = "https://checkout-staging.gateway.example";
                break;
            case QA:
                PaymentParamsConstants.PLURAL_BASE_URL = "https://qa.gateway.example";
                PaymentParamsConstants.PLURAL_START_WEB_URL = "https://qa-web.gateway.example";
                break;
            case PROD:
                PaymentParamsConstants.PLURAL_BASE_URL = "https://api.gateway.example";
                PaymentParamsConstants.PLURAL_START_WEB_URL = "https://checkout.gateway.example";
                break;
        }
    }

    /**
     * Mixes final key names with non-final statics that any code can reassign and that every
     * caller in the process shares.
     */
    public static class PaymentParamsConstants {
        /**
         * otpStr starts empty and isSMSReadPermission starts false.
         */
        public static String otpStr = "";
        public static boolean isSMSReadPermission = false;
        /**
         * Not final, so the hash algorithm name can be reassigned at runtime; "SHA256" is only the
         * starting value.
         */
        public static String PLURAL_SECURE_TYPE = "SHA256";

        //Request Param Key
        public static final String merchant_access_code = "merchant_access_code";
        public static final String merchant_id = "merchant_id";
        public static final String merchant_order_id = "merchant_order_id";
        public static final String amount = "amount";
        public static final String currency_code = "currency_code";
        public static final String order_desc = "order_desc";
        public static final String product_amount = "product_amount";
        public static final String product_code = "product_code";
        /**
         * The billing (b_) and shipping (s_) keys use the same strings: b_pin_code and s_pin_code
         * are both "pin_code", and b_city and s_city are both "city". Putting billing and shipping
         * fields in one JSON object would let one overwrite the other, so each set needs its own
         * object.
         */
        public static final String b_first_name = "first_name";
        public static final String b_last_name = "last_name";
        public static final String b_address1 = "address1";
        public static final String b_address2 = "address2";
        public static final String b_address3 = "address3";
        public static final String b_city = "city";
        public static final String b_state = "state";
        public static final String b_country = "country";
        public static final String b_pin_code = "pin_code";
        public static final String s_pin_code = "pin_code";
        public static final String s_first_name = "first_name";
        public static final String s_last_name = "last_name";
        public static final String s_address1 = "address1";
        public static final String s_address2 = "address2";
        public static final String s_address3 = "address3";
        public static final String s_city = "city";
        public static final String s_state = "state";
        public static final String s_country = "country";
        public static final String rfu1 = "rfu1";
        public static final String email_id = "email_id";
        public static final String mobile_number = "mobile_number";
        public static final String country_code = "country_code";
        public static final String merchant_return_url = "merchant_return_url";

        //Request static Constants
        public static String PLURAL_BASE_URL = "";
        /**
         * Both URLs stay empty until createRequestForPinePG sets them for the chosen environment.
         * This field holds the checkout host and PLURAL_BASE_URL holds the API host.
         */
        public static String PLURAL_START_WEB_URL = "";
    }
}
