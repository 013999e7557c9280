/*
 * Dagger members injector for the number-change OTP screen. injectMembers fills the service field
 * declared in BaseActivity and the screen's own merchantService. It calls the same provider once
 * for each field, so an unscoped provider can hand the two fields different instances.
 */
package com.dranono.pay1.ui.settings;

import com.dranono.pay1.api.MerchantService;
import com.dranono.pay1.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OTPVerificationNumberChange_MembersInjector implements MembersInjector<OTPVerificationNumberChange> {
  private final Provider<MerchantService> merchantServiceAndServiceProvider;

  public OTPVerificationNumberChange_MembersInjector(
      Provider<MerchantService> merchantServiceAndServiceProvider) {
    this.merchantServiceAndServiceProvider = merchantServiceAndServiceProvider;
  }

  public static MembersInjector<OTPVerificationNumberChange> create(
      Provider<MerchantService> merchantServiceAndServiceProvider) {
    return new OTPVerificationNumberChange_MembersInjector(merchantServiceAndServiceProvider);
  }

  @Override
  public void injectMembers(OTPVerificationNumberChange instance) {
    // The base class field is filled first, then the subclass field.
    BaseActivity_MembersInjector.injectService(instance, merchantServiceAndServiceProvider.get());
    injectMerchantService(instance, merchantServiceAndServiceProvider.get());
  }

  public static void injectMerchantService(OTPVerificationNumberChange instance,
      MerchantService merchantService) {
    instance.merchantService = merchantService;
  }
}
