/*
 * Dagger factory for RechargePlansRepository, holding providers for AppDatabase, AppExecutors and
 * MerchantService. create builds the factory, get resolves the three providers and returns a new
 * repository, and newRechargePlansRepository builds one from instances already in hand. Provider
 * order matches the repository constructor: database, executors, service.
 */
package com.dranono.pay1.repository;

import com.dranono.pay1.AppExecutors;
import com.dranono.pay1.api.MerchantService;
import com.dranono.pay1.db.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RechargePlansRepository_Factory implements Factory<RechargePlansRepository> {
  private final Provider<AppDatabase> mDatabaseProvider;

  private final Provider<AppExecutors> mAppExecutorsProvider;

  private final Provider<MerchantService> mMerchantServiceProvider;

  public RechargePlansRepository_Factory(
      Provider<AppDatabase> mDatabaseProvider,
      Provider<AppExecutors> mAppExecutorsProvider,
      Provider<MerchantService> mMerchantServiceProvider) {
    this.mDatabaseProvider = mDatabaseProvider;
    this.mAppExecutorsProvider = mAppExecutorsProvider;
    this.mMerchantServiceProvider = mMerchantServiceProvider;
  }

  public static RechargePlansRepository_Factory create(
      Provider<AppDatabase> mDatabaseProvider,
      Provider<AppExecutors> mAppExecutorsProvider,
      Provider<MerchantService> mMerchantServiceProvider) {
    // Provider arguments are stored as given; nothing is resolved until get.
    return new RechargePlansRepository_Factory(mDatabaseProvider, mAppExecutorsProvider, mMerchantServiceProvider);
  }

  public static RechargePlansRepository newRechargePlansRepository(AppDatabase db,
      AppExecutors appExecutors, MerchantService merchantService) {
    // Builds directly from instances, with no provider lookup.
    return new RechargePlansRepository(db, appExecutors, merchantService);
  }

  @Override
  public RechargePlansRepository get() {
    // A new repository per get; whether the database or service is shared depends on the
    // providers' own scoping.
    return new RechargePlansRepository(mDatabaseProvider.get(), mAppExecutorsProvider.get(), mMerchantServiceProvider.get());
  }
}
