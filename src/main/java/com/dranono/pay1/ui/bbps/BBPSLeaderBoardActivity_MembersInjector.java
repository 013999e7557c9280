/*
 * Dagger members injector that fills the activity's MerchantService dependencies from one
 * provider. injectMembers first hands a service to the base class's injector, then assigns this
 * class's own merchantService field. Because get() is called once for each, whether both receive
 * the same instance depends on the provider's scope. create is the static factory that builds the
 * injector.
 */
package com.dranono.pay1.ui.bbps;

import com.dranono.pay1.api.MerchantService;
import com.dranono.pay1.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BBPSLeaderBoardActivity_MembersInjector implements MembersInjector<BBPSLeaderBoardActivity> {
  private final Provider<MerchantService> merchantServiceAndServiceProvider;

  public BBPSLeaderBoardActivity_MembersInjector(
      Provider<MerchantService> merchantServiceAndServiceProvider) {
    this.merchantServiceAndServiceProvider = merchantServiceAndServiceProvider;
  }

  public static MembersInjector<BBPSLeaderBoardActivity> create(
      Provider<MerchantService> merchantServiceAndServiceProvider) {
    return new BBPSLeaderBoardActivity_MembersInjector(merchantServiceAndServiceProvider);
  }

  @Override
  public void injectMembers(BBPSLeaderBoardActivity instance) {
    BaseActivity_MembersInjector.injectService(instance, merchantServiceAndServiceProvider.get());
    injectMerchantService(instance, merchantServiceAndServiceProvider.get());
  }

  public static void injectMerchantService(BBPSLeaderBoardActivity instance,
      MerchantService merchantService) {
    instance.merchantService = merchantService;
  }
}
