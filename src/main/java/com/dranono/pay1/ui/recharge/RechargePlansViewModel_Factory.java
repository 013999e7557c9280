package com.dranono.pay1.ui.recharge;

import com.dranono.pay1.repository.RechargePlansRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RechargePlansViewModel_Factory implements Factory<RechargePlansViewModel> {
    private final Provider<RechargePlansRepository> rechargePlansRepositoryProvider;

    public RechargePlansViewModel_Factory(Provider<RechargePlansRepository> provider) {
        this.rechargePlansRepositoryProvider = provider;
    }

    public static RechargePlansViewModel_Factory create(Provider<RechargePlansRepository> provider) {
        return new RechargePlansViewModel_Factory(provider);
    }

    public static RechargePlansViewModel newRechargePlansViewModel(RechargePlansRepository rechargePlansRepository) {
        return new RechargePlansViewModel(rechargePlansRepository);
    }

    @Override
    public RechargePlansViewModel get() {
        return new RechargePlansViewModel(this.rechargePlansRepositoryProvider.get());
    }
}
