package com.melletra.pay1.noncore.dailydepoist.network;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;

import okhttp3.ResponseBody;

import unnamed.ApiCall;
import unnamed.Body;
import unnamed.FormEncoded;
import unnamed.Header;
import unnamed.RequestPath;

/**
 * Endpoint paths are relative, so each resolves against the base URL of the Retrofit instance that
 * creates this interface.
 */
public interface DailyDepositAPI {

    @RequestPath("dashboard-v2")
    ApiCall<JsonObject> getDashboardV2();

    @RequestPath("dashboard")
    ApiCall<JsonObject> getDashboard();

    /**
     * Form-encoded calls send the map entries as form fields; only this call also passes user id
     * and token as explicit headers.
     */
    @FormEncoded
    @RequestPath("download-dd-pdf")
    ApiCall<ResponseBody> downloadDDPdf(@Header("user-id") String userId, @Header("token") String token, @Body HashMap<String, String> inputMap);

    @FormEncoded
    @RequestPath("get-dd-details")
    ApiCall<JsonObject> getDDDetails(@Body HashMap<String, String> inputMap);

    @FormEncoded
    @RequestPath("generate-otp")
    ApiCall<JsonObject> generateOtp(@Body HashMap<String, String> inputMap);

    @FormEncoded
    @RequestPath("verify-otp")
    ApiCall<JsonObject> verifyOtp(@Body HashMap<String, String> inputMap);

    @FormEncoded
    @RequestPath("invest-more-in-dd")
    ApiCall<JsonObject> investMore(@Body HashMap<String, String> inputMap);

    @FormEncoded
    @RequestPath("early-withdrawal")
    ApiCall<JsonObject> earlyWithdrawal(@Body HashMap<String, String> inputMap);

    /**
     * The method name and the path differ; callers go by the method name, the server by the path.
     */
    @FormEncoded
    @RequestPath("update-dd-invest-ret-type")
    ApiCall<JsonObject> maturedWithdrawal(@Body HashMap<String, String> inputMap);

    @FormEncoded
    @RequestPath("get-product-maturity")
    ApiCall<JsonObject> getProductMaturity(@Body HashMap<String, String> inputMap);

    @FormEncoded
    @RequestPath("create-dd")
    ApiCall<JsonObject> createDD(@Body HashMap<String, String> inputMap);

    /**
     * Typed as JsonElement, since the response may be an array as well as an object.
     */
    @FormEncoded
    @RequestPath("notification/getAllNotification")
    ApiCall<JsonElement> getAllNotification(@Body HashMap<String, String> inputMap);

    @FormEncoded
    @RequestPath("notification/updateNotificationStatus")
    ApiCall<JsonObject> updateNotificationStatus(@Body HashMap<String, String> inputMap);

    @FormEncoded
    @RequestPath("get-dd-list")
    ApiCall<JsonObject> getDDList(@Body HashMap<String, String> inputMap);

}
