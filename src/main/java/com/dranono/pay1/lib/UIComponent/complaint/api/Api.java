/*
 * Declares the HTTP endpoints as a Retrofit service interface. Retrofit generates the
 * implementation, resolves each relative path against the base URL, and returns a Call that runs
 * when it is executed or enqueued. Most endpoints are POSTs that send their parameters as URL
 * query strings rather than a body and parse the reply into a generic Gson JsonElement. The resend
 * calls return the raw ResponseBody instead, two upload calls send multipart file parts plus text
 * fields, and one form-encoded method posts to a full URL chosen per call.
 */
package com.dranono.pay1.lib.UIComponent.complaint.api;

import com.google.gson.JsonElement;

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
    /**
     * Posts to the base URL itself, with every map entry sent as a query parameter.
     */
    @POST(".")
    Call<JsonElement> postRequest(@QueryMap Map<String, String> params);

    @FormUrlEncoded
    @POST
    Call<JsonElement> postRequest(@Url String url, @FieldMap Map<String, String> paramsMap);

    @GET("v2/banks")
    Call<JsonElement> getBanks();

    @POST("v2/sender/verify")
    Call<JsonElement> verifySender(@QueryMap Map<String, String> params);

    @POST("v2/sender/search?")
    Call<JsonElement> searchRemitter(@Query("mobile") String mobile);


    @POST("v2/sender/add?")
    Call<JsonElement> addSender(@QueryMap Map<String, String> params);

    @POST("v2/sender/remitterNameChange?")
    Call<JsonElement> remitterNameChange(@QueryMap Map<String, String> params);

    /**
     * Returns the raw ResponseBody, so the caller reads the text itself and must close the body.
     */
    @POST("v2/sender/resendotp")
    Call<ResponseBody> resendOTPSender(@QueryMap Map<String, String> params);

    @POST("v2/sender/nameChangeVerify")
    Call<JsonElement> nameChangeVerify(@QueryMap Map<String, String> params);

    @POST("v2/sender/resendNameChangeOTP")
    Call<ResponseBody> resendNameChangeOTP(@QueryMap Map<String, String> params);

    @POST("v2/sender/vendorbenelist")
    Call<JsonElement> syncBeneList(@Query("mobile") String mobile);

    @POST("v2/sender/updatebalance")
    Call<JsonElement> getUpdateBalance(@Query("sendermobile") String sendermobile);

    @POST("v2/sender/ekycparams")
    Call<JsonElement> getEKYCParams(@Query("sendermobile") String sendermobile);

    @POST("v2/sender/updatekyc")
    Call<JsonElement> getUpdateEKYC(@Query("sendermobile") String sendermobile, @Query("sender_ref_id") String senderRefID);

    @POST("v2/recipients/resendotp")
    Call<JsonElement> beneficiaryResendOtp(@Query("sendermobile") String sendermobile);

    /**
     * All three identifiers travel as query parameters. Retrofit leaves a null argument out of the
     * URL.
     */
    @POST("v2/recipients/delete")
    Call<JsonElement> beneficiaryDelete(@Query("sendermobile") String sendermobile, @Query("bene_id") String bene_id, @Query("sender_ref_id") String sender_ref_id);

    @POST("v2/recipients/add")
    Call<JsonElement> addBeneficiary(@QueryMap Map<String, String> params);

    @POST("v2/recipients/verify")
    Call<JsonElement> verifyBeneficiary(@QueryMap Map<String, String> params);


    @POST("v2/transactions/execute")
    Call<JsonElement> createTransaction(@QueryMap Map<String, String> params);

    @POST("v2/transactions/validateTransaction")
    Call<JsonElement> validateTransaction(@QueryMap Map<String, String> params);

    @POST("v2/transactions/resendTxnOTP")
    Call<ResponseBody> resendTxnOTP(@QueryMap Map<String, String> params);

    @POST("v2/transactions/refund")
    Call<JsonElement> refundOTPValidatCall(@QueryMap Map<String, String> params);

    @POST("v2/transactions/resendOtp")
    Call<ResponseBody> resendRefundOTP(@Query("transaction_id") String transaction_id);

    @POST("v2/sender/doEkyc")
    @Multipart
    Call<JsonElement> ekycUpload(@Part MultipartBody.Part d1, @Part MultipartBody.Part d2, @Part MultipartBody.Part front,
                                    @Part MultipartBody.Part back, @Part MultipartBody.Part face, @Part MultipartBody.Part media,
                                    @PartMap Map<String, RequestBody> map);

    /**
     * Same request shape as ekycUpload, but without the media part and on a different path.
     */
    @POST("v2/sender/instantkyc")
    @Multipart
    Call<JsonElement> instantEkycUpload(@Part MultipartBody.Part d1, @Part MultipartBody.Part d2, @Part MultipartBody.Part front,
                                           @Part MultipartBody.Part back, @Part MultipartBody.Part face,
                                           @PartMap Map<String, RequestBody> map);

    @POST("v2/transactions/saveforfuture")
    Call<JsonElement> savedTransactions(@QueryMap Map<String, String> params);

    /**
     * The id is URL-encoded into the {id} path segment.
     */
    @GET("v2/transactions/getTransaction/{id}")
    Call<JsonElement> getTransaction(@Path("id") String id);

    @POST("v2/transactions/deleteTransaction/{id}")
    Call<JsonElement> deleteSavedTransactions(@Path("id") String id);

    /**
     * The path ends in a slash, so it resolves as a directory under the base URL.
     */
    @POST("manualSmstemplate/")
    Call<JsonElement> getSmsApi(@QueryMap Map<String, String> params);

    /**
     * Uses the same path and parameters as savedTransactions, so both methods send identical
     * requests.
     */
    @POST("v2/transactions/saveforfuture")
    Call<JsonElement> getNotification(@QueryMap Map<String, String> params);

    @GET("v2/messages")
    Call<JsonElement> getMessages();

}
