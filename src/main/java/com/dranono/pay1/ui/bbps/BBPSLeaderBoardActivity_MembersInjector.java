package com.dranono.pay1.ui.bbps;

import com.dranono.pay1.api.MerchantService;
import com.dranono.pay1.ui.base.BaseActivity_MembersInjector;

import unnamed.Factory;
import unnamed.MembersInjector;

/**
 * Fills the activity's injected fields; the same provider supplies both the base class service and
 * merchantService.
 */
public final class BBPSLeaderBoardActivity_MembersInjector implements MembersInjector<BBPSLeaderBoardActivity> {
  private final Factory<MerchantService> merchantServiceAndServiceProvider;

  public BBPSLeaderBoardActivity_MembersInjector(
      Factory<MerchantService> merchantServiceAndServiceProvider) {
    this.merchantServiceAndServiceProvider = merchantServiceAndServiceProvider;
  }

  public static MembersInjector<BBPSLeaderBoardActivity> create(
      Factory<MerchantService> merchantServiceAndServiceProvider) {
    return new BBPSLeaderBoardActivity_MembersInjector(merchantServiceAndServiceProvider);
  }

  @Override
  public void injectMembers(BBPSLeaderBoardActivity instance) {
    // The base class field is injected first, then this class's own field; each takes a separate
    // get() from the factory.
    BaseActivity_MembersInjector.injectService(instance, merchantServiceAndServiceProvider.get());
    injectMerchantService(instance, merchantServiceAndServiceProvider.get());
  }

  public static void injectMerchantService(BBPSLeaderBoardActivity instance,
      MerchantService merchantService) {
    instance.merchantService = merchantService;
  }
}
