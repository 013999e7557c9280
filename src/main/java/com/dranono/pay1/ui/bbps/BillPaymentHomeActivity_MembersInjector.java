/*
 * Dagger members injector that fills BillPaymentHomeActivity's injected fields from one
 * MerchantService provider. injectMembers asks that provider twice: once for BaseActivity's
 * service field, through BaseActivity's injector, and once for this class's merchantService field.
 * Whether both fields get the same instance depends on how the provider is scoped.
 */
package com.dranono.pay1.ui.bbps;

import com.dranono.pay1.api.MerchantService;
import com.dranono.pay1.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BillPaymentHomeActivity_MembersInjector implements MembersInjector<BillPaymentHomeActivity> {
  private final Provider<MerchantService> merchantServiceAndServiceProvider;

  public BillPaymentHomeActivity_MembersInjector(
      Provider<MerchantService> merchantServiceAndServiceProvider ) {
    this.merchantServiceAndServiceProvider = merchantServiceAndServiceProvider;
  }

  public static MembersInjector<BillPaymentHomeActivity> create(
      Provider<MerchantService> merchantServiceAndServiceProvider) {
    return new BillPaymentHomeActivity_MembersInjector(merchantServiceAndServiceProvider );
  }

  @Override
  public void injectMembers(BillPaymentHomeActivity instance) {

    BaseActivity_MembersInjector.injectService(instance, merchantServiceAndServiceProvider.get());
    injectMerchantService(instance, merchantServiceAndServiceProvider.get());
    }

  /**
   * Static so the field can be written without an injector instance; it needs merchantService to
   * be visible from this package.
   */
  public static void injectMerchantService(BillPaymentHomeActivity instance,
      MerchantService merchantService) {
    instance.merchantService = merchantService;
  }
}
