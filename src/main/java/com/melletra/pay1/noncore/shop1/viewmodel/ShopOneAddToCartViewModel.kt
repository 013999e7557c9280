/*
 * Serves the cart screen. Each public method passes its parameter map to AddToCartRepository
 * inside Coroutines.ioThenMain and writes the returned Resource to a LiveData that observers
 * watch. Cart updates and cart reads share cartDetails, coupon lookups go to couponDetails, and
 * onCleared cancels the last started Job.
 */
package com.melletra.pay1.noncore.shop1.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.JsonElement
import com.melletra.pay1.noncore.shop1.repositories.AddToCartRepository
import com.melletra.pay1.noncore.shop1.util.Coroutines
import com.melletra.pay1.noncore.shop1.util.Resource
import java.util.HashMap
import kotlinx.coroutines.Job

class ShopOneAddToCartViewModel(
    private val repository: AddToCartRepository
) : ViewModel() {

    private var job: Job? = null

    private val _cartDetails = MutableLiveData<Resource<JsonElement>>()
    val cartDetails: LiveData<Resource<JsonElement>>
        get() = _cartDetails

    private val _couponDetais = MutableLiveData<Resource<JsonElement>>()
    val couponDetails: LiveData<Resource<JsonElement>>
        get() = _couponDetais

    override fun onCleared() {
        super.onCleared()
        job?.cancel()
    }

    /**
     * This writes to the same cartDetails stream as getCartDetails, so the stream alone does not
     * show which call produced a value.
     */
    fun updateCart(params: HashMap<String, String>) {
        job = Coroutines.ioThenMain(
            { repository.updateCart(params) },
            { _cartDetails.value = it }
        )
    }
    fun getCartDetails(params: HashMap<String, String>) {
        job = Coroutines.ioThenMain(
            { repository.getCartDetails(params) },
            { _cartDetails.value = it }
        )
    }

    fun getCouponDetails(params: HashMap<String, String>) {
        job = Coroutines.ioThenMain(
            { repository.getCouponDetails(params) },
            { _couponDetais.value = it }
        )
    }
}
