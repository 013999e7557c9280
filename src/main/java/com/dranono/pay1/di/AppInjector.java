package com.dranono.pay1.di;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.dranono.pay1.MerchantApp;
import com.dranono.pay1.ui.base.BaseActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.AndroidSupportInjection;

/**
 * Injects, as each is created, the activities that ActivityModule binds and that do not inject
 * themselves (BaseActivity does, in onCreate), and each Injectable fragment as it attaches to its
 * activity. MerchantApp calls init once it has built the graph.
 */
public class AppInjector {

    private AppInjector() {}

    public static void init(MerchantApp merchantApp) {
        merchantApp.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                handleActivity(merchantApp, activity);
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
            }
        });
    }

    private static void handleActivity(MerchantApp merchantApp, Activity activity) {
        // Only the activities bound in ActivityModule have a subcomponent; the others are left as
        // they are.
        AndroidInjector<Object> injector = merchantApp.androidInjector();
        if (!(activity instanceof BaseActivity) && injector instanceof DispatchingAndroidInjector) {
            ((DispatchingAndroidInjector<Object>) injector).maybeInject(activity);
        }
        if (activity instanceof FragmentActivity) {
            ((FragmentActivity) activity).getSupportFragmentManager()
                    .registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
                        @Override
                        public void onFragmentPreAttached(@NonNull FragmentManager fm, @NonNull Fragment f,
                                @NonNull Context context) {
                            // The hosting activity's fragment injector serves the fragments of
                            // FragmentBuildersModule.
                            if (f instanceof Injectable) {
                                AndroidSupportInjection.inject(f);
                            }
                        }
                    }, true);
        }
    }
}
