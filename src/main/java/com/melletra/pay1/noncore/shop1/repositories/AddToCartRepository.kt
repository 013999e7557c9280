/*
 * Exposes cart operations over ShopOneApi. Each passes the caller's string parameters unchanged to
 * one endpoint and returns the raw JSON wrapped by safeApiResult, so failures arrive as
 * Resource.Error rather than exceptions.
 */
package com.melletra.pay1.noncore.shop1.repositories

import com.google.gson.JsonElement
import com.melletra.pay1.noncore.shop1.network.SafeApiRequest
import com.melletra.pay1.noncore.shop1.network.ShopOneApi
import com.melletra.pay1.noncore.shop1.util.Resource
import java.util.HashMap

class AddToCartRepository(private val api: ShopOneApi) : SafeApiRequest() {
    suspend fun getCartDetails(param: HashMap<String, String>): Resource<JsonElement> = safeApiResult { api.getCartDetails(param) }

    suspend fun getCouponDetails(param: HashMap<String, String>): Resource<JsonElement> = safeApiResult { api.applyCoupon(param) }

    suspend fun updateCart(param: HashMap<String, String>): Resource<JsonElement> = safeApiResult { api.updateCart(param) }
}
