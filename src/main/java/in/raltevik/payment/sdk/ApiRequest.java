/*
 * Carries every field any terminal request may need, each a public field named exactly as its JSON
 * key, so one instance serves every request kind and a caller fills only the fields its request
 * uses. The nested IsoData holds the numbered ISO data elements plus ksn, and ApiResponse reuses
 * the same type for its iso_data.
 */
package in.raltevik.payment.sdk;

/**
 * The JSON body of a terminal request (login, key exchange, transactions, reports). Gson leaves
 * out the fields that are not set.
 */
public class ApiRequest {
    public String BankName;
    public String CRN_U;
    public String aid;
    public String app_version;
    public String auth_reference_no;
    public String beneficiary_aadhaar_number;
    public String beneficiary_bank_name;
    public String beneficiary_name;
    public String card_application_name;
    public String card_holder_name;
    public String card_type;
    public String custom_field1;
    public String custom_field2;
    public String custom_field3;
    public String custom_field4;
    public String custom_field5;
    public String custom_field6;
    public String custom_field7;
    public String custom_field8;
    public String custom_field9;
    public String custom_field10;
    public String data;
    public String device_serial_no;
    public String hashed_aadhar;
    public String imei_number;
    public String kin;
    public String latitude;
    public String longitude;
    public String masked_aadhar;
    public String masked_bin;
    public String masked_pan;
    public String mobile_number;
    public String money_add_source;
    public String network;
    public String otp;
    public String payment_method;
    public String publickey;
    public String script_results;
    public String tid;
    public String transaction_certificate;
    public String transaction_group;
    public String transaction_id;
    public String transaction_type;
    public String tsi;
    public String tvr;
    public String username;
    public String virtualID;
    /**
     * Primitive fields can never be null, so unlike the String fields they are always written, as
     * 0 or false when left unset. The UPI QR request stores amount in rupees: a transactionAmount
     * of 12550 paise divided by 100 gives 125.5.
     */
    public double amount;
    public double other_amount;
    public double available_balance;
    public double topup_amount;
    /**
     * These flags are primitives too, so an unset one is sent as false rather than left out.
     */
    public boolean is_card_fallback;
    public boolean is_cvm_signature;
    public boolean is_offline;
    public boolean is_pin_entered;
    /**
     * IsoData is an inner class, not a static one, so creating one needs an enclosing ApiRequest,
     * as in request.new IsoData().
     */
    public IsoData iso_data;

    /**
     * The ISO 8583 data elements of a transaction message, by number.
     */
    public class IsoData {
        public String DE0;
        public String DE02;
        public String DE03;
        public String DE04;
        public String DE07;
        public String DE11;
        public String DE12;
        public String DE13;
        public String DE14;
        public String DE18;
        public String DE22;
        public String DE23;
        public String DE25;
        public String DE35;
        public String DE38;
        public String DE39;
        public String DE40;
        public String DE41;
        public String DE45;
        public String DE48;
        public String DE49;
        public String DE52;
        public String DE54;
        public String DE55;
        public String DE60;
        public String DE61;
        public String DE98;
        public String DE106;
        public String DE111;
        public String ksn;
    }
}
