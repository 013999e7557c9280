/*
 * Shows a list of PaymentDetails in a RecyclerView, one row_payment_list row per item, with date,
 * amount, mode and a balance figure. onCreateViewHolder inflates each row and keeps the parent's
 * Context, which onBindViewHolder later needs for the currency string. Each bind then fills its
 * row from the item at that position.
 */
package com.melletra.pay1.noncore.supplychain.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.melletra.pay1.noncore.R
import com.melletra.pay1.noncore.supplychain.module.PaymentDetails

/**
 * invoiceList is read by position and is not changed here. pendingBalance is a single value shared
 * by every row rather than a per-payment figure.
 */
class PaymentListAdapter(
    private var invoiceList: ArrayList<PaymentDetails>,
    var pendingBalance: Int
) :
    RecyclerView.Adapter<PaymentListAdapter.PaymentViewHolder>() {

    /**
     * Assigned in onCreateViewHolder. RecyclerView creates a holder before binding it, so this is
     * set by the time onBindViewHolder reads it.
     */
    lateinit var mContext: Context

    class PaymentViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val txtDate: TextView = view.findViewById(R.id.txtDate)
        val txtAmount: TextView = view.findViewById(R.id.txtAmount)
        val txtMode: TextView = view.findViewById(R.id.txtMode)
        val txtPendingAmount: TextView = view.findViewById(R.id.txtPandingAmount)
        val llParent: LinearLayout = view.findViewById(R.id.llParent)
    }

    override fun getItemCount(): Int {
        return invoiceList.size
    }

    override fun onBindViewHolder(holder: PaymentViewHolder, position: Int) {
        var invoiceDetails: PaymentDetails = invoiceList[position]
        holder.txtDate.text = invoiceDetails.timestamp
        // Each known status gets the same Rs-prefixed amount plus its own icon. The match is exact
        // and case-sensitive, and any other status leaves txtAmount as it was.
        if (invoiceDetails.payment_status.equals("Pending")) {
            holder.txtAmount.text = mContext.getString(R.string.Rs) + invoiceDetails.amount
            holder.txtAmount.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_pending, 0, 0, 0)

        } else if (invoiceDetails.payment_status.equals("Success")) {
            holder.txtAmount.text = mContext.getString(R.string.Rs) + invoiceDetails.amount
            holder.txtAmount.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_succ, 0, 0, 0)

        } else if (invoiceDetails.payment_status.equals("Failed")) {
            holder.txtAmount.text = mContext.getString(R.string.Rs) + invoiceDetails.amount
            holder.txtAmount.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_fail, 0, 0, 0)

        }

        holder.txtMode.text = invoiceDetails.mode

        holder.txtPendingAmount.text = this@PaymentListAdapter.pendingBalance.toString()
        holder.llParent.setOnClickListener {
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentViewHolder {
        mContext = parent.context
        return PaymentViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.row_payment_list, parent, false)
        )
    }
}
