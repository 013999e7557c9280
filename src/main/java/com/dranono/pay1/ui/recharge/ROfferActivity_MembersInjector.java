/*
 * Fills the injected fields of ROfferActivity from one MerchantService provider. It first sets the
 * BaseActivity service field, then merchantService. The provider's get is called once per field,
 * so whether both fields share one instance depends on the provider's scope.
 */
package com.dranono.pay1.ui.recharge;

import com.dranono.pay1.api.MerchantService;
import com.dranono.pay1.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ROfferActivity_MembersInjector implements MembersInjector<ROfferActivity> {
  private final Provider<MerchantService> merchantServiceAndServiceProvider;

  public ROfferActivity_MembersInjector(Provider<MerchantService> merchantServiceAndServiceProvider) {
    this.merchantServiceAndServiceProvider = merchantServiceAndServiceProvider;
  }

  public static MembersInjector<ROfferActivity> create(Provider<MerchantService> merchantServiceAndServiceProvider) {
    return new ROfferActivity_MembersInjector(merchantServiceAndServiceProvider);
  }

  @Override
  public void injectMembers(ROfferActivity instance) {
    BaseActivity_MembersInjector.injectService(instance, merchantServiceAndServiceProvider.get());
    ROfferActivity_MembersInjector.injectMerchantService(instance, merchantServiceAndServiceProvider.get());
  }

  public static void injectMerchantService(ROfferActivity instance,
      MerchantService merchantService) {
    // Writes the field directly, so merchantService must stay visible within the package.
    instance.merchantService = merchantService;
  }
}
