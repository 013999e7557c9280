/*
 * Tests the monthly earnings report under Robolectric against a local server started once for the
 * class. The test posts one DTH recharge, then opens the report. It checks today's row and the
 * 60.00 total. It then moves the month forward, which must have no effect, and back, which must
 * show an empty month. The date label and the total are checked after each move.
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
public class EarningReportTest {
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** This month's sales from the server by day; the previous month has none; a future month is not opened. */
    @Test
    public void listsTodaysSaleAndMovesByMonth() throws Exception {
        RetailSession.login("9123456780", "4321");
        // A single DTH sale of 60 is made. The 60.00 total below expects it to be this account's
        // only sale in the month.
        RetailSession.post("method", "dthRecharge", "token", Pay1Library.getUserToken(), "user_id", Pay1Library.getUserId(),
                "operator", "4", "subId", "41234567890", "amount", "60", "mobileNumber", "9812345678");
        Activity screen = Screens.start(new Intent(RuntimeEnvironment.getApplication(), EarningReportActivity.class));
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        RetailSession.waitFor(() -> list.getChildCount() > 0);
        // The first row's date is today's date in ISO format, the same form LocalDate.toString
        // produces.
        assertEquals(Screens.describe(screen), LocalDate.now().toString(), ((TextView) list.getChildAt(0).findViewById(R.id.date)).getText().toString());
        assertEquals("\u20B9 60.00", ((TextView) screen.findViewById(R.id.totalSales)).getText().toString());

        TextView from = screen.findViewById(R.id.dateText);
        // Pressing next from the current month must leave the range on the first of this month, so
        // a future month is never shown.
        screen.findViewById(R.id.next).performClick();
        assertEquals(LocalDate.now().withDayOfMonth(1).toString(), from.getText().toString());
        screen.findViewById(R.id.previous).performClick();
        // Pressing previous moves the range to the first day of the previous month.
        assertEquals(LocalDate.now().withDayOfMonth(1).minusMonths(1).toString(), from.getText().toString());
        View empty = screen.findViewById(R.id.emptyView);
        // The previous month has no sales. The test waits for the empty view after the reload, and
        // the total then drops to 0.00.
        RetailSession.waitFor(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals("\u20B9 0.00", ((TextView) screen.findViewById(R.id.totalSales)).getText().toString());
    }
}
