/*
 * Keeps one GoldDashboard for a logged-in customer. The header and the fragments read it through
 * getDashboardData. It comes from the launch intent, and later either the refresh methods or a
 * local broadcast from broadcastDashboardData replace it. Each refresh goes through showCustomer
 * to redraw the header. setSelectedTab swaps the fragment in R.id.container and recolours the tab
 * labels. The screen opens on the buy tab. The broadcast receiver stays registered from onCreate
 * until onDestroy.
 */
package com.melletra.pay1.noncore.safegold.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.melletra.pay1.noncore.R;
import com.melletra.pay1.noncore.safegold.entity.GoldDashboard;
import com.melletra.pay1.noncore.safegold.entity.GoldUser;
import com.melletra.pay1.noncore.safegold.fragment.GoldBuyFragment;
import com.melletra.pay1.noncore.safegold.fragment.GoldDeliverFragment;
import com.melletra.pay1.noncore.safegold.fragment.GoldHistoryFragment;
import com.melletra.pay1.noncore.safegold.fragment.GoldSellFragment;

/**
 * A logged-in SafeGold customer's screen: the customer's details and gold balance above a tab row
 * (0 history, 1 buy, 2 sell, 3 deliver). It needs the GoldDashboard under the "data" extra; other
 * screens hand it a fresh dashboard through broadcastDashboardData.
 */
public class GoldCustomerDashboardActivity extends GoldBaseActivity {
    public static final String DATA = "data";
    /**
     * Used only within this app, through LocalBroadcastManager. The sender and the receiver must
     * both use it.
     */
    private static final String ACTION_DASHBOARD = "com.melletra.pay1.noncore.safegold.DASHBOARD";

    private GoldDashboard goldDashboard;
    private LinearLayout linear;
    private TextView name, mobileNumber, grams, amount, kycText;
    private ImageView kycIcon;
    /**
     * Starts at "-1", which matches no tab, so the first setSelectedTab call in onCreate is not
     * skipped as a repeat.
     */
    private String currentPos = "-1";

    private final BroadcastReceiver dashboardReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast without a dashboard is ignored, and the current data stays on screen.
            GoldDashboard dashboard = intent.getParcelableExtra(DATA);
            if (dashboard != null) {
                refreshDashboardData(dashboard);
            }
        }
    };

    /**
     * Hands a dashboard fetched elsewhere (after a new login) to the open dashboard screen.
     */
    public static void broadcastDashboardData(Context context, GoldDashboard dashboard) {
        Intent intent = new Intent(ACTION_DASHBOARD);
        intent.putExtra(DATA, dashboard);
        // Reaches only receivers registered in this process. If no dashboard screen is open,
        // nothing receives it.
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    public GoldDashboard getDashboardData() {
        return goldDashboard;
    }

    public void refreshDashboardData(GoldDashboard dashboard) {
        goldDashboard = dashboard;
        showCustomer();
    }

    /**
     * Keeps the rates and only replaces the gold balance, as a buy or sell reply carries it.
     */
    public void refreshDashboardData(String goldBalance) {
        // Changes the GoldUser object held in goldDashboard itself. Any fragment that got it from
        // getDashboardData sees the new balance too.
        goldDashboard.getGoldUser().setGoldBalance(goldBalance);
        showCustomer();
    }

    public void setSelectedTab(String pos) {
        // Clicking the tab that is already open does nothing, so its fragment is not recreated.
        if (currentPos.equals(pos)) {
            return;
        }
        Fragment fragment;
        String title;
        if (pos.equals("0")) {
            fragment = GoldHistoryFragment.getInstance();
            title = "History";
        } else if (pos.equals("1")) {
            fragment = GoldBuyFragment.getInstance();
            title = "Buy Gold";
        } else if (pos.equals("2")) {
            fragment = GoldSellFragment.getInstance();
            title = "Sell Gold";
        } else {
            fragment = GoldDeliverFragment.getInstance();
            title = "Deliver";
        }
        // The tab position doubles as the fragment tag. Replace removes the previous tab's
        // fragment.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment, pos).commit();
        setTitle(title);
        for (int i = 0; i < linear.getChildCount(); i++) {
            // Each tab is a LinearLayout, and its label is the second child, with the icon before
            // it. The label of the chosen tab gets the primary colour, and the others turn dark
            // grey.
            TextView label = (TextView) ((LinearLayout) linear.getChildAt(i)).getChildAt(1);
            label.setTextColor(String.valueOf(i).equals(pos) ? ContextCompat.getColor(this, R.color.colorPrimary) : Color.DKGRAY);
        }
        currentPos = pos;
    }

    private void showCustomer() {
        GoldUser user = goldDashboard.getGoldUser();
        name.setText(user.getName());
        mobileNumber.setText(user.getMobileNo());
        grams.setText(user.getGoldBalance() + " gms");
        // With no sell rate in the dashboard, the rupee value shows 0.00. Otherwise the grams held
        // are priced at the sell rate.
        double value = goldDashboard.getGoldSell() == null ? 0
                : goldDashboard.getGoldSell().getPriceFromGrams(user.getGoldBalanceDouble());
        amount.setText(getString(R.string.rs_symbol, String.format("%.2f", value)));
        // A missing KYC requirement counts as not verified.
        boolean verified = user.getKycRequirement() != null && user.getKycRequirement().isVerified();
        kycIcon.setImageDrawable(AppCompatResources.getDrawable(this, verified ? R.drawable.ic_success_green : R.drawable.ic_fail_line));
        kycText.setText(verified ? "KYC Verified" : "Upload KYC");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The layout is set before super.onCreate, as GoldBaseActivity expects, and the views are
        // looked up after it.
        setContentView(R.layout.gold_activity_customer_dashboard);
        super.onCreate(savedInstanceState);
        goldDashboard = getIntent().getParcelableExtra(DATA);
        linear = findViewById(R.id.linear1);
        name = findViewById(R.id.name);
        mobileNumber = findViewById(R.id.mobileNumber);
        grams = findViewById(R.id.grams);
        amount = findViewById(R.id.amount);
        kycText = findViewById(R.id.kyc_text);
        kycIcon = findViewById(R.id.kyc_icon);
        showCustomer();

        for (int i = 0; i < linear.getChildCount(); i++) {
            View tab = linear.getChildAt(i);
            // The tag is the child index as a string. setSelectedTab compares it with "0" to "3",
            // so the tab order in the layout decides which fragment each tab opens.
            tab.setTag(String.valueOf(i));
            tab.setOnClickListener(v -> setSelectedTab((String) v.getTag()));
        }
        mobileNumber.setOnClickListener(v -> {
            Intent intent = new Intent(this, GoldUpdateMobileNumberActivity.class);
            intent.putExtra("data", goldDashboard);
            startActivity(intent);
        });
        kycText.setOnClickListener(v -> {
            // Once KYC is verified, the text stays only as a label and opens nothing.
            if (!goldDashboard.getGoldUser().getKycRequirement().isVerified()) {
                Intent intent = new Intent(this, GoldKycUploadActivity.class);
                intent.putExtra(GoldKycUploadActivity.DASHBOARD, goldDashboard);
                startActivity(intent);
            }
        });
        // Registered after the first showCustomer call, so a broadcast can only replace data that
        // is already on screen. Unregistered in onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(dashboardReceiver, new IntentFilter(ACTION_DASHBOARD));
        setSelectedTab("1");
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(dashboardReceiver);
        super.onDestroy();
    }
}
