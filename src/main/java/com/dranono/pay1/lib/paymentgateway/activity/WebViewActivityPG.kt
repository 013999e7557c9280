/*
 * Hosts a payment page in a WebView and turns the page's final redirect URL into an activity
 * result for the caller. The start URL comes from the launching intent, optionally extended with
 * UPI app extras. MyWebViewClient checks each finished page load and, when the URL contains one of
 * five fixed path markers, calls back into this activity through TransactionResponsePG. Those
 * callbacks parse the URL's query parameters into a JSONObject, put it under an outcome-specific
 * extra, set RESULT_OK or RESULT_CANCELED and finish, except the invalid-session path, which opens
 * the login screen instead. Pages can also reach the activity through a JavaScript object named
 * "Android", which launches intents for UPI links or closes the screen.
 */
package com.dranono.pay1.lib.paymentgateway.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Message
import android.view.MenuItem
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.dranono.pay1.BaseScreenshotActivity
import com.dranono.pay1.R
import com.dranono.pay1.lib.ApplicationPreference
import com.dranono.pay1.lib.Pay1Library
import com.dranono.pay1.lib.UIComponent.LoginActivity
import com.dranono.pay1.lib.UIUtility
import com.dranono.pay1.lib.paymentgateway.interfacepg.TransactionResponsePG
import com.dranono.pay1.utility.Logs
import org.json.JSONObject
import java.net.URL

class WebViewActivityPG : BaseScreenshotActivity(), TransactionResponsePG {

    /**
     * Created in onCreate; loadUrl and onBackPressed use it, so they rely on onCreate having run
     * first.
     */
    private lateinit var webView: WebView

    private fun getIntentData() {
        // With no "payment_url" extra nothing is loaded and the WebView stays blank.
        if (intent.extras != null && intent.getStringExtra("payment_url") != null) {
            val paymentUrl = intent.getStringExtra("payment_url")!!
            loadUrl(paymentUrl)
        }
    }

    /**
     * Builds one map entry per distinct parameter name; for a repeated name getQueryParameter
     * gives the first value. Example: "pay?status=ok&id=7" yields {status=ok, id=7}.
     */
    private fun getQueryString(url: String): HashMap<String, String> {
        val queryUri = Uri.parse(url)
        val keyValues = HashMap<String, String>()
        val keys = queryUri.queryParameterNames
        keys.forEach {
            if (it != null) {
                val param = queryUri.getQueryParameter(it)!!
                keyValues[it] = param
            }
        }
        return keyValues
    }

    private fun getResponseFromURL(url: URL): JSONObject {
        // Every map value is a String, so numbers in the URL reach the JSON as strings, e.g.
        // "id":"7".
        return JSONObject(getQueryString(url.toString()) as Map<*, *>)
    }

    private fun loadUrl(url: String) {
        var paymentUrl = url
        if (intent.hasExtra("upiAppPackageName")) {
            // Joins with "&", so the extras extend an existing query: "pay?id=1" becomes
            // "pay?id=1&upi_package_name=…&upi_app_name=…".
            paymentUrl += "&upi_package_name=" + intent.getStringExtra("upiAppPackageName") + "&upi_app_name=" + intent.getStringExtra("upiAppName")
        }
        webView.loadUrl(paymentUrl)
    }

    /**
     * Failure path: query parameters plus success=false, a wallet balance refresh, then
     * "failed_response" with RESULT_CANCELED. Any exception ends the method silently and the
     * activity stays open.
     */
    private fun setFailureResponse(failedResponse: String) {
        try {
            val url = URL(failedResponse)
            val jsonObject = getResponseFromURL(url)
            jsonObject.put("success", false)
            updateBalance()
            val returnIntent = Intent()
            returnIntent.putExtra("failed_response", jsonObject.toString())
            setResult(Activity.RESULT_CANCELED, returnIntent)
            finish()
        } catch (e: Exception) {

        }
    }

    /**
     * Finishes without calling setResult, so the caller receives RESULT_CANCELED with no data.
     */
    private fun setInvalidSessionResponse() {
        val intent = Intent(this, LoginActivity::class.java)
        startActivity(intent)
        finish()
    }

    /**
     * Pending path: no success flag and no balance refresh; the parameters go back under
     * "pending_response" with RESULT_CANCELED.
     */
    private fun setPendingResponse(pendingResponse: String) {
        val url = URL(pendingResponse)
        val jsonObject = getResponseFromURL(url)
        val returnIntent = Intent()
        returnIntent.putExtra("pending_response", jsonObject.toString())
        setResult(Activity.RESULT_CANCELED, returnIntent)
        finish()
    }

    /**
     * Success path: same steps as the failure path but with success=true, "success_response" and
     * RESULT_OK; exceptions are printed and the activity stays open.
     */
    private fun setSuccessResponse(successResponse: String) {
        try {
            val url = URL(successResponse)
            val jsonObject = getResponseFromURL(url)
            jsonObject.put("success", true)
            updateBalance()
            val returnIntent = Intent()
            returnIntent.putExtra("success_response", jsonObject.toString())
            setResult(Activity.RESULT_OK, returnIntent)
            finish()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setValidationErrorMessage(errorMessage: String) {
        val url = URL(errorMessage)
        val jsonObject = getResponseFromURL(url)
        val returnIntent = Intent()

        if (jsonObject.has("blocked_flag")) {
            // a blocked flag of "1" is reported back as a success
            val blockedFlag = jsonObject.getString("blocked_flag") == "1"
            if (blockedFlag) {
                returnIntent.putExtra("success_response", jsonObject.toString())
                setResult(Activity.RESULT_OK, returnIntent)
                finish()
                return
            }
        }
        // Reached when there is no blocked_flag or its value is anything other than "1", such as
        // "0".
        returnIntent.putExtra("validation_error", jsonObject.toString())
        setResult(Activity.RESULT_CANCELED, returnIntent)
        finish()
    }

    /**
     * The callback stores only a non-empty response under "wallet_balance" in "user_preference";
     * an empty one leaves the stored value unchanged.
     */
    private fun updateBalance() {
        Pay1Library.getWalletBalance(this) { walletBalanceResponse ->
            if (walletBalanceResponse.isNotEmpty()) {
                ApplicationPreference.with("user_preference")
                    .addString("wallet_balance", walletBalanceResponse)
                    .save()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // request code used when launching the UPI app
        if (requestCode == 10022) {
            // Only a cancelled return from that app closes this screen; any other result leaves
            // the WebView open.
            if (resultCode == Activity.RESULT_CANCELED) {
                finish()
            }
        }
    }

    /**
     * Does not step back through WebView history; it asks for confirmation, where "Ok" finishes
     * and clears the cache and "Cancel" only dismisses the dialog.
     */
    override fun onBackPressed() {
        UIUtility.showAlertDialog(
            this, getString(R.string.cancel_transaction),
            "This would cancel your ongoing transaction.", "Ok",
            "Cancel", { _, _ ->
                finish()
                // finish() does not destroy the activity immediately, so webView can still be used
                // here.
                webView.clearCache(true)
            }
        ) { dialog, _ ->
            dialog.dismiss()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // add back arrow to toolbar
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Built in code rather than from a layout, and it fills the whole content view.
        webView = WebView(this)
        setContentView(webView)
        webView.settings.javaScriptEnabled = true
        webView.settings.allowFileAccess = true
        webView.settings.javaScriptCanOpenWindowsAutomatically = true
        webView.settings.loadWithOverviewMode = true
        webView.isHapticFeedbackEnabled = false

        webView.settings.setSupportMultipleWindows(true)

        // Kotlin's equals on a nullable String returns false for null, so a missing
        // "seamless_flow" extra skips this block.
        if (intent.getStringExtra("seamless_flow").equals("1")) {
            val client3DS = object : WebChromeClient() {
                override fun onCreateWindow(
                    view: WebView?,
                    isDialog: Boolean,
                    isUserGesture: Boolean,
                    resultMsg: Message?
                ): Boolean {
                    // Child window for pages that open a new window: it is added inside the
                    // current WebView and handed back through WebViewTransport, and sendToTarget
                    // lets the parent route the new window's content into it.
                    val newWebView = WebView(this@WebViewActivityPG)
                    newWebView.settings.javaScriptEnabled = true
                    newWebView.settings.setSupportZoom(true)
                    newWebView.settings.builtInZoomControls = true
                    newWebView.settings.pluginState = WebSettings.PluginState.ON
                    newWebView.settings.setSupportMultipleWindows(true)
                    newWebView.settings.domStorageEnabled = true
                    newWebView.settings.loadWithOverviewMode = true
                    newWebView.isHapticFeedbackEnabled = false
                    view!!.addView(newWebView)
                    val transport = resultMsg!!.obj as WebView.WebViewTransport
                    transport.webView = newWebView
                    resultMsg.sendToTarget()
                    newWebView.webViewClient = object : WebViewClient() {
                        override fun shouldOverrideUrlLoading(
                            view: WebView,
                            url: String
                        ): Boolean {
                            view.loadUrl(url)
                            return true
                        }
                    }
                    newWebView.addJavascriptInterface(MyJavascriptInterface(), "Android")
                    return true
                }
            }
            webView.webChromeClient = client3DS
        }

        webView.settings.builtInZoomControls = true
        webView.settings.domStorageEnabled = true
        webView.settings.databaseEnabled = true
        webView.settings.cacheMode = WebSettings.LOAD_DEFAULT
        // Receives this activity as the TransactionResponsePG, which is how finished-page URLs
        // reach the set…Response methods.
        webView.webViewClient = MyWebViewClient(this)
        webView.clearCache(true)
        webView.settings.setSupportMultipleWindows(true)
        webView.webChromeClient = MyWebChromeClient()
        // refresh wallet balance when the app resumes
        Pay1Library.setRefreshBalanceOnAppResume(true)
        // Registered before getIntentData loads the first page, so that page's scripts can call
        // "Android" from the start.
        webView.addJavascriptInterface(MyJavascriptInterface(), "Android")
        getIntentData()
    }

    override fun onFailed(failedResponse: String) {
        setFailureResponse(failedResponse)
    }

    override fun onInvalidSession(timedOut: String) {
        setInvalidSessionResponse()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Respond to the action bar's Up/Home button
            android.R.id.home -> {
                // The Up button reuses the back-confirmation dialog; the call still falls through
                // to super and its return value.
                onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onSuccess(successResponse: String) {
        setSuccessResponse(successResponse)
    }

    override fun pendingResponse(pendingResponse: String) {
        setPendingResponse(pendingResponse)
    }

    override fun validationError(validationError: String) {
        setValidationErrorMessage(validationError)
    }

    // JavaScript interface exposed to the page as "Android"
    inner class MyJavascriptInterface {

        @JavascriptInterface
        fun openIntentUrl(url: String) {
            try {
                val uri = Uri.parse(url)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                if (this@WebViewActivityPG.intent.hasExtra("upiAppPackageName")) {
                    intent.setPackage(this@WebViewActivityPG.intent.getStringExtra("upiAppPackageName"))
                }
                startActivityForResult(intent, 10022)
            } catch (e: Exception) {
                e.printStackTrace()
                UIUtility.showAlertDialog(
                    this@WebViewActivityPG, "Alert!",
                    "No UPI apps are installed on your device.", "OK",
                    null, null, null
                )
            }
        }

        @JavascriptInterface
        fun finishActivity() {
            this@WebViewActivityPG.finish()
        }
    }

    inner class MyWebChromeClient : WebChromeClient() {

        override fun onCloseWindow(window: WebView?) {
            super.onCloseWindow(window)
        }
        /**
         * Same child-window setup as the seamless-flow client: the new WebView sits inside the
         * current one, keeps every navigation inside itself and gets its own "Android" interface.
         */
        override fun onCreateWindow(view: WebView, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message): Boolean {
            val newWebView = WebView(this@WebViewActivityPG)
            newWebView.settings.javaScriptEnabled = true
            newWebView.settings.setSupportZoom(true)
            newWebView.settings.builtInZoomControls = true
            newWebView.settings.pluginState = WebSettings.PluginState.ON
            newWebView.settings.setSupportMultipleWindows(true)
            newWebView.settings.domStorageEnabled = true
            newWebView.settings.loadWithOverviewMode = true
            newWebView.isHapticFeedbackEnabled = false
            view.addView(newWebView)
            val transport = resultMsg.obj as WebView.WebViewTransport
            transport.webView = newWebView
            resultMsg.sendToTarget()
            newWebView.webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    view.loadUrl(url)
                    return true
                }
            }
            newWebView.addJavascriptInterface(MyJavascriptInterface(), "Android")
            return true
        }
    }

    /**
     * Holds only the callback interface, not the activity, and routes finished page URLs to it.
     */
    class MyWebViewClient(transactionResponsePG: TransactionResponsePG) : WebViewClient() {
        private val transactionResponse: TransactionResponsePG = transactionResponsePG
        private val SUCCESS_RESPONSE = "txn/update/success/sdkInterface"
        private val FAILURE_RESPONSE = "txn/update/failure/sdkInterface"
        private val INVALID_SESSION_RESPONSE = "txn/update/invalid_session/sdkInterface"
        private val VALIDATION_ERROR = "txn/update/validation_failure/sdkInterface"
        private val PENDING_ERROR = "txn/update/pending/sdkInterface"

        /**
         * Markers are matched with contains on the whole URL in this order, and only the first
         * match fires; e.g. "…/txn/update/success/sdkInterface?id=5" calls onSuccess with that
         * full URL. URLs with none of the markers are ignored.
         */
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            url?.let {
                Logs.d("__sdfdff", it)
                if (it.contains(SUCCESS_RESPONSE)) {
                    transactionResponse.onSuccess(it)
                } else if (it.contains(FAILURE_RESPONSE)) {
                    transactionResponse.onFailed(it)
                } else if (it.contains(INVALID_SESSION_RESPONSE)) {
                    transactionResponse.onInvalidSession(it)
                } else if (it.contains(VALIDATION_ERROR)) {
                    transactionResponse.validationError(it)
                }else if (it.contains(PENDING_ERROR)) {
                    transactionResponse.pendingResponse(it)
                }
            }
        }

        /**
         * Loads each navigation in the same WebView and returns true, so the link stays in the app
         * instead of opening a browser.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            view?.loadUrl(url!!)
            Logs.d("__sdfdff", url!!)
            return true
        }
    }
}
