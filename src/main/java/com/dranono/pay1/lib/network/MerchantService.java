/*
 * Retrofit service for the merchant API. Each method returns the raw JSON tree as a JsonElement.
 * Paths of "." resolve to the Retrofit base URL itself, while createCoupon and customerInsight
 * append a relative path. Calls cover multipart file uploads, form posts, query-string GET and
 * query-string POST.
 */
package com.dranono.pay1.lib.network;

import com.google.gson.JsonElement;

import java.util.Map;

import javax.annotation.Nullable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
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
     * The encrypted "req" body and all files go in one multipart request.
     */
    @POST(".")
    @Multipart
    Call<JsonElement> uploadMultipleFiles(@Part("req")RequestBody requestBody,
                                             @Part MultipartBody.Part[] files);

    /**
     * file2 may be null; Retrofit skips a null part, so one or two images can be sent.
     */
    @POST(".")
    @Multipart
    Call<JsonElement> upload2Images(@Part MultipartBody.Part file1,
                                       @Part @Nullable MultipartBody.Part file2,
                                       @PartMap Map<String, RequestBody> params);

    @POST(".")
    @Multipart
    Call<JsonElement> uploadImage(@Part MultipartBody.Part file1,
                                   @PartMap Map<String, RequestBody> params);

    /**
     * The full URL given at call time replaces the base URL.
     */
    @FormUrlEncoded
    @POST
    Call<JsonElement> postRequest(@Url String url, @FieldMap Map<String, String> params);

    @GET(".")
    Call<JsonElement> getRequest(@QueryMap Map<String, String> request);

    /**
     * Sends parameters in the query string with no request body.
     */
    @POST(".")
    Call<JsonElement> postRequest(@QueryMap Map<String, String> requests);

    @Multipart
    @POST("create-retailer-coupon")
    Call<JsonElement> createCoupon(@PartMap Map<String, RequestBody> params, @Part MultipartBody.Part[] files);

    @FormUrlEncoded
    @POST("mapp")
    Call<JsonElement> customerInsight(@FieldMap Map<String, String> params);

}
