/*
 * Lists the trivia's jackpot winners from the activity's TriviaActivityViewModel. Each winners
 * list it emits gets a fresh adapter over that list, and the jackpot text follows the trivia info.
 * The back button closes the activity.
 */
package com.dranono.pay1.cricketfantasy.ui.trivia

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dranono.pay1.R
import com.dranono.pay1.databinding.FragmentTriviaWinnerBinding
import com.dranono.pay1.databinding.ItemTriviaWinnerBinding

/** The jackpot winners of the trivia, with their photos and prizes. */
class TriviaWinnerFragment : Fragment() {

    /**
     * Holds the row binding so that binding reaches the name and image views without looking them
     * up.
     */
    private class WinnerHolder(val viewBinding: ItemTriviaWinnerBinding) : RecyclerView.ViewHolder(viewBinding.root)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val viewBinding = FragmentTriviaWinnerBinding.inflate(inflater, container, false)
        val viewModel = ViewModelProvider(requireActivity())[TriviaActivityViewModel::class.java]
        viewBinding.recyclerViewWinners.layoutManager = LinearLayoutManager(requireContext())
        viewModel.triviaInfoObserver.observe(viewLifecycleOwner) { viewBinding.textPriceMoney.text = it.jackpotPrize }
        viewModel.winnersObserver.observe(viewLifecycleOwner) { winners ->
            viewBinding.recyclerViewWinners.adapter = object : RecyclerView.Adapter<WinnerHolder>() {
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                    WinnerHolder(ItemTriviaWinnerBinding.inflate(LayoutInflater.from(parent.context), parent, false))

                override fun onBindViewHolder(holder: WinnerHolder, position: Int) {
                    val winner = winners[position]
                    // The name and prize are joined by two spaces on one line.
                    holder.viewBinding.name.text = "${winner.name}  ${winner.prize}"
                    // Loading with the row view ties the request to that view, so a reused row's
                    // earlier load is replaced; default_pic shows until the photo arrives.
                    Glide.with(holder.itemView).load(winner.photo).placeholder(R.drawable.default_pic)
                        .into(holder.viewBinding.image)
                }

                override fun getItemCount() = winners.size
            }
        }
        viewBinding.buttonBackToHome.setOnClickListener { requireActivity().finish() }
        return viewBinding.root
    }
}
