/*
 * Checks that the top-up history screen lists only the balance top-ups made on the day it shows,
 * and that its day buttons move the date. The test logs in and posts a top-up request and a DTH
 * recharge straight to the server through RetailSession. It then opens TopupHistoryActivity and
 * reads the RecyclerView rows and the date label. One StandInServer serves every test in the
 * class: it is started before the first and stopped after the last.
 */
package com.dranono.pay1.ui.report;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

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

import java.time.LocalDate;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class TopupHistoryTest {
    /**
     * Set once in startServer and stopped in stopServer, so every test in the class talks to the
     * same server and sees what earlier tests left on it.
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

    /** Today's top-up is listed without the day's recharge; the day before has none; tomorrow is not opened. */
    @Test
    public void listsTheDaysTopupsOnly() throws Exception {
        RetailSession.login("9123456780", "4321");
        // The token and user id set by the login above are what both posts must carry to act for
        // this retailer.
        String token = Pay1Library.getUserToken(), user = Pay1Library.getUserId();
        RetailSession.post("method", "sendBalanceTopupRequest", "token", token, "user_id", user,
                "bank_acc_id", "HDFC Bank", "trans_type_id", "1", "bank_trans_id", "UTR778899", "amount", "750");
        // A recharge on the same day lets the single-row count below show that recharges are left
        // out of this list.
        RetailSession.post("method", "dthRecharge", "token", token, "user_id", user,
                "operator", "4", "subId", "41234567890", "amount", "60", "mobileNumber", "9812345678");
        Activity screen = Screens.start(new Intent(RuntimeEnvironment.getApplication(), TopupHistoryActivity.class));
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // Rows appear only after the screen's own fetch returns, so the test waits for the first
        // one before counting.
        RetailSession.waitFor(() -> list.getChildCount() > 0);
        assertEquals(1, list.getChildCount());
        // The amount is shown as a double after the rupee sign, so the 750 posted above reads "₹
        // 750.0".
        assertEquals("\u20B9 750.0", ((TextView) list.getChildAt(0).findViewById(R.id.topup)).getText().toString());

        TextView day = screen.findViewById(R.id.dateText);
        // Pressing next while today is shown leaves the label on today's date, so no later day is
        // opened.
        screen.findViewById(R.id.next).performClick();
        assertEquals(LocalDate.now().toString(), day.getText().toString());
        screen.findViewById(R.id.previous).performClick();
        // Previous steps back one day, and the label uses LocalDate's yyyy-MM-dd form.
        assertEquals(LocalDate.now().minusDays(1).toString(), day.getText().toString());
        View empty = screen.findViewById(R.id.emptyView);
        // The empty view shows only once the fetch for the day before has answered, so the test
        // waits for it before checking that the adapter is empty.
        RetailSession.waitFor(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
