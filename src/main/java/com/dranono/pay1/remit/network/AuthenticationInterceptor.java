/*
 * OkHttp interceptor that adds the current user's id, version code, token and profile id from
 * Pay1Library to each request, then inspects the reply. The body can be read only once, so it is
 * read into a string. That string is checked for gateway-timeout text, parsed as JSON to spot auth
 * error codes, and finally wrapped in a new ResponseBody so later readers still get the content.
 * Failures are thrown as IOException subclasses, which reach the caller through the call's failure
 * path.
 */
package com.dranono.pay1.remit.network;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dranono.pay1.banking_service.remit.network.ResponseUtility;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.remit.exception.InternalServerException;
import com.dranono.pay1.remit.exception.ServerTimeOutException;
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
    private Context mContext;

    /**
     * Action of the local broadcast sent when errorCode is 403 or 861.
     */
    public static final String AUTH_FAILURE_BROADCAST = "auth_failure";
    public static final String USER_NOT_REGISTERED_BROADCAST = "user_not_registered";
    public static final String BROADCAST_MESSAGE = "message";

    public AuthenticationInterceptor(Context context) {
        mContext = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request request = chain.request();

        // The Pay1Library getters are read on every request, so changed credentials apply from the
        // next call. addQueryParameter appends, so a parameter the endpoint already set appears
        // twice.
        HttpUrl url = request.url()
                .newBuilder()
                .addQueryParameter("userid",
                        Pay1Library.getUserId())
                .addQueryParameter("version_code",
                        Pay1Library.getVersionCode())
                .addQueryParameter("token",
                        Pay1Library.getUserToken())
                .addQueryParameter("profile_id",
                        Pay1Library.getProfileId())
                .build();

        Response response = chain.proceed(request.newBuilder()
                .url(url)
                .build());
        String res = response.body().string();

        Logs.d("__RESPONSE", res);

        // All four substrings must appear somewhere in the text. For example, an HTML "504 Gateway
        // Time-out" page matches.
        if (res.contains("504") && res.contains("Gateway") && res.contains("out") && res.contains("Time")) {
            throw new ServerTimeOutException();
        }

        try {
            Object json = new JSONTokener(res).nextValue();
            if (json instanceof JSONObject) {

                ResponseUtility responseobj = new ResponseUtility(res);
                if (responseobj.getJson().has("errorCode")) {
                    // getInt throws if errorCode is not numeric, and that ends in the catch below.
                    // The broadcast only notifies listeners; the response is still returned.
                    if (responseobj.getJson().getInt("errorCode") == 403 || responseobj.getJson().getInt("errorCode") == 861) {
                        Intent i = new Intent(AUTH_FAILURE_BROADCAST);
                        LocalBroadcastManager.getInstance(mContext).sendBroadcast(i);
                    }

                }
            }
        } catch (final Exception e) {
            e.printStackTrace();
            // An empty or malformed body, or any lookup error, becomes InternalServerException.
            throw new InternalServerException();
        }

        // Keeps the original content type, status and headers around the buffered text.
        return response.newBuilder()
                .body(ResponseBody.create(response.body().contentType(), res))
                .build();
    }
}
