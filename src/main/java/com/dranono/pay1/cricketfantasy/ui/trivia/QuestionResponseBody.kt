/*
 * Models a trivia API response that Gson fills from the JSON keys named in @SerializedName, and
 * that @Parcelize makes Parcelable so it can be passed between Android components. Nested types
 * hold the quiz info, the questions and the jackpot winners. Derived properties turn the status
 * string and the integer flags into booleans, and bundle the end-of-trivia fields into a Result
 * only once the trivia is completed.
 */
package com.dranono.pay1.cricketfantasy.ui.trivia

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class QuestionResponseBody(
    @SerializedName("status")
    val status: String,
    @SerializedName("info")
    val info: Info?,
    @SerializedName("questions")
    val questions: List<Question>?,
    @SerializedName("trivia_completed")
    val triviaCompleted: Int,
    @SerializedName("start_from")
    val startFrom: Int,
    @SerializedName("trivia_id")
    val triviaId: Int,
    @SerializedName("tokens_earned")
    val tokensEarned: String?,
    @SerializedName("your_score")
    val yourScore: String?,
    @SerializedName("winner_on")
    val winnerOn: String,
    @SerializedName("next_trivia")
    val nextTrivia: String,
    @SerializedName("lucky_draw")
    val luckyDraw: Int,
    @SerializedName("jackpot_winner")
    val jackpotWinners: List<JackpotWinner>?
) : Parcelable {
    @Parcelize
    data class Info(
        @SerializedName("no_of_question")
        val noOfQuestion: String,
        @SerializedName("jackpot_prize")
        val jackpotPrize: String
    ) : Parcelable

    @Parcelize
    data class Question(
        @SerializedName("question_id")
        val id: Int,
        @SerializedName("question")
        val question: String,
        @SerializedName("option_list")
        val options: List<String>,
        @SerializedName("answer")
        val answer: String,
        @SerializedName("time")
        val timeInSec: Int
    ) : Parcelable

    @Parcelize
    data class Result(
        val canWinLuckyDraw: Boolean,
        val tokensEarned: String?,
        val yourScore: String?,
        val winnerOn: String,
        val nextTrivia: String
    ): Parcelable
    @Parcelize
    data class JackpotWinner(
        @SerializedName("jackpot_winner_name")
        val name: String,
        @SerializedName("jackpot_winner_prize")
        val prize: String,
        @SerializedName("jackpot_winner_photo")
        val photo: String
    ): Parcelable


    /**
     * Needs an exact, case-sensitive match, so "Success" or any other value gives false.
     */
    val isSuccess: Boolean
        get() = status == "success"
    /**
     * Only the value 1 counts as completed; 0, 2 or any other number gives false.
     */
    val isTriviaCompleted: Boolean
        get() = triviaCompleted == 1
    /**
     * Builds a new Result on each access. For example, triviaCompleted=1 with luckyDraw=0 gives a
     * Result whose canWinLuckyDraw is false, while triviaCompleted=0 gives null.
     */
    val result: Result?
        get() {
            return if(isTriviaCompleted) Result(
                luckyDraw == 1,
                tokensEarned,
                yourScore,
                winnerOn,
                nextTrivia
            ) else null
        }
}
