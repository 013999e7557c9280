package com.dranono.pay1.ui.base;

import com.dranono.pay1.api.MerchantService;
import dagger.MembersInjector;
import javax.inject.Provider;


/**
 * Sets the service field that every injected activity inherits from BaseActivity. The subclass
 * injectors call injectService before they fill their own fields.
 */
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<MerchantService> serviceProvider;

  public BaseActivity_MembersInjector(Provider<MerchantService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<BaseActivity> create(Provider<MerchantService> serviceProvider) {
    return new BaseActivity_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    injectService(instance, serviceProvider.get());
  }

  public static void injectService(BaseActivity instance, MerchantService service) {
    instance.service = service;
  }
}
