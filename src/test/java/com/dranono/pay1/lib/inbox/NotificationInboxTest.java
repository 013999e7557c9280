/*
 * Checks that a server notification appears in the inbox and is marked clicked. A separate account
 * logs in and makes a DTH recharge by a direct post. That recharge produces the wallet-debit
 * notification that NotificationInboxActivityNew lists with its title and message. status queries
 * getAllNotification again to confirm that the server now records the first notification as
 * clicked.
 */
package com.dranono.pay1.lib.inbox;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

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
public class NotificationInboxTest {
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** The inbox a notification tap opens lists the server's message and marks it clicked there. */
    @Test
    public void listsTheServerMessageAndMarksItClicked() throws Exception {
        // A different account from the other tests; a debit of 60 leaving a balance of 40 means
        // this account starts with 100.
        RetailSession.login("9123456780", "4321");
        RetailSession.post("method", "dthRecharge", "token", Pay1Library.getUserToken(), "user_id", Pay1Library.getUserId(),
                "operator", "4", "subId", "41234567890", "amount", "60", "mobileNumber", "9812345678");
        Activity inbox = Screens.start(new Intent(RuntimeEnvironment.getApplication(), NotificationInboxActivityNew.class));
        RecyclerView list = inbox.findViewById(R.id.rvNotifications);
        RetailSession.waitFor(() -> list.getChildCount() > 0);
        // The whole screen's description is the failure message, so a wrong or missing title shows
        // what was listed.
        assertEquals(Screens.describe(inbox), "Wallet debited", ((TextView) list.getChildAt(0).findViewById(R.id.txtTitle)).getText().toString());
        String message = ((TextView) list.getChildAt(0).findViewById(R.id.txtDescription)).getText().toString();
        // Only the start and end of the message are fixed; the text between them is not checked.
        assertTrue(message, message.startsWith("Rs 60.00 debited") && message.endsWith("Balance Rs 40.00."));
        // The click status may be recorded after the list appears, so it is polled before the
        // final assertion.
        RetailSession.waitFor(() -> status().equals("clicked"));
        assertEquals("clicked", status());
    }

    /**
     * Returns the exception text instead of throwing, so inside waitFor a failed request reads as
     * a status other than "clicked" and polling goes on; the final assertEquals then shows the
     * error. Only the first notification in the array is read.
     */
    private static String status() {
        try {
            JSONObject o = RetailSession.post("method", "getAllNotification", "token", Pay1Library.getUserToken(), "user_id", Pay1Library.getUserId());
            return o.getJSONArray("notification").getJSONObject(0).getString("status");
        } catch (Exception e) {
            return e.toString();
        }
    }
}
