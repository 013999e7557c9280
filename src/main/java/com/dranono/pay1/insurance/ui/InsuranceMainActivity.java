package com.dranono.pay1.insurance.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.dranono.pay1.insurance.insurance.InsuranceHomeActivity;

/**
 * The insurance entry of the dashboard (service 29): opens the insurance home with its
 * insurances, reports and cancellations.
 */
public class InsuranceMainActivity extends BaseActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, InsuranceHomeActivity.class));
        finish();
    }
}
