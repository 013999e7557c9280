package com.dranono.pay1.banking_service_two.microatm;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dranono.pay1.banking_service_two.R;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.model.DashboardItem;
import com.dranono.pay1.ui.base.BaseActivity;
import com.dranono.pay1.ui.dashboard.DashboardIconAdaptor;

import java.util.ArrayList;
import java.util.List;

/**
 * The micro-ATM home the dashboard opens for service 37: a grid of the micro-ATM tiles (cash
 * withdrawal, balance enquiry, sale, transactions, earnings). Each tile carries the service info
 * of service 37, from which it picks the vendor's screen.
 */
public class MicoATMBaseActivity extends BaseActivity {
    private static final String MICRO_ATM = "37";
    private final List<DashboardItem> items = new ArrayList<>();

    @Nullable
    @Override
    public String getServiceIdForScreenshotComplaint() {
        return MICRO_ATM;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mico_atmbase);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getString(R.string.micro_atm));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // No device list or service charges come with the service info, so those parts stay
        // hidden.
        findViewById(R.id.currentDeviceContainer).setVisibility(View.GONE);
        findViewById(R.id.changeCurrentDevice).setVisibility(View.GONE);
        findViewById(R.id.serviceChargesContainer).setVisibility(View.GONE);

        items.add(new MicroAtmProduct(7, R.drawable.ic_cash_withdraw, getString(R.string.cash_withdrawal)));
        items.add(new MicroAtmProduct(11, R.drawable.ic_balance_enq, getString(R.string.balance_enquiry)));
        items.add(new MicroAtmProduct(10, R.drawable.ic_insert_card, getString(R.string.sale)));
        items.add(new MicroAtmProduct(8, R.drawable.vas_history, "Transactions"));
        items.add(new MicroAtmProduct(9, R.drawable.gold_ic_commission, getString(R.string.earnings)));

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(new DashboardIconAdaptor(this, items, item -> ((DashboardItem) item).redirect(this)));
        loadServiceInfo(false);
    }

    /**
     * Hands the service info of service 37 to every tile; the tiles read the vendor, device and
     * settlement options from it.
     */
    private void loadServiceInfo(boolean isBackground) {
        Pay1Library.getServiceInfo(MICRO_ATM, response -> {
            if (response == null)
                return;
            for (DashboardItem item : items) {
                ((MicroAtmProduct) item).setServiceData(response.toString());
            }
        }, this, isBackground);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 2001 (kit bought) and 2002 (registration done) change the service's state: the cached
        // service info is dropped and fetched again.
        if ((requestCode == 2001 || requestCode == 2002) && resultCode == RESULT_OK) {
            Pay1Library.removeServiceInfoCache(MICRO_ATM);
            loadServiceInfo(true);
        }
    }
}
