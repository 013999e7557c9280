/*
 * Shows the details of an IRCTC ticket awaiting refund and starts OTP verification for it. The
 * launching intent must carry a parcelable "ticket" and a JSON "response" string. onCreate parses
 * that JSON once, fills the header views and inflates one row per passenger, collecting the
 * passenger names and sequences as comma-joined strings. Tapping verify adds IrctcOtpFragment over
 * the screen with those strings, the ticket and the cancellation ID. The fragment reports back
 * through the listener interface: id 2 swaps in TicketCancelConfirmationFragment, and a cancel
 * hides the overlay again.
 */
package com.melletra.pay1.noncore.travel

import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.dranono.pay1.BaseSplitActivity
import com.melletra.pay1.noncore.R
import com.melletra.pay1.noncore.databinding.ActivityIrctcRefundDetailsBinding
import org.json.JSONObject

class IrctcRefundDetails : BaseSplitActivity(),
    ConfirmationFragment.OnFragmentInteractionListener {
    private lateinit var viewBinding: ActivityIrctcRefundDetailsBinding
    lateinit var ticket: Tickets
    var response: String = ""
    lateinit var json: JSONObject
    /**
     * Comma-terminated passenger names built by setData; for example, passengers A and B give
     * "A,B,". The string is passed unchanged to the OTP fragment.
     */
    var name: String = ""
    /**
     * Same format as name but holds each passenger's sequence value, appended in the same order so
     * the two strings line up entry by entry.
     */
    var sequence: String = ""
    lateinit var mContext: Context;
    lateinit var progressDialog: ProgressDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityIrctcRefundDetailsBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        setData()
        registerListener()
    }

    private fun registerListener() {
         viewBinding.txtRefundLater.setOnClickListener {
             finish()
         }

         viewBinding.txtVerifyOtp.setOnClickListener {
              callOtpFragment()
         }
    }

    /**
     * Sets ticket, json, name and sequence, which callOtpFragment later reads, so it must run
     * before the verify button can be used. Any key missing from the JSON makes getString throw a
     * JSONException.
     */
    private fun setData() {
        mContext = this
        ticket =
            intent.getParcelableExtra<Parcelable>("ticket") as Tickets
        response = intent.getStringExtra("response")!!
        json = JSONObject(response)

        viewBinding.txtTrainName.text = json.getString("train_no")
        viewBinding.txtPnr.text = "PNR" + json.getString("pnr")
        viewBinding.txtFromStation.text = json.getString("from")
        viewBinding.txtFromDate.text = json.getString("boarding_date")
        viewBinding.txtToStationCode.text = json.getString("to")
        viewBinding.txtBookingDate.setText("Booked On:" + json.getString("date"))
        // Cleared first so the container holds only the rows built in this pass.
        viewBinding.llPassengerDetails.removeAllViews()
        for (i in 0 until json.getJSONArray("passengers").length()) {
            val jsonObject = json.getJSONArray("passengers").getJSONObject(i)
            val inflater = LayoutInflater.from(mContext)
            val view = inflater.inflate(R.layout.item_pacenger, null, false)

            val textView = view.findViewById<TextView>(R.id.txtName)
            val txtGender = view.findViewById<TextView>(R.id.txtGender)
            val txtStatus = view.findViewById<TextView>(R.id.txtStatus)
            val txtCancellationIDValue =
                view.findViewById<TextView>(R.id.txtCancellationIDValue)
            val txtCancellationLabel =
                view.findViewById<TextView>(R.id.txtCancellationLabel)

            textView.text = jsonObject.getString("name")

            // When both status keys exist, booking_status is written last and wins; when neither
            // exists, the layout's own text stays.
            if (jsonObject.has("current_status"))
                txtStatus.text = jsonObject.getString("current_status")

            if (jsonObject.has("booking_status"))
                txtStatus.text = jsonObject.getString("booking_status")
            txtStatus.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.pay1_red
                )
            )
            txtGender.text =
                jsonObject.getString("gender") + "|" + jsonObject.getString("age") + "yrs"
            // Taken from the top-level JSON, so every passenger row shows the same cancellation
            // ID.
            txtCancellationIDValue.text = json.getString("cancellation_id")
            txtCancellationIDValue.visibility = View.VISIBLE
            txtCancellationLabel.visibility = View.VISIBLE


            // Each passenger appends its value plus a comma, so two passengers with sequences 1
            // and 2 leave sequence as "1,2,".
            name = name + jsonObject.getString("name") + ","
            sequence = sequence + jsonObject.getString("sequence") + ","

            viewBinding.llPassengerDetails.addView(view)
        }
    }

    /**
     * Only id 2 is acted on and any other id is ignored; the response string must be valid JSON or
     * the JSONObject constructor throws.
     */
    override fun onFragmentInteraction(id: Int, response: String) {
        when (id) {
            2 -> callSuccessFragment(JSONObject(response))
        }
    }
    private fun callSuccessFragment(jsonObject: JSONObject) {
        viewBinding.rlResponse.visibility = View.VISIBLE
        val fragment: Fragment =
            TicketCancelConfirmationFragment()
        val transaction: FragmentTransaction =
            supportFragmentManager.beginTransaction()

        val bundle = Bundle()
        bundle.putString("response", jsonObject.toString())
        fragment.arguments = bundle
        // Replace takes the current fragment out of the container, and the back stack entry lets
        // Back restore it.
        transaction.replace(R.id.container, fragment)
        transaction.addToBackStack(null)
        transaction.commit()
    }

    private fun callOtpFragment() {
        // rlResponse is made visible before the fragment goes in and is hidden again only by
        // onCancelCalled.
        viewBinding.rlResponse.visibility = View.VISIBLE
        val fragment: Fragment =
            IrctcOtpFragment()
        val transaction: FragmentTransaction =
            supportFragmentManager.beginTransaction()

        val bundle = Bundle()
        bundle.putParcelable("ticket", ticket)
        bundle.putString("name", name)
        bundle.putString("sequence", sequence)
        bundle.putString("cancellationID", json.getString("cancellation_id"))
        fragment.arguments = bundle
        // Added on top of anything already in the container rather than replacing it; the back
        // stack entry lets Back remove it.
        transaction.add(R.id.container, fragment)
        transaction.addToBackStack(null)
        transaction.commit()
    }

    /**
     * Listener callback for a cancel; it only hides rlResponse and leaves the fragment back stack
     * as it is.
     */
    override fun onCancelCalled() {
        viewBinding.rlResponse.visibility = View.GONE
    }
}
