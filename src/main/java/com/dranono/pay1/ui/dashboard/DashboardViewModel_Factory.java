package com.dranono.pay1.ui.dashboard;

import com.dranono.pay1.repository.BbpsRepository;

import unnamed.Factory;
import unnamed.ValueSource2;

public final class DashboardViewModel_Factory implements ValueSource2<DashboardViewModel> {
    private final Factory<BbpsRepository> bbpsRepositoryProvider;

    public DashboardViewModel_Factory(Factory<BbpsRepository> factory) {
        this.bbpsRepositoryProvider = factory;
    }

    public static DashboardViewModel_Factory create(Factory<BbpsRepository> factory) {
        return new DashboardViewModel_Factory(factory);
    }

    public static DashboardViewModel newDashboardViewModel(BbpsRepository bbpsRepository) {
        return new DashboardViewModel(bbpsRepository);
    }

    @Override // unnamed.Factory
    public DashboardViewModel get() {
        return new DashboardViewModel(this.bbpsRepositoryProvider.get());
    }
}
