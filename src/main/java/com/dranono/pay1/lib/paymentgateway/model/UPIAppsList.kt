package com.dranono.pay1.lib.paymentgateway.model

import android.graphics.drawable.Drawable

/** A UPI app installed on the device: its name, icon and package. */
data class UPIAppsList(
    val appName: String,
    val appIcon: Drawable?,
    val packageName: String
)
