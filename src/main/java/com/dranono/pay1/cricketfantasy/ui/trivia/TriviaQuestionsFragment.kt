/*
 * Drives the question page against the activity's TriviaActivityViewModel, which keeps the current
 * question index, so the index survives a rebuild of the fragment's view. showQuestion builds the
 * page and a new timer for that index. Either the timer ending or the reply to the saved answer
 * enables the next button, which moves the index on.
 */
package com.dranono.pay1.cricketfantasy.ui.trivia

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.dranono.pay1.databinding.FragmentTriviaQuestionsBinding

/**
 * One trivia question at a time, from the view model's current index, with a countdown of the
 * question's time. An answer is stored as soon as an option is picked; once the time runs out no
 * option can be picked. After the last question the game is fetched again, which shows the result.
 */
class TriviaQuestionsFragment : Fragment(), TriviaOptionsAdapter.Listener {

    /**
     * Nulled in onDestroyView, so timer ticks and late replies that arrive afterwards find no
     * views and do nothing.
     */
    private var viewBinding: FragmentTriviaQuestionsBinding? = null
    private lateinit var viewModel: TriviaActivityViewModel
    private var questions: List<QuestionResponseBody.Question> = emptyList()
    private var timer: CountDownTimer? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentTriviaQuestionsBinding.inflate(inflater, container, false)
        viewBinding = binding
        viewModel = ViewModelProvider(requireActivity())[TriviaActivityViewModel::class.java]
        binding.recyclerViewOptions.layoutManager = LinearLayoutManager(requireContext())
        viewModel.questionsObserver.observe(viewLifecycleOwner) {
            questions = it
            showQuestion()
        }
        binding.buttonNextQuestion.setOnClickListener {
            // Past the last question, for example index 5 of 5 questions, fetch() runs instead of
            // showing a question.
            viewModel.currentQuestionIndex++
            if (viewModel.currentQuestionIndex >= questions.size) viewModel.fetch() else showQuestion()
        }
        return binding.root
    }

    private fun showQuestion() {
        val binding = viewBinding ?: return
        // An index outside the list, as before the questions arrive, leaves the page as it is.
        val question = questions.getOrNull(viewModel.currentQuestionIndex) ?: return
        // The index is zero-based, so index 0 of 5 questions reads "Question 1/5".
        binding.textQuestionLabel.text = "Question ${viewModel.currentQuestionIndex + 1}/${questions.size}"
        binding.textQuestion.text = question.question
        binding.textKeepItUp.visibility = View.GONE
        // Next stays off until the time runs out or the reply to the answer comes back.
        binding.buttonNextQuestion.isEnabled = false
        val adapter = TriviaOptionsAdapter(question, this)
        binding.recyclerViewOptions.adapter = adapter
        // The previous question's timer is stopped so its onFinish cannot act on this question's
        // adapter.
        timer?.cancel()
        timer = object : CountDownTimer(question.timeInSec * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Division drops the fraction of a second, so 29,400 ms left shows 29.
                viewBinding?.textQuestionTimer?.text = "${millisUntilFinished / 1000}"
            }

            override fun onFinish() {
                viewBinding?.textQuestionTimer?.text = "0"
                adapter.canSelectOption = false
                viewBinding?.buttonNextQuestion?.isEnabled = true
            }
        }.start()
    }

    override fun onOptionSelect(adapter: TriviaOptionsAdapter, question: QuestionResponseBody.Question, option: String) {
        // Stopping the timer keeps onFinish from running after an option is picked.
        timer?.cancel()
        // Redraws all option rows after the pick.
        adapter.notifyDataSetChanged()
        // The reply is observed for the view's lifetime; Next is enabled whatever the reply says,
        // and "keep it up" shows only when the save succeeded.
        viewModel.saveAnswer(question.id.toString(), option).observe(viewLifecycleOwner) { response ->
            viewBinding?.textKeepItUp?.visibility = if (response?.isSuccess == true) View.VISIBLE else View.GONE
            viewBinding?.buttonNextQuestion?.isEnabled = true
        }
    }

    override fun onDestroyView() {
        timer?.cancel()
        viewBinding = null
        super.onDestroyView()
    }
}
