package in.raltevik.payment.sdk;

import java.util.List;
import java.util.Map;

import unnamed.ApiCall;
import unnamed.Body;
import unnamed.GET;
import unnamed.Header;
import unnamed.Headers;
import unnamed.Path;
import unnamed.POST;
import unnamed.Query;
import unnamed.QueryMap;

@Sanitized
interface ApiInterface {

    /**
     * Every call except doStatusCheck sends an Accept header for JSON.
     */
    @Headers({ "Accept: application/json"})
    @POST("v1.0/terminals/aeps/keyexchange")
    public ApiCall<ApiResponse> aepsKeyExchange(@Body ApiRequest request,
                                                         @Header("Authorization") String authorization);

    @Headers({ "Accept: application/json"})
    @POST("v1.0/terminals/aeps/keyexchange/ack")
    public ApiCall<ApiResponse> aepsKeyExchangeAck(@Header("Authorization") String authorization);

    @Headers({ "Accept: application/json"})
    @POST("v1.0/transactions/check/aeps/2fa")
    public ApiCall<ApiResponse> aepsCheckAuth(@Header("Authorization") String authorization);

    @Headers({ "Accept: application/json"})
    @POST("v1.0/terminals/tmk")
    public ApiCall<ApiResponse> getTmk(@Body ApiRequest request,
                                                @Header("Authorization") String authorization);

    @Headers({ "Accept: application/json"})
    @POST("v1.0/terminals/tmk/ack")
    public ApiCall<ApiResponse> getTmkAck(@Body ApiRequest request,
                                               @Header("Authorization") String authorization);

    @Headers({ "Accept: application/json"})
    @POST("v1.0/terminals/dukpt")
    public ApiCall<ApiResponse> getDukpt(@Body ApiRequest request,
                                               @Header("Authorization") String authorization);

    @Headers({ "Accept: application/json"})
    @POST("v1.0/terminals/dukpt/ack")
    public ApiCall<ApiResponse> getDukptAck(@Body ApiRequest request,
                                                  @Header("Authorization") String authorization);

    /**
     * login, forgotPassword and verifyTerminalOtp carry no Authorization header, so they can run
     * before any token exists.
     */
    @Headers({ "Accept: application/json"})
    @POST("v3.0/terminals/login")
    public ApiCall<ApiResponse> login(@Body ApiRequest request);

    @Headers({ "Accept: application/json"})
    @POST("v3.0/terminals/forgot/password")
    public ApiCall<ApiResponse> forgotPassword(@Body ApiRequest request);

    @Headers({ "Accept: application/json"})
    @POST("v3.0/terminals/password/change")
    public ApiCall<ApiResponse> changePassword(@Body ApiRequest request,
                                               @Header("Authorization") String authorization);

    @Headers({ "Accept: application/json"})
    @POST("v1.0/terminals/otp/verify")
    public ApiCall<ApiResponse> verifyTerminalOtp(@Body ApiRequest request);

    @Headers({ "Accept: application/json"})
    @POST("v1.0/transactions/send")
    public ApiCall<ApiResponse> doTransaction(@Body ApiRequest request,
                                              @Header("Authorization") String authorization);

    @Headers({ "Accept: application/json"})
    @POST("v1.0/transactions/void")
    public ApiCall<ApiResponse> doVoid(@Body ApiRequest request,
                                       @Header("Authorization") String authorization);

    @Headers({ "Accept: application/json"})
    @POST("v1.0/transactions/reversal")
    public ApiCall<ApiResponse> doReversal(@Body ApiRequest request,
                                           @Header("Authorization") String authorization);

    /**
     * This status lookup identifies the terminal by device serial and IMEI query values rather
     * than an Authorization header; getTransactionStatusById reaches the same path with a token.
     */
    @GET("v1.0/terminals/transactions/{id}")
    public ApiCall<TransactionModel> doStatusCheck(@Path("id") String transaction_id,
                                                   @Query("device_serial_no") String deviceSerialNo,
                                                   @Query("imei_number") String imeiNumber);

    @Headers({ "Accept: application/json"})
    @POST("v1.0/transactions/complete")
    public ApiCall<ApiResponse> doComplete(@Body ApiRequest request,
                                           @Header("Authorization") String authorization);

    @Headers({ "Accept: application/json"})
    @POST("v1.0/transactions/aeps/2fa/authentication")
    public ApiCall<ApiResponse> doMerchantAuthTransaction(@Body ApiRequest request,
                                           @Header("Authorization") String authorization);

    /**
     * This POST carries both a body and query parameters; keys in request1 become query names
     * unchanged.
     */
    @Headers({ "Accept: application/json"})
    @POST("v1.0/transactions/terminal/today")
    public ApiCall<TransactionResponse> getTodayTransactions(@Body ApiRequest request,
                                                             @Header("Authorization") String authorization,
                                                             @QueryMap Map<String, Object> request1);

    @GET("v1.0/terminals/support")
    @Headers({ "Accept: application/json"})
    public ApiCall<ApiResponse> getSupportDetails(@Header("Authorization") String authorization);

    /**
     * With encoded = true the id goes into the path exactly as given, so the caller must escape
     * any reserved characters.
     */
    @GET("v1.0/terminals/transactions/{transaction_id}")
    @Headers({ "Accept: application/json"})
    public ApiCall<TransactionModel> getTransactionStatusById(@Path(value = "transaction_id", encoded = true) String transactionId,
                                                                @Header("Authorization") String authToken);

    @Headers({"Accept: application/json"})
    @POST("v1.0/transactions/terminal/refund/{transaction_id}")
    public ApiCall<ApiResponse> submitRefundRequest(@Path(value = "transaction_id", encoded = true) String transactionId,
                                                    @Body ApiRequest request,
                                                    @Header("Authorization") String authorization);

    @GET("v1.0/transactions/terminal")
    @Headers({ "Accept: application/json"})
    public ApiCall<TransactionResponse> getTerminalTransactions(@Header("Authorization") String authorization,
                                                                @QueryMap Map<String, Object> request1);

    /**
     * Aggregate and timeline calls return a bare JSON array, not the ApiResponse wrapper.
     */
    @GET("v1.0/transactions/terminal/aggregate")
    @Headers({ "Accept: application/json"})
    public ApiCall<List<TransactionAggregateResponse>> getTerminalTrxnAggregate(@Header("Authorization") String authorization,
                                                                @QueryMap Map<String, Object> request1);

    @GET("v1.0/transactions/terminal/timeline")
    @Headers({ "Accept: application/json"})
    public ApiCall<List<TransactionAggregateResponse>> getTerminalTrxnTimeline(@Header("Authorization") String authorization,
                                                                @QueryMap Map<String, Object> request1);

    @Headers("Accept: application/json")
    @POST("v1.0/transactions/upi/dynamic")
    public ApiCall<ApiResponse> getUpiQrCode(@Body ApiRequest request,
                                             @Header("Authorization") String authorization);

    /**
     * UPI status is a POST with a body and has its own response type, unlike the GET status
     * lookups.
     */
    @Headers("Accept: application/json")
    @POST("v1.0/transactions/upi/status/{transaction_id}")
    public ApiCall<UpiStatusResponse> getUpiTransactionStatus(@Path(value = "transaction_id", encoded = true) String transactionId,
                                                              @Body ApiRequest request,
                                                              @Header("Authorization") String authorization);

}
