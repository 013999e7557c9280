/*
 * Dagger members injector for NotificationActivity, holding one provider for each of its three
 * fields. injectMembers fills them in class order: the MerchantService field from BaseActivity
 * first, then the AppDatabase and AppExecutors that onCreate uses for its background read. Each
 * provider is asked once per injection, and injection must run before onCreate reaches that read,
 * or appExecutors and appDatabase are still null there.
 */
package com.dranono.pay1.ui.settings;

import com.dranono.pay1.AppExecutors;
import com.dranono.pay1.api.MerchantService;
import com.dranono.pay1.db.AppDatabase;
import com.dranono.pay1.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the service inherited from BaseActivity, then the database and the executors.
 */
public final class NotificationActivity_MembersInjector implements MembersInjector<NotificationActivity> {
    private final Provider<MerchantService> serviceProvider;

    private final Provider<AppDatabase> appDatabaseProvider;

    private final Provider<AppExecutors> appExecutorsProvider;

    public NotificationActivity_MembersInjector(Provider<MerchantService> serviceProvider,
            Provider<AppDatabase> appDatabaseProvider, Provider<AppExecutors> appExecutorsProvider) {
        this.serviceProvider = serviceProvider;
        this.appDatabaseProvider = appDatabaseProvider;
        this.appExecutorsProvider = appExecutorsProvider;
    }

    public static MembersInjector<NotificationActivity> create(Provider<MerchantService> serviceProvider,
            Provider<AppDatabase> appDatabaseProvider, Provider<AppExecutors> appExecutorsProvider) {
        return new NotificationActivity_MembersInjector(serviceProvider, appDatabaseProvider, appExecutorsProvider);
    }

    /**
     * Static setter usable without an injector instance, for example by code that injects fields
     * one by one.
     */
    public static void injectAppDatabase(NotificationActivity instance, AppDatabase appDatabase) {
        instance.appDatabase = appDatabase;
    }

    public static void injectAppExecutors(NotificationActivity instance, AppExecutors appExecutors) {
        instance.appExecutors = appExecutors;
    }

    @Override
    public void injectMembers(NotificationActivity instance) {
        // BaseActivity's own field goes first, as in every injector of a BaseActivity subclass.
        BaseActivity_MembersInjector.injectService(instance, serviceProvider.get());
        injectAppDatabase(instance, appDatabaseProvider.get());
        // Both fields are set together because onCreate needs appExecutors to run the appDatabase
        // query.
        injectAppExecutors(instance, appExecutorsProvider.get());
    }
}
