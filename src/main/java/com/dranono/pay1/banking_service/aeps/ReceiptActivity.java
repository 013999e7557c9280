/*
 * Shows a transaction receipt page in a WebView with JavaScript on. If the launching intent
 * carries a data URI, that page is loaded at once. Otherwise loadReceiptUrl asks the server for
 * the receipt address, sending the transaction id, the service id and the current user, and loads
 * the address from the reply.
 */
package com.dranono.pay1.banking_service.aeps;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebViewClient;

import com.dranono.pay1.banking_service.R;
import com.dranono.pay1.banking_service.aeps.network.SmartPayBaseTask;
import com.dranono.pay1.banking_service.databinding.ActivityReceiptAepsBinding;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.ui.base.BaseActivity;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * The receipt of an AEPS, micro-ATM or digital payment ("transaction_id", "service_id"), shown as
 * the page the partner serves for it. When the caller already has the receipt's address it comes
 * as the intent's data.
 */
public class ReceiptActivity extends BaseActivity {

    private ActivityReceiptAepsBinding binding;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityReceiptAepsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.receipt);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps links and redirects inside this WebView instead of handing
        // them to an external browser.
        binding.webView.setWebViewClient(new WebViewClient());

        Uri data = getIntent().getData();
        if (data != null) {
            binding.webView.loadUrl(data.toString());
        } else {
            loadReceiptUrl();
        }
    }

    private void loadReceiptUrl() {
        HashMap<String, String> params = new HashMap<>();
        params.put("txn_id", getIntent().getStringExtra("transaction_id"));
        params.put("service_id", getIntent().getStringExtra("service_id"));
        params.put("user", Pay1Library.getUserId());
        // Sends the request named "receipt" with the three params; only the success path is
        // handled here.
        new SmartPayBaseTask(this, getString(R.string.please_wait)) {
            @Override
            public void successResult(JSONObject jsonObject) {
                // The address may sit inside a "description" object or at the top level. A reply
                // like {"description":{"receipt_url":...}} uses the inner key, and a reply without
                // a description object uses the top-level one. optString gives an empty string
                // when the key is absent.
                String url = jsonObject.optJSONObject("description") != null
                        ? jsonObject.optJSONObject("description").optString("receipt_url")
                        : jsonObject.optString("receipt_url");
                // An empty address means the reply had no receipt_url in either place, and it is
                // shown as a server error.
                if (url.isEmpty()) {
                    showError(getString(R.string.server_error));
                } else {
                    binding.webView.loadUrl(url);
                }
            }
        }.execute("receipt", params);
    }
}
