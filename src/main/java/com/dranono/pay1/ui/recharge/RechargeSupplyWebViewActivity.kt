/*
 * Shows a web page in a full-screen WebView. The address comes from the launching intent, and the
 * signed-in user's token and id are appended as query parameters. onCreate configures the WebView
 * for JavaScript, storage, multiple windows and third-party cookies, and installs both clients
 * before calling loadUrl. MyWebViewClient keeps every navigation inside the same view.
 * MyWebChromeClient answers popup requests by building a child WebView attached to the opener. A
 * progress dialog can be opened and closed through one shared nullable field.
 */
package com.dranono.pay1.ui.recharge

import android.app.ProgressDialog
import android.net.Uri
import android.os.Bundle
import android.os.Message
import android.view.MenuItem
import android.webkit.CookieManager
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.dranono.pay1.BaseScreenshotActivity
import com.dranono.pay1.databinding.ActivityCustomerWhitelistingBinding
import com.dranono.pay1.lib.Pay1Library
import com.dranono.pay1.utility.Logs

class RechargeSupplyWebViewActivity : BaseScreenshotActivity() {
    private lateinit var binding: ActivityCustomerWhitelistingBinding

    /**
     * Holds the dialog now on screen, or null; showProgress and dismissProgress keep at most one
     * open.
     */
    private var progressDialog: ProgressDialog? = null

    /**
     * Calling this when no dialog is showing does nothing, and clearing the field afterwards makes
     * a repeated call harmless.
     */
    private fun dismissProgress() {
        if (progressDialog != null) {
            progressDialog!!.dismiss()
            progressDialog = null
        }
    }

    private fun loadUrl() {
        // Without a url extra nothing is loaded and the WebView stays blank.
        if (!intent.hasExtra("url")) return
        val urlFromIntent = intent.getStringExtra("url")!!
        // buildUpon keeps the incoming path and any existing query and adds token and user_id
        // after them, so a?x=1 becomes a?x=1&token=...&user_id=....
        val uri = Uri.parse(urlFromIntent)
            .buildUpon()
            .appendQueryParameter("token", Pay1Library.getUserToken())
            .appendQueryParameter("user_id", Pay1Library.getUserId())
            .build()
        // Log the URL without the appended user token
        Logs.d("RechargeSupplyWebViewActivity", urlFromIntent)
        binding.webView.loadUrl(uri.toString())
    }

    private fun showProgress() {
        // Closing any earlier dialog first stops it from being orphaned when the field is
        // overwritten.
        dismissProgress()
        progressDialog = ProgressDialog(this)
        progressDialog!!.setMessage("Loading...")
        progressDialog!!.setCancelable(false)
        progressDialog!!.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCustomerWhitelistingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        title = "Recharge Supply"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        supportActionBar?.hide()
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.allowFileAccess = true
        binding.webView.settings.javaScriptCanOpenWindowsAutomatically = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.settings.databaseEnabled = true
        binding.webView.settings.cacheMode = WebSettings.LOAD_DEFAULT
        // Both clients are installed before loadUrl runs, so even the first navigation passes
        // through MyWebViewClient.
        binding.webView.setWebViewClient(MyWebViewClient())
        // The true argument also clears disk files, so each new screen fetches the page fresh even
        // though cacheMode is LOAD_DEFAULT.
        binding.webView.clearCache(true)
        // With multiple-window support on, window.open calls reach
        // MyWebChromeClient.onCreateWindow instead of loading in place.
        binding.webView.settings.setSupportMultipleWindows(true)
        binding.webView.setWebChromeClient(MyWebChromeClient())

        val cookieManager = CookieManager.getInstance()
        // This enables third-party cookies only for this WebView, not for every WebView in the
        // app.
        cookieManager.setAcceptThirdPartyCookies(binding.webView, true)

        loadUrl()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home arrow acts like the back button, and the return value still comes from the
        // superclass.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    inner class MyWebChromeClient : WebChromeClient() {
        override fun onCreateWindow(
            view: WebView,
            isDialog: Boolean,
            isUserGesture: Boolean,
            resultMsg: Message
        ): Boolean {
            // The popup is added as a child of the opener's view, so it is drawn inside the same
            // layout.
            val newWebView = WebView(this@RechargeSupplyWebViewActivity)
            newWebView.settings.javaScriptEnabled = true
            newWebView.settings.setSupportZoom(true)
            newWebView.settings.pluginState = WebSettings.PluginState.ON
            newWebView.settings.setSupportMultipleWindows(true)

            view.addView(newWebView)
            val transport = resultMsg.obj as WebView.WebViewTransport
            transport.setWebView(newWebView)
            // The message can be sent only after setWebView, because that is how WebView learns
            // which view receives the popup content; returning true reports that a window was
            // created.
            resultMsg.sendToTarget()

            // Every link followed inside the popup reloads in the popup itself.
            newWebView.webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    url: String,
                ): Boolean {
                    view.loadUrl(url)
                    return true
                }
            }
            return true
        }

        override fun onPermissionRequest(request: PermissionRequest) {
            // The grant is posted to the UI thread and covers every resource the page asked for.
            runOnUiThread {
                request.grant(request.resources)
            }
        }
    }

    inner class MyWebViewClient : WebViewClient() {

        /**
         * Returning true for every URL cancels default handling and reloads the URL in this same
         * view, so links never open an outside browser; a null url is simply dropped.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {

            if (url != null) {
                Logs.d("RechargeSupplyWebViewActivity", url)
                if (view != null) {
                    view.loadUrl(url)
                }
            }

            return true
        }
    }
}
