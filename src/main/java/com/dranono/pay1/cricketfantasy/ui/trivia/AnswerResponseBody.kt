/*
 * A server reply with a status, an optional token and an optional description, read by Gson
 * through the serialized names.
 */
package com.dranono.pay1.cricketfantasy.ui.trivia

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AnswerResponseBody(
    @SerializedName("status")
    val status: String,

    @SerializedName("token")
    val token: String?,

    @SerializedName("description")
    val description: String?
) : Parcelable {
    /**
     * Success means the status is exactly "success"; any other value, including a difference in
     * letter case, counts as failed.
     */
    val isSuccess: Boolean get() = status == "success"
    val isFailed: Boolean get() = !isSuccess
}
