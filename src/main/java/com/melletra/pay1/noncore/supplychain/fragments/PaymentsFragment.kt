/*
 * Shows the payments of one khata in a RecyclerView. Creating the view inflates the layout, binds
 * the list and starts one request built from the dist_id and ret_id of the KhataDetails given to
 * the constructor, plus the Pay1Library token and user id. A blocking progress dialog is shown
 * before the call and dismissed in both callbacks, so showDialog must run before hideDialog. On a
 * success payload, each JSON payment becomes a PaymentDetails in arrPaymnetList, which feeds a new
 * PaymentListAdapter together with the khata's pending balance; otherwise the server's
 * description.msg, when present, is shown as a toast.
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
import com.melletra.pay1.noncore.supplychain.adapter.PaymentListAdapter
import com.melletra.pay1.noncore.supplychain.module.KhataDetails
import com.melletra.pay1.noncore.supplychain.module.PaymentDetails
import com.melletra.pay1.noncore.supplychain.network.SupplyChainService
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.ArrayList
import java.util.HashMap

/**
 * A simple [Fragment] subclass that lists the payments of a khata.
 */
class PaymentsFragment(khataDetail: KhataDetails) : Fragment() {
    /**
     * Khata whose payments are listed; it is read once, when onCreateView starts the request.
     */
    var khataDetails = khataDetail
    /**
     * Assigned only by showDialog; hideDialog reads it, so calling hideDialog first throws
     * UninitializedPropertyAccessException.
     */
    lateinit var progressDialog: ProgressDialog
    private lateinit var recyclerPaymentList: RecyclerView
    /**
     * Backing list handed to the adapter; it holds the parsed payments of the latest successful
     * response.
     */
    lateinit var arrPaymnetList: ArrayList<PaymentDetails>
    lateinit var paymnetListAdapter: PaymentListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_payments, container, false)

        recyclerPaymentList = view.findViewById(R.id.recyclerPaymentList)
        // Runs each time the view is created, so recreating the view reloads the list from the
        // server.
        getPaymentList(khataDetails)

        return view
    }


    /**
     * Builds the request parameters, enqueues the call asynchronously and fills the RecyclerView
     * from the nested status, description, data and payments fields of the JSON reply.
     */
    private fun getPaymentList(khataDetails: KhataDetails) {
        arrPaymnetList = ArrayList()
        showDialog("Loading")
        val params = HashMap<String, String>()
        params["dist_id"] = khataDetails.dist_id.toString()
        params["ret_id"] = khataDetails.ret_id.toString()
        params["token"] = Pay1Library.getUserToken()
        params["userid"] = Pay1Library.getUserId()
        val authenticationService = SupplyChainService.getSupplyChainService(requireActivity())
        // The call is only built here; enqueue below sends it, and Retrofit on Android delivers
        // the callbacks on the main thread, where views and toasts may be touched.
        val paylistCall = authenticationService.paymentList(params)

        paylistCall.enqueue(object : Callback<JsonElement> {
            override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                hideDialog()
                // For an unsuccessful HTTP response nothing but the dialog dismissal happens.
                if (response.isSuccessful()) {
                    // Emptied first so that only the payments of this response end up in the list.
                    arrPaymnetList.clear();
                    val responseString = response.body().toString()
                    val paylistResponse = JSONObject(responseString)

                    if (paylistResponse.has("status")) {
                        val status = paylistResponse.getString("status")
                        // Both conditions are needed: status must equal "success" exactly, case
                        // included, and type must be true; getBoolean throws JSONException if type
                        // is missing or not a boolean.
                        if (status.contentEquals("success") && paylistResponse.getBoolean("type")) {
                            if (paylistResponse.has("description")) {
                                val description = paylistResponse.getJSONObject("description")
                                if (description.has("data")) {
                                    val dataDetails = description.getJSONObject("data")
                                    if (dataDetails != null) {
                                        val paymentArray = dataDetails.getJSONArray("payments")
                                        // With zero payments no adapter is set, so the
                                        // RecyclerView keeps whatever it showed before.
                                        if (paymentArray.length() > 0) {
                                            // The inclusive range ends at length minus one, e.g.
                                            // three payments give indices 0, 1 and 2.
                                            for (i in 0..paymentArray.length() - 1) {
                                                val paymentObj =
                                                    paymentArray.getJSONObject(i)
                                                val paymentID = paymentObj.getInt("payment_id")
                                                val name = paymentObj.getString("distributor_name")
                                                val amount = paymentObj.getInt("amount")
                                                val mode = paymentObj.getString("mode")
                                                val timestamp = paymentObj.getString("timestamp")
                                                val paymentStatus = paymentObj.getString("payment_status")
                                                val payment = PaymentDetails(
                                                    paymentID,
                                                    name,
                                                    amount,
                                                    mode,
                                                    timestamp,
                                                    paymentStatus
                                                )
                                                arrPaymnetList.add(payment)
                                            }

                                            // A new adapter is created on each successful load,
                                            // replacing the previous one, and receives the khata's
                                            // pending balance alongside the list.
                                            paymnetListAdapter =
                                                PaymentListAdapter(
                                                    arrPaymnetList,
                                                    khataDetails.pending_balance
                                                )
                                            recyclerPaymentList.adapter = paymnetListAdapter
                                        }
                                    }

                                    //end of data
                                }
                            }
                        } else {
                            // Reached when status is not success or type is false; the server's
                            // message is shown if description carries one.
                            if (paylistResponse.has("description")) {
                                val description = paylistResponse.getJSONObject("description")
                                if (description.has("msg")) {
                                    val msg = description.getString("msg")
                                    Toast.makeText(activity, msg, Toast.LENGTH_LONG).show()
                                }
                            }
                        }
                    } else {
                        // Reached when the reply has no status field at all; handled the same way
                        // as a failed status.
                        if (paylistResponse.has("description")) {
                            val description = paylistResponse.getJSONObject("description")
                            if (description.has("msg")) {
                                val msg = description.getString("msg")
                                Toast.makeText(activity, msg, Toast.LENGTH_LONG).show()
                            }
                        }
                    }
                }
            }

            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                // Only the dialog is dismissed; the user sees no message on network failure.
                hideDialog()
                t.message
                t.message
            }
        })
    }

    private fun hideDialog() {
        progressDialog.dismiss()
    }

    /**
     * Each call creates a new dialog and replaces the reference to any earlier one.
     */
    private fun showDialog(message: String) {
        progressDialog = ProgressDialog(activity)
        // Non-cancelable, so back presses cannot close it; only hideDialog does.
        progressDialog.setCancelable(false)
        progressDialog.setMessage(message)
        progressDialog.show()
    }


}
