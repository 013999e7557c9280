/*
 * OkHttp interceptor for the insurance client, installed by InsuranceService.getClient. It sets
 * cookie, token, profile id, user id and a fixed version code of 160 on every request. It reads
 * the raw response body without cleaning it and raises InsuranceServerTimeOutException for a
 * gateway-timeout page. When "errCode" is 403 or 1003 it sends the local auth-failure broadcast.
 * Parsing errors become InsuranceInternalServerException, and the response is rebuilt with the
 * text already read.
 */
package com.dranono.pay1.insurance.apiclient;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dranono.pay1.insurance.exception.InsuranceInternalServerException;
import com.dranono.pay1.insurance.exception.InsuranceServerTimeOutException;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.utility.Logs;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;
import org.json.JSONTokener;

public class InsuranceAuthenticationInterceptor implements Interceptor {
    private Context mContext;
    public static final String AUTH_FAILURE_BROADCAST = "auth_failure";
    public static final String USER_NOT_REGISTERED_BROADCAST = "user_not_registered";
    public static final String BROADCAST_MESSAGE = "message";

    public InsuranceAuthenticationInterceptor(Context context) {
        mContext = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Unlike the panel interceptor, token and user id are set unconditionally here, and the
        // user id header is named with a hyphen.
        Request original = chain.request();

        // Request customization: add request headers
        Request.Builder requestBuilder = original.newBuilder()
                .header("Content-Type", "application\\/x-www-form-urlencoded")
                .header("Cookie", Pay1Library.getCookieHeader())
                .header("token", Pay1Library.getUserToken())
                .header("profile_id", Pay1Library.getProfileId())
                .header("user-id", Pay1Library.getUserId())
                .header("version-code", "160")
                .method(original.method(), original.body());

        Response response = chain.proceed(requestBuilder.build());
        // The body is kept exactly as received; clean-up happens later in
        // InsuranceValidationErrorConverter.
        String bodyString = response.body().string();
        Logs.d("__", bodyString);

        // All four substrings must appear somewhere in the body, case-sensitively, for the
        // response to count as a timeout page.
        if (bodyString.contains("504") && bodyString.contains("Gateway")
                && bodyString.contains("out") && bodyString.contains("Time")) {
            throw new InsuranceServerTimeOutException();
        }
        try {
            Object object = new JSONTokener(bodyString).nextValue();
            if (object instanceof JSONObject) {
                InsuranceResponseUtility utility = new InsuranceResponseUtility(bodyString);
                // Either code triggers the same broadcast; a non-numeric errCode throws and ends
                // in the catch below.
                if (utility.getJson().has("errCode") && (utility.getJson().getInt("errCode") == 403
                        || utility.getJson().getInt("errCode") == 1003)) {
                    Intent localIntent = new Intent(AUTH_FAILURE_BROADCAST);
                    LocalBroadcastManager.getInstance(mContext).sendBroadcast(localIntent);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw new InsuranceInternalServerException();
        }

        // The stream was consumed above, so the saved text is attached as the new body with the
        // original content type.
        return response.newBuilder()
                .body(ResponseBody.create(response.body().contentType(), bodyString))
                .build();

    }
}
