/*
 * Shows a list of contests as rows with rank, name and points. The list starts empty, so no rows
 * appear until update is called. update swaps in a new list and redraws every row.
 */
package com.dranono.pay1.cricketfantasy.ui.leaderboard

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dranono.pay1.cricketfantasy.data.remote.PointsBreakupResponse
import com.dranono.pay1.databinding.ItemPnwMyScoreBinding

class MyScoreAdapter: RecyclerView.Adapter<MyScoreAdapter.ViewHolder>() {

    private var contests = emptyList<PointsBreakupResponse.Contest>()

    class ViewHolder(val viewBinding: ItemPnwMyScoreBinding): RecyclerView.ViewHolder(viewBinding.root)

    @SuppressLint("NotifyDataSetChanged")
    fun update(contests: List<PointsBreakupResponse.Contest>) {
        // The given list replaces the old one rather than merging with it, so passing an empty
        // list clears all rows.
        this.contests = contests
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return contests.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        contests.let {
            val contest = it[position]
            holder.viewBinding.apply {
                textRank.text = contest.rank
                textName.text = contest.name
                // Points get a unit suffix, so a points value of 42 displays as "42 pts".
                textPoints.text = "${contest.points} pts"
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val viewBinding = ItemPnwMyScoreBinding.inflate(LayoutInflater.from(parent.context))
        return ViewHolder(viewBinding)
    }
}
