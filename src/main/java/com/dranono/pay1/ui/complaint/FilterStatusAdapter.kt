/*
 * Shows complaint statuses as selectable filter rows in a RecyclerView, with at most one row
 * selected at a time. Tapping a status reports its position and text to the listener, clears every
 * item's isSelected flag, sets the tapped one and redraws all rows. The close icon reports an
 * empty string instead and unsets only that item. The flags are stored on the ComplaintData
 * objects themselves, so the caller's list reflects the selection.
 */
package com.dranono.pay1.ui.complaint

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dranono.pay1.R
import com.dranono.pay1.lib.UIComponent.complaint.ComplaintData

class FilterStatusAdapter(private val mContext: Context, tranList: List<ComplaintData>?, private val setFilterListner: SetFilterStatusListner
) : RecyclerView.Adapter<FilterStatusAdapter.ViewHolder>() {
    private val tranList: List<ComplaintData>?
    private val setFilterList: SetFilterStatusListner?
    private var map: Map<String, Int>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView: View = LayoutInflater.from(mContext).inflate(R.layout.item_fillter, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // Binding only happens when the list is non-null, because getItemCount returns 0 for null.
        if (tranList != null) viewHolder.txtServiceName.setText(tranList.get(position).complaintStatus)
        viewHolder.txtServiceName.setOnClickListener(View.OnClickListener {
            // The listener is called before the flags are updated, with the position captured when
            // the row was bound.
            setFilterList!!.updateListAfterStatusFilter(position, tranList!!.get(position).complaintStatus)
            // Every flag is reset first so that only the tapped item remains selected.
            for (i in tranList.indices) {
                tranList.get(i).isSelected = false
            }
            tranList.get(position).isSelected = true
            // All rows are rebound so that the previously highlighted row is redrawn as
            // unselected.
            notifyDataSetChanged()
        })
        // Selected rows get bg_fillter and a visible close icon; the others get bg_fillter_new
        // with the icon gone.
        if (tranList!!.get(position).isSelected) {
            viewHolder.itemView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_fillter))
            viewHolder.imgClose.setVisibility(View.VISIBLE)
        } else {
            viewHolder.itemView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_fillter_new))
            viewHolder.imgClose.setVisibility(View.GONE)
        }
        viewHolder.imgClose.setOnClickListener(View.OnClickListener {
            // An empty string is passed in place of a status.
            setFilterList!!.updateListAfterStatusFilter(position, "")
            tranList.get(position).isSelected = false

            notifyDataSetChanged()
        })
    }

    override fun getItemCount(): Int {
        return if (tranList != null) tranList.size else 0
    }

    interface SetFilterStatusListner {
        fun updateListAfterStatusFilter(position: Int, serviceName: String?)
    }

    /**
     * Looks up the row's text and icon views once, so they are not searched again on every bind.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtServiceName: TextView
        val imgClose: ImageView

        init {
            txtServiceName = itemView.findViewById(R.id.txtServiceName)
            imgClose = itemView.findViewById(R.id.imgClose)
        }
    }

    init {
        this.tranList = tranList
        setFilterList = setFilterListner
    }
}
