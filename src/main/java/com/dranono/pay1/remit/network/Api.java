package com.dranono.pay1.remit.network;

import com.google.gson.JsonElement;
import com.dranono.pay1.remit.entity.IFSCCode;
import com.dranono.pay1.remit.entity.ReportList;
import com.dranono.pay1.remit.entity.SimpleResponse;
import com.dranono.pay1.remit.entity.TransactionList;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import unnamed.ApiCall;
import unnamed.Field;
import unnamed.FieldMap;
import unnamed.FormUrlEncoded;
import unnamed.GET;
import unnamed.POST;
import unnamed.Multipart;
import unnamed.Part;
import unnamed.PartMap;
import unnamed.Path;
import unnamed.Query;
import unnamed.QueryMap;
import unnamed.Url;

/**
 * Endpoint set for the regular remittance flow; the interceptor appends userid, version_code,
 * token and profile_id to every call.
 */
public interface Api {


    @GET("acceptTerms")
    ApiCall<SimpleResponse> acceptTerms();

    /**
     * The trailing "?" is part of the path; the query parameters are appended after it.
     */
    @POST("v2/sender/search?")
    ApiCall<JsonElement> searchRemitter(@Query("mobile") String mobile, @Query("version_code") String versionCode);

    @POST("v2/sender/senderKycStatus")
    ApiCall<JsonElement> senderKycStatus(@Query("userid") String userId,
                                         @Query("mobile") String senderMobile,
                                         @Query("version_code") String versionCode);

    /**
     * Posts form fields to an absolute or relative URL given at call time, for endpoints not
     * declared here.
     */
    @POST
    @FormUrlEncoded
    ApiCall<JsonElement> postRequest(@Url String url, @FieldMap Map<String, String> params);


    @POST("v2/sender/ekycparams")
    ApiCall<JsonElement> getEKYCParams(@Query("sendermobile") String senderMobile);

    /**
     * Multipart upload of six image parts plus text fields; argument order fixes part order in the
     * request body.
     */
    @POST("v2/sender/doEkyc")
    @Multipart
    ApiCall<JsonElement> ekycUpload(
            @Part MultipartBody.Part front,
            @Part MultipartBody.Part back,
            @Part MultipartBody.Part profile,
            @Part MultipartBody.Part address_front,
            @Part MultipartBody.Part address_back,
            @Part MultipartBody.Part profileNew,
            @PartMap Map<String, RequestBody> body
    );


    /**
     * Same as ekycUpload but with five image parts and profileNew third, so arguments do not line
     * up with ekycUpload.
     */
    @POST("v2/sender/instantkyc")
    @Multipart
    ApiCall<JsonElement> instantEkycUpload(
            @Part MultipartBody.Part front,
            @Part MultipartBody.Part back,
            @Part MultipartBody.Part profileNew,
            @Part MultipartBody.Part address_front,
            @Part MultipartBody.Part address_back,
            @PartMap Map<String, RequestBody> body
    );

    /**
     * The form field name "userid " has a trailing space, so the server receives that exact key.
     */
    @POST("v2/sender/biometricKyc")
    @FormUrlEncoded
    ApiCall<JsonElement> biometricKyc(@Field("userid ") String userId,
                                      @Field("mobile") String senderMobile,
                                      @Field("aadhar_no") String aadharNumber,
                                      @Field("aadhar_type") String aadhar_type,
                                      @Field("pid_data") String pid_data,
                                      @Field("face_auth") String face_auth);

    @POST("v2/updatecommshowflag")
    ApiCall<JsonElement> updatecommshowflag(@QueryMap Map<String, String> params);

    @POST("v2/sender/nameChangeVerify")
    ApiCall<JsonElement> nameChangeVerify(@QueryMap Map<String, String> params);

    @POST("v2/sender/remitterNameChange?")
    ApiCall<JsonElement> remitterNameChange(@QueryMap Map<String, String> params);

    @POST("v2/sender/updatekyc")
    ApiCall<JsonElement> getUpdateEKYC(@Query("sendermobile") String senderMobile,
                                       @Query("sender_ref_id") String senderRefId);

    @POST("v2/sender/updatebalance")
    ApiCall<JsonElement> getUpdateBalance(@Query("sendermobile") String senderMobile);

    @GET("v2/transactions/getfutureTransaction")
    ApiCall<TransactionList> getSavedTransactions();

    /**
     * Three methods share this path; sendSms differs only by name, and the overload adds
     * emp_user_id.
     */
    @GET("v2/transactions/getTransaction/{id}")
    ApiCall<JsonElement> getTransaction(@Path("id") String transactionId);

    @GET("v2/transactions/getTransaction/{id}")
    ApiCall<JsonElement> getTransaction(@Path("id") String transactionId, @Query("emp_user_id") String emp_user_id);

    /**
     * Same request as getTransaction; any SMS side effect depends on the server, not on this
     * declaration.
     */
    @GET("v2/transactions/getTransaction/{id}")
    ApiCall<JsonElement> sendSms(@Path("id") String transactionId);

    @POST("v2/transactions/reprocess")
    ApiCall<JsonElement> getTranstransactionsReprocess(@QueryMap Map<String, String> params);

    @POST("v2/transactions/deleteTransaction/{id}")
    ApiCall<JsonElement> deleteSavedTransactions(@Path("id") String transactionId);


    @GET("v2/transactions/transHistory")
    ApiCall<ReportList> getTransHistory(@QueryMap Map<String, String> params);

    @POST("v2/bankStatusCheck")
    ApiCall<JsonElement> bankStatusCheck(@Query("req_device_type") String req_device_type,
                                         @Query("user_id") String user_id,
                                         @Query("bank_id") String bank_id);

    /**
     * The "userid " query name has a trailing space, separate from the plain userid the
     * interceptor adds.
     */
    @POST("v2/sender/createKycCustomer")
    ApiCall<JsonElement> createKycCustomer(@Query("userid ") String userId, @Query("mobile") String mobile, @Query("sendername") String senderName, @Query("dob") String dob);

    @POST("v2/sender/verifyKycOtp")
    ApiCall<JsonElement> verifyKycOtp(@Query("userid ") String userId, @Query("mobile") String mobile, @Query("otp") String otp, @Query("face_auth") String face_auth);

    @POST("v2/sender/resendKycOtp")
    ApiCall<JsonElement> resendKycOtp(@Query("userid ") String userId, @Query("mobile") String mobile, @Query("sendername") String senderName);

    @POST("v2/sender/add?")
    ApiCall<JsonElement> addSender(@QueryMap Map<String, String> params);

    @POST("v2/sender/verify")
    ApiCall<JsonElement> verifySender(@QueryMap Map<String, String> params);

    /**
     * Returns the raw body, so the caller parses it itself instead of receiving a JsonElement.
     */
    @POST("v2/sender/resendotp")
    ApiCall<ResponseBody> resendOTPSender(@QueryMap Map<String, String> params);

    @POST("v2/sender/vendorbenelist")
    ApiCall<JsonElement> syncBeneList(@Query("mobile") String mobile);

    @POST("v2/sender/copyBeneData")
    ApiCall<JsonElement> copyBeneData(@QueryMap Map<String, String> params);

    @POST("v2/recipients/add")
    ApiCall<JsonElement> addBeneficiary(@QueryMap Map<String, String> params);

    @POST("v2/recipients/verify")
    ApiCall<JsonElement> verifyBeneficiary(@QueryMap Map<String, String> params);

    @POST("v2/recipients/delete")
    ApiCall<JsonElement> beneficiaryDelete(@Query("sendermobile") String sendermobile, @Query("bene_id") String bene_id, @Query("sender_ref_id") String sender_ref_id);

    @POST("v2/recipients/resendotp")
    ApiCall<JsonElement> beneficiaryResendOtp(@Query("sendermobile") String sendermobile, @Query("bene_id") String bene_id);

    /**
     * Both IFSC calls decode straight into typed lists, so a non-array response fails conversion.
     */
    @GET("v2/ifsc")
    ApiCall<ArrayList<IFSCCode>> getIfsc(@QueryMap() Map<String, String> params);

    @GET("v2/messages")
    ApiCall<JsonElement> getMessages();

    /**
     * The path value is an IFSC code despite the parameter name.
     */
    @GET("v2/ifsc/{ifsc_code}")
    ApiCall<List<IFSCCode>> getIfscCodeDetails(@Path("ifsc_code") String trxId);

    @GET("v2/openapi/banks")
    ApiCall<JsonElement> getOpenBanks();

    @GET("v2/bankDownList")
    ApiCall<JsonElement> getBankDownList();

    @GET("v2/banks")
    ApiCall<JsonElement> getBanks();

    /**
     * Creates a transaction from whatever map the caller builds; all keys go in the query string.
     */
    @POST("v2/transactions/execute")
    ApiCall<JsonElement> createTransaction(@QueryMap Map<String, String> params);

    @POST("v2/transactions/verify2KNoteOtp")
    ApiCall<JsonElement> verify2KNoteOtp(@QueryMap Map<String, String> params);

    @POST("v2/transactions/validateTransaction")
    ApiCall<JsonElement> validateTransaction(@QueryMap Map<String, String> params);

    @POST("v2/transactions/refund")
    ApiCall<JsonElement> refundOTPValidatCall(@QueryMap Map<String, String> params);

    @POST("v2/transactions/ekyctransactionOtp")
    ApiCall<ResponseBody> ekyctransactionOtp(@QueryMap Map<String, String> params);

    @POST("v2/transactions/resendTxnOTP")
    ApiCall<ResponseBody> resendTxnOTP(@QueryMap Map<String, String> params);


    @POST("v2/transactions/resendOtp")
    ApiCall<ResponseBody> resendRefundOTP(@QueryMap Map<String, String> params);

    @POST("v2/transactions/forceFailTransaction")
    ApiCall<JsonElement> forceFailTransaction(@QueryMap Map<String, String> params);

    @POST("v2/manualSmsTemplate")
    ApiCall<JsonElement> manualSmsTemplate(@QueryMap Map<String, String> params);

    @POST("v2/whatsappSmsTemplate")
    ApiCall<JsonElement> whatsappSmsTemplate(@QueryMap Map<String, String> params);

    @POST("v2/sender/resendNameChangeOTP")
    ApiCall<ResponseBody> resendNameChangeOTP(@QueryMap Map<String, String> params);

    /**
     * getNotification and savedTransactions hit the same endpoint with identical signatures.
     */
    @POST("v2/transactions/saveforfuture")
    ApiCall<JsonElement> getNotification(@QueryMap Map<String, String> params);

    @POST("v2/transactions/saveforfuture")
    ApiCall<JsonElement> savedTransactions(@QueryMap Map<String, String> params);

    @POST("v2/sender/updatempin")
    ApiCall<JsonElement> updatempin(@QueryMap Map<String, String> params);

}
