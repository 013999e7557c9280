/*
 * Holds the URL template used to start a gateway payment, the placeholder tokens it contains, and
 * two helpers shared by the payment screens: paymentInitiateUrl fills the template, and
 * showPaymentStatus turns a web view result into the status screen. The activity fetches the
 * payment options and the recent top-ups through Retrofit and shows the options as a single-choice
 * list. On Proceed it checks the amount and routes by the option's method. UPI and net banking go
 * to their own choosing screens, and any other method goes straight to the gateway web view, whose
 * result this screen handles.
 */
package com.dranono.pay1.lib.paymentgateway.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.dranono.pay1.R
import com.dranono.pay1.databinding.ActivityPgaddMoneyBinding
import com.dranono.pay1.databinding.LayoutPaymentOptionsPgBinding
import com.dranono.pay1.lib.Pay1Library
import com.dranono.pay1.lib.UIComponent.WalletHistoryActivity
import com.dranono.pay1.lib.paymentgateway.adapter.LastFiveTopUpAdapterPG
import com.dranono.pay1.lib.paymentgateway.model.LastFiveTransactionModel
import com.dranono.pay1.lib.paymentgateway.network.PaymentGatewayServices
import com.dranono.pay1.ui.base.BaseActivity
import com.dranono.pay1.ui.topup.RequestTopupActivity
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

const val PAYMENT_INITIATE_URL = "https://platformv2.payments.example/web/pg/txn/init?user_id=<userId>&product_id=<productId>&amount=<amount>&method=<method>&pg=<pg>&token=<token>&service_id=<serviceIdField>&type=<typeField>&app_name=<appNameField>&timestamp=<timestamp>&version_code=<version_codeFiled>&seamless_flow=<seamless_flowField>"
/**
 * Has the same base placeholders as the template above without version and seamless flow, and adds
 * payment_id and plural_order_id; paymentInitiateUrl does not fill it.
 */
const val PINELAB_UPDATE_URL = "https://platformv2.payments.example/web/pg/txn/init?user_id=<userId>&product_id=<productId>&amount=<amount>&method=<method>&pg=<pg>&token=<token>&service_id=<serviceIdField>&type=<typeField>&app_name=<appNameField>&timestamp=<timestamp>&payment_id=<payment_id>&plural_order_id=<plural_order_id>"
/**
 * Each token must match the text inside the templates exactly: String.replace swaps every literal
 * occurrence, and a token that no longer matches stays in the URL as written.
 */
const val amountField = "<amount>"
const val appNameField = "<appNameField>"
const val methodField = "<method>"
const val payment_idField = "<payment_id>"
const val pgField = "<pg>"
const val plural_order_idField = "<plural_order_id>"
const val productIDField = "<productId>"
const val seamless_flowField = "<seamless_flowField>"
const val serviceIdField = "<serviceIdField>"
const val timestamp = "<timestamp>"
const val tokenField = "<token>"
const val typeField = "<typeField>"
const val userIdField = "<userId>"
const val version_codeFiled = "<version_codeFiled>"

/** The gateway's top-up page for an amount paid with a method through a gateway. */
fun paymentInitiateUrl(amount: String, method: String, pg: String, seamlessFlow: String): String =
    PAYMENT_INITIATE_URL.replace(userIdField, Pay1Library.getUserId()).replace(productIDField, "310")
        .replace(amountField, amount).replace(methodField, method).replace(pgField, pg)
        .replace(tokenField, Pay1Library.getUserToken()).replace(serviceIdField, "38").replace(typeField, "2")
        .replace(appNameField, Pay1Library.getAppName()).replace(timestamp, System.currentTimeMillis().toString())
        .replace(version_codeFiled, Pay1Library.getVersionCode()).replace(seamless_flowField, seamlessFlow)

/**
 * Opens the payment status screen for the gateway page's result and tells whether it did; a
 * validation error or a pending payment is only shown as a message.
 */
fun showPaymentStatus(activity: Activity, resultCode: Int, data: Intent?): Boolean {
    // Checks run in a fixed order: no extras gives false, a success reply counts only with
    // RESULT_OK, and a failure reply counts whatever the result code. After that, validation_error
    // is preferred over pending_response. True tells the caller the status screen took over, so it
    // can finish.
    val extras = data?.extras ?: return false
    val success = extras.getString("success_response")
    val failed = extras.getString("failed_response")
    if (resultCode == Activity.RESULT_OK && success != null) {
        activity.startActivity(Intent(activity, PaymentStatusActivityPG::class.java).putExtra("success_response", success))
        return true
    }
    if (failed != null) {
        activity.startActivity(Intent(activity, PaymentStatusActivityPG::class.java).putExtra("failed_response", failed))
        return true
    }
    val message = extras.getString("validation_error") ?: extras.getString("pending_response") ?: return false
    // optString gives an empty string when the JSON has no description, so such a reply shows an
    // empty toast; text that is not JSON is shown as it is.
    val description = try { JSONObject(message).optString("description") } catch (e: Exception) { message }
    Toast.makeText(activity, description, Toast.LENGTH_LONG).show()
    return false
}

/**
 * Adds money to the wallet through the payment gateway: the amount (typed or one of the quick
 * amounts), the payment methods the gateway offers (UPI, net banking, cards ...), the last
 * top-ups, and the way to ask for a bank top-up instead.
 */
class PGAddMoneyActivity : BaseActivity() {

    private lateinit var viewBinding: ActivityPgaddMoneyBinding
    /**
     * Replaced as a whole when the options arrive; the adapter reads rows straight from it.
     */
    private var options = JSONArray()
    /**
     * Holds one of the objects inside options; rows compare against it by identity, since
     * JSONObject does not override equals and getJSONObject returns the stored instance.
     */
    private var selectedOption: JSONObject? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityPgaddMoneyBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
                viewBinding.txtBalancePg.text = Pay1Library.getBalance()
        for (quick in listOf(viewBinding.rbAmount1, viewBinding.rbAmount2, viewBinding.rbAmount3)) {
            // Only the digits of the button label are kept, e.g. a label "Rs 1,000" fills the
            // field with "1000".
            quick.setOnCheckedChangeListener { button, checked ->
                if (checked) viewBinding.edtAmountPG.setText(button.text.toString().filter { it.isDigit() })
            }
        }
        // The inline request layout is hidden; checking the radio button opens the request screen
        // instead.
        viewBinding.layoutRequestTopUp.root.visibility = View.GONE
        viewBinding.rbRequestTopUpPG.setOnCheckedChangeListener { _, checked ->
            if (checked) startActivity(Intent(this, RequestTopupActivity::class.java))
        }
        viewBinding.txtChkHistoryPG.setOnClickListener { startActivity(Intent(this, WalletHistoryActivity::class.java)) }
        viewBinding.rvPayPgG.layoutManager = LinearLayoutManager(this)
        viewBinding.btnProceedPG.setOnClickListener { proceed() }
        loadPaymentOptions()
        loadLastTopUps()
    }

    /**
     * A fresh map per call, shared by both requests; the product and service ids are fixed
     * strings.
     */
    private fun params(): HashMap<String, String?> = hashMapOf(
        "user_id" to Pay1Library.getUserId(),
        "token" to Pay1Library.getUserToken(),
        "product_id" to "310",
        "service_id" to "38",
        "app_name" to Pay1Library.getAppName()
    )

    /** The answer is {"data": [{"name", "method", "pg", "icon", "service_charge"}]}. */
    private fun loadPaymentOptions() {
        // Retrofit delivers these callbacks on the main thread, so views are set directly. A
        // missing body becomes the text "null", which JSONObject rejects, so a failed reply leaves
        // the option list empty.
        PaymentGatewayServices.getPaymentGatewayToken(this).getPaymentOptionsList(params())
            .enqueue(object : Callback<JsonElement> {
                override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                    try {
                        options = JSONObject(response.body().toString()).getJSONArray("data")
                        viewBinding.rvPayPgG.adapter = OptionsAdapter()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                    t.printStackTrace()
                }
            })
    }

    private fun loadLastTopUps() {
        PaymentGatewayServices.getPaymentGatewayToken(this).getLastTopUpHistory(params())
            .enqueue(object : Callback<JsonElement> {
                override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                    try {
                        val data = JSONObject(response.body().toString()).getJSONArray("data")
                        val topUps: ArrayList<LastFiveTransactionModel> =
                            Gson().fromJson(data.toString(), object : TypeToken<ArrayList<LastFiveTransactionModel>>() {}.type)
                        // A new RecyclerView replaces whatever the container held, so a repeated
                        // reply never stacks two lists; the heading hides when there are no
                        // top-ups.
                        val list = RecyclerView(this@PGAddMoneyActivity)
                        list.layoutManager = LinearLayoutManager(this@PGAddMoneyActivity)
                        list.adapter = LastFiveTopUpAdapterPG(this@PGAddMoneyActivity, topUps)
                        viewBinding.rvFiveTopUp.removeAllViews()
                        viewBinding.rvFiveTopUp.addView(list)
                        viewBinding.txtLastFiveTop.visibility = if (topUps.isEmpty()) View.GONE else View.VISIBLE
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                    t.printStackTrace()
                }
            })
    }

    private fun proceed() {
        val amount = viewBinding.edtAmountPG.text.toString().trim()
        // Elvis binds tighter than <=, so text that is not a number counts as 0.0: "abc" and "0"
        // both show the error, while "250" passes.
        if (amount.isEmpty() || amount.toDoubleOrNull() ?: 0.0 <= 0.0) {
            viewBinding.textInputLayout.error = getString(R.string.required)
            return
        }
        viewBinding.textInputLayout.error = null
        val option = selectedOption
        if (option == null) {
            Toast.makeText(this, getString(R.string.select_payment_mode), Toast.LENGTH_SHORT).show()
            return
        }
        val method = option.optString("method")
        // A missing seamless_flow defaults to "0" and is forwarded to whichever screen follows.
        val seamlessFlow = option.optString("seamless_flow", "0")
        // Only the last branch expects a result here; the UPI and net banking screens are started
        // without one, and this screen is not told how they end.
        when (method) {
            "UPI" -> startActivity(Intent(this, UPIChooseActivityPG::class.java)
                .putExtra("amount", amount).putExtra("vpa_address", option.optString("vpa"))
                .putExtra("seamless_flow", seamlessFlow))
            "NB" -> startActivity(Intent(this, NetBankingChooseActivityPG::class.java)
                .putExtra("amount", amount).putExtra("seamless_flow", seamlessFlow))
            else -> startActivityForResult(Intent(this, WebViewActivityPG::class.java)
                .putExtra("payment_url", paymentInitiateUrl(amount, method, option.optString("pg"), seamlessFlow))
                .putExtra("seamless_flow", seamlessFlow), PAYMENT_REQUEST_CODE)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Finishes only when the status screen opened, so after a pending or validation message
        // the amount and choice remain for another try.
        if (requestCode == PAYMENT_REQUEST_CODE && showPaymentStatus(this, resultCode, data)) finish()
    }

    private inner class OptionHolder(val binding: LayoutPaymentOptionsPgBinding) : RecyclerView.ViewHolder(binding.root)

    private inner class OptionsAdapter : RecyclerView.Adapter<OptionHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            OptionHolder(LayoutPaymentOptionsPgBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: OptionHolder, position: Int) {
            val option = options.getJSONObject(position)
            holder.binding.txtPaymentMode.text = option.optString("name")
            holder.binding.txtServiceCharge.text = option.optString("service_charge")
            Glide.with(holder.itemView).load(option.optString("icon")).into(holder.binding.imgPayType)
            // The UPI input and vendor area are never shown in this list.
            holder.binding.tlUPI.visibility = View.GONE
            holder.binding.vendorsContainer.visibility = View.GONE
            holder.binding.clTop.setBackgroundResource(
                if (option == selectedOption) R.drawable.selectable_bank_pg_button else R.drawable.unselectable_bank_pg_button
            )
            // Rebinding every row moves the highlight: the previous pick is repainted plain and
            // the tapped row highlighted.
            holder.itemView.setOnClickListener {
                selectedOption = option
                notifyDataSetChanged()
            }
        }

        /**
         * Until the options arrive, the empty array gives zero rows.
         */
        override fun getItemCount() = options.length()
    }

    companion object {
        /**
         * Only matched in this screen's onActivityResult.
         */
        private const val PAYMENT_REQUEST_CODE = 6502
    }
}
