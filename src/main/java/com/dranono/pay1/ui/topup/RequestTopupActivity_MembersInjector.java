/*
 * Dagger members injector that supplies a MerchantService to a RequestTopupActivity. injectMembers
 * first sets the field handled by BaseActivity_MembersInjector.injectService, then the activity's
 * own merchantService field. It calls provider.get() once per field, so the two fields share an
 * instance only if the provider returns the same one.
 */
package com.dranono.pay1.ui.topup;

import com.dranono.pay1.api.MerchantService;
import com.dranono.pay1.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RequestTopupActivity_MembersInjector implements MembersInjector<RequestTopupActivity> {
  private final Provider<MerchantService> merchantServiceAndServiceProvider;

  public RequestTopupActivity_MembersInjector(
      Provider<MerchantService> merchantServiceAndServiceProvider) {
    this.merchantServiceAndServiceProvider = merchantServiceAndServiceProvider;
  }

  public static MembersInjector<RequestTopupActivity> create(
      Provider<MerchantService> merchantServiceAndServiceProvider) {
    return new RequestTopupActivity_MembersInjector(merchantServiceAndServiceProvider);
  }

  @Override
  public void injectMembers(RequestTopupActivity instance) {
    BaseActivity_MembersInjector.injectService(instance, merchantServiceAndServiceProvider.get());
    injectMerchantService(instance, merchantServiceAndServiceProvider.get());
  }

  public static void injectMerchantService(RequestTopupActivity instance,
      MerchantService merchantService) {
    instance.merchantService = merchantService;
  }
}
