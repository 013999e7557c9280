/*
 * Declares the Retrofit endpoints for invoices, payments, khata data, customers and unread
 * notifications. Each returns an untyped Gson JsonElement inside a Call that the caller runs or
 * enqueues. Requests are sent in three styles: query maps on GET, form-encoded field maps or a
 * single req field on POST, and one multipart upload.
 */
package com.melletra.pay1.noncore.supplychain.network

import com.google.gson.JsonElement
import java.util.HashMap
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.Call

interface SupplyChainAPI {

    @GET("retailer/invoice/list")
    fun invoiceList(@QueryMap requestMap: HashMap<String, String>): Call<JsonElement>

    @GET("retailer/payment/list")
    fun paymentList(@QueryMap requestMap: HashMap<String, String>): Call<JsonElement>

    @FormUrlEncoded
    @POST(" retailer/payment/process")
    fun makePayment(@FieldMap requestMap: HashMap<String, String>): Call<JsonElement>

    /**
     * The req-style endpoints take the whole request as one pre-built string in the form field
     * named req.
     */
    @FormUrlEncoded
    @POST(" khataSummary")
    fun khataSummary(@Field("req") request: String): Call<JsonElement>

    @FormUrlEncoded
    @POST(" userKhataInfo")
    fun userKhataInfo(@Field("req") request: String): Call<JsonElement>

    @FormUrlEncoded
    @POST(" customerKhata")
    fun addCustomerWithoutDoc(@Field("req") request: String): Call<JsonElement>

    /**
     * Sends one file part plus a map of named text parts. The wildcard suppression makes the Java
     * signature Map<String, RequestBody> rather than a wildcard type, so Retrofit sees the exact
     * value type.
     */
    @Multipart
    @POST(" customerKhata")
    fun customerKhata(@Part documents: MultipartBody.Part, @PartMap request: Map<String, @JvmSuppressWildcards RequestBody>): Call<JsonElement>

    @FormUrlEncoded
    @POST(" addCustomer")
    fun addCustomer(@Field("req") request: String): Call<JsonElement>

    @FormUrlEncoded
    @POST("retailer/notification/unread")
    fun notificationList(@FieldMap requestMap: HashMap<String, String>): Call<JsonElement>

    @FormUrlEncoded
    @POST("retailer/khata/list")
    fun khataList(@FieldMap requestMap: HashMap<String, String>): Call<JsonElement>

}
