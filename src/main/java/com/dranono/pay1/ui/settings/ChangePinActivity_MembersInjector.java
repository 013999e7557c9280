/*
 * Dagger members injector that fills ChangePinActivity's injected fields from one MerchantService
 * provider. injectMembers first sets the service field inherited from BaseActivity through
 * BaseActivity_MembersInjector, then merchantService; each assignment calls get() separately, so
 * whether both hold the same instance depends on the binding's scope.
 */
package com.dranono.pay1.ui.settings;

import com.dranono.pay1.api.MerchantService;
import com.dranono.pay1.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePinActivity_MembersInjector implements MembersInjector<ChangePinActivity> {
  private final Provider<MerchantService> merchantServiceAndServiceProvider;

  public ChangePinActivity_MembersInjector(Provider<MerchantService> merchantServiceAndServiceProvider) {
    this.merchantServiceAndServiceProvider = merchantServiceAndServiceProvider;
  }

  public static MembersInjector<ChangePinActivity> create(Provider<MerchantService> merchantServiceAndServiceProvider) {
    return new ChangePinActivity_MembersInjector(merchantServiceAndServiceProvider);
  }

  @Override
  public void injectMembers(ChangePinActivity instance) {
    BaseActivity_MembersInjector.injectService(instance, merchantServiceAndServiceProvider.get());
    injectMerchantService(instance, merchantServiceAndServiceProvider.get());
  }

  public static void injectMerchantService(ChangePinActivity instance,
      MerchantService merchantService) {
    instance.merchantService = merchantService;
  }
}
