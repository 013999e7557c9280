package com.melletra.pay1.noncore.shop1.model

/**
 * A product line of a past order.
 */
data class Product(
    val product_id: Int,
    val product_name: String,
    val quantity: Int,
    val price: Int,
    val sell_price: Int,
    val amount: Int,
    val thumbnail: String,
    val remarks: String,
    val order_status: String
)
