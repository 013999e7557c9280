/*
 * Declares the Retrofit endpoints for the PPI variant of the remittance flow and mirrors Api, with
 * most paths under v2/ppi. Many calls also send ppi_vendor_id, and some send an otp. The agent,
 * vendor-list, deleteotp, beneresendotp and the map-based resend endpoints appear only in this
 * interface. A few calls keep the shared v2 paths: the SMS and WhatsApp templates, bank status,
 * banks, the bank-down list and messages. acceptTerms sits outside v2. As in Api, POST data mostly
 * travels as query parameters, and each method returns a Call that has not been executed.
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

public interface Api2 {

    /**
     * Compared with Api.searchRemitter, this adds ppi_vendor_id and otp. Retrofit leaves out any
     * query parameter whose argument is null, so otp may be passed as null when there is none.
     */
    @POST("v2/ppi/sender/search?")
    Call<JsonElement> searchRemitter(@Query("mobile") String mobile,
                                        @Query("version_code") String versionCode,
                                        @Query("ppi_vendor_id") String ppi_vendor_id,
                                        @Query("otp") String otp);


    @POST("v2/ppi/sender/add?")
    Call<JsonElement> addSender(@QueryMap Map<String, String> params);

    /**
     * The argument Id is sent under the userid key. With AuthenticationInterceptor installed, a
     * second userid is appended, because addQueryParameter never replaces an existing value.
     */
    @POST("v2/ppi/sender/senderKycStatus")
    Call<JsonElement> senderKycStatus(@Query("userid") String Id,
                                         @Query("mobile") String mobile,
                                         @Query("version_code") String versionCode,
                                         @Query("ppi_vendor_id") String ppi_vendor_id);

    /**
     * Shared v2 path, not under ppi, and the same as Api.manualSmsTemplate, as is
     * whatsappSmsTemplate below.
     */
    @POST("v2/manualSmsTemplate")
    Call<JsonElement> manualSmsTemplate(@QueryMap Map<String, String> params);


    @POST("v2/whatsappSmsTemplate")
    Call<JsonElement> whatsappSmsTemplate(@QueryMap Map<String, String> params);

    /**
     * Same path as resendOTPSender, but the reply is decoded as JsonElement instead of a raw
     * ResponseBody.
     */
    @POST("v2/ppi/sender/resendotp")
    Call<JsonElement> senderResendotp(@QueryMap Map<String, String> params);

    /**
     * recipientsResendotp and beneficiaryResendOtp hit the same recipients/resendotp path. This
     * one takes a map, and the other takes fixed keys plus ppi_vendor_id.
     */
    @POST("v2/ppi/recipients/resendotp")
    Call<JsonElement> recipientsResendotp(@QueryMap Map<String, String> params);

    /**
     * Transaction OTP resend with a map reply. resendTxnOTP and resendRefundOTP below use
     * different paths and return raw bodies.
     */
    @POST("v2/ppi/transactions/resendotp")
    Call<JsonElement> txnResendotp(@QueryMap Map<String, String> params);

    @POST("v2/ppi/sender/verify")
    Call<JsonElement> verifySender(@QueryMap Map<String, String> params);


    /**
     * A null key or value in this map makes Retrofit fail the request before anything is sent, so
     * callers must drop absent fields first.
     */
    @POST("v2/ppi/transactions/execute")
    Call<JsonElement> createTransaction(@QueryMap Map<String, String> params);

    @POST("v2/ppi/transactions/verify2KNoteOtp")
    Call<JsonElement> verify2KNoteOtp(@QueryMap Map<String, String> params);

    @POST("v2/ppi/transactions/validateTransaction")
    Call<JsonElement> validateTransaction(@QueryMap Map<String, String> params);

    /**
     * Returns a raw ResponseBody that the caller must read and close, as does resendTxnOTP.
     */
    @POST("v2/ppi/transactions/resendOtp")
    Call<ResponseBody> resendRefundOTP(@QueryMap Map<String, String> params);

    @POST("v2/ppi/transactions/resendTxnOTP")
    Call<ResponseBody> resendTxnOTP(@QueryMap Map<String, String> params);

    @POST("v2/ppi/transactions/reprocess")
    Call<JsonElement> getTranstransactionsReprocess(@QueryMap Map<String, String> params);

    /**
     * Decoded into ReportList like Api.getTransHistory, but from the ppi path.
     */
    @GET("v2/ppi/transactions/transHistory")
    Call<ReportList> getTransHistory(@QueryMap Map<String, String> params);

    /**
     * Requests the same GET endpoint as getTransaction with one argument; only the method name
     * differs.
     */
    @GET("v2/ppi/transactions/getTransaction/{id}")
    Call<JsonElement> sendSms(@Path("id") String transactionId);

    @GET("v2/ppi/transactions/getTransaction/{id}")
    Call<JsonElement> getTransaction(@Path("id") String transactionId);

    /**
     * Overload that adds emp_user_id. A null emp_user_id is omitted, so the request matches the
     * one-argument form.
     */
    @GET("v2/ppi/transactions/getTransaction/{id}")
    Call<JsonElement> getTransaction(@Path("id") String transactionId, @Query("emp_user_id") String emp_user_id);

    @POST("v2/ppi/recipients/verify")
    Call<JsonElement> verifyBeneficiary(@QueryMap Map<String, String> params);

    /**
     * Beneficiary OTP resend placed under the sender path, separate from recipients/resendotp.
     */
    @POST("v2/ppi/sender/beneresendotp")
    Call<JsonElement> beneresendotp(@QueryMap Map<String, String> params);

    /**
     * Same form body as Api.biometricKyc but without face_auth. The first field key is "userid "
     * with a trailing space.
     */
    @FormUrlEncoded
    @POST("v2/ppi/sender/biometricKyc")
    Call<JsonElement> biometricKyc(@Field("userid ") String id,
                                      @Field("mobile") String mobile,
                                      @Field("aadhar_no") String aadhar_no,
                                      @Field("aadhar_type") String aadhar_type,
                                      @Field("pid_data") String pid_data);

    /**
     * Adds ppi_vendor_id and otp to the bene-list sync, and null arguments are left out of the
     * URL.
     */
    @POST("v2/ppi/sender/vendorbenelist")
    Call<JsonElement> syncBeneList(@Query("mobile") String mobile,
                                      @Query("ppi_vendor_id") String ppi_vendor_id,
                                      @Query("otp") String otp);

    @POST("v2/ppi/sender/copyBeneData")
    Call<JsonElement> copyBeneData(@QueryMap Map<String, String> params);

    @POST("v2/ppi/sender/resendotp")
    Call<ResponseBody> resendOTPSender(@QueryMap Map<String, String> params);

    @POST("v2/ppi/sender/nameChangeVerify")
    Call<JsonElement> nameChangeVerify(@QueryMap Map<String, String> params);

    @POST("v2/ppi/sender/resendNameChangeOTP")
    Call<ResponseBody> resendNameChangeOTP(@QueryMap Map<String, String> params);

    @POST("v2/ppi/sender/remitterNameChange?")
    Call<JsonElement> remitterNameChange(@QueryMap Map<String, String> params);

    /**
     * These three KYC OTP calls use the "userid " key with a trailing space, as in Api.
     */
    @POST("v2/ppi/sender/createKycCustomer")
    Call<JsonElement> createKycCustomer(@Query("userid ") String userId, @Query("mobile") String mobile, @Query("sendername") String senderName, @Query("dob") String dob);

    @POST("v2/ppi/sender/resendKycOtp")
    Call<JsonElement> resendKycOtp(@Query("userid ") String userId, @Query("mobile") String mobile, @Query("sendername") String senderName);

    /**
     * Unlike Api.verifyKycOtp, this takes no face_auth parameter.
     */
    @POST("v2/ppi/sender/verifyKycOtp")
    Call<JsonElement> verifyKycOtp(@Query("userid ") String userId, @Query("mobile") String mobile, @Query("otp") String otp);

    @POST("v2/ppi/sender/ekycparams")
    Call<JsonElement> getEKYCParams(@Query("sendermobile") String senderMobile);

    @POST("v2/ppi/sender/doEkyc")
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
     * profileNew is the third argument here, as in Api.instantEkycUpload, not the sixth as in
     * ekycUpload.
     */
    @POST("v2/ppi/sender/instantkyc")
    @Multipart
    Call<JsonElement> instantEkycUpload(
            @Part MultipartBody.Part front,
            @Part MultipartBody.Part back,
            @Part MultipartBody.Part profileNew,
            @Part MultipartBody.Part address_front,
            @Part MultipartBody.Part address_back,
            @PartMap Map<String, RequestBody> body
    );

    @FormUrlEncoded
    @POST
    Call<JsonElement> postRequest(@Url String url, @FieldMap Map<String, String> params);

    /**
     * Same shared path as Api.bankStatusCheck, with no ppi_vendor_id.
     */
    @POST("v2/bankStatusCheck")
    Call<JsonElement> bankStatusCheck(@Query("req_device_type") String req_device_type,
                                         @Query("user_id") String user_id,
                                         @Query("bank_id") String bank_id);

    @POST("v2/ppi/sender/updatekyc")
    Call<JsonElement> getUpdateEKYC(@Query("sendermobile") String senderMobile,
                                       @Query("sender_ref_id") String senderRefId);

    /**
     * Compared with Api.getUpdateBalance, this adds ppi_vendor_id.
     */
    @POST("v2/ppi/sender/updatebalance")
    Call<JsonElement> getUpdateBalance(@Query("sendermobile") String senderMobile,
                                          @Query("ppi_vendor_id") String ppi_vendor_id);

    @POST("v2/ppi/recipients/add")
    Call<JsonElement> addBeneficiary(@QueryMap Map<String, String> params);

    /**
     * Takes an otp together with ppi_vendor_id. deleteotp below is a separate endpoint under the
     * same recipients prefix.
     */
    @POST("v2/ppi/recipients/delete")
    Call<JsonElement> beneficiaryDelete(@Query("sendermobile") String sendermobile,
                                           @Query("bene_id") String bene_id,
                                           @Query("sender_ref_id") String sender_ref_id,
                                           @Query("ppi_vendor_id") String ppi_vendor_id,
                                           @Query("otp") String otp);

    @POST("v2/ppi/recipients/deleteotp")
    Call<JsonElement> deleteotp(@QueryMap Map<String, String> params);

    @POST("v2/ppi/recipients/resendotp")
    Call<JsonElement> beneficiaryResendOtp(@Query("sendermobile") String sendermobile,
                                              @Query("bene_id") String bene_id,
                                              @Query("ppi_vendor_id") String ppi_vendor_id);

    /**
     * IFSC search and detail lookups use ppi paths here, while getBanks, getBankDownList and
     * getMessages stay on shared v2 paths.
     */
    @GET("v2/ppi/ifsc")
    Call<ArrayList<IFSCCode>> getIfsc(@QueryMap() Map<String, String> params);

    @GET("v2/ppi/ifsc/{ifsc_code}")
    Call<List<IFSCCode>> getIfscCodeDetails(@Path("ifsc_code") String trxId);

    /**
     * Open bank list under ppi, while getBanks below uses the shared v2 path.
     */
    @GET("v2/ppi/openapi/banks")
    Call<JsonElement> getOpenBanks();

    @GET("v2/banks")
    Call<JsonElement> getBanks();

    @GET("v2/bankDownList")
    Call<JsonElement> getBankDownList();

    @GET("v2/messages")
    Call<JsonElement> getMessages();

    @GET("v2/ppi/transactions/getfutureTransaction")
    Call<TransactionList> getSavedTransactions();

    @POST("v2/ppi/transactions/deleteTransaction/{id}")
    Call<JsonElement> deleteSavedTransactions(@Path("id") String transactionId);

    @POST("v2/ppi/transactions/forceFailTransaction")
    Call<JsonElement> forceFailTransaction(@QueryMap Map<String, String> params);

    /**
     * Unlike Api.updatecommshowflag, this path is under v2/ppi.
     */
    @POST("v2/ppi/updatecommshowflag")
    Call<JsonElement> updatecommshowflag(@QueryMap Map<String, String> params);

    /**
     * Posts to the same saveforfuture endpoint as savedTransactions; only the name differs.
     */
    @POST("v2/ppi/transactions/saveforfuture")
    Call<JsonElement> getNotification(@QueryMap Map<String, String> params);

    @POST("v2/ppi/transactions/saveforfuture")
    Call<JsonElement> savedTransactions(@QueryMap Map<String, String> params);

    @POST("v2/ppi/transactions/refund")
    Call<JsonElement> refundOTPValidatCall(@QueryMap Map<String, String> params);

    @POST("v2/ppi/sender/updatempin")
    Call<JsonElement> updatempin(@QueryMap Map<String, String> params);

    /**
     * ppivendors is a POST and ppiVendorList a GET. In both, each map entry becomes a query
     * parameter.
     */
    @POST("v2/ppi/ppivendors")
    Call<JsonElement> ppivendors(@QueryMap Map<String, String> params);

    @GET("v2/ppi/ppiVendorList")
    Call<JsonElement> ppiVendorList(@QueryMap Map<String, String> params);

    /**
     * Has no v2 prefix and resolves directly under the base URL; it shares this path with
     * Api.acceptTerms.
     */
    @GET("acceptTerms")
    Call<SimpleResponse> acceptTerms();

    /**
     * Agent flow: redirection, resendotp, verifyotp and kycstatus each post a free-form map under
     * v2/ppi/agent.
     */
    @POST("v2/ppi/agent/redirection")
    Call<JsonElement> agentRedirection(@QueryMap Map<String, String> params);

    @POST("v2/ppi/agent/resendotp")
    Call<JsonElement> agentResendOtp(@QueryMap Map<String, String> params);

    @POST("v2/ppi/agent/verifyotp")
    Call<JsonElement> agentVerifyOtp(@QueryMap Map<String, String> params);

    @POST("v2/ppi/agent/kycstatus")
    Call<JsonElement> agentKycStatus(@QueryMap Map<String, String> params);


}
