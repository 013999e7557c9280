/*
 * OkHttp interceptor for the panel client that adds a form content type, cookie and profile id to
 * every request, plus token and user id when both are known. It then reads the whole response body
 * and cleans it with CleanGsonConverter.clearJson. A gateway-timeout page raises
 * InsuranceServerTimeOutException. A JSON object whose "code" is 403 sends a local auth-failure
 * broadcast. An exception while parsing or inspecting the body becomes
 * InsuranceInternalServerException. Reading the body consumes its stream, so the response is
 * rebuilt around the cleaned text for the converters that run after it.
 */
package com.dranono.pay1.insurance.apiclient;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dranono.pay1.insurance.exception.InsuranceInternalServerException;
import com.dranono.pay1.insurance.exception.InsuranceServerTimeOutException;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.network.CleanGsonConverter;
import com.dranono.pay1.utility.Logs;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;
import org.json.JSONTokener;

public class AutheticatorIntercepterPanel implements Interceptor {
    private Context mContext;
    public static final String AUTH_FAILURE_BROADCAST = "auth_failure";
    public static final String USER_NOT_REGISTERED_BROADCAST = "user_not_registered";
    public static final String BROADCAST_MESSAGE = "message";

    public AutheticatorIntercepterPanel(Context context) {
        mContext = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();

        // Request customization: add request headers
        Request.Builder requestBuilder = original.newBuilder()
                .header("Content-Type", "application\\/x-www-form-urlencoded")
                .header("Cookie", Pay1Library.getCookieHeader())
                .header("profile_id", Pay1Library.getProfileId())
                .method(original.method(), original.body());

        // Token and user_id are added together or not at all, so a session missing either value
        // sends neither header.
        if (Pay1Library.getUserId() != null && Pay1Library.getUserToken() != null) {
            requestBuilder.header("token", Pay1Library.getUserToken())
                    .header("user_id", Pay1Library.getUserId());
        }


        Response response = chain.proceed(requestBuilder.build());
        // string() drains the body stream, so the cleaned text kept here is the only copy that can
        // be reattached below.
        String bodyString = CleanGsonConverter.clearJson(response.body().string());
        Logs.d("__", bodyString);

        // Treated as a timeout page only when all four substrings occur somewhere in the body; the
        // check is case-sensitive and ignores position.
        if (bodyString.contains("504") && bodyString.contains("Gateway")
                && bodyString.contains("out") && bodyString.contains("Time")) {
            throw new InsuranceServerTimeOutException();
        }
        try {
            // nextValue yields the first JSON value, so arrays and bare strings skip the 403 check
            // and pass through untouched.
            Object object = new JSONTokener(bodyString).nextValue();
            if (object instanceof JSONObject) {
                InsuranceResponseUtility utility = new InsuranceResponseUtility(bodyString);
                // A non-numeric "code" makes getInt throw, which the catch below turns into an
                // internal server exception.
                if (utility.getJson().has("code") && utility.getJson().getInt("code") == 403) {
                    Intent localIntent = new Intent(AUTH_FAILURE_BROADCAST);
                    LocalBroadcastManager.getInstance(mContext).sendBroadcast(localIntent);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw new InsuranceInternalServerException();
        }

        // The new body keeps the original content type but carries the cleaned text, so downstream
        // converters read the rewritten JSON.
        return response.newBuilder()
                .body(ResponseBody.create(response.body().contentType(), bodyString))
                .build();

    }
}
