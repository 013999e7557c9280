/*
 * Hosts TransactionFragment in its AEPS mode as the whole content of the screen, with a back arrow
 * in the action bar.
 */
package com.dranono.pay1.banking_service.aeps;

import android.os.Bundle;
import android.view.View;

import com.dranono.pay1.banking_service.databinding.ActivityTransactionAepsBinding;
import com.dranono.pay1.ui.base.BaseActivity;

/**
 * The report of the retailer's AEPS transactions, between two dates.
 */
public class TransactionActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityTransactionAepsBinding binding = ActivityTransactionAepsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Transactions");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // replace needs the container's view id, so the root gets a generated one.
        binding.getRoot().setId(View.generateViewId());
        // Added only on a fresh start; when there is saved state, the fragment manager brings back
        // the fragments it saved.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(binding.getRoot().getId(), TransactionFragment.getInstance(TransactionFragment.AEPS))
                    .commit();
        }
    }
}
