/*
 * Raises a complaint through the server and checks that the app tracks it. After login, a recharge
 * is made with TransactionHistoryTest.recharge, and a complaint on its transaction id is posted
 * with takeComplaint. HomeActivity, started with the "complaint" extra, shows the complaints list.
 * Its single entry opens a details screen whose text must include the complaint id, the
 * transaction id, an Open status, the reason and a turnaround of 48 hours.
 */
package com.dranono.pay1.lib.UIComponent.complaint;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dranono.pay1.R;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.start.RetailSession;
import com.dranono.pay1.start.Screens;
import com.dranono.pay1.ui.dashboard.HomeActivity;
import com.dranono.pay1.ui.report.TransactionHistoryTest;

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
public class ComplaintTrackingTest {
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** The complaints tab lists the retailer's complaints; one opens with its status, reason and turnaround time. */
    @Test
    public void complaintsTabTracksARaisedComplaint() throws Exception {
        RetailSession.login("9876543210", "1234");
        // The recharge gives the complaint a real transaction to refer to, and its txn_id is
        // checked again on the details screen.
        String txn = TransactionHistoryTest.recharge("9898989898", "149").getString("txn_id");
        // The returned complaint_id is the value that the details screen must show.
        String complaint = RetailSession.post("method", "takeComplaint", "token", Pay1Library.getUserToken(),
                "tag_id", "1", "txn_id", txn).getString("complaint_id");
        Activity home = Screens.start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("complaint", true));
        RecyclerView list = home.findViewById(R.id.recyclerView);
        RetailSession.waitFor(() -> list.getChildCount() > 0);
        // Only one complaint has been raised in this session, so the list must hold exactly one
        // item.
        assertEquals(1, list.getAdapter().getItemCount());
        list.getChildAt(0).performClick();
        Activity details = Screens.next(home, 0);
        TextView tat = details.findViewById(R.id.tatTimeText);
        RetailSession.waitFor(() -> tat.getText().length() > 0);
        // The screen's text, flattened into one string, is also the failure message, so a mismatch
        // shows what did appear.
        String shown = Screens.describe(details);
        assertEquals("48 hours", tat.getText().toString());
        // Matching "text: Open\n" with its prefix and newline checks the status as a whole value,
        // so a longer status that merely contains Open would not match.
        assertTrue(shown, shown.contains(complaint) && shown.contains(txn) && shown.contains("text: Open\n")
                && shown.contains("Recharge successful but benefit not received"));
    }
}
