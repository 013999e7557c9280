package com.dranono.pay1.banking_service.remit2.ui.activity;

import com.dranono.pay1.MerchantApp;
import com.dranono.pay1.remit.network.Api2;

/**
 * Base of the PPI remittance screens: the app's base screen plus the PPI API client, as the PPI
 * fragments' BaseFragment hands it out.
 */
public class BaseActivity extends com.dranono.pay1.ui.base.BaseActivity {

    public Api2 getApi() {
        return MerchantApp.getApi2();
    }
}
