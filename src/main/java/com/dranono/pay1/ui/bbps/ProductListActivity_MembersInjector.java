/*
 * Dagger members injector that fills the @Inject fields of ProductListActivity from three
 * providers. The service used for network calls is set through BaseActivity's injector, and the
 * executors and database are set directly on the activity's fields.
 */
package com.dranono.pay1.ui.bbps;

import com.dranono.pay1.AppExecutors;
import com.dranono.pay1.api.MerchantService;
import com.dranono.pay1.db.AppDatabase;
import com.dranono.pay1.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductListActivity_MembersInjector implements MembersInjector<ProductListActivity> {
    private final Provider<AppDatabase> appDatabaseProvider;

    private final Provider<AppExecutors> appExecutorsProvider;

    private final Provider<MerchantService> serviceProvider;

    public ProductListActivity_MembersInjector(Provider<MerchantService> serviceProvider,
            Provider<AppExecutors> appExecutorsProvider, Provider<AppDatabase> appDatabaseProvider) {
        this.serviceProvider = serviceProvider;
        this.appExecutorsProvider = appExecutorsProvider;
        this.appDatabaseProvider = appDatabaseProvider;
    }

    /**
     * Factory used by the generated component. It only stores the providers, and nothing is
     * resolved until injectMembers runs.
     */
    public static MembersInjector<ProductListActivity> create(Provider<MerchantService> serviceProvider,
            Provider<AppExecutors> appExecutorsProvider, Provider<AppDatabase> appDatabaseProvider) {
        return new ProductListActivity_MembersInjector(serviceProvider, appExecutorsProvider, appDatabaseProvider);
    }

    public static void injectAppDatabase(ProductListActivity instance, AppDatabase appDatabase) {
        instance.appDatabase = appDatabase;
    }

    public static void injectAppExecutors(ProductListActivity instance, AppExecutors appExecutors) {
        instance.appExecutors = appExecutors;
    }

    /**
     * Each call asks every provider for an instance, so whether activities share objects depends
     * on the providers' scopes. The fields must be set before onCreate uses them.
     */
    @Override
    public void injectMembers(ProductListActivity instance) {
        BaseActivity_MembersInjector.injectService(instance, serviceProvider.get());
        injectAppExecutors(instance, appExecutorsProvider.get());
        injectAppDatabase(instance, appDatabaseProvider.get());
    }
}
