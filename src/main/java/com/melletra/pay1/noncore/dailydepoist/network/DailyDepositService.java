/*
 * Builds the Retrofit instances behind DailyDepositAPI: two point at the deposits base URL and one
 * at the SMS host. The Gson-converting ones use an OkHttp client that adds
 * AuthenticationInterceptor to every request. Each call builds a new client and Retrofit, so
 * separate instances share no connection pool.
 */
package com.melletra.pay1.noncore.dailydepoist.network;

import android.content.Context;

import com.dranono.pay1.lib.network.AuthenticationInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class DailyDepositService {

    public static OkHttpClient getClient(Context context) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // The read timeout is three minutes, while connecting still fails after 60 seconds.
        builder.readTimeout(3, TimeUnit.MINUTES);
        builder.connectTimeout(60, TimeUnit.SECONDS);
        builder.addInterceptor(new AuthenticationInterceptor(context));
        return builder.build();
    }

    public static OkHttpClient getClientWithoutAuthenticater(Context context) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.readTimeout(3, TimeUnit.MINUTES);
        builder.connectTimeout(60, TimeUnit.SECONDS);
        return builder.build();
    }

    /**
     * The base URL ends in a slash, which Retrofit needs so that relative paths such as dashboard
     * resolve under the deposits path.
     */
    public static DailyDepositAPI setDailyDepositApi(Context context) {
        Retrofit retrofit = new Retrofit.Builder().baseUrl("https://api.wallet.example/deposits/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(getClient(context))
                .build();
        return retrofit.create(DailyDepositAPI.class);
    }

    /**
     * No client is set, so Retrofit uses a default OkHttpClient, without AuthenticationInterceptor
     * or the longer timeouts from getClient.
     */
    public static DailyDepositAPI setDailyDepositApiWithoutAuth(Context context) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://api.wallet.example/deposits/")
                .build();
        return retrofit.create(DailyDepositAPI.class);
    }

    /**
     * Reuses DailyDepositAPI against the SMS host, so paths such as
     * notification/getAllNotification resolve under that host instead of the deposits path.
     */
    public static DailyDepositAPI setNotificationApi(Context context) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://sms.wallet.example/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(getClient(context))
                .build();
        return retrofit.create(DailyDepositAPI.class);
    }

}
