/*
 * Shows at most the first five entries of a top-up list in a RecyclerView, one history row each.
 * getItemCount caps the count, so onBindViewHolder only reads positions 0 to 4 of the list. Each
 * row gets the amount, a date joined from two TokenConstants formattings of created_at, and a
 * "Requested" line with a time taken from the same field. The adapter keeps the caller's list
 * itself rather than a copy, so later changes show once the adapter is notified.
 */
package com.dranono.pay1.lib.paymentgateway.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dranono.pay1.R
import com.dranono.pay1.lib.paymentgateway.model.LastFiveTransactionModel
import com.dranono.pay1.lib.token.tokenconstant.TokenConstants

class LastFiveTopUpAdapterPG(context: Context, lastFiveTopsUps:ArrayList<LastFiveTransactionModel>): RecyclerView.Adapter<LastFiveTopUpAdapterPG.TopUpViewHolder>() {
    val mContext: Context = context
    private val lastTopups = lastFiveTopsUps;
    override fun getItemCount(): Int {
        // Caps the row count at five: a list of 3 gives 3 rows, a list of 8 gives 5, and an empty
        // list gives no rows.
        return if(lastTopups.size<5){
            lastTopups.size
        }else 5
    }

    override fun onBindViewHolder(holder: TopUpViewHolder, position: Int) {
        val model = lastTopups[position]
        holder.txtAmount.text = model.amount
        val txtDate1 = TokenConstants.getDateInDDMMM(model.created_at)
        val txtDate2 = TokenConstants.getYearFromDate3(model.created_at)
        // The two formatted parts are joined with no separator added between them.
        val date = txtDate1 + txtDate2
        holder.txtDate.text = date
        val time = TokenConstants.getTimeFromDate2(model.created_at)
        holder.txtRequested.text = "Requested $time"
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopUpViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.layout_history_list_pg, parent, false)
        return TopUpViewHolder(view)
    }
    /**
     * Looks up the row's four text views once when the holder is made, so binding does not search
     * the view tree again; the !! throws if no view is passed.
     */
    class TopUpViewHolder(view: View?) : RecyclerView.ViewHolder(view!!) {
        val txtAmount: TextView
        val txtRequested: TextView
        val txtDay: TextView
        val txtDate: TextView

        init {
            txtAmount = view!!.findViewById<View>(R.id.txtAmount) as TextView
            txtRequested = view.findViewById<View>(R.id.txtRequested) as TextView
            txtDay = view.findViewById<View>(R.id.txtDay) as TextView
            txtDate = view.findViewById<View>(R.id.txtDate) as TextView
        }
    }
}
