/*
 * Checks the profile screen and a document upload against a StandInServer shared by the class.
 * Shop details are posted for the logged-in token first, and ProfileActivity must then show them
 * with the mobile number. Tapping the photo frame opens the documents screen, and the PAN card
 * entry opens the upload screen. Submitting without a photo raises an error dialog. After a photo
 * result and a PAN number are supplied, submit finishes the screen, and a docInfoApi query
 * confirms the server stored the PAN as in process with that number.
 */
package com.dranono.pay1.lib.UIComponent;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.dranono.pay1.R;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.start.RetailSession;
import com.dranono.pay1.start.Screens;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The upload screen shows the picked photo from a file (ImageDecoder): native graphics, and java.io opened to Robolectric. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileTest {
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** The profile shows the server's details; its photo leads to the documents, where a PAN card is uploaded. */
    @Test
    public void profileShowsServerDetailsAndUploadsThePanCard() throws Exception {
        RetailSession.login("9876543210", "1234");
        // The token is kept so that later direct posts act for the same session that the screens
        // use.
        String token = Pay1Library.getUserToken();
        // The shop name and business nature are set on the server before the profile opens, so the
        // screen can only show them by loading them.
        RetailSession.post("method", "updateTextualInfo", "token", token, "textual_info", "{\"shop_est_name\":\"Asha Telecom\",\"business_nature\":\"Mobile shop\"}");
        Activity profile = Screens.start(new Intent(RuntimeEnvironment.getApplication(), ProfileActivity.class));
        TextView shop = profile.findViewById(R.id.shopName);
        // The result of waitFor is not asserted; the assertEquals that follows fails if the text
        // never arrives.
        RetailSession.waitFor(() -> "Asha Telecom".equals(shop.getText().toString()));
        assertEquals("Asha Telecom / Mobile shop / 9876543210", shop.getText() + " / "
                + ((TextView) profile.findViewById(R.id.shopType)).getText() + " / " + ((TextView) profile.findViewById(R.id.mobileNumber)).getText());

        profile.findViewById(R.id.profilePicFrame).performClick();
        Activity documents = Screens.next(profile, 0);
        documents.findViewById(R.id.panCard).performClick();
        Activity upload = Screens.next(documents, 0);
        // The dialog showing before the empty submit is kept, so the error dialog the submit
        // raises can be told apart from it.
        Dialog before = ShadowDialog.getLatestDialog();
        upload.findViewById(R.id.submit).performClick();
        assertEquals(upload.getString(R.string.error) + ": " + upload.getString(R.string.document_error),
                RetailSession.alertText(RetailSession.nextDialog(before)));

        // Tapping front starts an activity for a result. That recorded intent is answered with
        // RESULT_OK and a resource Uri of the app's logo, which the screen then decodes for its
        // preview.
        upload.findViewById(R.id.front).performClick();
        Uri photo = Uri.parse("android.resource://" + upload.getPackageName() + "/drawable/ic_logo");
        shadowOf(upload).receiveResult(shadowOf(upload).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(photo));
        Screens.type(upload, R.id.idName, "ABCDE1234F");
        upload.findViewById(R.id.submit).performClick();
        Screens.await(upload::isFinishing);
        // Documents are keyed under service_id 25; the pan entry's pay1_status and the textual
        // pan_no show that both the file and the typed number reached the server.
        JSONObject doc = RetailSession.post("method", "docInfoApi", "token", token, "service_id", "25").getJSONObject("doc_info");
        assertEquals("INPROCESS", doc.getJSONObject("document").getJSONObject("25").getJSONObject("pan").getString("pay1_status"));
        assertEquals("ABCDE1234F", doc.getJSONObject("textual").getString("pan_no"));
    }
}
