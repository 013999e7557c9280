/*
 * Lists IRCTC tickets whose refunds are still pending. On every onResume it posts the user's id,
 * token, app name and version code to getPendingRefund through Retrofit, showing a blocking
 * progress dialog until the callback arrives. A successful body whose status is "success" is
 * walked entry by entry under cancellation_ids. Each entry is mapped to a Tickets object in the
 * shared tickets list, and a new TicketListAdapter is then attached to the RecyclerView. A
 * transport failure shows an alert with the error message instead.
 */
package com.melletra.pay1.noncore.travel

import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.dranono.pay1.BaseSplitActivity
import com.dranono.pay1.lib.Pay1Library
import com.dranono.pay1.lib.UIUtility
import com.dranono.pay1.lib.paymentgateway.network.PaymentGatewayServices
import com.melletra.pay1.noncore.R
import com.melletra.pay1.noncore.databinding.ActivityIrctcRefundPendingBinding
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class IrctcRefundPendingActivity : BaseSplitActivity() {

    private lateinit var viewBinding: ActivityIrctcRefundPendingBinding
    private lateinit var ticketListAdapter: TicketListAdapter
    lateinit var ticketList: TicketList
    /**
     * Reused across loads and cleared at the start of each successful response, so rows do not
     * pile up on repeated resumes.
     */
    lateinit var tickets: ArrayList<Tickets>
    lateinit var mContext: Context
    lateinit var progressDialog: ProgressDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityIrctcRefundPendingBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        mContext = this
        tickets = ArrayList<Tickets>()
        viewBinding.txtRefundPending.setOnClickListener {
            finish()
        }
    }

    /**
     * Loading here rather than in onCreate fetches the list again each time the activity returns
     * to the foreground.
     */
    override fun onResume() {
        super.onResume()
        getTrainingMaterial()
    }

    /**
     * Fetches the pending-refund list. showDialog must come first, because both callbacks call
     * hideDialog, which dismisses the dialog that showDialog creates.
     */
    private fun getTrainingMaterial() {
        showDialog("Loading")
        val irctcReports = PaymentGatewayServices.getIrctcReports(this)
        val params = java.util.HashMap<String, String?>()
        params["user_id"] = Pay1Library.getUserId()
        params["token"] = Pay1Library.getUserToken()
        params["app_name"] = Pay1Library.getAppName()
        params["version_code"] = Pay1Library.getVersionCode()
        irctcReports.getPendingRefund(params)
            .enqueue(object : Callback<JsonElement> {
                override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                    // Dismissed before any parsing, so the dialog closes even if reading the body
                    // then throws.
                    hideDialog()
                    if (response.isSuccessful) {
                        tickets.clear()
                        val data = response.body().toString()
                        GsonBuilder().create()
                        val jsonObject = JSONObject(data)
                        // A body without status, or with any status other than success
                        // (case-insensitive), sets no new adapter and shows no message.
                        if (jsonObject.has("status")) {
                            val status = jsonObject.getString("status")
                            if (status.equals("success", ignoreCase = true)) {
                                //Success
                                for (i in 0 until jsonObject.getJSONArray("cancellation_ids").length()) {
                                    val obj = jsonObject.getJSONArray("cancellation_ids")
                                        .getJSONObject(i)
                                    val txn_id = obj.getString("txn_id")
                                    val user_id = Pay1Library.getUserId()
                                    val amount = obj.getString("amount")
                                    val date = obj.getString("date")
                                    val pnr: String = obj.getString("pnr")
                                    val boarding_date: String =
                                        obj.getString("boarding_date")
                                    val to: String = obj.getString("to")
                                    val from: String = obj.getString("from")
                                    val train_no: String =
                                        obj.getString("train_no")
                                    val pax_count: String =
                                        obj.getString("pax_count")
                                    val status: String = obj.getString("status")

                                    // Empty strings fill the second, sixth and fourteenth
                                    // constructor slots, which this response does not supply, and
                                    // user_id comes from Pay1Library rather than from the entry.
                                    val tickets = Tickets(
                                        txn_id,
                                        "",
                                        user_id,
                                        amount,
                                        date,
                                        "",
                                        pnr,
                                        boarding_date,
                                        to,
                                        from,
                                        train_no,
                                        pax_count,
                                        status,
                                        ""
                                    )

                                    // The qualifier is needed because the local val tickets
                                    // shadows the field inside this loop.
                                    this@IrctcRefundPendingActivity.tickets.add(tickets)
                                }
                                // The adapter receives the list, the raw response text and the
                                // constant 1; a fresh adapter is built on every successful load.
                                ticketListAdapter = TicketListAdapter(tickets, data, 1)
                                viewBinding.recyclerViewTicketList.adapter = ticketListAdapter

                            }
                        }
                    }
                }

                // Only transport-level failures reach here; an unsuccessful HTTP status goes to
                // onResponse, where it is skipped without any message.
                override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                    hideDialog()
                    UIUtility.showAlertDialog(mContext, getString(R.string.info), t.message,  getString(R.string.ok),"",
                        { dialog1, which -> dialog1.dismiss() }, null)
                }

            })
    }

    /**
     * Dismisses the dialog from the latest showDialog call; calling it before any showDialog
     * throws, because progressDialog is lateinit.
     */
    private fun hideDialog() {
        progressDialog.dismiss()
    }
    /**
     * Builds a new dialog on each call, and setCancelable(false) stops Back from dismissing it
     * while the request runs.
     */
    private fun showDialog(message: String) {
        progressDialog = ProgressDialog(this)
        progressDialog.setCancelable(false)
        progressDialog.setMessage(message)
        progressDialog.show()
    }
}
