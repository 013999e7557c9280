package com.dranono.pay1.ui.settings;

import com.dranono.pay1.api.MerchantService;
import com.dranono.pay1.ui.base.BaseActivity_MembersInjector;

import unnamed.Factory;
import unnamed.MembersInjector;

/**
 * Sets the inherited service and this class's own merchantService.
 */
public final class OTPVerificationNumberChange_MembersInjector implements MembersInjector<OTPVerificationNumberChange> {
  private final Factory<MerchantService> merchantServiceAndServiceProvider;

  public OTPVerificationNumberChange_MembersInjector(
      Factory<MerchantService> merchantServiceAndServiceProvider) {
    this.merchantServiceAndServiceProvider = merchantServiceAndServiceProvider;
  }

  public static MembersInjector<OTPVerificationNumberChange> create(
      Factory<MerchantService> merchantServiceAndServiceProvider) {
    return new OTPVerificationNumberChange_MembersInjector(merchantServiceAndServiceProvider);
  }

  @Override
  public void injectMembers(OTPVerificationNumberChange instance) {
    // Calls get() twice, so the base and subclass fields hold the same instance only if the
    // factory returns a shared one.
    BaseActivity_MembersInjector.injectService(instance, merchantServiceAndServiceProvider.get());
    injectMerchantService(instance, merchantServiceAndServiceProvider.get());
  }

  public static void injectMerchantService(OTPVerificationNumberChange instance,
      MerchantService merchantService) {
    instance.merchantService = merchantService;
  }
}
