package com.dranono.pay1.ui.complaint;

import com.dranono.pay1.api.MerchantService;

import unnamed.p55;
import unnamed.tu3;

/**
 * Sets the injected service field on a ComplaintRegistrationFragment. The field is package-private
 * so this class can assign it directly.
 */
public final class ComplaintRegistrationFragment_MembersInjector implements tu3<ComplaintRegistrationFragment> {
  private final p55<MerchantService> serviceProvider;

  public ComplaintRegistrationFragment_MembersInjector(p55<MerchantService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static tu3<ComplaintRegistrationFragment> create(
      p55<MerchantService> serviceProvider) {
    return new ComplaintRegistrationFragment_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(ComplaintRegistrationFragment instance) {
    // A new value is taken from the provider on each injection, not cached in this injector.
    injectService(instance, serviceProvider.get());
  }

  public static void injectService(ComplaintRegistrationFragment instance,
      MerchantService service) {
    instance.service = service;
  }
}
