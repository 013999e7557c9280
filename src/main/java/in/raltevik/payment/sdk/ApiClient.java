/*
 * Wraps a Retrofit ApiInterface in a lazily created singleton. init builds a shared OkHttp builder
 * with 60 s connect and 80 s read/write timeouts, adds body logging only in debug mode, and points
 * Retrofit at the configured API URL. Each call method forwards its arguments to ApiInterface and
 * enqueues the request with the caller's callback. Most of them attach the login token read from
 * TerminalParameters at call time. getUpiTransactionStatus alone returns the Call unsent.
 */
package in.raltevik.payment.sdk;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@Sanitized
public class ApiClient {
    /**
     * Set by the first getInstance call and reused after that.
     */
    private static ApiClient instance = null;
    /**
     * Static so getClient can build more clients with the same timeouts and interceptor.
     */
    static OkHttpClient.Builder httpClientBuilder;
    /**
     * Static and replaced on every init call; each request method goes through it.
     */
    static ApiInterface apiInterface;

    public static ApiClient getInstance() {

        // The API URL is read only on first use; later changes in RaltevikPaymentConstants are not
        // picked up.
        if (instance == null) {
            instance = new ApiClient();
            // init runs right after construction, so apiInterface is ready before getInstance
            // returns.
            instance.init();
        }
        return instance;
    }

    /**
     * Public; calling it again rebuilds the builder and apiInterface from the current constants,
     * including the URL.
     */
    public void init() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // BODY level logs request and response headers and bodies.
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        httpClientBuilder = new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(80, TimeUnit.SECONDS)
                .readTimeout(80, TimeUnit.SECONDS);
        System.out.println("Client-debug_mode : "+RaltevikPaymentConstants.getInstance().IS_DEBUG);
        // Without debug mode no logging interceptor is added.
        if (RaltevikPaymentConstants.getInstance().IS_DEBUG) {
            System.out.println("debug_enabled");
            httpClientBuilder.addInterceptor(interceptor);
        }

        String apiUrl = RaltevikPaymentConstants.getInstance().getApiUrl();
        // Retrofit's builder rejects a base URL that does not end in "/", so getApiUrl must return
        // one that does.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(apiUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClientBuilder.build())
                .build();
        apiInterface = retrofit.create(ApiInterface.class);
    }

    /**
     * Builds a new OkHttpClient on each call, separate from the one Retrofit uses.
     */
    public OkHttpClient getClient() {
        return httpClientBuilder.build();
    }

    public void verifyTerminalOtp(ApiRequest request, Callback<ApiResponse> callback) {
        // enqueue sends the request asynchronously, and the result or failure arrives in the
        // callback.
        apiInterface.verifyTerminalOtp(request).enqueue(callback);
    }

    public void login(ApiRequest request, Callback<ApiResponse> callback) {
        apiInterface.login(request).enqueue(callback);
    }

    public void getSupportDetails(Callback<ApiResponse> callback) {
        // The login token is read when the call is made, so a fresh login is used without
        // rebuilding the client.
        apiInterface.getSupportDetails(TerminalParameters.getInstance().getLoginToken()).enqueue(callback);
    }

    public void changePassword(String authToken, ApiRequest request, Callback<ApiResponse> callback) {
        // Uses the auth token passed in by the caller, not the stored login token.
        apiInterface.changePassword(request, authToken).enqueue(callback);
    }

    public void forgotPassword(ApiRequest request, Callback<ApiResponse> callback) {
        apiInterface.forgotPassword(request).enqueue(callback);
    }

    public void getDukpt(String authToken, ApiRequest request, Callback<ApiResponse> callback) {
        apiInterface.getDukpt(request, authToken).enqueue(callback);
    }

    public void getDukptAck(String authToken, ApiRequest request, Callback<ApiResponse> callback) {
        apiInterface.getDukptAck(request, authToken).enqueue(callback);
    }

    public void getTmk(String authToken, ApiRequest request, Callback<ApiResponse> callback) {
        apiInterface.getTmk(request, authToken).enqueue(callback);
    }

    public void getTmkAck(String authToken, ApiRequest request, Callback<ApiResponse> callback) {
        apiInterface.getTmkAck(request, authToken).enqueue(callback);
    }

    public void submitRefundRequest(String authToken, ApiRequest request, Callback<ApiResponse> callback) {
        // Sends both the caller's auth token and the stored login token.
        apiInterface.submitRefundRequest(authToken, request, TerminalParameters.getInstance().getLoginToken()).enqueue(callback);
    }

    public void getTodayTransactions(ApiRequest request, Map<String, Object> options, Callback<TransactionResponse> callback) {
        // The options map is forwarded unchanged as extra request parameters.
        apiInterface.getTodayTransactions(request, TerminalParameters.getInstance().getLoginToken(), options).enqueue(callback);
    }

    public void getTerminalTrxnAggregate(Map<String, Object> options, Callback<List<TransactionAggregateResponse>> callback) {
        apiInterface.getTerminalTrxnAggregate(TerminalParameters.getInstance().getLoginToken(), options).enqueue(callback);
    }

    public void getTerminalTrxnTimeline(Map<String, Object> options, Callback<List<TransactionAggregateResponse>> callback) {
        apiInterface.getTerminalTrxnTimeline(TerminalParameters.getInstance().getLoginToken(), options).enqueue(callback);
    }

    public void getTerminalTransactions(Map<String, Object> options, Callback<TransactionResponse> callback) {
        apiInterface.getTerminalTransactions(TerminalParameters.getInstance().getLoginToken(), options).enqueue(callback);
    }

    public void getTransactionStatusById(String requestId, Callback<TransactionModel> callback) {
        apiInterface.getTransactionStatusById(requestId, TerminalParameters.getInstance().getLoginToken()).enqueue(callback);
    }

    public void doStatusCheck(String channelId, String channelPassword, String eid, Callback<TransactionModel> callback) {
        // Sends channel credentials and eid instead of the login token.
        apiInterface.doStatusCheck(channelId, channelPassword, eid).enqueue(callback);
    }

    public void getUpiQrCode(ApiRequest request, Callback<ApiResponse> callback) {
        apiInterface.getUpiQrCode(request, TerminalParameters.getInstance().getLoginToken()).enqueue(callback);
    }

    public Call<UpiStatusResponse> getUpiTransactionStatus(String txnId, ApiRequest request) {
        // Returns the Call unsent, so the caller must execute or enqueue it and can cancel it.
        return apiInterface.getUpiTransactionStatus(txnId, request, TerminalParameters.getInstance().getLoginToken());
    }

    public void doTransaction(ApiRequest request, Callback<ApiResponse> callback) {
        apiInterface.doTransaction(request, TerminalParameters.getInstance().getLoginToken()).enqueue(callback);
    }

    public void doReversal(ApiRequest request, Callback<ApiResponse> callback) {
        apiInterface.doReversal(request, TerminalParameters.getInstance().getLoginToken()).enqueue(callback);
    }

    public void doComplete(ApiRequest request, Callback<ApiResponse> callback) {
        apiInterface.doComplete(request, TerminalParameters.getInstance().getLoginToken()).enqueue(callback);
    }

    public void doMerchantAuthTransaction(ApiRequest request, Callback<ApiResponse> callback) {
        apiInterface.doMerchantAuthTransaction(request, TerminalParameters.getInstance().getLoginToken()).enqueue(callback);
    }

    public void doVoid(ApiRequest request, Callback<ApiResponse> callback) {
        apiInterface.doVoid(request, TerminalParameters.getInstance().getLoginToken()).enqueue(callback);
    }

    public void aepsKeyExchange(ApiRequest request,Callback<ApiResponse> callback,String deviceTag){
        // The AEPS calls send a device tag in place of the login token; the callback comes before
        // the tag in their parameters.
        apiInterface.aepsKeyExchange(request,deviceTag).enqueue(callback);
    }

    public void aepsKeyExchangeAck(Callback<ApiResponse> callback,String deviceTag){
        apiInterface.aepsKeyExchangeAck(deviceTag).enqueue(callback);
    }

    public void aepsCheckAuth(Callback<ApiResponse> callback,String deviceTag){
        apiInterface.aepsCheckAuth(deviceTag).enqueue(callback);
    }

}
