/*
 * Covers the UPI module from the retailer's side: a collect request to a customer VPA, a dynamic
 * QR for an amount, and the collect form's checks on bad input. customerPays stands in for the
 * customer's payment. It posts the payment to the server and hands the push payload from the reply
 * to the app's messaging service, as a pushed message would arrive. The tests then idle the main
 * looper so the open screen updates. The QR test reads the code back from the shown bitmap with
 * ZXing to get the payment link and its transaction id.
 */
package com.dranono.pay1.banking_service_two.digi.upi.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.dranono.pay1.banking_service.R;
import com.dranono.pay1.start.CardScreens;
import com.dranono.pay1.start.RetailSession;
import com.dranono.pay1.banking_service_two.digi.upi.services.NotificationServiceDigi;
import com.dranono.pay1.lib.network.APICall;
import com.dranono.pay1.lib.network.SmartPayBaseTask;
import com.dranono.pay1.start.Screens;
import com.google.firebase.messaging.RemoteMessage;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UpiCollectTest {
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** The customer's UPI app pays the request; the server's push reaches the app through its messaging service. */
    private static void customerPays(String txnId, String vpa) throws Exception {
        // tr names the request being paid and payer_vpa names the paying address.
        HashMap<String, String> form = new HashMap<>();
        form.put("tr", txnId);
        form.put("payer_vpa", vpa);
        JSONObject paid = new JSONObject(APICall.POST("https://digi.service.example/api/upi/pay",
                SmartPayBaseTask.convertNameValuePairToRequestBody(form), false));
        // The reply is the assertion message, so a refusal shows why.
        assertEquals(paid.toString(), "success", paid.getString("status"));
        Map<String, String> data = new HashMap<>();
        // Only the push's data string is forwarded, under the same "data" key a pushed message
        // carries.
        data.put("data", paid.getJSONObject("push").getString("data"));
        // Robolectric builds and creates the service so onMessageReceived runs with a live
        // context.
        Robolectric.buildService(NotificationServiceDigi.class).create().get().onMessageReceived(new RemoteMessage(data));
    }

    @Test
    public void collectRequestToCustomerVpaShowsItsStatus() throws Exception {
        RetailSession.login("9876543210", "1234");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ActivityUPICollect collect = (ActivityUPICollect) Screens.start(new Intent(RuntimeEnvironment.getApplication(),
                ActivityUPICollect.class).putExtra("settlement_options", 0));
        // Google Play services' fused location provider is not on this host: its fix is given here.
        Location fix = new Location("fused");
        fix.setLatitude(18.52);
        fix.setLongitude(73.85);
        // The screen's private mLastLocation field is set by reflection. If the field is renamed,
        // getDeclaredField throws NoSuchFieldException.
        java.lang.reflect.Field location = ActivityUPICollect.class.getDeclaredField("mLastLocation");
        location.setAccessible(true);
        location.set(collect, fix);

        ((EditText) collect.findViewById(R.id.mobile_number)).setText("9812345678");
        // Choosing the VPA option, then collect now, shows the VPA fields filled in below.
        collect.findViewById(R.id.vpa).performClick();
        collect.findViewById(R.id.collect_now).performClick();
        ((EditText) collect.findViewById(R.id.customer_vps)).setText("ravi.k@okbank");
        ((EditText) collect.findViewById(R.id.amount)).setText("150");
        ((EditText) collect.findViewById(R.id.remarks)).setText("Groceries");
        // Submitting asks for confirmation in an AlertDialog, and the request is sent only once it
        // is accepted.
        collect.findViewById(R.id.submit).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // peek waits for the started summary screen without taking it off the queue.
        CardScreens.until("the collect request", () -> shadowOf(collect).peekNextStartedActivity() != null);
        Intent next = shadowOf(collect).getNextStartedActivity();
        assertEquals(UPIVpaActivity.class.getName(), next.getComponent().getClassName());
        Activity summary = Screens.start(next);
        String shown = Screens.describe(summary);
        assertTrue(shown, shown.contains("Collect request sent") && shown.contains("ravi.k@okbank") && shown.contains("150"));

        // The started intent's txnID extra is the server's id for the request.
        customerPays(next.getStringExtra("txnID"), "ravi.k@okbank");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The status line is rewritten by the push with the amount in two decimals and the payer's
        // VPA.
        assertEquals("Rs 150.00 received from ravi.k@okbank", ((TextView) summary.findViewById(R.id.status)).getText().toString());
    }

    @Test
    public void dynamicQrForAnAmountIsShownAndPaid() throws Exception {
        RetailSession.login("9876543210", "1234");
        Activity qr = Screens.start(new Intent().setClassName(RuntimeEnvironment.getApplication(),
                "com.dranono.pay1.banking_service_two.digi.upi.activity.DynamicQrActivity"));
        ((EditText) qr.findViewById(R.id.edtAmount)).setText("250");
        qr.findViewById(R.id.buttonGenerateQr).performClick();
        ImageView image = qr.findViewById(R.id.qrImage);
        // The QR image is set only after the server answers the generate request.
        CardScreens.until("the QR code", () -> image.getDrawable() != null);

        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        // getPixels fills the array row by row with ARGB values, using the width as the row
        // stride.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // HybridBinarizer turns the luminance into black and white for QRCodeReader, which throws
        // NotFoundException if it finds no code.
        String upi = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
        // The typed "250" appears in the link as "250.00", followed by another parameter.
        assertTrue(upi, upi.startsWith("upi://pay?pa=pay1.9876543210@standin") && upi.contains("&am=250.00&"));
        assertTrue(((TextView) qr.findViewById(R.id.txtExpireCountDown)).getText().toString().startsWith("QR expires in"));

        // Captures the tr value, made of capital letters and digits. If there is no tr, replaceAll
        // returns the whole link unchanged.
        String txnId = upi.replaceAll(".*&tr=([A-Z0-9]+).*", "$1");
        customerPays(txnId, "meena@okaxis");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The result dialog appears only after the push has been handled.
        Dialog result = ShadowDialog.getLatestDialog();
        assertEquals("success", ((TextView) result.findViewById(R.id.txtStatus)).getText().toString());
        assertEquals("Txn Id: " + txnId, ((TextView) result.findViewById(R.id.transactionId)).getText().toString());
    }

    @Test
    public void collectFormShowsItsOwnMessagesAndSendsNothingOnBadInput() throws Exception {
        RetailSession.login("9876543210", "1234");
        ActivityUPICollect collect = (ActivityUPICollect) Screens.start(new Intent(RuntimeEnvironment.getApplication(),
                ActivityUPICollect.class).putExtra("settlement_options", 0));
        // The VPA option is chosen first so that the VPA, amount and remarks fields are the ones
        // checked.
        collect.findViewById(R.id.vpa).performClick();
        EditText mobile = collect.findViewById(R.id.mobile_number), vpa = collect.findViewById(R.id.customer_vps),
                amount = collect.findViewById(R.id.amount), remarks = collect.findViewById(R.id.remarks);
        // One submit puts an error on each bad field at once. The amount is left empty, and
        // remarks is filled, so it should carry no error.
        mobile.setText("98123");
        vpa.setText("ravi.k@okbank.com");
        remarks.setText("Groceries");
        collect.findViewById(R.id.submit).performClick();
        assertEquals(collect.getString(R.string.invalid_mobile), String.valueOf(mobile.getError()));
        assertEquals(collect.getString(R.string.invalid_vpa), String.valueOf(vpa.getError()));
        assertEquals(collect.getString(R.string.required), String.valueOf(amount.getError()));
        assertEquals(null, remarks.getError());
        // No confirmation AlertDialog means nothing was sent to the server.
        assertFalse("no confirmation is asked", ShadowDialog.getLatestDialog() instanceof AlertDialog);

        // Collect later needs a time for the request.
        mobile.setText("9812345678");
        vpa.setText("ravi.k@okbank");
        amount.setText("150");
        // Collect later is chosen with no date or time set, and submitting reports that in an
        // alert.
        collect.findViewById(R.id.collect_later).performClick();
        collect.findViewById(R.id.submit).performClick();
        // android.R.id.message is the view holding the alert's message text.
        TextView alert = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(collect.getString(R.string.select_vpa_date), alert.getText().toString());
    }
}
