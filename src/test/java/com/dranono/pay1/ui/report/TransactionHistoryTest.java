/*
 * Checks that the mobile transaction history screen lists the recharges the logged-in retailer has
 * just made, and that it filters them by number. recharge posts a mobile recharge straight to the
 * server, and mobileHistory opens TransactionHistoryActivity and waits for its first row. Both are
 * public and static so that other tests can reuse them. A login must come first, because recharge
 * reads the token and user id that the login sets. One StandInServer is shared by all tests in the
 * class.
 */
package com.dranono.pay1.ui.report;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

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

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TransactionHistoryTest {
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Opens the mobile history the way the dashboard's report tile does. */
    public static Activity mobileHistory() throws Exception {
        // The "id" extra of 1 selects the mobile history, the same value the dashboard's report
        // tile passes.
        Activity screen = Screens.start(new Intent(RuntimeEnvironment.getApplication(), TransactionHistoryActivity.class).putExtra("id", 1));
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // Returns only once a row is laid out, so callers can count children without waiting
        // again.
        RetailSession.waitFor(() -> list.getChildCount() > 0);
        return screen;
    }

    /**
     * Posts a recharge on operator 3 with the session's token and user id, and returns the
     * server's JSON answer, which carries fields such as txn_id.
     */
    public static JSONObject recharge(String mobile, String amount) throws Exception {
        return RetailSession.post("method", "mobRecharge", "operator", "3", "mobileNumber", mobile, "amount", amount,
                "token", Pay1Library.getUserToken(), "user_id", Pay1Library.getUserId());
    }

    @Test
    public void historyListsTheRechargeJustMade() throws Exception {
        RetailSession.login("9876543210", "1234");
        // The transaction id from the server's answer is then looked for in the row's text, which
        // ties the row to this recharge.
        String txn = recharge("9898989898", "149").getString("txn_id");
        Activity screen = mobileHistory();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        assertEquals(1, list.getChildCount());
        // describe gives the screen's visible text, used both as the text searched and as the
        // failure message.
        String row = Screens.describe(screen);
        assertTrue(row, row.contains("9898989898") && row.contains("149") && row.contains(txn));
    }

    /** The search lists one number's transactions; a number that is not 10 digits is not searched. */
    @Test
    public void searchByNumberFiltersTheList() throws Exception {
        RetailSession.login("9123456780", "4321");
        recharge("9811111111", "10");
        recharge("9822222222", "20");
        Activity screen = mobileHistory();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // This retailer made two recharges, so the list shows two rows before any search.
        assertEquals(2, list.getChildCount());
        ((EditText) screen.findViewById(R.id.mobile_number)).setText("9822222222");
        screen.findViewById(R.id.search).performClick();
        // The filtered list comes from a new fetch, so the test waits until only one row is left.
        RetailSession.waitFor(() -> list.getChildCount() == 1);
        assertEquals(1, list.getChildCount());
        assertTrue(Screens.describe(screen).contains("9822222222") && !Screens.describe(screen).contains("9811111111"));

        ((EditText) screen.findViewById(R.id.mobile_number)).setText("98111");
        screen.findViewById(R.id.search).performClick();
        // Idling the main looper runs any pending main-thread work, so the check below sees the
        // list as the click on a five-digit number left it: still filtered to 9822222222.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(Screens.describe(screen).contains("9822222222") && !Screens.describe(screen).contains("9811111111"));
    }
}
