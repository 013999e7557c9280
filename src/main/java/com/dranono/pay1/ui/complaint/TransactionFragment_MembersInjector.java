/*
 * Sets a TransactionFragment's merchantService field from a Provider, calling the provider's get()
 * once for each injectMembers call.
 */
package com.dranono.pay1.ui.complaint;

import com.dranono.pay1.api.MerchantService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransactionFragment_MembersInjector implements MembersInjector<TransactionFragment> {
  private final Provider<MerchantService> merchantServiceProvider;

  public TransactionFragment_MembersInjector(Provider<MerchantService> merchantServiceProvider) {
    this.merchantServiceProvider = merchantServiceProvider;
  }

  public static MembersInjector<TransactionFragment> create(
      Provider<MerchantService> merchantServiceProvider) {
    return new TransactionFragment_MembersInjector(merchantServiceProvider);
  }

  @Override
  public void injectMembers(TransactionFragment instance) {
    injectMerchantService(instance, merchantServiceProvider.get());
  }

  public static void injectMerchantService(TransactionFragment instance,
      MerchantService merchantService) {
    // Assigning the field directly works because merchantService is package-private and this class
    // is in the same package.
    instance.merchantService = merchantService;
  }
}
