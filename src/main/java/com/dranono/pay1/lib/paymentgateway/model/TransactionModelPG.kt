package com.dranono.pay1.lib.paymentgateway.model

import com.google.gson.annotations.SerializedName

/** One row of the payment gateway top-up history: amount, time and the status note. */
data class TransactionModelPG(
    @SerializedName("amount") val amount: String?,
    @SerializedName("timestamp") val timestamp: String?,
    @SerializedName("note") val note: String?
)
