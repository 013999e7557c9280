package com.dranono.pay1.ui.recharge;

import com.dranono.pay1.api.MerchantService;
import com.dranono.pay1.ui.base.BaseActivity_MembersInjector;

import unnamed.p55;
import unnamed.tu3;

@SuppressWarnings("KotlinInternalInJava")
public final class DTHRechargeActivity_MembersInjector implements tu3<DTHRechargeActivity> {
  private final p55<MerchantService> merchantServiceAndServiceProvider;

  public DTHRechargeActivity_MembersInjector(
      p55<MerchantService> merchantServiceAndServiceProvider) {
    this.merchantServiceAndServiceProvider = merchantServiceAndServiceProvider;
  }

  public static tu3<DTHRechargeActivity> create(
      p55<MerchantService> merchantServiceAndServiceProvider) {
    return new DTHRechargeActivity_MembersInjector(merchantServiceAndServiceProvider);
  }

  @Override
  public void injectMembers(DTHRechargeActivity instance) {
    // get() is called separately for each of the two fields, so each field receives the result of
    // its own call.
    BaseActivity_MembersInjector.injectService(instance, merchantServiceAndServiceProvider.get());
    injectMerchantService(instance, merchantServiceAndServiceProvider.get());
  }

  public static void injectMerchantService(DTHRechargeActivity instance,
      MerchantService merchantService) {
    instance.merchantService = merchantService;
  }
}
