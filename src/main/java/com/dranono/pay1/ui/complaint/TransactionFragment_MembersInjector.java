package com.dranono.pay1.ui.complaint;

import com.dranono.pay1.api.MerchantService;

import unnamed.Factory;
import unnamed.MembersInjector;

/**
 * Assigns the injected MerchantService field of TransactionFragment.
 */
public final class TransactionFragment_MembersInjector implements MembersInjector<TransactionFragment> {
  private final Factory<MerchantService> merchantServiceProvider;

  public TransactionFragment_MembersInjector(Factory<MerchantService> merchantServiceProvider) {
    this.merchantServiceProvider = merchantServiceProvider;
  }

  public static MembersInjector<TransactionFragment> create(
      Factory<MerchantService> merchantServiceProvider) {
    return new TransactionFragment_MembersInjector(merchantServiceProvider);
  }

  @Override
  public void injectMembers(TransactionFragment instance) {
    // A new instance is fetched from the factory each time members are injected.
    injectMerchantService(instance, merchantServiceProvider.get());
  }

  public static void injectMerchantService(TransactionFragment instance,
      MerchantService merchantService) {
    // Writes the field directly, so merchantService must stay non-private and in this package.
    instance.merchantService = merchantService;
  }
}
