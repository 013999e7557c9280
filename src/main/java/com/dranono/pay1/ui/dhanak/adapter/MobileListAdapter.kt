/*
 * Shows a list of phone products from MobileListData and lets the user pick order quantities,
 * either in a product list with an add-to-cart button or in a cart view with counters always
 * shown. Each bind fills one item_dhanak_product row: prices, a defect list parsed from JSON,
 * branding, and category description rows whose icons load through Glide. The add-to-cart, minus
 * and plus listeners change the item's orderedQuantity in place and then report the item to
 * OnTransactionSelected. The listeners share the adapter fields count and deletFalgForZeroQty with
 * every row.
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
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dranono.pay1.R
import com.dranono.pay1.ui.dhanak.model.MobileListData
import org.json.JSONArray

/**
 * Keeps the caller's ArrayList by reference, so removing an item in cart mode also removes it from
 * the list the caller holds.
 */
class MobileListAdapter(
    context: Context,
    mobileList: ArrayList<MobileListData>,
    quantitySelected: OnTransactionSelected,
    cartList: Boolean
) :
    RecyclerView.Adapter<MobileListAdapter.ViewHolder>() {
    /**
     * A single counter for the whole adapter, not one per row. Each cart-mode bind sets it, and
     * the add-to-cart listener sets it, so the minus button of any row starts from whichever value
     * was set last.
     */
    var count = 0
    /**
     * Passed with every callback. It becomes true when a product-list row drops to zero and stays
     * true until a cart-mode removal sets it to false.
     */
    var deletFalgForZeroQty: Boolean = false
    val mContext: Context = context
    private val mMobileList: ArrayList<MobileListData> = mobileList
    /**
     * Picks between cart mode (counters, total and stock message shown) and product-list mode
     * (add-to-cart button shown).
     */
    var isFromCartList: Boolean = cartList
    private val quantitySelect: OnTransactionSelected = quantitySelected

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtName: TextView = itemView.findViewById(R.id.txtName)
        val txtPrice: TextView = itemView.findViewById(R.id.txtPrice)
        val txtRam: TextView = itemView.findViewById(R.id.txtRam)
        val txtCategory: TextView = itemView.findViewById(R.id.txtCategory)
        val txtQuantity: TextView = itemView.findViewById(R.id.txtQuantity)
        val txtAddToCart: TextView = itemView.findViewById(R.id.txtAddToCart)
        val llCount: LinearLayout = itemView.findViewById(R.id.llCount)
        val subtract: ImageView = itemView.findViewById(R.id.subtract)
        val txtCount: TextView = itemView.findViewById(R.id.txtCount)
        val add: ImageView = itemView.findViewById(R.id.add)
        val txtTotalPrice: TextView = itemView.findViewById(R.id.txtTotalPrice)
        val txtOutOfStock: TextView = itemView.findViewById(R.id.txtOutOfStock)
        val llDefects: LinearLayout = itemView.findViewById(R.id.llDefects)
        val txtDefects: LinearLayout = itemView.findViewById(R.id.txtDefects)
        val txtDefectsPrice: TextView = itemView.findViewById(R.id.txtDefectPrice)
        val txtSpecialPrice: TextView = itemView.findViewById(R.id.txtSpecialPrice)
        val txtBranding: TextView = itemView.findViewById(R.id.txtBranding)
        val llCatDescription: LinearLayout = itemView.findViewById(R.id.llCatDescription)
    }

    /**
     * Called after each quantity change, with the item already holding its new orderedQuantity (0
     * when it was removed).
     */
    interface OnTransactionSelected {
        fun transactionSelected(mobileListData: MobileListData, deletFalgForZeroQty: Boolean)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(mContext).inflate(R.layout.item_dhanak_product, parent, false)
        )
    }


    /**
     * Several views below are only switched to VISIBLE and never hidden again, and category rows
     * are added without clearing the container. The holder is marked non-recyclable so that a row
     * is not shown in a reused holder.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setIsRecyclable(false)
        val mobileListData = mMobileList[position]
        val defectArray = JSONArray(mobileListData.defects)
        holder.txtName.text = mobileListData.model
        holder.txtCategory.text = "Category - " + mobileListData.category
        holder.txtQuantity.text = "Quantity Available - " + mobileListData.quantity
        holder.txtPrice.text = mContext.getString(R.string.Rs) + mobileListData.price
        holder.txtRam.text = "RAM/ROM - " + mobileListData.ram_rom
        // Total is orderedQuantity times price parsed as an Int. For example 3 and "1200" give
        // "Total Amount - ₹3600". A price that is not whole-number text throws
        // NumberFormatException.
        holder.txtTotalPrice.text =
            "Total Amount - ₹" + mobileListData.orderedQuantity * (Integer.parseInt(mobileListData.price.toString()))

        // Defects are a JSON array of objects with a "name" key. When there are any, the base
        // price is struck through and the total is recomputed from defect_price.
        if (defectArray.length() > 0) {
            holder.llDefects.visibility = View.VISIBLE
            holder.txtDefects.removeAllViews()

            for (i in 0 until defectArray.length()) {
                val defect = defectArray.getJSONObject(i)
                val view = TextView(mContext)
                view.text = defect.getString("name")
                view.compoundDrawablePadding = 10
                view.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(
                        mContext,
                        R.drawable.dot_black
                    ), null, null, null
                )
                holder.txtDefects.addView(view)
            }
            holder.txtSpecialPrice.visibility = View.VISIBLE
            // Assigns the flag rather than OR-ing it in, which replaces any other paint flags on
            // this TextView.
            holder.txtPrice.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
            holder.txtDefectsPrice.text =
                mContext.getString(R.string.Rs) + mobileListData.defect_price
            holder.txtDefectsPrice.visibility = View.VISIBLE
            holder.txtTotalPrice.text =
                "Total Amount - ₹" + mobileListData.orderedQuantity * (Integer.parseInt(mobileListData.defect_price.toString()))
        }

        // Only branding longer than two characters is shown, padded with two spaces on each side.
        if (mobileListData.branding.length > 2) {
            holder.txtBranding.visibility = View.VISIBLE
            holder.txtBranding.text = "  " + mobileListData.branding + "  "
        }

        // carDescription is a JSON array of pairs: index 0 is an image URL for Glide and index 1
        // is the description text.
        if (mobileListData.carDescription.isNotEmpty()) {
            val catDescArray = JSONArray(mobileListData.carDescription)
            for (i in 0 until catDescArray.length()) {
                val nestedArray = catDescArray.getJSONArray(i)
                val view = LayoutInflater.from(mContext)
                    .inflate(R.layout.item_category_description, null)
                val imgIcon = view.findViewById<ImageView>(R.id.imgIcon)
                view.findViewById<TextView>(R.id.txtDescription)
                    .text = nestedArray.getString(1)
                Glide.with(mContext).load(nestedArray.getString(0)).into(imgIcon)
                holder.llCatDescription.addView(view)
            }
            if (catDescArray.length() > 0) {
                holder.llCatDescription.visibility = View.VISIBLE
            }
        }

        if (isFromCartList) {

            if (mobileListData.branding.length > 2) {
                holder.txtBranding.visibility = View.VISIBLE
            }

            if (mobileListData.carDescription.isNotEmpty()) {
                holder.llCatDescription.visibility = View.VISIBLE
            }

            holder.txtTotalPrice.visibility = View.VISIBLE
            if (mobileListData.outOfStockMsg.isNotEmpty()) {
                holder.txtOutOfStock.text = mobileListData.outOfStockMsg
                holder.txtOutOfStock.visibility = View.VISIBLE
            } else {
                holder.txtOutOfStock.visibility = View.GONE
            }

            holder.llCount.visibility = View.VISIBLE
            // In cart mode the shared counter starts from this item's stored quantity.
            count = mobileListData.orderedQuantity
            holder.txtCount.text = "" + count
            holder.txtAddToCart.visibility = View.GONE
        } else {
            holder.llCount.visibility = View.GONE
            holder.txtTotalPrice.visibility = View.GONE
            holder.txtOutOfStock.visibility = View.GONE
            holder.txtAddToCart.visibility = View.VISIBLE

        }

        // Starts an order at one unit and switches the row from the button to the counter.
        holder.txtAddToCart.setOnClickListener {
            holder.txtAddToCart.visibility = View.GONE
            holder.llCount.visibility = View.VISIBLE
            count = 1
            mobileListData.orderedQuantity = 1
            quantitySelect.transactionSelected(mobileListData, deletFalgForZeroQty)
        }


        // Going below one is handled as removal. In product-list mode the row goes back to the
        // add-to-cart button. In cart mode the item at the position captured at bind time is
        // removed and the list is redrawn. In both cases the displayed count is reset to 1 and the
        // callback gets orderedQuantity 0.
        holder.subtract.setOnClickListener {

            count--
            if (count <= 0) {
                holder.subtract.setBackgroundResource(R.drawable.ic_delete)
                count = 1
                holder.txtCount.text = "" + count
                if (!isFromCartList) {
                    deletFalgForZeroQty = true
                    holder.txtAddToCart.visibility = View.VISIBLE
                    holder.llCount.visibility = View.GONE
                    mobileListData.orderedQuantity = 0
                    quantitySelect.transactionSelected(mobileListData, deletFalgForZeroQty)
                } else {
                    deletFalgForZeroQty = false
                    holder.llCount.visibility = View.VISIBLE
                    mMobileList.removeAt(position)
                    notifyDataSetChanged()
                    mobileListData.orderedQuantity = 0
                    quantitySelect.transactionSelected(mobileListData, deletFalgForZeroQty)
                }
            } else {
                // For example, count 3 goes to 2: the text shows "2", orderedQuantity becomes 2,
                // the callback fires, and the total is recomputed from price.
                holder.txtCount.text = "" + count
                mobileListData.orderedQuantity = count
                quantitySelect.transactionSelected(mobileListData, deletFalgForZeroQty)
                holder.txtTotalPrice.text =
                    "Total Amount - ₹" + mobileListData.orderedQuantity * (Integer.parseInt(
                        mobileListData.price.toString()
                    ))
            }
        }

        // When nothing is ordered yet, the row returns to the add-to-cart button and no callback
        // is sent. Otherwise the available quantity text is parsed and compared with the ordered
        // amount.
        holder.add.setOnClickListener {
            if (mobileListData.orderedQuantity <= 0) {
                count = 1
                holder.txtCount.text = "1"
                holder.txtAddToCart.visibility = View.VISIBLE
                holder.llCount.visibility = View.GONE
            } else {
                // With quantity "5": ordered 4 becomes 5 and the callback fires. Ordered 5 stays
                // at 5, the callback fires and a toast appears. Ordered 6 only shows the other
                // toast.
                if (Integer.parseInt(mobileListData.quantity) > mobileListData.orderedQuantity) {
                    mobileListData.orderedQuantity += 1
                    holder.txtCount.text = "" + mobileListData.orderedQuantity
                    quantitySelect.transactionSelected(mobileListData, deletFalgForZeroQty)
                } else if (Integer.parseInt(mobileListData.quantity) == mobileListData.orderedQuantity) {
                    holder.txtCount.text = "" + mobileListData.orderedQuantity
                    quantitySelect.transactionSelected(mobileListData, deletFalgForZeroQty)
                    Toast.makeText(
                        mContext,
                        "Order quantity should be equal to available quantity",
                        Toast.LENGTH_LONG
                    ).show()
                } else {
                    Toast.makeText(
                        mContext,
                        "Order quantity should be less than available quantity",
                        Toast.LENGTH_LONG
                    ).show()
                }
                // Recomputed from price after every path of the plus button, including the two
                // where the quantity did not change.
                holder.txtTotalPrice.text =
                    "Total Amount - ₹" + mobileListData.orderedQuantity * (Integer.parseInt(
                        mobileListData.price.toString()
                    ))
            }
        }


        // Runs last, so any item that already has an order shows the counter even in product-list
        // mode, overriding the branch above that hid it.
        if (mobileListData.orderedQuantity > 0) {
            holder.txtAddToCart.visibility = View.GONE
            holder.llCount.visibility = View.VISIBLE
        }
    }


    /**
     * Counts the shared list, so it drops at once after a cart-mode removal.
     */
    override fun getItemCount(): Int {
        return mMobileList.size
    }
}
