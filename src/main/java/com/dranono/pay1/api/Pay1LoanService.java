package com.dranono.pay1.api;

import com.google.gson.JsonElement;

import java.util.HashMap;

import unnamed.ApiCall;
import unnamed.FieldMap;
import unnamed.FormUrlEncoded;
import unnamed.GET;
import unnamed.POST;
import unnamed.Path;

/**
 * Loan endpoints, resolved against the base URL that LoanAPI supplies.
 */
public interface Pay1LoanService {

    @GET("banks")
    ApiCall<JsonElement> getBanks();

    /**
     * The pincode is substituted into the path and URL-encoded.
     */
    @GET("api/pincode/{pincode}")
    ApiCall<JsonElement> getPincode(@Path("pincode") String pincode);

    @FormUrlEncoded
    @POST("generateLoanLead")
    ApiCall<JsonElement> generateLoanLead(@FieldMap() HashMap<String, String> parameters);
    
    @FormUrlEncoded
    @POST("getCommision")
    ApiCall<JsonElement> getRubiqueCommission(@FieldMap() HashMap<String, String> parameters);

    @FormUrlEncoded
    @POST("getApplicationDetails")
    ApiCall<JsonElement> getApplicationDetails(@FieldMap() HashMap<String, String> parameters);

    @FormUrlEncoded
    @POST("showPreapprovedOffers")
    ApiCall<JsonElement> showPreapprovedOffers(@FieldMap() HashMap<String, String> parameters);

    @FormUrlEncoded
    @POST("showPreapprovedOffersNew")
    ApiCall<JsonElement> showPreapprovedOffersNew(@FieldMap() HashMap<String, String> parameters);

    @FormUrlEncoded
    @POST("registerAsRubiqueUser")
    ApiCall<JsonElement> registerAsRubiqueUser(@FieldMap() HashMap<String, String> parameters);

    @FormUrlEncoded
    @POST("getLoanHistory")
    ApiCall<JsonElement> getUserLoans(@FieldMap() HashMap<String, String> parameters);

    @FormUrlEncoded
    @POST("submitDocs")
    ApiCall<JsonElement> submitDocs(@FieldMap() HashMap<String, String> parameters);
    
    @FormUrlEncoded
    @POST("getLoanApplicationDetails")
    ApiCall<JsonElement> getLoanApplicationDetails(@FieldMap() HashMap<String, String> parameters);

    @FormUrlEncoded
    @POST("getUserLoanStatus")
    ApiCall<JsonElement> getUserLoanStatus(@FieldMap() HashMap<String, String> parameters);

    @FormUrlEncoded
    @POST("fetchLoanDetails")
    ApiCall<JsonElement> getLoanDetails(@FieldMap() HashMap<String, String> params);

    @FormUrlEncoded
    @POST("updateUserApplicationStatus")
    ApiCall<JsonElement> updateUserApplicationStatus(@FieldMap() HashMap<String, String> params);

    @FormUrlEncoded
    @POST("acceptTnc")
    ApiCall<JsonElement> acceptTnc(@FieldMap() HashMap<String, String> params);

    @FormUrlEncoded
    @POST("getTnCUrl")
    ApiCall<JsonElement> getTnCUrl(@FieldMap() HashMap<String, String> params);

    //createLoanLead
    @FormUrlEncoded
    @POST("createLoanLead")
    ApiCall<JsonElement> generateLoanLeadVer2(@FieldMap() HashMap<String, String> parameters);


    /**
     * The leading "/" resolves against the host root and drops any path in the base URL.
     */
    @FormUrlEncoded
    @POST("/v2/resubmit_doc")
    ApiCall<JsonElement> reSubmitDoc(@FieldMap() HashMap<String, String> fieldsParameters);
}
