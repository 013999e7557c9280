/*
 * Shows a list of Items as RecyclerView rows, each with an icon and a name. Every row shares the
 * single click listener passed in. Each row's item is stored as its view tag, so the listener can
 * tell which item was clicked by reading the clicked view's tag.
 */
package com.melletra.pay1.noncore.travel

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melletra.pay1.noncore.R

class ItemsAdapter(
    private val mContext: Context,
    private val itemsList: List<Items>,
    val onClickListener: View.OnClickListener
) : RecyclerView.Adapter<ItemsAdapter.ItemViewHolder>() {

    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var txtItemName: TextView = itemView.findViewById(R.id.txtItemName)
        var imgItem: ImageView = itemView.findViewById(R.id.imgItem)

    }

    override fun getItemCount(): Int {
        return itemsList.size
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val items = itemsList[position]

        holder.imgItem.setImageResource(items.itemIcon)
        holder.txtItemName.setText(items.itemName)

        // Store the item in the view's tag
        holder.itemView.setTag(items)
        holder.itemView.setOnClickListener(onClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // Inflating against the parent without attaching it applies the parent's layout params,
        // and leaves attaching the row to RecyclerView.
        val itemView = LayoutInflater.from(mContext).inflate(R.layout.layout_items_travel, parent, false)
        return ItemViewHolder(itemView)
    }
}
