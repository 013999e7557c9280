/*
 * Fills the injected fields of a DiscountStructureActivity from two Providers. The MerchantService
 * provider feeds both the service field that BaseActivity's injector sets and this class's
 * merchantService field. The second provider supplies the fragment dispatcher. injectMembers calls
 * get() once for each field, so the two service fields share an object only if the provider hands
 * back the same one.
 */
package com.dranono.pay1.ui.report;

import com.dranono.pay1.api.MerchantService;
import com.dranono.pay1.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import androidx.fragment.app.Fragment;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DiscountStructureActivity_MembersInjector
    implements MembersInjector<DiscountStructureActivity> {
  /**
   * One provider serves two fields: the BaseActivity field set through
   * BaseActivity_MembersInjector and the merchantService field declared on this activity.
   */
  private final Provider<MerchantService> merchantServiceAndServiceProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  public DiscountStructureActivity_MembersInjector(
      Provider<MerchantService> merchantServiceAndServiceProvider,
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider) {
    this.merchantServiceAndServiceProvider = merchantServiceAndServiceProvider;
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<DiscountStructureActivity> create(
      Provider<MerchantService> merchantServiceAndServiceProvider,
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider) {
    return new DiscountStructureActivity_MembersInjector(
        merchantServiceAndServiceProvider, dispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(DiscountStructureActivity instance) {
    // The superclass field is filled first, through BaseActivity's own static injector, before the
    // fields declared on the subclass.
    BaseActivity_MembersInjector.injectService(
        instance, merchantServiceAndServiceProvider.get());
    // The fragment injector must be set before onCreate, because fragments ask for it through
    // androidInjector while they attach.
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    // A separate get() call from the one above; whether both fields end up with the same object
    // depends on the provider's scope.
    injectMerchantService(instance, merchantServiceAndServiceProvider.get());
  }

  public static void injectDispatchingAndroidInjector(
      DiscountStructureActivity instance,
      DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  public static void injectMerchantService(
      DiscountStructureActivity instance, MerchantService merchantService) {
    instance.merchantService = merchantService;
  }
}
