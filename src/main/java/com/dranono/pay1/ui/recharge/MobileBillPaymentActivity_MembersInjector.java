/*
 * Fills MobileBillPaymentActivity's injected fields from one MerchantService provider.
 * injectMembers first sets the field handled by BaseActivity_MembersInjector.injectService, then
 * the activity's own merchantService field.
 */
package com.dranono.pay1.ui.recharge;

import com.dranono.pay1.api.MerchantService;
import com.dranono.pay1.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("KotlinInternalInJava")
public final class MobileBillPaymentActivity_MembersInjector implements MembersInjector<MobileBillPaymentActivity> {
  private final Provider<MerchantService> merchantServiceAndServiceProvider;

  public MobileBillPaymentActivity_MembersInjector(
      Provider<MerchantService> merchantServiceAndServiceProvider) {
    this.merchantServiceAndServiceProvider = merchantServiceAndServiceProvider;
  }

  public static MembersInjector<MobileBillPaymentActivity> create(
      Provider<MerchantService> merchantServiceAndServiceProvider) {
    return new MobileBillPaymentActivity_MembersInjector(merchantServiceAndServiceProvider);
  }

  @Override
  public void injectMembers(MobileBillPaymentActivity instance) {
    // get is called once per field, so whether both fields hold the same object depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectService(instance, merchantServiceAndServiceProvider.get());
    injectMerchantService(instance, merchantServiceAndServiceProvider.get());
  }

  /**
   * Static so it can be called on its own; it writes the package-private field, which only works
   * because this class shares the activity's package.
   */
  public static void injectMerchantService(MobileBillPaymentActivity instance,
      MerchantService merchantService) {
    instance.merchantService = merchantService;
  }
}
