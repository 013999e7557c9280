/*
 * A Gson-mapped, Parcelable model for a points breakup: a status, optional summary strings and a
 * list of contests, each with a rank, points and a name.
 */
package com.dranono.pay1.cricketfantasy.data.remote

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PointsBreakupResponse(
    @SerializedName("status") val status: String,
    @SerializedName("description") val description: String?,
    @SerializedName("total") val total: String?,
    @SerializedName("daily_strike_points") val dailyStrikePoints: String?,
    @SerializedName("banner") val banner: String?,
    @SerializedName("contests") val contests: List<Contest>?
) : Parcelable {
    /**
     * True only when status equals "success" exactly; any other value, including a different case,
     * gives false.
     */
    val isSuccess: Boolean
        get() = status == "success"

    @Parcelize
    data class Contest(
        @SerializedName("rank") val rank: String,
        @SerializedName("points") val points: String,
        @SerializedName("name") val name: String
    ) : Parcelable
}
