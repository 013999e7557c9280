/*
 * Displays each khata entry's name and pending balance, prefixed with the rupee string resource,
 * in a RecyclerView row. Tapping a row opens InvoiceListActivity with that entry and the shared
 * totalAmount. The context used for strings and navigation is captured when rows are inflated, so
 * binding relies on onCreateViewHolder having run first.
 */
package com.melletra.pay1.noncore.supplychain.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melletra.pay1.noncore.R
import com.melletra.pay1.noncore.supplychain.InvoiceListActivity
import com.melletra.pay1.noncore.supplychain.module.KhataDetails

class KhataListAdapter(
    private var khataList: ArrayList<KhataDetails>,
    var totalAmount: String
) : RecyclerView.Adapter<KhataListAdapter.KhataViewHolder>() {

    /**
     * Assigned from the parent in onCreateViewHolder. RecyclerView creates a holder before binding
     * it, so onBindViewHolder can read this field.
     */
    lateinit var mContext: Context

    override fun getItemCount(): Int {
        return khataList.size
    }

    override fun onBindViewHolder(holder: KhataViewHolder, position: Int) {
        val khataData = khataList[position]

        holder.txtName.text = khataData.name
        holder.txtAmount.text = mContext.getString(R.string.Rs) + khataData.pending_balance

        holder.llParent.setOnClickListener {
            val intent = Intent(mContext, InvoiceListActivity::class.java)
            intent.putExtra("khataDetails", khataData)
            intent.putExtra("totalAmount", totalAmount)
            mContext.startActivity(intent)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KhataViewHolder {
        mContext = parent.context
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_khata_list, parent, false)
        return KhataViewHolder(view)
    }

    class KhataViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val txtName: TextView = view.findViewById(R.id.txtName)
        val txtAmount: TextView = view.findViewById(R.id.txtAmount)
        val imgProfile: ImageView = view.findViewById(R.id.imgProfile)
        val llParent: LinearLayout = view.findViewById(R.id.llParent)
    }
}
