package com.dranono.pay1.ui.settings;

import com.dranono.pay1.api.MerchantService;
import com.dranono.pay1.ui.base.BaseActivity_MembersInjector;

import unnamed.Factory;
import unnamed.MembersInjector;

/**
 * Injects only the service inherited from BaseActivity, because SettingsActivity declares no
 * injected fields of its own.
 */
public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  private final Factory<MerchantService> serviceProvider;

  public SettingsActivity_MembersInjector(Factory<MerchantService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<SettingsActivity> create(
      Factory<MerchantService> serviceProvider) {
    return new SettingsActivity_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    BaseActivity_MembersInjector.injectService(instance, serviceProvider.get());
  }
}
