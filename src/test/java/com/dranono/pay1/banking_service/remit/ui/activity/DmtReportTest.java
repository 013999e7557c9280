/*
 * Robolectric tests of the money-transfer screen's reports tab and manage-sender tab, run against
 * a StandInServer started once for the class. Setup and sending go through MoneyTransferTest's
 * helpers. The tab helper selects a tab in the app bar, and row waits for a bound list row.
 * Results are checked through dialogs read by Bank, the screen's text from Screens.describe and
 * the wallet balance from RetailSession.
 */
package com.dranono.pay1.banking_service.remit.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dranono.pay1.banking_service.Bank;
import com.dranono.pay1.banking_service.R;
import com.dranono.pay1.start.RetailSession;
import com.dranono.pay1.start.Screens;
import com.google.android.material.tabs.TabLayout;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class DmtReportTest {
    private static StandInServer server;

    @BeforeClass
    public static void up() throws Exception {
        server = StandInServer.start();
    }

    @AfterClass
    public static void down() {
        server.stop();
    }

    /** Opens the money transfer screen's tab (1 send, 2 manage sender, 3 saved, 4 reports). */
    private static void tab(Activity home, int tab) throws InterruptedException {
        ViewGroup bar = home.findViewById(R.id.appbarlayout);
        for (int i = 0; i < bar.getChildCount(); i++) {
            // Every TabLayout child of the app bar gets the tab. The tab number is 1-based; a
            // number outside 1..count makes getTabAt return null, and select then throws
            // NullPointerException.
            if (bar.getChildAt(i) instanceof TabLayout) ((TabLayout) bar.getChildAt(i)).getTabAt(tab - 1).select();
        }
        // Waits on a condition that is already true, after the selection.
        Screens.await(() -> true);
    }

    private static View row(Activity home, int list, int position) throws Exception {
        RecyclerView rows = home.findViewById(list);
        // The holder is null until the row is laid out, so the wait must come before itemView is
        // read.
        Bank.until("row " + position, () -> rows.findViewHolderForAdapterPosition(position) != null);
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Reports tab: a transfer the beneficiary's bank refused is refunded with the sender's OTP; the wallet gets amount and charge back. */
    @Test
    public void refundsRefusedTransferFromReport() throws Exception {
        RetailSession.login("9876543210", "1234");
        double before = RetailSession.balance();
        Activity home = MoneyTransferTest.senderWithBeneficiary("9811144455", null, "123456789000");
        Activity detail = MoneyTransferTest.send(home, "1000");
        Bank.until("transfer done", detail::isFinishing);
        // 1010 is the 1000 sent plus a charge of 10, both taken from the wallet.
        assertEquals(before - 1010, RetailSession.balance(), 0.001);

        tab(home, 4);
        View transfer = row(home, R.id.report_recycler_view, 0);
        // The describe text is also the assertion message, so a failure shows what the screen
        // held.
        assertTrue(Screens.describe(home), Screens.describe(home).contains("Eligible for refund"));
        transfer.findViewById(R.id.refundButton).performClick();
        Dialog otp = Bank.dialogWith(home.getString(R.string.validate_refund));
        ((EditText) otp.findViewById(R.id.userInputDialog)).setText(StandInServer.lastOtp("9811144455"));
        Bank.ok(otp);
        // Searches every dialog shown, not only the latest, for the refund message.
        Bank.until("refund message", () -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> Bank.text(d).contains("refunded to your wallet")));
        // The wallet is back at its starting balance, so both the amount and the charge were
        // returned.
        assertEquals(before, RetailSession.balance(), 0.001);
    }

    /** Manage sender tab: the sender's beneficiary is deleted after the Yes; the server no longer lists it. */
    @Test
    public void deletesBeneficiaryFromManageSender() throws Exception {
        RetailSession.login("9876543210", "1234");
        Activity home = MoneyTransferTest.senderWithBeneficiary("9811155566", null);
        tab(home, 2);
        ((EditText) home.findViewById(R.id.searchEditText)).setText("9811155566");
        View bene = row(home, R.id.bene_recyclerview, 0);
        assertEquals("Meena Shah", ((TextView) bene.findViewById(R.id.textview_bene_name)).getText().toString());
        bene.findViewById(R.id.imageViewDelete).performClick();
        Dialog sure = Bank.dialogWith(home.getString(R.string.delete_bene_msg));
        Bank.ok(sure);
        RecyclerView list = home.findViewById(R.id.bene_recyclerview);
        Bank.until("deleted", () -> list.getAdapter().getItemCount() == 0);
        ((EditText) home.findViewById(R.id.searchEditText)).setText("");
        ((EditText) home.findViewById(R.id.searchEditText)).setText("9811155566");
        Bank.until("searched again", () -> home.findViewById(R.id.remitter_card).isShown());
        // The list is still empty after the new search, so the server no longer returns the
        // beneficiary.
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
