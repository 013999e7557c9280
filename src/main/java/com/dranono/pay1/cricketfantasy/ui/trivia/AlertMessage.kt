/*
 * An alert's text plus whether the screen should close once it is read.
 */
package com.dranono.pay1.cricketfantasy.ui.trivia

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AlertMessage(
    val message: String,
    val finishOnRead: Boolean
) : Parcelable
