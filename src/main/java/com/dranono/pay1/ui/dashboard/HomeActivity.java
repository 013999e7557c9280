/*
 * Hosts the logged-in dashboard. onCreate inflates the layout, adds the dashboard toolbar to the
 * app bar and the balance view to that toolbar, builds the bottom navigation in code and, on a
 * fresh start, opens the first screen. Each bottom item id maps to one NavigationController call,
 * which changes the shown screen. The balance is refreshed on every resume and from the refresh
 * icon. Hosted screens call the public methods to set the title, re-check which tabs show and hide
 * the bottom bar.
 */
package com.dranono.pay1.ui.dashboard;

import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationBarView;
import com.dranono.pay1.BaseScreenshotActivity;
import com.dranono.pay1.R;
import com.dranono.pay1.databinding.ActivityHomeBinding;
import com.dranono.pay1.databinding.DashboardToolbarBinding;
import com.dranono.pay1.databinding.MenuBalanceViewBinding;
import com.dranono.pay1.lib.Pay1Library;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

/**
 * The dashboard host: the toolbar with the wallet balance, the fragment container that
 * NavigationController fills, and the bottom navigation between the dashboard, reports,
 * complaints, the community games and the app inbox.
 */
public class HomeActivity extends BaseScreenshotActivity implements HasAndroidInjector {
    /**
     * Ids of the bottom menu items; the selection switch and findItem look items up by them, so
     * they must stay distinct.
     */
    private static final int NAV_HOME = 1;
    private static final int NAV_REPORT = 2;
    private static final int NAV_SUPPORT = 3;
    private static final int NAV_COMMUNITY = 4;
    private static final int NAV_INBOX = 5;

    /**
     * Returned by androidInjector so that fragments hosted here can be injected.
     */
    @Inject
    DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector;

    @Inject
    NavigationController navigationController;

    private ActivityHomeBinding binding;
    private DashboardToolbarBinding toolbarBinding;
    private MenuBalanceViewBinding balanceBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Attached into the app bar layout and then made the action bar, with the built-in title
        // off so toolbarTitle carries the title.
        toolbarBinding = DashboardToolbarBinding.inflate(getLayoutInflater(), binding.appBarHome.appbarlayout, true);
        setSupportActionBar(toolbarBinding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        balanceBinding = MenuBalanceViewBinding.inflate(getLayoutInflater(), toolbarBinding.toolbar, true);
        ((Toolbar.LayoutParams) balanceBinding.getRoot().getLayoutParams()).gravity = Gravity.END;
        balanceBinding.addBalanceIcon.setOnClickListener(v -> navigationController.navigateToTopUp());
        balanceBinding.refresh.setOnClickListener(v -> refreshBalance());

        // Must run before the selection below, which needs the support item to exist.
        setUpBottomNavigation();

        // After recreation the fragment manager restores the screen shown before, so nothing is
        // opened again.
        if (savedInstanceState == null) {
            // Selecting the item fires the item listener, which calls navigateToSupport.
            if (getIntent().hasExtra("complaint")) {
                binding.bottomNavigation.setSelectedItemId(NAV_SUPPORT);
            } else {
                navigationController.navigateToDashboard("", "");
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs each time the screen comes back to the front, so the balance is current again after
        // a top-up.
        refreshBalance();
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        // The raw cast lets the Fragment-typed injector be returned as an Object-typed one; no
        // type check happens.
        return (AndroidInjector) dispatchingAndroidInjector;
    }

    private void setUpBottomNavigation() {
        Menu menu = binding.bottomNavigation.getMenu();
        menu.add(Menu.NONE, NAV_HOME, Menu.NONE, R.string.pay1);
        menu.add(Menu.NONE, NAV_REPORT, Menu.NONE, R.string.reports);
        menu.add(Menu.NONE, NAV_SUPPORT, Menu.NONE, R.string.complaints);
        menu.add(Menu.NONE, NAV_COMMUNITY, Menu.NONE, R.string.community);
        menu.add(Menu.NONE, NAV_INBOX, Menu.NONE, R.string.inbox);
        binding.bottomNavigation.setLabelVisibilityMode(NavigationBarView.LABEL_VISIBILITY_LABELED);
        updatePnwBorOptions();
        updateAppInboxVisibility();

        // Returning true marks the item as selected; an unknown id returns false and the selection
        // stays.
        binding.bottomNavigation.setOnItemSelectedListener(item -> {
            switch (item.getItemId()) {
                case NAV_HOME:
                    navigationController.navigateToDashboard("", "");
                    return true;
                case NAV_REPORT:
                    navigationController.navigateToReport();
                    return true;
                case NAV_SUPPORT:
                    navigationController.navigateToSupport();
                    return true;
                case NAV_COMMUNITY:
                    navigationController.navigateToCommunity();
                    return true;
                case NAV_INBOX:
                    navigationController.navigateToAppInbox();
                    return true;
                default:
                    return false;
            }
        });
    }

    /**
     * Shows the cached wallet balance at once, then the one the balance call returns. The balance
     * is hidden while nobody is logged in.
     */
    private void refreshBalance() {
        if (!Pay1Library.isLoggedIn()) {
            balanceBinding.getRoot().setVisibility(View.GONE);
            return;
        }
        balanceBinding.getRoot().setVisibility(View.VISIBLE);
        balanceBinding.balanceTextView.setText("₹" + Pay1Library.getBalance());
        Pay1Library.getWalletBalance(this, balance -> balanceBinding.balanceTextView.setText("₹" + balance));
    }

    /**
     * Puts the hosted screen's title in the toolbar. dashboard_toolbar has no view for a
     * co-partner logo, so coPartnerData is not shown.
     */
    public void setCopartenerLogo(String title, String coPartnerData) {
        toolbarBinding.toolbarTitle.setText(title);
    }

    /**
     * The community tab leads to the games; it is shown when the dashboard response turned on
     * play-and-win ("pnw") or the retailer battle ("bor").
     */
    public void updatePnwBorOptions() {
        // Only the exact string "1" counts, so pnw "0" with bor "1" shows the tab, while null or
        // any other value for both hides it.
        boolean show = "1".equals(Pay1Library.getStringPreference("pnw")) || "1".equals(Pay1Library.getStringPreference("bor"));
        binding.bottomNavigation.getMenu().findItem(NAV_COMMUNITY).setVisible(show);
    }

    public void updateAppInboxVisibility() {
        // The inbox tab is shown only when the stored flag is exactly "1".
        binding.bottomNavigation.getMenu().findItem(NAV_INBOX).setVisible("1".equals(Pay1Library.getShowAppInbox()));
    }

    /**
     * Takes a View visibility constant such as View.VISIBLE or View.GONE.
     */
    public void setBottomNavigationVisibility(int visibility) {
        binding.bottomNavigation.setVisibility(visibility);
    }
}
