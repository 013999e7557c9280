/*
 * Declares each eKYC endpoint as a POST that returns a Single, so a request goes out only when
 * ApiClient2 subscribes. Paths are relative and resolve against the base URL of the Retrofit that
 * creates the service. The callback method instead takes its address per call through @Url and
 * sends form fields, not a body.
 */
package unnamed;

import app.model.CheckVersionRequest;
import app.model.CheckVersionResponse;
import app.model.CifCreationRequest;
import app.model.CifCreationResponse;
import app.model.EkycCallbackResponse;
import app.model.FetchGenericAadharRequest;
import app.model.FetchGenericAadharResponse;
import app.model.FetchPasskeyRequest;
import app.model.FetchPasskeyResponse;
import app.model.FetchWebKycRequest;
import app.model.FetchWebKycResponse;
import app.model.OtpRequest;
import app.model.OtpResponse;
import app.model.UpdateWebKycStatusRequest;
import app.model.UpdateWebKycStatusResponse;
import app.model.VerifyAadharBioRequest;
import app.model.VerifyAadharBioResponse;
import app.model.VerifyOtpRequest;
import app.model.VerifyOtpResponse;
import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * The BC eKYC server's calls (JSON bodies), relative to ApiClient2.BASE_URL, and the partner's
 * callback that gets the final KYC status.
 */
public interface ApiService {

    /**
     * The request object is serialized by the converter of the Retrofit that built the service,
     * which is Gson in ApiClient2, and the reply is parsed into the response type.
     */
    @POST("checkversion")
    Single<CheckVersionResponse> checkVersion(@Body CheckVersionRequest request);

    @POST("fetchpasskey")
    Single<FetchPasskeyResponse> fetchPasskey(@Body FetchPasskeyRequest request);

    @POST("fetchwebkyc")
    Single<FetchWebKycResponse> fetchWebKyc(@Body FetchWebKycRequest request);

    /**
     * The method is called requestOtp but posts to sendotp; callers go by the method name.
     */
    @POST("sendotp")
    Single<OtpResponse> requestOtp(@Body OtpRequest request);

    @POST("verifyotp")
    Single<VerifyOtpResponse> verifyOtp(@Body VerifyOtpRequest request);

    /**
     * The method is called fetchAadhaar, while the path is fetchgenericaadhar.
     */
    @POST("fetchgenericaadhar")
    Single<FetchGenericAadharResponse> fetchAadhaar(@Body FetchGenericAadharRequest request);

    @POST("verifyaadharbio")
    Single<VerifyAadharBioResponse> verifyAadharBio(@Body VerifyAadharBioRequest request);

    /**
     * The method is called createIndividualCif; the server path is createindvcif.
     */
    @POST("createindvcif")
    Single<CifCreationResponse> createIndividualCif(@Body CifCreationRequest request);

    @POST("updatewebkycstatus")
    Single<UpdateWebKycStatusResponse> updateWebKycStatus(@Body UpdateWebKycStatusRequest request);

    @FormUrlEncoded
    @POST
    Single<EkycCallbackResponse> sendCallback(@Url String callback, @Field("status") String status,
                                              @Field("reasondtl") String reasonDtl, @Field("mobileno") String mobileNo,
                                              @Field("reqdate") String reqDate, @Field("unqcustrefid") String uniqueCustRefId,
                                              @Field("chanunqrefno") String channelUniqueRefNo,
                                              @Field("partnerid") String partnerId, @Field("chanid") String channelId);
}
