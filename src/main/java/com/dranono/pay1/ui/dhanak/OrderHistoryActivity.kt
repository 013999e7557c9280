/*
 * Loads and displays the signed-in user's order history. onCreate inflates the binding, then
 * setData sets up the toolbar, creates the empty order list and starts orderHistoryList. That
 * method shows a non-cancelable progress dialog and posts userid, mobile, token and version code
 * to the DhanakService listOrder call. The callback dismisses the dialog, turns each order and its
 * products into OrderData and OrderItemList objects in arrOrderList, and binds them to the
 * recycler through OrderListAdapter; an empty "orders" object shows the no-order text instead. A
 * status other than "success" (ignoring case) shows the server's message in an alert, and the
 * return-order text opens ReturnOrderHistoryActivity.
 */
package com.dranono.pay1.ui.dhanak

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.google.gson.JsonElement
import com.dranono.pay1.R
import com.dranono.pay1.databinding.ActivityOrderHistoryBinding
import com.dranono.pay1.lib.Pay1Library
import com.dranono.pay1.lib.UIUtility
import com.dranono.pay1.ui.dhanak.adapter.OrderListAdapter
import com.dranono.pay1.ui.dhanak.model.OrderData
import com.dranono.pay1.ui.dhanak.model.OrderItemList
import com.dranono.pay1.ui.dhanak.network.DhanakService
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OrderHistoryActivity : AppCompatActivity() {
    /**
     * Assigned in setData before the request starts, because showDialog and the callback both
     * build UI objects from it.
     */
    private lateinit var mContext: Context
    /**
     * Created in setData before orderHistoryList runs, so the callback always has a list to add
     * parsed orders to.
     */
    private lateinit var arrOrderList: ArrayList<OrderData>
    private lateinit var viewBinding: ActivityOrderHistoryBinding
    /**
     * Assigned only in showDialog; hideDialog reads it, so calling hideDialog before any
     * showDialog would throw because the property is still uninitialized.
     */
    private lateinit var progressDialog: ProgressDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityOrderHistoryBinding.inflate(
            layoutInflater
        )
        setContentView(viewBinding.root)
        // setData must run first: it assigns mContext, which the request and the return-order
        // listener both use.
        setData()
        registerListener()
    }

    private fun setData() {
        mContext = this
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        title = "Orders"
        // The action bar is non-null here only because setSupportActionBar ran above; the up arrow
        // enabled here is handled in onOptionsItemSelected.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        arrOrderList = ArrayList()
        orderHistoryList()
    }

    private fun registerListener() {
        // Opens the return-order history screen on top of this one; this activity stays in the
        // back stack.
        viewBinding.txtReturnOrder.setOnClickListener {
            val intent = Intent(mContext, ReturnOrderHistoryActivity::class.java)
            mContext.startActivity(intent)
        }
    }

    /**
     * Sends one list request per call and fills arrOrderList from the reply; the dialog stays up
     * until onResponse or onFailure dismisses it.
     */
    private fun orderHistoryList() {
        showDialog(getString(R.string.please_wait))
        val client = DhanakService.getDhanakService(this)
        val hashMap = HashMap<String, String>()
        hashMap["userid"] = Pay1Library.getUserId()
        hashMap["mobile"] = Pay1Library.getUserMobileNumber()
        hashMap["token"] = Pay1Library.getUserToken()
        hashMap["version_code"] = "3609"
        // The body is parsed by Gson into a JsonElement tree and is re-read below as org.json
        // text.
        val call: Call<JsonElement> = client.listOrder(hashMap)
        // enqueue returns at once; Retrofit on Android runs these callbacks on the main thread, so
        // they may touch views directly.
        call.enqueue(object : Callback<JsonElement?> {
            override fun onResponse(
                call: Call<JsonElement?>,
                response: Response<JsonElement?>
            ) {
                // Dismissed before any parsing, so a non-2xx response ends here with only the
                // dialog closed and nothing else shown.
                hideDialog()
                if (response.isSuccessful) {
                    try {
                        // If the body is null, toString gives "null", JSONObject rejects it, and
                        // the outer catch only logs the error.
                        val `object` = JSONObject(response.body().toString())
                        val status = `object`.getString("status")
                        if (status.equals("success", ignoreCase = true)) {
                            val data = `object`.getJSONObject("data")
                            // "orders" must be a JSON object keyed per order, not an array;
                            // length() counts its keys, and a missing "orders" key throws to the
                            // outer catch.
                            if (data.getJSONObject("orders").length() > 0) {
                                val orders = data.getJSONObject("orders")
                                val keys = orders.keys()
                                while (keys.hasNext()) {
                                    val key = keys.next()
                                    // Every getString in this block throws if its key is absent,
                                    // so one missing field drops the whole order, including
                                    // products already parsed, while later orders still load.
                                    try {
                                        val jsonObject = orders.getJSONObject(key.toString())
                                        val orderItemListArrayList = java.util.ArrayList<OrderItemList>()
                                        val jsonArray: JSONArray = jsonObject.getJSONArray("order_products")
                                        // Builds one OrderItemList per entry in "order_products";
                                        // an order with two products gets a list of two, and an
                                        // empty array gives an empty list.
                                        for (i in 0 until jsonArray.length()) {
                                            val deliveryPartnerObj = jsonArray.getJSONObject(i)
                                            val inward_model = deliveryPartnerObj.getString("inward_model")
                                            val quantity = deliveryPartnerObj.getString("quantity")
                                            val sold_price = deliveryPartnerObj.getString("sold_price")
                                            val ram = deliveryPartnerObj.getString("ram")
                                            val rom = deliveryPartnerObj.getString("rom")
                                            val category = deliveryPartnerObj.getString("category")
                                            val imeis = deliveryPartnerObj.getString("all_imei")
                                            // The key is matched exactly as written, dots
                                            // included.
                                            val imeis_sr_no = deliveryPartnerObj.getString("pay1_mobile_sr._no.")
                                            val serials = deliveryPartnerObj.getString("all_serials")
                                            val defects = deliveryPartnerObj.getString("defects")
                                            val category_description =
                                                deliveryPartnerObj.getString("category_description")
                                            // The arguments are positional, so their order must
                                            // match the OrderItemList constructor; the "", "0" and
                                            // false values fill parameters this response does not
                                            // supply.
                                            val orderItemList = OrderItemList(
                                                inward_model,
                                                quantity,
                                                sold_price,
                                                "",
                                                ram,
                                                rom,
                                                category,
                                                imeis,
                                                "",
                                                "",
                                                "",
                                                "",
                                                "0",
                                                imeis_sr_no,
                                                serials,
                                                "",
                                                false,
                                                false,
                                                false,
                                                false,
                                                defects,
                                                category_description
                                            )
                                            orderItemListArrayList.add(orderItemList)
                                        }
                                        val order_no = jsonObject.getString("order_no")
                                        val order_date = jsonObject.getString("order_date")
                                        val order_type = jsonObject.getString("order_type")
                                        val buyer_contact = jsonObject.getString("buyer_contact")
                                        val buyer_name = jsonObject.getString("buyer_name")
                                        val quantity = jsonObject.getString("quantity")
                                        val courier_cost = jsonObject.getString("courier_cost")
                                        val total_order_amount = jsonObject.getString("total_order_amount")
                                        val invoice_discount = jsonObject.getString("invoice_discount")
                                        val final_invoice_amount = jsonObject.getString("final_invoice_amount_to_be_deducted")
                                        val note = jsonObject.getString("notes")
                                        val courier_with_insurance = jsonObject.getString("courier_with_insurance")
                                        val dhanak_txn_id = jsonObject.getString("dhanak_txn_id")
                                        val total_deducted_amount = jsonObject.getString("total_deducted")
                                        val remaining_amount = jsonObject.getString("remaining_amount")
                                        val wallet_deducted_on = jsonObject.getString("wallet_deducted_on")
                                        val invoice_number = jsonObject.getString("invoice_no")
                                        val shipping_status = jsonObject.getString("shipping_status")
                                        val shipping_date = jsonObject.getString("shipping_date")
                                        val delivery_partner = jsonObject.getString("delivery_partner")
                                        val awb_no = jsonObject.getString("awb/pod_no")
                                        val delivery_date = jsonObject.getString("delivery_date")
                                        val delivery_time = jsonObject.getString("delivery_time")
                                        val refundable = jsonObject.getString("refundable")
                                        val refund_error_message = jsonObject.getString("refund_error_msg")
                                        // All of these arguments except the last are Strings, so
                                        // swapping two of them still compiles but puts values in
                                        // the wrong fields; keep the order aligned with the
                                        // OrderData constructor.
                                        val orderData = OrderData(
                                            order_no,
                                            order_date,
                                            order_type,
                                            buyer_contact,
                                            buyer_name,
                                            quantity,
                                            courier_cost,
                                            total_order_amount,
                                            invoice_discount,
                                            final_invoice_amount,
                                            note,
                                            courier_with_insurance,
                                            dhanak_txn_id,
                                            total_deducted_amount,
                                            remaining_amount,
                                            wallet_deducted_on,
                                            invoice_number,
                                            shipping_status,
                                            shipping_date,
                                            delivery_partner,
                                            awb_no,
                                            delivery_date,
                                            delivery_time,
                                            refundable,
                                            refund_error_message,
                                            orderItemListArrayList
                                        )
                                        // Added only after every field of the order has been read,
                                        // so a partly parsed order never reaches the list.
                                        arrOrderList.add(orderData)
                                    } catch (e: java.lang.Exception) {
                                        // an order that fails to parse is skipped
                                    }
                                    // This runs once per key, not once after the loop; with three
                                    // orders three adapters are built in turn, and the last one,
                                    // over the full list, stays attached.
                                    try {
                                        val adapter = OrderListAdapter(mContext, arrOrderList)
                                        viewBinding.recycler.adapter = adapter
                                    } catch (e: JSONException) {
                                        e.printStackTrace()
                                    }
                                }
                                // Set whenever "orders" has at least one key, even if every order
                                // failed to parse and the list is empty.
                                viewBinding.txtNoOrder.visibility = View.GONE
                                viewBinding.recycler.visibility = View.VISIBLE
                            } else {
                                // An empty "orders" object shows the no-order text instead of the
                                // list.
                                viewBinding.txtNoOrder.visibility = View.VISIBLE
                                viewBinding.recycler.visibility = View.GONE
                            }
                        } else {
                            try {
                                // The server's "message" text is shown with a single OK button; if
                                // "message" is absent, getString throws and no alert appears.
                                UIUtility.showAlertDialog(
                                    mContext,
                                    getString(R.string.error),
                                    `object`.getString("message"),
                                    getString(R.string.ok),
                                    null,
                                    null,
                                    null
                                )
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                            }
                        }
                    } catch (e: JSONException) {
                        // Covers malformed JSON and missing "status", "data" or "orders"; the
                        // error is only logged, and the views keep their layout defaults.
                        e.printStackTrace()
                    }
                }
            }

            override fun onFailure(call: Call<JsonElement?>, t: Throwable) {
                // On a network or conversion failure the dialog is closed, with no message and no
                // retry.
                hideDialog()
            }
        })
    }

    private fun showDialog(title: String) {
        // A new dialog is created on each call; being non-cancelable, it can only be closed by
        // hideDialog from the callbacks.
        progressDialog = ProgressDialog(mContext)
        progressDialog.setTitle(title)
        progressDialog.setCancelable(false)
        progressDialog.show()
    }

    private fun hideDialog() {
        progressDialog.dismiss()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // android.R.id.home is the up arrow enabled in setData; finishing returns to the previous
        // screen, and the item is still passed to super.
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }
}
