/*
 * Retrofit endpoints that all return a raw JsonElement. They are sent to the base URL itself,
 * except for one overload that targets a URL the caller passes in.
 */
package com.dranono.pay1.api;

import com.google.gson.JsonElement;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface MerchantService {

    /**
     * The path "." resolves to the base URL itself; the string is sent as the single form field
     * req.
     */
    @FormUrlEncoded
    @POST(".")
    Call<JsonElement> postRequest(@Field("req") String request);

    @GET(".")
    Call<JsonElement> getRequest(@QueryMap Map<String, String> parameters);

    /**
     * Without FormUrlEncoded, the map is sent as query parameters on a POST that carries no body.
     */
    @POST(".")
    Call<JsonElement> postRequest(@QueryMap Map<String, String> parameters);

    @FormUrlEncoded
    @POST
    Call<JsonElement> postRequest(@Url String url, @FieldMap Map<String, String> parameters);

    /**
     * Sends one file part plus named text parts as multipart form data to the base URL.
     */
    @Multipart
    @POST(".")
    Call<JsonElement> uploadImage(@Part MultipartBody.Part image, @PartMap Map<String, RequestBody> parameters);
}
