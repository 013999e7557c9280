/*
 * Opens the sale status screen the way the card payment screen would after the server has opened a
 * sale. A reader is paired but never answers; the test checks what the screen shows, the result it
 * returns and that the server treats the sale as closed. The sale is opened by posting the form
 * straight to initTransaction. Its merchant_txn_id becomes the screen's reference number. The same
 * form, extended with that id, is posted afterwards to show the server refuses a second update.
 */
package com.dranono.pay1.banking_service_two.digi.mpos.activity;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;

import com.dranono.pay1.lib.network.APICall;
import com.dranono.pay1.lib.network.SmartPayBaseTask;
import com.dranono.pay1.start.CardScreens;
import com.dranono.pay1.start.RetailSession;
import com.dranono.pay1.start.Screens;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothDevice;

import java.util.Collections;
import java.util.HashMap;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SaleStatusTest {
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
     * The sale's status screen, as the card payment screen opens it once the server has opened the
     * sale: the paired reader does not answer, so the screen shows the failure, closes the sale on
     * the server and hands the server's reason back.
     */
    @Test
    public void saleStatusScreenReportsTheReaderThatDoesNotAnswer() throws Exception {
        JSONObject login = RetailSession.login("9876543210", "1234");
        BluetoothAdapter bluetooth = BluetoothAdapter.getDefaultAdapter();
        shadowOf(bluetooth).setEnabled(true);
        // The only bonded device, named with the same C-ME30S prefix that is passed below as
        // DEVICE_TYPE.
        BluetoothDevice reader = ShadowBluetoothDevice.newInstance("00:11:22:33:44:66");
        shadowOf(reader).setName("C-ME30S1234567890");
        shadowOf(bluetooth).setBondedDevices(Collections.singleton(reader));
        // The form carries the token and user id from the login reply, so the server links the
        // sale to this retailer.
        HashMap<String, String> form = new HashMap<>();
        form.put("token", login.getString("token"));
        form.put("user_id", login.getString("user_id"));
        form.put("mobile_no", "9812345678");
        form.put("amount", "500");
        form.put("method", "sale");
        String sale = "https://digi.service.example/api/mpos/";
        // The third POST argument is passed as false both here and below.
        String txnId = new JSONObject(APICall.POST(sale + "initTransaction", SmartPayBaseTask.convertNameValuePairToRequestBody(form), false))
                .getString("merchant_txn_id");

        Activity status = Screens.start(new Intent(RuntimeEnvironment.getApplication(), PaymentTransactionActivity.class)
                .putExtra(PaymentTransactionActivity.MAC_ADDRESS, reader.getAddress()).putExtra("paymentType", "Sale")
                .putExtra(PaymentTransactionActivity.AMOUNT, "500.00").putExtra(PaymentTransactionActivity.REFERENCE_NO, txnId)
                .putExtra(PaymentTransactionActivity.COMMUNICATION_MODE, 1).putExtra(PaymentTransactionActivity.MOBILE, "9812345678")
                .putExtra(PaymentTransactionActivity.DEVICE_TYPE, "C-ME30S"));
        // The screen finishes itself once the sale has ended.
        CardScreens.until("the sale's end", status::isFinishing);
        String shown = Screens.describe(status);
        // The amount is shown with a rupee sign as "500.00", the value passed in AMOUNT.
        assertTrue(shown, shown.contains(status.getString(com.dranono.pay1.banking_service.R.string.failure)) && shown.contains("₹ 500.00"));
        assertEquals(Activity.RESULT_CANCELED, shadowOf(status).getResultCode());
        // The server's reason comes back in the "data" extra of the canceled result.
        assertEquals("Card Sale failed: Device not detected", shadowOf(status).getResultIntent().getStringExtra("data"));
        // The sale is closed: the server takes no second answer for it.
        form.put("merchant_txn_id", txnId);
        // The error type is sent as the text "null", not as a missing value.
        form.put("pay1_error_type", "null");
        String again = APICall.POST(sale + "paynearUpdateTransaction", SmartPayBaseTask.convertNameValuePairToRequestBody(form), false);
        // The server's reply text says the sale already ended as a failure.
        assertTrue(again, again.contains("is already failure"));
    }
}
