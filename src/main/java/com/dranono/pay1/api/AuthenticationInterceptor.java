/*
 * OkHttp interceptor that adds cookie and profile headers to every request, plus user token
 * headers when both are available from Pay1Library, and then inspects the response text. A body
 * containing the words of a gateway timeout raises ServerTimeOutException. A JSON object whose
 * code is 403 sends a local AUTH_FAILURE_BROADCAST. Any exception while parsing raises
 * InternalServerException. Reading the body into a string uses it up, so the response is rebuilt
 * with that text before it goes back up the chain.
 */
package com.dranono.pay1.api;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.remit.exception.InternalServerException;
import com.dranono.pay1.remit.exception.ServerTimeOutException;
import com.dranono.pay1.banking_service.remit.network.ResponseUtility;
import com.dranono.pay1.utility.Logs;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;
import org.json.JSONTokener;

public class AuthenticationInterceptor implements Interceptor {

    public static final String USER_NOT_REGISTERED_BROADCAST = "user_not_registered";
    /**
     * Intent action sent through LocalBroadcastManager when a response carries code 403.
     */
    public static final String AUTH_FAILURE_BROADCAST = "auth_failure";
    public static final String BROADCAST_MESSAGE = "message";

    /**
     * Used only to get the LocalBroadcastManager instance.
     */
    private Context mContext;

    public AuthenticationInterceptor(Context context) {
        super();
        this.mContext = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request originalRequest = chain.request();


        originalRequest.url().toString();

        // header() replaces any value of the same name already on the original request, while the
        // method and body are carried over unchanged.
        Request.Builder builder = originalRequest.newBuilder()
                .header("Content-Type", "application\\/x-www-form-urlencoded")
                .header("Cookie", Pay1Library.getCookieHeader())
                .header("profile_id", Pay1Library.getProfileId())
                .method(originalRequest.method(), originalRequest.body());


        // token and user_id are added only when both values are non-null; otherwise the request
        // goes out without either one.
        if (Pay1Library.getUserId() != null && Pay1Library.getUserToken() != null) {
            builder.header("token", Pay1Library.getUserToken())
                    .header("user_id", Pay1Library.getUserId());
        }

        Request newRequest = builder.build();


        Response response = chain.proceed(newRequest);

        String rawBody = response.body().string();
        String bodyString = CleanGsonConverter.clearJson(rawBody);

        Logs.d("__", bodyString);

        // All four substrings must appear, so a body that only mentions 504 does not trip this
        // check; for example, a page reading "504 Gateway Time-out" matches.
        if (bodyString.contains("504") && bodyString.contains("Gateway")
                && bodyString.contains("out") && bodyString.contains("Time")) {
            throw new ServerTimeOutException();
        }

        try {
            // nextValue returns the top-level value's type, so arrays and bare values skip the 403
            // check without error.
            Object object = new JSONTokener(bodyString).nextValue();
            if (object instanceof JSONObject) {
                ResponseUtility responseUtility = new ResponseUtility(bodyString);
                if (responseUtility.getJson().has("code") && responseUtility.getJson().getInt("code") == 403) {
                    Intent intent = new Intent(AUTH_FAILURE_BROADCAST);
                    LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw new InternalServerException();
        }

        // the consumed body is rebuilt from the original, uncleaned text
        return response.newBuilder()
                .body(ResponseBody.create(response.body().contentType(), rawBody))
                .build();

    }


}
