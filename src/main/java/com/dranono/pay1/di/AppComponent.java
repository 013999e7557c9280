/*
 * Root singleton component that combines three modules, takes the Application through its builder
 * and injects MerchantApp.
 */
package com.dranono.pay1.di;

import android.app.Application;

import com.dranono.pay1.MerchantApp;

import dagger.android.AndroidInjectionModule;

import dagger.BindsInstance;
import dagger.Component;
import javax.inject.Singleton;

@Singleton
@Component(modules = {AndroidInjectionModule.class,
        AppModule.class,
        ActivityModule.class})
public interface AppComponent {

    void inject(MerchantApp myApplication);

    @Component.Builder
    interface Builder {

        /**
         * The Application bound here feeds AppModule's providers, so call this before build().
         */
        @BindsInstance
        Builder application(Application application);

        AppComponent build();
    }

}
