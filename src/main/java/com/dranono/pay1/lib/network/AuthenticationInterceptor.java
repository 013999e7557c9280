/*
 * Adds session and app headers to every request on any client it is installed on, then reads the
 * whole response body into a string. That buffered text is logged and checked for a 504 gateway
 * time-out page, which is reported as ServerTimeOutException. Because a body can be read only
 * once, the response is then rebuilt around the buffered text.
 */
package com.dranono.pay1.lib.network;

import android.content.Context;

import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.utility.Logs;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class AuthenticationInterceptor implements Interceptor {

	public static final String USER_NOT_REGISTERED_BROADCAST = "user_not_registered";
	public static final String BROADCAST_MESSAGE = "message";
	public static final String AUTH_FAILURE_BROADCAST = "auth_failure";
	private Context mContext;

	public AuthenticationInterceptor(Context context) {
		mContext = context;
	}

	@Override
	public Response intercept(Chain chain) throws IOException {
		Request original = chain.request();

        // header() replaces any caller-set value for these names. Each Pay1Library value must be
        // non-null, because OkHttp's header() rejects null values.
        Request.Builder requestBuilder = original.newBuilder()
                .header("Content-Type", "application\\/x-www-form-urlencoded")
                .header("Cookie", Pay1Library.getCookieHeader())
                .header("token", Pay1Library.getUserToken())
                .header("user-id", Pay1Library.getUserId())
				.header("profile_id", Pay1Library.getProfileId())
                .header("version-code", "160")
				.header("version", "3609")
				.header("language", Pay1Library.getLanguage())
                .method(original.method(), original.body());

		Response response = chain.proceed(requestBuilder.build());
		String responseString = response.body().string();
		Logs.d("__", responseString);
		// A gateway time-out page from the server is reported as an exception
		if(responseString.contains("504") && responseString.contains("Gateway") && responseString.contains("out") && responseString.contains("Time")){
            throw new ServerTimeOutException();
		}


		// The original body was consumed by string() above, so a new ResponseBody carrying the
		// same content type and text goes on to the caller.
		return response.newBuilder()
				.body(ResponseBody.create(response.body().contentType(), responseString))
				.build();
	}
	
}
