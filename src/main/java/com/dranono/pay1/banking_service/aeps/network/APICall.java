/*
 * Static helpers for blocking OkHttp requests: GET and POST each build a Request, run it
 * synchronously on a new client and return the whole body as a String.
 * convertNameValuePairToRequestBody turns a string map into a form body for POST. Because
 * execute() blocks, callers must stay off Android's main thread. The body is returned for any HTTP
 * status, so error pages arrive as ordinary strings.
 */
package com.dranono.pay1.banking_service.aeps.network;

import android.content.Context;

import com.dranono.pay1.lib.Pay1Library;

import java.io.IOException;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class APICall {

    public static String GET(Context ctx, String url) throws IOException {

        Request request = new Request.Builder()
                .url(url)
                .build();

        OkHttpClient client = new OkHttpClient();

        //TODO : check for erroneous results
        Response response = client.newCall(request).execute();

        return response.body().string();

    }

    public static String POST(Context ctx, String url, RequestBody requestBody) throws IOException {

        Request request = new Request.Builder()
                .url(url)
                .post(requestBody)
                .header("token", Pay1Library.getUserToken())
                .header("profile_id", Pay1Library.getProfileId())
                .build();

        // The read timeout is much longer than the connect and write timeouts, 130 s against 15 s,
        // so a server that is slow to answer does not abort the call.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .readTimeout(130, TimeUnit.SECONDS).build();

        Response response = okHttpClient.newCall(request).execute();
        return response.body().string();
    }

    public static RequestBody convertNameValuePairToRequestBody(HashMap<String, String> params) {

        FormBody.Builder formBuilder = new FormBody.Builder();

        Set<String> keys = params.keySet();

        // HashMap iteration order is unspecified, so form fields appear in hash order, not in
        // insertion order.
        for (String key : keys) {

            String value = params.get(key);

            //since formBuilder doesn't allow to post null but "" is fine
            if (value == null)
                value = "";

            formBuilder.add(key, value);
        }

        RequestBody content = formBuilder.build();
        return content;
    }

}
