/*
 * Shows the products of one order as RecyclerView rows so the user can pick how many units of each
 * to return. Each bind fills a recycled row from one OrderItemList and builds child views from two
 * JSON strings on the item: a list of defects and a category description with branding and icon
 * rows. Tapping the add button raises the item's returnQty in place, capped at its quantity. Each
 * change is reported through OnTransactionSelected, so the caller reads the updated count straight
 * from the shared item object.
 */
package com.dranono.pay1.ui.dhanak.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dranono.pay1.R
import com.dranono.pay1.ui.dhanak.model.OrderData
import com.dranono.pay1.ui.dhanak.model.OrderItemList
import org.json.JSONArray
import org.json.JSONObject

class ReturnOrderListAdapter(context: Context, mobileList: OrderData, quantitySelected: OnTransactionSelected, cartList : Boolean) :
    RecyclerView.Adapter<ReturnOrderListAdapter.ViewHolder>() {

    val mContext = context
    private val mMobileList: OrderData = mobileList
    private val quantitySelect: OnTransactionSelected
    var isFromCartList : Boolean
    var deletFalgForZeroQty : Boolean = false
    var count : Int = 0

    init {
        quantitySelect = quantitySelected
        isFromCartList = cartList
    }

    /**
     * Callback for return quantity changes; addSubstractFalg is 1 after an increment and 0 after a
     * decrement.
     */
    interface OnTransactionSelected {
        fun transactionSelected(mobileListData: OrderItemList, addSubstractFalg: Int)
    }

    override fun getItemCount(): Int {
        return mMobileList.order_products.size
    }

    /**
     * Lowers returnQty by one and reports it with flag 0, only while returnQty is below quantity.
     * An empty returnQty is just set to "0", with no callback and no text update.
     */
    fun substract(mobileListData: OrderItemList, txtCount: TextView) {
        if (mobileListData.returnQty.length == 0) {
            mobileListData.returnQty = "0"
        } else {
            if (mobileListData.returnQty.toString().toInt() < mobileListData.quantity.toString().toInt()) {
                mobileListData.returnQty = (mobileListData.returnQty.toString().toInt() - 1).toString()
                quantitySelect.transactionSelected(mobileListData, 0)
                txtCount.setText(mobileListData.returnQty.toString())
            }
        }
    }

    /**
     * Raises returnQty by one, updates the row's counter and reports with flag 1. The cap is
     * quantity: with returnQty "1" and quantity "3" a tap gives "2", and at "3" taps do nothing.
     * An empty returnQty only becomes "0" on the first tap, so counting starts on the next tap.
     * Non-numeric strings make toInt throw NumberFormatException.
     */
    fun add(mobileListData: OrderItemList, txtCount: TextView) {
        if (mobileListData.returnQty.length == 0) {
            mobileListData.returnQty = "0"
        } else {
            if (mobileListData.returnQty.toInt() < mobileListData.quantity.toInt()) {
                mobileListData.returnQty = (mobileListData.returnQty.toInt() + 1).toString()
                quantitySelect.transactionSelected(mobileListData, 1)
                txtCount.setText(mobileListData.returnQty.toString())
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val mobileListData =
            mMobileList.order_products.get(position)

        var array =  JSONArray()

        // Skips "[]" (length 2), the literal string "null" and shorter strings, so only a
        // non-empty JSON array gets parsed.
        if (mobileListData.defects.length > 2 && (mobileListData.defects != "null")){
             array = JSONArray(mobileListData.defects)
        }

        holder.txtName.setText(mobileListData.model)
        holder.txtCategory.setText("Category - " + mobileListData.category)
        holder.txtQuantity.setText("Quantity Available - " + mobileListData.quantity)
        holder.txtPrice.setText(mContext.getString(R.string.Rs) + mobileListData.price)
        holder.txtRam.setText("RAM/ROM - "+mobileListData.ram +"|"+ mobileListData.rom)
        // Both values are parsed as integers, so quantity "3" and price "1500" show ₹4500; a
        // decimal or empty string throws NumberFormatException.
        holder.txtTotalPrice.setText("Total Amount - " + "\u20B9"+  mobileListData.quantity.toString().toInt() * mobileListData.price.toString().toInt())

        if (array.length() > 0){
            holder.llDefects.visibility = View.VISIBLE

            // Rows are recycled, so the defect views from an earlier item are cleared before this
            // item's are added.
            holder.txtDefects.removeAllViews()

            for (j  in 0 until array.length()) {
                // Each defect entry must be an object with a "name" field; getString throws
                // JSONException if it is missing.
                val jsonObject = array.getJSONObject(j)

                val textView = TextView(mContext)

                textView.setText(jsonObject.getString("name"))
                textView.setCompoundDrawablePadding(10)


                textView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.drawable.dot_black), null, null, null);

                holder.txtDefects.addView(textView)

            }
            
        }

        // categoryDescription is expected to be a JSON object with a "branding" string and a
        // "description" array; anything but the literal "null" is parsed.
        if (mobileListData.categoryDescription != "null") {
            holder.llCatDescription.removeAllViews()

            val catDesc = JSONObject(mobileListData.categoryDescription)
            holder.txtBranding.setText("  "+catDesc.getString("branding")+"  ")
            val itemArray = catDesc.getJSONArray("description")


            for (k in 0 until itemArray.length()) {

                // Each description entry is a two-element array: index 0 is the icon source given
                // to Glide and index 1 is the text.
                val description = itemArray.getJSONArray(k)

                // Inflated with no parent, so the row's layout params come from llCatDescription
                // when the view is added.
                val view = LayoutInflater.from(mContext)
                    .inflate(R.layout.item_category_description, null)

                val imgIcon: ImageView = view.findViewById(R.id.imgIcon)
                val txtDescription: TextView = view.findViewById(R.id.txtDescription)

                txtDescription.setText(description.getString(1))

                Glide.with(mContext).load(description.getString(0)).into(imgIcon)

                holder.llCatDescription.addView(view)
            }

            if (itemArray.length()>0)
                holder.llCatDescription.visibility = View.VISIBLE
            else
                holder.llCatDescription.visibility = View.GONE

            // Branding is shown only when it has more than two characters; the padding added above
            // is not counted here.
            if (catDesc.getString("branding").length>2)
                holder.txtBranding.visibility = View.VISIBLE
            else
                holder.txtBranding.visibility = View.GONE
        }


        holder.txtCount.setText(mobileListData.returnQty.toString())

        // The decrement button is hidden and has no action, so rows only allow increasing the
        // return count.
        holder.subtract.setOnClickListener {
        }

        holder.subtract.visibility =  View.GONE

        holder.add.setOnClickListener {
           add(mobileListData, holder.txtCount)
        }

        holder.txtAddToCart.visibility = View.GONE

        holder.llCount.visibility = View.VISIBLE

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View =
            LayoutInflater.from(mContext).inflate(R.layout.item_dhanak_product, parent, false)
        return ViewHolder(view)
    }


    /**
     * Looks up every row view once when the row is inflated, so onBindViewHolder can refill
     * recycled rows without repeated findViewById calls.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val txtName: TextView
        val txtPrice: TextView
        val txtRam: TextView
        val txtCategory: TextView
        val txtQuantity: TextView
        val txtAddToCart: TextView

        val add: ImageView
        val subtract: ImageView
        val txtCount: TextView
        val llCount: LinearLayout
        val txtTotalPrice: TextView
        val txtOutOfStock: TextView
        var llDefects: LinearLayout
        var txtDefects: LinearLayout
        val txtBranding: TextView
        val llCatDescription: LinearLayout


        init {

            txtName =  view.findViewById(R.id.txtName)
            txtPrice =  view.findViewById(R.id.txtPrice)
            txtRam =  view.findViewById(R.id.txtRam)
            txtCategory =  view.findViewById(R.id.txtCategory)
            txtQuantity =  view.findViewById(R.id.txtQuantity)
            txtAddToCart =  view.findViewById(R.id.txtAddToCart)

            add =  view.findViewById(R.id.add)
            subtract =  view.findViewById(R.id.subtract)
            txtCount =  view.findViewById(R.id.txtCount)
            llCount =  view.findViewById(R.id.llCount)
            txtTotalPrice =  view.findViewById(R.id.txtTotalPrice)
            txtOutOfStock =  view.findViewById(R.id.txtOutOfStock)
            llDefects =  view.findViewById(R.id.llDefects)
            txtDefects =  view.findViewById(R.id.txtDefects)
            txtBranding =  view.findViewById(R.id.txtBranding)
            llCatDescription =  view.findViewById(R.id.llCatDescription)
        }
    }

}
