/*
 * Tests the manual top-up request form, where a bank, an amount, a reference, a branch and a
 * photographed slip are sent to the server. screen grants camera and storage permissions, points
 * external storage at one temporary folder, and opens RequestTopupActivity once its bank spinner
 * has items. send fills the form and answers the camera intent by writing a small file where the
 * camera was told to save. It then sends the request and returns the text of the alert that
 * follows. A shared StandInServer and a single storage folder serve the whole class.
 */
package com.dranono.pay1.ui.topup;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.EditText;

import android.app.AlertDialog;

import com.dranono.pay1.R;
import com.dranono.pay1.start.RetailSession;
import com.dranono.pay1.start.Screens;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RequestTopupTest {
    private static StandInServer server;
    /**
     * Created once in startServer and set as both storage roots on every screen() call.
     */
    private static java.nio.file.Path storage;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start();
        storage = Files.createTempDirectory("storage");
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static RequestTopupActivity screen() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // As on a device, the public Pictures folder lies inside the external storage the app's file provider
        // serves (one folder for the class: the provider keeps the roots it first saw).
        ShadowEnvironment.setExternalStorageDirectory(storage);
        ShadowEnvironment.setExternalStoragePublicDirectory(storage);
        RequestTopupActivity screen = (RequestTopupActivity) Screens.start(new Intent(RuntimeEnvironment.getApplication(), RequestTopupActivity.class));
        // The spinner is filled from the server's bank list, so the screen is returned only once
        // it holds at least one bank.
        RetailSession.waitFor(() -> RequestTopupActivity.getBankSpinner(screen).getCount() > 0);
        return screen;
    }

    /** Fills the form, photographs the slip and sends the request; returns the answer's alert. */
    private static String send(Activity screen, String amount, String reference) throws Exception {
        ((EditText) screen.findViewById(R.id.topupAmount)).setText(amount);
        ((EditText) screen.findViewById(R.id.topupTransId)).setText(reference);
        ((EditText) screen.findViewById(R.id.branchNameEditText)).setText("Fort");
        ((EditText) screen.findViewById(R.id.branchCodeEditText)).setText("0042");

        // Tapping the image name opens a chooser dialog. Its first item starts the camera, which
        // the intent's action below confirms.
        screen.findViewById(R.id.textViewImageName).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        ShadowActivity.IntentForResult camera = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The camera writes the photo where the provider's address points ("external" is the storage root).
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The leading /external/ is stripped from the EXTRA_OUTPUT path and the rest is placed
        // under the external storage root, so a path /external/a/b.jpg becomes a/b.jpg inside
        // storage.
        Files.write(new File(Environment.getExternalStorageDirectory(), output.getPath().replaceFirst("^/external/", "")).toPath(),
                new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        // Sending RESULT_OK back through the screen's result handling plays the camera's part,
        // after which the screen has the slip to send.
        shadowOf(screen).receiveResult(camera.intent, Activity.RESULT_OK, null);

        // Noted before the click so that nextDialog waits for the alert that answers this send.
        Dialog before = ShadowDialog.getLatestDialog();
        screen.findViewById(R.id.sendRequestButton).performClick();
        return RetailSession.alertText(RetailSession.nextDialog(before));
    }

    /** Bank, transfer type, amount, reference and a photographed slip: the server credits the wallet. */
    @Test
    public void topupRequestWithSlipIsCredited() throws Exception {
        RetailSession.login("9876543210", "1234");
        RequestTopupActivity screen = screen();
        String answer = send(screen, "700", "UTR778899");
        // The answer names the credited amount in rupees with two decimals, here Rs 700.00.
        assertTrue(answer, answer.startsWith(screen.getString(R.string.success)) && answer.contains("Rs 700.00 credited"));
        // This retailer held 5000 before, so adding 700 gives 5700.
        assertEquals(5700.0, RetailSession.balance(), 0.001);
    }

    /** An incomplete form is not sent; a bank reference already credited is refused by the server. */
    @Test
    public void refusesIncompleteFormAndReusedReference() throws Exception {
        RetailSession.login("9123456780", "4321");
        RequestTopupActivity screen = screen();
        Dialog before = ShadowDialog.getLatestDialog();
        screen.findViewById(R.id.sendRequestButton).performClick();
        // An empty amount is marked required on the field. With no slip chosen, the screen shows
        // the select-file alert rather than sending.
        assertEquals(screen.getString(R.string.required), String.valueOf(((EditText) screen.findViewById(R.id.topupAmount)).getError()));
        assertEquals(screen.getString(R.string.topup) + ": " + screen.getString(R.string.select_file_for_verification),
                RetailSession.alertText(RetailSession.nextDialog(before)));

        assertTrue(send(screen, "300", "UTR5550001").startsWith(screen.getString(R.string.success)));
        // A fresh screen is opened for the second request. Its reference differs from the first
        // only in letter case, yet the server still refuses it as already made, so references are
        // matched regardless of case.
        String refusal = send(screen(), "300", "utr5550001");
        assertTrue(refusal, refusal.startsWith(screen.getString(R.string.failure)) && refusal.contains("already made"));
        // Only the first 300 was credited, so the balance is 400, that is 100 before plus 300.
        assertEquals(400.0, RetailSession.balance(), 0.001);
    }
}
