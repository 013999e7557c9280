/*
 * Declares the Retrofit endpoints for shop session, application, state list, previous data, PAN
 * config and document uploads. Each method returns an unparsed JsonElement wrapped in a Call,
 * which the caller must enqueue or execute. Form endpoints send their fields from a string map,
 * and GET endpoints turn the map into query parameters. Multipart endpoints send one file part
 * plus extra text parts.
 */
package com.melletra.pay1.noncore.uti.network

import com.google.gson.JsonElement

import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface UTIServiceAPI {
    @FormUrlEncoded
    @POST("/api/shop/session/check")
    fun checkSession(@FieldMap hashMap: HashMap<String, String>): Call<JsonElement>

    @FormUrlEncoded
    @POST("/api/shop/application/create")
    fun createApplication(@FieldMap hashMap: HashMap<String, String>): Call<JsonElement>

    @Multipart
    @POST("/api/shop/upload/signature")
    fun uploadSignature(
        @Part image: MultipartBody.Part,
        @PartMap map: Map<String, @JvmSuppressWildcards RequestBody>,
    ): Call<JsonElement>

    @FormUrlEncoded
    @POST("/api/shop/application/process")
    fun finalApplicationRequest(@FieldMap hashMap: HashMap<String, String>): Call<JsonElement>

    /**
     * This path has no leading slash, so Retrofit resolves it against the base URL's path, while
     * the other paths resolve from the host root.
     */
    @FormUrlEncoded
    @POST("api/shop/session/login")
    fun doLogin(@FieldMap hashMap: HashMap<String, String>): Call<JsonElement>

    @FormUrlEncoded
    @POST("/api/shop/utility/states")
    fun getStatesList(@FieldMap hashMap: HashMap<String, String>): Call<JsonElement>

    @GET("/api/shop/upload/oldData")
    fun getPreviousApplication(@QueryMap hashMap: HashMap<String, String>): Call<JsonElement>

    @GET("/api/shop/application/panConfig")
    fun getPanConfig(@QueryMap hashMap: HashMap<String, String>): Call<JsonElement>

    @Multipart
    @POST("/api/shop/upload/docFront")
    fun uploadAAdharFront(
        @Part image: MultipartBody.Part,
        @PartMap map: Map<String, @JvmSuppressWildcards RequestBody>,
    ): Call<JsonElement>

    @Multipart
    @POST("/api/shop/upload/docBack")
    fun uploadAAdharBack(
        @Part image: MultipartBody.Part,
        @PartMap map: Map<String, @JvmSuppressWildcards RequestBody>,
    ): Call<JsonElement>

    @Multipart
    @POST("/api/shop/upload/profilePic")
    fun uploadProfilePic(
        @Part image: MultipartBody.Part,
        @PartMap map: Map<String, @JvmSuppressWildcards RequestBody>,
    ): Call<JsonElement>
}
