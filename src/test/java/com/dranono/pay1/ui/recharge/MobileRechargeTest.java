/*
 * Tests prepaid mobile recharge under Robolectric against a local server started once for the
 * class. rechargeScreen() opens the recharge tabs, clicks the operator tile and returns the
 * recharge screen. recharge() fills the mobile number and amount and presses recharge. confirm()
 * accepts the confirmation and returns the answer dialog. One test checks a successful debit. The
 * other checks the screen's own field errors and a server refusal on a low balance.
 */
package com.dranono.pay1.ui.recharge;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.dranono.pay1.R;
import com.dranono.pay1.start.RetailSession;
import com.dranono.pay1.start.Screens;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MobileRechargeTest {
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** From the dashboard's recharge tabs: operator tile, number, amount, confirm. */
    private static Activity rechargeScreen(String operator) throws Exception {
        // Category 1 opens the mobile recharge tabs. The DTH test uses category 2 for its grid.
        Activity tabs = Screens.start(new Intent(RuntimeEnvironment.getApplication(), RechargeTabActivity.class).putExtra("category", 1));
        RecyclerView grid = tabs.findViewById(R.id.recycler_view);
        // The operator tiles arrive asynchronously, so the grid must have at least one laid-out
        // child before the loop scans it.
        RetailSession.waitFor(() -> grid.getChildCount() > 0);
        for (int i = 0; i < grid.getChildCount(); i++) {
            TextView name = grid.getChildAt(i).findViewById(R.id.icon_name);
            if (name.getText().toString().equals(operator)) grid.getChildAt(i).performClick();
        }
        return Screens.next(tabs, 0);
    }

    /**
     * Field checks run inside the click and report through the fields' error text. No dialog opens
     * when a check fails.
     */
    private static void recharge(Activity screen, String mobile, String amount) throws Exception {
        ((EditText) screen.findViewById(R.id.input_mobile)).setText(mobile);
        ((EditText) screen.findViewById(R.id.input_amount)).setText(amount);
        screen.findViewById(R.id.rechargeButton).performClick();
    }

    /** Presses OK on the confirmation and waits for the answer's dialog. */
    private static Dialog confirm() throws Exception {
        // The call must follow a recharge click that passed the field checks, because the newest
        // dialog is taken to be the confirmation.
        Dialog confirm = ShadowDialog.getLatestDialog();
        ((AlertDialog) confirm).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return RetailSession.nextDialog(confirm);
    }

    @Test
    public void prepaidRechargeShowsSuccessAndDebitsTheWallet() throws Exception {
        RetailSession.login("9876543210", "1234");
        Activity screen = rechargeScreen("Airtel");
        assertTrue(screen instanceof RechargePaymentActivity);
        recharge(screen, "9812345678", "199");
        Dialog success = confirm();
        TextView txn = success.findViewById(R.id.txnIdText);
        assertTrue(Screens.describe(screen), txn.getText().toString().startsWith(screen.getString(R.string.transaction_id)));
        assertEquals(screen.getString(R.string.recharge_req_success), ((TextView) success.findViewById(R.id.statusText)).getText().toString());
        // Starting from a wallet of 5000, the recharge of 199 leaves 5000 - 199 = 4801.
        assertEquals(4801.0, RetailSession.balance(), 0.001);
    }

    /** The screen refuses a bad number or amount; the server refuses an amount over the balance. */
    @Test
    public void refusesBadNumberBadAmountAndAmountOverBalance() throws Exception {
        RetailSession.login("9123456780", "4321");
        Activity screen = rechargeScreen("Jio");
        EditText mobile = screen.findViewById(R.id.input_mobile), amount = screen.findViewById(R.id.input_amount);
        Dialog before = ShadowDialog.getLatestDialog();
        // Both a nine-digit number and a number starting with 5 get the same mobile field error.
        for (String number : new String[]{"981234567", "5812345678"}) {
            recharge(screen, number, "199");
            assertEquals(screen.getString(R.string.enter_correct_mobile), String.valueOf(mobile.getError()));
        }
        // An amount of 0 is refused with the amount field error.
        recharge(screen, "9812345678", "0");
        assertEquals(screen.getString(R.string.enter_correct_amount), String.valueOf(amount.getError()));
        // The latest dialog is still the one recorded before the three invalid attempts, so none
        // of them reached a confirmation.
        assertEquals(before, ShadowDialog.getLatestDialog());

        // Valid input passes the screen's checks. The server refuses 199 because this account
        // holds 100, and the balance stays at 100.
        recharge(screen, "9812345678", "199");
        String refusal = RetailSession.alertText(confirm());
        assertTrue(refusal, refusal.startsWith(screen.getString(R.string.failed)) && refusal.contains("Insufficient balance"));
        assertEquals(100.0, RetailSession.balance(), 0.001);
    }
}
