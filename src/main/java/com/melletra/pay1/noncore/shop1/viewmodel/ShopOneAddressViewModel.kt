/*
 * Loads and adds user addresses. getAddress and addAddress each send their parameter map to
 * ShopOneAddressRepository through Coroutines.ioThenMain and store the returned Resource in
 * separate LiveData, userAddress or addAddress. Only the Job from the latest call is held, and
 * onCleared cancels it when the ViewModel is discarded.
 */
package com.melletra.pay1.noncore.shop1.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.JsonElement
import com.melletra.pay1.noncore.shop1.repositories.ShopOneAddressRepository
import com.melletra.pay1.noncore.shop1.util.Coroutines
import com.melletra.pay1.noncore.shop1.util.Resource
import java.util.HashMap
import kotlinx.coroutines.Job

class ShopOneAddressViewModel(
    private val repository: ShopOneAddressRepository
):ViewModel(){
    private var job: Job? = null

    private val _userAddressess = MutableLiveData<Resource<JsonElement>>()
    val userAddress: LiveData<Resource<JsonElement>>
        get() = _userAddressess


    private val _addAddress = MutableLiveData<Resource<JsonElement>>()
    val addAddress: LiveData<Resource<JsonElement>>
        get() = _addAddress

    /**
     * The result goes to _addAddress, not _userAddressess, so observers of userAddress see no
     * change until getAddress runs again.
     */
    fun addAddress(params: HashMap<String, String>) {
        job = Coroutines.ioThenMain(
            { repository.addAddress(params) },
            { _addAddress.value = it }
        )
    }

    fun getAddress(params: HashMap<String, String>) {
        job = Coroutines.ioThenMain(
            { repository.getAddresses(params) },
            { _userAddressess.value = it }
        )
    }

    override fun onCleared() {
        super.onCleared()
        job?.cancel()
    }
}
