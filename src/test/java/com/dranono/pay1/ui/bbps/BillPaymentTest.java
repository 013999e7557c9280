/*
 * Drives the electricity bill-payment flow under Robolectric, using a StandInServer that is shared
 * by the whole class. The helpers must run in order. electricity() syncs the biller catalogue and
 * opens the biller list. biller() taps a named biller and waits for its input fields.
 * fetchAndPay() fetches a bill and confirms payment. Each helper polls with RetailSession.waitFor
 * before it touches views that load asynchronously. The two tests log in as different accounts,
 * and their assertions imply the first wallet starts at 5000 and the second at 100.
 */
package com.dranono.pay1.ui.bbps;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dranono.pay1.R;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.repository.BbpsRepository;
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
public class BillPaymentTest {
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** The electricity billers, after the catalogue sync the dashboard runs on its load. */
    private static ProductListActivity electricity() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductListActivity.class).putExtra("category_id", 1);
        // The same intent is started twice. The first screen only supplies its executors, database
        // and service to the catalogue sync; the second screen reads the synced catalogue.
        ProductListActivity first = (ProductListActivity) Screens.start(intent);
        // The empty observer keeps the returned LiveData active for the rest of the run. The
        // result itself is only checked through the preference read on the next line.
        new BbpsRepository(first.appExecutors, first.appDatabase, first.service).getPay1Products().observeForever(r -> { });
        // The catalogue preference is keyed by the user token. Waiting for more than two
        // characters treats the sync as having stored something beyond a two-character empty
        // value.
        RetailSession.waitFor(() -> Pay1Library.getStringPreference("bbpsProducts" + Pay1Library.getUserToken()).length() > 2);
        // This instance starts only after the preference is filled, so it builds its list from the
        // synced catalogue.
        ProductListActivity list = (ProductListActivity) Screens.start(intent);
        RecyclerView billers = list.findViewById(R.id.recyclerView);
        // Rows bind asynchronously, so returning before any child exists would leave biller()
        // nothing to search.
        RetailSession.waitFor(() -> billers.getChildCount() > 0);
        return list;
    }

    /**
     * Clicks every laid-out row whose name text equals name exactly, then treats the next started
     * activity as the biller's product screen. Only rows that already exist as RecyclerView
     * children are searched.
     */
    private static Activity biller(ProductListActivity list, String name) throws Exception {
        RecyclerView billers = list.findViewById(R.id.recyclerView);
        for (int i = 0; i < billers.getChildCount(); i++) {
            if (((TextView) billers.getChildAt(i).findViewById(R.id.name)).getText().toString().equals(name)) {
                billers.getChildAt(i).findViewById(R.id.parentLayout).performClick();
            }
        }
        Activity product = Screens.next(list, 0);
        // More than one field must exist, because callers write the account into field 0 and read
        // the fetched due amount from field 1.
        RetailSession.waitFor(() -> ((LinearLayout) product.findViewById(R.id.fieldsContainer)).getChildCount() > 1);
        return product;
    }

    /**
     * Returns the EditText inside the index-th row of fieldsContainer. In these tests index 0
     * holds the account number and index 1 receives the due amount after a fetch.
     */
    private static EditText field(Activity product, int index) {
        return ((LinearLayout) product.findViewById(R.id.fieldsContainer)).getChildAt(index).findViewById(R.id.editText);
    }

    /** Fetches the bill for the account, then pays it through the confirmation; returns the confirmation. */
    private static Dialog fetchAndPay(Activity product, String account) throws Exception {
        field(product, 0).setText(account);
        // The first tap on the shared button fetches the bill. Waiting for billDetailContainer
        // rows keeps this tap separate from the second one.
        product.findViewById(R.id.button).performClick();
        RetailSession.waitFor(() -> ((LinearLayout) product.findViewById(R.id.billDetailContainer)).getChildCount() > 0);
        // The second tap on the same button now acts on the fetched bill and opens the
        // confirmation.
        product.findViewById(R.id.button).performClick();
        // The wait requires a dialog that has a yes button, so an earlier dialog without one is
        // not taken for the confirmation.
        RetailSession.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.yes) != null);
        Dialog confirmation = ShadowDialog.getLatestDialog();
        confirmation.findViewById(R.id.yes).performClick();
        // The dialog is returned after yes is clicked, so callers can read the result it shows or
        // chain the next dialog from it.
        return confirmation;
    }

    @Test
    public void fetchedBillIsPaidFromTheWallet() throws Exception {
        RetailSession.login("9876543210", "1234");
        Activity product = biller(electricity(), "MSEDCL Electricity");
        Dialog confirmation = fetchAndPay(product, "170012345678");
        // The fetched bill details must include a customer name row.
        assertTrue(Screens.describe(product), Screens.describe(product).contains("customer name"));
        // The due amount is read back from the screen, so the balance check follows whatever the
        // server billed.
        String due = field(product, 1).getText().toString();
        TextView message = confirmation.findViewById(R.id.subText);
        // The confirmation's subText changes after the payment response, so the test waits until
        // it starts with the transaction id label.
        RetailSession.waitFor(() -> message.getText().toString().startsWith(product.getString(R.string.transaction_id)));
        assertTrue(message.getText().toString(), message.getText().toString().startsWith(product.getString(R.string.transaction_id)));
        // For example, a due amount of 1200 must leave 3800 in the wallet. The 0.001 tolerance
        // absorbs rounding in the double arithmetic.
        assertEquals(5000.0 - Double.parseDouble(due), RetailSession.balance(), 0.001);
    }

    /** A number not in the biller's format is refused on the screen; a bill over the balance by the server. */
    @Test
    public void refusesMalformedAccountAndBillOverBalance() throws Exception {
        RetailSession.login("9123456780", "4321");
        Activity product = biller(electricity(), "MSEDCL Electricity");
        // Eight digits, which is shorter than the twelve-digit sample the error text shows.
        field(product, 0).setText("17001234");
        product.findViewById(R.id.button).performClick();
        // The error must equal the biller's sample number exactly. String.valueOf turns a null
        // error into "null" instead of throwing.
        assertEquals("170012345678", String.valueOf(field(product, 0).getError()));

        // This account number is well formed, so the screen accepts it and the refusal has to come
        // from the server.
        Dialog confirmation = fetchAndPay(product, "170099887766");
        // The refusal arrives as a new dialog that follows the confirmation.
        String refusal = RetailSession.alertText(RetailSession.nextDialog(confirmation));
        assertTrue(refusal, refusal.startsWith(product.getString(R.string.alert)) && refusal.contains("Insufficient balance"));
        // The balance is still 100, so nothing was debited.
        assertEquals(100.0, RetailSession.balance(), 0.001);
    }
}
