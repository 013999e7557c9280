/*
 * Retrofit endpoint declarations shared by both clients built in InsuranceService, with paths
 * resolved against whichever base URL that client uses. The "." methods address the base URL
 * itself, and @Url lets a caller override it per call. Form-encoded methods send a HashMap as body
 * fields, and multipart methods send one file part plus named parts. Response bodies go through
 * InsuranceValidationErrorConverter, which handles every return type. That covers raw Gson trees
 * (JsonElement, JsonObject) as well as the entity classes.
 */
package com.dranono.pay1.insurance.apiclient;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.dranono.pay1.insurance.insurance.entity.CommissionList;
import com.dranono.pay1.insurance.insurance.entity.CustomerInfo;
import com.dranono.pay1.insurance.insurance.entity.InitPolicyResponse;
import com.dranono.pay1.insurance.insurance.entity.InsuranceHistoryList;
import com.dranono.pay1.insurance.insurance.entity.InsuranceReport;
import com.dranono.pay1.insurance.insurance.entity.PolicySuccessResponse;
import com.dranono.pay1.insurance.insurance.entity.ProductList;
import com.dranono.pay1.insurance.insurance.entity.ServiceList;
import com.dranono.pay1.insurance.insurance.entity.SimpleResponse;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface InsuranceAPIS {
    /**
     * "." resolves to the base URL unchanged; each map entry becomes a query parameter, so
     * {"a":"1"} yields ?a=1.
     */
    @GET(".")
    Call<JsonElement> getRequest(@QueryMap Map<String, String> options);

    /**
     * Parameters travel in the query string, not in a request body.
     */
    @POST(".")
    Call<JsonElement> postRequest(@QueryMap Map<String, String> options);

    @POST
    @FormUrlEncoded
    Call<JsonElement> postRequest(@Url String url, @FieldMap Map<String, String> options);

    /**
     * Multipart post to the base URL: one file part plus each map entry as its own named part.
     */
    @Multipart
    @POST(".")
    Call<JsonElement> uploadImage(@Part MultipartBody.Part filePart, @PartMap Map<String, RequestBody> partHashMap);

    /**
     * InsuranceActivationService fills this map with user_id and service_id.
     */
    @FormUrlEncoded
    @POST("api/service-activation")
    Call<JsonElement> activateService(@FieldMap HashMap<String, String> params);

    /**
     * Entity-typed calls are decoded by Gson only after the converter's clearJson pass, so an
     * object-valued "description" arrives as an "Invalid ..." string.
     */
    @FormUrlEncoded
    @POST("api/services")
    Call<ServiceList> getInsurance(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("api/products")
    Call<ProductList> getInsuranceProducts(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("api/insurance/customer-specific-products")
    Call<ProductList> getInsuranceProduct(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("api/insurance/get-customer-info-by-mobile")
    Call<CustomerInfo> getCustomerInfo(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("api/insurance/initiate-policy-request")
    Call<InitPolicyResponse> initPolicyRequest(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("api/insurance/register-new-customer-get-services")
    Call<CustomerInfo> registerNewCustomer(@FieldMap HashMap<String, String> params);

    /**
     * Completes the policy flow begun by initPolicyRequest.
     */
    @FormUrlEncoded
    @POST("api/insurance/verify-otp")
    Call<PolicySuccessResponse> verifyPolicyRequest(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("api/insurance/earning-report")
    Call<InsuranceReport> getEarningReportInsurance(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("api/insurance/user-commission")
    Call<CommissionList> getUserCommissionInsurance(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("api/insurance/transaction-history")
    Call<InsuranceHistoryList> getInsuranceHistory(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("api/general-insurance/get-premium")
    Call<JSONObject> getPremium(@FieldMap HashMap<String, String> params);

    /**
     * The caller supplies the Accept header value per call alongside the file and named parts.
     */
    @POST("api/general-insurance/request-shop-insurance")
    @Multipart
    Call<JsonElement> requestShopInsurance(@Part MultipartBody.Part filePart, @Header("Accept") String Accept, @PartMap Map<String, RequestBody> partHashMap);

    /**
     * Cancels a policy request that has been initiated, returning a SimpleResponse.
     */
    @FormUrlEncoded
    @POST("api/insurance/cancel-policy-request")
    Call<SimpleResponse> cancelPolicyRequest(@FieldMap HashMap<String, String> params);

    /**
     * JsonObject results are left as a Gson tree for the caller to read field by field.
     */
    @FormUrlEncoded
    @POST("api/general-insurance/check-shop-insurance")
    Call<JsonObject> checkShopInsurance(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("api/general-insurance/mobile/insurance-report")
    Call<JsonObject> getMobileInsuranceReports(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("api/general-insurance/mobile/get-city-by-pincode")
    Call<JsonElement> getCityByPinCode(@FieldMap HashMap<String, String> params);

    /**
     * Same multipart shape as requestShopInsurance but without the Accept header parameter.
     */
    @Multipart
    @POST("api/general-insurance/mobile/request-insurance")
    Call<JsonElement> requestMobileInsurance(@Part MultipartBody.Part filePart, @PartMap Map<String, RequestBody> partHashMap);


    /**
     * The remaining general-insurance calls post form fields and return raw JsonObject trees.
     */
    @FormUrlEncoded
    @POST("api/general-insurance/get-pre-required-data")
    Call<JsonObject> getPreRequiredData(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("api/general-insurance/register-motor-agent")
    Call<JsonObject> registerMotorAgent(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("api/general-insurance/get-motor-agent")
    Call<JsonObject> getMotorAgent(@FieldMap HashMap<String, String> params);

}
