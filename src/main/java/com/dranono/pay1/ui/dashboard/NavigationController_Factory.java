package com.dranono.pay1.ui.dashboard;

import unnamed.Factory;
import unnamed.ValueSource2;

public final class NavigationController_Factory implements ValueSource2<NavigationController> {
    private final Factory<HomeActivity> mainActivityProvider;

    public NavigationController_Factory(Factory<HomeActivity> factory) {
        this.mainActivityProvider = factory;
    }

    public static NavigationController_Factory create(Factory<HomeActivity> factory) {
        return new NavigationController_Factory(factory);
    }

    public static NavigationController newNavigationController(HomeActivity homeActivity) {
        return new NavigationController(homeActivity);
    }

    @Override // unnamed.Factory
    public NavigationController get() {
        return new NavigationController(this.mainActivityProvider.get());
    }
}
