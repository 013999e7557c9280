/*
 * Declares the form-encoded POST endpoints of the remittance backend as Retrofit calls: each
 * parameter becomes the named form field and each answer is read as a Gson JsonObject, so callers
 * pick fields by name. Most calls carry one of two credential sets: device fields (sender_id,
 * api_id, imei, device_serial, model) or remitter session fields (remitter_mobile, api_key,
 * user_id, auth_token, session_id). Two flows span two calls in a fixed order: beneficiary/add
 * then beneficiary/confirm with the returned reference_id and an OTP, and transfer/sendOtp then
 * transfer with the returned state and the OTP. addBeneficiary is overloaded: the four-argument
 * form fetches banks, the longer one submits the beneficiary.
 */
package unnamed;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The remittance (PPI wallet) API: remitter lookup, beneficiaries, cash deposit and transfers. Each
 * answer is a JSON object.
 */
public interface DmtApi {
    /**
     * Asks the backend to send an OTP for the sender; website and flag are passed through as given
     * and are not interpreted here.
     */
    @FormUrlEncoded
    @POST("remitter/sendOtp")
    Call<JsonObject> sendOtp(@Field("sender_id") String senderId, @Field("api_id") String apiId,
            @Field("imei") String imei, @Field("device_serial") String deviceSerial, @Field("model") String model,
            @Field("website") String website, @Field("flag") String flag);

    /**
     * Looks up a remitter by mobile number with the session credential fields that the beneficiary
     * and transfer calls also send; domain and verify_by go out as given.
     */
    @FormUrlEncoded
    @POST("remitter/check")
    Call<JsonObject> checkRemitter(@Field("remitter_mobile") String remitterMobile, @Field("api_key") String apiKey,
            @Field("user_id") String userId, @Field("auth_token") String authToken,
            @Field("session_id") String sessionId, @Field("domain") String domain, @Field("verify_by") String verifyBy);

    /**
     * Lists the sender's beneficiaries using the device credential fields, not the remitter
     * session ones.
     */
    @FormUrlEncoded
    @POST("beneficiary/list")
    Call<JsonObject> getBeneficiaries(@Field("sender_id") String senderId, @Field("api_id") String apiId,
            @Field("imei") String imei, @Field("device_serial") String deviceSerial, @Field("model") String model);

    /** Starts adding a beneficiary: answers with the banks to choose from. */
    @FormUrlEncoded
    @POST("beneficiary/banks")
    Call<JsonObject> addBeneficiary(@Field("api_id") String apiId, @Field("imei") String imei,
            @Field("device_serial") String deviceSerial, @Field("model") String model);

    /** Sends the new beneficiary; the answer's reference_id goes with the OTP to confirmBeneficiary. */
    @FormUrlEncoded
    @POST("beneficiary/add")
    Call<JsonObject> addBeneficiary(@Field("remitter_mobile") String remitterMobile, @Field("api_key") String apiKey,
            @Field("user_id") String userId, @Field("auth_token") String authToken,
            @Field("session_id") String sessionId, @Field("bene_name") String beneName,
            @Field("account_no") String accountNo, @Field("account_type") String accountType,
            @Field("ifsc") String ifsc);

    /**
     * Second step of adding a beneficiary: repeats the details given to beneficiary/add, plus its
     * reference_id and the OTP; v_state is sent as given.
     */
    @FormUrlEncoded
    @POST("beneficiary/confirm")
    Call<JsonObject> confirmBeneficiary(@Field("remitter_mobile") String remitterMobile,
            @Field("api_key") String apiKey, @Field("user_id") String userId, @Field("auth_token") String authToken,
            @Field("session_id") String sessionId, @Field("bene_name") String beneName,
            @Field("account_no") String accountNo, @Field("account_type") String accountType,
            @Field("ifsc") String ifsc, @Field("reference_id") String referenceId, @Field("otp") String otp,
            @Field("v_state") String vState);

    /**
     * Verifies an existing beneficiary named by bene_id, also sending its name, account number and
     * IFSC.
     */
    @FormUrlEncoded
    @POST("beneficiary/verify")
    Call<JsonObject> verifyBeneficiary(@Field("remitter_mobile") String remitterMobile,
            @Field("api_key") String apiKey, @Field("user_id") String userId, @Field("auth_token") String authToken,
            @Field("session_id") String sessionId, @Field("bene_name") String beneName,
            @Field("bene_id") String beneId, @Field("account_no") String accountNo, @Field("ifsc") String ifsc);

    /**
     * Removes the beneficiary with the given bene_id from this remitter.
     */
    @FormUrlEncoded
    @POST("beneficiary/delete")
    Call<JsonObject> deleteBeneficiary(@Field("remitter_mobile") String remitterMobile,
            @Field("api_key") String apiKey, @Field("user_id") String userId, @Field("auth_token") String authToken,
            @Field("session_id") String sessionId, @Field("bene_id") String beneId);

    /**
     * Activates the beneficiary with the given bene_id; it takes exactly the fields of
     * deleteBeneficiary.
     */
    @FormUrlEncoded
    @POST("beneficiary/activate")
    Call<JsonObject> activateBeneficiary(@Field("remitter_mobile") String remitterMobile,
            @Field("api_key") String apiKey, @Field("user_id") String userId, @Field("auth_token") String authToken,
            @Field("session_id") String sessionId, @Field("bene_id") String beneId);

    /**
     * The amount travels as a string form field, so its formatting is left to the caller.
     */
    @FormUrlEncoded
    @POST("wallet/cashDeposit")
    Call<JsonObject> cashDeposit(@Field("sender_id") String senderId, @Field("api_id") String apiId,
            @Field("imei") String imei, @Field("device_serial") String deviceSerial, @Field("model") String model,
            @Field("account_number") String accountNumber, @Field("amount") String amount);

    /** Sends the transfer OTP; the answer's data.state goes back with the OTP to transfer. */
    @FormUrlEncoded
    @POST("transfer/sendOtp")
    Call<JsonObject> sendTransferOtp(@Field("remitter_mobile") String remitterMobile,
            @Field("api_key") String apiKey, @Field("user_id") String userId, @Field("auth_token") String authToken,
            @Field("session_id") String sessionId, @Field("timestamp") String timeStamp,
            @Field("bene_id") String beneId, @Field("amount") String amount, @Field("mode") String mode);

    /**
     * Completes a transfer: sends the same remitter, timestamp, beneficiary, amount and mode as
     * sendTransferOtp, plus the state it returned and the OTP the remitter received.
     */
    @FormUrlEncoded
    @POST("transfer")
    Call<JsonObject> transfer(@Field("remitter_mobile") String remitterMobile, @Field("api_key") String apiKey,
            @Field("user_id") String userId, @Field("auth_token") String authToken,
            @Field("session_id") String sessionId, @Field("timestamp") String timeStamp,
            @Field("bene_id") String beneId, @Field("amount") String amount, @Field("mode") String mode,
            @Field("state") String state, @Field("otp") String otp);
}
