package com.dranono.pay1.lib.network;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

import unnamed.ApiCall;
import unnamed.FieldMap;
import unnamed.FormUrlEncoded;
import unnamed.Header;
import unnamed.Multipart;
import unnamed.POST;
import unnamed.Part;
import unnamed.PartMap;

/**
 * Retrofit endpoints for shop and mobile insurance and post-purchase insurance attach. Paths are
 * relative to the base URL set in ShopInsuranceAPI. Form endpoints send each map entry as a field.
 */
public interface ShopInsuranceService {

    // shop insurance api's
    @POST("api/general-insurance/check-shop-insurance")
    @FormUrlEncoded
    ApiCall<JsonObject> checkShopInsurance(@FieldMap HashMap<String, String> options);

    @POST("api/general-insurance/get-pre-required-data")
    @FormUrlEncoded
    ApiCall<JsonObject> getPreRequiredData(@FieldMap HashMap<String, String> options);

    @POST("api/general-insurance/mobile/get-city-by-pincode")
    @FormUrlEncoded
    ApiCall<JsonElement> getCityByPinCode(@FieldMap HashMap<String, String> options);

    /**
     * Unlike the others this declares org.json JSONObject rather than a Gson type, so it relies on
     * the configured converter being able to produce it.
     */
    @POST("api/general-insurance/get-premium")
    @FormUrlEncoded
    ApiCall<JSONObject> getPremium(@FieldMap HashMap<String, String> options);

    /**
     * Multipart upload: one image part plus text parts, with the Accept header supplied per call.
     */
    @Multipart
    @POST("api/general-insurance/request-shop-insurance")
    ApiCall<JsonElement> requestShopInsurance(@Part MultipartBody.Part image, @Header("Accept") String contentType, @PartMap Map<String, RequestBody> listOfStringPart);

    @Multipart
    @POST("api/general-insurance/mobile/request-insurance")
    ApiCall<JsonElement> requestMobileInsurance(@Part MultipartBody.Part image, @PartMap Map<String, RequestBody> listOfStringPart);

    @POST("api/general-insurance/mobile/insurance-report")
    @FormUrlEncoded
    ApiCall<JsonObject> getMobileInsuranceReports(@FieldMap HashMap<String, String> options);

    // POST PRODUCT INSURANCE:ATTACH apis
    @POST("api/insurance-attach/get-insurance-plans")
    @FormUrlEncoded
    ApiCall<JsonObject> getInsuranceAttachPlans(@FieldMap HashMap<String, String> options);

    @POST("api/insurance-attach/initiate-insurance")
    @FormUrlEncoded
    ApiCall<JsonObject> initiateInsurance(@FieldMap HashMap<String, String> options);

    @POST("api/insurance-attach/verify-otp")
    @FormUrlEncoded
    ApiCall<JsonObject> verifyOtp(@FieldMap HashMap<String, String> options);

    @POST("api/insurance-attach/create-policy-and-update-customer-details")
    @FormUrlEncoded
    ApiCall<JsonObject> updatePolicyDetails(@FieldMap HashMap<String, String> options);

    @POST("api/insurance-attach/resend-otp")
    @FormUrlEncoded
    ApiCall<JsonObject> reGenerateOtp(@FieldMap HashMap<String, String> options);

    @POST("api/insurance-attach/download-policy-document")
    @FormUrlEncoded
    ApiCall<JsonElement> downloadPolicyDocument(@FieldMap HashMap<String, String> options);

    @POST("api/insurance-attach/get-transaction-history")
    @FormUrlEncoded
    ApiCall<JsonElement> getTransactionHistory(@FieldMap HashMap<String, String> options);

    @POST("api/insurance-attach/renew-policy")
    @FormUrlEncoded
    ApiCall<JsonElement> renewPolicy(@FieldMap HashMap<String, String> options);
}
