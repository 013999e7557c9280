package com.melletra.pay1.noncore.dailydepoist.network;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Endpoint paths are relative, so each resolves against the base URL of the Retrofit instance that
 * creates this interface.
 */
public interface DailyDepositAPI {

    @POST("dashboard-v2")
    Call<JsonObject> getDashboardV2();

    @POST("dashboard")
    Call<JsonObject> getDashboard();

    /**
     * Form-encoded calls send the map entries as form fields; only this call also passes user id
     * and token as explicit headers.
     */
    @FormUrlEncoded
    @POST("download-dd-pdf")
    Call<ResponseBody> downloadDDPdf(@Header("user-id") String userId, @Header("token") String token, @Body HashMap<String, String> inputMap);

    @FormUrlEncoded
    @POST("get-dd-details")
    Call<JsonObject> getDDDetails(@Body HashMap<String, String> inputMap);

    @FormUrlEncoded
    @POST("generate-otp")
    Call<JsonObject> generateOtp(@Body HashMap<String, String> inputMap);

    @FormUrlEncoded
    @POST("verify-otp")
    Call<JsonObject> verifyOtp(@Body HashMap<String, String> inputMap);

    @FormUrlEncoded
    @POST("invest-more-in-dd")
    Call<JsonObject> investMore(@Body HashMap<String, String> inputMap);

    @FormUrlEncoded
    @POST("early-withdrawal")
    Call<JsonObject> earlyWithdrawal(@Body HashMap<String, String> inputMap);

    /**
     * The method name and the path differ; callers go by the method name, the server by the path.
     */
    @FormUrlEncoded
    @POST("update-dd-invest-ret-type")
    Call<JsonObject> maturedWithdrawal(@Body HashMap<String, String> inputMap);

    @FormUrlEncoded
    @POST("get-product-maturity")
    Call<JsonObject> getProductMaturity(@Body HashMap<String, String> inputMap);

    @FormUrlEncoded
    @POST("create-dd")
    Call<JsonObject> createDD(@Body HashMap<String, String> inputMap);

    /**
     * Typed as JsonElement, since the response may be an array as well as an object.
     */
    @FormUrlEncoded
    @POST("notification/getAllNotification")
    Call<JsonElement> getAllNotification(@Body HashMap<String, String> inputMap);

    @FormUrlEncoded
    @POST("notification/updateNotificationStatus")
    Call<JsonObject> updateNotificationStatus(@Body HashMap<String, String> inputMap);

    @FormUrlEncoded
    @POST("get-dd-list")
    Call<JsonObject> getDDList(@Body HashMap<String, String> inputMap);

}
