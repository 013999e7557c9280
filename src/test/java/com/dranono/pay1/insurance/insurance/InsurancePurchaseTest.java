/*
 * Walks the insurance purchase flow from InsuranceMainActivity, which hands over to
 * InsuranceHomeActivity. That screen first lists services in a RecyclerView; after a service is
 * tapped, a new RecyclerView of products replaces it. Each tap is followed by idling the main
 * looper, so click handlers and posted updates run before the next check. A product whose premium
 * plus GST exceeds the wallet raises an insufficient-balance alert. An affordable product shows
 * its total, and Continue starts the policy form with the chosen Product.
 */
package com.dranono.pay1.insurance.insurance;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dranono.pay1.R;
import com.dranono.pay1.insurance.insurance.entity.Product;
import com.dranono.pay1.insurance.ui.InsuranceMainActivity;
import com.dranono.pay1.start.RetailSession;
import com.dranono.pay1.start.Screens;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InsurancePurchaseTest {
    private static standin.StandInServer server;

    @BeforeClass public static void up() throws Exception { server = standin.StandInServer.start(); }
    @AfterClass public static void down() { server.stop(); }

    /** Dashboard tile 29 opens the insurance home; a service, then a product, leads to the policy form. */
    @Test
    public void serviceThenProductOpensPolicyFormWithPremiumAndGst() throws Exception {
        RetailSession.login("9876543210", "1234");
        Activity main = Screens.start(new Intent(org.robolectric.RuntimeEnvironment.getApplication(), InsuranceMainActivity.class));
        // The screen that follows the main activity must be the insurance home, as the next line
        // asserts.
        Activity home = Screens.next(main, 10);
        assertEquals(InsuranceHomeActivity.class, home.getClass());

        RecyclerView list = home.findViewById(R.id.recyclerView);
        // Two services are expected; the result of waitFor is asserted, so a timeout fails here
        // rather than at the click.
        assertTrue(RetailSession.waitFor(() -> list.getAdapter().getItemCount() == 2));
        // Idling lets the rows be laid out, so findViewHolderForAdapterPosition returns a holder
        // for position 0.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(0).itemView.performClick();   // Health Insurance

        // The product list is told apart by identity: the view under R.id.recyclerView must no
        // longer be the services list, which shows that a new list replaced it.
        assertTrue(RetailSession.waitFor(() -> { RecyclerView r = home.findViewById(R.id.recyclerView);
            return r != list && r.getAdapter() != null && r.getAdapter().getItemCount() == 2; }));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        RecyclerView products = home.findViewById(R.id.recyclerView);
        // 9000 + 1620 GST = 10620, more than the 5000 in the wallet, so an alert is expected
        // instead of a total.
        products.findViewHolderForAdapterPosition(1).itemView.performClick();  // Senior Citizen Cover: 9000 + 1620 GST > 5000 wallet
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("Insufficient balance: Insufficient balance message", RetailSession.alertText(ShadowDialog.getLatestDialog()));
        ShadowDialog.getLatestDialog().dismiss();
        // 3500 + 630 GST = 4130, within the wallet, and this is the total asserted below.
        products.findViewHolderForAdapterPosition(0).itemView.performClick();  // Family Health Cover: 3500 + 630 GST
        shadowOf(android.os.Looper.getMainLooper()).idle();

        TextView total = home.findViewById(R.id.total_premium);
        assertEquals("Total premium: 4130", total.getText().toString());
        home.findViewById(R.id.buttonContinue).performClick();
        Intent form = shadowOf(home).getNextStartedActivity();
        assertEquals(InsurancePolicyFormActivity.class.getName(), form.getComponent().getClassName());
        // The Parcelable extra is read back as the form would receive it; product 601 with the
        // adequate-balance flag set confirms that the affordable product was passed.
        Product p = form.getParcelableExtra("data");
        assertEquals(601, p.getProductId());
        assertTrue(p.getIsAdequateBalance());
    }
}
