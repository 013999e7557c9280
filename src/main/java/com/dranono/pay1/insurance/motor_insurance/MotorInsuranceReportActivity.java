/*
 * Hosts the motor insurance reports fragment under a Reports title with an up arrow. The fragment
 * gets the extras this activity was started with, so it reads the same keys the caller put in the
 * intent.
 */
package com.dranono.pay1.insurance.motor_insurance;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.dranono.pay1.R;
import com.dranono.pay1.databinding.ActivityMotorInsuranceReportBinding;
import com.dranono.pay1.insurance.ui.BaseActivity;

/**
 * The motor insurance report on its own screen, for the retailer or, with "emp_user_id", for one
 * of the retailer's employees.
 */
public class MotorInsuranceReportActivity extends BaseActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMotorInsuranceReportBinding binding = ActivityMotorInsuranceReportBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.reports);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // The fragment is added only on a fresh start. After recreation the fragment manager
        // restores the fragment it already holds, and replacing it would throw away that restored
        // state.
        if (savedInstanceState == null) {
            InsuranceMotorInsuracneReportsFragment fragment = new InsuranceMotorInsuracneReportsFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().replace(binding.flMotorInsurance.getId(), fragment).commit();
        }
    }
}
