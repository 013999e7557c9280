/*
 * Declares Retrofit POST endpoints for a phone-ordering and refund service. Each call returns a
 * Call<JsonElement> with the raw JSON, which the caller must enqueue or execute and then parse.
 * Every endpoint except refund creation is form-encoded and sends each entry of the given string
 * map as one form field.
 */
package com.dranono.pay1distributor.UI.dhanak.network

import com.google.gson.JsonElement
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.Call

interface DhanakServiceAPI {

    @POST("v1/phones")
    @FormUrlEncoded
    fun getPhoneList(
        @FieldMap hashMap: HashMap<String, String>
    ): Call<JsonElement>

    @POST("v1/create/address")
    @FormUrlEncoded
    fun createAddress(
        @FieldMap hashMap: HashMap<String, String>
    ): Call<JsonElement>

    @POST("v1/create/order")
    @FormUrlEncoded
    fun createOrder(
        @FieldMap hashMap: HashMap<String, String>
    ): Call<JsonElement>

    @POST("v1/orders")
    @FormUrlEncoded
    fun listOrder(
        @FieldMap hashMap: HashMap<String, String>
    ): Call<JsonElement>

    @POST("v1/deliveryCharge")
    @FormUrlEncoded
    fun deliveryCharge(
        @FieldMap hashMap: HashMap<String, String>
    ): Call<JsonElement>

    @POST("v1/showIcon")
    @FormUrlEncoded
    fun showIcon(
        @FieldMap hashMap: HashMap<String, String>
    ): Call<JsonElement>

    /**
     * Multipart rather than form-encoded so that files can be uploaded. Each map key names a text
     * part, and each MultipartBody.Part in files already carries its own name and body.
     */
    @POST("v1/create/refund")
    @Multipart
    fun createRefund(
        @PartMap hashMap: Map<String, RequestBody>,
        @Part files: ArrayList<MultipartBody.Part>
    ): Call<JsonElement>

    @POST("v1/list-refunds")
    @FormUrlEncoded
    fun listRefunds(
        @FieldMap hashMap: HashMap<String, String>
    ): Call<JsonElement>

}
