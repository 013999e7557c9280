/*
 * Checks the wallet home screen against server state made before it opens. A 149 mobile recharge
 * and a 500 online top-up are posted through RetailSession, so the history shows one day and the
 * pending list one request. Go is then pressed twice. With no amount, the field shows the required
 * error and no screen starts. With 200 typed, WebViewActivityPG must start with that amount in its
 * payment URL.
 */
package com.dranono.pay1.onewallet;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dranono.pay1.R;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.paymentgateway.activity.WebViewActivityPG;
import com.dranono.pay1.start.RetailSession;
import com.dranono.pay1.start.Screens;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OneWalletTest {
    private static standin.StandInServer server;

    @BeforeClass public static void up() throws Exception { server = standin.StandInServer.start(); }
    @AfterClass public static void down() { server.stop(); }

    /** The wallet shows today's money in and out with the recharge, the online top-up not yet paid, and adds money through the gateway page. */
    @Test
    public void historyPendingTopupAndAddMoney() throws Exception {
        RetailSession.login("9876543210", "1234");
        // Both requests carry the token and user id stored by login, so they count against the
        // logged-in retailer.
        RetailSession.post("method", "mobRecharge", "operator", "3", "mobileNumber", "9812345678", "amount", "149",
                "token", Pay1Library.getUserToken(), "user_id", Pay1Library.getUserId());
        RetailSession.post("method", "pg", "amount", "500", "token", Pay1Library.getUserToken(), "user_id", Pay1Library.getUserId());
        Activity wallet = Screens.start(new Intent(RuntimeEnvironment.getApplication(), OneWalletHomeActivity.class));   // as Dhanak's cart opens it
        RecyclerView days = wallet.findViewById(R.id.recyclerAccountHistory), pending = wallet.findViewById(R.id.rvPendingTopupRequest);
        // Both lists fill from the network; await fails after 30 s, naming "history".
        Screens.await("history", () -> days.getChildCount() == 1 && pending.getChildCount() == 1);
        assertEquals(LocalDate.now().toString(), ((TextView) days.getChildAt(0).findViewById(R.id.txtKey)).getText().toString());
        // The day's totals show 0 against the 149 recharge; the unpaid 500 top-up appears only in
        // the pending list.
        assertEquals("0 | 149", ((TextView) days.getChildAt(0).findViewById(R.id.txtTodaysTotalValue)).getText().toString());
        ViewGroup rows = days.getChildAt(0).findViewById(R.id.llTodaysDetails);
        assertEquals(wallet.getString(R.string.Rs) + " 149", ((TextView) rows.getChildAt(0).findViewById(R.id.txtAmount)).getText().toString());
        // The pending row is checked against a literal rupee sign, while history rows use the Rs
        // string.
        assertEquals("\u20B9 500", ((TextView) pending.getChildAt(0).findViewById(R.id.txtAmount)).getText().toString());

        wallet.findViewById(R.id.btnGo).performClick();      // no amount: the field asks for one, nothing opens
        assertEquals(wallet.getString(R.string.required), ((com.google.android.material.textfield.TextInputLayout)
                wallet.findViewById(R.id.txtInputAmount)).getError().toString());
        // Taking the next started intent also removes it from the queue, so the later check sees
        // only what the second press started.
        assertEquals(null, shadowOf(wallet).getNextStartedActivity());
        Screens.type(wallet, R.id.edtAmount, "200");
        wallet.findViewById(R.id.btnGo).performClick();
        Intent pay = shadowOf(wallet).getNextStartedActivity();
        assertEquals(WebViewActivityPG.class.getName(), pay.getComponent().getClassName());
        // The URL is the failure message, so a mismatch shows what was requested.
        assertTrue(pay.getStringExtra("payment_url"), pay.getStringExtra("payment_url").contains("amount=200"));
    }
}
