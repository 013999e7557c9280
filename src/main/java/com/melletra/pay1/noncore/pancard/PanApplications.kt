package com.melletra.pay1.noncore.pancard

/**
 * One PAN application of the retailer, as the application lists give it.
 */
data class PanApplications(
    val id: Int,
    val txn_status: String,
    val ack_no: String,
    val amount: Int,
    val created_date: String,
    val type: String
)
