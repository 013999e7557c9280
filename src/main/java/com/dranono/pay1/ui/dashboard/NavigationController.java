/*
 * Swaps the fragment shown in HomeActivity's container view, one method per destination. Most
 * methods build a new fragment and replace the current one without adding to the back stack, so
 * back does not return to the previous screen. The dashboard is tagged with its simple class name,
 * and the service and gold methods find it by that tag to redirect within it.
 */
package com.dranono.pay1.ui.dashboard;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dranono.pay1.R;
import com.dranono.pay1.cricketfantasy.ui.splash.SplashFragment;
import com.dranono.pay1.lib.UIComponent.complaint.ComplaintFrag;
import com.dranono.pay1.lib.analytics.EventsConstant;
import com.dranono.pay1.lib.token.fragment.TokenRedeemFragment;
import com.dranono.pay1.ui.report.ReportFragment;
import com.dranono.pay1.ui.topup.TopUpFragment;

import javax.inject.Inject;

public class NavigationController {
    private final int containerId;
    private final FragmentManager fragmentManager;

    /**
     * The fragment manager is taken once, here, so this controller stays tied to the activity it
     * was built with.
     */
    @Inject
    public NavigationController(HomeActivity homeActivity) {
        this.containerId = R.id.container;
        this.fragmentManager = homeActivity.getSupportFragmentManager();
    }

    public void navigateToSupport() {
        ComplaintFrag complaintFrag = new ComplaintFrag();
        String name = ComplaintFrag.class.getName();
        // commitAllowingStateLoss lets the change run even after the activity saved its state, but
        // it can be lost if the activity is later restored.
        this.fragmentManager.beginTransaction().replace(this.containerId, complaintFrag, name).commitAllowingStateLoss();
    }

    public void navigateToCommunity() {
        EventsConstant.setSimpleEvent("pnw_clicked");
        SplashFragment newInstance = SplashFragment.newInstance(this.containerId);
        String name = newInstance.getClass().getName();
        this.fragmentManager.beginTransaction().replace(this.containerId, newInstance, name).commitAllowingStateLoss();
    }

    public void navigateToAppInbox() {
        AppInboxFragment appInboxFragment = new AppInboxFragment();
        String name = AppInboxFragment.class.getName();
        this.fragmentManager.beginTransaction().replace(this.containerId, appInboxFragment, name).commitAllowingStateLoss();
    }

    public void navigateToService(String str) {
        try {
            // The tag must match the simple-name tag navigateToDashboard sets; if no dashboard is
            // shown, the request is dropped.
            DashboardFragment dashboardFragment = (DashboardFragment) this.fragmentManager.findFragmentByTag(DashboardFragment.class.getSimpleName());
            if (dashboardFragment != null) {
                dashboardFragment.redirect(str);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void navigateToGoldService() {
        try {
            DashboardFragment dashboardFragment = (DashboardFragment) this.fragmentManager.findFragmentByTag(DashboardFragment.class.getSimpleName());
            if (dashboardFragment != null) {
                dashboardFragment.redirect("gold");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void navigateToToken(Bundle bundle) {
        EventsConstant.setSimpleEvent("tokens_clicked");
        Fragment newInstance = TokenRedeemFragment.newInstance(this.containerId);
        String name = newInstance.getClass().getName();
        // Arguments are set before the transaction so the fragment has them when created.
        newInstance.setArguments(bundle);
        // Runs synchronously, so the token fragment is in place when this returns, unlike the
        // queued commits elsewhere.
        this.fragmentManager.beginTransaction().replace(this.containerId, newInstance, name).commitNowAllowingStateLoss();
    }

    public void navigateToTopUp() {
        TopUpFragment topUpFragment = new TopUpFragment();
        String name = TopUpFragment.class.getName();
        this.fragmentManager.beginTransaction().replace(this.containerId, topUpFragment, name).commitAllowingStateLoss();
    }

    public void navigateToDashboard(String str, String str2) {
        Fragment dashboardFragment = new DashboardFragment();
        Bundle bundle = new Bundle();
        bundle.putString("loanId", str);
        bundle.putString("serviceId", str2);
        dashboardFragment.setArguments(bundle);
        // Tagged with the simple name, which the lookups in navigateToService and
        // navigateToGoldService depend on.
        this.fragmentManager.beginTransaction().replace(this.containerId, dashboardFragment, DashboardFragment.class.getSimpleName()).commitAllowingStateLoss();
    }

    public void navigateToReport() {
        ReportFragment reportFragment = new ReportFragment();
        String name = ReportFragment.class.getName();
        this.fragmentManager.beginTransaction().replace(this.containerId, reportFragment, name).commitAllowingStateLoss();
    }
}
