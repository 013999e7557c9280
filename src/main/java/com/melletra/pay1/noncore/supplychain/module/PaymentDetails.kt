package com.melletra.pay1.noncore.supplychain.module

/**
 * A payment made to a distributor on a khata, as the payment list gives it.
 */
data class PaymentDetails(
    val payment_id: Int,
    val distributor_name: String,
    val amount: Int,
    val mode: String,
    val timestamp: String,
    val payment_status: String
)
