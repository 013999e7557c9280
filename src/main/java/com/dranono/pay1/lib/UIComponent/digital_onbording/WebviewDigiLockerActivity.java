package com.dranono.pay1.lib.UIComponent.digital_onbording;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dranono.pay1.BaseScreenshotActivity;

import org.json.JSONObject;

/**
 * Fetches the Aadhaar card from DigiLocker: the section's JSON ("parems" extra) gives the
 * DigiLocker page ("url"). When DigiLocker sends the user back with "status=success" the screen
 * returns RESULT_OK; any other return, or Back, cancels.
 */
public class WebviewDigiLockerActivity extends BaseScreenshotActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                if (url.contains("status=success")) {
                    setResult(RESULT_OK, getIntent());
                    finish();
                } else if (url.contains("status=failure")) {
                    setResult(RESULT_CANCELED);
                    finish();
                }
            }
        });
        try {
            webView.loadUrl(new JSONObject(getIntent().getStringExtra("parems")).getString("url"));
        } catch (Exception e) {
            setResult(RESULT_CANCELED);
            finish();
        }
    }
}
