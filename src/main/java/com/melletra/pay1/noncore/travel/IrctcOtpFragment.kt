/*
 * Runs an OTP entry screen: it reads a Tickets parcelable and a cancellation id from the fragment
 * arguments, lets the user request a new OTP or submit the typed one through
 * PaymentGatewayServices, and reports the result to the hosting activity. The host must implement
 * ConfirmationFragment.OnFragmentInteractionListener, which onAttach enforces. onCreateView looks
 * up the views, loads the arguments, then attaches listeners, and the listeners rely on the views
 * and arguments already being set. Each request shows a blocking progress dialog that its callback
 * dismisses. A successful resend starts a 30-second resend countdown and a five-minute validity
 * countdown.
 */
package com.melletra.pay1.noncore.travel

import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.google.gson.JsonElement
import com.dranono.pay1.lib.Pay1Library
import com.dranono.pay1.lib.UIUtility
import com.dranono.pay1.lib.paymentgateway.network.PaymentGatewayServices
import com.melletra.pay1.noncore.R
import com.melletra.pay1.noncore.databinding.FragmentIrctcOtpBinding

import java.util.HashMap

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class IrctcOtpFragment : Fragment() {

    private lateinit var mContext : Context
    /**
     * Receives onCancelCalled from the close icon and onFragmentInteraction(2, body) after a
     * successful verification.
     */
    private var listener: ConfirmationFragment.OnFragmentInteractionListener? = null
    lateinit var ticket: Tickets
    lateinit var cancelationId: String
    /**
     * Replaced by a new dialog on every showDialog call, so hideDialog dismisses only the most
     * recent one and must not run before showDialog has initialised it.
     */
    lateinit var progressDialog: ProgressDialog
    private lateinit var btnConfirm : Button

    private lateinit var imgClose : ImageView

    private lateinit var edtOTP: EditText

    private lateinit var txtResend: TextView

    private lateinit var txtOtpTimerFiveMin: TextView

    /**
     * Stays null until the first successful resend, and both timers are reassigned on every later
     * successful resend.
     */
    var mCountDownTimerResend: CountDownTimer? = null
    var mCountDownTimerMain: CountDownTimer? = null


    private var _viewBinding: FragmentIrctcOtpBinding? = null
    /**
     * Throws IllegalStateException if read between onDestroyView and the next onCreateView,
     * because _viewBinding is null then.
     */
    private val viewBinding: FragmentIrctcOtpBinding
        get() = checkNotNull(_viewBinding)


    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        // A host that is not a listener fails as soon as the fragment attaches, so the later
        // listener?. calls never hit a non-listener host.
        if (context is ConfirmationFragment.OnFragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }

    }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
        }

        override fun onPause() {
            super.onPause()

        }

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View? {
            _viewBinding = FragmentIrctcOtpBinding.inflate(inflater)
            val mView = viewBinding.root
            // Must run before registerListener, which uses the lateinit view fields assigned here.
            generateID(mView)
            setData()
            registerListener()
            return mView
        }

        override fun onDestroyView() {
            super.onDestroyView()
            _viewBinding = null
        }

        private fun registerListener() {
            btnConfirm.setOnClickListener {
                // Only an empty field is rejected, so an OTP of any other length is sent to the
                // server.
                if (viewBinding.edtOtp.text.toString().length == 0){
                    Toast.makeText(mContext,"Please Enter OPT",Toast.LENGTH_LONG).show()
                }else {
                    verifyOtp()
                }

            }

            imgClose.setOnClickListener {
                listener?.onCancelCalled()
            }

            edtOTP.addTextChangedListener(object : TextWatcher{
                override fun beforeTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
                }

                override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
                    // The highlighted background is applied when the text reaches exactly four
                    // characters and is not reset if the text changes afterwards.
                    if (p0.length == 4){
                        btnConfirm.setBackground(ContextCompat.getDrawable(mContext, R.drawable.btn_bg_new))
                    }
                }

                override fun afterTextChanged(p0: Editable) {
                }
            })
            // Each tap sends a new resend request. The label is not disabled while its countdown
            // is running.
            txtResend.setOnClickListener {
                generateOtp()
            }
        }


    private fun callCoundDownTimer(){
        // Counts down 30 seconds in one-second ticks and shows whole seconds left. For example,
        // 29400 ms remaining gives 29400 / 1000 = "29". onFinish puts the "Resend OTP" label back.
        mCountDownTimerResend = object : CountDownTimer(30000 , 1000){
            override fun onFinish() {
                txtResend.setText("Resend OTP")
            }

            override fun onTick(p0: Long) {
                txtResend.setText((p0 / 1000).toString())
            }

        }.start()

        // Five-minute validity countdown with one-second ticks. It ends by showing "00:00".
        mCountDownTimerMain = object :CountDownTimer(300000 , 1000){
            override fun onFinish() {
                txtOtpTimerFiveMin.setText("00:00")
            }

            override fun onTick(p0: Long) {
                // Converts the remaining milliseconds to m:ss. For example, 125000 ms gives 125 s,
                // which is 2 minutes and 5 seconds. Because 5 < 10, a zero is added and the text
                // reads "2:05".
                val secondsRemaining = p0 / 1000
                val minutes = secondsRemaining / 60
                val seconds = secondsRemaining % 60
                if (seconds< 10){
                    txtOtpTimerFiveMin.setText("OTP will be valid for " + minutes.toString() + ":0" + seconds.toString())
                }else {
                    txtOtpTimerFiveMin.setText("OTP will be valid for " + minutes.toString() + ":" + seconds.toString())

                }

            }

        }.start()

    }

    private fun generateID(mView: View) {
        btnConfirm = mView.findViewById(R.id.btnConfirm)
        imgClose  = mView.findViewById(R.id.imgClose)
        edtOTP  = mView.findViewById(R.id.edtOtp)
        txtResend = mView.findViewById(R.id.txtResend)
        txtOtpTimerFiveMin = mView.findViewById(R.id.txtOtpTimerFiveMin)


    }

    private fun generateOtp() {
        showDialog("Loading")
        val api = PaymentGatewayServices.getIrctcReports(activity)
        // Carries the same identifiers as the verify request, except the OTP.
        val map: HashMap<String, String?> = HashMap()
        map["user_id"] = Pay1Library.getUserId()
        map["cancellation_id"] = cancelationId
        map["txn_id"] = ticket.txn_id
        map["date"] = ticket.date

        // Non-2xx responses and bodies without a "status" key only close the dialog and show
        // nothing else.
        api.resendOtp(map).enqueue(object : Callback<JsonElement> {
            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                hideDialog()
                UIUtility.showAlertDialog(
                    mContext,
                    getString(R.string.info),
                    t.message,
                    getString(R.string.ok),
                    "",
                    { d, _ -> d.dismiss() },
                    null
                )
            }

            override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                hideDialog()
                if (response.isSuccessful) {
                    // Parses the Gson element's string form with org.json so that "status" and
                    // "description" can be read.
                    val jsonObject = JSONObject(response.body().toString())
                    if (jsonObject.has("status")) {
                        // The status is compared without regard to case, so "SUCCESS" also counts
                        // as success. Only a success response starts the countdown timers.
                        if (jsonObject.getString("status").equals("success", true)) {
                            Toast.makeText(mContext, jsonObject.getString("description"), Toast.LENGTH_LONG).show()
                            callCoundDownTimer()
                        } else {
                            UIUtility.showAlertDialog(
                                mContext,
                                getString(R.string.info),
                                jsonObject.getString("description"),
                                getString(R.string.ok),
                                "",
                                { d, _ -> d.dismiss() },
                                null
                            )
                        }
                    }
                }
            }
        })
    }

    private fun hideDialog() {
        progressDialog.dismiss()
    }


    private fun setData() {
        // Fails with a ClassCastException if the "ticket" argument is missing, and with a
        // NullPointerException if "cancellationID" is missing. Either way, the fragment cannot
        // show without both arguments.
        ticket = arguments?.getParcelable<Parcelable>("ticket") as Tickets
            cancelationId = arguments?.getString("cancellationID")!!
    }

    private fun showDialog(msg: String) {
        // Not cancelable, so the user cannot dismiss it while a request is pending. Only
        // hideDialog closes it.
        progressDialog = ProgressDialog(mContext)
        progressDialog.setCancelable(false)
        progressDialog.setMessage(msg)
        progressDialog.show()
    }

    private fun verifyOtp() {
        showDialog("Loading")
        val api = PaymentGatewayServices.getIrctcReports(activity)
        val map: HashMap<String, String?> = HashMap()
        map.put("user_id", Pay1Library.getUserId())
        // Reads the OTP through the binding, which refers to the same view as edtOTP.
        map.put("otp", viewBinding.edtOtp.text.toString())
        map.put("txn_id", ticket.txn_id)
        map.put("date", ticket.date)
        map.put("cancellation_id",cancelationId)
        api.verifyOtp(map).enqueue(object : Callback<JsonElement?>{
            override fun onResponse(
                call: Call<JsonElement?>,
                response: Response<JsonElement?>
            ) {
                hideDialog()
                if (response.isSuccessful()) {
                    val jsonObject = JSONObject(response.body().toString())
                    if (jsonObject.has(("status"))){
                        // Like the resend path, this compares the status without regard to case. A
                        // response without a "status" key gives no feedback.
                        if (jsonObject.getString("status").equals("success",true)){
                            // Passes the raw response body to the host with interaction code 2, so
                            // the host parses the result itself.
                            listener?.onFragmentInteraction(2 , response.body().toString())

                        }else {
                            UIUtility.showAlertDialog(
                                mContext,
                                getString(R.string.info),
                                jsonObject.getString("description"),
                                getString(R.string.ok),
                                "",
                                { d, _ -> d.dismiss() },
                                null
                            )
                        }


                    }

                }
            }

            override fun onFailure(call: Call<JsonElement?>, t: Throwable) {
                hideDialog()
                // Shows the Throwable's message, which may be null, in an info dialog with a
                // single OK button that closes it.
                UIUtility.showAlertDialog(
                    mContext,
                    getString(R.string.info),
                    t.message,
                    getString(R.string.ok),
                    "",
                    { d, _ -> d.dismiss() },
                    null
                )
            }


        })
    }



    }
