package com.dranono.pay1.api;

import com.google.gson.JsonElement;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import unnamed.ApiCall;
import unnamed.Field;
import unnamed.FieldMap;
import unnamed.FormUrlEncoded;
import unnamed.GET;
import unnamed.Multipart;
import unnamed.POST;
import unnamed.Part;
import unnamed.PartMap;
import unnamed.QueryMap;
import unnamed.Url;

public interface MerchantService {

    @FormUrlEncoded
    @POST(".")
    ApiCall<JsonElement> postRequest(@Field("req") String request);

    @GET(".")
    ApiCall<JsonElement> getRequest(@QueryMap Map<String, String> parameters);

    /**
     * Despite the POST, these parameters go in the query string rather than a form body.
     */
    @POST(".")
    ApiCall<JsonElement> postRequest(@QueryMap Map<String, String> parameters);

    @FormUrlEncoded
    @POST
    ApiCall<JsonElement> postRequest(@Url String url, @FieldMap Map<String, String> parameters);

    @Multipart
    @POST(".")
    ApiCall<JsonElement> uploadImage(@Part MultipartBody.Part image, @PartMap Map<String, RequestBody> parameters);
}
