/*
 * Starts the app's libraries, builds the Dagger graph and serves activities their injector. Holds
 * lazily built remittance API clients and a split-install manager, each created once on first use
 * under the class lock. Each client gets its own OkHttp client, and their interceptors are given
 * the application instance, so these getters must only run after onCreate has set it.
 */
package com.dranono.pay1;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.facebook.FacebookSdk;

import com.dranono.pay1.banking_service.remit.constants.Constant;
import com.dranono.pay1.banking_service.remit.network.AuthenticationInterceptor;
import com.dranono.pay1.banking_service.remit.network.ConnectivityAwareInterceptor;
import com.dranono.pay1.banking_service.remit.network.IndoNepalApi;
import com.dranono.pay1.di.AppInjector;
import com.dranono.pay1.di.DaggerAppComponent;
import com.dranono.pay1.lib.LocaleManager;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.remit.network.Api;
import com.dranono.pay1.remit.network.Api2;
import com.google.android.play.core.splitinstall.SplitInstallManager;
import com.google.android.play.core.splitinstall.SplitInstallManagerFactory;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The application: builds the dependency graph at start, hands activities their injector, and
 * holds the remittance API clients and the split-install manager the screens share.
 */
public class MerchantApp extends Application implements HasAndroidInjector {

    @Inject
    DispatchingAndroidInjector<Object> dispatchingAndroidInjector;

    /**
     * Set once in onCreate; every lazy getter below reads it.
     */
    private static MerchantApp instance;
    private static Api api;
    private static Api2 api2;
    private static IndoNepalApi indoNepalApi;
    private static SplitInstallManager splitInstallManager;
    /**
     * Built when the class loads, so it exists before onCreate runs.
     */
    private static final LocaleManager localeManager = new LocaleManager();

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first so the static getters work for any code the later init steps reach.
        instance = this;
        // The Facebook SDK's init provider does this on a device; hosts that install no providers at start need it here.
        FacebookSdk.sdkInitialize(this);
        Pay1Library.initialize(this);
        Bundle config = new Bundle();
        config.putString(Pay1Library.APPLICATION_NAME, getString(R.string.app_name));
        // The config is set after initialize, and carries the app's display name into the library.
        Pay1Library.setConfig(config);
        // inject sets dispatchingAndroidInjector; until this line androidInjector would return
        // null.
        DaggerAppComponent.builder().application(this).build().inject(this);
        AppInjector.init(this);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return dispatchingAndroidInjector;
    }

    public static MerchantApp getInstance() {
        return instance;
    }

    public static LocaleManager getLocaleManager() {
        return localeManager;
    }

    public static synchronized SplitInstallManager getSplitManagerInstance() {
        // Created on first use only, with the application context held in instance.
        if (splitInstallManager == null) {
            splitInstallManager = SplitInstallManagerFactory.create(instance);
        }
        return splitInstallManager;
    }

    public static synchronized Api getApi() {
        if (api == null) {
            api = retrofit(Constant.API_BASE_URL).create(Api.class);
        }
        return api;
    }

    public static synchronized Api2 getApi2() {
        if (api2 == null) {
            api2 = retrofit("https://api.remittance.example/api/").create(Api2.class);
        }
        return api2;
    }

    /**
     * Shares Api's base URL but gets its own Retrofit and OkHttp client.
     */
    public static synchronized IndoNepalApi getIndoNepalApi() {
        if (indoNepalApi == null) {
            indoNepalApi = retrofit(Constant.API_BASE_URL).create(IndoNepalApi.class);
        }
        return indoNepalApi;
    }

    private static Retrofit retrofit(String baseUrl) {
        // Reads may take a minute, connects ten seconds; OkHttp runs these interceptors in the
        // order added, the connectivity check before authentication.
        OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(1, TimeUnit.MINUTES)
                .connectTimeout(10, TimeUnit.SECONDS)
                .addInterceptor(new ConnectivityAwareInterceptor(instance))
                .addInterceptor(new AuthenticationInterceptor(instance))
                .build();
        return new Retrofit.Builder().baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build();
    }
}
