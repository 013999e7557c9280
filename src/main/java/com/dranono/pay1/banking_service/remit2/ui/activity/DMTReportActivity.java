package com.dranono.pay1.banking_service.remit2.ui.activity;

import android.net.Uri;
import android.os.Bundle;

import com.google.android.material.tabs.TabLayout;
import com.dranono.pay1.banking_service.R;
import com.dranono.pay1.banking_service.remit.ui.fragment.IndoNepalReportFragment;
import com.dranono.pay1.banking_service.remit2.ui.fragment.ReportMainFragment;

/**
 * The PPI money transfer reports on their own, as the reports screen opens them: the reports tab of
 * MainActivity (Domestic and Indo Nepal). Extra "id" "1" (Indo-Nepal, service 30) opens the Indo
 * Nepal tab; "2" (money transfer, services 12 and 60) stays on Domestic.
 */
public class DMTReportActivity extends BaseActivity implements ReportMainFragment.OnFragmentInteractionListener,
        IndoNepalReportFragment.OnFragmentInteractionListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, ReportMainFragment.newInstance()).commit();
        }
    }

    /** The fragment adds its tabs once the screen is created. */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        TabLayout tabs = findViewById(R.id.tabReports);
        if ("1".equals(getIntent().getStringExtra("id")) && tabs != null && tabs.getTabAt(1) != null) {
            tabs.getTabAt(1).select();
        }
    }

    @Override
    public void onFragmentInteraction(Uri uri) {
    }
}
