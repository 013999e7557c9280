package com.melletra.pay1.noncore.shop1.model

/**
 * A product of the shop's product list; price is the selling price and percent_off the discount
 * on the mrp as shown.
 */
data class Data(
    val brand_name: String,
    val product_category: String,
    val id: Int,
    val mrp: Int,
    val name: String,
    val percentOff: Double,
    val sell_price: Int,
    val thumbnail: String
) {
    val price: Int
        get() = sell_price

    val percent_off: String
        get() = if (percentOff % 1.0 == 0.0) percentOff.toInt().toString() else percentOff.toString()
}
