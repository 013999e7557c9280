/*
 * Declares the Retrofit endpoints of the cash-collection backend. Every endpoint is a form-encoded
 * POST that takes its fields from a String-to-String map and returns the raw Gson JsonElement for
 * the caller to read. CashCollectionService turns this interface into a working client, and the
 * repository classes call its methods and enqueue the Call objects they return.
 */
package com.melletra.pay1.noncore.cashcollection.network;

import com.google.gson.JsonElement;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface CashCollectionAPIS {

    /**
     * Each map entry becomes one form field. Retrofit rejects a null map, a null key or a null
     * value with an exception when it builds the request, not when this method is called.
     */
    @FormUrlEncoded
    @POST("api/v1/biller/list")
    Call<JsonElement> getBillerList(@FieldMap HashMap<String, String> queries);

    /**
     * The second argument replaces {biller_id} in the path. Retrofit URL-encodes it and rejects
     * null, while the map still supplies the form body.
     */
    @FormUrlEncoded
    @POST("api/v1/biller/details/{biller_id}")
    Call<JsonElement> getBillerDetails(@FieldMap HashMap<String, String> queries, @Path("biller_id") String biller_id);

    @FormUrlEncoded
    @POST("api/v1/report/fetch")
    Call<JsonElement> getReports(@FieldMap HashMap<String, String> queries);

    /**
     * Same shape as getBillerDetails: txn_id fills the {txn_id} path segment, and the map fills
     * the body.
     */
    @FormUrlEncoded
    @POST("api/v1/transaction/receipt/{txn_id}")
    Call<JsonElement> getReceipt(@FieldMap HashMap<String, String> queries, @Path("txn_id") String txn_id);

    @FormUrlEncoded
    @POST("api/v1/bill/details")
    Call<JsonElement> getBillDetails(@FieldMap HashMap<String, String> queries);

    @FormUrlEncoded
    @POST("api/v1/customer/store")
    Call<JsonElement> customerStore(@FieldMap HashMap<String, String> queries);

    @FormUrlEncoded
    @POST("api/v1/customer/delete")
    Call<JsonElement> deleteBiller(@FieldMap HashMap<String, String> queries);

    @FormUrlEncoded
    @POST("api/v1/biller/fetch")
    Call<JsonElement> fetchBill(@FieldMap HashMap<String, String> queries);

    @FormUrlEncoded
    @POST("api/v1/transaction/payment")
    Call<JsonElement> confirmPayment(@FieldMap HashMap<String, String> queries);

    @FormUrlEncoded
    @POST("api/v1/report/sale")
    Call<JsonElement> getTodaySale(@FieldMap HashMap<String, String> queries);


    @FormUrlEncoded
    @POST("api/v1/refund/otp")
    Call<JsonElement> getAmountRefundOTP(@FieldMap HashMap<String, String> queries);

    @FormUrlEncoded
    @POST("api/v1/refund/verify")
    Call<JsonElement> verifyRefundOTP(@FieldMap HashMap<String, String> queries);

    @FormUrlEncoded
    @POST("api/v1/customer/search")
    Call<JsonElement> getCustomerSearch(@FieldMap HashMap<String, String> queries);

    @FormUrlEncoded
    @POST("api/v1/customer/otp/verify")
    Call<JsonElement> getCustomerOTPVerify(@FieldMap HashMap<String, String> queries);

    @FormUrlEncoded
    @POST("api/v1/customer/otp/resend")
    Call<JsonElement> customerResendOTP(@FieldMap HashMap<String, String> queries);

    @FormUrlEncoded
    @POST("api/v1/request/list")
    Call<JsonElement> requestList(@FieldMap HashMap<String, String> queries);

    @FormUrlEncoded
    @POST("api/v1/request/process")
    Call<JsonElement> collectionRequestAccepted(@FieldMap HashMap<String, String> queries);

    @FormUrlEncoded
    @POST("api/v1/request/reject")
    Call<JsonElement> collectionRequestRejected(@FieldMap HashMap<String, String> queries);

    /**
     * Like every method here, this returns a Call that has not run yet. Nothing is sent until the
     * caller runs execute or enqueue, and each Call object can run only once.
     */
    @FormUrlEncoded
    @POST("api/v1/transaction/sms/initiate")
    Call<JsonElement> sendSms(@FieldMap HashMap<String, String> queries);
}
