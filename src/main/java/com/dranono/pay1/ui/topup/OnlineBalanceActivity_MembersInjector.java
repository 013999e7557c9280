/*
 * Fills the injected fields of an OnlineBalanceActivity from a single MerchantService provider.
 * injectMembers first sets the field inherited from BaseActivity through
 * BaseActivity_MembersInjector, then the activity's own merchantService. The static create factory
 * and injectMerchantService setter let callers build the injector or set the field directly.
 */
package com.dranono.pay1.ui.topup;

import com.dranono.pay1.api.MerchantService;
import com.dranono.pay1.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class OnlineBalanceActivity_MembersInjector implements MembersInjector<OnlineBalanceActivity> {
  private final Provider<MerchantService> merchantServiceAndServiceProvider;

  public OnlineBalanceActivity_MembersInjector(Provider<MerchantService> merchantServiceAndServiceProvider) {
    this.merchantServiceAndServiceProvider = merchantServiceAndServiceProvider;
  }

  public static MembersInjector<OnlineBalanceActivity> create(
      Provider<MerchantService> merchantServiceAndServiceProvider) {
    return new OnlineBalanceActivity_MembersInjector(merchantServiceAndServiceProvider);
  }

  @Override
  public void injectMembers(OnlineBalanceActivity instance) {
    // get() is called once for each field, so whether both fields hold the same instance depends
    // on how the provider is scoped.
    BaseActivity_MembersInjector.injectService(instance, merchantServiceAndServiceProvider.get());
    injectMerchantService(instance, merchantServiceAndServiceProvider.get());
  }

  public static void injectMerchantService(OnlineBalanceActivity instance, MerchantService merchantService) {
    // The field is package-private, so this class in the same package can assign it directly.
    instance.merchantService = merchantService;
  }
}
