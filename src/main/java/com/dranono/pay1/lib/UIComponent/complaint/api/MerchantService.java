package com.dranono.pay1.lib.UIComponent.complaint.api;

import com.google.gson.JsonElement;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import unnamed.ApiCall;
import unnamed.Body;
import unnamed.FieldMap;
import unnamed.FormUrlEncoded;
import unnamed.GET;
import unnamed.Multipart;
import unnamed.POST;
import unnamed.Part;
import unnamed.PartMap;
import unnamed.Path;

/**
 * Relative "." paths resolve against the client's base URL, so the base URL must end with "/".
 */
public interface MerchantService {
    @FormUrlEncoded
    @POST
    ApiCall<JsonElement> postRequest(@Path String url, @FieldMap Map<String, String> map);

    @POST(".")
    ApiCall<JsonElement> postRequest(@Body Map<String, String> map);

    @GET(".")
    ApiCall<JsonElement> getRequest(@Body Map<String, String> map);

    @Multipart
    @POST(".")
    ApiCall<JsonElement> uploadImage(@Part MultipartBody.Part file, @PartMap Map<String, RequestBody> requestBodyMap);
}
