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
 * Counterpart of Api under the v2/ppi prefix; many calls add ppi_vendor_id and sometimes an otp.
 */
public interface Api2 {

    /**
     * Search takes an OTP and a vendor id, unlike the non-PPI search.
     */
    @POST("v2/ppi/sender/search?")
    ApiCall<JsonElement> searchRemitter(@Query("mobile") String mobile,
                                        @Query("version_code") String versionCode,
                                        @Query("ppi_vendor_id") String ppi_vendor_id,
                                        @Query("otp") String otp);


    @POST("v2/ppi/sender/add?")
    ApiCall<JsonElement> addSender(@QueryMap Map<String, String> params);

    /**
     * Query name is "userid" with no space here, unlike createKycCustomer below.
     */
    @POST("v2/ppi/sender/senderKycStatus")
    ApiCall<JsonElement> senderKycStatus(@Query("userid") String Id,
                                         @Query("mobile") String mobile,
                                         @Query("version_code") String versionCode,
                                         @Query("ppi_vendor_id") String ppi_vendor_id);

    /**
     * manualSmsTemplate, whatsappSmsTemplate, bankStatusCheck, banks, bankDownList, messages and
     * acceptTerms use paths without the ppi prefix, shared with Api.
     */
    @POST("v2/manualSmsTemplate")
    ApiCall<JsonElement> manualSmsTemplate(@QueryMap Map<String, String> params);


    @POST("v2/whatsappSmsTemplate")
    ApiCall<JsonElement> whatsappSmsTemplate(@QueryMap Map<String, String> params);

    /**
     * senderResendotp and resendOTPSender hit the same path; one returns parsed JSON, the other
     * the raw body.
     */
    @POST("v2/ppi/sender/resendotp")
    ApiCall<JsonElement> senderResendotp(@QueryMap Map<String, String> params);

    @POST("v2/ppi/recipients/resendotp")
    ApiCall<JsonElement> recipientsResendotp(@QueryMap Map<String, String> params);

    @POST("v2/ppi/transactions/resendotp")
    ApiCall<JsonElement> txnResendotp(@QueryMap Map<String, String> params);

    @POST("v2/ppi/sender/verify")
    ApiCall<JsonElement> verifySender(@QueryMap Map<String, String> params);


    @POST("v2/ppi/transactions/execute")
    ApiCall<JsonElement> createTransaction(@QueryMap Map<String, String> params);

    @POST("v2/ppi/transactions/verify2KNoteOtp")
    ApiCall<JsonElement> verify2KNoteOtp(@QueryMap Map<String, String> params);

    @POST("v2/ppi/transactions/validateTransaction")
    ApiCall<JsonElement> validateTransaction(@QueryMap Map<String, String> params);

    @POST("v2/ppi/transactions/resendOtp")
    ApiCall<ResponseBody> resendRefundOTP(@QueryMap Map<String, String> params);

    @POST("v2/ppi/transactions/resendTxnOTP")
    ApiCall<ResponseBody> resendTxnOTP(@QueryMap Map<String, String> params);

    @POST("v2/ppi/transactions/reprocess")
    ApiCall<JsonElement> getTranstransactionsReprocess(@QueryMap Map<String, String> params);

    @GET("v2/ppi/transactions/transHistory")
    ApiCall<ReportList> getTransHistory(@QueryMap Map<String, String> params);

    @GET("v2/ppi/transactions/getTransaction/{id}")
    ApiCall<JsonElement> sendSms(@Path("id") String transactionId);

    @GET("v2/ppi/transactions/getTransaction/{id}")
    ApiCall<JsonElement> getTransaction(@Path("id") String transactionId);

    @GET("v2/ppi/transactions/getTransaction/{id}")
    ApiCall<JsonElement> getTransaction(@Path("id") String transactionId, @Query("emp_user_id") String emp_user_id);

    @POST("v2/ppi/recipients/verify")
    ApiCall<JsonElement> verifyBeneficiary(@QueryMap Map<String, String> params);

    @POST("v2/ppi/sender/beneresendotp")
    ApiCall<JsonElement> beneresendotp(@QueryMap Map<String, String> params);

    /**
     * Unlike Api.biometricKyc, there is no face_auth field; "userid " keeps its trailing space.
     */
    @FormUrlEncoded
    @POST("v2/ppi/sender/biometricKyc")
    ApiCall<JsonElement> biometricKyc(@Field("userid ") String id,
                                      @Field("mobile") String mobile,
                                      @Field("aadhar_no") String aadhar_no,
                                      @Field("aadhar_type") String aadhar_type,
                                      @Field("pid_data") String pid_data);

    /**
     * Beneficiary sync needs a vendor id and an OTP in the PPI flow.
     */
    @POST("v2/ppi/sender/vendorbenelist")
    ApiCall<JsonElement> syncBeneList(@Query("mobile") String mobile,
                                      @Query("ppi_vendor_id") String ppi_vendor_id,
                                      @Query("otp") String otp);

    @POST("v2/ppi/sender/copyBeneData")
    ApiCall<JsonElement> copyBeneData(@QueryMap Map<String, String> params);

    @POST("v2/ppi/sender/resendotp")
    ApiCall<ResponseBody> resendOTPSender(@QueryMap Map<String, String> params);

    @POST("v2/ppi/sender/nameChangeVerify")
    ApiCall<JsonElement> nameChangeVerify(@QueryMap Map<String, String> params);

    @POST("v2/ppi/sender/resendNameChangeOTP")
    ApiCall<ResponseBody> resendNameChangeOTP(@QueryMap Map<String, String> params);

    @POST("v2/ppi/sender/remitterNameChange?")
    ApiCall<JsonElement> remitterNameChange(@QueryMap Map<String, String> params);

    @POST("v2/ppi/sender/createKycCustomer")
    ApiCall<JsonElement> createKycCustomer(@Query("userid ") String userId, @Query("mobile") String mobile, @Query("sendername") String senderName, @Query("dob") String dob);

    @POST("v2/ppi/sender/resendKycOtp")
    ApiCall<JsonElement> resendKycOtp(@Query("userid ") String userId, @Query("mobile") String mobile, @Query("sendername") String senderName);

    /**
     * No face_auth parameter here, unlike the Api version.
     */
    @POST("v2/ppi/sender/verifyKycOtp")
    ApiCall<JsonElement> verifyKycOtp(@Query("userid ") String userId, @Query("mobile") String mobile, @Query("otp") String otp);

    @POST("v2/ppi/sender/ekycparams")
    ApiCall<JsonElement> getEKYCParams(@Query("sendermobile") String senderMobile);

    /**
     * Part order follows the argument order, matching Api.ekycUpload.
     */
    @POST("v2/ppi/sender/doEkyc")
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
     * profileNew is the third part, as in Api.instantEkycUpload.
     */
    @POST("v2/ppi/sender/instantkyc")
    @Multipart
    ApiCall<JsonElement> instantEkycUpload(
            @Part MultipartBody.Part front,
            @Part MultipartBody.Part back,
            @Part MultipartBody.Part profileNew,
            @Part MultipartBody.Part address_front,
            @Part MultipartBody.Part address_back,
            @PartMap Map<String, RequestBody> body
    );

    @FormUrlEncoded
    @POST
    ApiCall<JsonElement> postRequest(@Url String url, @FieldMap Map<String, String> params);

    @POST("v2/bankStatusCheck")
    ApiCall<JsonElement> bankStatusCheck(@Query("req_device_type") String req_device_type,
                                         @Query("user_id") String user_id,
                                         @Query("bank_id") String bank_id);

    @POST("v2/ppi/sender/updatekyc")
    ApiCall<JsonElement> getUpdateEKYC(@Query("sendermobile") String senderMobile,
                                       @Query("sender_ref_id") String senderRefId);

    /**
     * Balance refresh is scoped to a PPI vendor.
     */
    @POST("v2/ppi/sender/updatebalance")
    ApiCall<JsonElement> getUpdateBalance(@Query("sendermobile") String senderMobile,
                                          @Query("ppi_vendor_id") String ppi_vendor_id);

    @POST("v2/ppi/recipients/add")
    ApiCall<JsonElement> addBeneficiary(@QueryMap Map<String, String> params);

    /**
     * Deleting a beneficiary requires an OTP, presumably requested through deleteotp first.
     */
    @POST("v2/ppi/recipients/delete")
    ApiCall<JsonElement> beneficiaryDelete(@Query("sendermobile") String sendermobile,
                                           @Query("bene_id") String bene_id,
                                           @Query("sender_ref_id") String sender_ref_id,
                                           @Query("ppi_vendor_id") String ppi_vendor_id,
                                           @Query("otp") String otp);

    /**
     * Requests the OTP that beneficiaryDelete later sends.
     */
    @POST("v2/ppi/recipients/deleteotp")
    ApiCall<JsonElement> deleteotp(@QueryMap Map<String, String> params);

    @POST("v2/ppi/recipients/resendotp")
    ApiCall<JsonElement> beneficiaryResendOtp(@Query("sendermobile") String sendermobile,
                                              @Query("bene_id") String bene_id,
                                              @Query("ppi_vendor_id") String ppi_vendor_id);

    @GET("v2/ppi/ifsc")
    ApiCall<ArrayList<IFSCCode>> getIfsc(@QueryMap() Map<String, String> params);

    @GET("v2/ppi/ifsc/{ifsc_code}")
    ApiCall<List<IFSCCode>> getIfscCodeDetails(@Path("ifsc_code") String trxId);

    @GET("v2/ppi/openapi/banks")
    ApiCall<JsonElement> getOpenBanks();

    @GET("v2/banks")
    ApiCall<JsonElement> getBanks();

    @GET("v2/bankDownList")
    ApiCall<JsonElement> getBankDownList();

    @GET("v2/messages")
    ApiCall<JsonElement> getMessages();

    @GET("v2/ppi/transactions/getfutureTransaction")
    ApiCall<TransactionList> getSavedTransactions();

    @POST("v2/ppi/transactions/deleteTransaction/{id}")
    ApiCall<JsonElement> deleteSavedTransactions(@Path("id") String transactionId);

    @POST("v2/ppi/transactions/forceFailTransaction")
    ApiCall<JsonElement> forceFailTransaction(@QueryMap Map<String, String> params);

    @POST("v2/ppi/updatecommshowflag")
    ApiCall<JsonElement> updatecommshowflag(@QueryMap Map<String, String> params);

    /**
     * getNotification and savedTransactions send identical requests to the same endpoint.
     */
    @POST("v2/ppi/transactions/saveforfuture")
    ApiCall<JsonElement> getNotification(@QueryMap Map<String, String> params);

    @POST("v2/ppi/transactions/saveforfuture")
    ApiCall<JsonElement> savedTransactions(@QueryMap Map<String, String> params);

    @POST("v2/ppi/transactions/refund")
    ApiCall<JsonElement> refundOTPValidatCall(@QueryMap Map<String, String> params);

    @POST("v2/ppi/sender/updatempin")
    ApiCall<JsonElement> updatempin(@QueryMap Map<String, String> params);

    /**
     * ppivendors is a POST while ppiVendorList is a GET on a different path.
     */
    @POST("v2/ppi/ppivendors")
    ApiCall<JsonElement> ppivendors(@QueryMap Map<String, String> params);

    @GET("v2/ppi/ppiVendorList")
    ApiCall<JsonElement> ppiVendorList(@QueryMap Map<String, String> params);

    @GET("acceptTerms")
    ApiCall<SimpleResponse> acceptTerms();

    /**
     * Agent redirection, resend OTP, verify OTP and KYC status form the agent onboarding calls.
     */
    @POST("v2/ppi/agent/redirection")
    ApiCall<JsonElement> agentRedirection(@QueryMap Map<String, String> params);

    @POST("v2/ppi/agent/resendotp")
    ApiCall<JsonElement> agentResendOtp(@QueryMap Map<String, String> params);

    @POST("v2/ppi/agent/verifyotp")
    ApiCall<JsonElement> agentVerifyOtp(@QueryMap Map<String, String> params);

    @POST("v2/ppi/agent/kycstatus")
    ApiCall<JsonElement> agentKycStatus(@QueryMap Map<String, String> params);


}
