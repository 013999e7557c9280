/*
 * Walks the change-number flow from SettingsActivity: the change-number form and its check of the
 * new number, the OTP screen, the success alert, and the return to login. Each screen is reached
 * by taking the activity the previous screen started. The OTP is read from StandInServer for the
 * new number. At the end the test asks the server to authenticate with the old number and with the
 * new one, which shows that the account now answers only to the new number.
 */
package com.dranono.pay1.ui.settings;

import android.app.Activity;
import androidx.appcompat.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.dranono.pay1.R;
import com.dranono.pay1.lib.UIComponent.LoginActivity;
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
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChangeNumberTest {
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Settings -> change number: a short new number is refused on the screen, then the OTP sent to the new number moves the account. */
    @Test
    public void movesTheAccountToTheNewNumberWithItsOtp() throws Exception {
        RetailSession.login("9123456780", "4321");
        Activity settings = Screens.start(new Intent(RuntimeEnvironment.getApplication(), com.dranono.pay1.lib.UIComponent.SettingsActivity.class));
        settings.findViewById(R.id.changeNumber).performClick();
        // Screens.next takes the activity that the settings screen started after the click, which
        // is the change-number form.
        Activity screen = Screens.next(settings, 0);
        Screens.type(screen, R.id.input_current_mobile, "9123456780");
        // Five digits is too short for a mobile number, so the click below is refused on the field
        // itself.
        Screens.type(screen, R.id.input_new_mobile, "98123");
        Screens.type(screen, R.id.input_mobile_pin, "4321");
        screen.findViewById(R.id.changeNumberButton).performClick();
        EditText newNumber = screen.findViewById(R.id.input_new_mobile);
        // getError returns a CharSequence, so String.valueOf turns it into text for the
        // comparison. If no error was set, it gives "null" and the assert fails.
        assertEquals(screen.getString(R.string.enter_correct_mobile), String.valueOf(newNumber.getError()));

        Screens.type(screen, R.id.input_new_mobile, "9812312345");
        screen.findViewById(R.id.changeNumberButton).performClick();
        // The test waits until the form has started its next activity. Peeking leaves the intent
        // in place, so Screens.next below can still take it.
        Screens.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Activity otp = Screens.next(screen, 0);
        Screens.type(otp, R.id.editText_OTP, StandInServer.lastOtp("9812312345"));
        // The latest dialog is noted before the click so that nextDialog can wait for a dialog
        // other than this one.
        Dialog before = ShadowDialog.getLatestDialog();
        otp.findViewById(R.id.buttonSubmit).performClick();
        AlertDialog done = (AlertDialog) RetailSession.nextDialog(before);
        assertEquals(otp.getString(R.string.success) + ": Your mobile number is now 9812312345.", RetailSession.alertText(done));
        done.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Pressing OK finishes the OTP screen, and the activity it starts next must be
        // LoginActivity.
        Screens.await(otp::isFinishing);
        assertEquals(LoginActivity.class.getName(), shadowOf(otp).getNextStartedActivity().getComponent().getClassName());
        // The old number with the same PIN now gets code 111, while the new number authenticates
        // and returns itself as the mobile.
        assertEquals("111", RetailSession.post("method", "authenticate", "mobile", "9123456780", "password", "4321").getString("code"));
        assertEquals("9812312345", RetailSession.post("method", "authenticate", "mobile", "9812312345", "password", "4321").getString("mobile"));
    }
}
