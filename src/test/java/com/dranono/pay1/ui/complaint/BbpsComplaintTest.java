/*
 * Tests registering and then tracking a complaint against a bill payment. The payment is made
 * directly through RetailSession.post. The first transaction-history row's report link opens the
 * complaint screen. page() finds that screen's two fragments by class. The complaint id parsed
 * from the registration dialog is the only value carried into the tracking half. Each dialog is
 * dismissed before the next step.
 */
package com.dranono.pay1.ui.complaint;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dranono.pay1.R;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.start.RetailSession;
import com.dranono.pay1.start.Screens;
import com.dranono.pay1.ui.report.TransactionHistoryActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import standin.StandInServer;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class BbpsComplaintTest {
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
     * Returns the root view of the first attached fragment of the given class. If none is
     * attached, the test fails instead of getting null.
     */
    private static View page(Activity activity, Class<? extends Fragment> type) {
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.getView();
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** A bill payment's complaint goes to BBPS; the tracking tab needs a complaint type, then finds it by its id. */
    @Test
    public void billPaymentComplaintIsRegisteredAndTracked() throws Exception {
        RetailSession.login("9876543210", "1234");
        // Pays a bill on the server with the logged-in token and user id. This gives the history a
        // row to complain about without driving the payment screens.
        RetailSession.post("method", "utilityBillPayment", "token", Pay1Library.getUserToken(), "user_id", Pay1Library.getUserId(),
                "product_id", "241", "param1", "MH12AB1234", "amount", "500");
        Activity history = Screens.start(new Intent(RuntimeEnvironment.getApplication(), TransactionHistoryActivity.class).putExtra("id", 6));
        RecyclerView rows = history.findViewById(R.id.recyclerView);
        RetailSession.waitFor(() -> rows.getChildCount() > 0);
        // The first row's report link opens the complaint screen, which is taken as the next
        // started activity.
        rows.getChildAt(0).findViewById(R.id.report).performClick();
        Activity bbps = Screens.next(history, 0);

        View register = page(bbps, ComplaintRegistrationFragment.class);
        ((Spinner) register.findViewById(R.id.complaintReason)).setSelection(1);
        ((EditText) register.findViewById(R.id.complaintDescription)).setText("Paid but the tag was not recharged");
        // Position 1 is selected in the reason spinner and free-text details are entered before
        // the register tap.
        register.findViewById(R.id.register).performClick();
        RetailSession.waitFor(() -> Screens.dialogText().contains("complaint ID is"));
        // Captures BBC followed by digits. find() must succeed before group(1) is read later in
        // the tracking half.
        Matcher id = Pattern.compile("complaint ID is (BBC\\d+)").matcher(Screens.dialogText());
        assertTrue(Screens.dialogText(), id.find());
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss();

        View tracking = page(bbps, ComplaintTrackingFragment.class);
        tracking.findViewById(R.id.register).performClick();
        // Searching with no complaint type selected must show the required-type message.
        assertTrue(Screens.dialogText(), Screens.dialogText().contains(bbps.getString(R.string.complaint_type_is_required)));
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss();
        ((Spinner) tracking.findViewById(R.id.transactionType)).setSelection(1);
        ((EditText) tracking.findViewById(R.id.transactionRef)).setText(id.group(1));
        tracking.findViewById(R.id.register).performClick();
        RecyclerView found = tracking.findViewById(R.id.recyclerView);
        // Results fill the tracking fragment's own list. The wait lets describe see them.
        RetailSession.waitFor(() -> found.getChildCount() > 0);
        String shown = Screens.describe(bbps);
        // The found complaint must show its id, the account number and the amount paid. "Complaint
        // ID" is directly followed by the id, with no space, in the describe output.
        assertTrue(shown, shown.contains("Complaint ID" + id.group(1)) && shown.contains("MH12AB1234") && shown.contains("Rs. 500.00"));
    }
}
