/*
 * Activity whose only work is to run BaseActivity's setup and then inflate the
 * account_history_fragment layout as its content view.
 */
package com.dranono.pay1.ui.report;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.dranono.pay1.R;
import com.dranono.pay1.ui.base.BaseActivity;

public class AccountHistoryActivity extends BaseActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.account_history_fragment);

    }
}
