package com.dranono.pay1.ui.recharge;

import com.dranono.pay1.api.MerchantService;
import com.dranono.pay1.ui.base.BaseActivity_MembersInjector;

import unnamed.p55;
import unnamed.tu3;

@SuppressWarnings("KotlinInternalInJava")
public final class CashPaymentActivity_MembersInjector implements tu3<CashPaymentActivity> {
  private final p55<MerchantService> merchantServiceAndServiceProvider;

  public CashPaymentActivity_MembersInjector(
      p55<MerchantService> merchantServiceAndServiceProvider) {
    this.merchantServiceAndServiceProvider = merchantServiceAndServiceProvider;
  }

  public static tu3<CashPaymentActivity> create(
      p55<MerchantService> merchantServiceAndServiceProvider) {
    return new CashPaymentActivity_MembersInjector(merchantServiceAndServiceProvider);
  }

  @Override
  public void injectMembers(CashPaymentActivity instance) {
    // The provider's get() is called once per field, so the two fields receive whatever two calls
    // to get() return.
    BaseActivity_MembersInjector.injectService(instance, merchantServiceAndServiceProvider.get());
    injectMerchantService(instance, merchantServiceAndServiceProvider.get());
  }

  public static void injectMerchantService(CashPaymentActivity instance,
      MerchantService merchantService) {
    instance.merchantService = merchantService;
  }
}
