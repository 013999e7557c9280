/*
 * Retrofit service interface for the payment terminal backend: AEPS key exchange and two-factor
 * checks, TMK and DUKPT key delivery with their acknowledgements, terminal login and password
 * flows, transaction send, void, reversal, completion and refund, transaction history and
 * aggregates, and UPI QR and status. Retrofit generates the implementation, and each method only
 * returns a Call that the caller must execute or enqueue. Most methods take the Authorization
 * value as a parameter, so the caller supplies the token on every call. JSON bodies are sent as
 * ApiRequest and most replies are read as ApiResponse, except where a method names a more specific
 * type.
 */
package in.raltevik.payment.sdk;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

@Sanitized
interface ApiInterface {

    /**
     * Posts a request body along with the caller's token; the acknowledgement call below sends the
     * token alone, with no body.
     */
    @Headers({ "Accept: application/json"})
    @POST("v1.0/terminals/aeps/keyexchange")
    public Call<ApiResponse> aepsKeyExchange(@Body ApiRequest request,
                                                         @Header("Authorization") String authorization);

    @Headers({ "Accept: application/json"})
    @POST("v1.0/terminals/aeps/keyexchange/ack")
    public Call<ApiResponse> aepsKeyExchangeAck(@Header("Authorization") String authorization);

    /**
     * Sends no body, so the server can only judge the two-factor state from the token.
     */
    @Headers({ "Accept: application/json"})
    @POST("v1.0/transactions/check/aeps/2fa")
    public Call<ApiResponse> aepsCheckAuth(@Header("Authorization") String authorization);

    /**
     * The TMK and DUKPT fetch and acknowledgement calls each post an ApiRequest body with the
     * token.
     */
    @Headers({ "Accept: application/json"})
    @POST("v1.0/terminals/tmk")
    public Call<ApiResponse> getTmk(@Body ApiRequest request,
                                                @Header("Authorization") String authorization);

    @Headers({ "Accept: application/json"})
    @POST("v1.0/terminals/tmk/ack")
    public Call<ApiResponse> getTmkAck(@Body ApiRequest request,
                                               @Header("Authorization") String authorization);

    @Headers({ "Accept: application/json"})
    @POST("v1.0/terminals/dukpt")
    public Call<ApiResponse> getDukpt(@Body ApiRequest request,
                                               @Header("Authorization") String authorization);

    @Headers({ "Accept: application/json"})
    @POST("v1.0/terminals/dukpt/ack")
    public Call<ApiResponse> getDukptAck(@Body ApiRequest request,
                                                  @Header("Authorization") String authorization);

    /**
     * Login, forgot password and OTP verification send no Authorization header, so they are usable
     * before the terminal holds a token.
     */
    @Headers({ "Accept: application/json"})
    @POST("v3.0/terminals/login")
    public Call<ApiResponse> login(@Body ApiRequest request);

    @Headers({ "Accept: application/json"})
    @POST("v3.0/terminals/forgot/password")
    public Call<ApiResponse> forgotPassword(@Body ApiRequest request);

    @Headers({ "Accept: application/json"})
    @POST("v3.0/terminals/password/change")
    public Call<ApiResponse> changePassword(@Body ApiRequest request,
                                               @Header("Authorization") String authorization);

    @Headers({ "Accept: application/json"})
    @POST("v1.0/terminals/otp/verify")
    public Call<ApiResponse> verifyTerminalOtp(@Body ApiRequest request);

    @Headers({ "Accept: application/json"})
    @POST("v1.0/transactions/send")
    public Call<ApiResponse> doTransaction(@Body ApiRequest request,
                                              @Header("Authorization") String authorization);

    @Headers({ "Accept: application/json"})
    @POST("v1.0/transactions/void")
    public Call<ApiResponse> doVoid(@Body ApiRequest request,
                                       @Header("Authorization") String authorization);

    @Headers({ "Accept: application/json"})
    @POST("v1.0/transactions/reversal")
    public Call<ApiResponse> doReversal(@Body ApiRequest request,
                                           @Header("Authorization") String authorization);

    /**
     * Carries no Authorization or Accept header and identifies the terminal by serial number and
     * IMEI query parameters instead; the id is percent-encoded by Retrofit because encoded
     * defaults to false.
     */
    @GET("v1.0/terminals/transactions/{id}")
    public Call<TransactionModel> doStatusCheck(@Path("id") String transaction_id,
                                                   @Query("device_serial_no") String deviceSerialNo,
                                                   @Query("imei_number") String imeiNumber);

    @Headers({ "Accept: application/json"})
    @POST("v1.0/transactions/complete")
    public Call<ApiResponse> doComplete(@Body ApiRequest request,
                                           @Header("Authorization") String authorization);

    @Headers({ "Accept: application/json"})
    @POST("v1.0/transactions/aeps/2fa/authentication")
    public Call<ApiResponse> doMerchantAuthTransaction(@Body ApiRequest request,
                                           @Header("Authorization") String authorization);

    /**
     * Sends a body and also a query map; each map entry becomes a query parameter, and Retrofit
     * rejects a null key or value when the call is built.
     */
    @Headers({ "Accept: application/json"})
    @POST("v1.0/transactions/terminal/today")
    public Call<TransactionResponse> getTodayTransactions(@Body ApiRequest request,
                                                             @Header("Authorization") String authorization,
                                                             @QueryMap Map<String, Object> request1);

    @GET("v1.0/terminals/support")
    @Headers({ "Accept: application/json"})
    public Call<ApiResponse> getSupportDetails(@Header("Authorization") String authorization);

    /**
     * Same path as doStatusCheck, but authorised by token, and with encoded = true the id is
     * inserted as given, so a '/' or '%' in it is not escaped.
     */
    @GET("v1.0/terminals/transactions/{transaction_id}")
    @Headers({ "Accept: application/json"})
    public Call<TransactionModel> getTransactionStatusById(@Path(value = "transaction_id", encoded = true) String transactionId,
                                                                @Header("Authorization") String authToken);

    /**
     * The refund target is the encoded path id, while the refund details travel in the body.
     */
    @Headers({"Accept: application/json"})
    @POST("v1.0/transactions/terminal/refund/{transaction_id}")
    public Call<ApiResponse> submitRefundRequest(@Path(value = "transaction_id", encoded = true) String transactionId,
                                                    @Body ApiRequest request,
                                                    @Header("Authorization") String authorization);

    /**
     * Filters and paging, if any, come only from the query map; a GET sends no body.
     */
    @GET("v1.0/transactions/terminal")
    @Headers({ "Accept: application/json"})
    public Call<TransactionResponse> getTerminalTransactions(@Header("Authorization") String authorization,
                                                                @QueryMap Map<String, Object> request1);

    /**
     * Expects a JSON array and maps each element to a TransactionAggregateResponse; the timeline
     * call below uses the same response shape.
     */
    @GET("v1.0/transactions/terminal/aggregate")
    @Headers({ "Accept: application/json"})
    public Call<List<TransactionAggregateResponse>> getTerminalTrxnAggregate(@Header("Authorization") String authorization,
                                                                @QueryMap Map<String, Object> request1);

    @GET("v1.0/transactions/terminal/timeline")
    @Headers({ "Accept: application/json"})
    public Call<List<TransactionAggregateResponse>> getTerminalTrxnTimeline(@Header("Authorization") String authorization,
                                                                @QueryMap Map<String, Object> request1);

    /**
     * Asks the server to create a dynamic UPI payment; the reply is a plain ApiResponse.
     */
    @Headers("Accept: application/json")
    @POST("v1.0/transactions/upi/dynamic")
    public Call<ApiResponse> getUpiQrCode(@Body ApiRequest request,
                                             @Header("Authorization") String authorization);

    /**
     * Polls the status of one UPI transaction by its unescaped path id and reads the reply as
     * UpiStatusResponse.
     */
    @Headers("Accept: application/json")
    @POST("v1.0/transactions/upi/status/{transaction_id}")
    public Call<UpiStatusResponse> getUpiTransactionStatus(@Path(value = "transaction_id", encoded = true) String transactionId,
                                                              @Body ApiRequest request,
                                                              @Header("Authorization") String authorization);

}
