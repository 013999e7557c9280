/*
 * Shows one booked rail ticket and walks the user through cancelling some of its passengers. The
 * ticket parcel from the launching intent supplies the header fields, and a details request fills
 * the shared `json` object with fares and passengers. Tapping cancel rebuilds the passenger rows
 * as checkboxes, and the bottom button gathers the checked rows into `name` and `sequence` before
 * opening the confirmation fragment. Fragments report back through `onFragmentInteraction`: id 1
 * carries a cancellation result, which reloads the details and reveals the OTP section, and id 2
 * carries a response for the success fragment. Every method that reads `json` needs a details
 * response to have arrived first.
 */
package com.melletra.pay1.noncore.travel

import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.dranono.pay1.BaseSplitActivity
import com.dranono.pay1.lib.Pay1Library
import com.dranono.pay1.lib.UIUtility
import com.dranono.pay1.lib.paymentgateway.network.PaymentGatewayServices
import com.melletra.pay1.noncore.R
import com.melletra.pay1.noncore.databinding.ActivityTicketDetailsBinding
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Implements the confirmation fragment's listener, so every fragment placed in `R.id.container`
 * can hand results back here instead of touching the activity's views.
 */
class TicketDetailsActivity : BaseSplitActivity(), ConfirmationFragment.OnFragmentInteractionListener {

    /**
     * Set to this activity in setData and used for colours, inflation and alerts, so it must be
     * assigned before the details request starts.
     */
    lateinit var mContext: Context
    private lateinit var viewBinding: ActivityTicketDetailsBinding
    /**
     * A new dialog is created on every showDialog call, and hideDialog dismisses only the most
     * recent one.
     */
    lateinit var progressDialog: ProgressDialog
    lateinit var ticket: Tickets
    /**
     * Comma-joined names of the checked passengers, rebuilt by getCancelPassengersName and passed
     * to the fragments with `sequence`, which is built the same way from each passenger's
     * "sequence" value.
     */
    var name: String = ""
    var sequence: String = ""

    /**
     * Holds the last non-empty passenger cancellation id found by getCancellationID, and stays ""
     * if none is found.
     */
    var cancellation_id = ""
    /**
     * Holds the last parsed details response. It is assigned before the status check, so it also
     * holds responses whose status is not success.
     */
    lateinit var json: JSONObject

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBinding = ActivityTicketDetailsBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        // setData must run first because the click handlers read `ticket` and `mContext`.
        setData()
        registerListener()
    }

    private fun registerListener() {

        viewBinding.txtCancelTicket.setOnClickListener {

            setCancelPassengerList()

        }

        // The names must be collected first, because callConfirmationView copies the current
        // `name` and `sequence` fields into the fragment's arguments.
        viewBinding.btnCancelTicketBottom.setOnClickListener {
            getCancelPassengersName()
            callConfirmationView()
        }

        viewBinding.txtRefundLater.setOnClickListener {
            finish()
        }

        viewBinding.txtVerifyOtp.setOnClickListener {
            callOtpFragment()
        }

    }

    /**
     * Uses add rather than replace, so any fragment already in the container stays beneath the new
     * one. The back-stack entry lets the back key remove it.
     */
    private fun callConfirmationView() {
        viewBinding.rlResponse.visibility = View.VISIBLE
        val ticketDetailsFragment = ConfirmationFragment()
        val fm = supportFragmentManager
        val ft = fm.beginTransaction()
        val bundle = Bundle()
        bundle.putParcelable("ticket", ticket)
        bundle.putString("name", name)
        bundle.putString("sequence", sequence)
        ticketDetailsFragment.arguments = bundle
        ft.add(R.id.container, ticketDetailsFragment)
        ft.addToBackStack(null)
        ft.commit()
    }

    private fun callOtpFragment() {
        // Runs first so that the bundle below carries the current cancellation id rather than a
        // stale one.
        getCancellationID()
        viewBinding.rlResponse.visibility = View.VISIBLE
        val ticketDetailsFragment = IrctcOtpFragment()
        val fm = supportFragmentManager
        val ft = fm.beginTransaction()
        val bundle = Bundle()
        bundle.putParcelable("ticket", ticket)
        bundle.putString("name", name)
        bundle.putString("sequence", sequence)
        bundle.putString("cancellationID", cancellation_id)
        ticketDetailsFragment.arguments = bundle
        ft.replace(R.id.container, ticketDetailsFragment)
        ft.addToBackStack(null)
        ft.commit()
    }

    /**
     * Passes the raw JSON text under "response" for the success fragment to parse itself.
     */
    private fun callSuccessFragment(jsonObject: JSONObject) {
        viewBinding.rlResponse.visibility = View.VISIBLE
        val ticketDetailsFragment = TicketCancelConfirmationFragment()
        val fm = supportFragmentManager
        val ft = fm.beginTransaction()
        val bundle = Bundle()
        bundle.putString("response", jsonObject.toString())
        ticketDetailsFragment.arguments = bundle
        ft.replace(R.id.container, ticketDetailsFragment)
        ft.addToBackStack(null)
        ft.commit()

    }

    /**
     * Relies on the rows in llPassengerDetails being in the same order as the "passengers" array,
     * as setCancelPassengerList builds them. Only rows whose root is a LinearLayout with a
     * CheckBox as first child are read. For example, with passengers A, B and C and only A and C
     * checked, this gives name "A,C" and sequence "1,3" when their sequence values are 1 and 3.
     */
    private fun getCancelPassengersName() {
        // These fields are reset here, so repeated taps on the button do not keep adding names.
        name = ""
        sequence = ""
        for (i in 0 until viewBinding.llPassengerDetails.childCount) {
            val view = viewBinding.llPassengerDetails.getChildAt(i)
            if (view is LinearLayout) {
                val view1 = view.getChildAt(0)
                if (view1 is CheckBox) {
                    if (view1.isChecked)
                    { name += json.getJSONArray("passengers").getJSONObject(i).getString("name")+","
                        sequence += json.getJSONArray("passengers").getJSONObject(i).getString("sequence")+","

                    }
                }
            }

        }
        // drop the trailing separator; nothing to drop when no passenger is selected
        name = name.removeSuffix(",")
        sequence = sequence.removeSuffix(",")

    }

    /**
     * Scans every passenger, and the last non-empty id wins: ids "", "X1", "X2" leave "X2". Only
     * the empty string is skipped.
     */
    private fun getCancellationID() {
        for (i in 0 until json.getJSONArray("passengers").length()) {
            if (!json.getJSONArray("passengers").getJSONObject(i)
                    .getString("cancellation_id").equals("")
            ) {

                cancellation_id =
                    json.getJSONArray("passengers").getJSONObject(i).getString("cancellation_id")

            }
        }
    }

    /**
     * Replaces the read-only passenger rows with checkbox rows and hides the cancel link and the
     * payment section. The charting status comes from the stored response.
     */
    private fun setCancelPassengerList() {
        viewBinding.llPassengerDetails.removeAllViews()
        viewBinding.txtCancelTicket.visibility = View.GONE
        viewBinding.llPaymentDetails.visibility = View.GONE
        viewBinding.llChartStatus.visibility = View.VISIBLE
        viewBinding.txtChartStatus.text = json.getString("charting_status")
        // The button is shown gray and turns red only while the listeners below count at least one
        // checked row.
        viewBinding.btnCancelTicketBottom.visibility = View.VISIBLE
        viewBinding.btnCancelTicketBottom.setBackgroundColor(
            ContextCompat.getColor(
                mContext,
                R.color.gray
            )
        )
        // A single counter is captured by every row's listener, so all rows share one count of
        // checked passengers.
        var checkboxCheckedCount = 0
        for (i in 0 until json.getJSONArray("passengers").length()) {
            val jsonObject = json.getJSONArray("passengers").getJSONObject(i)
            val layout =
                LayoutInflater.from(mContext).inflate(R.layout.item_passenger_details, null, false)
            val txtName = layout.findViewById<CheckBox>(R.id.txtName)
            val txtGender = layout.findViewById<TextView>(R.id.txtGender)
            val txtStatus = layout.findViewById<TextView>(R.id.txtStatus)
            txtName.text = jsonObject.getString("name")
            txtGender.text = jsonObject.getString("age") + " | " + jsonObject.getString("gender")

            txtStatus.text = jsonObject.getString("current_status")
            // Case-insensitive: "cnf" or "CNF" both count as confirmed and are coloured green.
            if (jsonObject.getString("current_status").equals("CNF", true)) {
                txtStatus.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.pay1_green
                    )
                )
            } else {
                txtStatus.setTextColor(ContextCompat.getColor(mContext, R.color.pay1_red))
            }



            // Only confirmed (CNF) passengers can stay checked. Checking any other row unchecks it
            // at once, so it is never picked up by getCancelPassengersName.
            txtName.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    if (jsonObject.getString("current_status").equals("CNF", true)) {
                        checkboxCheckedCount++
                    } else {
                        checkboxCheckedCount--
                        buttonView.isChecked = false
                    }
                } else {
                    checkboxCheckedCount--
                }

                if (checkboxCheckedCount > 0) {
                    viewBinding.btnCancelTicketBottom.setBackgroundColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.pay1_red
                        )
                    )
                } else {
                    viewBinding.btnCancelTicketBottom.setBackgroundColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.gray
                        )
                    )
                }

            }

            viewBinding.llPassengerDetails.addView(layout)
        }

    }

    private fun setData() {

        mContext = this
        // The `!!` throws at startup if the launching intent carries no "ticket" extra.
        ticket = intent.getParcelableExtra("ticket")!!

        // Assumes the theme supplies an action bar, since `!!` throws otherwise. The up arrow is
        // handled in onOptionsItemSelected.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)

        // The request is asynchronous, so the views below are hidden right away, before any
        // response arrives.
        getIRCTCTicketDetails()

        viewBinding.btnCancelTicketBottom.visibility = View.GONE
        viewBinding.llOTP.visibility = View.GONE
        viewBinding.rlResponse.visibility = View.GONE

    }

    private fun getIRCTCTicketDetails() {

        showDialog("Loading")
        val service = PaymentGatewayServices.getIrctcReports(this)
        // Request parameters: user and app version come from the library, and date and transaction
        // id come from the ticket parcel.
        val map = HashMap<String, String?>()
        map["user_id"] = Pay1Library.getUserId()
        map["date"] = ticket.date
        map["txn_id"] = ticket.txn_id
        map["version_code"] = Pay1Library.getVersionCode()
        val call = service.getIRCTCTicketDetails(map)
        call.enqueue(object : Callback<JsonElement?> {
            override fun onResponse(
                call: Call<JsonElement?>,
                response: Response<JsonElement?>
            ) {
                // Dismissed before parsing, so the dialog closes on every response, including ones
                // that show nothing.
                hideDialog()
                if (response.isSuccessful) {
                    val mJson = response.body().toString()
                    val gson = GsonBuilder().create()
                    // This parse throws if the body is not a JSON object, because there is no try
                    // block here.
                    json = JSONObject(mJson)
                    // An error HTTP code or a response without "status" leaves the screen empty,
                    // with no message.
                    if (json.has("status")) {
                        if (json.getString("status").equals("success", true)) {

                            setUI(json)

                        } else {
                            // Shows the server's "description". Pressing OK closes the activity,
                            // because the screen cannot work without the details.
                            UIUtility.showAlertDialog(
                                mContext,
                                getString(R.string.info),
                                json.getString("description"),
                                getString(R.string.ok),
                                "",
                                { _, _ ->
                                    finish()
                                },
                                null
                            )
                        }
                    }
                }


            }

            // A network or conversion failure shows the exception message and closes the activity
            // on OK.
            override fun onFailure(call: Call<JsonElement?>, t: Throwable) {
                hideDialog()

                UIUtility.showAlertDialog(
                    mContext,
                    getString(R.string.info),
                    t.message,
                    getString(R.string.ok),
                    "",
                    { _, _ ->
                        finish()
                    },
                    null
                )
            }

        })

    }

    /**
     * Header fields come from the ticket parcel, while fares and passengers come from the
     * response. The departure and arrival time fields are left blank.
     */
    private fun setUI(json: JSONObject) {
        viewBinding.txtTrainName.text = ticket.train_no
        viewBinding.txtPnr.text = "PNR: " + ticket.pnr
        viewBinding.txtFromTime.text = ""
        viewBinding.txtFromStation.text = ticket.from
        viewBinding.txtFromDate.text = ticket.boarding_date
        viewBinding.txtToTime.text = ""
        viewBinding.txtToStationCode.text = ticket.to
        viewBinding.txtBookingDate.text = "Booked On: " + ticket.date
        viewBinding.txtStatus.text = ticket.status
        // Any status other than "Booked" (case-insensitive) is shown in red.
        if (ticket.status.equals("Booked", true)) {
            viewBinding.txtStatus.setTextColor(ContextCompat.getColor(mContext, R.color.pay1_green))
        } else {
            viewBinding.txtStatus.setTextColor(ContextCompat.getColor(mContext, R.color.pay1Red))
        }
        viewBinding.txtTicketFare.text = "" + json.getString("ticket_fare")
        viewBinding.txtConvenienveFee.text = "" + json.getString("convenienve_fee")
        viewBinding.txtPaymentMode.text = "" + json.getString("payment_mode")
        viewBinding.txtTotalFare.text = "" + json.getString("total_fare")
        viewBinding.llPassengerDetails.removeAllViews()
        for (i in 0 until json.getJSONArray("passengers").length()) {
            val jsonObject = json.getJSONArray("passengers").getJSONObject(i)
            val layout =
                LayoutInflater.from(mContext).inflate(R.layout.item_pacenger, null, false)
            val txtName = layout.findViewById<TextView>(R.id.txtName)
            val txtGender = layout.findViewById<TextView>(R.id.txtGender)
            val txtStatus = layout.findViewById<TextView>(R.id.txtStatusCancel)
            val txtCancellationID = layout.findViewById<TextView>(R.id.txtCancellationIDValue)
            val txtCancellationLabel = layout.findViewById<TextView>(R.id.txtCancellationLabel)
            txtName.text = jsonObject.getString("name")
            txtStatus.text = jsonObject.getString("current_status")
            if (jsonObject.getString("current_status").equals("CNF", true)) {
                txtStatus.setTextColor(ContextCompat.getColor(mContext, R.color.pay1_green))
            } else {
                txtStatus.setTextColor(ContextCompat.getColor(mContext, R.color.pay1_red))
            }
            txtGender.text = jsonObject.getString("gender") + " | " + jsonObject.getString("age")  + " yrs"
            // The cancellation id row is hidden when the id is empty or is the literal text
            // "null", and shown otherwise.
            if (jsonObject.getString("cancellation_id").isEmpty() || jsonObject.getString("cancellation_id").equals("") || jsonObject.getString("cancellation_id").equals("null")){
                txtCancellationID.visibility = View.GONE
                txtCancellationLabel.visibility = View.GONE
            }else{
                txtCancellationID.text = jsonObject.getString("cancellation_id")
                txtCancellationID.visibility = View.VISIBLE
                txtCancellationLabel.visibility = View.VISIBLE
            }

            viewBinding.llPassengerDetails.addView(layout)
        }

    }

    private fun showDialog(message: String?) {
        progressDialog = ProgressDialog(this)
        // The dialog is non-cancelable, so the user cannot dismiss it while a request is running.
        progressDialog.setCancelable(false)
        progressDialog.setMessage(message)
        progressDialog.show()
    }

    private fun hideDialog() {
        progressDialog.dismiss()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {

            // The up arrow closes the activity, and super is still called afterwards.
            android.R.id.home -> {

                finish()
            }

        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Id 1 carries a cancellation result and id 2 a response for the success screen. Any other id
     * is ignored.
     */
    override fun onFragmentInteraction(id: Int, response: String) {
        when (id) {
            1 -> {
                val jsonObject = JSONObject(response)

                // The `false` argument makes this case-sensitive: "success" passes, but "Success"
                // falls to the failure toast.
                if (jsonObject.getString("status").equals("success", false)) {
                    viewBinding.txtStatus.text = "Cancelled"
                    viewBinding.txtStatus.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.pay1Red
                        )
                    )
                    // Reveals the OTP section, so txtVerifyOtp becomes reachable only after a
                    // successful cancellation. The details are then fetched again to refresh the
                    // passenger rows.
                    viewBinding.llOTP.visibility = View.VISIBLE
                    viewBinding.rlResponse.visibility = View.GONE
                    viewBinding.btnCancelTicketBottom.visibility = View.GONE
                    getIRCTCTicketDetails()
                } else {
                    Toast.makeText(
                        mContext,
                        "Cancellation failed. Please try again",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
            2 -> {
                val jsonObject = JSONObject(response)
                callSuccessFragment(jsonObject)

            }
        }
    }

    /**
     * Called when the user backs out of the confirmation. It hides only the response area and
     * leaves the other views as they are.
     */
    override fun onCancelCalled() {
        viewBinding.rlResponse.visibility = View.GONE
    }
}
