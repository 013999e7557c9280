/*
 * Fills the injected fields of ProceedCashPaymentActivity from one MerchantService provider.
 * injectMembers first sets the BaseActivity service field, then this activity's merchantService
 * field. The provider's get is called once per field, so whether both fields hold the same
 * instance depends on the provider's scope.
 */
package com.dranono.pay1.ui.recharge;

import com.dranono.pay1.api.MerchantService;
import com.dranono.pay1.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProceedCashPaymentActivity_MembersInjector implements MembersInjector<ProceedCashPaymentActivity> {
  private final Provider<MerchantService> merchantServiceAndServiceProvider;

  public ProceedCashPaymentActivity_MembersInjector(
      Provider<MerchantService> merchantServiceAndServiceProvider) {
    this.merchantServiceAndServiceProvider = merchantServiceAndServiceProvider;
  }

  public static MembersInjector<ProceedCashPaymentActivity> create(
      Provider<MerchantService> merchantServiceAndServiceProvider) {
    return new ProceedCashPaymentActivity_MembersInjector(merchantServiceAndServiceProvider);
  }

  @Override
  public void injectMembers(ProceedCashPaymentActivity instance) {
    BaseActivity_MembersInjector.injectService(instance, merchantServiceAndServiceProvider.get());
    ProceedCashPaymentActivity_MembersInjector.injectMerchantService(instance, merchantServiceAndServiceProvider.get());
  }

  public static void injectMerchantService(ProceedCashPaymentActivity instance,
      MerchantService merchantService) {
    // Writes the field directly, so merchantService must stay visible within the package.
    instance.merchantService = merchantService;
  }
}
