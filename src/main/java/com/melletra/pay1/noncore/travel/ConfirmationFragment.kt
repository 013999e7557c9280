/*
 * Shows a train ticket's number, PNR and passenger name, and on confirmation sends a ticket
 * cancellation request and hands the raw response to the host activity. The host must implement
 * OnFragmentInteractionListener, which receives either the response with id 1 or a close event.
 * The arguments ticket, name and sequence must be set before the view is created. Each network
 * call is bracketed by showDialog and hideDialog.
 */
package com.melletra.pay1.noncore.travel

import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.gson.JsonElement
import com.dranono.pay1.lib.Pay1Library
import com.dranono.pay1.lib.UIUtility
import com.dranono.pay1.lib.paymentgateway.network.PaymentGatewayServices
import com.melletra.pay1.noncore.R
import java.util.HashMap
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ConfirmationFragment : Fragment() {
    private var listener: OnFragmentInteractionListener? = null
    lateinit var ticket: Tickets
    lateinit var name: String
    lateinit var sequence: String
    private lateinit var txtTrainNumber: TextView
    private lateinit var txtPNR: TextView
    private lateinit var txtPassengerName: TextView
    private lateinit var btnConfirm: Button
    private lateinit var imgClose: ImageView
    private lateinit var mContext: Context
    lateinit var progressDialog: ProgressDialog

    /**
     * Throws a RuntimeException if the host does not implement the listener. After onDetach clears
     * the listener, the safe calls below silently drop callbacks.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        if (context is OnFragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_confirmation, container, false)
        // Each !! throws if the arguments or any of the three keys are absent, so callers must
        // supply ticket as a Parcelable, plus name and sequence.
        val bundle = arguments!!
        ticket = bundle.getParcelable<Tickets>("ticket")!!
        name = bundle.getString("name")!!
        sequence = bundle.getString("sequence")!!
        txtTrainNumber = view.findViewById(R.id.txtTrainNumber)
        txtPNR = view.findViewById(R.id.txtPNR)
        txtPassengerName = view.findViewById(R.id.txtPassengerName)
        btnConfirm = view.findViewById(R.id.btnConfirm)
        imgClose = view.findViewById(R.id.imgClose)
        txtTrainNumber.setText(ticket.train_no)
        txtPNR.setText(ticket.pnr)
        txtPassengerName.setText(name)


        btnConfirm.setOnClickListener {
            callCancelTicket()
        }
        imgClose.setOnClickListener {
            listener?.onCancelCalled()
        }
        return view
    }

    /**
     * Builds the cancel request from the current user id, the sequence argument and the ticket's
     * txn_id and date. It then enqueues the request, so the result arrives later on a callback.
     */
    private fun callCancelTicket() {
        showDialog("Loading")
        val baseUrl =
            PaymentGatewayServices.getIrctcReports(activity)
        val request: HashMap<String, String?> = HashMap<String, String?>()
        val keymap = Pay1Library.getUserId()
        request["user_id"] = keymap
        request["sequence"] = sequence
        request["txn_id"] = ticket.txn_id
        request["date"] = ticket.date
        baseUrl.cancleTicket(request).enqueue(object : Callback<JsonElement> {
            // Network or conversion errors close the spinner and show the throwable's message in
            // an info alert.
            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                hideDialog()
                UIUtility.showAlertDialog(mContext, getString(R.string.info),
                    t.message,
                    getString(R.string.ok),
                    "",
                    { dialog, _ -> dialog.dismiss() }, null)
            }

            override fun onResponse(
                call: Call<JsonElement>,
                response: Response<JsonElement>,
            ) {
                hideDialog()
                // A non-2xx response only closes the spinner, and nothing is reported to the
                // listener or the user.
                if (response.isSuccessful) {
                    listener?.onFragmentInteraction(1, response.body().toString())
                }
            }
        })
    }

    /**
     * Creates a fresh non-cancelable dialog each time and stores it. hideDialog must therefore run
     * only after this has been called at least once, otherwise the lateinit field throws.
     */
    private fun showDialog(msg: String) {
        progressDialog = ProgressDialog(activity)
        progressDialog.setCancelable(false)
        progressDialog.setMessage(msg)
        progressDialog.show()
    }

    private fun hideDialog() {
        progressDialog.dismiss()
    }


    interface OnFragmentInteractionListener {
        fun onFragmentInteraction(id: Int, response: String)
        fun onCancelCalled()
    }

}
