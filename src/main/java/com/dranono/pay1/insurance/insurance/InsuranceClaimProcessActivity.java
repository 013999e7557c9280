/*
 * Activity that shows the claim-process layout on creation and adds no behaviour of its own on top
 * of BaseActivity.
 */
package com.dranono.pay1.insurance.insurance;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.dranono.pay1.R;
import com.dranono.pay1.insurance.ui.BaseActivity;

public class InsuranceClaimProcessActivity extends BaseActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.insurance_activity_claim_process);
    }
}
