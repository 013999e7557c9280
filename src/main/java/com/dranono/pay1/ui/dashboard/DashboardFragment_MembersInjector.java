/*
 * Dagger members injector that fills DashboardFragment's view-model factory field. injectMembers
 * asks the stored provider for a ViewModelProvider.Factory at injection time and hands it to the
 * static setter, which writes it into the fragment's mViewModelFactory field.
 */
package com.dranono.pay1.ui.dashboard;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class DashboardFragment_MembersInjector implements MembersInjector<DashboardFragment> {
    private final Factory<ViewModelProvider.Factory> mViewModelFactoryProvider;

    public DashboardFragment_MembersInjector(Factory<ViewModelProvider.Factory> factory) {
        this.mViewModelFactoryProvider = factory;
    }

    public static MembersInjector<DashboardFragment> create(Factory<ViewModelProvider.Factory> factory) {
        return new DashboardFragment_MembersInjector(factory);
    }

    /**
     * A plain field write with no null check, so mViewModelFactory must be reachable from this
     * package; it can also inject a factory by hand.
     */
    public static void injectMViewModelFactory(DashboardFragment dashboardFragment, ViewModelProvider.Factory factory) {
        dashboardFragment.mViewModelFactory = factory;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(DashboardFragment dashboardFragment) {
        injectMViewModelFactory(dashboardFragment, this.mViewModelFactoryProvider.get());
    }
}
