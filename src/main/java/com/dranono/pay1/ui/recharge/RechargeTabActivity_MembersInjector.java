package com.dranono.pay1.ui.recharge;

import androidx.fragment.app.Fragment;

import com.dranono.pay1.api.MerchantService;
import com.dranono.pay1.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;

/**
 * Injects the base activity's service, the fragment injector through which the fragments this
 * activity hosts are injected, and this activity's own merchantService.
 */
public final class RechargeTabActivity_MembersInjector implements MembersInjector<RechargeTabActivity> {
  private final Provider<MerchantService> merchantServiceAndServiceProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  public RechargeTabActivity_MembersInjector(
      Provider<MerchantService> merchantServiceAndServiceProvider,
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider) {
    this.merchantServiceAndServiceProvider = merchantServiceAndServiceProvider;
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<RechargeTabActivity> create(
      Provider<MerchantService> merchantServiceAndServiceProvider,
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider) {
    return new RechargeTabActivity_MembersInjector(merchantServiceAndServiceProvider, dispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(RechargeTabActivity instance) {
    BaseActivity_MembersInjector.injectService(instance, merchantServiceAndServiceProvider.get());
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectMerchantService(instance, merchantServiceAndServiceProvider.get());
  }

  public static void injectDispatchingAndroidInjector(RechargeTabActivity instance,
      DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  public static void injectMerchantService(RechargeTabActivity instance, MerchantService merchantService) {
    instance.merchantService = merchantService;
  }
}
