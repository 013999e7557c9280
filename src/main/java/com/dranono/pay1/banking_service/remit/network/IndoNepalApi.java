package com.dranono.pay1.banking_service.remit.network;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import unnamed.a75;
import unnamed.am4;
import unnamed.bm4;
import unnamed.bu1;
import unnamed.ey;
import unnamed.l42;
import unnamed.s75;
import unnamed.tj4;
import unnamed.xz3;

/**
 * Endpoints for the Indo-Nepal remittance flow, relative to its own base URL.
 */
public interface IndoNepalApi {
    @tj4("pre-required-data?")
    ey<JsonElement> preRequiredData();

    @tj4("get-districts?")
    ey<JsonElement> getDistricts(@s75 Map<String, String> params);

    /**
     * Sender registration uploads two images with the other fields as multipart parts.
     */
    @tj4("sender/add?")
    @xz3
    ey<JsonElement> addSender(@am4 MultipartBody.Part image1, @am4 MultipartBody.Part image2, @bm4 Map<String, RequestBody> req);

    @tj4("sender/verify")
    ey<JsonElement> verifySender(@s75 Map<String, String> params);

    @tj4("sender/search?")
    ey<JsonElement> searchIndoNepalRemitter(@a75("mobile") String mobile);

    @tj4("sender/searchbyid?")
    ey<JsonElement> searchIndoNepalRemitterById(@a75("id") String id);

    @tj4("sender/updatebalance")
    ey<JsonElement> syncUpdateBalance(@s75 Map<String, String> params);

    /**
     * Returns a JsonObject, unlike most calls here that return JsonElement.
     */
    @tj4("recipient/verify?")
    ey<JsonObject> recipientVerify(@s75 HashMap<String, String> params);

    @tj4("recipient/delete")
    ey<JsonElement> beneficiaryDelete(@s75 HashMap<String, String> params);

    /**
     * Form-encoded, so fields go in the request body rather than the query string.
     */
    @l42
    @tj4("recipient/add")
    ey<JsonObject> addRecepient(@bu1 HashMap<String, String> params);

    @l42
    @tj4("recipient/benecheck")
    ey<JsonElement> getBeneData(@bu1 Map<String, String> params);

    @tj4("transaction/getServiceCharge")
    ey<JsonElement> getServiceCharge(@s75 HashMap<String, String> params);

    @tj4("transaction/sendTxnOtp")
    ey<JsonObject> sendTxnOtp(@s75 HashMap<String, String> params);

    @tj4("transaction/initiate")
    ey<JsonElement> makeTransaction(@s75 Map<String, String> map);

    @tj4("transaction/refund")
    ey<JsonElement> refundOTPValidatCall(@s75 Map<String, String> map);

    @tj4("sender/resendotp")
    ey<ResponseBody> resendOTPSender(@s75 Map<String, String> params);

    /**
     * This service names the field "txn_id", where Api uses "transaction_id".
     */
    @tj4("transaction/resendOtp")
    ey<ResponseBody> resendRefundOTP(@a75("txn_id") String txn_id);

    @tj4("transaction/report")
    ey<JsonElement> getTransHistory(@s75 Map<String, String> map);

    @tj4("transaction/details")
    ey<JsonElement> getTransaction(@a75("txn_id") String txn_id);
}
