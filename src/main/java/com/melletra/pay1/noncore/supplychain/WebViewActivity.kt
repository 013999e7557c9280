/*
 * Shows one web page in a full-screen WebView, taking the title, the address and the desktop flag
 * from the launching intent. The back key steps through the page history first and closes the
 * screen only when no history is left. The action bar's up arrow always closes the screen.
 */
package com.melletra.pay1.noncore.supplychain

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MenuItem
import android.webkit.WebView
import android.webkit.WebViewClient
import com.dranono.pay1.BaseSplitActivity

/**
 * Shows a partner portal page in the app: URL_ is the address, TITLE the screen title, and
 * DESKTOP_VIEW asks for the desktop version of the page.
 */
class WebViewActivity : BaseSplitActivity() {

    companion object {
        const val TITLE = "title"
        const val URL_ = "url"
        const val DESKTOP_VIEW = "desktop_view"
        /**
         * A desktop browser user agent, sent instead of the default one when DESKTOP_VIEW is true
         * so that sites answer with their desktop layout.
         */
        private const val DESKTOP_USER_AGENT =
            "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0 Safari/537.36"
    }

    private lateinit var webView: WebView

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        webView = WebView(this)
        setContentView(webView)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = intent.getStringExtra(TITLE)
        // JavaScript and DOM storage are enabled so that script-driven pages and their local
        // storage work.
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        if (intent.getBooleanExtra(DESKTOP_VIEW, false)) {
            webView.settings.userAgentString = DESKTOP_USER_AGENT
            // Wide viewport together with overview mode zooms the desktop-width page out to fit
            // the screen.
            webView.settings.useWideViewPort = true
            webView.settings.loadWithOverviewMode = true
        }
        // Setting a plain WebViewClient keeps followed links inside this WebView instead of
        // handing them to an external browser.
        webView.webViewClient = WebViewClient()
        // Without a URL extra nothing is loaded and the page stays blank.
        intent.getStringExtra(URL_)?.let { webView.loadUrl(it) }
    }

    override fun onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
