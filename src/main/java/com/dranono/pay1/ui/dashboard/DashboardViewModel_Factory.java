/*
 * Dagger factory that builds a new DashboardViewModel on every get(), taking the BbpsRepository
 * from its provider at that moment.
 */
package com.dranono.pay1.ui.dashboard;

import com.dranono.pay1.repository.BbpsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashboardViewModel_Factory implements Factory<DashboardViewModel> {
    private final Provider<BbpsRepository> bbpsRepositoryProvider;

    public DashboardViewModel_Factory(Provider<BbpsRepository> factory) {
        this.bbpsRepositoryProvider = factory;
    }

    public static DashboardViewModel_Factory create(Provider<BbpsRepository> factory) {
        return new DashboardViewModel_Factory(factory);
    }

    /**
     * Builds the view model from a repository already at hand, skipping the provider.
     */
    public static DashboardViewModel newDashboardViewModel(BbpsRepository bbpsRepository) {
        return new DashboardViewModel(bbpsRepository);
    }

    @Override // unnamed.Factory
    public DashboardViewModel get() {
        return new DashboardViewModel(this.bbpsRepositoryProvider.get());
    }
}
