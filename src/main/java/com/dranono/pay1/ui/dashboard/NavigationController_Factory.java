/*
 * Dagger factory that creates a fresh NavigationController on every get(), taking the HomeActivity
 * from its provider at call time.
 */
package com.dranono.pay1.ui.dashboard;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NavigationController_Factory implements Factory<NavigationController> {
    private final Provider<HomeActivity> mainActivityProvider;

    public NavigationController_Factory(Provider<HomeActivity> factory) {
        this.mainActivityProvider = factory;
    }

    public static NavigationController_Factory create(Provider<HomeActivity> factory) {
        return new NavigationController_Factory(factory);
    }

    /**
     * Builds the controller from an activity already at hand, skipping the provider.
     */
    public static NavigationController newNavigationController(HomeActivity homeActivity) {
        return new NavigationController(homeActivity);
    }

    @Override // unnamed.Factory
    public NavigationController get() {
        return new NavigationController(this.mainActivityProvider.get());
    }
}
