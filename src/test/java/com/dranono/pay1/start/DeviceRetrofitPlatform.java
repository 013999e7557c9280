package com.dranono.pay1.start;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Robolectric host support: Retrofit picks its platform once, from java.vm.name, which a device reports
 * as "Dalvik"; there it hands answers to the main thread, as the app's screens expect. Robolectric's JVM
 * reports its own name, so each sandbox loads Retrofit's platform under the device's name.
 */
public final class DeviceRetrofitPlatform implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, getClass().getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }
}
