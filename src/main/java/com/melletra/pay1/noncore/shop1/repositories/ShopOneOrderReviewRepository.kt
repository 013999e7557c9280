/*
 * Loads the user's addresses through the same endpoint ShopOneAddressRepository uses, and places
 * an order. Each call returns raw JSON wrapped in a Resource by safeApiResult, so errors never
 * surface as exceptions.
 */
package com.melletra.pay1.noncore.shop1.repositories

import com.google.gson.JsonElement
import com.melletra.pay1.noncore.shop1.network.SafeApiRequest
import com.melletra.pay1.noncore.shop1.network.ShopOneApi
import com.melletra.pay1.noncore.shop1.util.Resource
import java.util.HashMap

class ShopOneOrderReviewRepository(
        private val api: ShopOneApi
) : SafeApiRequest() {

    suspend fun getUserAddresses(param: HashMap<String, String>): Resource<JsonElement> = safeApiResult { api.getUserAddresses(param) }

    suspend fun placeOrder(param: HashMap<String, String>): Resource<JsonElement> = safeApiResult { api.placeOrder(param) }


}
