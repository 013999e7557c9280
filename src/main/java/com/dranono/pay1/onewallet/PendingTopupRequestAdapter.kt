/*
 * Feeds a RecyclerView with pending top-up requests, one row each, showing the amount with a rupee
 * sign plus the date and the time part of the timestamp. The list is held by reference, so later
 * changes to it show up only after the adapter is notified.
 */
package com.dranono.pay1.onewallet

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dranono.pay1.R

/**
 * The adapter reads the list passed in; it does not copy it.
 */
class PendingTopupRequestAdapter(
    context: Context,
    arrPendingTopupRequest: ArrayList<PendingTopupRequest>
) : RecyclerView.Adapter<PendingTopupRequestAdapter.ViewHolder>() {

    val mContext: Context = context
    private val mArrPendingTopupRequest: ArrayList<PendingTopupRequest> = arrPendingTopupRequest

    override fun getItemCount(): Int {
        return mArrPendingTopupRequest.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val mData = mArrPendingTopupRequest[position]
        // Prefixes the amount with the rupee sign and a space.
        holder.txtAmount.text = ("\u20B9 " + mData.getAmount())
        // Keeps the timestamp from its first space to the end, space included; for example, "X
        // 10:15:00" yields " 10:15:00", shown after the date and " | ".
        holder.txtDateTime.text = mData.getDate()+" | "+mData.getTimestamp().substring(mData.getTimestamp().indexOf(" "),
            mData.getTimestamp().length)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(mContext)
                .inflate(R.layout.item_pending_topup, parent, false)
        )
    }

    /**
     * Caches the two text views once per inflated row, so binding does not look them up again.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtAmount = itemView.findViewById<TextView>(R.id.txtAmount)
        val txtDateTime = itemView.findViewById<TextView>(R.id.txtDateTime)
    }
}
