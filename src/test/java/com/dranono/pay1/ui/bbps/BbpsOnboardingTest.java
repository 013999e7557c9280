/*
 * Covers two BBPS screens against a StandInServer shared by both tests. The onboarding test
 * submits the empty form to see the required errors, fills the four fields and reads the stored
 * shop details back through docInfoApi. The leaderboard test has two retailers pay bills, two
 * payments and one. It then asks utilityLeaderboard for the rank of the retailer who logged in
 * last and opens BBPSLeaderBoardActivity with that rank.
 */
package com.dranono.pay1.ui.bbps;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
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
public class BbpsOnboardingTest {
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
     * Every request acts as whichever retailer logged in most recently, because the current
     * session's token and user id are appended to it.
     */
    private static JSONObject call(String... kv) throws Exception {
        // copyOf pads the array with four nulls, which the next lines fill with the two key-value
        // pairs; post sends any null value as an empty string.
        String[] all = java.util.Arrays.copyOf(kv, kv.length + 4);
        all[kv.length] = "token";
        all[kv.length + 1] = Pay1Library.getUserToken();
        all[kv.length + 2] = "user_id";
        all[kv.length + 3] = Pay1Library.getUserId();
        return RetailSession.post(all);
    }

    /** The onboarding form the bill payment tile opens: every field required, then the shop details are stored. */
    @Test
    public void onboardingFormStoresTheShopDetails() throws Exception {
        RetailSession.login("9123456780", "4321");
        // The category id goes in as an int extra; the docInfoApi query below asks for service 6
        // to read back what this form stored.
        Activity form = Screens.start(new Intent(RuntimeEnvironment.getApplication(), BBPSOnBoardingActivity.class).putExtra("category_id", 6));
        form.findViewById(R.id.btnContinue).performClick();
        // Pressing continue on the empty form must set the required error on the fields rather
        // than submit.
        assertEquals(form.getString(R.string.required), String.valueOf(((EditText) form.findViewById(R.id.editRetailerName)).getError()));
        assertEquals(form.getString(R.string.required), String.valueOf(((EditText) form.findViewById(R.id.edtArea)).getError()));

        Screens.type(form, R.id.editRetailerName, "Ravi Kumar");
        Screens.type(form, R.id.edtShopName, "Ravi General Store");
        Screens.type(form, R.id.shopAddress, "Shop 9, Main Bazaar");
        Screens.type(form, R.id.edtArea, "Shivaji Nagar");
        form.findViewById(R.id.btnContinue).performClick();
        // nextDialog(null) takes any showing dialog that is not a progress dialog.
        assertEquals(form.getString(R.string.success) + ": Details updated successfully", RetailSession.alertText(RetailSession.nextDialog(null)));
        // The stored details are read from the server, not the screen, to show the submission was
        // saved.
        JSONObject textual = call("method", "docInfoApi", "service_id", "6").getJSONObject("doc_info").getJSONObject("textual_info");
        assertEquals("Shivaji Nagar", textual.getJSONObject("shop_area").getString("value"));
        assertEquals("Shop 9, Main Bazaar", textual.getJSONObject("shop_est_address").getString("value"));
    }

    /** Retailers ranked by this month's bill payments, from the top, the viewer's own row marked by its rank. */
    @Test
    public void leaderboardRanksRetailersByBillsPaid() throws Exception {
        // Each entry holds a mobile, a PIN and how many bills that retailer pays; the PIN is also
        // sent as the payment pin.
        String[][] payers = {{"9876543210", "1234", "2"}, {"9123456780", "4321", "1"}};
        for (String[] p : payers) {
            // Logging in switches the session, so each retailer's payments are made under its own
            // token.
            RetailSession.login(p[0], p[1]);
            for (int i = 0; i < Integer.parseInt(p[2]); i++) {
                call("method", "utilityBillPayment", "product_id", "241", "param1", "MH12AB1234", "amount", "40", "pin", p[1]);
            }
        }
        // The rank belongs to the last login, the retailer with one payment, so it is 2, behind
        // the retailer with two.
        int rank = call("method", "utilityLeaderboard").getJSONObject("data").getJSONObject("ret_data").getInt("rank");
        assertEquals(2, rank);
        Activity board = Screens.start(new Intent(RuntimeEnvironment.getApplication(), BBPSLeaderBoardActivity.class).putExtra("rank", rank));
        RecyclerView rows = board.findViewById(R.id.recyclerLeaderList);
        // At least two rows are awaited; only the first two are compared.
        Screens.await(() -> rows.getChildCount() >= 2);
        // Each row reads as rank, shop name and payment count, with the top payer first.
        String[] expected = {"1 Asha Mobile Point 2 Txn", "2 Ravi General Store 1 Txn"};
        for (int i = 0; i < expected.length; i++) {
            android.view.View row = rows.getChildAt(i);
            assertEquals(expected[i], ((TextView) row.findViewById(R.id.rank)).getText() + " " + ((TextView) row.findViewById(R.id.name)).getText()
                    + " " + ((TextView) row.findViewById(R.id.coupon_count)).getText());
        }
    }
}
