/*
 * Lets the user confirm a UPI payment amount and virtual payment address, then opens a
 * payment-initiation URL in WebViewActivityPG and waits for its result. onCreate reads the amount
 * and address from the launching intent and wires the radio buttons and the proceed button. The
 * proceed button calls makeUPIPayment, which fills the URL template and starts the web view with
 * PAYMENT_REQUEST_CODE. onActivityResult then sends success or failure responses on to
 * PaymentStatusActivityPG, or shows an alert for validation or pending responses.
 */
package com.dranono.pay1.lib.paymentgateway.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.dranono.pay1.R
import com.dranono.pay1.databinding.ActivityUpichoosePgBinding
import com.dranono.pay1.lib.Pay1Library
import com.dranono.pay1.lib.UIUtility
import com.dranono.pay1.ui.base.BaseActivity
import com.dranono.pay1.utility.Logs
import org.json.JSONObject

class UPIChooseActivityPG: BaseActivity() {

    val TAG = "UPIChooseActivity"
    /**
     * Placeholder tokens in the URL template. makeUPIPayment swaps each one for a real value with
     * String.replace, which replaces every occurrence.
     */
    private val userIdField = "<userId>"
    private val productIDField = "<productId>"
    private val amountField = "<amount>"
    private val methodField = "<method>"
    private val pgField = "<pg>"
    private val tokenField = "<token>"
    private val vpaField = "<vpa>"
    private val appNameField = "<appName>"
    private val seamlessFlowField = "<seamlessFlow>"


    /**
     * Query template. "<serviceIdField>" is an inline literal rather than one of the fields above,
     * and type is fixed at 2.
     */
    private val PAYMENT_INITIATE_URL = "https://platformv2.gateway.example/web/pg/txn/init?user_id=" +
            userIdField +
            "&product_id=" +
            productIDField +
            "&amount=" +
            amountField +
            "&method=" +
            methodField +
            "&pg=" +
            pgField +
            "&token=" +
            tokenField +
            "&service_id=" +
            "<serviceIdField>" +
            "&vpa=" +
            vpaField +
            "&app_name=" +
            appNameField +
            "&type=2" +
            "&seamless_flow=" +
            seamlessFlowField

    private lateinit var viewBinding: ActivityUpichoosePgBinding
    /**
     * Filled in onCreate from the "amount" extra. It stays "" when the intent has no extras, and
     * becomes null if the extra itself is absent.
     */
    var amount: String? = ""
    private var upiAddress: String? = ""

    /**
     * Matched in onActivityResult so only results from the web view started here are handled.
     */
    private val PAYMENT_REQUEST_CODE = 6500


    private fun makeUPIPayment(amount: String, vpaAddress: String) {
        // `intent` here is the activity's launching intent, because the local `intent` declared
        // below is not yet in scope. product_id, pg, method and service_id are fixed, and
        // seamless_flow defaults to "0" when the extra is missing. For example, amount "100" and
        // vpa "a@b" give "...&amount=100...&vpa=a@b...".
        val paymentInitiateUrl: String = PAYMENT_INITIATE_URL.replace(
            tokenField,
            Pay1Library.getUserToken()
        ).replace(userIdField, Pay1Library.getUserId()).replace(productIDField, "310")
            .replace(amountField, amount).replace(pgField, "UPI")
            .replace(methodField, "initTransaction").replace("<serviceIdField>", "38")
            .replace(vpaField, vpaAddress).replace(appNameField, Pay1Library.getAppName())
            .replace(seamlessFlowField, intent.getStringExtra("seamless_flow") ?: "0")

        Logs.d("upi_url",paymentInitiateUrl)

        //Initiate upi payment
        val intent = Intent(this@UPIChooseActivityPG, WebViewActivityPG::class.java)
        // The web view receives the finished URL under the key "payment_url".
        intent.putExtra("payment_url", paymentInitiateUrl)
        startActivityForResult(intent, PAYMENT_REQUEST_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A RESULT_OK result is acted on only if it carries "success_response"; otherwise this
        // screen simply stays open.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PAYMENT_REQUEST_CODE) {
                if (data != null && data.extras != null) {
                    if (data.getStringExtra("success_response") != null) {
                        val successResponse = data.getStringExtra("success_response")
                        val statusIntent = Intent(this@UPIChooseActivityPG, PaymentStatusActivityPG::class.java)
                        statusIntent.putExtra("success_response", successResponse)
                        startActivity(statusIntent)
                        finish()
                    }
                }
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            // For a cancelled result the keys are checked in order: failed, then validation error,
            // then pending. Only the first key present is handled.
            if (requestCode == PAYMENT_REQUEST_CODE) {
                if (data != null && data.extras != null) {
                    if (data.getStringExtra("failed_response") != null) {
                        val failedResponse = data.getStringExtra("failed_response")
                        val statusIntent = Intent(
                            this@UPIChooseActivityPG,
                            PaymentStatusActivityPG::class.java
                        )
                        statusIntent.putExtra("failed_response", failedResponse)
                        startActivity(statusIntent)
                        finish()
                    } else if (data.getStringExtra("validation_error") != null) {
                        val failedResponse = data.getStringExtra("validation_error")
                        // JSONObject throws if the extra is not valid JSON. No alert appears when
                        // the object lacks "description", and the screen stays open.
                        val jsonObject = JSONObject(failedResponse)
                        if (jsonObject.has("description"))
                            UIUtility.showAlertDialog(this, "Validation Error", jsonObject.getString("description"), "Ok", null, { dialog, which ->
                                dialog.dismiss()
                                // The screen closes only after the user taps Ok, so the message is
                                // read before returning to the caller.
                                finish()
                            }, { dialog, which ->

                            })

                    } else if (data.getStringExtra("pending_response") != null) {
                        val pendingResponse = data.getStringExtra("pending_response")
                        val jsonObject = JSONObject(pendingResponse)
                        if (jsonObject.has("description"))
                            UIUtility.showAlertDialog(this, "Pending", jsonObject.getString("description"), "Ok", null, { dialog, which ->
                                dialog.dismiss()
                                finish()
                            }, { dialog, which ->

                            })
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityUpichoosePgBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Without extras the amount label keeps its layout text and both values stay "".
        if (intent != null && intent.extras != null) {
            amount = intent.getStringExtra("amount")
            upiAddress = intent.getStringExtra("vpa_address")
            viewBinding.txtAmount.text = getString(R.string.total_amount_pg, amount)
        }



        viewBinding.apply {
            // Each listener unchecks the other radio button, keeping them mutually exclusive. It
            // also swaps the app list and the address field. The resulting unchecked callback
            // arrives with b false and is ignored.
            rbVPA.setOnCheckedChangeListener { compoundButton, b ->
                if (b) {
                    rbSelectUPIApp.isChecked = false
                    rvUpiAppsPG.visibility = View.GONE
                    edtUpiIdPG.visibility = View.VISIBLE
                }
            }
            rbSelectUPIApp.setOnCheckedChangeListener { compoundButton, b ->
                if (b) {
                    rbVPA.isChecked = false
                    rvUpiAppsPG.visibility = View.VISIBLE
                    edtUpiIdPG.visibility = View.GONE
                }
            }

            btnProceedUPI.setOnClickListener {
                // Pays to the address taken from the launching intent, not to whatever is typed in
                // edtUpiIdPG. Both values must be non-null here, or `!!` throws.
                makeUPIPayment(amount!!, upiAddress!!)
            }


        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up arrow acts like the back button.
        if (item.itemId == android.R.id.home)
            onBackPressed()
        return super.onOptionsItemSelected(item)
    }

}
