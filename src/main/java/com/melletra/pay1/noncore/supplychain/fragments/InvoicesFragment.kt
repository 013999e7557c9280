/*
 * Loads the invoices for the dist_id and ret_id in a KhataDetails and shows them in a
 * RecyclerView. onCreateView finds the list and starts getInvoiceList. That method shows a
 * non-cancelable progress dialog, sends the ids and user credentials through SupplyChainService,
 * and parses the JSON reply in the callback. A successful reply becomes InvoiceDetails objects
 * inside a new InvoiceListAdapter; otherwise a server message, if any, is shown as a toast. The
 * dialog, the list and the RecyclerView are fields shared between the request and its callback.
 */
package com.melletra.pay1.noncore.supplychain.fragments

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.JsonElement
import com.dranono.pay1.lib.Pay1Library
import com.melletra.pay1.noncore.R
import com.melletra.pay1.noncore.supplychain.adapter.InvoiceListAdapter
import com.melletra.pay1.noncore.supplychain.module.InvoiceDetails
import com.melletra.pay1.noncore.supplychain.module.KhataDetails
import com.melletra.pay1.noncore.supplychain.network.SupplyChainService

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * khataDetails comes in through the constructor and supplies the dist_id and ret_id sent with the
 * request.
 */
class InvoicesFragment(var khataDetails: KhataDetails) : Fragment() {
    private lateinit var recyclerInvoiceList: RecyclerView

    /**
     * Recreated on each request and filled by the response callback before it is handed to a new
     * adapter.
     */
    lateinit var arrInvoiceList: ArrayList<InvoiceDetails>
    lateinit var invoiceListAdapter: InvoiceListAdapter

    /**
     * Replaced on each showDialog call; hideDialog dismisses whichever one was shown last.
     */
    lateinit var progressDialog: ProgressDialog

    private fun getInvoiceList(khataDetails: KhataDetails) {
        // A fresh list for each request, so a new adapter never shares rows with an earlier one.
        arrInvoiceList = ArrayList()
        showDialog("Loading")
        val params: HashMap<String, String> = HashMap()
        params["dist_id"] = khataDetails.dist_id.toString()
        params["ret_id"] = khataDetails.ret_id.toString()
        params["token"] = Pay1Library.getUserToken()
        params["userid"] = Pay1Library.getUserId()
        // activity!! throws if the fragment is no longer attached. The call runs asynchronously,
        // and both callbacks dismiss the dialog first, whichever way the call ends.
        SupplyChainService.getSupplyChainService(activity!!).invoiceList(params)
            .enqueue(object : Callback<JsonElement?> {
                override fun onFailure(call: Call<JsonElement?>, t: Throwable) {
                    hideDialog()
                    t.message
                    t.message
                }

                override fun onResponse(
                    call: Call<JsonElement?>,
                    response: Response<JsonElement?>
                ) {
                    hideDialog()
                    if (response.isSuccessful) {
                        arrInvoiceList.clear()
                        // Gson's JsonElement.toString gives JSON text, which is parsed again here
                        // with org.json.
                        val res = response.body().toString()
                        val jsonObject = JSONObject(res)
                        // Success needs status to equal exactly "success" and a true boolean type,
                        // and getBoolean throws if type is missing. For example, status "success"
                        // with type false falls through to the message branch.
                        if (jsonObject.has("status") && jsonObject.getString("status")
                                .contentEquals("success") && jsonObject.getBoolean("type")
                        ) {
                            if (jsonObject.has("description")) {
                                val jsonDescription =
                                    jsonObject.getJSONObject("description")
                                if (jsonDescription.has("data")) {
                                    val jsonData = jsonDescription.getJSONObject("data")
                                    if (jsonData != null) {
                                        val invoices = jsonData.getJSONArray("invoices")
                                        // An empty invoices array sets no adapter, so the list
                                        // keeps whatever it showed before.
                                        if (invoices.length() > 0) {
                                            // Every field is read with a required getter, so one
                                            // invoice without, say, amount throws JSONException
                                            // and stops the whole parse.
                                            for (i in 0 until invoices.length()) {
                                                val jsonInvoice = invoices.getJSONObject(i)
                                                val invoice_id = jsonInvoice.getInt(
                                                    "invoice_id"
                                                )
                                                val distributor_name =
                                                    jsonInvoice.getString("distributor_name")
                                                val amount = jsonInvoice.getInt("amount")
                                                val image_url =
                                                    jsonInvoice.getString("image_url")
                                                val timestamp =
                                                    jsonInvoice.getString("timestamp")

                                                val invoiceDetails = InvoiceDetails(
                                                    invoice_id,
                                                    distributor_name,
                                                    amount,
                                                    image_url,
                                                    timestamp
                                                )

                                                arrInvoiceList.add(invoiceDetails)
                                            }
                                            invoiceListAdapter =
                                                InvoiceListAdapter(arrInvoiceList)
                                            recyclerInvoiceList.adapter = invoiceListAdapter
                                        }
                                    }
                                }
                            }
                        } else if (jsonObject.has("description")) {
                            // Reached when the reply is not a success. For example,
                            // {"status":"failure","description":{"msg":"No data"}} shows a "No
                            // data" toast, while a reply without description.msg shows nothing.
                            val jsonDescription =
                                jsonObject.getJSONObject("description")
                            if (jsonDescription.has("msg")) {
                                var message = jsonDescription.getString("msg")
                                Toast.makeText(
                                    this@InvoicesFragment.activity,
                                    message,
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                        }
                    }
                }
            })
    }

    private fun hideDialog() {
        progressDialog.dismiss()
    }

    private fun showDialog(label: String) {
        progressDialog = ProgressDialog(this@InvoicesFragment.activity)
        with(progressDialog)
        {
            setCancelable(false)
            setMessage(label)
            show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        var view: View = inflater.inflate(R.layout.fragment_invoices, container, false)

        recyclerInvoiceList = view.findViewById(R.id.recyclerInvoiceList)

        // Runs after recyclerInvoiceList is assigned, because the response callback sets its
        // adapter.
        getInvoiceList(khataDetails)

        return view
    }
}
