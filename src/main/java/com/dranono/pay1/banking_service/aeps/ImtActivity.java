/*
 * Shows the activity_imt_new layout and adds no behaviour beyond BaseActivity.
 */
package com.dranono.pay1.banking_service.aeps;

import android.os.Bundle;

import com.dranono.pay1.banking_service.R;
import com.dranono.pay1.ui.base.BaseActivity;

public class ImtActivity extends BaseActivity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_imt_new);
    }
}
