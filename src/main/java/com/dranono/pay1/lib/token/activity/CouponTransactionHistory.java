/*
 * Declares a screen that only shows the coupon transaction history layout, adding nothing beyond
 * what BaseScreenshotActivity already provides.
 */
package com.dranono.pay1.lib.token.activity;

import android.os.Bundle;

import com.dranono.pay1.BaseScreenshotActivity;
import com.dranono.pay1.R;

public class CouponTransactionHistory extends BaseScreenshotActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon_transaction_history);
    }
}
