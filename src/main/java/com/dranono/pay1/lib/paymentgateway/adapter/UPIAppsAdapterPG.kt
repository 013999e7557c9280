/*
 * Shows UPI app entries as rows, each with an icon and a name, through a generated view binding
 * per row. Glide loads appIcon as a bitmap into the icon view. A tap anywhere on the row passes
 * that entry to the OnAppSelected callback given at construction. The list is only read by
 * position and is never changed here.
 */
package com.dranono.pay1.lib.paymentgateway.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dranono.pay1.databinding.LayoutShowUpiAppsPgBinding
import com.dranono.pay1.lib.paymentgateway.model.UPIAppsList

class UPIAppsAdapterPG(val context: Context,appsList: List<UPIAppsList>,onAppSelect: OnAppSelected) :
    RecyclerView.Adapter<UPIAppsAdapterPG.UPIViewHolder>() {

    private val mContext = context
    private val upiApps = appsList
    private val onAppSelected = onAppSelect

    override fun getItemCount(): Int {
        return upiApps.size
    }

    override fun onBindViewHolder(holder: UPIViewHolder, position: Int) {
        val appsListItem = upiApps[position]

        Glide.with(context)
            .asBitmap()
            .load(
                appsListItem.appIcon
            )
            .into(holder.itemBinding.imgAppIconPG)
        holder.itemBinding.txtAppNamePG.text = appsListItem.appName
        // The listener captures the entry bound at this time, so a recycled row reports whichever
        // entry it was last bound to.
        holder.itemBinding.root.setOnClickListener {
            onAppSelected.appSelected(appsListItem)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UPIViewHolder {
        val binding = LayoutShowUpiAppsPgBinding.inflate(LayoutInflater.from(mContext))
        return UPIViewHolder(binding)
    }

    /**
     * Implemented by the caller to act on the chosen app.
     */
    interface OnAppSelected{
        fun appSelected(appsListItem: UPIAppsList)
    }

    /**
     * Holds the binding, so binding code reaches the row's views through it without findViewById.
     */
    class UPIViewHolder(val itemBinding: LayoutShowUpiAppsPgBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

    }
}
