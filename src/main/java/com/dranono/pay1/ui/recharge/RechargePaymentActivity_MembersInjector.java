package com.dranono.pay1.ui.recharge;

import com.dranono.pay1.api.MerchantService;
import com.dranono.pay1.ui.base.BaseActivity_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;


/**
 * Fills the base class service and this activity's merchantService from one provider.
 */
public final class RechargePaymentActivity_MembersInjector implements MembersInjector<RechargePaymentActivity> {
  private final Provider<MerchantService> merchantServiceAndServiceProvider;

  public RechargePaymentActivity_MembersInjector(Provider<MerchantService> merchantServiceAndServiceProvider) {
    this.merchantServiceAndServiceProvider = merchantServiceAndServiceProvider;
  }

  public static MembersInjector<RechargePaymentActivity> create(
      Provider<MerchantService> merchantServiceAndServiceProvider) {
    return new RechargePaymentActivity_MembersInjector(merchantServiceAndServiceProvider);
  }

  @Override
  public void injectMembers(RechargePaymentActivity instance) {
    BaseActivity_MembersInjector.injectService(instance, merchantServiceAndServiceProvider.get());
    injectMerchantService(instance, merchantServiceAndServiceProvider.get());
  }

  public static void injectMerchantService(RechargePaymentActivity instance, MerchantService merchantService) {
    instance.merchantService = merchantService;
  }
}
