package com.dranono.pay1.ui.commisionstructure.network;

import android.content.Context;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.dranono.pay1.api.AuthenticationInterceptor;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Platform calls outside the main MerchantService: the encrypted commission and dashboard
 * requests, the transaction reports and the notification inbox. Each factory builds a client for
 * its host, with every request passing through AuthenticationInterceptor.
 */
public interface CommisionStructureService {

    /**
     * Posts the AES-encrypted JSON request as "req" to the path the service was built for.
     */
    @FormUrlEncoded
    @POST(".")
    Call<JsonObject> getAllCommission(@Field("req") String req);

    @FormUrlEncoded
    @POST("getTxnReports")
    Call<JsonObject> getTxnReports(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("getTxnOldReports")
    Call<JsonObject> getTxnOldReports(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("notification/getAllNotification")
    Call<JsonElement> getAllNotification(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("notification/updateNotificationStatus")
    Call<JsonObject> updateNotificationStatus(@FieldMap HashMap<String, String> params);

    /**
     * The path names the platform API ("getAllCommission", "dashboard/"); it is made to end in a
     * slash so that it stays part of the base URL.
     */
    static CommisionStructureService setCommsionStructureApi(Context context, String path) {
        return create(context, "https://platform.merchant-portal.example/platform/apis/" + (path.endsWith("/") ? path : path + "/"));
    }

    static CommisionStructureService getMotorInsuranceReports(Context context) {
        return create(context, "https://platformapis.payments.example/");
    }

    static CommisionStructureService setNotificationApi(Context context) {
        return create(context, "https://sms.wallet.example/");
    }

    static CommisionStructureService create(Context context, String baseUrl) {
        OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(3, TimeUnit.MINUTES)
                .connectTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(new AuthenticationInterceptor(context))
                .build();
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build()
                .create(CommisionStructureService.class);
    }
}
