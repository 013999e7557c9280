/*
 * Builds a new Retrofit client for the Dhanak API on each call. Its OkHttp client waits up to a
 * minute for connecting and for reading, and adds AuthenticationInterceptor to every request.
 * Bodies are converted with Gson.
 */
package com.dranono.pay1.ui.dhanak.network

import android.content.Context

import com.dranono.pay1.lib.Pay1Library
import com.dranono.pay1.lib.network.AuthenticationInterceptor
import com.dranono.pay1distributor.UI.dhanak.network.DhanakServiceAPI

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the Dhanak (phone store) client on the base URL the dashboard response stored
 * (Pay1Library.getDhanakBaseUrl), with the app's session headers.
 */
object DhanakService {

    fun getDhanakService(context: Context): DhanakServiceAPI {
        val client = OkHttpClient.Builder()
            .readTimeout(1, TimeUnit.MINUTES)
            .connectTimeout(60, TimeUnit.SECONDS)
            .addInterceptor(AuthenticationInterceptor(context))
            .build()

        // The base URL is read on every call, so a newly stored URL applies to the next client.
        // Retrofit rejects a URL that does not end in "/".
        return Retrofit.Builder()
            .baseUrl(Pay1Library.getDhanakBaseUrl())
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .build()
            .create(DhanakServiceAPI::class.java)
    }
}
