package com.melletra.pay1.noncore.travel

/**
 * A travel service tile: its service id, name and icon, the request code its activation result
 * comes back with, and its activation parameters.
 */
data class Items(
    val serviceId: String,
    val itemName: String,
    val itemIcon: Int,
    val productid: Int,
    val activationParams: String
)
