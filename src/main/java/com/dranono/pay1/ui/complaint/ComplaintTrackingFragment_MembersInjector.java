/*
 * Dagger members injector that, for each fragment passed to injectMembers, takes a MerchantService
 * from the provider and assigns it to the fragment's package-visible service field.
 */
package com.dranono.pay1.ui.complaint;

import com.dranono.pay1.api.MerchantService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ComplaintTrackingFragment_MembersInjector implements MembersInjector<ComplaintTrackingFragment> {
  private final Provider<MerchantService> serviceProvider;

  public ComplaintTrackingFragment_MembersInjector(Provider<MerchantService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<ComplaintTrackingFragment> create(Provider<MerchantService> serviceProvider) {
    return new ComplaintTrackingFragment_MembersInjector(serviceProvider);
  }

  /**
   * Static, so code holding a MerchantService can set the field directly without a provider.
   */
  public static void injectService(ComplaintTrackingFragment instance, MerchantService service) {
    instance.service = service;
  }

  @Override
  public void injectMembers(ComplaintTrackingFragment instance) {
    injectService(instance, serviceProvider.get());
  }
}
