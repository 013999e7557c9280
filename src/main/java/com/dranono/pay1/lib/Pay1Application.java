package com.dranono.pay1.lib;

import com.dranono.pay1.MerchantApp;

/**
 * The library screens' name for the application: hands out the application's LocaleManager.
 */
public final class Pay1Application {

    private Pay1Application() {
    }

    public static LocaleManager getLocaleManager() {
        return MerchantApp.getLocaleManager();
    }
}
