/*
 * Dagger members injector for HomeActivity that fills two fields: the DispatchingAndroidInjector
 * for its fragments and the NavigationController. Providers are asked for values only when
 * injectMembers runs, and the static setters write the fields directly.
 */
package com.dranono.pay1.ui.dashboard;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;
    private final Provider<NavigationController> navigationControllerProvider;

    public HomeActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> factory, Provider<NavigationController> factory2) {
        this.dispatchingAndroidInjectorProvider = factory;
        this.navigationControllerProvider = factory2;
    }

    public static MembersInjector<HomeActivity> create(Provider<DispatchingAndroidInjector<Fragment>> factory, Provider<NavigationController> factory2) {
        return new HomeActivity_MembersInjector(factory, factory2);
    }

    /**
     * Direct field writes, so both HomeActivity fields must be non-private and reachable from this
     * package.
     */
    public static void injectDispatchingAndroidInjector(HomeActivity homeActivity, DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
        homeActivity.dispatchingAndroidInjector = dispatchingAndroidInjector;
    }

    public static void injectNavigationController(HomeActivity homeActivity, NavigationController navigationController) {
        homeActivity.navigationController = navigationController;
    }

    @Override // unnamed.MembersInjector
    public void injectMembers(HomeActivity homeActivity) {
        // Both values are fetched here, at injection time, not when this injector is created.
        injectDispatchingAndroidInjector(homeActivity, this.dispatchingAndroidInjectorProvider.get());
        injectNavigationController(homeActivity, this.navigationControllerProvider.get());
    }
}
