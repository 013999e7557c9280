/*
 * Injects BbpsComplaintActivity from two providers: the MerchantService for the field inherited
 * from BaseActivity, and the DispatchingAndroidInjector that the activity returns from
 * androidInjector for its fragments. injectMembers sets the inherited field first, then the
 * fragment injector.
 */
package com.dranono.pay1.ui.complaint;

import androidx.fragment.app.Fragment;

import com.dranono.pay1.api.MerchantService;
import com.dranono.pay1.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;

/**
 * Injects the base activity's service and the fragment injector through which the fragments this
 * activity hosts are injected.
 */
public final class BbpsComplaintActivity_MembersInjector implements MembersInjector<BbpsComplaintActivity> {
  private final Provider<MerchantService> serviceProvider;

  /**
   * Must be set before any hosted fragment asks the activity for its injector, since
   * androidInjector returns this field as it is.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  public BbpsComplaintActivity_MembersInjector(
      Provider<MerchantService> serviceProvider,
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider) {
    this.serviceProvider = serviceProvider;
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<BbpsComplaintActivity> create(
      Provider<MerchantService> serviceProvider,
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider) {
    return new BbpsComplaintActivity_MembersInjector(serviceProvider, dispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(BbpsComplaintActivity instance) {
    // Reuses the base injector's static setter, so the inherited field is set the same way as for
    // any other BaseActivity.
    BaseActivity_MembersInjector.injectService(instance, serviceProvider.get());
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
  }

  public static void injectDispatchingAndroidInjector(BbpsComplaintActivity instance,
      DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }
}
