/*
 * Dagger members injector for TransactionHistoryActivity. It keeps two providers, one for the
 * MerchantService field inherited from BaseActivity and one for the fragment injector. create and
 * the constructor only store them; nothing is fetched until injectMembers runs, which calls each
 * provider once.
 */
package com.dranono.pay1.ui.report;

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
public final class TransactionHistoryActivity_MembersInjector implements MembersInjector<TransactionHistoryActivity> {
  private final Provider<MerchantService> serviceProvider;

  /**
   * Supplies the injector that androidInjector() returns to the fragments.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  public TransactionHistoryActivity_MembersInjector(
      Provider<MerchantService> serviceProvider,
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider) {
    this.serviceProvider = serviceProvider;
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<TransactionHistoryActivity> create(
      Provider<MerchantService> serviceProvider,
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider) {
    return new TransactionHistoryActivity_MembersInjector(serviceProvider, dispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(TransactionHistoryActivity instance) {
    // The base class field is set first, then the activity's own field.
    BaseActivity_MembersInjector.injectService(instance, serviceProvider.get());
    // This must be set before the fragment attaches and asks androidInjector() for its injector,
    // or that call returns null.
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
  }

  /**
   * Static so that other generated code can set this field without an injector instance.
   */
  public static void injectDispatchingAndroidInjector(TransactionHistoryActivity instance,
      DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }
}
