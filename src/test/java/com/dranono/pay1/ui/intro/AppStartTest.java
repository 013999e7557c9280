/*
 * Checks app start-up under Robolectric. Both the application and the splash screen must have
 * their dependencies injected. The splash must show a version containing 1.0, and after
 * SPLASH_DELAY_MS it must hand over to the language selection screen.
 */
package com.dranono.pay1.ui.intro;

import com.dranono.pay1.MerchantApp;
import com.dranono.pay1.R;

import android.app.Activity;
import android.widget.TextView;

import com.dranono.pay1.start.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherShowsSplashThenAsksForLanguage() throws Exception {
        MerchantApp app = (MerchantApp) RuntimeEnvironment.getApplication();
        assertNotNull("the graph injected the application", app.androidInjector());

        Activity splash = Screens.launch();
        assertTrue(splash instanceof SplashActivity);
        assertNotNull("the graph injected the splash screen", ((SplashActivity) splash).mViewModelFactory);
        TextView version = splash.findViewById(R.id.version_info);
        // This is a substring check, so any version text containing 1.0 passes.
        assertTrue(version.getText().toString().contains("1.0"));

        // The wait uses the splash's own delay constant, so changing that constant does not break
        // the test.
        Activity next = Screens.next(splash, SplashActivity.SPLASH_DELAY_MS);
        assertEquals(LanguageSplashActivity.class, next.getClass());
    }
}
