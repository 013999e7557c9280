/*
 * Shows a list of PanApplications as rows built from item_incomplete_pan, each with the ack
 * number, id, status, date and type. The type flag, fixed per adapter, decides whether rows show a
 * tappable arrow or the coloured status text. A tap on the arrow sends that row's id, as a string,
 * to the OnProductClicked listener given at construction. filterList swaps in a new list and
 * redraws every row.
 */
package com.melletra.pay1.noncore.pancard

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.melletra.pay1.noncore.R

class PanApplicationAdapter internal constructor(
    val context: Context,
    var reportList: List<PanApplications>,
    var type: Int,
    var agentId: String,
    var onProductClicked: OnProductClicked
) : RecyclerView.Adapter<PanApplicationAdapter.ViewHolder>() {


    // replaces the shown list with the given filtered list
    @SuppressLint("NotifyDataSetChanged")
    fun filterList(filterList: ArrayList<PanApplications>) {
        // The new list replaces the old one, so getItemCount and onBindViewHolder read the
        // filtered items from here on.
        reportList = filterList
        notifyDataSetChanged()
    }

    inner class ViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        val txtApplicationNumber: TextView = view.findViewById(R.id.txtApplicationNumber)
        val txtTxnID: TextView = view.findViewById(R.id.txtTxnID)
        val txtDateValue: TextView = view.findViewById(R.id.txtDateValue)
        val txtTypeValue: TextView = view.findViewById(R.id.txtTypeValue)
        val txtStatus: TextView = view.findViewById(R.id.txtStatus)
        val imgArraw: ImageView = view.findViewById(R.id.imgArrow)
    }

    override fun getItemCount(): Int {
        return reportList.size
    }

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            holder.txtApplicationNumber.text = reportList[position].ack_no
            holder.txtTxnID.text = reportList[position].id.toString()
            holder.txtStatus.text = reportList[position].txn_status
            holder.txtDateValue.text = reportList[position].created_date
            holder.txtTypeValue.text = reportList[position].type

            // When type is 1, rows show the arrow and hide the status. Any other value shows the
            // status and hides the arrow.
            if (type == 1) {
                holder.imgArraw.visibility = View.VISIBLE
                holder.txtStatus.visibility = View.GONE
            } else {
                holder.imgArraw.visibility = View.GONE
                holder.txtStatus.visibility = View.VISIBLE
            }

            // The status is matched ignoring case, so "SUCCESS" turns green and "Pending" gets the
            // pending colour. Any other value turns red.
            if (reportList[position].txn_status.equals("success", true)) {
                holder.txtStatus.setTextColor(ContextCompat.getColor(context, R.color.pay1_green))
            } else if (reportList[position].txn_status.equals("pending", true)) {
                holder.txtStatus.setTextColor(ContextCompat.getColor(context, R.color.pending))
            } else {
                holder.txtStatus.setTextColor(ContextCompat.getColor(context, R.color.pay1Red))
            }

            // A new listener is set on each bind, replacing the one left from the item this
            // recycled row showed before. It sends the item's id, not its position.
            holder.imgArraw.setOnClickListener {
                onProductClicked.onProductClicked(reportList[position].id.toString())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Passing the parent with attach set to false gives the row the parent's layout params.
        // RecyclerView attaches the row itself.
        val itemView = LayoutInflater.from(context)
            .inflate(R.layout.item_incomplete_pan, parent, false)
        return ViewHolder(itemView)
    }

    /**
     * Implemented by the screen that owns the adapter. It receives the id string of the row whose
     * arrow was tapped.
     */
    interface OnProductClicked {
        fun onProductClicked(position: String)
    }

}
