/*
 * Covers login on a new device and failed logins, against a StandInServer shared by both tests.
 * The first test starts from launch, picks English on the language screen, and logs in through
 * Screens.login. It then expects an OTP to have been issued, HomeActivity to follow and the
 * balance to show 5000. The second test opens LoginActivity directly and checks that an empty
 * mobile number and a wrong PIN each leave the user on the login screen.
 */
package com.dranono.pay1.lib.UIComponent;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.dranono.pay1.R;
import com.dranono.pay1.start.Screens;
import com.dranono.pay1.ui.dashboard.HomeActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void newDeviceLogsInWithOtpAndSeesBalance() throws Exception {
        // On a new device the first screen after launch is the language chooser, which comes
        // before login.
        Activity language = Screens.next(Screens.launch(), 2000);
        language.findViewById(R.id.englishLayout).performClick();
        Activity login = Screens.next(language, 0);
        assertTrue(login instanceof LoginActivity);

        Activity home = Screens.login(login, "9876543210", "1234");
        assertNotNull("the server asked for an OTP", StandInServer.lastOtp("9876543210"));
        assertTrue(home instanceof HomeActivity);
        TextView balance = home.findViewById(R.id.balanceTextView);
        // The balance arrives asynchronously, so await polls until the text matches; the rupee
        // sign and the two decimal places are part of the expected text.
        Screens.await(() -> balance.getText().toString().equals("₹5000.00"));
    }

    @Test
    public void emptyMobileOrWrongPinStaysOnLogin() throws Exception {
        Activity login = Screens.start(new Intent().setClassName("com.dranono.pay1", LoginActivity.class.getName()));
        EditText mobile = login.findViewById(R.id.userNameEditText);
        login.findViewById(R.id.loginTextView).performClick();
        // With the mobile number empty, the click sets the required error on that field.
        assertEquals(login.getString(R.string.required), mobile.getError().toString());

        Screens.type(login, R.id.userNameEditText, "9876543210");
        Screens.type(login, R.id.passwordEditText, "9999");
        login.findViewById(R.id.loginTextView).performClick();
        // The wrong PIN is reported in a dialog, and await polls because the reply arrives
        // asynchronously.
        Screens.await(() -> Screens.dialogText().contains("Incorrect mobile number or PIN."));
        // No activity has been started and the login screen is not finishing, so the user is still
        // on it.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());
    }
}
