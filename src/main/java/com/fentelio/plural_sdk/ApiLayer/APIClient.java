/*
 * Builds a Retrofit client for the gateway API, using the base URL currently held in
 * PluralPGConfig and Gson for JSON bodies.
 */
package com.fentelio.plural_sdk.ApiLayer;

import com.fentelio.plural_sdk.Constants.PluralPGConfig;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class APIClient {

    private static Retrofit retrofit = null;

    public static Retrofit getClient() {
        // A new client is built on every call and the base URL is read at that moment, so
        // createRequestForPinePG must run first.
        retrofit = new Retrofit.Builder()
            .baseUrl(PluralPGConfig.PaymentParamsConstants.PLURAL_BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build();
        return retrofit;
    }
}
