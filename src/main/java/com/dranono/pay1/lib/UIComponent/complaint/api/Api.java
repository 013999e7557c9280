package com.dranono.pay1.lib.UIComponent.complaint.api;

import com.google.gson.JsonElement;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import unnamed.RequestParam;
import unnamed.RequestPart;
import unnamed.DynamicUrl;
import unnamed.RequestPartMap;
import unnamed.FormFieldMap;
import unnamed.ApiCall;
import unnamed.UrlPath;
import unnamed.FormEncoded;
import unnamed.HttpGet;
import unnamed.RequestParamMap;
import unnamed.HttpPost;
import unnamed.MultipartRequest;

/**
 * Endpoint definitions resolved against the base URL of the client; most calls send their fields
 * as query parameters and get raw JSON back.
 */
public interface Api {
    /**
     * Posts to the base URL itself, with every entry of the map sent as a query parameter.
     */
    @HttpPost(".")
    ApiCall<JsonElement> postRequest(@RequestParamMap Map<String, String> params);

    /**
     * The full URL is given per call, and the map is sent as a form-encoded body instead of query
     * parameters.
     */
    @FormEncoded
    @HttpPost
    ApiCall<JsonElement> postRequest(@DynamicUrl String url, @FormFieldMap Map<String, String> paramsMap);

    @HttpGet("v2/banks")
    ApiCall<JsonElement> getBanks();

    @HttpPost("v2/sender/verify")
    ApiCall<JsonElement> verifySender(@RequestParamMap Map<String, String> params);

    /**
     * The trailing "?" is part of the path template; the mobile parameter is appended after it.
     */
    @HttpPost("v2/sender/search?")
    ApiCall<JsonElement> searchRemitter(@RequestParam("mobile") String mobile);


    @HttpPost("v2/sender/add?")
    ApiCall<JsonElement> addSender(@RequestParamMap Map<String, String> params);

    @HttpPost("v2/sender/remitterNameChange?")
    ApiCall<JsonElement> remitterNameChange(@RequestParamMap Map<String, String> params);

    /**
     * The resend-OTP calls return the raw body instead of parsed JSON, so callers read it as text
     * themselves.
     */
    @HttpPost("v2/sender/resendotp")
    ApiCall<ResponseBody> resendOTPSender(@RequestParamMap Map<String, String> params);

    @HttpPost("v2/sender/nameChangeVerify")
    ApiCall<JsonElement> nameChangeVerify(@RequestParamMap Map<String, String> params);

    @HttpPost("v2/sender/resendNameChangeOTP")
    ApiCall<ResponseBody> resendNameChangeOTP(@RequestParamMap Map<String, String> params);

    @HttpPost("v2/sender/vendorbenelist")
    ApiCall<JsonElement> syncBeneList(@RequestParam("mobile") String mobile);

    @HttpPost("v2/sender/updatebalance")
    ApiCall<JsonElement> getUpdateBalance(@RequestParam("sendermobile") String sendermobile);

    @HttpPost("v2/sender/ekycparams")
    ApiCall<JsonElement> getEKYCParams(@RequestParam("sendermobile") String sendermobile);

    @HttpPost("v2/sender/updatekyc")
    ApiCall<JsonElement> getUpdateEKYC(@RequestParam("sendermobile") String sendermobile, @RequestParam("sender_ref_id") String senderRefID);

    @HttpPost("v2/recipients/resendotp")
    ApiCall<JsonElement> beneficiaryResendOtp(@RequestParam("sendermobile") String sendermobile);

    @HttpPost("v2/recipients/delete")
    ApiCall<JsonElement> beneficiaryDelete(@RequestParam("sendermobile") String sendermobile, @RequestParam("bene_id") String bene_id, @RequestParam("sender_ref_id") String sender_ref_id);

    @HttpPost("v2/recipients/add")
    ApiCall<JsonElement> addBeneficiary(@RequestParamMap Map<String, String> params);

    @HttpPost("v2/recipients/verify")
    ApiCall<JsonElement> verifyBeneficiary(@RequestParamMap Map<String, String> params);


    @HttpPost("v2/transactions/execute")
    ApiCall<JsonElement> createTransaction(@RequestParamMap Map<String, String> params);

    @HttpPost("v2/transactions/validateTransaction")
    ApiCall<JsonElement> validateTransaction(@RequestParamMap Map<String, String> params);

    @HttpPost("v2/transactions/resendTxnOTP")
    ApiCall<ResponseBody> resendTxnOTP(@RequestParamMap Map<String, String> params);

    @HttpPost("v2/transactions/refund")
    ApiCall<JsonElement> refundOTPValidatCall(@RequestParamMap Map<String, String> params);

    @HttpPost("v2/transactions/resendOtp")
    ApiCall<ResponseBody> resendRefundOTP(@RequestParam("transaction_id") String transaction_id);

    /**
     * Six file parts and then a map of text fields; each part must already carry its own form
     * name, because the annotations give none.
     */
    @HttpPost("v2/sender/doEkyc")
    @MultipartRequest
    ApiCall<JsonElement> ekycUpload(@RequestPart MultipartBody.Part d1, @RequestPart MultipartBody.Part d2, @RequestPart MultipartBody.Part front,
                                    @RequestPart MultipartBody.Part back, @RequestPart MultipartBody.Part face, @RequestPart MultipartBody.Part media,
                                    @RequestPartMap Map<String, RequestBody> map);

    /**
     * This is the same as ekycUpload but without the media part.
     */
    @HttpPost("v2/sender/instantkyc")
    @MultipartRequest
    ApiCall<JsonElement> instantEkycUpload(@RequestPart MultipartBody.Part d1, @RequestPart MultipartBody.Part d2, @RequestPart MultipartBody.Part front,
                                           @RequestPart MultipartBody.Part back, @RequestPart MultipartBody.Part face,
                                           @RequestPartMap Map<String, RequestBody> map);

    /**
     * savedTransactions and getNotification post to the same path, so they differ only in the
     * parameters the caller puts in the map.
     */
    @HttpPost("v2/transactions/saveforfuture")
    ApiCall<JsonElement> savedTransactions(@RequestParamMap Map<String, String> params);

    /**
     * The id is inserted into the path, so the value should not contain unescaped "/" characters.
     */
    @HttpGet("v2/transactions/getTransaction/{id}")
    ApiCall<JsonElement> getTransaction(@UrlPath("id") String id);

    @HttpPost("v2/transactions/deleteTransaction/{id}")
    ApiCall<JsonElement> deleteSavedTransactions(@UrlPath("id") String id);

    @HttpPost("manualSmstemplate/")
    ApiCall<JsonElement> getSmsApi(@RequestParamMap Map<String, String> params);

    @HttpPost("v2/transactions/saveforfuture")
    ApiCall<JsonElement> getNotification(@RequestParamMap Map<String, String> params);

    @HttpGet("v2/messages")
    ApiCall<JsonElement> getMessages();

}
