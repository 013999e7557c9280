/*
 * Loads the signed-in user's khatas from the supply-chain service and shows them in a list, with a
 * header giving the total pending amount and the number of khatas. onCreate sets up the view
 * binding and then starts one asynchronous request. That request builds the parameters, shows a
 * blocking progress dialog and enqueues a Retrofit call. Its callback always closes the dialog,
 * then either fills the adapter or shows the blank-page layout. A failed status shows the server's
 * message in a Toast instead.
 */
package com.melletra.pay1.noncore.supplychain

import android.app.ProgressDialog
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import com.google.gson.JsonElement
import com.dranono.pay1.BaseSplitActivity
import com.dranono.pay1.lib.Pay1Library
import com.melletra.pay1.noncore.R
import com.melletra.pay1.noncore.databinding.ActivityKhataListBinding
import com.melletra.pay1.noncore.supplychain.adapter.KhataListAdapter
import com.melletra.pay1.noncore.supplychain.module.KhataDetails
import com.melletra.pay1.noncore.supplychain.network.SupplyChainService
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The response callbacks reach the views through viewBinding, so onCreate must assign it before
 * getKhataList runs.
 */
class KhataListActiviyt : BaseSplitActivity() {

    /**
     * This list is rebuilt on each load and handed to the adapter by reference after parsing.
     */
    private lateinit var arrKhataList: ArrayList<KhataDetails>
    private lateinit var khataListAdapter: KhataListAdapter
    /**
     * This is reassigned on each showDialog call, so hideDialog only dismisses the most recent
     * dialog.
     */
    lateinit var progressDialog: ProgressDialog
    private lateinit var viewBinding:ActivityKhataListBinding

    /**
     * Sends the user's mobile number, token and id, and turns the JSON reply into KhataDetails
     * rows. Retrofit delivers the callbacks on the main thread, so they update views directly.
     */
    private fun getKhataList() {
        showDialog("Loading")
        var param = HashMap<String, String>()
        param["mobile"] = Pay1Library.getUserMobileNumber()
        param["token"] = Pay1Library.getUserToken()
        param["userid"] = Pay1Library.getUserId()
        arrKhataList = ArrayList()
        SupplyChainService.getSupplyChainService(this).khataList(param)
            .enqueue(object : Callback<JsonElement> {
                override fun onResponse(
                    call: Call<JsonElement>,
                    response: Response<JsonElement>
                ) {
                    // The dialog is dismissed first in both callbacks, so every result path clears
                    // it.
                    hideDialog()
                    if (response.isSuccessful) {
                        arrKhataList.clear()
                        val jsonObject = JSONObject(response.body().toString())
                        // A missing status is handled like a failed one: show the description message
                        val status = if (jsonObject.has("status")) jsonObject.getString("status") else ""
                        // A row list is built only when status is "success" and the boolean "type"
                        // is true. Any other combination takes the message branch below.
                        if (status.contentEquals("success") && jsonObject.getBoolean("type")) {
                            if (jsonObject.has("description")) {
                                val description = jsonObject.getJSONObject("description")
                                if (description.has("data")) {
                                    val data = description.getJSONObject("data")
                                    data?.let {
                                        val array = it.getJSONArray("khatas")
                                        if (array.length() > 0) {
                                            for (i in 0 until array.length()) {
                                                val khataDetails = array.getJSONObject(i)
                                                // dist_mobile is the only optional field here and
                                                // falls back to an empty string. Every other key is
                                                // read with getInt or getString, which throw if the
                                                // key is absent.
                                                val distMobileNo = if (khataDetails.has("dist_mobile"))
                                                    khataDetails.getString("dist_mobile") else ""
                                                val retId = khataDetails.getInt("ret_id")
                                                val distId = khataDetails.getInt("dist_id")
                                                val distName = khataDetails.getString("name")
                                                val pendingBalance = khataDetails.getInt("pending_balance")
                                                val distUserId = khataDetails.getInt("dist_user_id")
                                                val lastUpdated = khataDetails.getString("last_updated")
                                                val empty_khata = khataDetails.getInt("empty_khata")
                                                val accept_payment = khataDetails.getInt("accept_payment")

                                                val khataDetail = KhataDetails(
                                                    retId,
                                                    distId,
                                                    distName,
                                                    distMobileNo,
                                                    pendingBalance,
                                                    distUserId,
                                                    lastUpdated,
                                                    empty_khata,
                                                    accept_payment
                                                )
                                                arrKhataList.add(khataDetail)
                                            }

                                            // The adapter is created only after the loop, so it
                                            // gets the complete list. It also receives the
                                            // server's "total" as a string.
                                            khataListAdapter =
                                                KhataListAdapter(arrKhataList, it.getInt("total").toString())
                                            viewBinding.recyclerKhataList.adapter = khataListAdapter

                                            // The header is the Rs string resource, then the
                                            // total, then the label. For example, a total of 1500
                                            // reads as that prefix followed by "1500 Pending
                                            // Khata".
                                            viewBinding.txtAmountPending.text =
                                                getString(R.string.Rs) + it.getInt("total") + " Pending Khata"
                                            // The count comes from the parsed rows. Three khatas
                                            // produce "3 " followed by the invoices string.
                                            viewBinding.txtNoOfInvoice.text =
                                                arrKhataList.size.toString() + " " + getString(R.string.str_invoices_this_month)
                                            viewBinding.llBlankPage.visibility =
                                                View.GONE
                                            viewBinding.rlView.visibility=View.VISIBLE
                                        } else {
                                            viewBinding.llBlankPage.visibility =
                                                View.VISIBLE
                                            viewBinding.rlView.visibility=View.GONE
                                        }
                                    }

                                }
                            }
                        } else {
                            // A reply without a description or msg shows nothing, and the layout
                            // visibility stays as it was.
                            if (jsonObject.has("description")) {
                                val description = jsonObject.getJSONObject("description")
                                if (description.has("msg")) {
                                    val msg = description.getString("msg")
                                    Toast.makeText(
                                        this@KhataListActiviyt, msg,
                                        Toast.LENGTH_LONG
                                    ).show()
                                }

                            }
                        }
                    } else {
                        //Something went wrong
                        response.logError()
                        // A non-2xx HTTP reply is logged and shown as the blank page, with no
                        // message to the user.
                        viewBinding.llBlankPage.visibility =
                            View.VISIBLE
                        viewBinding.rlView.visibility=View.GONE
                    }
                }

                // Network or conversion failures end the same way as an HTTP error: the dialog
                // closes and the blank page appears.
                override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                    hideDialog()
                    t.message
                    viewBinding.llBlankPage.visibility =
                        View.VISIBLE
                    viewBinding.rlView.visibility=View.GONE
                }
            })
    }

    /**
     * This depends on showDialog having run first. Without that, the lateinit progressDialog
     * throws when it is read.
     */
    private fun hideDialog() {
        progressDialog.dismiss()
    }

    private fun showDialog(msg: String) {
        progressDialog = ProgressDialog(this)
        // Setting cancelable to false keeps the user from dismissing the dialog while the request
        // is still running.
        progressDialog.setCancelable(false)
        progressDialog.setMessage(msg)
        progressDialog.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding= ActivityKhataListBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        // The non-null assertion means this activity needs a theme that provides an action bar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        getKhataList()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow closes this screen, and the event is still passed on to super.
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }
}
