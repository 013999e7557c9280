package com.dranono.pay1.ui.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dranono.pay1.R;
import com.dranono.pay1.api.MerchantService;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIUtility;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

/**
 * Base of the app's screens: the progress dialog, the auth-failure redirect and the Up button come
 * from the insurance screens' base; this adds the MerchantService that the graph injects, the
 * "please wait" progress, the wallet balance refresh and the error alert.
 */
public class BaseActivity extends com.dranono.pay1.insurance.ui.BaseActivity {

    @Inject
    public MerchantService service;

    /**
     * Set by the top-up and recharge screens after the wallet balance changed; nothing in the tree
     * reads it yet.
     */
    protected boolean checkBalance;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Screens bound in the graph get their fields before anything is restored or built;
        // screens the graph does not know are left as they are.
        if (getApplication() instanceof HasAndroidInjector) {
            AndroidInjector<Object> injector = ((HasAndroidInjector) getApplication()).androidInjector();
            if (injector instanceof DispatchingAndroidInjector) {
                ((DispatchingAndroidInjector<Object>) injector).maybeInject(this);
            }
        }
        super.onCreate(savedInstanceState);
    }

    /**
     * Fetches the wallet balance again, stores it, and tells the open screens through the
     * "balance-update" broadcast.
     */
    public void updatePay1WalletBalance() {
        Pay1Library.getWalletBalance(this, balance -> {
            Pay1Library.setBalance(balance);
            LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("balance-update"));
        });
    }

    public void setCheckBalance(boolean checkBalance) {
        this.checkBalance = checkBalance;
    }

    /**
     * The blocking "please wait" dialog of the device and service calls.
     */
    public void showProgress() {
        showDialog(getString(R.string.please_wait), false);
    }

    public void hideProgress() {
        hideDialog();
    }

    public void showError(String message) {
        showError(getString(R.string.error), message);
    }

    /**
     * A null message shows an alert with an empty body.
     */
    public void showError(String title, String message) {
        UIUtility.showAlertDialog(this, title, message == null ? "" : message, getString(R.string.ok), null, null, null);
    }
}
