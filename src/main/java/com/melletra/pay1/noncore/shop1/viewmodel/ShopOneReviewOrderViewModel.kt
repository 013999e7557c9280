/*
 * Holds two LiveData results, the user's addresses and the outcome of placing an order, each
 * filled by handing a repository call and a setter to Coroutines.ioThenMain. The setter assigns
 * LiveData.value directly, which LiveData allows only on the main thread. Both requests store
 * their Job in one shared field, so onCleared cancels only the most recently started request.
 */
package com.melletra.pay1.noncore.shop1.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.JsonElement
import com.melletra.pay1.noncore.shop1.repositories.ShopOneOrderReviewRepository
import com.melletra.pay1.noncore.shop1.util.Coroutines
import com.melletra.pay1.noncore.shop1.util.Resource
import java.util.HashMap
import kotlinx.coroutines.Job

class ShopOneReviewOrderViewModel(private val repository: ShopOneOrderReviewRepository) :
    ViewModel() {
    /**
     * A later request overwrites this reference without cancelling the earlier job.
     */
    private var job: Job? = null

    private val _userAddressess = MutableLiveData<Resource<JsonElement>>()

    private val _placeOrder= MutableLiveData<Resource<JsonElement>>()

    fun getAddress(params: HashMap<String, String>) {
        job = Coroutines.ioThenMain(
            { repository.getUserAddresses(params) },
            { _userAddressess.value = it }
        )
    }

    val placeOrder: LiveData<Resource<JsonElement>>
        get() = _placeOrder


    val userAddress: LiveData<Resource<JsonElement>>
        get() = _userAddressess

    public override fun onCleared() {
        super.onCleared()
        job?.cancel()
    }

    fun placeOrder(params: HashMap<String, String>) {
        job = Coroutines.ioThenMain(
            { repository.placeOrder(params) },
            { _placeOrder.value = it }
        )
    }
}
