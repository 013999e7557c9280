/*
 * Injects BBPSOnBoardingActivity from a single MerchantService provider, which supplies both the
 * service field inherited from BaseActivity and the activity's own merchantService. injectMembers
 * sets the inherited field first, then the subclass field.
 */
package com.dranono.pay1.ui.bbps;

import com.dranono.pay1.api.MerchantService;
import com.dranono.pay1.ui.base.BaseActivity_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;


/**
 * Fills the base class service and this activity's merchantService from one provider.
 */
public final class BBPSOnBoardingActivity_MembersInjector implements MembersInjector<BBPSOnBoardingActivity> {
  private final Provider<MerchantService> merchantServiceAndServiceProvider;

  public BBPSOnBoardingActivity_MembersInjector(Provider<MerchantService> merchantServiceAndServiceProvider) {
    this.merchantServiceAndServiceProvider = merchantServiceAndServiceProvider;
  }

  public static MembersInjector<BBPSOnBoardingActivity> create(
      Provider<MerchantService> merchantServiceAndServiceProvider) {
    return new BBPSOnBoardingActivity_MembersInjector(merchantServiceAndServiceProvider);
  }

  @Override
  public void injectMembers(BBPSOnBoardingActivity instance) {
    // Each field gets its own get() call, so whether the two fields hold the same instance depends
    // on how the provider is scoped.
    BaseActivity_MembersInjector.injectService(instance, merchantServiceAndServiceProvider.get());
    injectMerchantService(instance, merchantServiceAndServiceProvider.get());
  }

  public static void injectMerchantService(BBPSOnBoardingActivity instance, MerchantService merchantService) {
    instance.merchantService = merchantService;
  }
}
