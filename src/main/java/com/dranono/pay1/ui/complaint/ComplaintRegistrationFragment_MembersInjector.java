/*
 * Sets the fragment's `service` field from a Provider of MerchantService. create builds the
 * injector, and each injectMembers call asks the provider for an instance and assigns it through
 * injectService.
 */
package com.dranono.pay1.ui.complaint;

import com.dranono.pay1.api.MerchantService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ComplaintRegistrationFragment_MembersInjector implements MembersInjector<ComplaintRegistrationFragment> {
  private final Provider<MerchantService> serviceProvider;

  public ComplaintRegistrationFragment_MembersInjector(Provider<MerchantService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<ComplaintRegistrationFragment> create(
      Provider<MerchantService> serviceProvider) {
    return new ComplaintRegistrationFragment_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(ComplaintRegistrationFragment instance) {
    injectService(instance, serviceProvider.get());
  }

  /**
   * Assigns the fragment's package-visible field directly, which is why `service` there is not
   * private.
   */
  public static void injectService(ComplaintRegistrationFragment instance,
      MerchantService service) {
    instance.service = service;
  }
}
