/*
 * Dagger members injector for ProductActivity with three providers. MerchantService goes into
 * BaseActivity's service field through that class's injector, while AppDatabase and AppExecutors
 * are written into ProductActivity's own fields. Each injectMembers call asks each provider once,
 * base class field first.
 */
package com.dranono.pay1.ui.bbps;

import com.dranono.pay1.AppExecutors;
import com.dranono.pay1.api.MerchantService;
import com.dranono.pay1.db.AppDatabase;
import com.dranono.pay1.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductActivity_MembersInjector implements MembersInjector<ProductActivity> {
  private final Provider<MerchantService> serviceProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public ProductActivity_MembersInjector(Provider<MerchantService> serviceProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<AppExecutors> appExecutorsProvider) {
    this.serviceProvider = serviceProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  public static MembersInjector<ProductActivity> create(Provider<MerchantService> serviceProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<AppExecutors> appExecutorsProvider) {
    return new ProductActivity_MembersInjector(serviceProvider, appDatabaseProvider, appExecutorsProvider);
  }

  @Override
  public void injectMembers(ProductActivity instance) {

    BaseActivity_MembersInjector.injectService(instance, serviceProvider.get());
    injectAppDatabase(instance, appDatabaseProvider.get());
    injectAppExecutors(instance, appExecutorsProvider.get());
    }

  /**
   * Static writers let the field assignment be reused without an injector instance; they need
   * appDatabase and appExecutors to be visible from this package.
   */
  public static void injectAppDatabase(ProductActivity instance, AppDatabase appDatabase) {
    instance.appDatabase = appDatabase;
  }

  public static void injectAppExecutors(ProductActivity instance, AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }
}
