/*
 * Builds a Retrofit client for the cash-collection API on top of an OkHttp client. That OkHttp
 * client passes every request through AuthenticationInterceptor and converts replies with Gson.
 */
package com.melletra.pay1.noncore.cashcollection.network;

import android.content.Context;

import com.dranono.pay1.lib.network.AuthenticationInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class CashCollectionService {


    public static OkHttpClient getClient(Context mContext) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Reading a reply may take up to three minutes, while opening a connection is capped at 60
        // seconds.
        builder.readTimeout(3, TimeUnit.MINUTES);
        builder.connectTimeout(60, TimeUnit.SECONDS);
        builder.addInterceptor(new AuthenticationInterceptor(mContext));
        return builder.build();
    }

    /**
     * Creates a fresh OkHttpClient and Retrofit instance on every call; nothing is cached between
     * calls.
     */
    public static CashCollectionAPIS setCashCollectionApi(Context mContext) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://cashcollection.example/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(getClient(mContext))
                .build();
        return retrofit.create(CashCollectionAPIS.class);
    }
}
