/*
 * Adapts AppModule.provideDb to a Factory: get() pulls the Application from its provider and
 * passes it, with the module instance, to the static proxy.
 */
package com.dranono.pay1.di;

import android.app.Application;

import com.dranono.pay1.db.AppDatabase;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class AppModule_ProvideDbFactory implements Factory<AppDatabase> {
  private final AppModule module;

  private final Provider<Application> appProvider;

  public AppModule_ProvideDbFactory(AppModule module, Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  public static AppModule_ProvideDbFactory create(
      AppModule module, Provider<Application> appProvider) {
    return new AppModule_ProvideDbFactory(module, appProvider);
  }

  @Override
  public AppDatabase get() {
    return proxyProvideDb(module, appProvider.get());
  }

  /**
   * A null from provideDb becomes a NullPointerException carrying the message below.
   */
  public static AppDatabase proxyProvideDb(AppModule instance, Application app) {
    return Preconditions.checkNotNull(
        instance.provideDb(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
