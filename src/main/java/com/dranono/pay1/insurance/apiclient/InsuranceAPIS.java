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

import unnamed.ApiCall;
import unnamed.Endpoint;
import unnamed.FieldMap;
import unnamed.FormUrlEncoded;
import unnamed.GET;
import unnamed.Header;
import unnamed.Multipart;
import unnamed.Part;
import unnamed.PartMap;
import unnamed.QueryMap;
import unnamed.Url;

/**
 * Calls the insurance and panel services. Which base URL and interceptor apply depends on whether
 * the instance came from setInsuranceApi or setPanelApi.
 */
public interface InsuranceAPIS {
    /**
     * "." resolves to the base URL itself, so the query map alone picks the action.
     */
    @GET(".")
    ApiCall<JsonElement> getRequest(@QueryMap Map<String, String> options);

    /**
     * Sends the options as query parameters, not as a form body.
     */
    @Endpoint(".")
    ApiCall<JsonElement> postRequest(@QueryMap Map<String, String> options);

    /**
     * The URL is passed per call, so relative paths resolve against the base URL and absolute ones
     * replace it.
     */
    @Endpoint
    @FormUrlEncoded
    ApiCall<JsonElement> postRequest(@Url String url, @FieldMap Map<String, String> options);

    /**
     * Posts a file part with extra text parts to the base URL.
     */
    @Multipart
    @Endpoint(".")
    ApiCall<JsonElement> uploadImage(@Part MultipartBody.Part filePart, @PartMap Map<String, RequestBody> partHashMap);

    @FormUrlEncoded
    @Endpoint("api/service-activation")
    ApiCall<JsonElement> activateService(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @Endpoint("api/services")
    ApiCall<ServiceList> getInsurance(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @Endpoint("api/products")
    ApiCall<ProductList> getInsuranceProducts(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @Endpoint("api/insurance/customer-specific-products")
    ApiCall<ProductList> getInsuranceProduct(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @Endpoint("api/insurance/get-customer-info-by-mobile")
    ApiCall<CustomerInfo> getCustomerInfo(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @Endpoint("api/insurance/initiate-policy-request")
    ApiCall<InitPolicyResponse> initPolicyRequest(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @Endpoint("api/insurance/register-new-customer-get-services")
    ApiCall<CustomerInfo> registerNewCustomer(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @Endpoint("api/insurance/verify-otp")
    ApiCall<PolicySuccessResponse> verifyPolicyRequest(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @Endpoint("api/insurance/earning-report")
    ApiCall<InsuranceReport> getEarningReportInsurance(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @Endpoint("api/insurance/user-commission")
    ApiCall<CommissionList> getUserCommissionInsurance(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @Endpoint("api/insurance/transaction-history")
    ApiCall<InsuranceHistoryList> getInsuranceHistory(@FieldMap HashMap<String, String> params);

    /**
     * The response type is org.json JSONObject, not a Gson type, so it depends on whichever
     * converter the client was built with.
     */
    @FormUrlEncoded
    @Endpoint("api/general-insurance/get-premium")
    ApiCall<JSONObject> getPremium(@FieldMap HashMap<String, String> params);

    /**
     * The Accept header is set per call rather than by the interceptor.
     */
    @Endpoint("api/general-insurance/request-shop-insurance")
    @Multipart
    ApiCall<JsonElement> requestShopInsurance(@Part MultipartBody.Part filePart, @Header("Accept") String Accept, @PartMap Map<String, RequestBody> partHashMap);

    @FormUrlEncoded
    @Endpoint("api/insurance/cancel-policy-request")
    ApiCall<SimpleResponse> cancelPolicyRequest(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @Endpoint("api/general-insurance/check-shop-insurance")
    ApiCall<JsonObject> checkShopInsurance(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @Endpoint("api/general-insurance/mobile/insurance-report")
    ApiCall<JsonObject> getMobileInsuranceReports(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @Endpoint("api/general-insurance/mobile/get-city-by-pincode")
    ApiCall<JsonElement> getCityByPinCode(@FieldMap HashMap<String, String> params);

    @Multipart
    @Endpoint("api/general-insurance/mobile/request-insurance")
    ApiCall<JsonElement> requestMobileInsurance(@Part MultipartBody.Part filePart, @PartMap Map<String, RequestBody> partHashMap);


    @FormUrlEncoded
    @Endpoint("api/general-insurance/get-pre-required-data")
    ApiCall<JsonObject> getPreRequiredData(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @Endpoint("api/general-insurance/register-motor-agent")
    ApiCall<JsonObject> registerMotorAgent(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @Endpoint("api/general-insurance/get-motor-agent")
    ApiCall<JsonObject> getMotorAgent(@FieldMap HashMap<String, String> params);

}
