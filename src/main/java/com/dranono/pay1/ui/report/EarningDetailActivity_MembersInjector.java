/*
 * Fills both MerchantService fields of an EarningDetailActivity from one Provider. It sets
 * BaseActivity's service field first through BaseActivity's injector, then the service field
 * declared on this class. Each field gets its own get() call.
 */
package com.dranono.pay1.ui.report;

import com.dranono.pay1.api.MerchantService;
import com.dranono.pay1.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EarningDetailActivity_MembersInjector
    implements MembersInjector<EarningDetailActivity> {
  private final Provider<MerchantService> serviceProvider;

  public EarningDetailActivity_MembersInjector(Provider<MerchantService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<EarningDetailActivity> create(
      Provider<MerchantService> serviceProvider) {
    return new EarningDetailActivity_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(EarningDetailActivity instance) {
    BaseActivity_MembersInjector.injectService(instance, serviceProvider.get());
    // The unqualified call resolves to this class's static injectService, which sets the subclass
    // field rather than BaseActivity's.
    injectService(instance, serviceProvider.get());
  }

  public static void injectService(EarningDetailActivity instance, MerchantService service) {
    instance.service = service;
  }
}
