package com.dranono.pay1.cricketfantasy.ui.trivia

import com.google.gson.annotations.SerializedName

/** One trivia answer: the index of the option picked for the question. */
data class AnswerRequestBody(
    @SerializedName("user_id")
    val userId: String,
    @SerializedName("question_id")
    val questionId: String,
    @SerializedName("answer_id")
    val answerId: String
)
