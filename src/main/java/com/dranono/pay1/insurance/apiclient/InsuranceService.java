/*
 * Builds a fresh OkHttpClient and Retrofit proxy on every call, so nothing is cached between
 * callers. The insurance API uses InsuranceAuthenticationInterceptor and both converter factories.
 * The panel API uses AutheticatorIntercepterPanel and only the validation converter. Both clients
 * wait 60 seconds to connect and up to 3 minutes per read.
 */
package com.dranono.pay1.insurance.apiclient;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class InsuranceService {

    private static OkHttpClient getClient(Context context) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // A long read window lets slow insurance operations finish before OkHttp abandons the
        // call.
        builder.readTimeout(3, TimeUnit.MINUTES);
        builder.connectTimeout(60, TimeUnit.SECONDS);
        builder.addInterceptor(new InsuranceAuthenticationInterceptor(context));
        return builder.build();
    }
    private static OkHttpClient getCommmissionClient(Context context) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.readTimeout(3, TimeUnit.MINUTES);
        builder.connectTimeout(60, TimeUnit.SECONDS);
        builder.addInterceptor(new AutheticatorIntercepterPanel(context));
        return builder.build();
    }

    public static InsuranceAPIS setInsuranceApi(Context context){
        // Retrofit asks converter factories in order, and the validation converter returns one for
        // every type, so GsonConverterFactory is never consulted for response bodies.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://insurance.payments.example/")
                .addConverterFactory(InsuranceValidationErrorConverter.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(getClient(context))
                .build();
        return retrofit.create(InsuranceAPIS.class);
    }

    /**
     * The base URL ends in a slash, as Retrofit requires, so relative and "." endpoints resolve
     * under the partner JSON path.
     */
    public static InsuranceAPIS setPanelApi(Context context){
            Retrofit commissionRetrofit = new Retrofit.Builder()
                    .baseUrl("https://recharges.payments.example/apis/receiveWeb/partner/partner/json/")
                    .addConverterFactory(InsuranceValidationErrorConverter.create())
                    .client(getCommmissionClient(context))
                    .build();

            return commissionRetrofit.create(InsuranceAPIS.class);

    }
}
