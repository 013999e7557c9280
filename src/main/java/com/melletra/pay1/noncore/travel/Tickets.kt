package com.melletra.pay1.noncore.travel

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * An IRCTC ticket booked through the retailer, as the ticket and refund lists give it; the lists
 * that lack a field pass it as "".
 */
@Parcelize
data class Tickets(
    val txn_id: String,
    val reservation_id: String,
    val user_id: String,
    val amount: String,
    val date: String,
    val cancellation_date: String,
    val pnr: String,
    val boarding_date: String,
    val to: String,
    val from: String,
    val train_no: String,
    val pax_count: String,
    val status: String,
    @SerializedName("cancellation_id") val cancellationId: String,
    @SerializedName("redirect_flag") var redirectFlag: String? = null,
    @SerializedName("show_verify_otp") var showVerifyOTP: Boolean? = null
) : Parcelable
