/*
 * Wraps four ShopOne server calls, each passing its parameter map unchanged to the matching
 * ShopOneApi method through the inherited safeApiResult and returning a Resource of raw JSON.
 */
package com.melletra.pay1.noncore.shop1.repositories

import com.google.gson.JsonElement
import com.melletra.pay1.noncore.shop1.network.SafeApiRequest
import com.melletra.pay1.noncore.shop1.network.ShopOneApi
import com.melletra.pay1.noncore.shop1.util.Resource

import java.util.HashMap

class ShopOneProductDetailsRepository(private val api: ShopOneApi) : SafeApiRequest() {
    /**
     * Suspends until the request finishes, so it must be called from a coroutine.
     */
    suspend fun getProductDetails(param: HashMap<String, String>): Resource<JsonElement> {
        return safeApiResult { api.productDetails(param) }
    }

    /**
     * The map is sent exactly as given; no keys are added or checked here.
     */
    suspend fun checkPinCodeAvailable(param: HashMap<String, String>): Resource<JsonElement> {
        return safeApiResult { api.checkPinCodeAvailable(param) }
    }

    suspend fun addToCart(param: HashMap<String, String>): Resource<JsonElement> {
        return safeApiResult { api.addToCart(param) }
    }
    suspend fun updateCart(param: HashMap<String, String>): Resource<JsonElement> {
        return safeApiResult { api.updateCart(param) }
    }

}
