/*
 * Declares Retrofit calls that return raw JsonElement trees: a form-encoded POST to a caller-given
 * URL, a JSON-body POST and a GET against the base address itself, and a multipart upload of one
 * file part plus named request-body parts.
 */
package com.dranono.pay1.lib.UIComponent.complaint.api;

import com.google.gson.JsonElement;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Url;

public interface MerchantService {
    @FormUrlEncoded
    @POST
    Call<JsonElement> postRequest(@Url String url, @FieldMap Map<String, String> map);

    @POST(".")
    Call<JsonElement> postRequest(@Body Map<String, String> map);

    @GET(".")
    Call<JsonElement> getRequest(@Body Map<String, String> map);

    @Multipart
    @POST(".")
    Call<JsonElement> uploadImage(@Part MultipartBody.Part file, @PartMap Map<String, RequestBody> requestBodyMap);
}
