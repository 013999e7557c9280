package com.dranono.pay1.cricketfantasy.ui.trivia

import com.google.gson.annotations.SerializedName

/** Asks for the trivia questions of a series for the user. */
data class QuestionRequestBody(
    @SerializedName("user_id")
    val userId: String,
    @SerializedName("series_id")
    val seriesId: String
)
