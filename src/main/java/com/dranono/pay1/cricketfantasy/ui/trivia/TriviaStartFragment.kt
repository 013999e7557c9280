/*
 * Fills the start page from the trivia info of the activity's TriviaActivityViewModel. The start
 * button calls that view model's navigateToQuestions().
 */
package com.dranono.pay1.cricketfantasy.ui.trivia

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dranono.pay1.databinding.FragmentTriviaStartBinding

/** The trivia's first page: the jackpot and the number of questions, and the start button. */
class TriviaStartFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val viewBinding = FragmentTriviaStartBinding.inflate(inflater, container, false)
        val viewModel = ViewModelProvider(requireActivity())[TriviaActivityViewModel::class.java]
        viewModel.triviaInfoObserver.observe(viewLifecycleOwner) { info ->
            viewBinding.textPriceMoney.text = info.jackpotPrize
            // A noOfQuestion of 10 reads "10 questions".
            viewBinding.textMessage.text = "${info.noOfQuestion} questions"
        }
        viewBinding.buttonStart.setOnClickListener { viewModel.navigateToQuestions() }
        return viewBinding.root
    }
}
