package com.dranono.pay1.cricketfantasy.network;

import com.dranono.pay1.lib.Pay1Library;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the logged-in retailer's id and session token with every fantasy server request, unless
 * the call sets them itself.
 */
public class AuthenticationInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();
        Request.Builder builder = original.newBuilder();
        if (original.header("user_id") == null) {
            builder.header("user_id", String.valueOf(Pay1Library.getUserId()));
        }
        if (original.header("token") == null) {
            builder.header("token", String.valueOf(Pay1Library.getUserToken()));
        }
        return chain.proceed(builder.build());
    }
}
