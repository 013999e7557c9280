/*
 * Opens the micro-ATM earnings report. It titles the action bar, enables the up button, and adds
 * EarningReportFragment for MicroATMTransactionFragment.MICRO_ATM over the whole content area.
 */
package com.dranono.pay1.banking_service_two.microatm;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.dranono.pay1.banking_service.aeps.EarningReportFragment;
import com.dranono.pay1.banking_service_two.R;
import com.dranono.pay1.ui.base.BaseActivity;

/**
 * The earnings report of the micro-ATM tile: hosts the banking earnings report
 * (EarningReportFragment), asked for the micro-ATM service.
 */
public class MicroATMEarningReports extends BaseActivity {

    @Nullable
    @Override
    public String getServiceIdForScreenshotComplaint() {
        return "" + MicroATMTransactionFragment.MICRO_ATM;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_micro_atmearning_reports_bst);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getString(R.string.micro_atm));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Added only on first creation. After a recreation the fragment manager restores the
        // fragment itself, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, EarningReportFragment.getInstance(MicroATMTransactionFragment.MICRO_ATM))
                    .commit();
        }
    }
}
