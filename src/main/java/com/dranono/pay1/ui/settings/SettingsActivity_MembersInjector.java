/*
 * Dagger members injector for the settings screen. SettingsActivity declares no injected fields of
 * its own, so only the service field inherited from BaseActivity is filled, using a single
 * provider call.
 */
package com.dranono.pay1.ui.settings;

import com.dranono.pay1.api.MerchantService;
import com.dranono.pay1.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  private final Provider<MerchantService> serviceProvider;

  public SettingsActivity_MembersInjector(Provider<MerchantService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<SettingsActivity> create(
      Provider<MerchantService> serviceProvider) {
    return new SettingsActivity_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    BaseActivity_MembersInjector.injectService(instance, serviceProvider.get());
  }
}
