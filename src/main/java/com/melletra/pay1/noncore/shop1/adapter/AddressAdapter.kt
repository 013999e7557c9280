/*
 * Shows a list of shipping addresses in a RecyclerView in one of two modes chosen by setAddress: a
 * selection mode with a checkbox on each row, or a manage mode with edit and delete icons. No rows
 * appear until setAddress is called, and each call replaces the whole list and redraws it. When a
 * checkbox changes, the adapter itself updates the selected flag on the Address objects, then
 * redraws and reports the row position to the RecyclerViewClickListener. After a tick, at most one
 * address stays selected.
 */
package com.melletra.pay1.noncore.shop1.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melletra.pay1.noncore.R
import com.melletra.pay1.noncore.shop1.fragment.RecyclerViewClickListener
import com.melletra.pay1.noncore.shop1.model.Address

/**
 * The listener's onAddressChange receives the bound row position after any checkbox change on that
 * row.
 */
class AddressAdapter(private val listener: RecyclerViewClickListener) : RecyclerView.Adapter<AddressAdapter.AddressViewHolder?>() {
    /**
     * Display mode, 0 until setAddress runs. With 0 or any value other than 1 or 2, bind leaves
     * the checkbox and icon visibility as the layout or an earlier bind set it.
     */
    private var flag : Int = 0

    lateinit var mContext : Context
    /**
     * Null until setAddress is called. Bind and the checkbox listener dereference it with !!, so
     * they rely on getItemCount having returned a non-zero count.
     */
    private var addresses : MutableList<Address>? = null

    inner class AddressViewHolder(view: View) : RecyclerView.ViewHolder(view){
        val txtName : TextView = view.findViewById(R.id.txtName)
        val txtAddress : TextView = view.findViewById(R.id.txtAddress)
        val txtCity : TextView = view.findViewById(R.id.txtCity)
        val txtState : TextView = view.findViewById(R.id.txtState)
        val txtPin : TextView = view.findViewById(R.id.txtPin)
        val txtMobileNo : TextView = view.findViewById(R.id.txtMobileNo)
        val checkSelected : CheckBox = view.findViewById(R.id.checkAddress)
        val imgEdit: ImageView = view.findViewById(R.id.imgEdit)
        val imgDelete: ImageView = view.findViewById(R.id.imgDelete)
    }

    override fun getItemCount(): Int {
        return if (addresses != null && addresses!!.isNotEmpty()) addresses!!.size else 0
    }

    // flag 1 shows the selection checkbox, flag 2 shows the edit and delete buttons
    fun setAddress(products: List<Address>, flag: Int) {
        // A new list of the same Address objects, so isSelected changes made by the checkbox
        // listener are visible to anyone else holding those objects.
        addresses = products.toMutableList()
        this.flag = flag
        notifyDataSetChanged()
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
        var address = addresses!![position]

        holder.txtName.text = address.shipping_name
        holder.txtAddress.text = address.shipping_address
        holder.txtCity.text = address.city
        holder.txtState.text = address.state
        holder.txtPin.text = address.pincode
        holder.txtMobileNo.text = "Mobile No : " + address.mobile

        if (flag == 1) {
            holder.checkSelected.isChecked = address.isSelected
            holder.imgEdit.visibility = View.GONE
            holder.imgDelete.visibility = View.GONE
            holder.checkSelected.visibility = View.VISIBLE
        } else if (flag == 2) {
            holder.imgEdit.visibility = View.VISIBLE
            holder.imgDelete.visibility = View.VISIBLE
            holder.checkSelected.visibility = View.GONE
        }


        // The listener is replaced on every bind so it captures this row's position. Example with
        // three rows, ticking row 1: rows 0 and 2 become false and row 1 becomes true. Unticking
        // row 1 sets only the other rows false and leaves row 1's flag true.
        holder.checkSelected.setOnCheckedChangeListener { _, isChecked ->

            for (i in 0 until addresses!!.size) {
                if (i == position) {
                    if (isChecked) {
                        addresses!![i].isSelected = isChecked
                    }
                } else {
                    addresses!![i].isSelected = false
                }
            }
            // Posted rather than called directly because RecyclerView rejects notifyDataSetChanged
            // while it is laying out or binding. The full redraw refreshes the other rows'
            // checkboxes after their flags were cleared.
            holder.itemView.post(Runnable {
                notifyDataSetChanged()
                listener.onAddressChange(position)
            })
        }

    }
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder {
        mContext = parent.context
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_address, parent, false)
        return AddressViewHolder(view)
    }
}
