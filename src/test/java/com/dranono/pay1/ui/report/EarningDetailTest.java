/*
 * Tests the earnings detail for one day under Robolectric against a local server started once for
 * the class. The test posts two mobile recharges and one DTH recharge straight to the server. It
 * then opens the earnings report and taps the first day. Finally it checks that the day's detail
 * lists sales by service and operator, with a count and a total for each.
 */
package com.dranono.pay1.ui.report;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.dranono.pay1.R;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.start.RetailSession;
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

@RunWith(RobolectricTestRunner.class)
public class EarningDetailTest {
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** A day of the earnings report opens its sales by service and operator, with counts and totals. */
    @Test
    public void dayOpensItsSalesByService() throws Exception {
        RetailSession.login("9876543210", "1234");
        String token = Pay1Library.getUserToken(), user = Pay1Library.getUserId();
        // The two mobile recharges add up to 100 + 49 = 149 with a count of 2. The expected text
        // below checks exactly these figures.
        for (String amount : new String[]{"100", "49"}) {
            RetailSession.post("method", "mobRecharge", "operator", "3", "mobileNumber", "9898989898", "amount", amount, "token", token, "user_id", user);
        }
        // The DTH recharge goes to a second service, which gives the detail two rows.
        RetailSession.post("method", "dthRecharge", "token", token, "user_id", user,
                "operator", "4", "subId", "41234567890", "amount", "60", "mobileNumber", "9812345678");
        Activity report = Screens.start(new Intent(RuntimeEnvironment.getApplication(), EarningReportActivity.class));
        RecyclerView days = report.findViewById(R.id.recyclerView);
        RetailSession.waitFor(() -> days.getChildCount() > 0);
        // Row 0 is taken to be the day that holds these sales.
        days.getChildAt(0).performClick();
        Activity details = Screens.next(report, 0);
        RecyclerView services = details.findViewById(R.id.recyclerDetails);
        RetailSession.waitFor(() -> services.getChildCount() > 0);
        assertEquals(2, services.getAdapter().getItemCount());
        String shown = Screens.describe(details);
        // The expected text for the mobile row reads, in order: the 149.00 total, 0.00, the
        // operator name, the count of 2, the service name and 149.0.
        assertTrue(shown, shown.contains("text: 149.00\ntext: 0.00\ntext: Jio\ntext: 2\ntext: Mobile Recharge\ntext: 149.0\n"));
    }
}
