/*
 * Tests that choosing a recharge plan or an R-offer fills in the amount, under Robolectric against
 * a local server started once for the class. rechargeScreen() reaches the recharge screen through
 * the operator tile. pick() opens a picker that the screen starts for a result, taps a row and
 * hands the result back. The R-offer test first loads the dashboard so that the stored list of
 * R-offer operators is filled.
 */
package com.dranono.pay1.ui.recharge;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dranono.pay1.R;
import com.dranono.pay1.constant.Constant;
import com.dranono.pay1.lib.ApplicationPreference;
import com.dranono.pay1.ui.dashboard.HomeActivity;
import com.dranono.pay1.start.RetailSession;
import com.dranono.pay1.start.Screens;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RechargePlansTest {
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** The recharge screen of the dashboard's recharge tabs for the operator tile. */
    private static Activity rechargeScreen(String operator) throws Exception {
        Activity tabs = Screens.start(new Intent(RuntimeEnvironment.getApplication(), RechargeTabActivity.class).putExtra("category", 1));
        RecyclerView grid = tabs.findViewById(R.id.recycler_view);
        // The operator tiles load asynchronously, so the grid must have laid-out children before
        // the name loop runs.
        Screens.await(() -> grid.getChildCount() > 0);
        for (int i = 0; i < grid.getChildCount(); i++) {
            TextView name = grid.getChildAt(i).findViewById(R.id.icon_name);
            if (name.getText().toString().equals(operator)) grid.getChildAt(i).performClick();
        }
        return Screens.next(tabs, 0);
    }

    /** Opens the picker the view starts for a result, taps the row, hands the result back; returns the row's price. */
    private static String pick(Activity screen, int opener, int list, int price, int row) throws Exception {
        screen.findViewById(opener).performClick();
        // Robolectric records a start-for-result instead of running it. The test therefore starts
        // the picker itself from the recorded intent.
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        Activity picker = Screens.start(request.intent);
        // The list view may not exist until the picker's data loads. The wait also requires more
        // than row children, so getChildAt(row) is never null.
        Screens.await(() -> picker.findViewById(list) != null && ((RecyclerView) picker.findViewById(list)).getChildCount() > row);
        View chosen = ((RecyclerView) picker.findViewById(list)).getChildAt(row);
        String shown = ((TextView) chosen.findViewById(price)).getText().toString();
        chosen.performClick();
        // Tapping a row must finish the picker. Otherwise there would be no result to pass back.
        assertTrue(picker.isFinishing());
        // The picker's result code and intent are delivered to the screen, just as
        // onActivityResult would receive them.
        shadowOf(screen).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        return shown;
    }

    /** The operator's plans for the first circle, unlimited ones first; the plan tapped fills the amount. */
    @Test
    public void pickedPlanFillsTheAmount() throws Exception {
        RetailSession.login("9876543210", "1234");
        Activity screen = rechargeScreen("Airtel");
        // Row 1 is the second plan. Its shown price "Rs 309" must put only the digits "309" into
        // the amount field.
        assertEquals("Rs 309", pick(screen, R.id.selectPlans, R.id.recyclerView, R.id.amount, 1));
        assertEquals("309", ((EditText) screen.findViewById(R.id.input_amount)).getText().toString());
    }

    /** R-offers show for the dashboard's R-offer operators once a number is typed; the offer tapped fills its price. */
    @Test
    public void pickedROfferFillsTheAmount() throws Exception {
        RetailSession.login("9876543210", "1234");
        // The dashboard is opened only so that it stores the R-offer operator list in user
        // preferences. The wait below holds until that string is no longer empty.
        Screens.start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        Screens.await(() -> !ApplicationPreference.with(Constant.USER_PREFERENCE).getString("roffer_operators", "").isEmpty());
        Activity screen = rechargeScreen("Jio");
        ((EditText) screen.findViewById(R.id.input_mobile)).setText("9812345678");
        // The R-offer button must be visible for this operator once a mobile number is typed.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.checkROffers).getVisibility());
        String price = pick(screen, R.id.checkROffers, R.id.rOfferRecyclerView, R.id.planAmount, 0);
        // substring(1) drops the first character of the shown offer price. The rest must equal the
        // filled amount.
        assertEquals(price.substring(1), ((EditText) screen.findViewById(R.id.input_amount)).getText().toString());
    }
}
