/*
 * Immutable parcelable record of one invoice: id, distributor name, amount, image URL, timestamp.
 */
package com.melletra.pay1.noncore.supplychain.module

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class InvoiceDetails(
    val invoiceID: Int,
    val distributorName: String,
    val amount: Int,
    val imageUrl: String,
    val timeStamp: String
) : Parcelable
