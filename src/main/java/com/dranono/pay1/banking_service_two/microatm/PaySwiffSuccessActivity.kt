/*
 * Shows the result of a card transaction on one screen. It parses the JSON string extra
 * "balance_inquiry_response" with Jackson into TransactionStatusResponse. The parsed fields are
 * put into the bound views, and the buttons are wired to a receipt viewer and to HomeActivity.
 * onCreate must inflate the binding before getIntentData runs, because getIntentData writes
 * straight into the views.
 */
package com.dranono.pay1.banking_service_two.microatm

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.URLUtil
import android.widget.TextView

import com.dranono.pay1.banking_service.aeps.ReceiptActivity
import com.dranono.pay1.banking_service_two.R
import com.dranono.pay1.banking_service_two.databinding.PayswiffSuccessActivityBinding
import com.dranono.pay1.ui.base.BaseActivity
import com.dranono.pay1.ui.dashboard.HomeActivity
import com.raltevan.sdk.vo.response.TransactionStatusResponse

import java.util.Locale

import org.codehaus.jackson.map.ObjectMapper
import org.json.JSONObject

class PaySwiffSuccessActivity : BaseActivity() {
    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var viewBinding: PayswiffSuccessActivityBinding

    /**
     * A fixed service id is reported, whatever the transaction outcome.
     */
    override val serviceIdForScreenshotComplaint: String
        get() = "37"

    private fun getIntentData() {
        val intent = intent
        if (intent != null) {
            val bundle = intent.extras
            if (bundle != null) {

                val data = bundle.getString("balance_inquiry_response")
                // Throws if the payload is not valid JSON
                JSONObject(data)
                // Any exception from Jackson parsing or from filling views is caught and printed.
                // The layout then keeps its defaults and has no click listeners.
                try {
                    val mapper = ObjectMapper()
                    val response = mapper.readValue(data, TransactionStatusResponse::class.java)
                    // The comparison ignores case: "APPROVED" or "Approved" shows success, while
                    // any other status, such as "declined", shows failure.
                    if (response.transactionStatus.lowercase(Locale.getDefault())
                            .equals("approved")
                    ) {
                        viewBinding.imageView.setImageResource(R.drawable.ic_success)
                        viewBinding.header.setText(getString(R.string.success))
                        setText(
                            viewBinding.statusTextView,
                            getString(R.string.success)
                        )
                    } else {
                        viewBinding.imageView.setImageResource(R.drawable.ic_failure)
                        viewBinding.header.setText(getString(R.string.failed_caps))
                        setText(
                            viewBinding.statusTextView,
                            getString(R.string.failed_caps)
                        )
                    }


                    viewBinding.mobileTextView.setText(intent.getStringExtra("mobile"))
                    // Read once here and captured by the receipt click listener below.
                    val receipt = intent.getStringExtra("receipt")

                    setText(
                        viewBinding.amountTextView,
                        response.currentBalance.toString()
                    )
                    setText(
                        viewBinding.transactionId,
                        response.merchantId.toString()
                    )
                    setText(
                        viewBinding.rrnTextView,
                        response.rrn
                    )
                    setText(
                        viewBinding.dateTextView,
                        response.dateTime.toString()
                    )
                    setText(viewBinding.cardTypeTextView, response.cardBrand)
                    setText(viewBinding.nameTextView, response.cardHolderName)


                    // A click opens ReceiptActivity only when the receipt is a valid URL, with the
                    // URL as intent data and the shown transaction id as an extra; otherwise it
                    // does nothing.
                    viewBinding.receipt.setOnClickListener { view ->
                        if (URLUtil.isValidUrl(receipt)) {
                            val browserIntent =
                                Intent(this, ReceiptActivity::class.java)
                            browserIntent.data = Uri.parse(receipt)
                            browserIntent.putExtra(
                                "transaction_id",
                                viewBinding.transactionId.getText().toString()
                            )
                            startActivity(browserIntent)
                        }
                    }
                    // Starts HomeActivity with CLEAR_TOP and CLEAR_TASK set, then finishes this
                    // screen.
                    viewBinding.doneButton.setOnClickListener(View.OnClickListener { view ->
                        startActivity(
                            Intent(
                                this, HomeActivity::class.java
                            ).setFlags(
                                Intent.FLAG_ACTIVITY_CLEAR_TOP or
                                        Intent.FLAG_ACTIVITY_CLEAR_TASK
                            )
                        )
                        finish()
                    })
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Takes a non-null String, so each field passed in must be present.
     */
    private fun setText(textView: TextView, textData: String) {
        textView.text = textData
    }

    /**
     * Writes the view only when the key is present, leaving the current text otherwise.
     */
    private fun setTextView(textView: TextView, jsonData: JSONObject?, key: String) {
        if (jsonData != null && jsonData.has(key)) {
            textView.text = jsonData.getString(key)
        }
    }


    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    /**
     * The binding is set as the content view before getIntentData, which depends on it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = PayswiffSuccessActivityBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        setSupportActionBar(findViewById(R.id.toolbar))

        getIntentData()
    }
}
