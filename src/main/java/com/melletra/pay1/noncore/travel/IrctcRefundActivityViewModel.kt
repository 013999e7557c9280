/*
 * Loads a user's pending IRCTC refunds and asks the server to start a single refund, passing
 * results to the screen through LiveData. Both public methods launch on viewModelScope, turn the
 * loading flag on, run a blocking network call on the IO dispatcher, and turn the flag off in a
 * finally block whatever the outcome. The refund list and error text go to shared LiveData, while
 * each refund request gets its own LiveData holding the server's description or an error string.
 */
package com.melletra.pay1.noncore.travel

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dranono.pay1.lib.Pay1Library
import com.dranono.pay1.lib.paymentgateway.network.PaymentGatewayServices
import com.melletra.pay1.noncore.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

class IrctcRefundActivityViewModel(application: Application) : AndroidViewModel(application) {
    private val tickets = MutableLiveData<List<Tickets>>()
    private val alertMessage = MutableLiveData<String>()
    private val isLoading = MutableLiveData<Boolean>()
    private val context: Context
        get() = getApplication()

    val alertMessageObserver: LiveData<String>
        get() = alertMessage
    val loadingObserver: LiveData<Boolean>
        get() = isLoading
    val ticketsObserver: LiveData<List<Tickets>>
        get() = tickets

    /**
     * Each call returns a fresh LiveData, so the caller must observe the returned object to learn
     * the outcome; failures here never reach alertMessage.
     */
    fun initiatePendingRefund(pnr: String, cancellationId: String): LiveData<String> {
        val status = MutableLiveData<String>()
        viewModelScope.launch {
            // The finally block clears the loading flag even after an exception, so a failed call
            // cannot leave the spinner showing.
            isLoading.postValue(true)
            try {
                val responseDesc = initiatePendingRefundInternal(pnr, cancellationId)
                status.postValue(responseDesc)
            } catch (e: Exception) {
                status.postValue(context.getString(R.string.error))
            } finally {
                isLoading.postValue(false)
            }
        }
        return status
    }

    fun requestPendingRefunds() {
        viewModelScope.launch {
            isLoading.postValue(true)
            try {
                requestPendingRefundsInternal()
            } catch (e: Exception) {
                alertMessage.postValue(context.getString(R.string.error))
            } finally {
                isLoading.postValue(false)
            }
        }
    }

    private suspend fun initiatePendingRefundInternal(pnr: String, cancellationId: String): String {
        // execute() blocks, so the request runs on Dispatchers.IO; withContext rethrows any
        // network error or JSONException into the launching coroutine, whose catch turns it into
        // the error string.
        return withContext(Dispatchers.IO) {
            val api = PaymentGatewayServices.getIrctcReports(getApplication())
            // The four credential fields match the ones the refund list request sends, with the
            // PNR and cancellation id added.
            val map = HashMap<String, String?>()
            map["user_id"] = Pay1Library.getUserId()
            map["token"] = Pay1Library.getUserToken()
            map["app_name"] = Pay1Library.getAppName()
            map["version_code"] = Pay1Library.getVersionCode()
            map["pnr"] = pnr
            map["cancellation_id"] = cancellationId
            val response = api.initiatePendingRefund(map).execute()
            if (response.isSuccessful) {
                val json = JSONObject(response.body().toString())
                // If the "description" key is missing, this throws, and the caller posts the
                // generic error instead.
                json.getString("description")
            } else {
                context.getString(R.string.error)
            }
        }
    }

    private suspend fun requestPendingRefundsInternal() {
        withContext(Dispatchers.IO) {
            val api = PaymentGatewayServices.getIrctcReports(getApplication())
            val map = HashMap<String, String?>()
            map["user_id"] = Pay1Library.getUserId()
            map["token"] = Pay1Library.getUserToken()
            map["app_name"] = Pay1Library.getAppName()
            map["version_code"] = Pay1Library.getVersionCode()
            val response = api.getRefundStatus(map).execute()
            if (response.isSuccessful) {
                val list: MutableList<Tickets> = ArrayList()
                val jsonPnr = JSONObject(response.body().toString())
                // For any status other than success, nothing is posted, so tickets and the alert
                // keep their old values and only the loading flag changes.
                if (jsonPnr.optString("status").equals("success", ignoreCase = true)) {
                    val cancellationArray = jsonPnr.getJSONArray("all_refunds")
                    for (i in 0 until cancellationArray.length()) {
                        val cancellationObject = cancellationArray.getJSONObject(i)
                        // Only the PNR, route, train, status and cancellation fields come from
                        // this response, and the blank strings fill the other constructor slots.
                        val ticket = Tickets(
                                "",
                                "",
                                Pay1Library.getUserId(),
                                "",
                                "",
                                "",
                                cancellationObject.getString("pnr"),
                                cancellationObject.getString("boarding_date"),
                                cancellationObject.getString("to"),
                                cancellationObject.getString("from"),
                                cancellationObject.getString("train_no"),
                                "",
                                cancellationObject.getString("status"),
                                cancellationObject.getString("cancellation_id")
                        )
                        // A missing key in any entry throws and discards the whole list, not just
                        // that entry.
                        ticket.redirectFlag = cancellationObject.getString("redirect_flag")
                        list.add(ticket)
                    }
                    // The new list replaces the previous value entirely, and an empty all_refunds
                    // array posts an empty list.
                    tickets.postValue(list)
                }
            } else {
                alertMessage.postValue(context.getString(R.string.error))
            }
        }
    }
}
