/*
 * Checks which screen a micro-ATM home tile opens, depending on the vendor id in the stored
 * service-info preference. CashWithdrawalTest.withdrawalScreen logs in and leaves that preference
 * stored. The test rewrites the vendor from 45 to 69 and empties the bonded Bluetooth devices,
 * then expects the first two tiles to open PaySwiff withdrawal and enquiry screens that stop on
 * the unable-to-connect dialog with a Scan option. It then rewrites the vendor to 41 and expects
 * the first tile to offer downloading the partner's MicroATM app. Each tile is tried on a freshly
 * started home screen.
 */
package com.dranono.pay1.banking_service_two.microatm;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dranono.pay1.banking_service.R;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.start.CardScreens;
import com.dranono.pay1.start.Screens;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MicroAtmVendorsTest {
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Starts a new home screen and clicks the child at position on every poll until the home
     * screen has started an activity, because the list may not yet hold that many children. The
     * started activity is then started by the test and returned. position is a child index, so it
     * matches the adapter position only while every tile up to it is on screen.
     */
    private static Activity tile(int position) throws Exception {
        Activity home = Screens.start(new Intent(RuntimeEnvironment.getApplication(), MicoATMBaseActivity.class));
        RecyclerView tiles = home.findViewById(R.id.recyclerView);
        CardScreens.until("the vendor's screen", () -> {
            if (tiles.getChildCount() > position) tiles.getChildAt(position).performClick();
            return shadowOf(home).peekNextStartedActivity() != null;
        });
        return Screens.start(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void paySwiffStopsAtTheMissingReaderAndTheEgramVendorAtItsMissingApp() throws Exception {
        CashWithdrawalTest.withdrawalScreen(); // logged in; the service info of micro ATM is kept
        // The retailer's micro-ATM partner is PaySwiff (vendor 69) in the service info the app keeps.
        String key = "service_info_9876543210_3609_37";
        Pay1Library.setStringServicePreference(key, Pay1Library.getStringServicePreference(key).replace("\"vendor\":\"45\"", "\"vendor\":\"69\""));
        // With no bonded devices, the PaySwiff screens find no reader to connect to.
        shadowOf(android.bluetooth.BluetoothAdapter.getDefaultAdapter()).setBondedDevices(java.util.Collections.emptySet());

        Activity withdraw = tile(0);
        assertEquals(PaySwiffMicroAtmActivity.class, withdraw.getClass());
        ((EditText) withdraw.findViewById(R.id.txtMobile)).setText("9812345678");
        ((EditText) withdraw.findViewById(R.id.txtAmount)).setText("500");
        withdraw.findViewById(R.id.btnProceed).performClick();
        // Read from the screen's resources so the expected text matches the language the screen
        // shows.
        String noReader = withdraw.getString(R.string.unable_connect_device);
        // The dialog text is the assertion message, so a failure shows what was actually on
        // screen.
        assertTrue(Screens.dialogText(), Screens.dialogText().contains(noReader) && Screens.dialogText().contains("Scan"));

        Activity enquiry = tile(1);
        assertEquals(PaySwiffBalanceEnquiryActivity.class, enquiry.getClass());
        ((EditText) enquiry.findViewById(R.id.txtMobile)).setText("9812345678");
        enquiry.findViewById(R.id.btnProceed).performClick();
        assertTrue(Screens.dialogText(), Screens.dialogText().contains(noReader) && Screens.dialogText().contains("Scan"));

        // Any other vendor is served by the partner's own micro-ATM app, which this phone does not have.
        Pay1Library.setStringServicePreference(key, Pay1Library.getStringServicePreference(key).replace("\"vendor\":\"69\"", "\"vendor\":\"41\""));
        Activity home = Screens.start(new Intent(RuntimeEnvironment.getApplication(), MicoATMBaseActivity.class));
        RecyclerView tiles = home.findViewById(R.id.recyclerView);
        // The tile is clicked only while no MicroATM dialog shows, so repeated polls do not stack
        // prompts; polling ends when the exact install prompt appears.
        CardScreens.until("the partner app's offer", () -> {
            if (tiles.getChildCount() > 0 && !Screens.dialogText().contains("MicroATM")) tiles.getChildAt(0).performClick();
            return Screens.dialogText().contains("MicroATM Service not installed. Click OK to download .");
        });
    }
}
