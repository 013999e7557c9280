/*
 * Checks the travel screens under Robolectric, against the server StandInServer starts for the
 * class. The first test opens the travel tiles and follows the intent each tile starts. The first
 * tile leads to a screen showing an agent id built from the user id, and the second to
 * WebViewActivity with an autologin address. The second test goes through the refund screen, from
 * its ticket list to a refund that credits the wallet.
 */
package com.melletra.pay1.noncore.travel;

import static com.melletra.pay1.noncore.NonCoreTesting.nextIntent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.start.RetailSession;
import com.dranono.pay1.start.Screens;
import com.google.android.material.textfield.TextInputLayout;
import com.melletra.pay1.noncore.NonCoreTesting;
import com.melletra.pay1.noncore.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class TravelJobsTest {
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Booking is done on the IRCTC site with the agent id the app shows, flights on the partner portal it signs into. */
    @Test
    public void bookingHandsOffToTheAgentPages() throws Exception {
        NonCoreTesting.login("9876543210", "1234");
        Activity travel = Screens.start(new Intent().setClassName("com.dranono.pay1", "com.melletra.pay1.noncore.travel.TravelPrimaryActivity"));
        RecyclerView tiles = travel.findViewById(R.id.rvTravelIcons);
        // The first tile's intent is started by hand, and its screen shows "IRAG" followed by the
        // logged-in user's id.
        NonCoreTesting.clickItem(tiles, 0, 0);
        Activity irctc = Screens.start(nextIntent(travel));
        assertEquals("IRAG" + Pay1Library.getUserId(), ((TextView) irctc.findViewById(R.id.txtUserId)).getText().toString());

        // The second tile's intent is only inspected: it targets WebViewActivity and carries the
        // portal address in its url extra.
        NonCoreTesting.clickItem(tiles, 1, 0);
        Intent flight = nextIntent(travel);
        assertEquals("com.melletra.pay1.noncore.supplychain.WebViewActivity", flight.getComponent().getClassName());
        assertTrue(flight.getStringExtra("url").startsWith("https://flight.agentportal.example//autologin/"));
    }

    @Test
    public void refundOfACancelledTicketIsCreditedToTheWallet() throws Exception {
        NonCoreTesting.login("9123456780", "4321");
        Activity refund = Screens.start(new Intent().setClassName("com.dranono.pay1", "com.melletra.pay1.noncore.travel.IrctcRefundActivity"));
        RecyclerView list = refund.findViewById(R.id.recyclerViewRefund);
        // The refund list loads asynchronously and its adapter may not be set at first, hence the
        // null check; one ticket is expected.
        Screens.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);

        refund.findViewById(R.id.getRefund).performClick();
        // Pressing the start button with the PNR empty sets an error on the PNR layout.
        refund.findViewById(R.id.initRefundButton).performClick();
        assertEquals("Please enter PNR number", ((TextInputLayout) refund.findViewById(R.id.pnrNumberLayout)).getError().toString());

        String user = Pay1Library.getUserId();
        // The PNR and the cancellation id are built from the user id: 84, the id and 0001, and C,
        // the id and 1.
        Screens.type(refund, R.id.pnrNumber, "84" + user + "0001");
        Screens.type(refund, R.id.cancellationId, "C" + user + "1");
        refund.findViewById(R.id.initRefundButton).performClick();
        TextView status = refund.findViewById(R.id.refundStatus);
        // Once the request completes, the status text starts with the refunded 780.00, and the
        // wallet is expected to hold 880.0.
        Screens.await(() -> status.getText().toString().startsWith("Refund of ₹780.00"));
        assertEquals(880.0, RetailSession.balance(), 0.001);
    }
}
