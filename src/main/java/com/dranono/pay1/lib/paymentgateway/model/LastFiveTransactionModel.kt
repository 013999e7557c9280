package com.dranono.pay1.lib.paymentgateway.model

import com.google.gson.annotations.SerializedName

/** One of the last top-ups through the payment gateway: its amount and when it was asked for. */
data class LastFiveTransactionModel(
    @SerializedName("amount") val amount: String?,
    @SerializedName("created_at") val created_at: String?
)
