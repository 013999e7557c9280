/*
 * Tests ChangePinActivity: a changed PIN replaces the old one at login, and three kinds of wrong
 * input are refused, each with its own alert. change types the current, new and confirm PINs,
 * clicks the button and returns the text of the alert that follows, so each call is one attempt on
 * the same screen. After using the screen, the test calls the server's authenticate method to
 * check which PIN the server now holds.
 */
package com.dranono.pay1.ui.settings;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.dranono.pay1.R;
import com.dranono.pay1.start.RetailSession;
import com.dranono.pay1.start.Screens;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ChangePinTest {
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Types the three PINs, presses change, and returns the alert that answers. */
    private static String change(Activity screen, String current, String pin, String confirm) throws Exception {
        ((EditText) screen.findViewById(R.id.input_current_pin)).setText(current);
        ((EditText) screen.findViewById(R.id.input_new_pin)).setText(pin);
        ((EditText) screen.findViewById(R.id.input_con_new_pin)).setText(confirm);
        // Noting the last dialog first lets nextDialog tell this attempt's alert apart from one
        // shown earlier, such as the previous attempt's.
        Dialog before = ShadowDialog.getLatestDialog();
        screen.findViewById(R.id.changePinButton).performClick();
        return RetailSession.alertText(RetailSession.nextDialog(before));
    }

    private static Activity screen() throws Exception {
        return Screens.start(new Intent(RuntimeEnvironment.getApplication(), ChangePinActivity.class));
    }

    @Test
    public void changedPinIsTheOneThatLogsIn() throws Exception {
        RetailSession.login("9123456780", "4321");
        Activity screen = screen();
        assertEquals(screen.getString(R.string.success) + ": " + screen.getString(R.string.pin_successfull),
                change(screen, "4321", "8642", "8642"));
        // A successful change clears the current-PIN field.
        assertEquals("", ((EditText) screen.findViewById(R.id.input_current_pin)).getText().toString());
        // The old PIN 4321 now gets code 102, and the login below uses the new PIN 8642.
        assertEquals("102", RetailSession.post("method", "authenticate", "mobile", "9123456780", "password", "4321").getString("code"));
        RetailSession.login("9123456780", "8642");
    }

    @Test
    public void refusesWrongCurrentPinUnconfirmedPinAndUnchangedPin() throws Exception {
        RetailSession.login("9876543210", "1234");
        Activity screen = screen();
        // A wrong current PIN is refused with the server's message after the failure title.
        assertEquals(screen.getString(R.string.failure) + ": Current PIN is incorrect.", change(screen, "1111", "2468", "2468"));
        // A confirm that differs (2468 against 2469) is refused with the wrong_pin title and the
        // pin_does_not_match text. A new PIN equal to the current one is refused with the same
        // title and the old_new_pins_same text.
        assertEquals(screen.getString(R.string.wrong_pin) + ": " + screen.getString(R.string.pin_does_not_match),
                change(screen, "1234", "2468", "2469"));
        assertEquals(screen.getString(R.string.wrong_pin) + ": " + screen.getString(R.string.old_new_pins_same),
                change(screen, "1234", "1234", "1234"));
        // After the three refusals the PIN is still 1234. Authenticating with it, with the
        // device's ANDROID_ID sent as uuid, answers status success.
        assertEquals("success", RetailSession.post("method", "authenticate", "mobile", "9876543210", "password", "1234",
                "uuid", android.provider.Settings.Secure.getString(screen.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID))
                .getString("status"));
    }
}
