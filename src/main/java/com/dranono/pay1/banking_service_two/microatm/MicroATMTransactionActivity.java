package com.dranono.pay1.banking_service_two.microatm;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.dranono.pay1.banking_service_two.R;
import com.dranono.pay1.ui.base.BaseActivity;

/**
 * The micro-ATM transaction report: hosts MicroATMTransactionFragment, which loads the day's
 * transactions and lets the user pick a date range. An "emp_user_id" extra, when given, is passed
 * on by the fragment to narrow the report to one employee.
 */
public class MicroATMTransactionActivity extends BaseActivity {

    @Nullable
    @Override
    public String getServiceIdForScreenshotComplaint() {
        return "" + MicroATMTransactionFragment.MICRO_ATM;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_microatm_transaction_bst);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getString(R.string.micro_atm));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, MicroATMTransactionFragment.getInstance(MicroATMTransactionFragment.MICRO_ATM))
                    .commit();
        }
    }
}
