/*
 * Shows the daily deposit terms page in a web view, with an up arrow that closes the screen.
 */
package com.melletra.pay1.noncore.dailydepoist.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import com.dranono.pay1.BaseSplitActivity;
import com.melletra.pay1.noncore.databinding.ActivityDailyDepositTermsAndConditionBinding;

/**
 * The daily deposit terms and conditions page, in a web view.
 */
public class DailyDepositTermsAndConditionActivity extends BaseSplitActivity {

    /**
     * Fixed address of the page that onCreate loads.
     */
    private static final String TERMS_URL = "https://deposits.example/deposits/terms-and-conditions";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityDailyDepositTermsAndConditionBinding binding = ActivityDailyDepositTermsAndConditionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        setTitle("Terms and Conditions");
        // A plain WebViewClient keeps navigation inside this web view instead of handing links off
        // to a browser app.
        binding.webTrems.setWebViewClient(new WebViewClient());
        binding.webTrems.loadUrl(TERMS_URL);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
