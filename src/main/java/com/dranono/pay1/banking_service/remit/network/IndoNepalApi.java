/*
 * Declares the Retrofit endpoints for the Indo-Nepal remittance flow: reference data and
 * districts, sender add, verify, search and balance sync, recipient add, verify, check and delete,
 * service charge, OTP, transaction initiation, refund, report and details. Paths are relative to
 * the base URL of the Retrofit instance that creates it. Most calls send data as query parameters,
 * while recipient add and bene check send form-encoded fields and sender add is multipart. Replies
 * come back as raw JsonElement or JsonObject, or as the bare ResponseBody for OTP resends.
 */
package com.dranono.pay1.banking_service.remit.network;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface IndoNepalApi {
    @POST("pre-required-data?")
    Call<JsonElement> preRequiredData();

    @POST("get-districts?")
    Call<JsonElement> getDistricts(@QueryMap Map<String, String> params);

    /**
     * Two image parts followed by the named text parts in req.
     */
    @POST("sender/add?")
    @Multipart
    Call<JsonElement> addSender(@Part MultipartBody.Part image1, @Part MultipartBody.Part image2, @PartMap Map<String, RequestBody> req);

    @POST("sender/verify")
    Call<JsonElement> verifySender(@QueryMap Map<String, String> params);

    @POST("sender/search?")
    Call<JsonElement> searchIndoNepalRemitter(@Query("mobile") String mobile);

    /**
     * Looks up a sender by id instead of by mobile number.
     */
    @POST("sender/searchbyid?")
    Call<JsonElement> searchIndoNepalRemitterById(@Query("id") String id);

    @POST("sender/updatebalance")
    Call<JsonElement> syncUpdateBalance(@QueryMap Map<String, String> params);

    @POST("recipient/verify?")
    Call<JsonObject> recipientVerify(@QueryMap HashMap<String, String> params);

    @POST("recipient/delete")
    Call<JsonElement> beneficiaryDelete(@QueryMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("recipient/add")
    Call<JsonObject> addRecepient(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("recipient/benecheck")
    Call<JsonElement> getBeneData(@FieldMap Map<String, String> params);

    @POST("transaction/getServiceCharge")
    Call<JsonElement> getServiceCharge(@QueryMap HashMap<String, String> params);

    @POST("transaction/sendTxnOtp")
    Call<JsonObject> sendTxnOtp(@QueryMap HashMap<String, String> params);

    @POST("transaction/initiate")
    Call<JsonElement> makeTransaction(@QueryMap Map<String, String> map);

    @POST("transaction/refund")
    Call<JsonElement> refundOTPValidatCall(@QueryMap Map<String, String> map);

    @POST("sender/resendotp")
    Call<ResponseBody> resendOTPSender(@QueryMap Map<String, String> params);

    /**
     * Keyed by txn_id, unlike the domestic Api's transaction_id.
     */
    @POST("transaction/resendOtp")
    Call<ResponseBody> resendRefundOTP(@Query("txn_id") String txn_id);

    @POST("transaction/report")
    Call<JsonElement> getTransHistory(@QueryMap Map<String, String> map);

    @POST("transaction/details")
    Call<JsonElement> getTransaction(@Query("txn_id") String txn_id);
}
