/*
 * Dagger members injector for TopupHistoryActivity. It holds one MerchantService provider and, in
 * injectMembers, asks it for a value once for each of the two fields that need it.
 */
package com.dranono.pay1.ui.report;

import com.dranono.pay1.api.MerchantService;
import com.dranono.pay1.ui.base.BaseActivity_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;


/**
 * Injects the service into both the base activity field and this activity's own field.
 */
public final class TopupHistoryActivity_MembersInjector implements MembersInjector<TopupHistoryActivity> {
  private final Provider<MerchantService> merchantServiceAndServiceProvider;

  public TopupHistoryActivity_MembersInjector(Provider<MerchantService> merchantServiceAndServiceProvider) {
    this.merchantServiceAndServiceProvider = merchantServiceAndServiceProvider;
  }

  public static MembersInjector<TopupHistoryActivity> create(
      Provider<MerchantService> merchantServiceAndServiceProvider) {
    return new TopupHistoryActivity_MembersInjector(merchantServiceAndServiceProvider);
  }

  @Override
  public void injectMembers(TopupHistoryActivity instance) {
    BaseActivity_MembersInjector.injectService(instance, merchantServiceAndServiceProvider.get());
    // The first call sets the field declared in BaseActivity and this one sets the field declared
    // in TopupHistoryActivity. Both are needed because loadDay uses the activity's own field.
    injectService(instance, merchantServiceAndServiceProvider.get());
  }

  public static void injectService(TopupHistoryActivity instance, MerchantService service) {
    instance.service = service;
  }
}
