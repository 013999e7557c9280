/*
 * Adds and lists user addresses via ShopOneApi. Both calls forward the parameter map unchanged
 * through safeApiResult, which gives Resource.Success with raw JSON or Resource.Error with a
 * message.
 */
package com.melletra.pay1.noncore.shop1.repositories

import com.google.gson.JsonElement
import com.melletra.pay1.noncore.shop1.network.SafeApiRequest
import com.melletra.pay1.noncore.shop1.network.ShopOneApi
import com.melletra.pay1.noncore.shop1.util.Resource
import java.util.HashMap

class ShopOneAddressRepository(
        private val api: ShopOneApi
) : SafeApiRequest() {

    suspend fun addAddress(param: HashMap<String, String>): Resource<JsonElement> = safeApiResult { api.addNewAddresses(param) }

    suspend fun getAddresses(param: HashMap<String, String>): Resource<JsonElement> = safeApiResult { api.getUserAddresses(param) }
}
