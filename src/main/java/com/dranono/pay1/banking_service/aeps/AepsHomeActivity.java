package com.dranono.pay1.banking_service.aeps;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.dranono.pay1.banking_service.R;
import com.dranono.pay1.banking_service.aeps.model.AepsProduct;
import com.dranono.pay1.banking_service.databinding.ActivityAepsHomeBinding;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.model.DashboardItem;
import com.dranono.pay1.ui.base.BaseActivity;
import com.dranono.pay1.ui.dashboard.DashboardIconAdaptor;

import java.util.ArrayList;
import java.util.List;

/**
 * Home of the Aadhaar banking services, started by name from the dashboard: one tile per service
 * (cash withdrawal, balance enquiry, mini statement, cash deposit, instant money transfer,
 * earnings, transactions). Each tile checks the AEPS service's kit state before it opens.
 */
public class AepsHomeActivity extends BaseActivity {

    private static final int RC_PERMISSIONS = 1021;
    private static final String[] PERMISSIONS = {Manifest.permission.ACCESS_FINE_LOCATION};

    private final List<DashboardItem> products = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAepsHomeBinding binding = ActivityAepsHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.aeps);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        products.add(new AepsProduct(1, R.drawable.ic_cash_withdraw, getString(R.string.cash_withdrawal)));
        products.add(new AepsProduct(2, R.drawable.ic_balance_enq, getString(R.string.balance_enquiry)));
        products.add(new AepsProduct(12, R.drawable.ic_mini_state, getString(R.string.mini_statement)));
        products.add(new AepsProduct(3, R.drawable.ic_cash_deposit, getString(R.string.cash_deposit)));
        products.add(new AepsProduct(4, R.drawable.ic_amount, "Instant Money Transfer"));
        products.add(new AepsProduct(5, R.drawable.ic_balance, getString(R.string.earnings)));
        products.add(new AepsProduct(6, R.drawable.ic_receipt, "Transactions"));

        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recyclerView.setAdapter(new DashboardIconAdaptor(this, products, item -> ((DashboardItem) item).redirect(this)));

        // The tiles decide on the AEPS service's kit state, so they get it as soon as it is known.
        Pay1Library.getServiceInfo("10", jsonObject -> {
            if (jsonObject != null) {
                for (DashboardItem product : products) {
                    ((AepsProduct) product).setServiceData(jsonObject.toString());
                }
            }
        }, this, true);
    }

    /**
     * True when the permissions an AEPS transaction needs are granted; otherwise asks for them.
     */
    public boolean requestPermission() {
        for (String permission : PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, PERMISSIONS, RC_PERMISSIONS);
                return false;
            }
        }
        return true;
    }
}
