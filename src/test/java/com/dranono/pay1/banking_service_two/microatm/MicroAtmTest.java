/*
 * Checks that a balance enquiry started from the micro-ATM home screen reaches
 * FingPayBalanceEnquiryActivity and ends on the server's failure message when the paired reader is
 * absent. The test logs in, grants phone-state and location permissions, fixes ANDROID_ID, and
 * puts one named bonded device in Robolectric's enabled Bluetooth adapter. It then finds the
 * balance enquiry tile by its text, clicks it, and starts the activity the click launched. Finally
 * it enters a mobile number, proceeds, and waits for the failure dialog. withText does the view
 * search both for the tile and for the dialog text.
 */
package com.dranono.pay1.banking_service_two.microatm;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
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
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MicroAtmTest {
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
     * Depth-first search that returns the first TextView whose whole text equals text, or null if
     * there is none; children are visited in index order. contentEquals compares characters only,
     * so spans in the text do not matter.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void balanceEnquiryGoesThroughThePartnerSdkWhichFindsNoCardReader() throws Exception {
        RetailSession.login("9876543210", "1234");
        // Granted up front so the flow does not stop at a runtime permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Any read of ANDROID_ID through Settings.Secure then gets the same value on every run.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        // The phone has the micro-ATM reader paired, but the reader is not there.
        BluetoothAdapter bluetooth = BluetoothAdapter.getDefaultAdapter();
        shadowOf(bluetooth).setEnabled(true);
        BluetoothDevice reader = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55");
        shadowOf(reader).setName("VM30_Android0012345678");
        // The bonded set holds only this device, so it looks paired although nothing answers on
        // its address.
        shadowOf(bluetooth).setBondedDevices(Collections.singleton(reader));

        Activity home = Screens.start(new Intent().setClassName(RuntimeEnvironment.getApplication(),
                "com.dranono.pay1.banking_service_two.microatm.MicoATMBaseActivity"));
        // A one-element array lets the lambda store the view it finds, since a local captured by a
        // lambda must be effectively final.
        View[] tile = new View[1];
        CardScreens.until("the tiles", () -> (tile[0] = withText(home.getWindow().getDecorView(), home.getString(R.string.balance_enquiry))) != null);
        while (!tile[0].isClickable()) tile[0] = (View) tile[0].getParent();
        tile[0].performClick();
        // Robolectric records started activities without launching them, so the test polls with
        // peek, then takes the intent and starts the activity itself.
        CardScreens.until("the balance enquiry screen", () -> shadowOf(home).peekNextStartedActivity() != null);
        Activity enquiry = Screens.start(shadowOf(home).getNextStartedActivity());
        assertEquals(FingPayBalanceEnquiryActivity.class, enquiry.getClass());

        ((EditText) enquiry.findViewById(R.id.txtMobile)).setText("9812345678");
        enquiry.findViewById(R.id.btnProceed).performClick();
        CardScreens.forResult(enquiry);
        // The SDK finds no reader; the app reports that to the server, which closes the enquiry as failed.
        CardScreens.until("the server's answer", () -> ShadowDialog.getLatestDialog() != null && withText(ShadowDialog.getLatestDialog()
                .getWindow().getDecorView(), "Balance Enquiry failed: Micro ATM device not found") != null);
    }
}
