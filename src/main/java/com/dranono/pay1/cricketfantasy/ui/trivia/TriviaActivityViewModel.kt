/*
 * Holds the trivia screen state for one series and exposes it to the UI as read-only LiveData.
 * fetch() runs a blocking Retrofit call on a background dispatcher, posts whichever of questions,
 * info, result and jackpot winners the response carries, and then picks the page to show.
 * saveAnswer submits a single answer and hands the caller a fresh LiveData that receives the
 * server reply. seriesId must be set before fetch(). Both network paths share the loading flag and
 * the alert stream.
 */
package com.dranono.pay1.cricketfantasy.ui.trivia

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dranono.pay1.cricketfantasy.network.ApiInterface
import com.dranono.pay1.cricketfantasy.network.Client
import com.dranono.pay1.lib.Pay1Library
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TriviaActivityViewModel(application: Application) : AndroidViewModel(application) {

    private var mApi: ApiInterface? = null
    private val questions = MutableLiveData<List<QuestionResponseBody.Question>>()
    private val triviaInfo = MutableLiveData<QuestionResponseBody.Info>()
    private val triviaWinners = MutableLiveData<List<QuestionResponseBody.JackpotWinner>>()
    private val triviaResult = MutableLiveData<QuestionResponseBody.Result>()

    private val isLoading = MutableLiveData<Boolean>()
    private val alertMessage = MutableLiveData<AlertMessage>()

    private val currentPage = MutableLiveData<Int>()
    /**
     * When true, a successful fetch jumps straight to the winners page, whatever the completion
     * state.
     */
    var winnersOnly = false

    /**
     * Overwritten from the response's startFrom on every successful fetch; no bounds check is made
     * here.
     */
    var currentQuestionIndex = 0

    /**
     * Must be non-null before fetch(). Otherwise the !! in fetchQuestions throws inside the try,
     * and the user sees the generic error alert.
     */
    var seriesId: String? = null

    val questionsObserver: LiveData<List<QuestionResponseBody.Question>>
        get() = questions

    val triviaInfoObserver: LiveData<QuestionResponseBody.Info> get() = triviaInfo
    val winnersObserver: LiveData<List<QuestionResponseBody.JackpotWinner>>
        get() = triviaWinners
    val resultObserver: LiveData<QuestionResponseBody.Result> get() = triviaResult

    val loadingObserver: LiveData<Boolean> get() = isLoading
    val alertMessageObserver: LiveData<AlertMessage> get() = alertMessage

    val pageObserver: LiveData<Int> get() = currentPage

    /**
     * Creates the Retrofit service on first access and reuses it afterwards.
     */
    private val api: ApiInterface
        get() {
            if (mApi == null) mApi = Client.getRetrofitInstance().create(
                ApiInterface::class.java
            )
            return mApi!!
        }

    private suspend fun fetchQuestions() {
        withContext(Dispatchers.Default) {
            // postValue is used throughout because this block runs off the main thread.
            isLoading.postValue(true)
            try {
                val userId = Pay1Library.getUserId()!!
                val userToken = Pay1Library.getUserToken()

                val body =
                    QuestionRequestBody(userId, seriesId!!)

                val response = api.getTriviaQuestions(
                    userId,
                    userToken,
                    body
                ).execute()
                // Non-2xx codes become an IOException, so they take the same catch path and alert
                // as network failures.
                if (!response.isSuccessful) throw IOException("statusCode = " + response.code())

                val responseBody = response.body()
                responseBody?.let {
                    // Null fields leave the earlier LiveData values in place rather than clearing
                    // them.
                    if (it.questions != null) questions.postValue(it.questions)
                    if (it.info != null) triviaInfo.postValue(it.info)
                    if (it.result != null) triviaResult.postValue(it.result)
                    if (it.jackpotWinners != null) {
                        triviaWinners.postValue(it.jackpotWinners)
                    }
                    currentQuestionIndex = it.startFrom

                    // Page choice: winnersOnly gives 4, a completed trivia gives 3, and anything
                    // else gives 1. Page 2 comes only from navigateToQuestions.
                    if (winnersOnly) navigateToWinners()
                    else if (it.isTriviaCompleted) navigateToEnd() else navigateToStart()

                }
            } catch (e: Exception) {
                e.printStackTrace()
                alertMessage.postValue(AlertMessage("Error", true))
            } finally {
                isLoading.postValue(false)
            }
        }
    }

    /**
     * Each call returns a new LiveData that gets exactly one value: the response body, or null if
     * the request failed.
     */
    fun saveAnswer(questionId: String, answerId: String): LiveData<AnswerResponseBody?> {
        val live = MutableLiveData<AnswerResponseBody?>()
        viewModelScope.launch { live.postValue(saveAnswerInternal(questionId, answerId)) }
        return live
    }

    private suspend fun saveAnswerInternal(questionId: String, answerId: String): AnswerResponseBody? {
        return withContext(Dispatchers.Default) {
            var result: AnswerResponseBody? = null
            isLoading.postValue(true)
            val userId = Pay1Library.getUserId()!!
            val userToken = Pay1Library.getUserToken()
            val body =
                AnswerRequestBody(userId, questionId, answerId)


            try {
                val response = api.storeTriviaAnswer(
                    userId,
                    userToken,
                    body
                ).execute()

                if (!response.isSuccessful) throw IOException("statusCode = " + response.code())

                // A successful response with an empty body leaves result null.
                response.body()?.let { result = it }
            } catch (e: Exception) {
                e.printStackTrace()
                alertMessage.postValue(AlertMessage("Error, Please try again.", false))
            } finally {
                isLoading.postValue(false)
            }

            // A server-side failure with a description raises an alert, but the body is still
            // returned to the caller.
            result?.let {
                if (it.isFailed && it.description != null) {
                    alertMessage.postValue(AlertMessage(it.description!!, false))
                }
            }

            result
        }
    }

    fun fetch() {
        viewModelScope.launch { fetchQuestions() }
    }

    /**
     * Pages are plain ints the UI observes: 1 start, 2 questions, 3 end, 4 winners.
     */
    fun navigateToStart() = currentPage.postValue(1)

    fun navigateToQuestions() = currentPage.postValue(2)

    fun navigateToEnd() = currentPage.postValue(3)

    fun navigateToWinners() = currentPage.postValue(4)
}
