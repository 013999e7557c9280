/*
 * Fetches the user's order list. getMyOrderList passes its parameters to MyOrderRepository inside
 * Coroutines.ioThenMain and stores the returned Resource in myOrderDetails, which observers read;
 * the started Job is kept so onCleared can cancel it.
 */
package com.melletra.pay1.noncore.shop1.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.JsonElement
import com.melletra.pay1.noncore.shop1.repositories.MyOrderRepository
import com.melletra.pay1.noncore.shop1.util.Coroutines
import com.melletra.pay1.noncore.shop1.util.Resource
import java.util.HashMap
import kotlinx.coroutines.Job

class MyOrderViewModel(
    private val repository: MyOrderRepository
):ViewModel(){
    private var job: Job? = null

    private val _myOrderDetails = MutableLiveData<Resource<JsonElement>>()
    val myOrderDetails: LiveData<Resource<JsonElement>>
        get() = _myOrderDetails
    /**
     * Each call replaces job, so onCleared cancels only the most recent request.
     */
    fun getMyOrderList(parms: HashMap<String,String>) {
        job = Coroutines.ioThenMain(
            { repository.getMyOrder(parms) },
            { _myOrderDetails.value = it }
        )
    }
    override fun onCleared() {
        super.onCleared()
        job?.cancel()
    }

}
