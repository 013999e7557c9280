package com.melletra.pay1.noncore.travel

/**
 * A travel service tile: its service id, name, icon, the request code of its registration and
 * the product ids it needs.
 */
data class Items(
    val serviceId: String,
    val itemName: String,
    val itemIcon: Int,
    val requestCode: Int,
    val productid: String
)
