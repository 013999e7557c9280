/*
 * Lists the fragments that get their own Dagger Android injector. Each abstract method's return
 * type names one fragment class, and @ContributesAndroidInjector turns it into a subcomponent plus
 * an injector-factory map entry keyed by that class. A fragment can only be injected when its
 * class appears here and a component includes this module.
 */
package com.dranono.pay1.di;

import com.dranono.pay1.ui.complaint.ComplaintRegistrationFragment;
import com.dranono.pay1.ui.complaint.ComplaintTabFragment;
import com.dranono.pay1.ui.complaint.ComplaintTrackingFragment;
import com.dranono.pay1.ui.complaint.StatusFragment;
import com.dranono.pay1.ui.complaint.TransactionFragment;
import com.dranono.pay1.ui.dashboard.DashboardFragment;
import com.dranono.pay1.ui.report.DiscountFragment;

import dagger.android.ContributesAndroidInjector;
import dagger.Module;

/**
 * Generates Android injectors for the fragments
 */

@Module
public abstract class FragmentBuildersModule {
    @ContributesAndroidInjector
    public abstract DashboardFragment contributeDashboardFragment();

    @ContributesAndroidInjector
    public abstract StatusFragment statusFragment();

    @ContributesAndroidInjector
    public abstract TransactionFragment transactionFragment();

    /**
     * Only the return type decides the target, so despite the method name this entry registers
     * ComplaintTabFragment.
     */
    @ContributesAndroidInjector
    public abstract ComplaintTabFragment transactionStatusFragment();

    @ContributesAndroidInjector
    public abstract DiscountFragment discountFragment();

    @ContributesAndroidInjector
    public abstract ComplaintRegistrationFragment complaintRegistrationFragment();

    @ContributesAndroidInjector
    public abstract ComplaintTrackingFragment complaintTrackingFragment();
}
