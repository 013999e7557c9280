/*
 * Sets the application's dispatching injector from a provider, which is called on every injection.
 * The static setter lets a component assign the field directly.
 */
package com.dranono.pay1;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;


/**
 * Sets the application's dispatching injector, through which each activity of the graph finds its
 * subcomponent.
 */
public final class MerchantApp_MembersInjector implements MembersInjector<MerchantApp> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  public MerchantApp_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<MerchantApp> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
    return new MerchantApp_MembersInjector(dispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(MerchantApp instance) {
    // The provider is asked again on every injection.
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
  }

  public static void injectDispatchingAndroidInjector(MerchantApp instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    // Works because the field is package-private and this class is in the same package.
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }
}
