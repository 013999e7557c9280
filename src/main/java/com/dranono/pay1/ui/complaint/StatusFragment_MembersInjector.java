/*
 * Fills the service field of StatusFragment. create and the constructor keep the provider; each
 * injectMembers call asks the provider for a MerchantService and hands it to injectService, which
 * writes the package-private field directly.
 */
package com.dranono.pay1.ui.complaint;

import com.dranono.pay1.api.MerchantService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StatusFragment_MembersInjector implements MembersInjector<StatusFragment> {
    private final Provider<MerchantService> serviceProvider;

    public StatusFragment_MembersInjector(Provider<MerchantService> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    public static MembersInjector<StatusFragment> create(Provider<MerchantService> serviceProvider) {
        return new StatusFragment_MembersInjector(serviceProvider);
    }

    public static void injectService(StatusFragment instance, MerchantService service) {
        instance.service = service;
    }

    @Override
    public void injectMembers(StatusFragment instance) {
        injectService(instance, serviceProvider.get());
    }
}
