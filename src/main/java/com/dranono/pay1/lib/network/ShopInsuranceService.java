/*
 * Retrofit declarations for the insurance endpoints, all POST and resolved against the base URL
 * that ShopInsuranceAPI configures. Form-encoded calls send a HashMap as form fields, while the
 * two multipart calls send one file part plus named string parts. Each method returns an
 * unexecuted Call, so the caller chooses execute or enqueue. JsonObject returns need a JSON object
 * body, while JsonElement returns accept any JSON value.
 */
package com.dranono.pay1.lib.network;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

public interface ShopInsuranceService {

    // shop insurance api's
    @POST("api/general-insurance/check-shop-insurance")
    @FormUrlEncoded
    Call<JsonObject> checkShopInsurance(@FieldMap HashMap<String, String> options);

    @POST("api/general-insurance/get-pre-required-data")
    @FormUrlEncoded
    Call<JsonObject> getPreRequiredData(@FieldMap HashMap<String, String> options);

    @POST("api/general-insurance/mobile/get-city-by-pincode")
    @FormUrlEncoded
    Call<JsonElement> getCityByPinCode(@FieldMap HashMap<String, String> options);

    @POST("api/general-insurance/get-premium")
    @FormUrlEncoded
    Call<JSONObject> getPremium(@FieldMap HashMap<String, String> options);

    /**
     * The Accept header is supplied per call through contentType. Each PartMap entry becomes a
     * form-data part named by its key.
     */
    @Multipart
    @POST("api/general-insurance/request-shop-insurance")
    Call<JsonElement> requestShopInsurance(@Part MultipartBody.Part image, @Header("Accept") String contentType, @PartMap Map<String, RequestBody> listOfStringPart);

    /**
     * Same multipart layout as the shop request, but without an Accept header parameter.
     */
    @Multipart
    @POST("api/general-insurance/mobile/request-insurance")
    Call<JsonElement> requestMobileInsurance(@Part MultipartBody.Part image, @PartMap Map<String, RequestBody> listOfStringPart);

    @POST("api/general-insurance/mobile/insurance-report")
    @FormUrlEncoded
    Call<JsonObject> getMobileInsuranceReports(@FieldMap HashMap<String, String> options);

    // POST PRODUCT INSURANCE:ATTACH apis
    @POST("api/insurance-attach/get-insurance-plans")
    @FormUrlEncoded
    Call<JsonObject> getInsuranceAttachPlans(@FieldMap HashMap<String, String> options);

    @POST("api/insurance-attach/initiate-insurance")
    @FormUrlEncoded
    Call<JsonObject> initiateInsurance(@FieldMap HashMap<String, String> options);

    @POST("api/insurance-attach/verify-otp")
    @FormUrlEncoded
    Call<JsonObject> verifyOtp(@FieldMap HashMap<String, String> options);

    @POST("api/insurance-attach/create-policy-and-update-customer-details")
    @FormUrlEncoded
    Call<JsonObject> updatePolicyDetails(@FieldMap HashMap<String, String> options);

    @POST("api/insurance-attach/resend-otp")
    @FormUrlEncoded
    Call<JsonObject> reGenerateOtp(@FieldMap HashMap<String, String> options);

    /**
     * Returns JsonElement, so the reply must be JSON that Gson parses, not raw document bytes.
     */
    @POST("api/insurance-attach/download-policy-document")
    @FormUrlEncoded
    Call<JsonElement> downloadPolicyDocument(@FieldMap HashMap<String, String> options);

    @POST("api/insurance-attach/get-transaction-history")
    @FormUrlEncoded
    Call<JsonElement> getTransactionHistory(@FieldMap HashMap<String, String> options);

    @POST("api/insurance-attach/renew-policy")
    @FormUrlEncoded
    Call<JsonElement> renewPolicy(@FieldMap HashMap<String, String> options);
}
