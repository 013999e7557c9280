/*
 * Holds product-detail, cart, add-to-cart and pincode-check results as LiveData of
 * Resource-wrapped JSON. Each request method passes Coroutines.ioThenMain a repository call and a
 * callback that stores what it receives in the matching private MutableLiveData. The getters
 * return those holders as LiveData, and all requests share one job field.
 */
package com.melletra.pay1.noncore.shop1.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.JsonElement
import com.melletra.pay1.noncore.shop1.repositories.ShopOneProductDetailsRepository
import com.melletra.pay1.noncore.shop1.util.Coroutines
import com.melletra.pay1.noncore.shop1.util.Resource

import java.util.HashMap

import kotlinx.coroutines.Job

class ShopOneProductDetailsViewModel(
    private val repository: ShopOneProductDetailsRepository
) : ViewModel() {

    private val _productDetails = MutableLiveData<Resource<JsonElement>>()
    private val _cartDetails = MutableLiveData<Resource<JsonElement>>()
    private val _addToCart = MutableLiveData<Resource<JsonElement>>()
    private val _checkPinCodeAvailable = MutableLiveData<Resource<JsonElement>>()

    /**
     * Every request overwrites this field, so it refers only to the most recently started request.
     */
    private var job : Job?=null

    fun addToCart(params : HashMap<String,String>){
        job = Coroutines.ioThenMain(
            {repository.addToCart(params)},
            {_addToCart.value = it}
        )
    }

    fun checkPinCodeAvailable(params : HashMap<String,String>){
        job = Coroutines.ioThenMain(
            {repository.checkPinCodeAvailable(params)},
            {_checkPinCodeAvailable.value = it}
        )
    }

    /**
     * Observers get only the values that addToCart sets, and calling this getter starts no
     * request.
     */
    fun getAddToCart() : LiveData<Resource<JsonElement>>{
        return _addToCart
    }


    fun getCheckPinCodeAvailable() : LiveData<Resource<JsonElement>>{
        return _checkPinCodeAvailable
    }

    /**
     * Only updateCart writes _cartDetails, so this carries update results.
     */
    fun getCartDetails() : LiveData<Resource<JsonElement>>{
        return _cartDetails
    }

    fun getProductDetails() : LiveData<Resource<JsonElement>> {
        return _productDetails
    }


    override fun onCleared() {
        super.onCleared()
        // Cancels only the last assigned job, and does nothing when no request was ever made.
        job?.cancel()
    }


    fun updateCart(params : HashMap<String,String>){
        job = Coroutines.ioThenMain(
            {repository.updateCart(params)},
            {_cartDetails.value = it}
        )
    }



    /**
     * Unlike the no-argument overload, this one starts the load, and the result reaches observers
     * of getProductDetails().
     */
    fun getProductDetails(params : HashMap<String,String>){
        job = Coroutines.ioThenMain(
            {repository.getProductDetails(params)},
            {_productDetails.value = it}
        )
    }




}
