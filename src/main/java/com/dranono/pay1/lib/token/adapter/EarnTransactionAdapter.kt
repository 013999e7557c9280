/*
 * Shows token earn and spend history in a RecyclerView, one inflated row per EarnTokensModel in
 * the list given to the constructor. Each row shows the service, the date and a signed, colored
 * token amount.
 */
package com.dranono.pay1.lib.token.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dranono.pay1.R
import com.dranono.pay1.lib.token.model.EarnTokensModel

class EarnTransactionAdapter(private var listModels: List<EarnTokensModel>) :
    RecyclerView.Adapter<EarnTransactionAdapter.EarnViewHolder>() {

    override fun getItemCount(): Int {
        return listModels.size
    }

    /**
     * Only an exact, lower-case type of "credit" gets the green plus sign; any other type gets the
     * red minus sign. For example, credit with tokens " 25 " shows "+ 25", and debit with "10"
     * shows "- 10".
     */
    override fun onBindViewHolder(holder: EarnViewHolder, position: Int) {

        val reportsModel = listModels[position]
        holder.txtProduct.text = reportsModel.service
        holder.txtTransactionDate.text = reportsModel.date
        if (reportsModel.type == "credit") {
            holder.txtTokenPoints.setTextColor(Color.parseColor("#08AF4F"))
            holder.txtTokenPoints.text = "+ " + reportsModel.tokens.trim()
        } else {
            holder.txtTokenPoints.setTextColor(Color.parseColor("#FF0000"))
            holder.txtTokenPoints.text = "- " + reportsModel.tokens.trim()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EarnViewHolder {
        val itemView =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_earn_more_token_history, parent, false)
        return EarnViewHolder(itemView)
    }

    /**
     * Looks up the three TextViews once per inflated row so that binding a recycled row does not
     * search the view tree again.
     */
    class EarnViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val txtProduct: TextView = view.findViewById(R.id.txtProduct)
        val txtTransactionDate: TextView = view.findViewById(R.id.txtTransactionDate)
        val txtTokenPoints: TextView = view.findViewById(R.id.txtTokenPoints)

    }
}
