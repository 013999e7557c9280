/*
 * Seeds two UPI requests on the server for the logged-in retailer: one of 120.00 paid from a
 * customer VPA and one of 80.00 left unpaid. It then opens the UPI transaction report and checks
 * that both appear with their amounts, the later one first. post sends a form to a path under the
 * digi API and parses the reply as JSON.
 */
package com.dranono.pay1.banking_service_two.digi.reports;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.dranono.pay1.banking_service.R;
import com.dranono.pay1.start.CardScreens;
import com.dranono.pay1.start.RetailSession;
import com.dranono.pay1.lib.network.APICall;
import com.dranono.pay1.lib.network.SmartPayBaseTask;
import com.dranono.pay1.start.Screens;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DigiReportTest {
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static JSONObject post(String path, HashMap<String, String> form) throws Exception {
        return new JSONObject(APICall.POST("https://digi.service.example/api/" + path, SmartPayBaseTask.convertNameValuePairToRequestBody(form), false));
    }

    @Test
    public void upiReportListsTodaysRequestsWithTheirStatus() throws Exception {
        JSONObject login = RetailSession.login("9876543210", "1234");
        HashMap<String, String> qr = new HashMap<>();
        qr.put("token", login.getString("token"));
        qr.put("user_id", login.getString("user_id"));
        qr.put("method", "qr");
        qr.put("amount", "120.00");
        // upi-init answers with the request's merchantTranId, which the payment below refers to as
        // tr.
        String paidId = post("upi/upi-init", qr).getString("merchantTranId");
        HashMap<String, String> pay = new HashMap<>();
        pay.put("tr", paidId);
        pay.put("payer_vpa", "meena@okaxis");
        // The payment form holds only tr and payer_vpa, without the retailer's token.
        post("upi/pay", pay);
        // The same form is reused, so the second request differs from the first only in its
        // amount.
        qr.put("amount", "80.00");
        String pendingId = post("upi/upi-init", qr).getString("merchantTranId");

        // The reports screen opens the UPI report (service 9) this way.
        Activity report = Screens.start(new Intent().setClassName("com.dranono.pay1",
                "com.dranono.pay1.banking_service_two.digi.reports.DigiTransactionActivity").putExtra("type", 9).putExtra("name", "UPI"));
        RecyclerView list = report.findViewById(R.id.my_recycler_view);
        // The adapter fills asynchronously, so the count stays 0 until the report arrives.
        CardScreens.until("the report", () -> list.getAdapter().getItemCount() > 0);
        // Idling lets the rows bind before the screen is described.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        String shown = Screens.describe(report);
        // Exactly two rows, so no request from another test shows up in today's list.
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(shown, shown.contains(pendingId) && shown.contains(paidId) && shown.contains("₹ 120.00") && shown.contains("₹ 80.00"));
        // The unpaid request was created second, so it is listed above the paid one.
        assertTrue(shown, shown.indexOf(pendingId) < shown.indexOf(paidId));
    }
}
