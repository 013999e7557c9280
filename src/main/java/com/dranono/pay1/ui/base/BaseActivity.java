package com.dranono.pay1.ui.base;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.dranono.pay1.R;
import com.dranono.pay1.api.MerchantService;
import com.dranono.pay1.lib.UIUtility;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

/**
 * Base of the app's screens: the progress dialog, the auth-failure redirect and the Up button come
 * from the insurance screens' base; this adds the MerchantService that the graph injects and the
 * error alert.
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

    public void setCheckBalance(boolean checkBalance) {
        this.checkBalance = checkBalance;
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
