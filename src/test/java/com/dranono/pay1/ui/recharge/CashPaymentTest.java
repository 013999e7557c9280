/*
 * Tests cash payment of a customer's orders under Robolectric against a local server started once
 * for the class. orders() types a customer mobile, opens that customer's order list and forces its
 * rows to be built. pay() goes from a row through the proceed screen and the confirmation alert,
 * then returns the dialog with the answer. The tests check that a paid order leaves the list and
 * is taken from the balance, and that an order above the balance is refused.
 */
package com.dranono.pay1.ui.recharge;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import android.app.AlertDialog;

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
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CashPaymentTest {
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** The customer's orders from the cash payment tile's screen (ServiceInfo's tile -8). */
    private static ListView orders(Activity search, String mobile) throws Exception {
        ((EditText) search.findViewById(R.id.editMobileNumber)).setText(mobile);
        // This click also runs the field check. The same button is pressed directly in the first
        // test with a short number.
        search.findViewById(R.id.btnCashPayment).performClick();
        // The orders screen is started only after the lookup finishes. The helper polls until
        // Robolectric has recorded a started activity, and only then takes it.
        Screens.await(() -> shadowOf(search).peekNextStartedActivity() != null);
        ListView list = Screens.next(search, 0).findViewById(R.id.listViewPayment);
        // populateItems makes the ListView create its row views, so pay() can reach a row with
        // getChildAt.
        shadowOf(list).populateItems();
        return list;
    }

    /** Pays the order in the row and returns the answer's dialog. */
    private static Dialog pay(ListView list, int row) throws Exception {
        // The row's own pay button opens a proceed screen. That screen's pay button raises the
        // confirmation alert.
        list.getChildAt(row).findViewById(R.id.btnPayment).performClick();
        Activity proceed = Screens.next((Activity) list.getContext(), 0);
        proceed.findViewById(R.id.btnPayment).performClick();
        // The confirmation is taken as the newest dialog. Its positive button sends the payment to
        // the server.
        Dialog sure = ShadowDialog.getLatestDialog();
        ((AlertDialog) sure).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The answer dialog is the one that appears after the confirmation.
        return RetailSession.nextDialog(sure);
    }

    @Test
    public void customersOrderIsPaidFromTheWalletOnce() throws Exception {
        RetailSession.login("9876543210", "1234");
        Activity search = Screens.start(new Intent(RuntimeEnvironment.getApplication(), CashPaymentActivity.class).putExtra("category", 2));
        EditText mobile = search.findViewById(R.id.editMobileNumber);
        // A five-digit number fails the screen's check, so the test reads a field error and no
        // lookup starts.
        mobile.setText("98111");
        search.findViewById(R.id.btnCashPayment).performClick();
        assertEquals(search.getString(R.string.invalid_mobile_no), String.valueOf(mobile.getError()));

        ListView list = orders(search, "9811122233");
        assertEquals(2, list.getCount());
        String answer = RetailSession.alertText(pay(list, 0));
        assertTrue(answer, answer.startsWith(search.getString(R.string.cash_payment) + ": "
                + search.getString(R.string.request_successfull_csah_payment)) && answer.contains("Rs 450.00 paid to ShopKart"));
        // The expected balance implies a starting wallet of 5000 for this account: 5000 - 450 =
        // 4550.
        assertEquals(4550.0, RetailSession.balance(), 0.001);
        // A fresh lookup shows the paid order gone: the list goes from 2 rows to 1.
        assertEquals(1, orders(search, "9811122233").getCount());
    }

    /** An order over the wallet balance is refused by the server and stays unpaid. */
    @Test
    public void orderOverTheBalanceIsRefused() throws Exception {
        RetailSession.login("9123456780", "4321");
        Activity search = Screens.start(new Intent(RuntimeEnvironment.getApplication(), CashPaymentActivity.class).putExtra("category", 2));
        ListView list = orders(search, "9811122233");
        // Row 1 holds an order larger than this account's balance of 100. The server refuses it,
        // the balance stays at 100 and both orders remain.
        String answer = RetailSession.alertText(pay(list, 1));
        assertTrue(answer, answer.startsWith(search.getString(R.string.error)) && answer.contains("Insufficient balance"));
        assertEquals(100.0, RetailSession.balance(), 0.001);
        assertEquals(2, orders(search, "9811122233").getCount());
    }
}
