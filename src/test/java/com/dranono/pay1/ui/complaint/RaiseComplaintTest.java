/*
 * Registers a complaint from a mobile recharge's history row, then checks both the server's record
 * and the changed row. It uses TransactionHistoryTest's recharge and mobileHistory helpers. It
 * finds the ComplaintDialog among the history screen's fragments. After registering, it opens the
 * history screen again to read the updated row.
 */
package com.dranono.pay1.ui.complaint;

import android.app.Activity;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dranono.pay1.R;
import com.dranono.pay1.start.RetailSession;
import com.dranono.pay1.ui.report.TransactionHistoryTest;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RaiseComplaintTest {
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
     * Returns the first attached ComplaintDialog, or null while none is shown. The null return is
     * what lets waitFor poll for it.
     */
    private static ComplaintDialog complaintDialog(Activity history) {
        for (Fragment f : ((FragmentActivity) history).getSupportFragmentManager().getFragments()) {
            if (f instanceof ComplaintDialog) return (ComplaintDialog) f;
        }
        return null;
    }

    /** Taps "raise complaint" on the first history row and sends the first reason offered. */
    private static void complain(Activity history) throws Exception {
        RecyclerView list = history.findViewById(R.id.recyclerView);
        // Only the first row is used, so the test relies on the recharge made just before being
        // listed first.
        list.getChildAt(0).findViewById(R.id.report).performClick();
        RetailSession.waitFor(() -> complaintDialog(history) != null);
        ComplaintDialog dialog = complaintDialog(history);
        Spinner reasons = dialog.getDialog().findViewById(R.id.complaintStatus);
        // ok is tapped only after at least one reason has loaded, so the spinner's default first
        // reason is sent.
        RetailSession.waitFor(() -> reasons.getCount() > 0);
        dialog.getDialog().findViewById(R.id.ok).performClick();
    }

    @Test
    public void complaintOnAHistoryRowIsRegistered() throws Exception {
        RetailSession.login("9876543210", "1234");
        TransactionHistoryTest.recharge("9898989898", "149");
        complain(TransactionHistoryTest.mobileHistory());
        RetailSession.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // The id is matched by pattern because the test does not fix its digits, only the CMP
        // prefix and the wording.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().matches("Complaint CMP\\d+ registered.*"));
        // Exactly one complaint exists for this token, so the single tap registered one complaint
        // and no duplicates.
        assertEquals(1, RetailSession.post("method", "getComplaints", "token", com.dranono.pay1.lib.Pay1Library.getUserToken())
                .getJSONArray("data").length());

        // The history now marks the transaction's complaint as pending, with no link to raise another.
        Activity history = TransactionHistoryTest.mobileHistory();
        TextView report = ((RecyclerView) history.findViewById(R.id.recyclerView)).getChildAt(0).findViewById(R.id.report);
        assertEquals("Complaint Pending", report.getText().toString());
        // With no click listener left, the row cannot start another complaint.
        assertFalse(report.hasOnClickListeners());
        // The row also shows the turnaround time for the pending complaint.
        assertTrue(com.dranono.pay1.start.Screens.describe(history).contains("TAT : 48 hours"));
    }
}
