/*
 * Shows the outcome of a payment-gateway transaction as a receipt screen, built from a JSON string
 * passed in the launching intent. onCreate parses either the "success_response" or the
 * "failed_response" extra. The success response is first copied into a fixed key order by
 * getJSONInRequiredOrder, while the failure response is shown as it arrives. setDataInUI then
 * picks a success, pending or failure header and adds one receipt row per remaining key. The
 * wallet balance read from preferences when the activity is constructed is added to any settled
 * amount to show a new total, and the buttons either return to the caller or open the complaint
 * screen.
 */
package com.dranono.pay1.lib.paymentgateway.activity

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.Html.FROM_HTML_MODE_LEGACY
import android.view.MenuItem
import android.view.View
import com.dranono.pay1.BaseScreenshotActivity
import com.dranono.pay1.R
import com.dranono.pay1.databinding.ActivityPaymentStatusPgBinding
import com.dranono.pay1.databinding.LayoutReceiptPgBinding
import com.dranono.pay1.lib.ApplicationPreference
import com.dranono.pay1.lib.analytics.EventsConstant
import com.dranono.pay1.ui.dashboard.HomeActivity
import org.json.JSONException
import org.json.JSONObject
import java.util.Locale

class PaymentStatusActivityPG : BaseScreenshotActivity() {
    private lateinit var viewBinding: ActivityPaymentStatusPgBinding
    /**
     * Raw JSON text taken from whichever response extra was last read in onCreate.
     */
    private var paymentStatausData: String? = ""
    private var jsonPaymentStatus: JSONObject?= null
    /**
     * Read once when the activity object is constructed, not on each display, so it is the stored
     * balance from before this payment's settled amount is added.
     */
    private val totalAmountInWallet = ApplicationPreference.with("user_preference")
        .getString("wallet_balance", "")


    /**
     * Copies only the listed keys, in the listed order, into a new object; any other key in the
     * response is dropped. Android's JSONObject keeps insertion order, so this order is the order
     * of the receipt rows that setDataInUI later builds from keys().
     */
    private fun getJSONInRequiredOrder(paymentStatus:JSONObject): JSONObject {
        val jsonSuccess= JSONObject()
        if(paymentStatus.has("Merchant")) {
            jsonSuccess.put("Merchant", paymentStatus.getString("Merchant"))
        }
        if(paymentStatus.has("Transaction ID")) {
            jsonSuccess.put("Transaction ID", paymentStatus.getString("Transaction ID"))
        }
        if(paymentStatus.has("Account Number")) {
            jsonSuccess.put("Account Number", paymentStatus.getString("Account Number"))
        }
        if(paymentStatus.has("Card Number")) {
            jsonSuccess.put("Card Number", paymentStatus.getString("Card Number"))
        }
        // Each of the three payment-method fields that is present logs its own event, so a
        // response carrying both "From VPA" and "Card Type" logs two events.
        if(paymentStatus.has("From VPA")) {
            jsonSuccess.put("From VPA", paymentStatus.getString("From VPA"))
            val extras = HashMap<String, Any>()
            extras["online_balance_added"] = "upi"
            EventsConstant.setSimpleEvent(
                "upi",
                extras
            )
        }
        if(paymentStatus.has("Card Type")) {
            jsonSuccess.put("Card Type", paymentStatus.getString("Card Type"))
            val extras = HashMap<String, Any>()
            extras["online_balance_added"] = paymentStatus.getString("Card Type")
            EventsConstant.setSimpleEvent(
                "upi",
                extras
            )
        }
        if(paymentStatus.has("Payment Type")) {
            jsonSuccess.put("Payment Type", paymentStatus.getString("Payment Type"))
            val extras = HashMap<String, Any>()
            extras["online_balance_added"] = paymentStatus.getString("Payment Type")
            EventsConstant.setSimpleEvent(
                "upi",
                extras
            )
        }
        if(paymentStatus.has("Amount")) {
            jsonSuccess.put("Amount", paymentStatus.getString("Amount"))
        }
        if(paymentStatus.has("Service Charges")) {
            jsonSuccess.put("Service Charges", paymentStatus.getString("Service Charges"))
        }
        if(paymentStatus.has("Total Amount in Wallet")) {
            jsonSuccess.put("Total Amount in Wallet", paymentStatus.getString("Total Amount in Wallet"))
        }
        if(paymentStatus.has("success")) {
            jsonSuccess.put("success", paymentStatus.getString("success"))
        }
        if(paymentStatus.has("Reason")) {
            jsonSuccess.put("Reason", paymentStatus.getString("Reason"))
        }
        if(paymentStatus.has("Amount settled in wallet")) {
            jsonSuccess.put("Amount settled in wallet", paymentStatus.getString("Amount settled in wallet"))
        }
        if(paymentStatus.has("blocked_flag")) {
            jsonSuccess.put("blocked_flag", paymentStatus.getString("blocked_flag"))
        }
        if(paymentStatus.has("description")) {
            jsonSuccess.put("description", paymentStatus.getString("description"))
        }
        if(paymentStatus.has("status")) {
            jsonSuccess.put("status", paymentStatus.getString("status"))
        }
        if(paymentStatus.has("payment_id")) {
            // "plural_order_id" is copied only together with "payment_id" and is read without a
            // has() check.
            jsonSuccess.put("payment_id", paymentStatus.getString("payment_id"))
            jsonSuccess.put("plural_order_id", paymentStatus.getString("plural_order_id"))
        }
        return jsonSuccess

    }

    /**
     * Opens HomeActivity with a "complaint" extra; any exception from starting it is only printed,
     * so the tap then does nothing visible.
     */
    private fun openComplaintFragment() {
        try {
            val intent = Intent(this, HomeActivity::class.java)
            intent.putExtra("complaint", "complaint")
            startActivity(intent)
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
    /**
     * Hands the same intent that launched this screen back as the result with RESULT_OK, then
     * closes.
     */
    private fun redirectToHome()
    {
        setResult(RESULT_OK, intent)
        finish()
    }
    /**
     * The checks run in order of precedence. First, a "status" containing "fail" in any case (e.g.
     * "FAILED" lowercases to "failed") shows the failure view and rows from the nested "data"
     * object, then returns. Otherwise "success" decides between success, pending and failure, and
     * rows come from the top level. Last, a blocked_flag of "1" overrides the header to pending.
     */
    private fun setDataInUI(jsonObject:JSONObject)
    {
        if(jsonObject.has("status") && jsonObject.getString("status").lowercase(Locale.getDefault()).contains("fail"))
        {
            viewBinding.txtCustomerCarePG.visibility = View.VISIBLE
            viewBinding.imgCustomerCarePG.visibility = View.VISIBLE
            viewBinding.imgSuccessPG.setImageResource(R.drawable.ic_failed)
            viewBinding.txtStatusPG.text = getString(R.string.payment_failure_pg)
            // The HTML-rendered "Reason" replaces the generic failure text only when the nested
            // object has one.
            if(jsonObject.getJSONObject("data").has("Reason"))
                viewBinding.txtStatusPG.text = Html.fromHtml(jsonObject.getJSONObject("data").getString("Reason"),FROM_HTML_MODE_LEGACY)

            // The rows here come from the nested "data" object, not from the top-level keys.
            val keys = jsonObject.getJSONObject("data").keys()
            while (keys.hasNext()) {
                val key = keys.next()
                try {
                    val obj: Any = jsonObject.getJSONObject("data").get(key.toString())
                    val receiptBinding = LayoutReceiptPgBinding.inflate(layoutInflater)
                    // "success" and "Reason" feed the header, not the receipt, so they get no row.
                    if(key == "success" || key=="Reason")
                        continue
                    receiptBinding.txtKey.text = key.toString()
                    // "Amount" also fills the "added to your wallet" line; the row for it is still
                    // added below.
                    if(key=="Amount")
                    {
                        if(jsonObject.getJSONObject("data").has("blocked_flag") && jsonObject.getJSONObject("data").getString("blocked_flag").equals("1"))
                        {
                            viewBinding.txtAddedWalletPG.text =
                                getString(
                                    R.string.added_to_your_wallet_pg,
                                    Html.fromHtml(
                                        jsonObject.getJSONObject("data").getString("Amount"),
                                        FROM_HTML_MODE_LEGACY
                                    )
                                )
                        }
                        else
                        {
                            viewBinding.txtAddedWalletPG.text =
                                getString(
                                    R.string.added_to_your_wallet_pg,
                                    Html.fromHtml(obj.toString(), FROM_HTML_MODE_LEGACY)
                                )
                        }
                    }
                    else if(key=="Amount settled in wallet")
                    {
                        setTotalWalletBalance(obj.toString())
                    }
                    if (obj is String) {
                        receiptBinding.txtValue.text = Html.fromHtml(obj, FROM_HTML_MODE_LEGACY)
                    } else {
                        receiptBinding.txtValue.text = obj.toString()
                    }


                    // blocked_flag still goes through the steps above but is never shown as a row.
                    if(key!="blocked_flag") {
                        viewBinding.llReceiptText.addView(receiptBinding.root)
                    }

                } catch (excp: JSONException) {
                    excp.printStackTrace()
                }
            }
            return
        }
        // With no "success" key the header keeps its layout defaults and only the rows below are
        // filled.
        if (jsonObject.has("success")) {

            if (jsonObject.getBoolean("success")) {
                viewBinding.imgSuccessPG.setImageResource(R.drawable.ic_success)
                viewBinding.txtStatusPG.text = getString(R.string.payment_successful_pg)
                viewBinding.txtCustomerCarePG.visibility = View.GONE
                viewBinding.imgCustomerCarePG.visibility = View.GONE
            } else {
                //Condition for status pending
                if (jsonObject.has("status")) {
                    viewBinding.txtCustomerCarePG.visibility = View.VISIBLE
                    viewBinding.imgCustomerCarePG.visibility = View.VISIBLE
                    viewBinding.imgSuccessPG.setImageResource(R.drawable.ic_pending)
                    viewBinding.txtStatusPG.text = jsonObject.getString("Reason")
                } else {
                    viewBinding.txtCustomerCarePG.visibility = View.VISIBLE
                    viewBinding.imgCustomerCarePG.visibility = View.VISIBLE
                    viewBinding.imgSuccessPG.setImageResource(R.drawable.ic_failed)
                    viewBinding.txtStatusPG.text = getString(R.string.payment_failure_pg)
                    if (jsonObject.has("Reason")) {
                        viewBinding.txtStatusPG.text =
                            Html.fromHtml(jsonObject.getString("Reason"), FROM_HTML_MODE_LEGACY)
                    }
                }
            }
        }
        // Top-level rows follow the object's key order, which for a success response is the order
        // set in getJSONInRequiredOrder. Keys such as "status" and "description" also become rows.
        val keys = jsonObject.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            try {
                val obj: Any = jsonObject.get(key.toString())
                val receiptBinding = LayoutReceiptPgBinding.inflate(layoutInflater)
                // Same per-key rules as the nested loop: skip "success"/"Reason", let "Amount"
                // fill the added line and let "Amount settled in wallet" update the total.
                if(key == "success" || key=="Reason")
                    continue
                receiptBinding.txtKey.text = key.toString()
                if(key=="Amount")
                {
                    if(jsonObject.has("blocked_flag") && jsonObject.getString("blocked_flag")=="1")
                    {
                        viewBinding.txtAddedWalletPG.text =
                            getString(
                                R.string.added_to_your_wallet_pg,
                                Html.fromHtml(
                                    jsonObject.getString("Amount"),
                                    FROM_HTML_MODE_LEGACY
                                )
                            )
                    }
                    else
                    {
                        viewBinding.txtAddedWalletPG.text =
                            getString(
                                R.string.added_to_your_wallet_pg,
                                Html.fromHtml(obj.toString(), FROM_HTML_MODE_LEGACY)
                            )
                    }
                }
                else if(key=="Amount settled in wallet")
                {
                    setTotalWalletBalance(obj.toString())
                }
                // String values are rendered as HTML, so markup in the response is styled rather
                // than shown literally; numbers and booleans are shown through toString().
                if (obj is String) {
                    receiptBinding.txtValue.text = Html.fromHtml(obj, FROM_HTML_MODE_LEGACY)
                } else {
                    receiptBinding.txtValue.text = obj.toString()
                }


                if(key!="blocked_flag") {
                    viewBinding.llReceiptText.addView(receiptBinding.root)
                }

            } catch (excp: JSONException) {
                excp.printStackTrace()
            }
        }
            // Runs after the success or failure header has been set, so a blocked_flag of "1"
            // turns even a successful payment into a pending header. The header shows "Reason"
            // when present, otherwise "Pending".
            if(jsonObject.has("blocked_flag") && jsonObject.getString("blocked_flag").equals("1", ignoreCase = true))
            {
                var statReason = "Pending"
                if(jsonObject.has("Reason"))
                    statReason = jsonObject.getString("Reason")

                viewBinding.txtStatusPG.text = statReason
                viewBinding.imgSuccessPG.setImageResource(R.drawable.ic_pending)
            }
    }

    /**
     * Adds the settled amount to the stored balance. For example, a stored "100.5" and a settled
     * "50" give 150.5, which is passed to the total_wallet_balance_pg format. If the stored
     * balance is not a number, totalWallet stays null and null is formatted instead.
     */
    private fun setTotalWalletBalance(walletBalance: String) {
        val totalAmountInWalletLocal = this.totalAmountInWallet
        val current = totalAmountInWalletLocal.toDoubleOrNull()
        val added = walletBalance.toDoubleOrNull()
        var totalWallet:Double? = null
        if(current!= null)
        {
             totalWallet = current.plus(added!!)
        }
        viewBinding.txtWalletBalPG.text =
            getString(R.string.total_wallet_balance_pg, totalWallet)
    }


    /**
     * Each response extra is handled on its own. Both calls add rows to the same llReceiptText
     * container.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityPaymentStatusPgBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        
        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)


        if (intent.extras != null) {
            if (intent.getStringExtra("success_response") != null)
            {
                paymentStatausData = intent.getStringExtra("success_response")
                // JSONObject's constructor throws JSONException on text that is not a JSON object,
                // and that exception is not caught here.
                jsonPaymentStatus = JSONObject(paymentStatausData)
                // Only the success path is reordered and filtered first; the failure JSON keeps
                // all of its keys, including the nested "data" used by the "fail" status branch.
                jsonPaymentStatus?.let { getJSONInRequiredOrder(it) }
                    ?.let { setDataInUI(it) }
            }
            if (intent.getStringExtra("failed_response") != null) {
                paymentStatausData = intent.getStringExtra("failed_response")
                jsonPaymentStatus = JSONObject(paymentStatausData)
               setDataInUI(jsonPaymentStatus!!)
            }
        }

        // The text and image of each pair share one action, so either part of the button works.
        viewBinding.txtBackHomePG.setOnClickListener {
            redirectToHome()
        }
        viewBinding.imgBackHomePG.setOnClickListener {
            redirectToHome()
        }
        viewBinding.txtCustomerCarePG.setOnClickListener {
            openComplaintFragment()
        }
        viewBinding.imgCustomerCarePG.setOnClickListener {
            openComplaintFragment()
        }


    }
    /**
     * The up arrow acts like the back key, and the call still falls through to the superclass
     * result.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            this.onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
