/*
 * Keeps a full list of banks with their success percentages and a displayed subset. update
 * replaces the full list and shows it. search narrows the displayed rows to names containing the
 * query, ignoring case, without changing the full list. Each row shows the bank name, the percent
 * as text, a progress bar on a 0–100 scale and a tint from the entry's colour string.
 */
package com.dranono.pay1.banking_service.remit.ui.adapter

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dranono.pay1.banking_service.R
import com.dranono.pay1.banking_service.remit.entity.BankSuccessRatio

class BankSuccessRatioAdapter: RecyclerView.Adapter<BankSuccessRatioAdapter.ViewHolder>() {
    /**
     * Full list from the last update; search always filters from this, so a second search never
     * narrows an already narrowed result.
     */
    private var allBankList: ArrayList<BankSuccessRatio> = arrayListOf()
    private var bankList: ArrayList<BankSuccessRatio> = arrayListOf()

    @SuppressLint("NotifyDataSetChanged")
    fun search(query: String?) {
        if(query != null) {
            // Filtering builds a new ArrayList, so allBankList stays intact; an empty query
            // matches every name.
            bankList = ArrayList(allBankList.filter {
                it.name.contains(query, true)
            })
            notifyDataSetChanged()
        } else {
            update(allBankList)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun update(bankList: ArrayList<BankSuccessRatio>) {
        allBankList = bankList
        // After this both fields point at the same list object.
        this.bankList = bankList
        notifyDataSetChanged()
    }

    class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val bankName: TextView = itemView.findViewById(R.id.bankName)
        val bankPercent: TextView = itemView.findViewById(R.id.bankPercent)
        val progress: ProgressBar = itemView.findViewById(R.id.progress)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_bank_success_ratio, parent, false))
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bankSuccessRatio = bankList[position]
        holder.bankName.text = bankSuccessRatio.name
        // A percent of 87 is shown as "87%".
        holder.bankPercent.text = bankSuccessRatio.percent.toString() + "%"
        holder.progress.progress = bankSuccessRatio.percent
        holder.progress.max = 100
        holder.progress.progressTintList = ColorStateList.valueOf(Color.parseColor(bankSuccessRatio.color))
    }

    override fun getItemCount(): Int {
        return bankList.size
    }
}
