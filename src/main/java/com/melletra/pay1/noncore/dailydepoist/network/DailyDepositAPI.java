/*
 * Declares the Retrofit endpoints for deposit, OTP, withdrawal, maturity, list and notification
 * calls. Retrofit turns each method into a POST against the base URL that DailyDepositService
 * picks, and the caller then executes or enqueues the returned Call. Most methods send their
 * inputs as form fields taken from a string map and get the reply back parsed by Gson.
 */
package com.melletra.pay1.noncore.dailydepoist.network;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface DailyDepositAPI {

    /**
     * Takes no arguments and has no FormUrlEncoded, so the POST carries no form fields; only
     * headers added by the client's interceptors reach the server.
     */
    @POST("dashboard-v2")
    Call<JsonObject> getDashboardV2();

    @POST("dashboard")
    Call<JsonObject> getDashboard();

    /**
     * FieldMap needs FormUrlEncoded; each map entry becomes one name=value field, and Retrofit
     * rejects a map holding a null value.
     */
    @FormUrlEncoded
    @POST("download-dd-pdf")
    Call<ResponseBody> downloadDDPdf(@Header("user-id") String userId, @Header("token") String token, @FieldMap HashMap<String, String> inputMap);

    @FormUrlEncoded
    @POST("get-dd-details")
    Call<JsonObject> getDDDetails(@FieldMap HashMap<String, String> inputMap);

    @FormUrlEncoded
    @POST("generate-otp")
    Call<JsonObject> generateOtp(@FieldMap HashMap<String, String> inputMap);

    @FormUrlEncoded
    @POST("verify-otp")
    Call<JsonObject> verifyOtp(@FieldMap HashMap<String, String> inputMap);

    @FormUrlEncoded
    @POST("invest-more-in-dd")
    Call<JsonObject> investMore(@FieldMap HashMap<String, String> inputMap);

    @FormUrlEncoded
    @POST("early-withdrawal")
    Call<JsonObject> earlyWithdrawal(@FieldMap HashMap<String, String> inputMap);

    @FormUrlEncoded
    @POST("update-dd-invest-ret-type")
    Call<JsonObject> maturedWithdrawal(@FieldMap HashMap<String, String> inputMap);

    @FormUrlEncoded
    @POST("get-product-maturity")
    Call<JsonObject> getProductMaturity(@FieldMap HashMap<String, String> inputMap);

    @FormUrlEncoded
    @POST("create-dd")
    Call<JsonObject> createDD(@FieldMap HashMap<String, String> inputMap);

    @FormUrlEncoded
    @POST("notification/getAllNotification")
    Call<JsonElement> getAllNotification(@FieldMap HashMap<String, String> inputMap);

    @FormUrlEncoded
    @POST("notification/updateNotificationStatus")
    Call<JsonObject> updateNotificationStatus(@FieldMap HashMap<String, String> inputMap);

    @FormUrlEncoded
    @POST("get-dd-list")
    Call<JsonObject> getDDList(@FieldMap HashMap<String, String> inputMap);

}
