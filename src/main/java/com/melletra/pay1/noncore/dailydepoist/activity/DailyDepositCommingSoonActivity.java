/*
 * Screen shown to a user who cannot start a new daily deposit; its only action is the up arrow,
 * which closes it.
 */
package com.melletra.pay1.noncore.dailydepoist.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.dranono.pay1.BaseSplitActivity;
import com.melletra.pay1.noncore.databinding.ActivityDailyDepositCommingSoonBinding;

/**
 * Shown instead of the deposit form to a user who is not yet eligible for a new daily deposit.
 */
public class DailyDepositCommingSoonActivity extends BaseSplitActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ActivityDailyDepositCommingSoonBinding.inflate(getLayoutInflater()).getRoot());
        if (getSupportActionBar() != null) {
            // Shows the up arrow, which onOptionsItemSelected handles by finishing.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        setTitle("Daily Deposit");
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
