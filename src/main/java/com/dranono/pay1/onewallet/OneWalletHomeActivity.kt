/*
 * Runs the wallet home screen. onCreate shows the balance Pay1Library already holds, sets up both
 * lists and starts the history request. The Go button leads through chooseUpiApp to
 * initiateTransaction, which opens the gateway page; its result comes back in onActivityResult.
 * Both server calls build their payload with request, which wraps the user's credentials and a
 * method name in one encrypted string. imtHandler is shared so that onDestroy can drop anything
 * still queued on it.
 */
package com.dranono.pay1.onewallet

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.dranono.pay1.R
import com.dranono.pay1.databinding.ActivityOneWalletHomeBinding
import com.dranono.pay1.databinding.DialogImtTransactionStatusBinding
import com.dranono.pay1.lib.AESCrypt
import com.dranono.pay1.lib.Pay1Library
import com.dranono.pay1.lib.paymentgateway.activity.WebViewActivityPG
import com.dranono.pay1.lib.paymentgateway.activity.paymentInitiateUrl
import com.dranono.pay1.lib.paymentgateway.activity.showPaymentStatus
import com.dranono.pay1.lib.paymentgateway.network.PaymentGatewayServices
import com.dranono.pay1.ui.base.BaseActivity
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The wallet's home: the balance, adding money through a UPI app, the top-up requests still
 * pending, the account history, and the status of an instant transfer to a bank account (polled
 * at the intervals the server gives).
 */
class OneWalletHomeActivity : BaseActivity() {

    /** A UPI app of the device the payment can be made with. */
    data class AppInfo(val appName: String, val packageName: String)

    /**
     * Set to this activity in onCreate and used by the network callbacks for toasts and adapters;
     * because it is lateinit, reading it before onCreate throws.
     */
    lateinit var mContext: Context
    val imtHandler = Handler(Looper.getMainLooper())
    private lateinit var viewBinding: ActivityOneWalletHomeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = this
        viewBinding = ActivityOneWalletHomeBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        viewBinding.imgBack.setOnClickListener { finish() }
        // Both labels show the stored balance; nothing here asks the server for a newer one.
        viewBinding.txtPay1Balance.text = Pay1Library.getBalance()
        viewBinding.txtAvailableBalance.text = Pay1Library.getBalance()
        viewBinding.rvPendingTopupRequest.layoutManager = LinearLayoutManager(this)
        viewBinding.recyclerAccountHistory.layoutManager = LinearLayoutManager(this)
        viewBinding.btnGo.setOnClickListener { chooseUpiApp() }
        loadAccountHistory()
    }

    /** Offers the UPI apps of the device for the amount typed; the chosen one pays it. */
    private fun chooseUpiApp() {
        val amount = viewBinding.edtAmount.text.toString().trim()
        // An empty or all-blank amount marks the field as required and stops before any app lookup
        // or payment.
        if (amount.isEmpty()) {
            viewBinding.txtInputAmount.error = getString(R.string.required)
            return
        }
        val apps = packageManager.queryIntentActivities(Intent(Intent.ACTION_VIEW, Uri.parse("upi://pay")), 0)
            .map { AppInfo(it.loadLabel(packageManager).toString(), it.activityInfo.packageName) }
        // With no such app the payment still starts, as product 310 through the gateway page
        // alone, with no vendor and no app to hand over to.
        if (apps.isEmpty()) {
            initiateTransaction("310", amount, "UPI", "1", "", "", "")
            return
        }
        val dialog = Dialog(this)
        val list = android.widget.ListView(this)
        list.adapter = android.widget.ArrayAdapter(this, android.R.layout.simple_list_item_1, apps.map { it.appName })
        // Each tap passes the handler the AppInfo at the tapped row; the rows line up with the
        // names because both come from apps in the same order.
        val handler = UpiAppSelectedHandler(dialog, this, amount, "")
        list.setOnItemClickListener { _, _, position, _ -> handler(apps[position]) }
        dialog.setContentView(list)
        dialog.show()
    }

    /** Opens the gateway page of the payment; with a UPI app, the page hands over to that app. */
    fun initiateTransaction(productId: String, amount: String, pg: String, seamlessFlow: String,
                            vendorId: String, upiPackageName: String, upiAppName: String) {
        // The product is set by replacing the text product_id=310 in the gateway URL, so product
        // 310 leaves the URL unchanged; a non-empty vendor id is appended as a further parameter.
        val intent = Intent(this, WebViewActivityPG::class.java)
            .putExtra("payment_url", paymentInitiateUrl(amount, pg, pg, seamlessFlow).replace("product_id=310", "product_id=$productId") +
                    (if (vendorId.isEmpty()) "" else "&vendor_id=$vendorId"))
            .putExtra("seamless_flow", seamlessFlow)
        if (upiPackageName.isNotEmpty()) {
            intent.putExtra("upiAppPackageName", upiPackageName).putExtra("upiAppName", upiAppName)
        }
        startActivityForResult(intent, PAYMENT_REQUEST_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results of the gateway request are passed on, and the screen closes when
        // showPaymentStatus returns true.
        if (requestCode == PAYMENT_REQUEST_CODE && showPaymentStatus(this, resultCode, data)) finish()
    }

    private fun request(method: String, extra: Map<String, String> = emptyMap()): String {
        val json = JSONObject()
        json.put("user_id", Pay1Library.getUserId())
        json.put("token", Pay1Library.getUserToken())
        json.put("app_name", Pay1Library.getAppName())
        json.put("version_code", Pay1Library.getVersionCode())
        json.put("method", method)
        // The extra pairs are put last, so a key that clashes with a base field, for example
        // user_id, replaces the base value.
        for ((key, value) in extra) json.put(key, value)
        // The whole JSON text is encrypted into one string, which is the argument of both service
        // calls.
        return AESCrypt().encrypt(json.toString())
    }

    /** The answer holds the pending top-ups and the history grouped by day ("key", "history" ...). */
    private fun loadAccountHistory() {
        PaymentGatewayServices.getPlatformService(this).getAccountHistory(request("getOneWalletHistory"))
            .enqueue(object : Callback<JsonElement> {
                override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                    try {
                        // A missing body, or one that is not a JSON object, throws here; the catch
                        // only prints it, so both lists stay as they were.
                        val body = JSONObject(response.body().toString())
                        val pending: ArrayList<PendingTopupRequest> = Gson().fromJson(
                            body.optJSONArray("pending_topups")?.toString() ?: "[]",
                            object : TypeToken<ArrayList<PendingTopupRequest>>() {}.type
                        )
                        // An absent pending_topups key reads as an empty list, which hides the
                        // whole pending section.
                        viewBinding.llPendingTopup.visibility = if (pending.isEmpty()) View.GONE else View.VISIBLE
                        viewBinding.rvPendingTopupRequest.adapter = PendingTopupRequestAdapter(mContext, pending)
                        val history: ArrayList<OneWalletAccountHistroryData> = Gson().fromJson(
                            body.optJSONArray("history")?.toString() ?: "[]",
                            object : TypeToken<ArrayList<OneWalletAccountHistroryData>>() {}.type
                        )
                        viewBinding.recyclerAccountHistory.adapter = OneWalletAccountHistoryAdapter(mContext, history,
                            object : OneWalletAccountHistoryAdapter.OnTransactionSelected {
                                override fun transactionSelected(historyObject: String) {}
                            })
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                    Toast.makeText(mContext, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
                }
            })
    }

    /**
     * Asks for the status of the instant transfer {@code imtId}; while it is still in process the
     * next check runs after the next interval of {@code callInterval} (seconds).
     */
    fun imtTransactionStatusCheck(dialog: Dialog, binding: DialogImtTransactionStatusBinding, imtId: String,
                                  callInterval: JSONArray, index: Int) {
        // Each check first tests whether the status dialog is still open, so closing the dialog
        // ends the chain of checks.
        if (!dialog.isShowing) return
        PaymentGatewayServices.getPlatformService(this).getImtInit(request("imtTransactionStatus", mapOf("imt_id" to imtId)))
            .enqueue(ImtTransactionStatusCallback(dialog, this, binding, index, callInterval, imtId))
    }

    override fun onDestroy() {
        // A null token removes every callback and message still queued on imtHandler, so none of
        // them runs after the screen is gone.
        imtHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    companion object {
        private const val PAYMENT_REQUEST_CODE = 6503
    }
}
