/*
 * Binds every transaction in a list to a history row, with no cap on the count. Each row shows the
 * inr string and the amount, a date joined from two TokenConstants formattings of timestamp, the
 * note, and a day label from the same timestamp. The holder's views are nullable and set through
 * ?., so a layout without one of the ids leaves that field out instead of failing.
 */
package com.dranono.pay1.lib.paymentgateway.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dranono.pay1.R
import com.dranono.pay1.lib.paymentgateway.model.TransactionModelPG
import com.dranono.pay1.lib.token.tokenconstant.TokenConstants

class TopUpHistoryAdapterPG(context: Context, transactionsList:ArrayList<TransactionModelPG>) : RecyclerView.Adapter<TopUpHistoryAdapterPG.TopUpViewHolder>() {
    val mContext: Context = context

    override fun getItemCount(): Int {
        return transactionListPG.size
    }

    /**
     * Set during construction, before RecyclerView can call getItemCount, even though it is
     * declared below it.
     */
    private val transactionListPG = transactionsList

    override fun onBindViewHolder(holder: TopUpViewHolder, position: Int) {
        val model = transactionListPG[position]
        // For an amount of "500", the text is the inr string, one space, then 500.
        holder.txtAmount?.text = mContext.getString(R.string.inr)+" "+model.amount
        val txtDate1 = TokenConstants.getDateInDDMMM(model.timestamp)
        val txtDate2 = TokenConstants.getYearFromDate3(model.timestamp)
        val date = txtDate1 + txtDate2
        holder.txtDate?.text = date
        TokenConstants.getTimeFromDate2(model.timestamp)
        holder.txtRequested?.text = model.note
        holder.txtDay?.text = TokenConstants.getDayFromDate(model.timestamp)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopUpViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.layout_history_list_pg, parent, false)
        return TopUpViewHolder(view)
    }
    /**
     * Each view is fetched once and may be null; the !! throws if the holder is built without a
     * view.
     */
    class TopUpViewHolder(view: View?) : RecyclerView.ViewHolder(view!!) {
        val txtAmount: TextView? = view!!.findViewById(R.id.txtAmount)
        val txtRequested: TextView? = view!!.findViewById(R.id.txtRequested)
        val txtDay: TextView? = view!!.findViewById(R.id.txtDay)
        val txtDate: TextView? = view!!.findViewById(R.id.txtDate)
    }
}
