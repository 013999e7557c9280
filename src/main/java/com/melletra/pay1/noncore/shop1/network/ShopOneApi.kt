/*
 * Declares the Shop One form-post endpoints as Retrofit suspend functions. Each takes the caller's
 * field map and returns the whole Response with a raw JsonElement body, so callers check the HTTP
 * status and parse the JSON themselves. The companion invoke lets ShopOneApi() be written like a
 * constructor, and it builds a new OkHttp and Retrofit client on every call.
 */
package com.melletra.pay1.noncore.shop1.network

import com.google.gson.JsonElement
import com.melletra.pay1.noncore.BuildConfig
import okhttp3.OkHttpClient
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import java.util.HashMap
import java.util.concurrent.TimeUnit

/**
 * Shop One endpoints: form posts of the caller's map, each reply left as raw JSON. ShopOneApi()
 * builds a client against BuildConfig.SHOP_ONE_URL.
 */
interface ShopOneApi {

    /**
     * Every endpoint is form-encoded, and the map keys become the form field names, such as token
     * and user_id for the product list.
     */
    @FormUrlEncoded
    @POST("api/products/list")
    suspend fun productList(@FieldMap params: HashMap<String, String>): Response<JsonElement>

    @FormUrlEncoded
    @POST("api/products/details")
    suspend fun productDetails(@FieldMap params: HashMap<String, String>): Response<JsonElement>

    @FormUrlEncoded
    @POST("api/products/pincode-check")
    suspend fun checkPinCodeAvailable(@FieldMap params: HashMap<String, String>): Response<JsonElement>

    @FormUrlEncoded
    @POST("api/cart/add")
    suspend fun addToCart(@FieldMap params: HashMap<String, String>): Response<JsonElement>

    @FormUrlEncoded
    @POST("api/cart/update")
    suspend fun updateCart(@FieldMap params: HashMap<String, String>): Response<JsonElement>

    @FormUrlEncoded
    @POST("api/cart/details")
    suspend fun getCartDetails(@FieldMap params: HashMap<String, String>): Response<JsonElement>

    @FormUrlEncoded
    @POST("api/cart/apply-coupon")
    suspend fun applyCoupon(@FieldMap params: HashMap<String, String>): Response<JsonElement>

    @FormUrlEncoded
    @POST("api/address/list")
    suspend fun getUserAddresses(@FieldMap params: HashMap<String, String>): Response<JsonElement>

    @FormUrlEncoded
    @POST("api/address/add")
    suspend fun addNewAddresses(@FieldMap params: HashMap<String, String>): Response<JsonElement>

    @FormUrlEncoded
    @POST("api/order/place")
    suspend fun placeOrder(@FieldMap params: HashMap<String, String>): Response<JsonElement>

    @FormUrlEncoded
    @POST("api/order/history")
    suspend fun orderHistory(@FieldMap params: HashMap<String, String>): Response<JsonElement>

    companion object {
        // Each call creates a fresh client and Retrofit instance, so reusing the returned object
        // avoids rebuilding them for every request.
        operator fun invoke(): ShopOneApi {
            // A read may take up to three minutes and a connection up to 60 seconds before the
            // call fails with a timeout.
            val client = OkHttpClient.Builder()
                .readTimeout(3, TimeUnit.MINUTES)
                .connectTimeout(60, TimeUnit.SECONDS)
                .build()
            // Gson turns each body into a JsonElement. Retrofit rejects a base URL that does not
            // end with a slash.
            return Retrofit.Builder()
                .baseUrl(BuildConfig.SHOP_ONE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build()
                .create(ShopOneApi::class.java)
        }
    }
}
