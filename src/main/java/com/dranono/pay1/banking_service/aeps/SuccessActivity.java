/*
 * Shows the receipt of a completed payment in a WebView, taken from the "receipt" extra. A valid
 * URL is loaded as a page. Anything else is shown as escaped plain text, and the "data" extra is
 * used when "receipt" is missing.
 */
package com.dranono.pay1.banking_service.aeps;

import android.os.Bundle;
import android.view.View;
import android.webkit.URLUtil;
import android.webkit.WebViewClient;

import com.dranono.pay1.banking_service.R;
import com.dranono.pay1.banking_service.databinding.ActivityReceiptDigiBinding;
import com.dranono.pay1.ui.base.BaseActivity;

/**
 * Shown after a card payment went through: the receipt the partner returned ("receipt", a page
 * address or the receipt's text) for the customer's mobile ("mobile").
 */
public class SuccessActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityReceiptDigiBinding binding = ActivityReceiptDigiBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.success);
        }
        binding.navigationbar.setVisibility(View.GONE);
        binding.webView.setWebViewClient(new WebViewClient());

        String receipt = getIntent().getStringExtra("receipt");
        // isValidUrl is false for null, so a missing receipt also takes the text branch.
        if (URLUtil.isValidUrl(receipt)) {
            binding.webView.loadUrl(receipt);
        } else {
            String text = receipt != null ? receipt : getIntent().getStringExtra("data");
            // htmlEncode makes any markup in the text show literally, and <pre> keeps its line
            // breaks. When both extras are missing, String.valueOf prints "null".
            binding.webView.loadDataWithBaseURL(null, "<pre>" + android.text.TextUtils.htmlEncode(String.valueOf(text)) + "</pre>",
                    "text/html", "UTF-8", null);
        }
    }
}
