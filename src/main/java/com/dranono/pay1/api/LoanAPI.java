/*
 * Builds the Retrofit client for the loan service: an OkHttpClient with a three-minute read
 * timeout, a 60-second connect timeout and AuthenticationInterceptor, paired with the stock Gson
 * converter.
 */
package com.dranono.pay1.api;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class LoanAPI {

    public static OkHttpClient getClient(Context context) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        builder.readTimeout(3, TimeUnit.MINUTES);
        builder.connectTimeout(60, TimeUnit.SECONDS);
        builder.addInterceptor(new AuthenticationInterceptor(context));

        return builder.build();

    }

    /**
     * Each call creates a new OkHttpClient and Retrofit instance, so callers that keep the
     * returned service reuse both.
     */
    public static Pay1LoanService getLoanService(Context context) {
        Retrofit adapter = new Retrofit.Builder()
                .baseUrl("https://credit.example/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(getClient(context))
                .build();

        return adapter.create(Pay1LoanService.class);
    }
}
