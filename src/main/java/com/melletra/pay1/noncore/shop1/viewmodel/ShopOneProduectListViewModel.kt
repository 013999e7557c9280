/*
 * Loads a product list through the repository and publishes the Resource-wrapped JSON result as
 * LiveData for observers.
 */
package com.melletra.pay1.noncore.shop1.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.JsonElement
import com.melletra.pay1.noncore.shop1.repositories.ShopOneProductRepository
import com.melletra.pay1.noncore.shop1.util.Coroutines
import com.melletra.pay1.noncore.shop1.util.Resource

import java.util.HashMap

import kotlinx.coroutines.Job

class ShopOneProduectListViewModel(
    private val repository: ShopOneProductRepository
) : ViewModel() {

    /**
     * Each getProductList call replaces this field, so onCleared cancels only the latest request.
     */
    private var job : Job?=null
    private val _shopOneProducts = MutableLiveData<Resource<JsonElement>>()

    fun getProductList(parms : HashMap<String,String>){
        job = Coroutines.ioThenMain(
            {repository.getProdutList(parms)},
            {_shopOneProducts.value = it}
        )
    }

    /**
     * Returns the backing MutableLiveData typed as LiveData, so this type exposes no setter to
     * callers.
     */
    fun getShopOneProducts(): LiveData<Resource<JsonElement>>{
        return _shopOneProducts
    }

    override fun onCleared() {
        super.onCleared()
        job?.cancel()
    }


}
