package com.dranono.pay1.banking_service.remit.entity

/**
 * A bank's transfer success rate as the bank status check gives it: the bank's id, its name, the
 * percentage of transfers that went through and the colour its bar is drawn in.
 */
data class BankSuccessRatio(
    val id: String,
    val name: String,
    val percent: Int,
    val color: String
)
