/*
 * Sets the merchantService field of a DiscountFragment from a Provider. injectMembers calls get()
 * once and passes the result to the static setter, and that setter can also be called on its own
 * with a ready-made service.
 */
package com.dranono.pay1.ui.report;

import com.dranono.pay1.api.MerchantService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiscountFragment_MembersInjector implements MembersInjector<DiscountFragment> {
  private final Provider<MerchantService> merchantServiceProvider;

  public DiscountFragment_MembersInjector(Provider<MerchantService> merchantServiceProvider) {
    this.merchantServiceProvider = merchantServiceProvider;
  }

  public static MembersInjector<DiscountFragment> create(
      Provider<MerchantService> merchantServiceProvider) {
    return new DiscountFragment_MembersInjector(merchantServiceProvider);
  }

  @Override
  public void injectMembers(DiscountFragment instance) {
    injectMerchantService(instance, merchantServiceProvider.get());
  }

  public static void injectMerchantService(
      DiscountFragment instance, MerchantService merchantService) {
    // Writes the package-private field directly, so this class has to stay in the same package as
    // DiscountFragment.
    instance.merchantService = merchantService;
  }
}
