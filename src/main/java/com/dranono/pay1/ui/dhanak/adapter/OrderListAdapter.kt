/*
 * Binds a list of orders to RecyclerView cards, one card per order, showing its number, dates,
 * quantity and amounts with a rupee prefix. For each card it also builds one nested row per
 * ordered product, adding defect bullets and category description lines parsed from JSON strings
 * held on each product. onCreateViewHolder inflates the card and ViewHolder looks up its views
 * once; onBindViewHolder fills them and wires three click actions: expanding the order summary,
 * opening order tracking, and either opening the return screen or showing an alert. The order list
 * is only read by position here, never changed.
 */
package com.dranono.pay1.ui.dhanak.adapter

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dranono.pay1.R
import com.dranono.pay1.lib.UIUtility
import com.dranono.pay1.ui.dhanak.ReturnOrderActivity
import com.dranono.pay1.ui.dhanak.TrackOrderActivity
import com.dranono.pay1.ui.dhanak.model.OrderData
import com.dranono.pay1.ui.dhanak.model.OrderItemList
import org.json.JSONArray
import org.json.JSONObject

/**
 * mContext is used both to inflate layouts and resolve strings and to start activities, so it must
 * be able to launch activities.
 */
class OrderListAdapter(val mContext: Context, private val mMobileList: ArrayList<OrderData>) :
    RecyclerView.Adapter<OrderListAdapter.ViewHolder>() {


    override fun getItemCount(): Int {
       return mMobileList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Marking the holder non-recyclable keeps RecyclerView from putting it back into its pool
        // for reuse by another position, since product rows are added to llProducts below without
        // clearing it first.
        holder.setIsRecyclable(false)
        val data = mMobileList[position]
        holder.txtOrderID.text = data.order_no
        holder.txtQty.text = data.quantity
        holder.txtExpectedDate.text = data.delivery_date
        holder.txtOrderDate.text = data.order_date
        holder.txtSubTotal.text = mContext.getString(R.string.Rs) + data.total_order_amount
        holder.txtDeliveryCharge.text = mContext.getString(R.string.Rs) + data.courier_cost
        holder.txtTotal.text = mContext.getString(R.string.Rs) + data.total_deducted

        // Commas are stripped before parsing, so "1,250" becomes 1250.0 and shows the discount
        // row; an empty string skips the parse by short-circuit, but any other non-numeric text
        // throws NumberFormatException.
        if(data.invoice_discount.isNotEmpty() && data.invoice_discount.toString().replace(",","").toDouble() > 0.0){
            holder.txtDiscountCharge.visibility = View.VISIBLE
            holder.txtDiscountLabel.visibility = View.VISIBLE
        }else{
            holder.txtDiscountCharge.visibility = View.GONE
            holder.txtDiscountLabel.visibility = View.GONE
        }

        // The text is set even when the discount views are hidden.
        holder.txtDiscountCharge.text = mContext.getString(R.string.Rs) + data.invoice_discount

        if(data.shipping_status.equals("delivered", true)){
            holder.txtReturnOrder.visibility = View.VISIBLE
        }else{
            holder.txtReturnOrder.visibility = View.VISIBLE
        }

        val mobileCount = data.order_products.size

        for (i in 0..mobileCount - 1) {

            var defects = JSONArray()

            // Strings of two characters or fewer, such as "[]", and the literal "null" leave
            // defects as an empty array, so no defect section is shown.
            if(data.order_products[i].defects.length > 2
                    && data.order_products[i].defects != "null"){
                defects = JSONArray(data.order_products[i].defects)
            }

            // Inflated with no parent, so the row's root layout params come from addView into
            // llProducts rather than from the XML.
            val mobileView = LayoutInflater.from(mContext).inflate(R.layout.item_order_product_dhanak, null)

            val txtModel = mobileView.findViewById<TextView>(R.id.txtModel)
            val txtQuantity = mobileView.findViewById<TextView>(R.id.txtQuantity)
            val txtTotal = mobileView.findViewById<TextView>(R.id.txtTotal)
            val txtRamRom = mobileView.findViewById<TextView>(R.id.txtRamRom)
            val txtCategory = mobileView.findViewById<TextView>(R.id.txtCategory)
            val llDefects = mobileView.findViewById<LinearLayout>(R.id.llDefects)
            val llDefectList = mobileView.findViewById<LinearLayout>(R.id.txtDefects)
            val llCatDescription = mobileView.findViewById<LinearLayout>(R.id.llCatDescription)
            val llCatDescriptionParent = mobileView.findViewById<LinearLayout>(R.id.llCatDescriptionParent)
            val txtBranding = mobileView.findViewById<TextView>(R.id.txtBranding)

            txtModel.text = data.order_products[i].model
            txtQuantity.text = "Quantity - " + data.order_products[i].quantity
            // The line total is computed, not read: price "1,200" and quantity "2" give "1,200 * 2
            // = 2400.0"; quantity is parsed without comma removal, and either value failing to
            // parse throws.
            txtTotal.text = data.order_products[i].price + " * " + data.order_products[i].quantity +
                    " = " + (data.order_products[i].price.replace(",","").toDouble() * data.order_products[i].quantity.toDouble())


            txtRamRom.text = "RAM/ROM - " + data.order_products[i].ram + " / " + data.order_products[i].rom
            txtCategory.text = "Category - " + data.order_products[i].category

            if(defects.length() > 0){
                llDefects.visibility = View.VISIBLE
                llDefectList.removeAllViews()
                // Each defect object must carry a "name" string; it becomes a bullet line with the
                // dot drawable on its left, 10 px from the text.
                for(j in 0..defects!!.length()-1){
                    val defect = defects!!.getJSONObject(j)
                    val defView = TextView(mContext)
                    defView.text = defect.getString("name")

                    defView.compoundDrawablePadding = 10
                    defView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext,R.drawable.dot_black),
                            null,null,null)

                    llDefectList.addView(defView)
                }
            }

            // Any value other than the literal string "null" is parsed as a JSON object with a
            // "description" array and a "branding" string; a missing key or malformed JSON throws
            // JSONException.
            if(data.order_products[i].categoryDescription != "null"){
                llCatDescriptionParent.visibility = View.VISIBLE
                val obj = JSONObject(data.order_products[i].categoryDescription!!)
                val desc = obj.getJSONArray("description")
                txtBranding.text = "  " + obj.getString("branding") + "  "

                // each description entry is an array of [icon url, text]
                for(j in 0..desc!!.length()-1){
                    // Index 0 is loaded into the icon with Glide and index 1 is the text; each
                    // entry inflates its own row.
                    val d = desc!!.getJSONArray(j)
                    val defView = LayoutInflater.from(mContext).inflate(R.layout.item_category_description, null)

                    val img_icon = defView.findViewById<ImageView>(R.id.imgIcon)
                    val txtDescription = defView.findViewById<TextView>(R.id.txtDescription)

                    txtDescription.text = d.getString(1)

                    Glide.with(mContext)
                            .load(d.getString(0))
                            .into(img_icon)
                    llCatDescription.addView(defView)
                }

                // Branding is shown only when longer than two characters, measured on the raw
                // value, not on the padded text set above.
                if(obj.getString("branding").length > 2) {
                    txtBranding.visibility = View.VISIBLE
                } else {
                    txtBranding.visibility = View.GONE
                }
            }

            holder!!.llProducts.addView(mobileView)
        }

        // Toggles the summary block and swaps the label, so the label always names the action the
        // next tap will take.
        holder!!.txtViewOrderDetails.setOnClickListener {
            if(holder!!.rlOrderSummary.visibility == View.VISIBLE){
                holder!!.rlOrderSummary.visibility = View.GONE
                holder!!.txtViewOrderDetails.text = "View Order Details"
            }else{
                holder!!.rlOrderSummary.visibility = View.VISIBLE
                holder!!.txtViewOrderDetails.text = "View Less"
            }
        }

        holder!!.txtTrackOrder.setOnClickListener {
            val intent = Intent(mContext, TrackOrderActivity::class.java)
            // The whole order is passed under the key "oderData"; TrackOrderActivity must read
            // that exact spelling.
            intent.putExtra("oderData",data)
            mContext.startActivity(intent)
        }

        holder.txtReturnOrder.setOnClickListener {
            // This comparison is case-sensitive, unlike the shipping status check above, so only
            // lowercase "yes" opens the return screen.
            if(data.refundable.equals("yes")){
                val intent = Intent(mContext, ReturnOrderActivity::class.java)
                intent.putExtra("oderData",data)
                intent.putExtra("orderID",data.order_no)
                mContext.startActivity(intent)
            }else{

                // When an order is not refundable, the refund_error_msg text is shown in a dialog
                // whose OK button only dismisses it; the empty string and null fill the second
                // button's label and listener.
                UIUtility.showAlertDialog(mContext, "Info", data.refund_error_msg,
                "OK","",DialogInterface.OnClickListener { dialog, which ->
                    dialog.dismiss()
                },null)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflating against parent with attachToRoot false gives the card RecyclerView layout
        // params while letting RecyclerView attach it itself.
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_order_details, parent, false)
        return ViewHolder(view)
    }

    /**
     * Looks up every card view once at creation, so binding only sets text, visibility and
     * listeners; a missing id in item_order_details fails here when the holder is created.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtOrderID: TextView = itemView.findViewById(R.id.txtOrderID)
        val txtQty: TextView = itemView.findViewById(R.id.txtQty)
        val txtExpectedDate: TextView = itemView.findViewById(R.id.txtExpectedDate)
        val txtOrderDate: TextView = itemView.findViewById(R.id.txtOrderDate)
        val llProducts: LinearLayout = itemView.findViewById(R.id.llProducts)

        val txtSubTotal: TextView = itemView.findViewById(R.id.txtSubTotal)
        val txtDeliveryCharge: TextView = itemView.findViewById(R.id.txtDeliveryCharge)
        val txtTotal: TextView = itemView.findViewById(R.id.txtTotal)
        val txtViewOrderDetails: TextView = itemView.findViewById(R.id.txtViewOrderDetails)
        val rlOrderSummary: RelativeLayout = itemView.findViewById(R.id.rlOrderSummary)
        val txtTrackOrder: TextView = itemView.findViewById(R.id.txtTrackOrder)
        val txtDiscountCharge: TextView = itemView.findViewById(R.id.txtDiscountCharge)
        val txtDiscountLabel: TextView = itemView.findViewById(R.id.txtDiscountLabel)
        val txtReturnOrder: TextView = itemView.findViewById(R.id.txtReturnOrder)
    }
}
