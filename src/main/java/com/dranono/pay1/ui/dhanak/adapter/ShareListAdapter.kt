/*
 * A RecyclerView adapter that lists MobileListData items with prices marked up by a margin, either
 * as a flat amount or as a percentage depending on option. The constructor strips "%" from the
 * margin string. onBindViewHolder then works out each row's price and defect price and fills the
 * row's views. When the item's defects JSON array is non-empty, it also lists each defect name,
 * strikes through the regular price and shows the defect price. Because margin and option are read
 * on every bind, changing them affects only rows bound afterwards.
 */
package com.dranono.pay1.ui.dhanak.adapter

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dranono.pay1.R
import com.dranono.pay1.ui.dhanak.model.MobileListData
import org.json.JSONArray

/**
 * strMargin and strOption are used only to set the margin and option fields below.
 */
class ShareListAdapter(
    val mContext: Context,
    private val mMobileList: ArrayList<MobileListData>,
    strMargin: String,
    strOption: String
) :
    RecyclerView.Adapter<ShareListAdapter.ViewHolder>() {

    /**
     * Looks up the child views of item_dhanak_product once per inflated row so binding doesn't
     * search the hierarchy again.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtName: TextView = itemView.findViewById<TextView>(R.id.txtName)
        val txtPrice: TextView = itemView.findViewById<TextView>(R.id.txtPrice)
        val txtRam: TextView = itemView.findViewById<TextView>(R.id.txtRam)
        val txtCategory: TextView = itemView.findViewById<TextView>(R.id.txtCategory)
        val txtQuantity: TextView = itemView.findViewById<TextView>(R.id.txtQuantity)
        val txtCount: TextView = itemView.findViewById<TextView>(R.id.txtCount)
        val txtAddToCart: TextView = itemView.findViewById<TextView>(R.id.txtAddToCart)
        val add: ImageView = itemView.findViewById<ImageView>(R.id.add)
        val llDefects: LinearLayout = itemView.findViewById<LinearLayout>(R.id.llDefects)
        /**
         * A container that gets one TextView per defect on each bind.
         */
        val txtDefects: LinearLayout = itemView.findViewById<LinearLayout>(R.id.txtDefects)
        val txtDefectsPrice: TextView = itemView.findViewById<TextView>(R.id.txtDefectPrice)
        val txtSpecialPrice: TextView = itemView.findViewById<TextView>(R.id.txtSpecialPrice)


    }

    var count = 0
    /**
     * Removing "%" lets "10%" parse as 10 in margin.toInt(); any other non-numeric text throws
     * NumberFormatException at bind time.
     */
    var margin = strMargin.toString().replace("%", "")
    var option = strOption

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v =
            LayoutInflater.from(mContext).inflate(R.layout.item_dhanak_product, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Bound holders are kept out of the recycle pool, so the visibility and strike-through set
        // only in the defects branch never carry over to another position.
        holder.setIsRecyclable(false)
        val mMobileDetail = mMobileList.get(position)
        var price = 0
        var defectPrice = 0

        // defects must be a JSON array string of objects that each have a "name" key; it is parsed
        // before any length check.
        var jsonDefects = JSONArray(mMobileDetail.defects)

        // Option "1" adds the margin as a flat amount, otherwise as a percentage
        if (option.equals("1")) {
            // This tests the raw string length, so "[]" still takes this branch; defectPrice is
            // only shown when the parsed array is non-empty.
            if (mMobileDetail.defects.length > 0) {
                defectPrice = mMobileDetail.defect_price.toInt() + margin.toInt()
                price = mMobileDetail.price.toInt() + margin.toInt()
            } else {
                defectPrice = 0
                price = mMobileDetail.price.toInt() + margin.toInt()
            }
        } else {
            if (mMobileDetail.defects.length > 0) {
                // Integer arithmetic truncates, e.g. price 999 with margin 5 gives 999 + 4995/100
                // = 1048; in flat mode, price 1000 with margin 50 gives 1050.
                defectPrice = mMobileDetail.defect_price.toInt() + (mMobileDetail.defect_price.toInt()) * (margin.toInt()) / 100
                price = mMobileDetail.price.toInt() + (mMobileDetail.price.toInt()) * (margin.toInt()) / 100
            } else {
                defectPrice = 0
                price = mMobileDetail.price.toInt() + (mMobileDetail.price.toInt()) * (margin.toInt()) / 100
            }
        }


        holder.txtName.setText(mMobileDetail.model)
        holder.txtCategory.setText("Category - " + mMobileDetail.category)

        holder.txtQuantity.text = "Quantity Available - " + mMobileDetail.quantity
        holder.txtPrice.setText(mContext.getString(R.string.Rs) + price.toString())
        holder.txtRam.setText("RAM/ROM - " + mMobileDetail.ram_rom)

        // The add-to-cart label is hidden on every row.
        holder.txtAddToCart.visibility = View.GONE
        if (jsonDefects.length() > 0) {
            holder.llDefects.visibility = View.VISIBLE
            // Clearing first keeps defect rows from piling up if the same holder is bound again.
            holder.txtDefects.removeAllViews()
            for (i in 0..jsonDefects.length() - 1) {
                val aplanTypeObject = jsonDefects.getJSONObject(i)
                val deviceTextView = TextView(
                    mContext
                )
                deviceTextView.text = aplanTypeObject.getString("name")
                deviceTextView.compoundDrawablePadding = 10
                deviceTextView.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(
                        mContext,
                        R.drawable.dot_black
                    ), null, null, null
                )
                holder.txtDefects.addView(deviceTextView)

            }
            holder.txtSpecialPrice.visibility = View.VISIBLE
            // Assigning rather than or-ing leaves strike-through as the only paint flag, marking
            // the regular price as replaced by the defect price.
            holder.txtPrice.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
            holder.txtDefectsPrice.text = mContext.getString(R.string.Rs) + defectPrice.toString()
            holder.txtDefectsPrice.visibility = View.VISIBLE
        }


    }


    override fun getItemCount(): Int {
        // One row per list entry; an empty list shows no rows.
        return mMobileList.size
    }
}
