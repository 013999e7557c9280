/*
 * Shows the outcome of the finished trivia by reading the activity's TriviaActivityViewModel. The
 * jackpot comes from the trivia info, and the score, tokens, draw text and next game come from the
 * result; both are observed for the life of the view.
 */
package com.dranono.pay1.cricketfantasy.ui.trivia

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dranono.pay1.databinding.FragmentTriviaEndBinding

/** The result of a finished trivia: score, tokens earned, lucky draw and the next game. */
class TriviaEndFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val viewBinding = FragmentTriviaEndBinding.inflate(inflater, container, false)
        val viewModel = ViewModelProvider(requireActivity())[TriviaActivityViewModel::class.java]
        viewModel.triviaInfoObserver.observe(viewLifecycleOwner) { viewBinding.textPriceMoney.text = it.jackpotPrize }
        viewModel.resultObserver.observe(viewLifecycleOwner) { result ->
            viewBinding.textTriviaResult.text = result.yourScore
            viewBinding.textTokens.text = result.tokensEarned
            viewBinding.textWinnerOn.text = result.winnerOn
            viewBinding.textNextGame.text = result.nextTrivia
            // The lucky draw block shows only when the result allows the draw; the next game block
            // hides when nextTrivia is an empty string.
            viewBinding.containerWinUpto.visibility = if (result.canWinLuckyDraw) View.VISIBLE else View.GONE
            viewBinding.containerNextGame.visibility = if (result.nextTrivia.isEmpty()) View.GONE else View.VISIBLE
        }
        // Going home closes the whole activity, not just this page.
        viewBinding.buttonBackToHome.setOnClickListener { requireActivity().finish() }
        return viewBinding.root
    }
}
