package com.dranono.pay1.banking_service.remit.ui.activity;

import com.dranono.pay1.MerchantApp;
import com.dranono.pay1.banking_service.remit.network.IndoNepalApi;
import com.dranono.pay1.remit.network.Api;

/**
 * Base of the remittance screens: the app's base screen plus the two remittance API clients, as
 * the remittance fragments' BaseFragment hands them out.
 */
public class BaseActivity extends com.dranono.pay1.ui.base.BaseActivity {

    public Api getApi() {
        return MerchantApp.getApi();
    }

    public IndoNepalApi getIndoNepalApi() {
        return MerchantApp.getIndoNepalApi();
    }
}
