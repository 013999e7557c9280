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

import unnamed.a75;
import unnamed.am4;
import unnamed.b57;
import unnamed.bm4;
import unnamed.bu1;
import unnamed.ey;
import unnamed.fm4;
import unnamed.l42;
import unnamed.p82;
import unnamed.s75;
import unnamed.tj4;
import unnamed.xz3;

/**
 * Endpoint declarations for the remittance service; paths are relative to the base URL the client
 * is built with.
 */
public interface Api {
    @p82("v2/bankDownList")
    ey<JsonElement> getBankDownList();

    @tj4("v2/recipients/add")
    ey<JsonElement> addBeneficiary(@s75 Map<String, String> params);

    @tj4("v2/sender/vendorbenelist")
    ey<JsonElement> syncBeneList(@a75("mobile") String mobile);

    @p82("v2/messages")
    ey<JsonElement> getMessages();

    @p82("v2/openapi/banks")
    ey<JsonElement> getOpenBanks();

    @p82("v2/banks")
    ey<JsonElement> getBanks();

    /**
     * The full URL is supplied per call, so this one method can reach any endpoint with
     * form-encoded fields.
     */
    @tj4
    @l42
    ey<JsonElement> postRequest(@b57 String url, @bu1 Map<String, String> params);

    @tj4("v2/sender/updatebalance")
    ey<JsonElement> getUpdateBalance(@a75("sendermobile") String mobile);

    @p82("acceptTerms")
    ey<SimpleResponse> acceptTerms();

    @p82("v2/ifsc/{ifsc_code}")
    ey<List<IFSCCode>> getIfscCodeDetails(@fm4("ifsc_code") String ifscCode);

    @p82("v2/ifsc")
    ey<ArrayList<IFSCCode>> getIfsc(@s75 Map<String, String> params);

    /**
     * The trailing "?" stays in the path; query fields from the map are appended after it.
     */
    @tj4("v2/sender/add?")
    ey<JsonElement> addSender(@s75 Map<String, String> params);

    @tj4("v2/sender/remitterNameChange?")
    ey<JsonElement> remitterNameChange(@s75 Map<String, String> map);

    @tj4("v2/sender/resendNameChangeOTP")
    ey<ResponseBody> resendNameChangeOTP(@s75 Map<String, String> map);

    @tj4("v2/sender/nameChangeVerify")
    ey<JsonElement> nameChangeVerify(@s75 Map<String, String> map);

    @tj4("v2/recipients/verify")
    ey<JsonElement> verifyBeneficiary(@s75 Map<String, String> map);

    @tj4("v2/sender/verify")
    ey<JsonElement> verifySender(@s75 Map<String, String> params);

    @tj4("v2/recipients/delete")
    ey<JsonElement> beneficiaryDelete(@a75("sendermobile") String sendermobile, @a75("bene_id") String bene_id, @a75("sender_ref_id") String sender_ref_id);

    @tj4("v2/recipients/resendotp")
    ey<JsonElement> beneficiaryResendOtp(@a75("sendermobile") String sendermobile);

    @tj4("v2/sender/ekycparams")
    ey<JsonElement> getEKYCParams(@a75("sendermobile") String sendermobile);

    /**
     * Multipart upload with six image parts plus text parts; a caller must pass every part.
     */
    @tj4("v2/sender/doEkyc")
    @xz3
    ey<JsonElement> ekycUpload(@am4 MultipartBody.Part image1, @am4 MultipartBody.Part image2, @am4 MultipartBody.Part image3, @am4 MultipartBody.Part image4, @am4 MultipartBody.Part image5, @am4 MultipartBody.Part image6,
                                    @bm4 Map<String, RequestBody> partMap
    );

    /**
     * Takes five image parts, one fewer than ekycUpload.
     */
    @tj4("v2/sender/instantkyc")
    @xz3
    ey<JsonElement> instantEkycUpload(@am4 MultipartBody.Part image1, @am4 MultipartBody.Part image2, @am4 MultipartBody.Part image3, @am4 MultipartBody.Part image4, @am4 MultipartBody.Part image5,
                                           @bm4 Map<String, RequestBody> partMap
    );

    @tj4("v2/sender/updatekyc")
    ey<JsonElement> getUpdateEKYC(@a75("sendermobile") String sendermobile, @a75("sender_ref_id") String sender_ref_id);

    @tj4("v2/transactions/execute")
    ey<JsonElement> createTransaction(@s75 Map<String, String> map);

    @p82("v2/transactions/getTransaction/{id}")
    ey<JsonElement> getTransaction(@fm4("id") String txn_id);

    @tj4("v2/sender/search?")
    ey<JsonElement> searchRemitter(@a75("mobile") String mobile);

    @tj4("v2/transactions/resendOtp")
    ey<ResponseBody> resendRefundOTP(@a75("transaction_id") String transaction_id);

    @tj4("v2/transactions/resendTxnOTP")
    ey<ResponseBody> resendTxnOTP(@s75 Map<String, String> map);

    @tj4("v2/transactions/validateTransaction")
    ey<JsonElement> validateTransaction(@s75 Map<String, String> map);

    @tj4("v2/transactions/refund")
    ey<JsonElement> refundOTPValidatCall(@s75 Map<String, String> map);

    @tj4("v2/sender/resendotp")
    ey<ResponseBody> resendOTPSender(@s75 Map<String, String> params);

    /**
     * Parsed straight into ReportList rather than a raw JsonElement.
     */
    @p82("v2/transactions/transHistory")
    ey<ReportList> getTransHistory(@s75 Map<String, String> map);

    @tj4("v2/transactions/saveforfuture")
    ey<JsonElement> savedTransactions(@s75 Map<String, String> map);

    @p82("v2/transactions/getfutureTransaction")
    ey<TransactionList> getSavedTransactions();

    @tj4("v2/transactions/deleteTransaction/{id}")
    ey<JsonElement> deleteSavedTransactions(@fm4("id") String id);

    /**
     * Posts to the same path as savedTransactions, so it does the same thing on the server.
     */
    @tj4("v2/transactions/saveforfuture")
    ey<JsonElement> getNotification(@s75 Map<String, String> params);
}
