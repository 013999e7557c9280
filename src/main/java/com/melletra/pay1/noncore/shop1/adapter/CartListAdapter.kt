/*
 * Lists cart items in a RecyclerView, sorted by product name, with each row showing an image, the
 * name, the quantity and two prices. The adapter never changes quantities itself. The minus, plus
 * and close icons only send a product ID and a requested quantity to the
 * RecyclerViewClickListener, and rows change only when a new list is passed to setProduct. With
 * isShowQty true, rows are read-only: the three icons are hidden and the quantity gets a text
 * label.
 */
package com.melletra.pay1.noncore.shop1.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.melletra.pay1.noncore.R
import com.melletra.pay1.noncore.shop1.fragment.RecyclerViewClickListener
import com.melletra.pay1.noncore.shop1.model.CartItem

/**
 * With isShowQty true, rows use the read-only layout; with false, the quantity controls are shown.
 */
class CartListAdapter(
    private val lisstener: RecyclerViewClickListener,
    private val isShowQty: Boolean
) :
    RecyclerView.Adapter<CartListAdapter.CartViewHolder?>() {

    /**
     * Set in onCreateViewHolder, which runs before a holder is first bound, so onBindViewHolder
     * can use it for strings, toasts and Glide.
     */
    lateinit var mContext: Context
    private var products: MutableList<CartItem>? = null

    inner class CartViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val imgProduct: ImageView = view.findViewById<ImageView>(R.id.imgProduct)
        val txtProductName: TextView = view.findViewById<TextView>(R.id.txtProductName)
        val imgClose: ImageView = view.findViewById<ImageView>(R.id.imgClose)
        val imgMinus: ImageView = view.findViewById<ImageView>(R.id.imgMinus)
        val txtProductQty: TextView = view.findViewById<TextView>(R.id.txtProductQty)
        val imgPlus: ImageView = view.findViewById<ImageView>(R.id.imgPlus)
        val txtProductPrice: TextView = view.findViewById<TextView>(R.id.txtProductPrice)
        val txtProductMrp: TextView = view.findViewById<TextView>(R.id.txtProductMrp)

    }


    override fun getItemCount(): Int {
        return if (products != null && products!!.isNotEmpty()) products!!.size else 0
    }

    fun setProduct(products: List<CartItem>) {
        this.products = products.toMutableList()
        // Sorting happens on the copy, so the caller's list keeps its order. Positions used in
        // bind refer to this sorted order.
        this.products!!.sortWith(compareBy { it.productName }) // sort by product name
        notifyDataSetChanged()
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: CartViewHolder, position: Int) {
        val item = products!![position]
        holder.txtProductName.text = item.productName
        holder.txtProductQty.text = item.productQty.toString()
        // Both price lines use the str_rs format resource with the number's text as its argument.
        holder.txtProductPrice.text = mContext.getString(R.string.str_rs, item.productMrp.toString())
        holder.txtProductMrp.text = mContext.getString(R.string.str_rs, item.productPrice.toString())
        Glide.with(mContext)
            .load(item.productImage)
            .into(holder.imgProduct)
        // The strike-through flag is added on every bind and never cleared, so a reused row keeps
        // it on this view.
        holder.txtProductPrice.paintFlags =
            holder.txtProductPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        // Clicks use the item captured at bind time. Example: quantity 3 requests 2, while
        // quantity 1 shows a toast and sends nothing, so minus never requests 0.
        holder.imgMinus.setOnClickListener {
            if (item.productQty <= 1) {
                Toast.makeText(mContext, "Quantity Should not be less than one", Toast.LENGTH_SHORT).show()
            } else {
                lisstener.onQuantityChange(item.productID, item.productQty - 1)
            }
        }

        // No upper limit is checked here, so quantity 5 simply requests 6.
        holder.imgPlus.setOnClickListener {
            lisstener.onQuantityChange(item.productID, item.productQty + 1)
        }

        // a quantity of 0 removes the item
        holder.imgClose.setOnClickListener {
            lisstener.onQuantityChange(item.productID, 0)
        }

        // This runs after the listeners are set, so in read-only mode the listeners exist but
        // their icons are hidden. It also replaces the plain number set earlier with text such as
        // "Quantity - 3".
        if (isShowQty) {
            holder.txtProductQty.text = "Quantity - " + item.productQty
            holder.imgMinus.visibility = View.GONE
            holder.imgPlus.visibility = View.GONE
            holder.imgClose.visibility = View.GONE
        } else {
            holder.imgMinus.visibility = View.VISIBLE
            holder.imgPlus.visibility = View.VISIBLE
            holder.imgClose.visibility = View.VISIBLE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CartViewHolder {
        mContext = parent.context
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_cart_item, parent, false)
        return CartViewHolder(view)
    }
}
