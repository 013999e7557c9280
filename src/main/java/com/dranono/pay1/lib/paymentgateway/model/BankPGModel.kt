package com.dranono.pay1.lib.paymentgateway.model

import com.google.gson.annotations.SerializedName

/** A net banking bank: its name, its code for the gateway and its logo; isChecked is the pick. */
data class BankPGModel(
    @SerializedName("bank_name") val bankName: String?,
    @SerializedName("bank_code") val bankCode: String?,
    @SerializedName("url") val url: String?,
    @Transient var isChecked: Boolean = false
)
