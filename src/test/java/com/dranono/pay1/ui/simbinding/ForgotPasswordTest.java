/*
 * Walks the forgot-password flow from LoginActivity's link, all on ForgotPasswordActivity: SMS
 * verification, a PAN check, then a new PIN. For the SMS step the test catches the smsto intent
 * the screen starts and hands its body to StandInServer as if it had been sent from the registered
 * number. The screen then shows its completion title. The same next button drives each step, so
 * the order of clicks matters. The flow ends with a login using the new PIN.
 */
package com.dranono.pay1.ui.simbinding;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordTest {
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Login's "forgot password": SMS from the registered SIM, PAN (a wrong one refused), new PIN; the new PIN logs in. */
    @Test
    public void resetsThePinAfterSmsAndPanChecks() throws Exception {
        Activity login = Screens.start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        login.findViewById(R.id.forgetPasswordTextView).performClick();
        Activity screen = Screens.next(login, 0);
        assertTrue(Screens.describe(screen), screen instanceof ForgotPasswordActivity);
        TextView details = screen.findViewById(R.id.dashboardDetails);
        // The details text is filled by the screen's first fetch, so the test waits for it before
        // pressing next.
        RetailSession.waitFor(() -> details.getText().length() > 0);

        View next = screen.findViewById(R.id.nextButton);
        next.performClick();
        // The first next starts an SMS compose intent: its data holds the number to send to, and
        // its sms_body extra holds the text.
        Intent sms = shadowOf(screen).getNextStartedActivity();
        assertEquals(Screens.describe(screen), "smsto:9000000001", String.valueOf(sms.getData()));
        // receiveSms returns true when the server accepts the body as sent from 9876543210.
        assertTrue(StandInServer.receiveSms("9876543210", sms.getStringExtra("sms_body")));
        TextView title = screen.findViewById(R.id.verificationCompleteTitle);
        // contentEquals compares the title's CharSequence directly with the expected text.
        RetailSession.waitFor(() -> "Verification Complete".contentEquals(title.getText()));
        next.performClick();

        EditText pan = screen.findViewById(R.id.panEditText);
        // A PAN that does not match the record brings an alert. The correct one below makes the
        // next button visible for the PIN step.
        pan.setText("ABCDE9999F");
        Dialog before = ShadowDialog.getLatestDialog();
        screen.findViewById(R.id.verifyAadhaarButton).performClick();
        assertEquals("Alert: PAN does not match our records.", RetailSession.alertText(RetailSession.nextDialog(before)));
        pan.setText("ABCDE1234F");
        screen.findViewById(R.id.verifyAadhaarButton).performClick();
        RetailSession.waitFor(() -> next.getVisibility() == View.VISIBLE);

        ((EditText) screen.findViewById(R.id.passwordEditText)).setText("5678");
        ((EditText) screen.findViewById(R.id.confirmPasswordEditText)).setText("5678");
        before = ShadowDialog.getLatestDialog();
        next.performClick();
        assertEquals("Alert: Your PIN has been changed. Please login with the new PIN.", RetailSession.alertText(RetailSession.nextDialog(before)));
        // The new PIN 5678 logs in as user 1001.
        assertEquals("1001", RetailSession.login("9876543210", "5678").getString("user_id"));
    }
}
