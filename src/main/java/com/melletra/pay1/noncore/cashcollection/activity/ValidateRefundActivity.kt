/*
 * Verifies a refund for one transaction with an OTP the depositor receives by SMS. onCreate reads
 * the transaction id, pay1 status and cash collection report from the launching intent, then wires
 * a verify button, a resend link and a close icon. Both network calls go through AgentViewModel as
 * observed results, and each response's "msg" text is shown in a Success or Failed dialog. Only a
 * successful verification returns data, by putting it on the launching intent with RESULT_OK and
 * finishing. onCreate must run first, since it sets the lateinit fields that both calls and the
 * result use.
 */
package com.melletra.pay1.noncore.cashcollection.activity

import android.app.ProgressDialog
import android.content.DialogInterface
import android.os.Bundle
import android.widget.EditText
import androidx.lifecycle.ViewModelProviders
import com.goodiebag.pinview.Pinview
import com.dranono.pay1.lib.Pay1Library
import com.dranono.pay1.lib.UIUtility
import com.dranono.pay1.ui.base.BaseActivity
import com.dranono.pay1.utility.Utility
import com.melletra.pay1.noncore.cashcollection.model.CashCollectionReportModel
import com.melletra.pay1.noncore.cashcollection.viewmodel.AgentViewModel
import com.melletra.pay1.noncore.databinding.ActivityValidateAgentBinding
import com.melletra.pay1.ui.cashcollection.utility.CashCollectionAPIResponse
import org.json.JSONException
import org.json.JSONObject

class ValidateRefundActivity : BaseActivity() {
    /**
     * Set only when the intent carries a transaction id, yet it is read when verification
     * succeeds, so callers must pass it together with the id.
     */
    private lateinit var cashCollectionReport : CashCollectionReportModel
    /**
     * Stays empty when the intent has no transaction id, and that empty text is then sent as the
     * request's transaction_id.
     */
    private var transactionId : String? = ""
    private var pay1Status : String? = ""
    private lateinit var agentViewModel : AgentViewModel
    private lateinit var viewBinding : ActivityValidateAgentBinding
    private lateinit var progressDialog : ProgressDialog

    /**
     * Sends the id, status, entered OTP and current user id, and only the success path returns a
     * result to the caller.
     */
    private fun callOTPVerifyAPI(mTransactionId: String, mPay1Status: String, mOtp: String) {
        val params = HashMap<String, String>()
        params["transaction_id"] = mTransactionId
        params["pay1_status"] = mPay1Status
        params["otp"] = mOtp
        params["userid"] = Pay1Library.getUserId()

        showDialog("Please Wait", false)

        agentViewModel.verifyRefundOTP(params).observe(this) {
            hideDialog()
            try {
                val responseJsonStr = it.toString()
                val responseJsonObj: JSONObject =
                    CashCollectionAPIResponse.getJsonDescriptionAsObject(responseJsonStr)!!
                // The server's "msg" text is both the dialog message and, on success, the "status"
                // extra handed back.
                val statCode = responseJsonObj.getString("msg")

                if (CashCollectionAPIResponse.isSuccess(it)) {
                    // The boxes are emptied before either dialog, so a failed code must be typed
                    // again in full.
                    clearPinView(viewBinding.otpPinView)
                    UIUtility.showAlertDialog(
                        this@ValidateRefundActivity,
                        "Success",
                        statCode, "Ok", "",
                        { _: DialogInterface?, _: Int ->
                            val resultIntent = intent
                            // The launching intent is reused, so its original extras travel back
                            // with these values overwriting them.
                            resultIntent.putExtra("cash_collection_report", cashCollectionReport)
                            resultIntent.putExtra("transaction_id", mTransactionId)
                            resultIntent.putExtra("pay1_status", mPay1Status)
                            resultIntent.putExtra("status", statCode)
                            setResult(RESULT_OK, resultIntent)
                            finish()
                        }, null
                    )
                } else {
                    clearPinView(viewBinding.otpPinView)
                    UIUtility.showAlertDialog(this@ValidateRefundActivity,
                        "Failed",
                        statCode, "Ok", "", { _: DialogInterface?, _: Int ->
                            setResult(RESULT_CANCELED, intent)
                        }, null)
                }
            } catch (e: JSONException) {
                clearPinView(viewBinding.otpPinView)
            }
        }
    }

    /**
     * Asks the server to send a new OTP for the same transaction; either outcome only shows the
     * message and leaves the screen open.
     */
    private fun callRequestOTPApi(mTransactionId: String, mPay1Status: String) {
        val params = HashMap<String, String>()
        params["transaction_id"] = mTransactionId
        params["pay1_status"] = mPay1Status
        params["userid"] = Pay1Library.getUserId()

        showDialog("Please wait...", false)

        agentViewModel.getAmountRefundOTP(params).observe(this) {
            hideDialog()
            try {
                val responseJsonStr = it.toString()
                val responseJsonObj: JSONObject =
                    CashCollectionAPIResponse.getJsonDescriptionAsObject(responseJsonStr)!!
                val statCode = responseJsonObj.getString("msg")

                if (CashCollectionAPIResponse.isSuccess(it)) {
                    UIUtility.showAlertDialog(this@ValidateRefundActivity,
                        "Success",
                        statCode, "Ok", "", { _: DialogInterface?, _: Int ->  }, null)
                } else {
                    UIUtility.showAlertDialog(this@ValidateRefundActivity,
                        "Failed",
                        statCode, "Ok", "", { _: DialogInterface?, _: Int ->  }, null)
                }
            } catch (e: JSONException) {
            }
        }
    }

    /**
     * Each child of the Pinview is cast to EditText, so the view must hold only EditText boxes and
     * at least one of them.
     */
    private fun clearPinView(pinView: Pinview) {
        for (i in 0 until pinView.childCount) {
            (pinView.getChildAt(i) as EditText).setText("")
        }
        // Focus returns to the first box so the new code is typed from the start.
        pinView.getChildAt(0).requestFocus()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBinding = ActivityValidateAgentBinding.inflate(this.layoutInflater)
        setContentView(viewBinding.root)

        viewBinding.textViewMsg.text = "Depositor will receive an OTP via SMS. Please enter it below"
        viewBinding.textViewValidateTitle.text = "Validate Depositor"
        progressDialog = ProgressDialog(this)
        agentViewModel = ViewModelProviders.of(this)[AgentViewModel::class.java]

        // Extras are read only when a transaction id exists, and then pay1_status and the report
        // must also be present or the !! throws.
        if (intent != null && intent.extras != null && intent.getStringExtra("transaction_id") != null) {
            transactionId = intent.getStringExtra("transaction_id")!!
            pay1Status = intent.getStringExtra("pay1_status")!!
            cashCollectionReport = intent.getParcelableExtra("cash_collection_report")!!
        }

        viewBinding.verifyButton.setOnClickListener {
            val pinView = viewBinding.otpPinView.value
            // The length is checked after trimming, so a 3-digit entry or one padded with spaces
            // to 4 shows the error dialog instead of calling the server.
            if (pinView.trim().length == 4) {
                callOTPVerifyAPI(transactionId.toString(), pay1Status.toString(),
                    viewBinding.otpPinView.value.trim())
            } else {
                UIUtility.showErrorDialgo(this, "Error", "Please Enter a 4 digit valid otp")
            }
        }

        viewBinding.textViewResend.setOnClickListener {
            // Resetting the Pinview value and also each box keeps the old code from reaching the
            // next verify.
            viewBinding.otpPinView.value = ""
            clearPinView(viewBinding.otpPinView)
            callRequestOTPApi(transactionId.toString(),  pay1Status.toString())
        }

        // Closing sets no result, so the caller receives Android's default RESULT_CANCELED.
        viewBinding.imageClose.setOnClickListener {
            Utility.hideKeyboard(this)
            finish()
        }
    }
}
