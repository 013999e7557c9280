/*
 * Checks that a language chosen in settings sets the locale of screens started afterwards. The
 * server runs only for the login, and finally stops it even if the login throws; the rest of the
 * test uses only state kept on the device. Hindi is set directly, settings opens the change
 * screen, and English is saved there. The change screen finishes and starts HomeActivity, and a
 * newly started settings screen shows English.
 */
package com.dranono.pay1.lib.UIComponent;

import android.app.Activity;
import android.content.Intent;

import com.dranono.pay1.R;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.start.RetailSession;
import com.dranono.pay1.start.Screens;
import com.dranono.pay1.ui.dashboard.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LanguageSettingTest {

    /**
     * Reads the language of the first locale in the screen's resource configuration, which is the
     * value the assertions compare.
     */
    private static String language(Activity screen) {
        return screen.getResources().getConfiguration().getLocales().get(0).getLanguage();
    }

    @Test
    public void languageChangedInSettingsRestartsHomeInIt() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            RetailSession.login("9876543210", "1234");
        } finally {
            server.stop();
        }
        Pay1Library.setLanguage("hi"); // chosen on the first-start language screen
        Intent settings = new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class);
        Activity before = Screens.start(settings);
        assertEquals("hi", language(before));

        before.findViewById(R.id.language).performClick();
        Activity change = Screens.next(before, 0);
        change.findViewById(R.id.radioEnglish).performClick();
        change.findViewById(R.id.saveLanguage).performClick();
        // Saving finishes the change screen at once, with no wait in between.
        assertTrue(change.isFinishing());
        assertEquals(HomeActivity.class.getName(), shadowOf(change).getNextStartedActivity().getComponent().getClassName());
        // A fresh settings screen is started from the same intent, so the English locale comes
        // from the saved setting and not from the old screen.
        assertEquals("en", language(Screens.start(settings)));
    }
}
