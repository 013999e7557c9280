/*
 * Fetches order history through ShopOneApi.orderHistory and returns the raw JSON as a Resource, so
 * request failures become Resource.Error instead of exceptions.
 */
package com.melletra.pay1.noncore.shop1.repositories

import com.google.gson.JsonElement
import com.melletra.pay1.noncore.shop1.network.SafeApiRequest
import com.melletra.pay1.noncore.shop1.network.ShopOneApi
import com.melletra.pay1.noncore.shop1.util.Resource
import java.util.HashMap

class MyOrderRepository(private val api: ShopOneApi) : SafeApiRequest() {
    suspend fun getMyOrder(params: HashMap<String, String>): Resource<JsonElement> = safeApiResult { api.orderHistory(params) }
}
