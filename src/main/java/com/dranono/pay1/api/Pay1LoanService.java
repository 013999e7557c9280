/*
 * Retrofit interface for the loan backend: two GET lookups and a set of form-encoded POSTs. Each
 * POST sends a caller-built map as form fields, and every call returns the raw JsonElement for the
 * caller to pick apart. Paths without a leading slash resolve relative to the base URL set in
 * LoanAPI.
 */
package com.dranono.pay1.api;

import com.google.gson.JsonElement;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface Pay1LoanService {

    @GET("banks")
    Call<JsonElement> getBanks();

    /**
     * The pincode argument is URL-encoded into the path segment.
     */
    @GET("api/pincode/{pincode}")
    Call<JsonElement> getPincode(@Path("pincode") String pincode);

    /**
     * Each map entry becomes one form field; Retrofit rejects null keys or values in a FieldMap.
     */
    @FormUrlEncoded
    @POST("generateLoanLead")
    Call<JsonElement> generateLoanLead(@FieldMap() HashMap<String, String> parameters);
    
    /**
     * Called as getRubiqueCommission, but it posts to the getCommision path.
     */
    @FormUrlEncoded
    @POST("getCommision")
    Call<JsonElement> getRubiqueCommission(@FieldMap() HashMap<String, String> parameters);

    @FormUrlEncoded
    @POST("getApplicationDetails")
    Call<JsonElement> getApplicationDetails(@FieldMap() HashMap<String, String> parameters);

    @FormUrlEncoded
    @POST("showPreapprovedOffers")
    Call<JsonElement> showPreapprovedOffers(@FieldMap() HashMap<String, String> parameters);

    @FormUrlEncoded
    @POST("showPreapprovedOffersNew")
    Call<JsonElement> showPreapprovedOffersNew(@FieldMap() HashMap<String, String> parameters);

    @FormUrlEncoded
    @POST("registerAsRubiqueUser")
    Call<JsonElement> registerAsRubiqueUser(@FieldMap() HashMap<String, String> parameters);

    /**
     * Named getUserLoans in code, but it posts to the getLoanHistory path.
     */
    @FormUrlEncoded
    @POST("getLoanHistory")
    Call<JsonElement> getUserLoans(@FieldMap() HashMap<String, String> parameters);

    @FormUrlEncoded
    @POST("submitDocs")
    Call<JsonElement> submitDocs(@FieldMap() HashMap<String, String> parameters);
    
    @FormUrlEncoded
    @POST("getLoanApplicationDetails")
    Call<JsonElement> getLoanApplicationDetails(@FieldMap() HashMap<String, String> parameters);

    @FormUrlEncoded
    @POST("getUserLoanStatus")
    Call<JsonElement> getUserLoanStatus(@FieldMap() HashMap<String, String> parameters);

    /**
     * Named getLoanDetails in code, but it posts to the fetchLoanDetails path.
     */
    @FormUrlEncoded
    @POST("fetchLoanDetails")
    Call<JsonElement> getLoanDetails(@FieldMap() HashMap<String, String> params);

    @FormUrlEncoded
    @POST("updateUserApplicationStatus")
    Call<JsonElement> updateUserApplicationStatus(@FieldMap() HashMap<String, String> params);

    @FormUrlEncoded
    @POST("acceptTnc")
    Call<JsonElement> acceptTnc(@FieldMap() HashMap<String, String> params);

    @FormUrlEncoded
    @POST("getTnCUrl")
    Call<JsonElement> getTnCUrl(@FieldMap() HashMap<String, String> params);

    //createLoanLead
    @FormUrlEncoded
    @POST("createLoanLead")
    Call<JsonElement> generateLoanLeadVer2(@FieldMap() HashMap<String, String> parameters);


    /**
     * The leading slash makes this path resolve from the host root, dropping any path part of the
     * base URL.
     */
    @FormUrlEncoded
    @POST("/v2/resubmit_doc")
    Call<JsonElement> reSubmitDoc(@FieldMap() HashMap<String, String> fieldsParameters);
}
