package com.melletra.pay1.noncore.supplychain.network

import android.content.Context
import com.dranono.pay1.lib.network.AuthenticationInterceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Builds the supply chain (khata, invoices, payments) API client; each call gives a new client
 * with the app's session headers.
 */
object SupplyChainService {

    private const val BASE_URL = "https://supplychain.example/api/v1/"

    fun getSupplyChainService(context: Context): SupplyChainAPI {
        val client = OkHttpClient.Builder()
            .readTimeout(3, TimeUnit.MINUTES)
            .connectTimeout(60, TimeUnit.SECONDS)
            .addInterceptor(AuthenticationInterceptor(context))
            .build()
        return Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .build()
            .create(SupplyChainAPI::class.java)
    }
}
