/*
 * Shows the four report links in a layout of its own. Wiring them through the fragment's static
 * helper keeps this screen and the home tab opening the same screens.
 */
package com.dranono.pay1.insurance.insurance;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.dranono.pay1.R;
import com.dranono.pay1.databinding.InsuranceActivityReportsInsuranceBinding;
import com.dranono.pay1.insurance.ui.BaseActivity;

/** The insurance report links as a screen of their own. */
public class InsuranceReportActivity extends BaseActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        InsuranceActivityReportsInsuranceBinding binding = InsuranceActivityReportsInsuranceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(R.string.reports);
        // The binding is expected to expose the same four link views as the fragment's layout.
        InsuranceReportFragment.openReportsOnClick(this, binding.earningReport, binding.commissionStructure,
                binding.transactionHistory, binding.balanceHistory);
    }
}
