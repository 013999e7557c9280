/*
 * Dagger's member injector for SelectPlansActivity: injectMembers asks each provider for a fresh
 * value on every call and writes it straight into the activity's fields. The base class's service
 * field is set first, through BaseActivity_MembersInjector, and then this class's own ViewModel
 * factory. create is the static entry point that the generated component uses to build the
 * injector.
 */
package com.dranono.pay1.ui.recharge;

import androidx.lifecycle.ViewModelProvider;

import com.dranono.pay1.api.MerchantService;
import com.dranono.pay1.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects the base activity's service, then this activity's ViewModel factory.
 */
public final class SelectPlansActivity_MembersInjector implements MembersInjector<SelectPlansActivity> {
    private final Provider<MerchantService> serviceProvider;

    private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

    public SelectPlansActivity_MembersInjector(Provider<MerchantService> serviceProvider,
            Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
        this.serviceProvider = serviceProvider;
        this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    }

    public static MembersInjector<SelectPlansActivity> create(Provider<MerchantService> serviceProvider,
            Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
        return new SelectPlansActivity_MembersInjector(serviceProvider, mViewModelFactoryProvider);
    }

    /**
     * Writes the field directly, so mViewModelFactory must not be private.
     */
    public static void injectMViewModelFactory(SelectPlansActivity instance, ViewModelProvider.Factory factory) {
        instance.mViewModelFactory = factory;
    }

    @Override
    public void injectMembers(SelectPlansActivity instance) {
        // Base-class members go in first, matching the order in which superclass fields are
        // normally injected.
        BaseActivity_MembersInjector.injectService(instance, serviceProvider.get());
        injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    }
}
