/*
 * Dagger members injector for SplashActivity: injectMembers takes a factory from the provider and
 * writes it into mViewModelFactory, and the static helper makes the same write for a factory it is
 * given.
 */
package com.dranono.pay1.ui.intro;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets only the ViewModel factory; SplashActivity receives no MerchantService.
 */
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
    private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

    public SplashActivity_MembersInjector(Provider<ViewModelProvider.Factory> factory) {
        this.mViewModelFactoryProvider = factory;
    }

    public static MembersInjector<SplashActivity> create(Provider<ViewModelProvider.Factory> factory) {
        return new SplashActivity_MembersInjector(factory);
    }

    public static void injectMViewModelFactory(SplashActivity splashActivity, ViewModelProvider.Factory factory) {
        splashActivity.mViewModelFactory = factory;
    }

    @Override
    public void injectMembers(SplashActivity splashActivity) {
        // Calls get on each injection, so whether instances are shared depends on the provider.
        injectMViewModelFactory(splashActivity, this.mViewModelFactoryProvider.get());
    }
}
