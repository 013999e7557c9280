package com.melletra.pay1.noncore.shop1.model

/**
 * A past order of the shop user with its product lines.
 */
data class MyOrder(
    val id: Int,
    val order_no: String,
    val order_date: String,
    val total: String,
    val remarks: String,
    val products: List<Product>
)
