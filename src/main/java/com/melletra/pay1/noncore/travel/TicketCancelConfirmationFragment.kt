/*
 * Shows the outcome of a ticket cancellation: the refund amount, cancellation ID and passenger
 * name. These are read from a JSON string passed in the "response" argument. onAttach requires the
 * host to implement ConfirmationFragment.OnFragmentInteractionListener. onCreateView then inflates
 * the layout and runs generateID, setData and registerListener in that order, because the last two
 * use the lateinit views that generateID assigns.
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
import com.melletra.pay1.noncore.R
import org.json.JSONObject

class TicketCancelConfirmationFragment : Fragment() {

    private lateinit var mContext: Context
    private var listener: ConfirmationFragment.OnFragmentInteractionListener? = null
    lateinit var progressDialog: ProgressDialog
    lateinit var respnse: JSONObject
    private lateinit var txtRefundAmount: TextView
    private lateinit var txtPassengerName: TextView
    private lateinit var txtCancellationID: TextView
    private lateinit var btnShare: Button
    private lateinit var btnDone: Button
    private lateinit var btnPrint: Button
    private lateinit var imgClose: ImageView
    lateinit var cancelationId: String

    /**
     * Binds every lateinit view field from the inflated layout; calling setData or
     * registerListener before this throws UninitializedPropertyAccessException.
     */
    private fun generateID(mView: View) {
        btnShare = mView.findViewById<View>(R.id.btnShare) as Button
        btnDone = mView.findViewById<View>(R.id.btnDone) as Button
        btnPrint = mView.findViewById<View>(R.id.btnPrint) as Button
        imgClose = mView.findViewById<View>(R.id.imgClose) as ImageView
        txtRefundAmount = mView.findViewById<View>(R.id.txtRefundAmount) as TextView
        txtPassengerName = mView.findViewById<View>(R.id.txtPassengerName) as TextView
        txtCancellationID = mView.findViewById<View>(R.id.txtCancellationID) as TextView
    }

    private fun registerListener() {
        // Done finishes the whole host activity, not just this fragment.
        btnDone.setOnClickListener {
            activity!!.finish()
        }
        // The close icon leaves the decision to the host through onCancelCalled; the listener is
        // set in onAttach.
        imgClose.setOnClickListener {
            listener?.onCancelCalled()
        }
    }

    /**
     * Needs arguments holding "response" as a JSON object string with refund_amount,
     * cancellation_id and passanger_name keys. A missing argument throws NullPointerException and
     * a missing key throws JSONException, so view creation fails either way.
     */
    private fun setData() {
        val args = arguments!!
        respnse = JSONObject(args.getString("response")!!)
        txtRefundAmount.text = respnse.getString("refund_amount")
        txtCancellationID.text = respnse.getString("cancellation_id")
        txtPassengerName.text = respnse.getString("passanger_name")


    }

    /**
     * Fails fast at attach time, so the close handler can rely on the host implementing the
     * listener.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        if (context is ConfirmationFragment.OnFragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val rootView =
            inflater.inflate(R.layout.fragment_ticket_cancel_confirmation, container, false)
        generateID(rootView)
        setData()
        registerListener()
        return rootView
    }

}
