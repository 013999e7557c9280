/*
 * Loads the user's points breakup for one series and exposes the results to the screen as
 * LiveData. fetch starts a coroutine in viewModelScope, and that coroutine runs the blocking
 * Retrofit call on the IO dispatcher, so every update goes through postValue. The loading flag is
 * raised before the request and cleared in finally on both success and failure. Failures and
 * unsuccessful responses become alerts marked to finish on read. seriesId must be set before fetch
 * is called.
 */
package com.dranono.pay1.cricketfantasy.ui.leaderboard

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dranono.pay1.cricketfantasy.data.remote.PointsBreakupResponse
import com.dranono.pay1.cricketfantasy.network.ApiInterface
import com.dranono.pay1.cricketfantasy.network.Client
import com.dranono.pay1.cricketfantasy.ui.trivia.AlertMessage
import com.dranono.pay1.lib.Pay1Library
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MyScoreActivityViewModel(application: Application) : AndroidViewModel(application) {

    private var mApi: ApiInterface? = null
    /**
     * Creates the Retrofit service on first access and reuses the stored instance on later
     * accesses.
     */
    private val api get() = mApi ?: run {
        mApi = Client.getRetrofitInstance().create(ApiInterface::class.java)
        mApi!!
    }

    var seriesId: String? = null
    private val contests = MutableLiveData<List<PointsBreakupResponse.Contest>>()
    private val banner = MutableLiveData<String?>()
    private val totalPoints = MutableLiveData<String?>()
    private val dailyPoints = MutableLiveData<String?>()
    private val isLoading = MutableLiveData<Boolean?>()
    private val alertMessage = MutableLiveData<AlertMessage?>()

    private suspend fun fetchInternal() = withContext(Dispatchers.IO) {
        isLoading.postValue(true)
        try {
            val userId = Pay1Library.getUserId()
            // The user id fills both the first and third arguments; a null seriesId throws here
            // and is caught below as the generic error alert.
            val bi = api.getPointsBreakup(
                userId,
                Pay1Library.getUserToken(),
                userId,
                seriesId!!
            ).execute()
            if (bi.isSuccessful) {
                val response = bi.body()
                if (response != null) {
                    if (response.isSuccess) {
                        // Only fields present in the response are posted, so a missing field
                        // leaves its previous value in place rather than clearing it.
                        response.contests?.let { contests.postValue(it) }
                        response.total?.let { totalPoints.postValue(it) }
                        response.dailyStrikePoints?.let { dailyPoints.postValue(it) }
                        response.banner?.let { banner.postValue(it) }
                    } else {
                        // A failed status without a description posts no alert at all, though the
                        // loading flag is still cleared in finally.
                        response.description?.let {
                            alertMessage.postValue(AlertMessage(message = it, finishOnRead = true))
                        }
                    }
                }
            } else {
                // Throwing sends an HTTP error status, such as 500, into the same catch as network
                // failures, which produces one generic alert.
                throw IOException("statusCode = ${bi.code()}")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            alertMessage.postValue(AlertMessage(message = "Error", finishOnRead = true))
        } finally {
            isLoading.postValue(false)
        }
    }

    fun fetch() {
        viewModelScope.launch {
            fetchInternal()
        }
    }


    /**
     * The public properties expose the mutable holders only as read-only LiveData, so observers
     * can read values but never set them.
     */
    val contestsObserver: LiveData<List<PointsBreakupResponse.Contest>> get() = contests
    val bannerObserver: LiveData<String?> = banner
    val totalPointsObserver: LiveData<String?> = totalPoints
    val dailyPointsObserver: LiveData<String?> = dailyPoints
    val loadingObserver: LiveData<Boolean?> = isLoading
    val alertMessageObserver: LiveData<AlertMessage?> = alertMessage

}
