/*
 * Mutable holder for one transaction's card, PIN, amount and host-response state, written and read
 * directly through public fields. getResultData turns the populated fields into a string map for
 * the caller. It skips null or empty values, masks the card number, and adds the transaction-type
 * heading and a CRN value from shared singletons.
 */
package in.raltevik.payment.sdk;

import android.text.TextUtils;

import java.util.HashMap;

public class CommonTransactionSession
{
    public boolean isOfflineApproved = false;
    public ApiRequest apiRequest;
    public boolean isHostApproved;
    /**
     * Defaults to "E1" until something overwrites it.
     */
    public String reversalResponseCode = "E1";
    public boolean isPinEntered;
    public boolean hasScripts;
    public byte[] scriptResults;
    public String issuerScripts;
    public boolean isOfflinePin;
    public boolean isSignature;
    public boolean isPinBypass;
    public byte[] pinBlockData;
    public boolean isFallback;

    //mpos
    public boolean mpos = false;
    public long amount;
    public long otherAmount;
    public String device_serial_no;
    public double accountBalance;
    public double topupAmount;
    public String void_amount;

    /**
     * Card type as an int code; callers branch on the values 0, 1 and 2.
     */
    public int cardType;
    public String cardNumber;
    public String track1;
    public String track2;
    public String tc;
    public String transactionId;

    public String ksn;
    public String tsi;
    public String tvr;
    public String date;
    public String time;
    public String approvalCode;
    public String responseCode;
    public String responseDescription;
    public String transaction_origin_ip;
    public String transaction_type;
    public String network;
    public String mobileNumber;
    public String mini_statement;
    public String balance_enq_amount;
    public String balance_identifier;
    public String operating_system;
    public String response_status;
    public String response_code;
    public String customer_name;
    public String customer_mobile;
    public String auth_reference_no;
    public String txnDateTime;
    public String rrn;

    public String chargeSlipUrl;
    public String expiryDate;

    public String cardSequenceNumber;
    public String serviceCodeCondition;

    public int transactionType;

    public CommonTransactionSession()
    {
    }

    /**
     * Each key is added only when its source value is non-null and, for most fields, non-empty. A
     * caller therefore has to treat a missing key as an unset field.
     */
    public HashMap<String, String> getResultData()
    {
        HashMap<String, String> txnResultData = new HashMap<String, String>();

        if(rrn != null)
        {
            txnResultData.put("rrn", rrn);
        }
        if(transactionId != null)
        {
            txnResultData.put("transaction_id", transactionId);
        }
        // The card number reaches the map only through Utils.getMaskedPan.
        if(!TextUtils.isEmpty(cardNumber))
        {
            txnResultData.put("masked_pan", Utils.getMaskedPan(cardNumber));
        }
        if(!TextUtils.isEmpty(tc))
        {
            txnResultData.put("tc", tc);
        }
        if(!TextUtils.isEmpty(txnDateTime))
        {
            txnResultData.put("datetime", txnDateTime);
        }
        if(!TextUtils.isEmpty(expiryDate))
        {
            txnResultData.put("expiry_date", expiryDate);
        }
        if(!TextUtils.isEmpty(tvr))
        {
            txnResultData.put("tvr", tvr);
        }
        if(!TextUtils.isEmpty(tsi))
        {
            txnResultData.put("tsi", tsi);
        }
        if(!TextUtils.isEmpty(approvalCode))
        {
            txnResultData.put("approval_code", approvalCode);
        }
        if(!TextUtils.isEmpty(network))
        {
            txnResultData.put("network", network);
        }
        // The balance keys appear only for a positive balance, and balance_identifier is then
        // always present, as "" when unset. A zero or negative balance omits all three balance
        // keys.
        if(accountBalance > 0)
        {
            txnResultData.put("account_balance", String.valueOf(accountBalance));
            if (balance_identifier!=null && !balance_identifier.isEmpty()){
                txnResultData.put("balance_identifier", String.valueOf(balance_identifier));
            }else {
                String balanceIdentifier = "";
                txnResultData.put("balance_identifier", balanceIdentifier);
            }
            if (balance_enq_amount!=null){
                txnResultData.put("balance_amount", balance_enq_amount);
            }
        }
        if(apiRequest != null && !TextUtils.isEmpty(apiRequest.card_application_name))
        {
            txnResultData.put("card_application_name", apiRequest.card_application_name);
        }
        if(apiRequest != null && !TextUtils.isEmpty(apiRequest.card_holder_name))
        {
            txnResultData.put("card_holder_name", apiRequest.card_holder_name);
        }
        if(apiRequest != null && !TextUtils.isEmpty(apiRequest.app_version))
        {
            txnResultData.put("app_version", apiRequest.app_version);
        }
        if(apiRequest != null && !TextUtils.isEmpty(apiRequest.card_type))
        {
            txnResultData.put("card_type", apiRequest.card_type);
        }
        if(apiRequest != null && !TextUtils.isEmpty(apiRequest.transaction_type))
        {
            txnResultData.put("transaction_type", apiRequest.transaction_type);
        }
        if(apiRequest != null && !TextUtils.isEmpty(apiRequest.aid))
        {
            txnResultData.put("aid", apiRequest.aid);
        }
        // String.valueOf turns a null object into "null", so this check is false only when the
        // amount's string form is empty.
        if(apiRequest != null && !TextUtils.isEmpty(String.valueOf(apiRequest.amount)))
        {
            txnResultData.put("amount", String.valueOf(apiRequest.amount));
        }
        if (!TextUtils.isEmpty(void_amount)){
            txnResultData.put("void_amount", String.valueOf(void_amount));
        }
        // This overwrites any transaction_type copied from apiRequest above. If the heading lookup
        // throws, the exception is printed and the earlier value, if any, remains.
        try{
            System.out.println("TransactionType : " + CommonPaymentManager.transactionType+ " || " + Utils.getTransactionTypeForHeading(CommonPaymentManager.transactionType));
            txnResultData.put("transaction_type",  Utils.getTransactionTypeForHeading(CommonPaymentManager.transactionType));
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println(e.getMessage());
        }
        if (mini_statement!=null && !TextUtils.isEmpty(mini_statement)){
            txnResultData.put("mini_statement", mini_statement);
        }
        if (response_code!=null && !TextUtils.isEmpty(response_code)){
            txnResultData.put("response_code", String.valueOf(response_code));
        }
        if (response_status!=null && !TextUtils.isEmpty(response_status)){
            txnResultData.put("response_status", String.valueOf(response_status));
        }
        if (customer_name!=null && !TextUtils.isEmpty(customer_name)){
            txnResultData.put("customer_name", String.valueOf(customer_name));
        }
        if (date!=null && !TextUtils.isEmpty(date)){
            txnResultData.put("date", String.valueOf(date));
        }
        if (time!=null && !TextUtils.isEmpty(time)){
            txnResultData.put("time", String.valueOf(time));
        }
        // Read from the RaltevikPaymentConstants singleton rather than from this session, so the
        // value is shared across sessions.
        if (RaltevikPaymentConstants.getInstance().CRN_U != null && !RaltevikPaymentConstants.getInstance().CRN_U.isEmpty()){
            txnResultData.put("crn_u", RaltevikPaymentConstants.getInstance().CRN_U);
        }
        return  txnResultData;
    }

}
