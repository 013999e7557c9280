/*
 * Dagger members injector for EarningReportActivity: create wraps one MerchantService provider,
 * and injectMembers calls get() on it twice, once per field, so each field receives the result of
 * its own get() call.
 */
package com.dranono.pay1.ui.report;

import com.dranono.pay1.api.MerchantService;
import com.dranono.pay1.ui.base.BaseActivity_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;


/**
 * Injects the service into both the base activity field and this activity's own field.
 */
public final class EarningReportActivity_MembersInjector implements MembersInjector<EarningReportActivity> {
  private final Provider<MerchantService> merchantServiceAndServiceProvider;

  public EarningReportActivity_MembersInjector(Provider<MerchantService> merchantServiceAndServiceProvider) {
    this.merchantServiceAndServiceProvider = merchantServiceAndServiceProvider;
  }

  public static MembersInjector<EarningReportActivity> create(
      Provider<MerchantService> merchantServiceAndServiceProvider) {
    return new EarningReportActivity_MembersInjector(merchantServiceAndServiceProvider);
  }

  @Override
  public void injectMembers(EarningReportActivity instance) {
    BaseActivity_MembersInjector.injectService(instance, merchantServiceAndServiceProvider.get());
    // The two calls write two different fields: one declared in BaseActivity and one in the
    // activity itself. The base field is set first, following the class hierarchy, and dropping
    // either call leaves that field unset.
    injectService(instance, merchantServiceAndServiceProvider.get());
  }

  public static void injectService(EarningReportActivity instance, MerchantService service) {
    instance.service = service;
  }
}
