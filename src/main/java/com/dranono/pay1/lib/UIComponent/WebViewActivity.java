/*
 * Displays the page at the URL extra inside the app, titled with the TITLE extra. Links stay in
 * the same WebView, a progress bar shows while each page loads, and Back walks the WebView's
 * history before closing the screen.
 */
package com.dranono.pay1.lib.UIComponent;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dranono.pay1.BaseScreenshotActivity;
import com.dranono.pay1.databinding.ActivityWebViewBinding;

/**
 * Shows a web page inside the app: the page at URL under the toolbar title TITLE. Links open in
 * the same view, and Back steps back through the pages before it closes the screen.
 */
public class WebViewActivity extends BaseScreenshotActivity {

    public static final String TITLE = "title";
    public static final String URL = "url";

    private ActivityWebViewBinding binding;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWebViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getIntent().getStringExtra(TITLE));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // JavaScript and DOM storage are turned on so that pages which script their content or
        // keep data in web storage work.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        // Setting any WebViewClient keeps link navigation inside this view instead of handing it
        // to a browser. The two overrides only toggle the progress bar.
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                binding.progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                binding.progressBar.setVisibility(View.GONE);
            }
        });
        String url = getIntent().getStringExtra(URL);
        if (url != null) {
            binding.webView.loadUrl(url);
        } else {
            // With no URL, no page will start or finish, so the bar is hidden here; otherwise it
            // would keep spinning.
            binding.progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        // Back returns to the previous page while there is one, and closes the screen only from
        // the first page.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
