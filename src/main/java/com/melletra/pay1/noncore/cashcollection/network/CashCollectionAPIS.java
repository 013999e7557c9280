package com.melletra.pay1.noncore.cashcollection.network;

import com.google.gson.JsonElement;

import java.util.HashMap;

import unnamed.ApiCall;
import unnamed.FormEncoded;
import unnamed.FormFields;
import unnamed.PathParam;
import unnamed.PostRequest;

/**
 * Every endpoint is a form-encoded POST relative to the base URL set in CashCollectionService, and
 * every reply is left as a raw JsonElement for the repositories to pass on.
 */
public interface CashCollectionAPIS {

    /**
     * The caller's map is sent as form fields unchanged, so required keys depend entirely on what
     * the caller puts in it.
     */
    @FormEncoded
    @PostRequest("api/v1/biller/list")
    ApiCall<JsonElement> getBillerList(@FormFields HashMap<String, String> queries);

    /**
     * The biller id goes into the path segment, not the form body, so it must not also be expected
     * among the form fields.
     */
    @FormEncoded
    @PostRequest("api/v1/biller/details/{biller_id}")
    ApiCall<JsonElement> getBillerDetails(@FormFields HashMap<String, String> queries, @PathParam("biller_id") String biller_id);

    @FormEncoded
    @PostRequest("api/v1/report/fetch")
    ApiCall<JsonElement> getReports(@FormFields HashMap<String, String> queries);

    /**
     * The transaction id is substituted into the URL path while the remaining parameters travel as
     * form fields.
     */
    @FormEncoded
    @PostRequest("api/v1/transaction/receipt/{txn_id}")
    ApiCall<JsonElement> getReceipt(@FormFields HashMap<String, String> queries, @PathParam("txn_id") String txn_id);

    @FormEncoded
    @PostRequest("api/v1/bill/details")
    ApiCall<JsonElement> getBillDetails(@FormFields HashMap<String, String> queries);

    @FormEncoded
    @PostRequest("api/v1/customer/store")
    ApiCall<JsonElement> customerStore(@FormFields HashMap<String, String> queries);

    /**
     * Despite the method name, this posts to the customer delete path.
     */
    @FormEncoded
    @PostRequest("api/v1/customer/delete")
    ApiCall<JsonElement> deleteBiller(@FormFields HashMap<String, String> queries);

    @FormEncoded
    @PostRequest("api/v1/biller/fetch")
    ApiCall<JsonElement> fetchBill(@FormFields HashMap<String, String> queries);

    @FormEncoded
    @PostRequest("api/v1/transaction/payment")
    ApiCall<JsonElement> confirmPayment(@FormFields HashMap<String, String> queries);

    @FormEncoded
    @PostRequest("api/v1/report/sale")
    ApiCall<JsonElement> getTodaySale(@FormFields HashMap<String, String> queries);


    @FormEncoded
    @PostRequest("api/v1/refund/otp")
    ApiCall<JsonElement> getAmountRefundOTP(@FormFields HashMap<String, String> queries);

    @FormEncoded
    @PostRequest("api/v1/refund/verify")
    ApiCall<JsonElement> verifyRefundOTP(@FormFields HashMap<String, String> queries);

    @FormEncoded
    @PostRequest("api/v1/customer/search")
    ApiCall<JsonElement> getCustomerSearch(@FormFields HashMap<String, String> queries);

    @FormEncoded
    @PostRequest("api/v1/customer/otp/verify")
    ApiCall<JsonElement> getCustomerOTPVerify(@FormFields HashMap<String, String> queries);

    @FormEncoded
    @PostRequest("api/v1/customer/otp/resend")
    ApiCall<JsonElement> customerResendOTP(@FormFields HashMap<String, String> queries);

    @FormEncoded
    @PostRequest("api/v1/request/list")
    ApiCall<JsonElement> requestList(@FormFields HashMap<String, String> queries);

    /**
     * Accepting a collection request maps to the process path; rejecting uses a separate reject
     * path below.
     */
    @FormEncoded
    @PostRequest("api/v1/request/process")
    ApiCall<JsonElement> collectionRequestAccepted(@FormFields HashMap<String, String> queries);

    @FormEncoded
    @PostRequest("api/v1/request/reject")
    ApiCall<JsonElement> collectionRequestRejected(@FormFields HashMap<String, String> queries);

    @FormEncoded
    @PostRequest("api/v1/transaction/sms/initiate")
    ApiCall<JsonElement> sendSms(@FormFields HashMap<String, String> queries);
}
