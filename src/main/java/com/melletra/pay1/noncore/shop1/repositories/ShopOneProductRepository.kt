/*
 * Loads the product list by passing the caller's parameter map to ShopOneApi.productList through
 * safeApiResult and returning the response as a Resource of raw JSON.
 */
package com.melletra.pay1.noncore.shop1.repositories

import com.google.gson.JsonElement
import com.melletra.pay1.noncore.shop1.network.SafeApiRequest
import com.melletra.pay1.noncore.shop1.network.ShopOneApi
import com.melletra.pay1.noncore.shop1.util.Resource

import java.util.HashMap

class ShopOneProductRepository(private val api: ShopOneApi) : SafeApiRequest() {
    suspend fun getProdutList(param: HashMap<String, String>): Resource<JsonElement> {
        return safeApiResult { api.productList(param) }
    }
}
