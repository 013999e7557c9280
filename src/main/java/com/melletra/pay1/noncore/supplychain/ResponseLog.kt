package com.melletra.pay1.noncore.supplychain

import android.util.Log
import retrofit2.Response

/**
 * Logs an unsuccessful supply chain reply: its status code and error body.
 */
fun <T> Response<T>.logError() {
    Log.e("SupplyChain", "HTTP " + code() + ": " + errorBody()?.string())
}
