/*
 * Builds a new Retrofit insurance service on each call to setInsuranceApi. Gson converts the
 * bodies. The OkHttp client waits up to 60 seconds to connect and 3 minutes per read, and adds
 * AuthenticationInterceptor for the given context.
 */
package com.dranono.pay1.lib.network;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ShopInsuranceAPI {


    public static ShopInsuranceService setInsuranceApi(Context context) {

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://insurance.service.example/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(getClient(context))
                .build();

        return retrofit.create(ShopInsuranceService.class);
    }

    /**
     * Nothing is cached here, so each call creates a separate client with its own connection pool.
     */
    public static OkHttpClient getClient(Context context) {

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.readTimeout(3, TimeUnit.MINUTES);
        builder.connectTimeout(60, TimeUnit.SECONDS);
        builder.addInterceptor(new AuthenticationInterceptor(context));
        return builder.build();
    }
}
