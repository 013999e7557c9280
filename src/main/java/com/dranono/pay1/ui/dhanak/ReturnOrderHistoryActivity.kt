/*
 * Fetches the signed-in user's return orders from the Dhanak service and shows them as a list, or
 * shows a "no items" panel when there are none. onCreate calls setData, which sets up the toolbar
 * and the empty list and then starts the request. The network callback parses the JSON into
 * ReturnOrderItem objects, each holding its ReturnOrderHistoryItem rows, and binds them to the
 * RecyclerView through ReturnOrderHistoryAdapter. A blocking progress dialog covers the screen
 * from the start of the request until its callback runs.
 */
package com.dranono.pay1.ui.dhanak

import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.google.gson.JsonElement
import com.dranono.pay1.R
import com.dranono.pay1.databinding.ActivityReturnOrderHistoryBinding
import com.dranono.pay1.lib.Pay1Library
import com.dranono.pay1.ui.dhanak.adapter.ReturnOrderHistoryAdapter
import com.dranono.pay1.ui.dhanak.model.ReturnOrderHistoryItem
import com.dranono.pay1.ui.dhanak.model.ReturnOrderItem
import com.dranono.pay1.ui.dhanak.network.DhanakService
import java.util.HashMap
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ReturnOrderHistoryActivity : AppCompatActivity() {

        /**
         * View binding for the layout; it is inflated in onCreate before any method touches the
         * views.
         */
        private lateinit var viewBinding: ActivityReturnOrderHistoryBinding
        /**
         * Set to this activity in setData and used as the context for the progress dialog and the
         * adapter; it must be set before showDialog runs.
         */
        private lateinit var mContext: Context
        /**
         * Rebuilt on every showDialog call, so hideDialog only dismisses the most recently created
         * dialog.
         */
        private lateinit var progressDialog: ProgressDialog
        /**
         * The one list of parsed orders, cleared and refilled on each response and handed to the
         * adapter.
         */
        private lateinit var arrReturnOrderItem: ArrayList<ReturnOrderItem>

        /**
         * The view must be set before setData, because setData looks up the toolbar with
         * findViewById.
         */
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            viewBinding = ActivityReturnOrderHistoryBinding.inflate(layoutInflater)
            setContentView(viewBinding.root)
            setData()
            registerListener()
        }

        /**
         * Throws UninitializedPropertyAccessException if called before showDialog has created a
         * dialog; here it is only reached from the request callbacks, which follow showDialog.
         */
        private fun hideDialog() {
            progressDialog.dismiss()
        }

        /**
         * Shows the wait dialog, posts the user's credentials to listRefunds, and fills the list
         * asynchronously in the callback.
         */
        private fun orderHistoryList() {
            val message = getString(R.string.please_wait)
            showDialog(message)
            // Every value is a String because the service takes a String-to-String map;
            // version_code is sent as a fixed literal.
            val requestBody: HashMap<String, String> = HashMap()
            requestBody["userid"] = Pay1Library.getUserId()
            requestBody["mobile"] = Pay1Library.getUserMobileNumber()
            requestBody["token"] = Pay1Library.getUserToken()
            requestBody["version_code"] = "3609"
            val dhanakService = DhanakService.getDhanakService(this)
            val call = dhanakService.listRefunds(requestBody)
            call.enqueue(object : Callback<JsonElement> {
                // On a network or conversion failure the dialog is closed and the screen keeps
                // whatever it showed before.
                override fun onFailure(
                    call: Call<JsonElement?>,
                    t: Throwable
                ) {
                    hideDialog()
                }

                override fun onResponse(
                    call: Call<JsonElement?>,
                    response: Response<JsonElement?>
                ) {
                    // The dialog is closed first, so it never stays open whichever branch below is
                    // taken.
                    hideDialog()
                    // Clearing happens even when the response is unsuccessful, so a failed refresh
                    // leaves the shared list empty.
                    arrReturnOrderItem.clear()
                    if (response.isSuccessful) {
                        try {
                            // The Gson JsonElement is turned back into text so it can be read with
                            // org.json; a null body becomes the text "null", which JSONObject
                            // rejects with a JSONException caught below.
                            val res = response.body().toString()
                            val jsonObject = JSONObject(res)
                            val status = jsonObject.getString("status")
                            // The status match ignores case, so "Success" and "SUCCESS" also
                            // count; any other value shows the no-items panel.
                            if (status.equals("success", ignoreCase = true)) {
                                // The list is made visible before parsing; if orders turns out
                                // empty, the else branch below hides it again.
                                viewBinding.rlNoItems.visibility = View.GONE
                                viewBinding.recyclerHistory.visibility = View.VISIBLE
                                val data = jsonObject.getJSONObject("data")
                                val orders = data.getJSONObject("orders")
                                // orders is a JSON object keyed by order, not an array, so its
                                // keys are walked one by one.
                                if (orders.length() > 0) {
                                    val keys = orders.keys()
                                    while (keys.hasNext()) {
                                        val key = keys.next()
                                        // The try wraps the whole order, so one missing field in
                                        // any of its phone rows drops that entire order, not just
                                        // the row.
                                        try {
                                            val value = orders.getJSONObject(key)
                                            val arrReturnOrderHistoryItems = ArrayList<ReturnOrderHistoryItem>()
                                            // For example, phone_list {"0": {...}, "1": {...}}
                                            // gives two ReturnOrderHistoryItem rows for this
                                            // order.
                                            val phone_list = value.getJSONObject("phone_list")
                                            val keysItem = phone_list.keys()
                                            while (keysItem.hasNext()) {
                                                val keyItem = keysItem.next()
                                                val valueItem = phone_list.getJSONObject(keyItem)
                                                val return_date = valueItem.getString("return_date")
                                                val buyer_contact = valueItem.getString("buyer_contact")
                                                val order_no = valueItem.getString("order_no")
                                                val imei = valueItem.getString("imei")
                                                val return_issue = valueItem.getString("return_issue")
                                                val description = valueItem.getString("description")
                                                val image = valueItem.getString("image")
                                                val video = valueItem.getString("video")
                                                val request_status = valueItem.getString("request_status")
                                                val request_status_updated_date = valueItem.getString("request_status_updated_date")
                                                // The JSON key contains a hyphen, unlike the Kotlin
                                                // name; getString throws if the key is absent.
                                                val estimated_pick_up_scheduled_date = valueItem.getString("estimated_pick-up_scheduled_date")
                                                val refund_processed_date = valueItem.getString("refund_processed_date")
                                                val model = valueItem.getString("model")
                                                // The JSON key is literally "ram_/_rom".
                                                val ram_rom = valueItem.getString("ram_/_rom")
                                                val price = valueItem.getString("price")
                                                val category = valueItem.getString("category")
                                                val comments = valueItem.getString("comments")
                                                val return_request_status = valueItem.getString("return_request_status")
                                                val defects = valueItem.getString("defects")
                                                val category_description = valueItem.getString("category_description")
                                                val returnOrderHistoryItem = ReturnOrderHistoryItem(
                                                    return_date,
                                                    buyer_contact,
                                                    order_no,
                                                    imei,
                                                    return_issue,
                                                    description,
                                                    image,
                                                    video,
                                                    request_status,
                                                    request_status_updated_date,
                                                    estimated_pick_up_scheduled_date,
                                                    refund_processed_date,
                                                    model,
                                                    ram_rom,
                                                    price,
                                                    category,
                                                    comments,
                                                    return_request_status,
                                                    defects,
                                                    category_description
                                                )
                                                arrReturnOrderHistoryItems.add(returnOrderHistoryItem)
                                            }
                                            // Order-level fields are read after the rows, so a bad
                                            // order-level field also discards the rows already
                                            // built.
                                            val total_refund_amt = value.getString("total_refund_amt")
                                            val order_no = value.getString("order_no")
                                            val request_status = value.getString("request_status")
                                            val request_status_updated_date = value.getString("request_status_updated_date")
                                            val estimated_pick_up_scheduled_date = value.getString("estimated_pick-up_scheduled_date")
                                            val refund_processed_date = value.getString("refund_processed_date")
                                            val return_date = value.getString("return_date")
                                            val shipment_received_date = value.getString("shipment_received_date")

                                            // The outer key of orders is stored as the seventh
                                            // argument, next to the order_no field read from the
                                            // value.
                                            val returnOrderItem = ReturnOrderItem(
                                                total_refund_amt,
                                                order_no,
                                                request_status,
                                                request_status_updated_date,
                                                estimated_pick_up_scheduled_date,
                                                refund_processed_date,
                                                key,
                                                return_date,
                                                shipment_received_date,
                                                arrReturnOrderHistoryItems
                                            )
                                            arrReturnOrderItem.add(returnOrderItem)
                                        } catch (e: Exception) {
                                            // an order that fails to parse is skipped
                                        }
                                    }

                                    // A new adapter is made after each response; if every order
                                    // failed to parse, it is bound with an empty list and the
                                    // no-items panel stays hidden.
                                    val returnOrderHistoryAdapter = ReturnOrderHistoryAdapter(mContext, arrReturnOrderItem)
                                    viewBinding.recyclerHistory.adapter = returnOrderHistoryAdapter
                                    viewBinding.rlNoItems.visibility = View.GONE
                                    viewBinding.recyclerHistory.visibility = View.VISIBLE
                                } else {
                                    // status was success but orders had no keys.
                                    viewBinding.rlNoItems.visibility = View.VISIBLE
                                    viewBinding.recyclerHistory.visibility = View.GONE
                                }
                            } else {
                                viewBinding.rlNoItems.visibility = View.VISIBLE
                                viewBinding.recyclerHistory.visibility = View.GONE
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                }
            })
        }

    private fun registerListener() {}

    /**
     * Runs the setup in an order the request depends on: mContext and the list must exist before
     * orderHistoryList, since showDialog and the callback use them.
     */
    private fun setData() {
            mContext = this
            // The cast allows null, but the two getSupportActionBar()!! calls below then throw if
            // no toolbar with this id is in the layout.
            setSupportActionBar(findViewById<View>(R.id.toolbar) as Toolbar?)
            title = "Orders"
            // Shows the up arrow, which onOptionsItemSelected handles as android.R.id.home.
            getSupportActionBar()!!.setDisplayHomeAsUpEnabled(true)
            getSupportActionBar()!!.setDisplayShowHomeEnabled(true)
            // Created before the request is started, because onResponse clears and fills this
            // list.
            arrReturnOrderItem = ArrayList()

            orderHistoryList()
        }


        /**
         * setCancelable(false) stops the user from dismissing the dialog by back press, so it
         * closes only through hideDialog.
         */
        private fun showDialog(title: String) {
            progressDialog = ProgressDialog(mContext)
            progressDialog.setTitle(title)
            progressDialog.setCancelable(false)
            progressDialog.show()
        }

        /**
         * The up arrow closes the activity, and the event is still passed to the base class.
         */
        override fun onOptionsItemSelected(item: MenuItem): Boolean {
            if (item.itemId == android.R.id.home) {
                finish()
            }
            return super.onOptionsItemSelected(item)
        }
    }
