/*
 * Hosts one TransactionFragment in R.id.container. The intent's "id" extra is passed on as the
 * fragment's "transactionId" argument, and the injected fragment injector is exposed through
 * HasAndroidInjector so that dagger.android can inject the fragment.
 */
package com.dranono.pay1.ui.report;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dranono.pay1.R;
import com.dranono.pay1.ui.base.BaseActivity;
import com.dranono.pay1.ui.complaint.TransactionFragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import javax.inject.Inject;

/**
 * Transaction history of one service, given by the "id" extra (1 mobile, 2 DTH, 4 and 6 bills),
 * shown by a TransactionFragment that this activity injects.
 */
public class TransactionHistoryActivity extends BaseActivity implements HasAndroidInjector {
    @Inject
    DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transaction_history);
        // Only on first creation: after a recreation the fragment manager restores the fragment
        // with its arguments, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            Bundle arguments = new Bundle();
            // -1 is passed when the extra is absent.
            arguments.putInt("transactionId", getIntent().getIntExtra("id", -1));
            TransactionFragment fragment = new TransactionFragment();
            fragment.setArguments(arguments);
            getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
        }
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        // The raw cast widens DispatchingAndroidInjector<Fragment> to the AndroidInjector<Object>
        // the interface requires, as an unchecked conversion.
        return (AndroidInjector) dispatchingAndroidInjector;
    }
}
