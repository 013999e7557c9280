/*
 * Builds and caches two Retrofit clients for the same Api interface, which differ only in base
 * address. Each client uses an OkHttp client with a one-minute read timeout, a ten-second connect
 * timeout, an AuthenticationInterceptor, body-level logging and a lenient Gson converter.
 * getComplaintData fills a form map for a transaction-list request and posts it asynchronously
 * through getApi, only logging the outcome. Subclasses must implement successResult.
 */
package com.dranono.pay1.lib.UIComponent.complaint.api;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.utility.CrashlyticsUtility;
import com.dranono.pay1.utility.Logs;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class ComplaintService {

    /**
     * Static, so every instance and caller in the process shares one client; it is set on the
     * first getApi call.
     */
    private static Api mService;
    /**
     * Kept apart from mService so both clients can exist at once; it is set on the first getSmsApi
     * call.
     */
    private static Api mSmsService;

    private void getComplaintData(Context mContext) {
        HashMap<String, String> params = new HashMap<>();

        // An exception while filling the map is reported to Crashlytics and swallowed, so the
        // request is still sent with whatever entries were put before the failure.
        try {
            params.put("method", "lastTransactions");
            params.put("date", "12-06-2019");
            params.put("date2", "16-06-2019");
            params.put("service", "");
            params.put("page", "1");
            params.put("items_per_page", "20");
            params.put("device_type", "android");
            params.put("user_id ", Pay1Library.getUserId());

        }catch(Exception e){
            CrashlyticsUtility.log("some_error_occurred");
            CrashlyticsUtility.logException(e);
            e.printStackTrace();
        }
        Call<JsonElement> call;
        call = getApi(mContext).postRequest(params);

        // enqueue sends the request asynchronously, and on Android Retrofit delivers both
        // callbacks on the main thread.
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                Logs.d("log","response.body().toString()");
            }

            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                // Retrofit leaves body() null for a non-2xx response or an empty body, so nothing
                // is logged in those cases.
                if (response.body() != null) {
                    Logs.d("log",response.body().toString());
                }
            }
        });
    }

    /**
     * The client is created lazily: only the context passed on the first call reaches
     * AuthenticationInterceptor, and context arguments on later calls are ignored.
     */
    public static Api getApi(Context mContext) {
        if (mService == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.readTimeout(1, TimeUnit.MINUTES);
            builder.connectTimeout(10, TimeUnit.SECONDS);
            // Interceptors run in the order they are added, so the logging interceptor sees the
            // request as AuthenticationInterceptor leaves it.
            builder.addInterceptor(new AuthenticationInterceptor(mContext));
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            logging.setLevel(HttpLoggingInterceptor.Level.BODY);
            builder.addInterceptor(logging);
            // Lenient mode lets Gson accept malformed JSON, such as unquoted strings, that strict
            // parsing would reject.
            Gson gson = new GsonBuilder()
                    .setLenient()
                    .create();
            OkHttpClient client = builder.build();

            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl("https://recharges.api.example/apis/receiveWeb/vendor/vendor/json/")
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .client(client)
                    .build();
            mService = retrofit.create(Api.class);
        }
        return mService;
    }


    /**
     * Uses the same setup as getApi but caches a separate instance with a different base address.
     */
    public static Api getSmsApi(Context mContext) {
        if (mSmsService == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.readTimeout(1, TimeUnit.MINUTES);
            builder.connectTimeout(10, TimeUnit.SECONDS);
            builder.addInterceptor(new AuthenticationInterceptor(mContext));
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            logging.setLevel(HttpLoggingInterceptor.Level.BODY);
            builder.addInterceptor(logging);
            Gson gson = new GsonBuilder()
                    .setLenient()
                    .create();
            OkHttpClient client = builder.build();

            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl("https://recharge.api.example/recharges/")
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .client(client)
                    .build();
            mSmsService = retrofit.create(Api.class);
        }
        return mSmsService;
    }

    public abstract void successResult(JSONObject resultJson);
}
