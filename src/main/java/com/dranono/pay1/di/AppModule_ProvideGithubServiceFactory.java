/*
 * Wraps AppModule.provideGithubService as a Factory of MerchantService, resolving the Application
 * on each get() and delegating to a static proxy that rejects null.
 */
package com.dranono.pay1.di;

import android.app.Application;

import com.dranono.pay1.api.MerchantService;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class AppModule_ProvideGithubServiceFactory implements Factory<MerchantService> {
  private final AppModule module;

  private final Provider<Application> appProvider;

  public AppModule_ProvideGithubServiceFactory(AppModule module, Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  public static AppModule_ProvideGithubServiceFactory create(
      AppModule module, Provider<Application> appProvider) {
    return new AppModule_ProvideGithubServiceFactory(module, appProvider);
  }

  @Override
  public MerchantService get() {
    return proxyProvideGithubService(module, appProvider.get());
  }

  /**
   * Static, so callers holding a module instance and an Application can obtain the service without
   * creating this factory; a null result throws NullPointerException.
   */
  public static MerchantService proxyProvideGithubService(AppModule instance, Application app) {
    return Preconditions.checkNotNull(
        instance.provideGithubService(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
