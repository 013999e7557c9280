/*
 * Shows transaction service names as selectable filter rows in a RecyclerView, with at most one
 * row selected at a time. Tapping a name reports its position and name to the listener, marks only
 * that item selected and redraws every row. Tapping the close icon reports the position with an
 * empty name and clears that item's selection. The selection flag lives on the TranscationDetails
 * objects themselves, so the caller's list sees the changes.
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
import com.dranono.pay1.lib.UIComponent.complaint.TranscationDetails

class FilterListAdapterNew(private val mContext: Context, tranList: List<TranscationDetails>?, private val setFilterListner: SetFilterListner) :
    RecyclerView.Adapter<FilterListAdapterNew.ViewHolder>() {
    private val tranList: List<TranscationDetails>?
    private val setFilterList: SetFilterListner?
    private var map: Map<String, Int>? = null
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            // attachToRoot is false because RecyclerView attaches the row itself.
            val itemView: View = LayoutInflater.from(mContext).inflate(R.layout.item_fillter, parent, false)
            return ViewHolder(itemView)
        }

        override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
            // getItemCount returns 0 for a null list, so binding only runs when the list is
            // non-null.
            if (tranList != null) viewHolder.txtServiceName.setText(tranList.get(position).service_name)
            viewHolder.txtServiceName.setOnClickListener(View.OnClickListener {
                // The listener runs before the selection flags change, using the position captured
                // at bind time.
                setFilterList!!.updateListAfterFilter(position, tranList!!.get(position).service_name)
                // Single selection: every flag is cleared and then the tapped one is set. For
                // example, if item 2 was selected and item 0 is tapped, item 2 ends false and item
                // 0 true.
                for (i in tranList.indices) {
                    tranList.get(i).setSelected(false)
                }
                tranList.get(position).setSelected(true)
                // A full refresh is needed because the previously selected row, elsewhere in the
                // list, must lose its highlight.
                notifyDataSetChanged()
            })
            // Both branches set the background and the icon, so a recycled view never keeps
            // another row's look.
            if (tranList!!.get(position).isSelected()) {
                viewHolder.itemView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_fillter))
                viewHolder.imgClose.setVisibility(View.VISIBLE)
            } else {
                viewHolder.itemView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_fillter_new))
                viewHolder.imgClose.setVisibility(View.GONE)
            }
            viewHolder.imgClose.setOnClickListener(View.OnClickListener {
                // An empty string is passed in place of the service name.
                setFilterList!!.updateListAfterFilter(position, "")
                // Only the item at this position is changed; the other items keep their flags.
                for (i in tranList.indices) {
                    if (i == position) tranList.get(position).setSelected(false)
                }
                notifyDataSetChanged()
            })
        }

        override fun getItemCount(): Int {
            return if (tranList != null) tranList.size else 0
        }

        /**
         * Implemented by the screen that applies the chosen service filter.
         */
        interface SetFilterListner {
            fun updateListAfterFilter(position: Int, serviceName: String?)
        }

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
