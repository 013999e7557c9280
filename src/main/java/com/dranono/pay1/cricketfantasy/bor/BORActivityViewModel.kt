/*
 * Fetches a status for the current user from the API and publishes the outcome through three
 * LiveData streams: loading, alert message and a URL. fetch starts fetchInfo in viewModelScope.
 * fetchInfo runs on the IO dispatcher, sets loading to true, makes a blocking Retrofit call, and
 * then posts either the URL or an alert. Loading is reset to false in finally. The ApiInterface is
 * built on first use and then reused.
 */
package com.dranono.pay1.cricketfantasy.bor

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dranono.pay1.cricketfantasy.network.ApiInterface
import com.dranono.pay1.cricketfantasy.network.Client
import com.dranono.pay1.cricketfantasy.ui.trivia.AlertMessage
import com.dranono.pay1.lib.Pay1Library
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BORActivityViewModel(application: Application) : AndroidViewModel(application) {

    private val isLoading = MutableLiveData<Boolean>()
    private val alertMessage = MutableLiveData<AlertMessage>()
    private val borUrl = MutableLiveData<String>()
    private var mApi: ApiInterface? = null
    /**
     * Uses postValue rather than setValue because it runs off the main thread. Any exception, such
     * as a bad HTTP code or a missing JSON field, becomes the generic "Error" alert.
     */
    private suspend fun fetchInfo()  {
        withContext(Dispatchers.IO) {
            isLoading.postValue(true)
            try {
                val userId = Pay1Library.getUserId()
                val userToken = Pay1Library.getUserToken()
                val requestGetInfo = getApi().getBkbStatus(userId, userToken, "retailer")
                val response = requestGetInfo.execute()
                // Turns a non-2xx response into an exception so the catch block posts the alert.
                if (!response.isSuccessful) throw IOException("statusCode = " + response.code())
                val responseObject = response.body()
                // If the body is null or not a JSON object, nothing is posted apart from the
                // loading updates.
                responseObject?.asJsonObject?.apply {
                    if (this["status"].asString == "success") {
                        borUrl.postValue(this["bor_url"].asString)
                    } else {
                        val message = this["message"].asString
                        alertMessage.postValue(AlertMessage(message, true))
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                alertMessage.postValue(AlertMessage("Error",true))
            } finally {
                isLoading.postValue(false)
            }
        }
    }


    /**
     * Builds the Retrofit interface once and stores it in mApi, so later fetches reuse it.
     */
    private fun getApi(): ApiInterface {
        if (mApi == null) {
            mApi = Client.getTokenRetrofit().create(ApiInterface::class.java)
        }
        return mApi!!
    }
    /**
     * Because the coroutine runs in viewModelScope, it is cancelled when this ViewModel is
     * cleared.
     */
    fun fetch() {
        viewModelScope.launch {
            fetchInfo()
        }
    }

    fun getAlertMessageObserver(): LiveData<AlertMessage> {
        return alertMessage
    }

    fun getBorUrlObserver(): LiveData<String> {
        return borUrl
    }

    fun getLoadingObserver(): LiveData<Boolean> {
        return isLoading
    }

    fun setLoading(isLoading: Boolean) {
        this.isLoading.postValue(isLoading)
    }

}
