/*
 * Tests the card payment screen of the mPOS module. One test walks from the card partner's
 * agreement, through the mPOS main screen, to the payment screen. There, with no reader found,
 * proceeding offers the scan path. The other test types amounts for a sale and for a cash
 * withdrawal and checks which ones the field keeps. Both tests log in and grant phone-state and
 * location permissions before opening any screen. dialogText flattens a dialog's view tree into
 * text for the assertions.
 */
package com.dranono.pay1.banking_service_two.digi.mpos.activity;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dranono.pay1.banking_service.R;
import com.dranono.pay1.start.CardScreens;
import com.dranono.pay1.start.RetailSession;
import com.dranono.pay1.start.Screens;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CardPaymentTest {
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
    public void cardPaymentWithNoReaderAroundEndsInTheScanPath() throws Exception {
        RetailSession.login("9876543210", "1234");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // The adapter is reported as enabled, so the screen can start Bluetooth discovery.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // The merchant has accepted the card partner's agreement on the app's agreement screen.
        Activity agreement = Screens.start(new Intent(RuntimeEnvironment.getApplication(), EAgreementActivity.class));
        View accept = agreement.findViewById(R.id.i_accept);
        // The accept button becomes enabled only once the agreement text is there, so clicking
        // earlier would do nothing.
        CardScreens.until("the agreement text", accept::isEnabled);
        accept.performClick();
        CardScreens.until("the acceptance", agreement::isFinishing);

        Activity main = Screens.start(new Intent().setClassName(RuntimeEnvironment.getApplication(),
                "com.dranono.pay1.banking_service_two.digi.mpos.activity.MPOS_MainActivity"));
        // The tile is clicked on each poll until the shadow records a started activity. peek
        // leaves that intent queued for getNextStartedActivity just below.
        CardScreens.until("the card payment screen", () -> {
            main.findViewById(R.id.ll_cardPayment).performClick();
            return shadowOf(main).peekNextStartedActivity() != null;
        });
        Intent next = shadowOf(main).getNextStartedActivity();
        // The title extra selects the payment mode; the second test passes "Cash Withdrawal" in
        // the same extra.
        assertEquals("Card Payment", next.getStringExtra("title"));
        Activity payment = Screens.start(next);

        // Bluetooth discovery ends without finding the reader.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(BluetoothAdapter.ACTION_DISCOVERY_FINISHED));
        // Idling the main looper lets the broadcast reach the screen's receiver so that its toast
        // is posted.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // endsWith allows text before the device-not-found string.
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith(payment.getString(R.string.device_not_found)));

        ((EditText) payment.findViewById(R.id.txtMobile)).setText("9812345678");
        ((EditText) payment.findViewById(R.id.txtAmount)).setText("500");
        payment.findViewById(R.id.btnProceed).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Only the newest dialog is read, so this must follow the proceed click with nothing shown
        // in between.
        String dialog = dialogText(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // Formatting unable_connect_device with an empty argument gives the fixed part of that
        // string to search for. "Scan" is expected among the dialog's texts, which include button
        // labels.
        assertTrue(dialog, dialog.contains(payment.getString(R.string.unable_connect_device, "")) && dialog.contains("Scan"));
    }

    /**
     * Walks the view tree depth-first. Each TextView, buttons included, adds its text and a
     * newline; each ViewGroup adds its children in order; any other view adds nothing.
     */
    private static String dialogText(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                out.append(dialogText(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    /** What the amount field takes: a sale up to 7 rupee digits and 2 paise digits, a cash withdrawal whole rupees up to 9999. */
    @Test
    public void amountFieldKeepsOnlyAmountsTheCardPaymentTakes() throws Exception {
        RetailSession.login("9876543210", "1234");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Each row holds a title, the typed text and the text the field should keep, where ""
        // means the input is dropped. For example, "1.234" has three paise digits and "10000" is
        // above 9999 for a withdrawal.
        String[][] cases = {{"Card Payment", "1500.50", "1500.50"}, {"Card Payment", "0.5", ""}, {"Card Payment", "12345678", ""},
                {"Card Payment", "1.234", ""}, {"Cash Withdrawal", "2500", "2500"}, {"Cash Withdrawal", "100.5", ""},
                {"Cash Withdrawal", "10000", ""}};
        for (String[] c : cases) {
            // A fresh screen is started per case, so no text carries over between rows.
            Activity payment = Screens.start(new Intent(RuntimeEnvironment.getApplication(), DG_PaynearCardPaymentActivity.class)
                    .putExtra("title", c[0]).putExtra("device_id", "").putExtra("settlement_options", 1));
            EditText amount = payment.findViewById(R.id.txtAmount);
            amount.setText(c[1]);
            // The message names the title and the input so a failing row can be identified.
            assertEquals(c[0] + " " + c[1], c[2], amount.getText().toString());
        }
    }
}
