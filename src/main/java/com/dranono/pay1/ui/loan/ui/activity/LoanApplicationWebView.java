package com.dranono.pay1.ui.loan.ui.activity;

import android.os.Bundle;
import android.webkit.WebViewClient;

import com.dranono.pay1.BaseScreenshotActivity;
import com.dranono.pay1.databinding.ActivityLoanApplicationWebViewBinding;

/**
 * A lender's loan application page ("redirect_url" extra) inside the app; Back goes back through
 * the page history first.
 */
public class LoanApplicationWebView extends BaseScreenshotActivity {

    private ActivityLoanApplicationWebViewBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoanApplicationWebViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.loanWebview.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("redirect_url");
        if (url != null) {
            binding.loanWebview.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        if (binding.loanWebview.canGoBack()) {
            binding.loanWebview.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
