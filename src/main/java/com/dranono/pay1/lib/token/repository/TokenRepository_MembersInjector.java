/*
 * Dagger members injector that fills TokenRepository's two @Inject fields from providers. It
 * assigns the package-private fields directly, so it must stay in the repository's package.
 */
package com.dranono.pay1.lib.token.repository;

import com.dranono.pay1.AppExecutors;
import com.dranono.pay1.db.AppDatabase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TokenRepository_MembersInjector implements MembersInjector<TokenRepository> {

    private final Provider<AppDatabase> appDatabaseProvider;

    private final Provider<AppExecutors> appExecutorsProvider;


    public TokenRepository_MembersInjector(Provider<AppDatabase> appDatabaseProvider, Provider<AppExecutors> appExecutorsProvider) {

        this.appDatabaseProvider = appDatabaseProvider;
        this.appExecutorsProvider = appExecutorsProvider;
    }

    /**
     * Static factory matching the constructor; it does not call the providers yet.
     */
    public static MembersInjector<TokenRepository> create(Provider<AppDatabase> appDatabaseProvider, Provider<AppExecutors> appExecutorsProvider) {
        return new TokenRepository_MembersInjector(appDatabaseProvider, appExecutorsProvider);
    }

    public static void injectAppDatabase(TokenRepository instance, AppDatabase appDatabase) {
        instance.appDatabase = appDatabase;
    }

    public static void injectAppExecutors(TokenRepository instance, AppExecutors appExecutors) {
        instance.appExecutors = appExecutors;
    }

    /**
     * Each call asks both providers for a value, database first, so whether an instance is shared
     * depends on the providers' scope.
     */
    @Override
    public void injectMembers(TokenRepository instance) {
        injectAppDatabase(instance, appDatabaseProvider.get());
        injectAppExecutors(instance, appExecutorsProvider.get());
    }
}
