/*
 * OkHttp interceptor that appends userid and token query parameters from Pay1Library to every
 * outgoing request, then reads the whole response body to inspect it. A body containing "504",
 * "Gateway", "Time" and "out" raises ServerTimeOutException. A JSON-object body whose errorCode is
 * 403 or 861 sends a local auth_failure broadcast, but the response is still returned. Because
 * reading consumes the body, a new body is built from the same string and content type before the
 * response is passed back.
 */
package com.dranono.pay1.banking_service.remit.network;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.remit.exception.InternalServerException;
import com.dranono.pay1.remit.exception.ServerTimeOutException;
import com.dranono.pay1.banking_service.remit.network.ResponseUtility;
import com.dranono.pay1.utility.Logs;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;
import org.json.JSONTokener;

public class AuthenticationInterceptor implements Interceptor {
    /**
     * Intent action broadcast through LocalBroadcastManager when the server reports errorCode 403
     * or 861.
     */
    public static final String AUTH_FAILURE_BROADCAST = "auth_failure";
    public static final String USER_NOT_REGISTERED_BROADCAST = "user_not_registered";
    public static final String BROADCAST_MESSAGE = "message";
    /**
     * Used only to reach the LocalBroadcastManager instance.
     */
    private Context mContext;

    public AuthenticationInterceptor(Context context) {
        mContext = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();

        // Request customization: add user id and token as query parameters
        HttpUrl.Builder urlBuilder = original.url().newBuilder()
                .addQueryParameter("userid", Pay1Library.getUserId())
                .addQueryParameter("token", Pay1Library.getUserToken());

        HttpUrl url = urlBuilder.build();

        Request.Builder requestBuilder = original.newBuilder()
                .url(url);

        Request request = requestBuilder.build();
        Response response = chain.proceed(request);

        // string() reads the body to the end and closes it, so it can be read only once; the
        // response is rebuilt with a copy at the end.
        String responseBody = response.body().string();
        Logs.d("__RESPONSE", responseBody);
        if (responseBody.contains("504") && responseBody.contains("Gateway") && responseBody.contains("out") && responseBody.contains("Time")) {
            throw new ServerTimeOutException();
        }
        // Any exception during parsing, such as an empty body that JSONTokener cannot read, is
        // turned into InternalServerException.
        try {
            if (new JSONTokener(responseBody).nextValue() instanceof JSONObject) {
                ResponseUtility responseUtility = new ResponseUtility(responseBody);
                if (responseUtility.getJson().has("errorCode") && (responseUtility.getJson().getInt("errorCode") == 403 || responseUtility.getJson().getInt("errorCode") == 861)) {
                    Intent tokenExpired = new Intent(AUTH_FAILURE_BROADCAST);
                    LocalBroadcastManager.getInstance(mContext).sendBroadcast(tokenExpired);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw new InternalServerException();
        }

        // Rewraps the already-read string so callers further up the chain can still read a body.
        return response.newBuilder()
                .body(ResponseBody.create(response.body().contentType(), responseBody))
                .build();


    }
}
