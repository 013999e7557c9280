/*
 * Shows orders in a RecyclerView, one row per order, with that order's products stacked as
 * inflated child rows inside it. setOrder replaces the whole list and redraws every row.
 * onCreateViewHolder inflates the order row and stores the parent's Context in mContext.
 * onBindViewHolder then uses mContext to build one product row per product, fill in its prices and
 * image, and attach a price-panel toggle.
 */
package com.melletra.pay1.noncore.shop1.adapter

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.melletra.pay1.noncore.R
import com.melletra.pay1.noncore.shop1.model.MyOrder
import com.melletra.pay1.noncore.shop1.model.Product

class MyOrderListAdapter : RecyclerView.Adapter<MyOrderListAdapter.MyOrderViewHolder>() {

    /**
     * Caches the order-level views; llParent is the container that receives one product row per
     * product at bind time.
     */
    inner class MyOrderViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val txtOrderNo = view.findViewById<TextView>(R.id.txtOrderNo)
        val txtOrderDate = view.findViewById<TextView>(R.id.txtOrderDate)
        val llParent = view.findViewById<LinearLayout>(R.id.llParent)


    }

    /**
     * Assigned in every onCreateViewHolder call; reading it before the first holder is created
     * throws, because it is lateinit.
     */
    lateinit var mContext: Context
    /**
     * Stays null until setOrder is called; getItemCount then reports 0, so binding is never
     * reached with a null list.
     */
    private var orders: MutableList<MyOrder>? = null

    override fun getItemCount()= if(orders.isNullOrEmpty()) 0 else orders!!.size

    /**
     * Copies the caller's list, so later changes to that list are not shown until setOrder is
     * called again.
     */
    fun setOrder(products: List<MyOrder>) {
        orders = products.toMutableList()
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: MyOrderViewHolder, position: Int) {
        val data = orders!![position]
        holder.apply {

            // Holders are recycled, so product rows left from a previously bound order must be
            // cleared before this order's rows are added.
            llParent.removeAllViews()

            for (pos in 0 until orders!![position].products.size) {
                val product: Product = orders!![position].products[pos]
                var layoutInflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                // With a null parent, the layout_ attributes on the row's root are not applied
                // when it is added to llParent.
                var view = layoutInflater.inflate(R.layout.row_my_order_product, null)
                val txtOrderStatus = view.findViewById<TextView>(R.id.txtOrderStatus)
                val imgProduct = view.findViewById<ImageView>(R.id.imgProduct)
                val txtProductName = view.findViewById<TextView>(R.id.txtProductName)
                val txtProductQty = view.findViewById<TextView>(R.id.txtProductQty)
                val txtProductPrice = view.findViewById<TextView>(R.id.txtProductPrice)
                val txtProductMrp = view.findViewById<TextView>(R.id.txtProductMrp)
                val txtDeliveredTo = view.findViewById<TextView>(R.id.txtDeliveredTo)

                val txtSubTotalV = view.findViewById<TextView>(R.id.txtSubTotalValue)
                val txtDeliveryChargesV = view.findViewById<TextView>(R.id.txtDeliveryChargesValue)
                val txtTaxV = view.findViewById<TextView>(R.id.txtTaxValue)
                val txtTotalV = view.findViewById<TextView>(R.id.txtTotalValue)

                val imgClose = view.findViewById<ImageView>(R.id.imgClose)
                val llPriceDetails = view.findViewById<RelativeLayout>(R.id.llPriceDetails)

                // Runs once per product and writes the same order-level values each time.
                txtOrderNo.text = "Order No: ${data.order_no}"
                txtOrderDate.text = "Date: ${data.order_date}"
                txtOrderStatus.text = product.order_status
                txtProductName.text = product.product_name
                txtProductQty.text = "${mContext.getString(R.string.str_quantity)} : ${product.quantity}"
                txtProductPrice.text = mContext.getString(R.string.str_rs, product.sell_price.toString())
                txtProductMrp.text = mContext.getString(R.string.str_rs, product.price.toString())
                // ORs strike-through onto the existing flags, so the MRP appears crossed out next
                // to the selling price.
                txtProductMrp.paintFlags = txtProductMrp.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG


                Glide.with(mContext).load(product.thumbnail).into(imgProduct)

                // For example, quantity 3 at sell_price 50 gives 150.
                val subTotal = product.quantity * product.sell_price
                txtSubTotalV.text = "${mContext.getString(R.string.Rs)}${subTotal}"
                txtDeliveryChargesV.text = "${mContext.getString(R.string.Rs)}0"
                txtTaxV.text = "${mContext.getString(R.string.Rs)}0"
                // Delivery and tax are shown as 0, so the total equals the subtotal.
                val total = product.quantity * product.sell_price
                txtTotalV.text = "${mContext.getString(R.string.Rs)}${total}"
                // Each product row's icon toggles only its own price panel between VISIBLE and
                // GONE.
                imgClose.setOnClickListener {
                    if (llPriceDetails.visibility == View.VISIBLE) llPriceDetails.visibility =
                            View.GONE else llPriceDetails.visibility = View.VISIBLE
                }
                llParent.addView(view)
            }
        }
    }

    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ) = MyOrderViewHolder(
            LayoutInflater.from(parent.context).inflate(
                    R.layout.row_my_order,
                    parent,
                    false
            )
    ).also { mContext = parent.context }


}
