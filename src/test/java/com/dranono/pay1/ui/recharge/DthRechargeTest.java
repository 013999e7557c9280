/*
 * Tests a DTH recharge under Robolectric against a local server started once for the class. The
 * test opens the operator grid with category 2, picks an operator tile and lands on the DTH
 * recharge screen. It first checks that a bad subscriber id is refused on the screen. It then
 * confirms a valid recharge and reads the success dialog and the new wallet balance.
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
public class DthRechargeTest {
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** The dashboard's DTH tile opens RechargeActivity with category 2; a tap on an operator opens DTH recharge. */
    @Test
    public void dthRechargeFromTheOperatorTileDebitsTheWallet() throws Exception {
        RetailSession.login("9876543210", "1234");
        Activity tiles = Screens.start(new Intent(RuntimeEnvironment.getApplication(), RechargeActivity.class).putExtra("category", 2));
        RecyclerView grid = tiles.findViewById(R.id.recycler_view);
        // The operator tiles load asynchronously, so the test waits until the grid has laid out at
        // least one child.
        RetailSession.waitFor(() -> grid.getChildCount() > 0);
        for (int i = 0; i < grid.getChildCount(); i++) {
            TextView name = grid.getChildAt(i).findViewById(R.id.icon_name);
            // Every tile whose name matches is clicked. If no tile matches, nothing starts and
            // Screens.next has no screen to return.
            if (name.getText().toString().equals("Tata Play")) grid.getChildAt(i).performClick();
        }
        Activity screen = Screens.next(tiles, 0);
        assertTrue(Screens.describe(screen), screen instanceof DTHRechargeActivity);
        EditText subId = screen.findViewById(R.id.input_sub_id), amount = screen.findViewById(R.id.input_amount);
        ((EditText) screen.findViewById(R.id.input_mobile)).setText("9812345678");

        // The newest dialog is recorded before the invalid attempt. Comparing against it later
        // proves that the refused attempt opened no dialog.
        Dialog before = ShadowDialog.getLatestDialog();
        // This subscriber id, with a space and fewer digits, must be refused with a field error
        // before any confirmation appears.
        subId.setText("41234 5678");
        amount.setText("350");
        screen.findViewById(R.id.rechargeButton).performClick();
        assertEquals(screen.getString(R.string.enter_correct_subid), String.valueOf(subId.getError()));
        assertEquals(before, ShadowDialog.getLatestDialog());

        subId.setText("41234567890");
        screen.findViewById(R.id.rechargeButton).performClick();
        // With a valid id, the click raises a confirmation whose text must name the chosen
        // operator.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(RetailSession.alertText(confirm), RetailSession.alertText(confirm).contains("Tata Play"));
        ((AlertDialog) confirm).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Dialog success = RetailSession.nextDialog(confirm);
        assertEquals(screen.getString(R.string.recharge_req_success), ((TextView) success.findViewById(R.id.statusText)).getText().toString());
        assertTrue(((TextView) success.findViewById(R.id.txnIdText)).getText().toString().startsWith(screen.getString(R.string.transaction_id)));
        // Starting from a wallet of 5000, the recharge of 350 leaves 5000 - 350 = 4650.
        assertEquals(4650.0, RetailSession.balance(), 0.001);
    }
}
