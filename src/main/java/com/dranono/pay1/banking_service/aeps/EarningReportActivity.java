/*
 * Shows the activity_smartpay_report layout and returns "10" as its service id for screenshot
 * complaints; everything else comes from BaseActivity.
 */
package com.dranono.pay1.banking_service.aeps;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.dranono.pay1.banking_service.R;
import com.dranono.pay1.ui.base.BaseActivity;

public class EarningReportActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smartpay_report);
    }

    @Nullable
    @Override
    public String getServiceIdForScreenshotComplaint() {
        return "10";
    }
}
