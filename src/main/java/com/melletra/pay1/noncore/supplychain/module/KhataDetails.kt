/*
 * Mutable parcelable khata record; PaymentsFragment sends its ret_id and dist_id with the request
 * and passes pending_balance to the list adapter.
 */
package com.melletra.pay1.noncore.supplychain.module

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class KhataDetails(
    var ret_id: Int,
    var dist_id: Int,
    var name: String,
    var mobile: String,
    var pending_balance: Int,
    var dist_user_id: Int,
    var last_updated: String,
    var empty_khata: Int,
    var accept_payment: Int
) : Parcelable
