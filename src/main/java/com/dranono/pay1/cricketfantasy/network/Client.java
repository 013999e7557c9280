/*
 * Builds the Retrofit instances for the two backends. The fantasy API instance is cached. Its
 * OkHttp client has three-minute connect, read and write timeouts, with AuthenticationInterceptor
 * added before BASIC-level logging. The token API instance is rebuilt on every call with the same
 * timeouts and logging but without AuthenticationInterceptor. Both instances convert bodies with
 * Gson.
 */
package com.dranono.pay1.cricketfantasy.network;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class Client
{
    // base url for the fantasy api
    private static final String BASE_URL_BASIC = "https://community.example/fantasy/";

    /**
     * Stays null until the first getRetrofitInstance() call and is reused after that.
     */
    private static Retrofit retrofit;


    // base url for the token api
    private static final String TOKEN_URL_BASIC = "https://gamification.example/";


    public static Retrofit getRetrofitInstance(){
        if (retrofit == null){
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
            interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);


            // OkHttp runs application interceptors in the order they are added, so logging sees
            // each request after AuthenticationInterceptor has handled it.
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(3, TimeUnit.MINUTES).writeTimeout(3, TimeUnit.MINUTES)
                    .readTimeout(3, TimeUnit.MINUTES)
                    .addInterceptor(new AuthenticationInterceptor())
                    .addInterceptor(interceptor)
                    .build();

                    retrofit = new Retrofit.Builder()
                    .client(client)
                    .baseUrl(BASE_URL_BASIC)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }

        return retrofit;
    }

    // builds a new instance on every call
    public static Retrofit getTokenRetrofit() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(3, TimeUnit.MINUTES)
                .writeTimeout(3, TimeUnit.MINUTES)
                .readTimeout(3, TimeUnit.MINUTES)
                .addInterceptor(interceptor)
                .build();
        // Each call returns a new Retrofit backed by its own OkHttpClient.
        return new Retrofit.Builder()
                .client(client)
                .baseUrl(TOKEN_URL_BASIC)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }


}
