/*
 * Declares the Retrofit endpoints for the remittance flow: sender search and registration, sender
 * KYC (OTP, document upload, biometric), beneficiaries, bank and IFSC lookups, and transaction
 * execute, verify, refund and reporting. Each method only builds a Call, and nothing is sent until
 * the caller executes or enqueues it. Paths resolve against the Retrofit base URL. Most POST
 * endpoints carry their data as URL query parameters, and Retrofit sends an empty body for them.
 * When AuthenticationInterceptor is on the client, it appends userid, version_code, token and
 * profile_id to every request built here.
 */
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

import retrofit2.Call;
import retrofit2.http.Field;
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
     * Has no v2 prefix, so it resolves directly under the base URL; it shares this path with
     * Api2.acceptTerms.
     */
    @GET("acceptTerms")
    Call<SimpleResponse> acceptTerms();

    /**
     * Retrofit omits a query parameter whose argument is null, so passing a null versionCode
     * leaves version_code out of this call's own parameters.
     */
    @POST("v2/sender/search?")
    Call<JsonElement> searchRemitter(@Query("mobile") String mobile, @Query("version_code") String versionCode);

    /**
     * With AuthenticationInterceptor installed, addQueryParameter appends a second userid and
     * version_code rather than replacing these, so the request carries both copies.
     */
    @POST("v2/sender/senderKycStatus")
    Call<JsonElement> senderKycStatus(@Query("userid") String userId,
                                         @Query("mobile") String senderMobile,
                                         @Query("version_code") String versionCode);

    @POST
    @FormUrlEncoded
    Call<JsonElement> postRequest(@Url String url, @FieldMap Map<String, String> params);


    @POST("v2/sender/ekycparams")
    Call<JsonElement> getEKYCParams(@Query("sendermobile") String senderMobile);

    @POST("v2/sender/doEkyc")
    @Multipart
    Call<JsonElement> ekycUpload(
            @Part MultipartBody.Part front,
            @Part MultipartBody.Part back,
            @Part MultipartBody.Part profile,
            @Part MultipartBody.Part address_front,
            @Part MultipartBody.Part address_back,
            @Part MultipartBody.Part profileNew,
            @PartMap Map<String, RequestBody> body
    );


    /**
     * Same idea as ekycUpload but without the profile part, and profileNew is the third argument
     * here rather than the sixth, so callers must mind the order.
     */
    @POST("v2/sender/instantkyc")
    @Multipart
    Call<JsonElement> instantEkycUpload(
            @Part MultipartBody.Part front,
            @Part MultipartBody.Part back,
            @Part MultipartBody.Part profileNew,
            @Part MultipartBody.Part address_front,
            @Part MultipartBody.Part address_back,
            @PartMap Map<String, RequestBody> body
    );

    /**
     * Sent as a form body. The first field key is literally "userid " with a trailing space, which
     * is a different key from the userid query parameter the interceptor adds.
     */
    @POST("v2/sender/biometricKyc")
    @FormUrlEncoded
    Call<JsonElement> biometricKyc(@Field("userid ") String userId,
                                      @Field("mobile") String senderMobile,
                                      @Field("aadhar_no") String aadharNumber,
                                      @Field("aadhar_type") String aadhar_type,
                                      @Field("pid_data") String pid_data,
                                      @Field("face_auth") String face_auth);

    /**
     * Every map entry becomes a query parameter. Retrofit rejects null keys or values in a
     * QueryMap, so callers must drop absent fields before building the map; the same holds for
     * every QueryMap method below.
     */
    @POST("v2/updatecommshowflag")
    Call<JsonElement> updatecommshowflag(@QueryMap Map<String, String> params);

    @POST("v2/sender/nameChangeVerify")
    Call<JsonElement> nameChangeVerify(@QueryMap Map<String, String> params);

    @POST("v2/sender/remitterNameChange?")
    Call<JsonElement> remitterNameChange(@QueryMap Map<String, String> params);

    @POST("v2/sender/updatekyc")
    Call<JsonElement> getUpdateEKYC(@Query("sendermobile") String senderMobile,
                                       @Query("sender_ref_id") String senderRefId);

    @POST("v2/sender/updatebalance")
    Call<JsonElement> getUpdateBalance(@Query("sendermobile") String senderMobile);

    /**
     * Decoded into TransactionList by the configured converter instead of raw JSON.
     */
    @GET("v2/transactions/getfutureTransaction")
    Call<TransactionList> getSavedTransactions();

    @GET("v2/transactions/getTransaction/{id}")
    Call<JsonElement> getTransaction(@Path("id") String transactionId);

    /**
     * Overload that adds emp_user_id. If emp_user_id is null, Retrofit drops it and the request
     * matches the one-argument form.
     */
    @GET("v2/transactions/getTransaction/{id}")
    Call<JsonElement> getTransaction(@Path("id") String transactionId, @Query("emp_user_id") String emp_user_id);

    /**
     * Requests the same GET getTransaction endpoint as getTransaction; only the method name
     * differs.
     */
    @GET("v2/transactions/getTransaction/{id}")
    Call<JsonElement> sendSms(@Path("id") String transactionId);

    @POST("v2/transactions/reprocess")
    Call<JsonElement> getTranstransactionsReprocess(@QueryMap Map<String, String> params);

    /**
     * The id is URL-encoded into the path segment, so a slash in it becomes %2F instead of adding
     * a path level.
     */
    @POST("v2/transactions/deleteTransaction/{id}")
    Call<JsonElement> deleteSavedTransactions(@Path("id") String transactionId);


    @GET("v2/transactions/transHistory")
    Call<ReportList> getTransHistory(@QueryMap Map<String, String> params);

    @POST("v2/bankStatusCheck")
    Call<JsonElement> bankStatusCheck(@Query("req_device_type") String req_device_type,
                                         @Query("user_id") String user_id,
                                         @Query("bank_id") String bank_id);

    /**
     * The first query key is "userid " with a trailing space, here and in verifyKycOtp and
     * resendKycOtp.
     */
    @POST("v2/sender/createKycCustomer")
    Call<JsonElement> createKycCustomer(@Query("userid ") String userId, @Query("mobile") String mobile, @Query("sendername") String senderName, @Query("dob") String dob);

    /**
     * face_auth is sent only when non-null.
     */
    @POST("v2/sender/verifyKycOtp")
    Call<JsonElement> verifyKycOtp(@Query("userid ") String userId, @Query("mobile") String mobile, @Query("otp") String otp, @Query("face_auth") String face_auth);

    @POST("v2/sender/resendKycOtp")
    Call<JsonElement> resendKycOtp(@Query("userid ") String userId, @Query("mobile") String mobile, @Query("sendername") String senderName);

    @POST("v2/sender/add?")
    Call<JsonElement> addSender(@QueryMap Map<String, String> params);

    @POST("v2/sender/verify")
    Call<JsonElement> verifySender(@QueryMap Map<String, String> params);

    /**
     * Returns the raw ResponseBody, which the caller must read, parse and close itself, unlike the
     * JsonElement endpoints.
     */
    @POST("v2/sender/resendotp")
    Call<ResponseBody> resendOTPSender(@QueryMap Map<String, String> params);

    @POST("v2/sender/vendorbenelist")
    Call<JsonElement> syncBeneList(@Query("mobile") String mobile);

    @POST("v2/sender/copyBeneData")
    Call<JsonElement> copyBeneData(@QueryMap Map<String, String> params);

    @POST("v2/recipients/add")
    Call<JsonElement> addBeneficiary(@QueryMap Map<String, String> params);

    @POST("v2/recipients/verify")
    Call<JsonElement> verifyBeneficiary(@QueryMap Map<String, String> params);

    @POST("v2/recipients/delete")
    Call<JsonElement> beneficiaryDelete(@Query("sendermobile") String sendermobile, @Query("bene_id") String bene_id, @Query("sender_ref_id") String sender_ref_id);

    @POST("v2/recipients/resendotp")
    Call<JsonElement> beneficiaryResendOtp(@Query("sendermobile") String sendermobile, @Query("bene_id") String bene_id);

    @GET("v2/ifsc")
    Call<ArrayList<IFSCCode>> getIfsc(@QueryMap() Map<String, String> params);

    @GET("v2/messages")
    Call<JsonElement> getMessages();

    /**
     * The IFSC code is passed through the argument named trxId and goes into the path.
     */
    @GET("v2/ifsc/{ifsc_code}")
    Call<List<IFSCCode>> getIfscCodeDetails(@Path("ifsc_code") String trxId);

    @GET("v2/openapi/banks")
    Call<JsonElement> getOpenBanks();

    @GET("v2/bankDownList")
    Call<JsonElement> getBankDownList();

    @GET("v2/banks")
    Call<JsonElement> getBanks();

    /**
     * execute, verify2KNoteOtp, validateTransaction and refund all take free-form maps, so the
     * callers building the maps decide which keys are sent.
     */
    @POST("v2/transactions/execute")
    Call<JsonElement> createTransaction(@QueryMap Map<String, String> params);

    @POST("v2/transactions/verify2KNoteOtp")
    Call<JsonElement> verify2KNoteOtp(@QueryMap Map<String, String> params);

    @POST("v2/transactions/validateTransaction")
    Call<JsonElement> validateTransaction(@QueryMap Map<String, String> params);

    @POST("v2/transactions/refund")
    Call<JsonElement> refundOTPValidatCall(@QueryMap Map<String, String> params);

    @POST("v2/transactions/ekyctransactionOtp")
    Call<ResponseBody> ekyctransactionOtp(@QueryMap Map<String, String> params);

    @POST("v2/transactions/resendTxnOTP")
    Call<ResponseBody> resendTxnOTP(@QueryMap Map<String, String> params);


    /**
     * A separate path from resendTxnOTP, although both return a raw ResponseBody.
     */
    @POST("v2/transactions/resendOtp")
    Call<ResponseBody> resendRefundOTP(@QueryMap Map<String, String> params);

    @POST("v2/transactions/forceFailTransaction")
    Call<JsonElement> forceFailTransaction(@QueryMap Map<String, String> params);

    @POST("v2/manualSmsTemplate")
    Call<JsonElement> manualSmsTemplate(@QueryMap Map<String, String> params);

    @POST("v2/whatsappSmsTemplate")
    Call<JsonElement> whatsappSmsTemplate(@QueryMap Map<String, String> params);

    @POST("v2/sender/resendNameChangeOTP")
    Call<ResponseBody> resendNameChangeOTP(@QueryMap Map<String, String> params);

    /**
     * Posts to the same saveforfuture endpoint as savedTransactions; the two differ only in name.
     */
    @POST("v2/transactions/saveforfuture")
    Call<JsonElement> getNotification(@QueryMap Map<String, String> params);

    @POST("v2/transactions/saveforfuture")
    Call<JsonElement> savedTransactions(@QueryMap Map<String, String> params);

    @POST("v2/sender/updatempin")
    Call<JsonElement> updatempin(@QueryMap Map<String, String> params);

}
