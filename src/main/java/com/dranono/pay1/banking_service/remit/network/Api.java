/*
 * Declares the Retrofit endpoints for domestic remittance: sender search, registration,
 * verification and name change, beneficiary add, verify and delete, eKYC uploads, transaction
 * execution and validation, refunds, OTP resends, history and saved transactions. Paths are
 * relative to the base URL of the Retrofit instance that creates this interface. Most POST calls
 * carry their data as query parameters through @Query or @QueryMap rather than in a body. Most
 * calls return a raw JsonElement for the caller to parse; OTP resends return the bare
 * ResponseBody, and a few calls map straight to entity types through the configured converter.
 */
package com.dranono.pay1.banking_service.remit.network;

import com.google.gson.JsonElement;
import com.dranono.pay1.banking_service.remit.entity.IFSCCode;
import com.dranono.pay1.banking_service.remit.entity.ReportList;
import com.dranono.pay1.banking_service.remit.entity.SimpleResponse;
import com.dranono.pay1.banking_service.remit.entity.TransactionList;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface Api {
    @GET("v2/bankDownList")
    Call<JsonElement> getBankDownList();

    /**
     * Every entry in params is appended to the URL as a query parameter; the request has no form
     * body.
     */
    @POST("v2/recipients/add")
    Call<JsonElement> addBeneficiary(@QueryMap Map<String, String> params);

    @POST("v2/sender/vendorbenelist")
    Call<JsonElement> syncBeneList(@Query("mobile") String mobile);

    @GET("v2/messages")
    Call<JsonElement> getMessages();

    @GET("v2/openapi/banks")
    Call<JsonElement> getOpenBanks();

    @GET("v2/banks")
    Call<JsonElement> getBanks();

    @POST
    @FormUrlEncoded
    Call<JsonElement> postRequest(@Url String url, @FieldMap Map<String, String> params);

    @POST("v2/sender/updatebalance")
    Call<JsonElement> getUpdateBalance(@Query("sendermobile") String mobile);

    /**
     * Unlike most endpoints here, this path has no v2/ prefix, so it resolves directly under the
     * base URL.
     */
    @GET("acceptTerms")
    Call<SimpleResponse> acceptTerms();

    /**
     * The IFSC code is substituted into the path segment, and Retrofit URL-encodes it; the reply
     * is converted to a list of IFSCCode entries.
     */
    @GET("v2/ifsc/{ifsc_code}")
    Call<List<IFSCCode>> getIfscCodeDetails(@Path("ifsc_code") String ifscCode);

    /**
     * The search criteria go in as query parameters, and the result is converted to an ArrayList
     * of IFSCCode.
     */
    @GET("v2/ifsc")
    Call<ArrayList<IFSCCode>> getIfsc(@QueryMap Map<String, String> params);

    @POST("v2/sender/add?")
    Call<JsonElement> addSender(@QueryMap Map<String, String> params);

    @POST("v2/sender/remitterNameChange?")
    Call<JsonElement> remitterNameChange(@QueryMap Map<String, String> map);

    /**
     * Returns the raw ResponseBody, so the caller must read and close it itself.
     */
    @POST("v2/sender/resendNameChangeOTP")
    Call<ResponseBody> resendNameChangeOTP(@QueryMap Map<String, String> map);

    @POST("v2/sender/nameChangeVerify")
    Call<JsonElement> nameChangeVerify(@QueryMap Map<String, String> map);

    @POST("v2/recipients/verify")
    Call<JsonElement> verifyBeneficiary(@QueryMap Map<String, String> map);

    @POST("v2/sender/verify")
    Call<JsonElement> verifySender(@QueryMap Map<String, String> params);

    /**
     * The beneficiary is identified by bene_id together with the sender's mobile and reference id,
     * all sent as query parameters.
     */
    @POST("v2/recipients/delete")
    Call<JsonElement> beneficiaryDelete(@Query("sendermobile") String sendermobile, @Query("bene_id") String bene_id, @Query("sender_ref_id") String sender_ref_id);

    @POST("v2/recipients/resendotp")
    Call<JsonElement> beneficiaryResendOtp(@Query("sendermobile") String sendermobile);

    @POST("v2/sender/ekycparams")
    Call<JsonElement> getEKYCParams(@Query("sendermobile") String sendermobile);

    /**
     * Multipart request with six image parts, passed positionally, followed by the named text
     * parts in partMap.
     */
    @POST("v2/sender/doEkyc")
    @Multipart
    Call<JsonElement> ekycUpload(@Part MultipartBody.Part image1, @Part MultipartBody.Part image2, @Part MultipartBody.Part image3, @Part MultipartBody.Part image4, @Part MultipartBody.Part image5, @Part MultipartBody.Part image6,
                                    @PartMap Map<String, RequestBody> partMap
    );

    /**
     * Same multipart shape as the full eKYC upload but with five image parts.
     */
    @POST("v2/sender/instantkyc")
    @Multipart
    Call<JsonElement> instantEkycUpload(@Part MultipartBody.Part image1, @Part MultipartBody.Part image2, @Part MultipartBody.Part image3, @Part MultipartBody.Part image4, @Part MultipartBody.Part image5,
                                           @PartMap Map<String, RequestBody> partMap
    );

    @POST("v2/sender/updatekyc")
    Call<JsonElement> getUpdateEKYC(@Query("sendermobile") String sendermobile, @Query("sender_ref_id") String sender_ref_id);

    @POST("v2/transactions/execute")
    Call<JsonElement> createTransaction(@QueryMap Map<String, String> map);

    /**
     * The transaction id fills the {id} path segment rather than a query parameter.
     */
    @GET("v2/transactions/getTransaction/{id}")
    Call<JsonElement> getTransaction(@Path("id") String txn_id);

    @POST("v2/sender/search?")
    Call<JsonElement> searchRemitter(@Query("mobile") String mobile);

    /**
     * Refund OTP resend keyed by transaction_id, while the transaction OTP resend below takes an
     * arbitrary parameter map.
     */
    @POST("v2/transactions/resendOtp")
    Call<ResponseBody> resendRefundOTP(@Query("transaction_id") String transaction_id);

    @POST("v2/transactions/resendTxnOTP")
    Call<ResponseBody> resendTxnOTP(@QueryMap Map<String, String> map);

    @POST("v2/transactions/validateTransaction")
    Call<JsonElement> validateTransaction(@QueryMap Map<String, String> map);

    @POST("v2/transactions/refund")
    Call<JsonElement> refundOTPValidatCall(@QueryMap Map<String, String> map);

    @POST("v2/sender/resendotp")
    Call<ResponseBody> resendOTPSender(@QueryMap Map<String, String> params);

    /**
     * The JSON reply is converted directly to a ReportList.
     */
    @GET("v2/transactions/transHistory")
    Call<ReportList> getTransHistory(@QueryMap Map<String, String> map);

    @POST("v2/transactions/saveforfuture")
    Call<JsonElement> savedTransactions(@QueryMap Map<String, String> map);

    /**
     * Takes no parameters and returns the stored list converted to a TransactionList.
     */
    @GET("v2/transactions/getfutureTransaction")
    Call<TransactionList> getSavedTransactions();

    @POST("v2/transactions/deleteTransaction/{id}")
    Call<JsonElement> deleteSavedTransactions(@Path("id") String id);

    /**
     * Posts its params to the same saveforfuture path as savedTransactions.
     */
    @POST("v2/transactions/saveforfuture")
    Call<JsonElement> getNotification(@QueryMap Map<String, String> params);
}
