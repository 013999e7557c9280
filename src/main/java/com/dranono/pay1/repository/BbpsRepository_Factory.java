/*
 * Dagger factory that builds BbpsRepository from providers of AppExecutors, AppDatabase and
 * MerchantService. get resolves all three providers and constructs a new repository.
 */
package com.dranono.pay1.repository;

import com.dranono.pay1.AppExecutors;
import com.dranono.pay1.api.MerchantService;
import com.dranono.pay1.db.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BbpsRepository_Factory implements Factory<BbpsRepository> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<AppDatabase> databaseProvider;

  private final Provider<MerchantService> merchantServiceProvider;

  public BbpsRepository_Factory(
      Provider<AppExecutors> appExecutorsProvider,
      Provider<AppDatabase> databaseProvider,
      Provider<MerchantService> merchantServiceProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.databaseProvider = databaseProvider;
    this.merchantServiceProvider = merchantServiceProvider;
  }

  public static BbpsRepository_Factory create(
      Provider<AppExecutors> appExecutorsProvider,
      Provider<AppDatabase> databaseProvider,
      Provider<MerchantService> merchantServiceProvider) {
    // Static entry point the generated component uses to obtain the factory.
    return new BbpsRepository_Factory(appExecutorsProvider, databaseProvider, merchantServiceProvider);
  }

  /**
   * Builds a repository straight from ready instances, bypassing the providers.
   */
  public static BbpsRepository newBbpsRepository(AppExecutors appExecutors,
      AppDatabase database, MerchantService merchantService) {
    return new BbpsRepository(appExecutors, database, merchantService);
  }

  @Override
  public BbpsRepository get() {
    // Each get asks every provider again and returns a new repository, so any sharing depends on
    // how the providers are scoped.
    return new BbpsRepository(appExecutorsProvider.get(), databaseProvider.get(), merchantServiceProvider.get());
  }
}
