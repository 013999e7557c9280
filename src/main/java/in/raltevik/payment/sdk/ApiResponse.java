package in.raltevik.payment.sdk;

import java.util.List;

/**
 * The JSON answer of the terminal host to login, key exchange and transaction requests.
 */
public class ApiResponse {
    public String tid;
    public String mid;
    public String merchant_name;
    public String merchant_address;
    public String merchant_pincode;
    public String merchant_tcc;
    public boolean is_first_login;
    public boolean is_key_exchange_completed;
    public boolean is_aeps_key_exchange_completed;
    public boolean is_aeps_authenticated;
    public boolean is_aadhar_required;
    public boolean is_migrated;
    public boolean aeps_twofactorauth;
    public TransactionSets txn_sets;
    public VasSets vas;
    public List<IINFile> IINFile;
    public String encrypteddata;

    public String transaction_id;
    public String transaction_type;
    public String status;
    public String response_code;
    public String response_status;
    public String response_description;
    public String rrn;
    public String auth_reference_no;
    public String created_at;
    public String date;
    public String time;
    public String customer_name;
    public String balance;
    public String mini_statement;
    /** The payload of a dynamic UPI QR. */
    public String qr_code;
    public ApiRequest.IsoData iso_data;

    /**
     * The transactions the terminal may make: a key present (even false) allows the type.
     */
    public static class TransactionSets {
        public Boolean pos_sales;
        public Boolean pos_cashpos;
        public Boolean pos_purchase_with_cashback;
        public Boolean pos_void;
        public Boolean pos_refund;
        public Boolean pos_tip;
        public Boolean pos_preauth;
        public Boolean pos_balance_enquiry_ncmc;
        public Boolean pos_balance_update;
        public Boolean pos_money_add;
        public Boolean micro_atm_withdrawal;
        public Boolean micro_atm_balance_enquiry;
        public Boolean upi_sales;
        public Boolean aeps_sales;
        public Boolean aeps_withdrawal;
        public Boolean aeps_balance_enquiry;
        public Boolean aeps_mini_statement;
        public Boolean aeps_cash_deposit;
        public Boolean aeps_fund_transfer;
    }

    /**
     * The value added services the terminal offers.
     */
    public static class VasSets {
        public Boolean creditcard;
        public Boolean loan;
    }

    /**
     * A bank of the AEPS issuer list: name, IIN and logo URL.
     */
    public static class IINFile {
        public String BankName;
        public String IIN;
        public String logo;

        public String getIIN() {
            return IIN;
        }
    }
}
