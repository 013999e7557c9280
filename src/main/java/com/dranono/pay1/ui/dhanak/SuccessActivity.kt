/*
 * Shows an order confirmation screen built entirely from the launching intent's extras: totals,
 * customer name, address, order id and one inflated row per cart product. onCreate inflates the
 * binding, then setData fills the views and sets mContext, then registerListener wires the
 * buttons. Each product row is filled by matching a JSON entry from the "cartItem" extra against
 * the parcelable "orderlist" entries by id. The back-to-home button restarts DhanakHomeActivity
 * and finishes this screen, while the toolbar up arrow only finishes it.
 */
package com.dranono.pay1.ui.dhanak

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.dranono.pay1.R
import com.dranono.pay1.databinding.ActivitySuccessDhanakBinding
import com.dranono.pay1.ui.dhanak.model.MobileListData
import org.json.JSONArray

class SuccessActivity : AppCompatActivity() {

    private lateinit var viewBinding: ActivitySuccessDhanakBinding
    private lateinit var mContext: Context
    /**
     * Replaced wholesale from the "orderlist" extra in setData; it is the source of the model,
     * price, quantity and defect data for each product row.
     */
    var arrOrderList = ArrayList<MobileListData>()

    private fun registerListener() {
        viewBinding.txtTrackOrder.setOnClickListener {
        }

        viewBinding.txtBackToHome.setOnClickListener {
            val intent = Intent(mContext, DhanakHomeActivity::class.java)
            startActivity(intent)
            finish()
        }
    }

    private fun setData() {

        mContext = this
        setSupportActionBar(findViewById(R.id.toolbar))
        title = getString(R.string.success)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        // The "orderlist" extra must be present, or the non-null assertion throws during onCreate.
        arrOrderList = intent.getParcelableArrayListExtra("orderlist")!!
        viewBinding.txtSubTotal.text = intent.getStringExtra("subtotal")
        viewBinding.txtDeliveryCharge.text = getString(R.string.Rs) + intent.getStringExtra("deliveryCharges")
        viewBinding.txtTotal.text = intent.getStringExtra("total")
        viewBinding.txtName.text = intent.getStringExtra("name")
        viewBinding.txtAddress.text = intent.getStringExtra("address")
        viewBinding.txtOrderID.text = intent.getStringExtra("order_id")

        // "cartItem" must be a JSON array string whose objects carry "unique_key"; one product row
        // is inflated per element.
        val stringExtra: String = intent.getStringExtra("cartItem")!!
        val jsonArrayProducts = JSONArray(stringExtra)
        val discount = intent.getStringExtra("discount")
        // The discount string is parsed as a number, so "0" or "0.00" hides both the label and the
        // value, while "25" shows "25".
        if (discount.toString().toDouble() > 0) {
            viewBinding.txtDiscount.text = intent.getStringExtra("discount")
            viewBinding.txtDiscount.visibility = View.VISIBLE
            viewBinding.txtDiscountLabel.visibility = View.VISIBLE
        } else {
            viewBinding.txtDiscount.visibility = View.GONE
            viewBinding.txtDiscountLabel.visibility = View.GONE
        }
        // A row is added for every cart element even if no order entry matches its key; such a row
        // keeps the layout's default texts.
        for (i in 0 until jsonArrayProducts.length()) {
            val view =
                LayoutInflater.from(mContext)
                    .inflate(R.layout.item_order_product_dhanak, null)
            val txtModel = view.findViewById<TextView>(R.id.txtModel)
            val txtRamRom = view.findViewById<TextView>(R.id.txtRamRom)
            val txtQuantity = view.findViewById<TextView>(R.id.txtQuantity)
            val txtCategory = view.findViewById<TextView>(R.id.txtCategory)
            val txtTotal = view.findViewById<TextView>(R.id.txtTotal)
            val txtDeliveryData = view.findViewById<TextView>(R.id.txtDeliveryData)
            val llDefects = view.findViewById<LinearLayout>(R.id.llDefects)
            val txtDefects = view.findViewById<LinearLayout>(R.id.txtDefects)

            for (j in arrOrderList.indices) {
                // Defects are parsed for every order entry, not only the matching one; a string of
                // length 2 or less such as "[]", or the literal "null", leaves an empty array, so
                // no defect list is shown.
                var arrDefectsArray: JSONArray = JSONArray()
                if (arrOrderList[j].defects.length > 2 && !arrOrderList[j].defects.equals("null")) {
                    arrDefectsArray = JSONArray(arrOrderList[j].defects)
                }
                // Matching compares the order entry's id with the cart element's "unique_key";
                // when several entries share a key, the last one processed overwrites the row's
                // texts.
                if (arrOrderList[j].id
                    == jsonArrayProducts.getJSONObject(i).getString("unique_key")
                ) {

                    // Multiplies the parsed price by the quantity, e.g. price "500" and quantity 2
                    // give "500 * 2 = 1000.0", since the product is a Double.
                    txtTotal.text = getString(R.string.Rs) + arrOrderList[j].price + " * " + arrOrderList[j].orderedQuantity + " = " + arrOrderList[j].price.toDouble() * arrOrderList[j].orderedQuantity

                    txtModel.text = arrOrderList[j].model
                    txtQuantity.text =
                        "Quantity - " + arrOrderList[j].orderedQuantity
                    txtRamRom.text =
                        "Ram|Rom - " + arrOrderList[j].ram_rom
                    txtCategory.text =
                        "Category - " + arrOrderList[j].category
                    txtDeliveryData.text =
                        "Delivery By: "

                    if (arrDefectsArray.length() > 0){
                        // With defects present, the result uses defect_price while the left side
                        // still shows price, e.g. price 500, defect_price 450, quantity 2 gives
                        // "500 * 2 = 900.0".
                        txtTotal.text =
                            getString(R.string.Rs) + arrOrderList[j].price + " * " + arrOrderList[j].orderedQuantity + " = " + arrOrderList[j].defect_price.toDouble() * arrOrderList[j].orderedQuantity
                        llDefects.visibility = View.VISIBLE
                        // Cleared first so that a second matching entry does not append duplicate
                        // defect lines.
                        txtDefects.removeAllViews()
                        for (index in 0 until arrDefectsArray.length()) {

                                val defectObject = arrDefectsArray.getJSONObject(index)
                                // Each defect is shown as a plain TextView with a black dot
                                // drawable on its left and its "name" as text.
                                val checkBox = TextView(mContext)
                                checkBox.text =
                                    defectObject.getString("name")
                                checkBox.compoundDrawablePadding=10
                                checkBox.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.drawable.dot_black),null,null,null)
                                txtDefects.addView(checkBox)
                        }
                    }
                }
            }
            viewBinding.llProducts.addView(view)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivitySuccessDhanakBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        setData()
        registerListener()
    }

    /**
     * Finishes on the toolbar up arrow, then still passes the item to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }
}
