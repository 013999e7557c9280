/*
 * An OkHttp interceptor that adds session headers to every request, then reads the whole response
 * and passes it through CleanGsonConverter.clearJson. It returns a rebuilt response that carries
 * the cleaned text. Header values are read from Pay1Library on each call, so they follow the
 * current session. A reply whose text looks like a gateway timeout page raises
 * ServerTimeOutException instead of returning.
 */
package com.dranono.pay1.lib.UIComponent.complaint.api;

import android.content.Context;

import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.network.ServerTimeOutException;
import com.dranono.pay1.utility.Logs;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class AuthenticationInterceptor implements Interceptor {
    public static final String AUTH_FAILURE_BROADCAST = "auth_failure";
    public static final String USER_NOT_REGISTERED_BROADCAST = "user_not_registered";
    public static final String BROADCAST_MESSAGE = "message";
    private Context mContext;

    public AuthenticationInterceptor(Context context) {
        this.mContext = context;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request original = chain.request();
        // header() replaces any value already set under the same name instead of adding a second
        // one.
        Request.Builder requestBuilder = original.newBuilder()
                .header("Content-Type", "application\\/x-www-form-urlencoded")
                .header("Cookie", Pay1Library.getCookieHeader())
                .header("profile_id", Pay1Library.getProfileId());

        // token and user_id are sent only when both are known, so a session with either one
        // missing sends neither.
        if (Pay1Library.getUserId() != null && Pay1Library.getUserToken() != null) {
            requestBuilder.header("token", Pay1Library.getUserToken())
                    .header("user_id", Pay1Library.getUserId());
        }

        requestBuilder.method(original.method(), original.body());
        Request request = requestBuilder.build();
        Response response = chain.proceed(request);

        // string() reads the whole body into memory and consumes it, which is why a fresh body is
        // built from the text further down.
        String reps = response.body().string();
        reps = CleanGsonConverter.clearJson(reps);
        Logs.d("__", reps);
        // The check is case-sensitive and looks for all four strings anywhere in the text, in any
        // order.
        if (reps.contains("504") && reps.contains("Gateway") && reps.contains("out") && reps.contains("Time")) {
            throw new ServerTimeOutException();
        }

        // Keeps the original body's content type but swaps in the cleaned string as the new body.
        Response response1 = response.newBuilder().body(ResponseBody.create(response.body().contentType(), reps)).build();


        return response1;
    }
}
