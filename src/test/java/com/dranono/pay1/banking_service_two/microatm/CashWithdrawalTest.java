/*
 * Drives the micro-ATM cash withdrawal. withdrawalScreen logs in, grants phone state, sets the
 * device's Android id and pairs a reader that never connects. It then opens the micro-ATM home and
 * its first tile and returns the screen that starts. The test checks the local error for a missing
 * amount, the server's refusal of an amount outside its range, and that a valid amount ends in a
 * device-not-found failure.
 */
package com.dranono.pay1.banking_service_two.microatm;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;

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
import org.robolectric.shadows.ShadowBluetoothDevice;

import java.util.Collections;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CashWithdrawalTest {
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Logged in, with the micro-ATM reader paired but not there; opens the withdrawal tile of the micro-ATM home. */
    static Activity withdrawalScreen() throws Exception {
        RetailSession.login("9876543210", "1234");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // Written through the shadowed content resolver, so any screen reading ANDROID_ID in this
        // test gets this value.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        BluetoothAdapter bluetooth = BluetoothAdapter.getDefaultAdapter();
        shadowOf(bluetooth).setEnabled(true);
        BluetoothDevice reader = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55");
        shadowOf(reader).setName("VM30_Android0012345678");
        // The reader is the only bonded device, but nothing answers for it, which leads to the
        // device-not-found ending.
        shadowOf(bluetooth).setBondedDevices(Collections.singleton(reader));
        Activity home = Screens.start(new Intent(RuntimeEnvironment.getApplication(), MicoATMBaseActivity.class));
        androidx.recyclerview.widget.RecyclerView tiles = home.findViewById(R.id.recyclerView);
        CardScreens.until("the withdrawal screen", () -> {
            // The first tile is clicked once the list has laid out children. Polling repeats until
            // the home screen records a started activity.
            if (tiles.getChildCount() > 0) tiles.getChildAt(0).performClick();
            return shadowOf(home).peekNextStartedActivity() != null;
        });
        // getNextStartedActivity takes the queued intent, and that screen is started and returned.
        return Screens.start(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void withdrawalChecksTheAmountThenEndsAtTheMissingReader() throws Exception {
        Activity withdraw = withdrawalScreen();
        // Compares exact classes, so a subclass would fail.
        assertEquals(FingPayMicroAtmActivity.class, withdraw.getClass());
        EditText amount = withdraw.findViewById(R.id.txtAmount);
        ((EditText) withdraw.findViewById(R.id.txtMobile)).setText("9812345678");
        View proceed = withdraw.findViewById(R.id.btnProceed);
        proceed.performClick();
        // The empty amount is caught on the field, and nothing is sent.
        assertEquals("Please enter amount.", String.valueOf(amount.getError()));

        amount.setText("15000");
        proceed.performClick();
        // This amount passes the field check, so the refusal comes from the server in a dialog.
        CardScreens.until("the server's refusal", () -> Screens.dialogText().contains("Please enter a valid amount (1 to 10000)."));

        amount.setText("500");
        proceed.performClick();
        CardScreens.forResult(withdraw);
        // A valid amount gets past the server, and the withdrawal then fails on the missing
        // reader.
        CardScreens.until("the failed withdrawal", () -> Screens.dialogText().contains("Cash Withdrawal failed: Micro ATM device not found"));
    }
}
