package com.melletra.pay1.noncore.shop1.model

/**
 * A product in the cart: productPrice is the selling price, productMrp the list price shown
 * struck through.
 */
data class CartItem(
    val productName: String,
    val productImage: String,
    var productPrice: Int,
    val productMrp: Int,
    var productQty: Int,
    val productID: Int
)
