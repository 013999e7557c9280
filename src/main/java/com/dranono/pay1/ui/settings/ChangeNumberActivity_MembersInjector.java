/*
 * Dagger members injector that fills ChangeNumberActivity's injected fields from one
 * MerchantService provider. injectMembers first sets the service field inherited from BaseActivity
 * through BaseActivity_MembersInjector, then sets merchantService; each assignment calls get() on
 * the provider separately, so whether both fields hold the same instance depends on the binding's
 * scope.
 */
package com.dranono.pay1.ui.settings;

import com.dranono.pay1.api.MerchantService;
import com.dranono.pay1.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeNumberActivity_MembersInjector implements MembersInjector<ChangeNumberActivity> {
  private final Provider<MerchantService> merchantServiceAndServiceProvider;

  public ChangeNumberActivity_MembersInjector(Provider<MerchantService> merchantServiceAndServiceProvider) {
    this.merchantServiceAndServiceProvider = merchantServiceAndServiceProvider;
  }

  public static MembersInjector<ChangeNumberActivity> create(
      Provider<MerchantService> merchantServiceAndServiceProvider) {
    return new ChangeNumberActivity_MembersInjector(merchantServiceAndServiceProvider);
  }

  @Override
  public void injectMembers(ChangeNumberActivity instance) {
    BaseActivity_MembersInjector.injectService(instance, merchantServiceAndServiceProvider.get());
    injectMerchantService(instance, merchantServiceAndServiceProvider.get());
  }

  public static void injectMerchantService(ChangeNumberActivity instance,
      MerchantService merchantService) {
    instance.merchantService = merchantService;
  }
}
