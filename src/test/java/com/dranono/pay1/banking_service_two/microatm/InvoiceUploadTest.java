package com.dranono.pay1.banking_service_two.microatm;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import com.dranono.pay1.banking_service.R;
import com.dranono.pay1.banking_service_two.microatm.model.Transaction;
import com.dranono.pay1.lib.network.APICall;
import com.dranono.pay1.lib.network.SmartPayBaseTask;
import com.dranono.pay1.start.CardScreens;
import com.dranono.pay1.start.RetailSession;
import com.dranono.pay1.start.Screens;
import com.google.gson.Gson;

import org.json.JSONObject;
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
import java.io.FileOutputStream;
import java.util.HashMap;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InvoiceUploadTest {
    /**
     * Shared by every test in the class: started before the first test and stopped after the last,
     * so each request made here goes to it.
     */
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
    public void invoicePhotoOfAPaidSaleIsUploadedFromItsDetails() throws Exception {
        // The login answer supplies the token and user_id that both UPI calls send.
        JSONObject login = RetailSession.login("9876543210", "1234");
        HashMap<String, String> qr = new HashMap<>();
        qr.put("token", login.getString("token"));
        qr.put("user_id", login.getString("user_id"));
        qr.put("method", "qr");
        qr.put("amount", "120.00");
        String api = "https://digi.service.example/api/upi/";
        // The merchantTranId from upi-init names the sale; it is reused as "tr" for the pay call
        // and as the report row's txn_id, so the uploaded invoice belongs to the sale the server
        // recorded as paid.
        String txnId = new JSONObject(APICall.POST(api + "upi-init", SmartPayBaseTask.convertNameValuePairToRequestBody(qr), false)).getString("merchantTranId");
        qr.put("tr", txnId);
        qr.put("payer_vpa", "meena@okaxis");
        // The pay response is not read; only its effect on the server's record of the sale
        // matters.
        APICall.POST(api + "pay", SmartPayBaseTask.convertNameValuePairToRequestBody(qr), false);
        // The report row of the paid sale, still without an invoice (is_approved 2), opens its details.
        Transaction row = new Gson().fromJson("{\"txn_id\":\"" + txnId + "\",\"txn_status\":\"S\",\"txn_amount\":\"120.00\",\"is_approved\":2,"
                + "\"service_id\":\"9\",\"product_id\":\"qr\"}", Transaction.class);
        Activity details = Screens.start(new Intent(RuntimeEnvironment.getApplication(), SmartPayDetailedReportActivity.class)
                .putExtra("reportObject", row).putExtra("type", 9));
        View upload = details.findViewById(R.id.uploadInvoice);
        upload.performClick();
        // Idling the main looper runs the work the click posted, so the upload dialog exists
        // before it is looked up.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The phone's Pictures folder lies in its external storage.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // Pointing external storage at the Pictures folder's parent puts any path the screen
        // builds under external storage in the tree where the test writes the photo.
        ShadowEnvironment.setExternalStorageDirectory(pictures.getParentFile().toPath());
        dialog.findViewById(R.id.camera).performClick();
        // The camera button must start an image-capture intent for a result; the test takes that
        // intent from the shadow instead of running a camera.
        ShadowActivity.IntentForResult camera = shadowOf(details).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The camera writes its photo where the screen asked.
        Uri out = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The photo goes to Pictures/Pay1 under the file name the screen put in EXTRA_OUTPUT.
        // FileOutputStream does not create folders, so the Pay1 folder must already exist here.
        File photo = new File(new File(pictures, "Pay1"), out.getLastPathSegment());
        try (FileOutputStream o = new FileOutputStream(photo)) {
            // A blank 800×600 bitmap, compressed as JPEG at quality 90, gives the screen a real
            // image file to read.
            Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, o);
        }
        // Returning RESULT_OK with the capture intent tells the screen the photo is ready; no data
        // intent is passed, because the photo is already in the output file.
        shadowOf(details).receiveResult(camera.intent, Activity.RESULT_OK, null);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        dialog.findViewById(R.id.ok).performClick();
        // Polls until a dialog shows the invoice_submitted_text string.
        CardScreens.until("the confirmation", () -> Screens.dialogText().contains(details.getString(R.string.invoice_submitted_text)));
        // A hidden container means the row no longer offers an upload.
        assertEquals(View.GONE, details.findViewById(R.id.uploadInvoiceContainer).getVisibility());
    }
}
