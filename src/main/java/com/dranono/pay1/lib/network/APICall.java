/*
 * Wraps the OkHttp and Retrofit setup used for the app's network calls. The static GET and POST
 * helpers run one request through FirebasePerfOkHttpClient, so Firebase Performance records it,
 * and return the raw body text. The getMerchantService* factories each build a fresh OkHttpClient
 * with timeouts and an authentication interceptor, then a Retrofit MerchantService bound to a
 * single base URL. No client is cached: every call creates its own.
 */
package com.dranono.pay1.lib.network;

import android.content.Context;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.paymentgateway.activity.NetBankingChooseActivityPG;
import com.dranono.pay1.remit.constants.Constant;
import com.dranono.pay1.utility.Logs;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class APICall {
	/**
	 * Blocks until the response arrives, so it must run off the main thread. The body is returned
	 * as text whatever the HTTP status, and an IOException propagates to the caller.
	 */
	public static String GET(String url) throws IOException {

		Request request = new Request.Builder()
				.url(url)
				.build();

		OkHttpClient client = new OkHttpClient();
		Response response = FirebasePerfOkHttpClient.execute(client.newCall(request));
		return response.body().string();
	}

	/**
	 * When islogin is true, the response's Set-Cookie header goes to Pay1Library.setCookie.
	 * OkHttp's Headers.get returns only the last Set-Cookie value, or null if there is none.
	 */
	public static String POST(String url, RequestBody requestBody, boolean islogin) throws IOException {

		Request.Builder requestBuilder = new Request.Builder();
		Request request = requestBuilder
				.url(url)
				.post(requestBody)
				.build();

		// Three-minute connect, write and read timeouts let slow endpoints finish. The lambda
		// stamps every request with app-name from Pay1Library, and header() replaces any value
		// that is already set.
		OkHttpClient.Builder client = new OkHttpClient.Builder()
				.connectTimeout(180, TimeUnit.SECONDS)
				.writeTimeout(180, TimeUnit.SECONDS)
				.readTimeout(180, TimeUnit.SECONDS)
				.addInterceptor(chain -> {
					Request newRequest  = chain.request().newBuilder()
							.header("app-name", Pay1Library.getAppName())
							.build();
					return chain.proceed(newRequest);
				});

		Response response = FirebasePerfOkHttpClient.execute(client.build().newCall(request));

		if(islogin) {
			Pay1Library.setCookie(response.headers().get("Set-Cookie"));
		}

		return response.body().string();
	}



	/**
	 * Builds a form-encoded body from the map. Null values become empty strings so FormBody.add
	 * never receives null; for example {req=null} is sent as req=. Field order follows HashMap
	 * iteration, which is unspecified.
	 */
	public static RequestBody convertNameValuePairToRequestBody(HashMap<String, String> map){
		FormBody.Builder builder = new FormBody.Builder();
		for(String key: map.keySet()) {
			String value = map.get(key);
			if(value == null) {
				value = "";
			}
			builder.add(key, value);
		}
		return builder.build();
	}

	/**
	 * Client with a three-minute read timeout and a one-minute connect timeout; this package's
	 * AuthenticationInterceptor adds the session headers. getSimBindingService uses it.
	 */
	public static OkHttpClient getClient(Context context) {
		OkHttpClient.Builder builder = new OkHttpClient.Builder();
		builder.readTimeout(3, TimeUnit.MINUTES);
		builder.connectTimeout(60, TimeUnit.SECONDS);
		builder.addInterceptor(new AuthenticationInterceptor(context));
		return builder.build();
	}

	/**
	 * Builds a MerchantService on Constant.API_BASE_URL with a one-minute read timeout, a
	 * ten-second connect timeout, plain Gson conversion and body logging.
	 */
	public static MerchantService getMerchantService(String url, Context context) {

		OkHttpClient.Builder builder = new OkHttpClient.Builder();
		builder.readTimeout(1, TimeUnit.MINUTES);
		builder.connectTimeout(10, TimeUnit.SECONDS);
		// Uses the remit package's AuthenticationInterceptor, not the one in this package.
		builder.addInterceptor(new com.dranono.pay1.remit.network.AuthenticationInterceptor(context.getApplicationContext()));

		// BODY level writes the full request and response, headers and bodies, to the log.
		HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
		logging.setLevel(HttpLoggingInterceptor.Level.BODY);

		builder.addInterceptor(logging);

		OkHttpClient okHttpClient = builder.build();

		Retrofit retrofit = new Retrofit.Builder()
				.baseUrl(Constant.API_BASE_URL)
				.addConverterFactory(GsonConverterFactory.create())
				.client(okHttpClient)
				.build();
		return retrofit.create(MerchantService.class);
	}


	/**
	 * Same client setup as the other factories, pointed at the coupon host and using
	 * CleanGsonConverter in place of plain Gson.
	 */
	public static MerchantService getMerchantServiceForCouponCreation(Context context) {

		OkHttpClient.Builder builder = new OkHttpClient.Builder();
		builder.readTimeout(1, TimeUnit.MINUTES);
		builder.connectTimeout(10, TimeUnit.SECONDS);
		builder.addInterceptor(new AuthenticationInterceptor(context));

		OkHttpClient okHttpClient = builder.build();
		String baseUrl = "https://hyperlocal.merchant-portal.example/api/";
		Retrofit retrofit = new Retrofit.Builder()
				.baseUrl(baseUrl)
				.addConverterFactory(CleanGsonConverter.create())
				.client(okHttpClient)
				.build();
		return retrofit.create(MerchantService.class);
	}


	public static MerchantService getMerchantServiceForFile(Context context, String version, String method) {
		String baseUrl;
		// For "v2" in any case, method is appended to the base URL, so method "upload/" gives
		// .../apis/upload/. Any other version uses the v1 host without method. Retrofit rejects a
		// base URL that does not end in '/', so in v2 the method must end with one. version must
		// not be null.
		if(version.equalsIgnoreCase("v2")){
			baseUrl = "https://platformv2.merchant-portal.example/platform/apis/" + method;
		}else {
			baseUrl = "https://platform.merchant-portal.example/platform/apis/";
		}
		OkHttpClient.Builder builder = new OkHttpClient.Builder();
		builder.readTimeout(1, TimeUnit.MINUTES);
		builder.connectTimeout(10, TimeUnit.SECONDS);
		builder.addInterceptor(new AuthenticationInterceptor(context));

		OkHttpClient okHttpClient = builder.build();

		Retrofit retrofit = new Retrofit.Builder()
				.baseUrl(baseUrl)
				.addConverterFactory(CleanGsonConverter.create())
				.client(okHttpClient)
				.build();
		return retrofit.create(MerchantService.class);
	}





	/**
	 * Same pattern, bound to the NDC host.
	 */
	public static MerchantService getMerchantServiceForNdc(Context context) {

		OkHttpClient.Builder builder = new OkHttpClient.Builder();
		builder.readTimeout(1, TimeUnit.MINUTES);
		builder.connectTimeout(10, TimeUnit.SECONDS);
		builder.addInterceptor(new AuthenticationInterceptor(context));

		OkHttpClient okHttpClient = builder.build();
		String baseUrl = "https://ndc.merchant-portal.example/api/";
		Retrofit retrofit = new Retrofit.Builder()
				.baseUrl(baseUrl)
				.addConverterFactory(CleanGsonConverter.create())
				.client(okHttpClient)
				.build();
		return retrofit.create(MerchantService.class);
	}



	/**
	 * Context-only overload that targets the recharge vendor JSON path with CleanGsonConverter.
	 */
	public static MerchantService getMerchantService(Context context) {

		OkHttpClient.Builder builder = new OkHttpClient.Builder();
		builder.readTimeout(1, TimeUnit.MINUTES);
		builder.connectTimeout(10, TimeUnit.SECONDS);
		builder.addInterceptor(new AuthenticationInterceptor(context));

		OkHttpClient okHttpClient = builder.build();

		Retrofit retrofit = new Retrofit.Builder()
				.baseUrl("https://recharges.merchant-portal.example/apis/receiveWeb/vendor/vendor/json/")
				.addConverterFactory(CleanGsonConverter.create())
				.client(okHttpClient)
				.build();
		return retrofit.create(MerchantService.class);
	}


	/**
	 * Returns com.dranono.pay1.api.MerchantService, a different interface from the one the other
	 * factories return. It uses the sim-bind host and getClient's timeouts.
	 */
	public static com.dranono.pay1.api.MerchantService getSimBindingService(Context context){
		Retrofit retrofit = new Retrofit.Builder()
				.baseUrl("https://platformv2.merchant-portal.example/sim-bind/apis/")
				.addConverterFactory(GsonConverterFactory.create())
				.client(APICall.getClient(context))
				.build();
		return retrofit.create(com.dranono.pay1.api.MerchantService.class);
	}

	/**
	 * Asynchronous variant: OkHttp runs the call on its own dispatcher thread, so the
	 * getBankResponse callbacks arrive off the main thread. An IOException reaches onFailure with
	 * the fixed text "Failed". Every completed response, error statuses included, reaches
	 * onSuccess with the body text.
	 */
	public static void GET(String url, NetBankingChooseActivityPG.GetBankResponse getBankResponse) throws IOException {

		Request request = new Request.Builder()
				.url(url)
				.build();

		OkHttpClient client = new OkHttpClient();
		Call call = client.newCall(request);
		FirebasePerfOkHttpClient.enqueue(call, new Callback() {
			@Override
			public void onFailure(Call call, IOException e) {
				    getBankResponse.onFailure("Failed");
			}

			@Override
			public void onResponse(Call call, Response response) throws IOException {
				 Logs.d("bank_response", "onResponse: " + response.body().toString());
				 getBankResponse.onSuccess(response.body().string());
			}
		});

	}

}
