/*
 * Builds Retrofit proxies of TokenServicesAPI for two hosts, each on an OkHttp client whose
 * AuthenticationInterceptor sees every request.
 */
package com.dranono.pay1.lib.token.network;

import android.content.Context;

import com.dranono.pay1.lib.network.AuthenticationInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class TokenServices {


    /**
     * Returns a new client on each call, so every service built here has its own connection pool.
     * Reads may wait up to three minutes and connects up to one minute.
     */
    public static OkHttpClient getClient(Context context) {

        OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder();

        okHttpBuilder.readTimeout(3, TimeUnit.MINUTES); // read timeout
        okHttpBuilder.connectTimeout(60, TimeUnit.SECONDS); // connect timeout

        okHttpBuilder.addInterceptor(new AuthenticationInterceptor(context));
        return okHttpBuilder.build();
    }


    /**
     * The base URL has no path, so relative endpoint paths resolve straight under the host.
     */
    public static TokenServicesAPI getCommonService(Context context) {
        return new Retrofit.Builder()
                .baseUrl("https://comm-api.example")
                .addConverterFactory(GsonConverterFactory.create())
                .client(getClient(context))
                .build()
                .create(TokenServicesAPI.class);
    }

    /**
     * Returns a fresh proxy each time and stores nothing.
     */
    public static TokenServicesAPI setTokenApi(Context context) {
        return new Retrofit.Builder()
                .baseUrl("https://token-api.example/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(getClient(context))
                .build()
                .create(TokenServicesAPI.class);
    }
}
