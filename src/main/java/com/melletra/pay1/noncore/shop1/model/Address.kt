package com.melletra.pay1.noncore.shop1.model

/**
 * A delivery address of the shop user; isSelected marks the one chosen for the order.
 */
data class Address(
    val id: Int,
    val shipping_name: String,
    val shipping_address: String,
    val city: String,
    val state: String,
    val pincode: String,
    val mobile: String,
    var isSelected: Boolean = false
)
