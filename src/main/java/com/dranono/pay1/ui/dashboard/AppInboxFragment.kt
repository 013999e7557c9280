/*
 * Hosts the app inbox web page in a WebView and lets that page call back into the app through a
 * JavaScript bridge registered as "Android". onViewCreated configures the WebView, installs the
 * page client, the chrome client and the bridge, then loads the inbox URL from Pay1Library. Bridge
 * calls arrive on a WebView background thread, and most of them move onto the UI thread through
 * the hosting activity. The download and deep-link calls, and page permission requests, first
 * check that the page shares scheme, host and port with the inbox URL. The binding exists only
 * between onCreateView and onDestroyView, so callbacks that can run later check it first.
 */
package com.dranono.pay1.ui.dashboard

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.core.app.ShareCompat
import androidx.fragment.app.Fragment

import com.facebook.FacebookSdk
import com.dranono.pay1.databinding.FragmentAppInboxBinding
import com.dranono.pay1.lib.Pay1Library
import com.dranono.pay1.ui.report.TransactionHistoryActivity
import com.dranono.pay1.utility.Logs

class AppInboxFragment : Fragment() {

    /**
     * Backing field for the binding: null before onCreateView and again after onDestroyView.
     */
    private var _viewBinding: FragmentAppInboxBinding? = null
    /**
     * Throws IllegalStateException if read while the view is absent, so use it only during the
     * view's lifetime.
     */
    private val binding get() = checkNotNull(_viewBinding)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _viewBinding = FragmentAppInboxBinding.inflate(layoutInflater, container, false)
        return binding.root

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the view hierarchy, including the WebView, be released while
        // the fragment instance may live on.
        _viewBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hidden again by MyWebViewClient.onPageFinished.
        binding.progressBar.visibility = View.VISIBLE
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.allowFileAccess = true
        binding.webView.settings.javaScriptCanOpenWindowsAutomatically = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.settings.databaseEnabled = true
        // No-cache mode together with clearCache(true) makes each visit fetch the inbox from the
        // network instead of reusing stored responses.
        binding.webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        binding.webView.webViewClient = MyWebViewClient()
        binding.webView.clearCache(true)

        // With multiple windows enabled, window.open and target=_blank links go to
        // MyWebChromeClient.onCreateWindow instead of loading in place.
        binding.webView.settings.setSupportMultipleWindows(true)
        binding.webView.webChromeClient = MyWebChromeClient()
        // Page scripts reach the bridge as window.Android, and only methods marked
        // @JavascriptInterface are callable.
        binding.webView.addJavascriptInterface(MyJavascriptInterface(), "Android")

        CookieManager.getInstance().setAcceptThirdPartyCookies(binding.webView, true)

        loadUrl()
    }

    private fun loadUrl() {
        // buildUpon().build() gives an equal Uri, and its string form is both logged and loaded.
        val builtUrl = Uri.parse(Pay1Library.getAppInboxUrl())
            .buildUpon().build()
        Logs.d("AppInboxFragment", builtUrl.toString())
        binding.webView.loadUrl(builtUrl.toString())

    }

    private fun isInboxOrigin(url: String?): Boolean {
        if (url == null) return false
        val inbox = Uri.parse(Pay1Library.getAppInboxUrl())
        val target = Uri.parse(url)
        return inbox.host != null &&
            inbox.scheme.equals(target.scheme, ignoreCase = true) &&
            inbox.host.equals(target.host, ignoreCase = true) &&
            inbox.port == target.port
    }

    /**
     * Reads the URL through the nullable binding, so it returns false instead of throwing once the
     * view is gone.
     */
    private fun isInboxPage(): Boolean = isInboxOrigin(_viewBinding?.webView?.url)

    /**
     * Methods here are called from page JavaScript on a WebView background thread, not the main
     * thread.
     */
    inner class MyJavascriptInterface {

        @JavascriptInterface
        fun viewReceipt(serviceId: String, txnId: String) {
            when (serviceId) {
                "2", "6", "4", "1" -> {
                    val intent = Intent(requireContext(), TransactionHistoryActivity::class.java)
                    // toInt cannot fail here because only numeric literals reach this branch.
                    intent.putExtra("id", serviceId.toInt())
                    intent.putExtra("app_inbox_txn_id", txnId)
                    startActivity(intent)
                }
                "9", "8" -> {
                    // These screens are named by class-name strings, so renaming or moving those
                    // classes breaks the branch without a compile error.
                    val intent = Intent()
                        .setClassName("com.dranono.pay1", "com.dranono.pay1.banking_service.aeps.ReceiptActivity")
                    intent.putExtra("transaction_id", txnId)
                    intent.putExtra("service_id", serviceId)
                    startActivity(intent)
                }
                "10" -> {
                    val intent = Intent()
                        .setClassName("com.dranono.pay1", "com.dranono.pay1.banking_service.aeps.ReceiptActivity")
                    intent.putExtra("transaction_id", txnId)
                    intent.putExtra("service_id", serviceId)
                    startActivity(intent)
                }
                "12" -> {
                    val intent = Intent()
                        .setClassName("com.dranono.pay1", "com.dranono.pay1.banking_service.remit.ui.activity.ReceiptActivity")
                    intent.putExtra("transaction_id", txnId)
                    startActivity(intent)
                }
                "26" -> {
                    val intent = Intent()
                        .setClassName("com.dranono.pay1", "com.dranono.pay1.banking_service.aeps.ReceiptActivity")
                    intent.putExtra("transaction_id", txnId)
                    intent.putExtra("service_id", serviceId)
                    startActivity(intent)
                }
                "19" -> {
                    val intent = Intent()
                        .setClassName("com.dranono.pay1", "com.melletra.pay1.noncore.travel.IrctcReportsActivity")
                    // For service 19 the txnId argument is passed as a PNR extra.
                    intent.putExtra("app_inbox_pnr", txnId)
                    startActivity(intent)
                }
                "37" -> {
                    val intent = Intent()
                        .setClassName("com.dranono.pay1", "com.dranono.pay1.banking_service.aeps.ReceiptActivity")
                    intent.putExtra("transaction_id", txnId)
                    intent.putExtra("service_id", serviceId)
                    startActivity(intent)
                }
                "33" -> {
                    val intent = Intent()
                        .setClassName("com.dranono.pay1", "com.melletra.pay1.noncore.cashcollection.activity.CashCollectionReoprtActivity")
                    intent.putExtra("transaction_id", txnId)
                    startActivity(intent)
                }
                "60" -> {
                    val intent = Intent()
                        .setClassName("com.dranono.pay1", "com.dranono.pay1.banking_service.remit2.ui.activity.ReceiptActivity")
                    intent.putExtra("transaction_id", txnId)
                    startActivity(intent)
                }
            }
        }


        @JavascriptInterface
        fun downloadUrl(url: String) {
            activity?.runOnUiThread {
                // WebView.getUrl must be called on the UI thread, which is why the origin check
                // runs inside this block.
                if (!isInboxPage()) return@runOnUiThread
                try {
                    val request = DownloadManager.Request(Uri.parse(url))
                    // Sends the WebView's cookies for that URL so the download carries the page's
                    // session.
                    val cookie = CookieManager.getInstance().getCookie(url)
                    request.addRequestHeader("cookie", cookie)
                    request.setDescription("Downloading file...")
                    request.allowScanningByMediaScanner()
                    // The system notification stays visible after the download completes.
                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                    val manager = requireContext().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                    manager.enqueue(request)
                    Toast.makeText(FacebookSdk.getApplicationContext(), "Downloading File", Toast.LENGTH_LONG).show()
                } catch (e: Exception){
                    e.printStackTrace()
                }
            }
        }

        @JavascriptInterface
        fun hideBottomNavigation() {
            activity?.runOnUiThread {
                // The as? cast makes this do nothing when the host activity is not HomeActivity.
                try {
                    (activity as? HomeActivity)?.setBottomNavigationVisibility(View.GONE)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        @JavascriptInterface
        fun showBottomNavigation() {
            activity?.runOnUiThread {
                try {
                    (activity as? HomeActivity)?.setBottomNavigationVisibility(View.VISIBLE)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        @JavascriptInterface
        fun openDeepLink(url: String) {
            activity?.runOnUiThread {
                // Deep links are opened only while the WebView still shows an inbox-origin page.
                if (!isInboxPage()) return@runOnUiThread
                try {
                    // The system picks the handler, and ActivityNotFoundException, thrown when no
                    // app can handle the link, is caught below.
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        @JavascriptInterface
        fun shareStory(message: String) {
            activity?.runOnUiThread {
                try {
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.type = "text/plain"
                    intent.putExtra(Intent.EXTRA_TEXT, message)
                    // The chooser lets the user pick the target app each time.
                    startActivity(Intent.createChooser(intent, "Share"))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        @JavascriptInterface
        fun shareStoryMedia(url:String){
            activity?.runOnUiThread {
                try {
                    // Shares the URL as plain text, not the media it points to.
                    ShareCompat.IntentBuilder(requireContext())
                        .setType("text/plain")
                        .setChooserTitle("Share")
                        .setText(url)
                        .startChooser()

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    inner class MyWebViewClient: WebViewClient() {
        /**
         * Keeps every navigation inside this WebView instead of handing it to another app.
         * Returning true tells WebView the load was handled here, and a null url loads nothing.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            url?.let {
                Logs.d("AppInboxFragment", url)
                view?.loadUrl(url)
            }
            return true
        }
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // The page can finish loading after onDestroyView, when binding would throw.
            if (_viewBinding != null)
                binding.progressBar.visibility = View.GONE
        }

    }

    inner class MyWebChromeClient: WebChromeClient() {
        /**
         * Grants every requested resource to pages whose origin matches the inbox and denies all
         * others, deciding on the UI thread.
         */
        override fun onPermissionRequest(request: PermissionRequest) {
            activity?.runOnUiThread {
                if (isInboxOrigin(request.origin?.toString())) {
                    request.grant(request.resources)
                } else {
                    request.deny()
                }
            }
        }

        /**
         * Builds a child WebView for the popup and hands it back through the WebViewTransport in
         * resultMsg. sendToTarget must run after transport.webView is set, because WebView then
         * loads the new window's content into it. The child gets neither the bridge nor the
         * origin-checked clients, and returning true confirms that a window was created.
         */
        override fun onCreateWindow(
            view: WebView,
            isDialog: Boolean,
            isUserGesture: Boolean,
            resultMsg: Message
        ): Boolean {
            val tabWebView = WebView(requireContext())
            tabWebView.settings.javaScriptEnabled = true
            tabWebView.settings.setSupportZoom(true)
            tabWebView.settings.pluginState = WebSettings.PluginState.ON
            tabWebView.settings.setSupportMultipleWindows(true)
            // The popup is placed as a child view inside the parent WebView.
            view.addView(tabWebView)
            val transport = resultMsg.obj as WebView.WebViewTransport
            transport.webView = tabWebView
            resultMsg.sendToTarget()
            // Links clicked inside the popup keep loading in the popup itself.
            tabWebView.webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    url: String
                ): Boolean {
                    view.loadUrl(url)
                    return true
                }
            }
            return true
        }

    }
}
