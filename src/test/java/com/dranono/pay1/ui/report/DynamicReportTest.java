/*
 * Tests the reports screen under Robolectric against a local server started once for the class.
 * Transactions are made either straight through RetailSession.post or through the money-transfer
 * screens. The reports screen is then opened and a service tile is followed through open(). That
 * method binds each tile itself, clicks the tile with the given name, and returns the screen it
 * starts. The tests check that the DTH history shows only its own transaction, and that the
 * money-transfer tile leads to the DMT report with the transfer just made.
 */
package com.dranono.pay1.ui.report;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dranono.pay1.R;
import com.dranono.pay1.banking_service.Bank;
import com.dranono.pay1.banking_service.remit.ui.activity.DMTReportActivity;
import com.dranono.pay1.banking_service.remit.ui.activity.MoneyTransferTest;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIComponent.LoginActivity;
import com.dranono.pay1.start.RetailSession;
import com.dranono.pay1.start.Screens;
import com.dranono.pay1.ui.dashboard.DashboardIconAdaptor;
import com.dranono.pay1.ui.dashboard.HomeActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DynamicReportTest {
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** The reports screen lists the dashboard's services; the DTH one opens the DTH history only. */
    @Test
    public void serviceTileOpensThatServicesHistory() throws Exception {
        // The login screen is started by class name inside the app's package. Screens.login
        // returns the dashboard reached after signing in.
        Activity home = Screens.login(Screens.start(new Intent().setClassName("com.dranono.pay1", LoginActivity.class.getName())), "9876543210", "1234");
        RecyclerView tiles = home.findViewById(R.id.pay1Product);
        // The dashboard's tile count is later compared with the reports screen, so the test waits
        // until the tiles have loaded.
        Screens.await(() -> tiles.getAdapter().getItemCount() > 0);
        String token = Pay1Library.getUserToken(), user = Pay1Library.getUserId();
        // Posting directly to the server makes one mobile recharge and one DTH recharge without
        // going through the UI. The DTH answer's txn_id is kept so the history can be searched for
        // it.
        RetailSession.post("method", "mobRecharge", "operator", "3", "mobileNumber", "9898989898", "amount", "149", "token", token, "user_id", user);
        String dth = RetailSession.post("method", "dthRecharge", "token", token, "user_id", user, "operator", "4",
                "subId", "41234567890", "amount", "60", "mobileNumber", "9812345678").getString("txn_id");

        Activity reports = Screens.start(new Intent(home, DynamicReportActivity.class));
        // The reports screen must offer exactly as many service tiles as the dashboard.
        assertEquals(tiles.getAdapter().getItemCount(), ((RecyclerView) reports.findViewById(R.id.pay1Product)).getAdapter().getItemCount());
        Activity history = open(reports, "DTH");
        RecyclerView list = history.findViewById(R.id.recyclerView);
        RetailSession.waitFor(() -> list.getChildCount() > 0);
        String shown = Screens.describe(history);
        // The single row is the DTH recharge. The mobile recharge's number must not appear in this
        // history.
        assertEquals(1, list.getChildCount());
        assertTrue(shown, shown.contains("41234567890") && shown.contains(dth) && !shown.contains("9898989898"));
    }

    /** Clicks the reports screen's tile with this name and starts the screen it asks for. */
    private static Activity open(Activity reports, String name) throws Exception {
        RecyclerView services = reports.findViewById(R.id.pay1Product);
        DashboardIconAdaptor adapter = (DashboardIconAdaptor) services.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // A holder is created and bound for each adapter position, so tiles the RecyclerView
            // has not laid out can still be found by name and clicked.
            DashboardIconAdaptor.ViewHolder holder = adapter.createViewHolder(services, 0);
            adapter.bindViewHolder(holder, i);
            if (name.equals(((TextView) holder.itemView.findViewById(R.id.icon_name)).getText().toString())) holder.itemView.performClick();
        }
        // The report screen starts after the tile's click is handled. The named wait polls until
        // Robolectric records that start.
        Screens.await("report screen", () -> shadowOf(reports).peekNextStartedActivity() != null);
        return Screens.next(reports, 0);
    }

    /** The Money Transfer tile opens the DMT report (Domestic tab), which lists the transfer just made. */
    @Test
    public void moneyTransferTileOpensDmtReport() throws Exception {
        RetailSession.login("9876543210", "1234");
        Activity home = Screens.start(new Intent().setClassName("com.dranono.pay1", HomeActivity.class.getName()));
        Screens.await("tiles", () -> ((RecyclerView) home.findViewById(R.id.pay1Product)).getAdapter().getItemCount() > 0);
        // MoneyTransferTest's helper returns the transfer screen for this sender with a
        // beneficiary already set.
        Activity dmt = MoneyTransferTest.senderWithBeneficiary("9811166677", null);
        Screens.type(dmt, R.id.amountTextView, "500");
        dmt.findViewById(R.id.proceedButton).performClick();
        Activity detail = Bank.next(dmt);
        TextView total = detail.findViewById(R.id.total_val);
        // The total shows a dash until the charges arrive. Submitting before that would send an
        // incomplete amount.
        Screens.await("charges", () -> !total.getText().toString().contains("-"));
        detail.findViewById(R.id.submitButton).performClick();
        // The confirmation dialog is found by its text and accepted.
        Bank.ok(Bank.dialogWith(detail.getString(R.string.confirm_transaction)));
        // The detail screen finishing marks the transfer as sent, so the report can list it.
        Screens.await("sent", detail::isFinishing);

        Activity report = open(Screens.start(new Intent(home, DynamicReportActivity.class)), "Money Transfer");
        assertTrue(report instanceof DMTReportActivity);
        Screens.await("report", () -> Screens.describe(report).contains("9811166677"));
        String shown = Screens.describe(report);
        // The report must open on the Domestic tab and show the transfer as Success with the
        // amount 500.
        assertTrue(shown, shown.contains("Domestic") && shown.contains("Success") && shown.contains("500"));
    }
}
