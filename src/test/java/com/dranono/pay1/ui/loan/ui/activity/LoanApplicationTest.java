/*
 * Walks the loan journey from the loan home through application and confirmation. The second test
 * goes on through disbursement to the EMI summary. A StandInServer is shared by the class. until()
 * turns a screen's next started intent into a running activity, and home() builds the entry intent
 * from the logged-in session. The two tests use different accounts, and the second compares the
 * wallet before and after to prove the 20000 disbursal.
 */
package com.dranono.pay1.ui.loan.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dranono.pay1.R;
import com.dranono.pay1.start.RetailSession;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.start.Screens;
import com.dranono.pay1.ui.loan.ui.LoanTimelineActivity;
import com.warkiz.widget.IndicatorSeekBar;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoanApplicationTest {
    private static standin.StandInServer server;

    @BeforeClass public static void up() throws Exception { server = standin.StandInServer.start(); }
    @AfterClass public static void down() { server.stop(); }

    /**
     * Polls for a started intent that has an explicit component. An intent with no component is
     * popped and replaced on the next poll. The one-slot array lets the lambda keep the found
     * intent between polls.
     */
    private static Activity until(Activity from) throws Exception {
        Intent[] next = new Intent[1];
        assertTrue(RetailSession.waitFor(() -> next[0] != null && next[0].getComponent() != null
                || (next[0] = shadowOf(from).getNextStartedActivity()) != null && next[0].getComponent() != null));  // not the permission request
        // Starts the found intent as a live activity and returns it.
        return Screens.start(next[0]);
    }

    /**
     * The token and user id are read when this is called, so home() must run after
     * RetailSession.login.
     */
    private static Intent home() {
        return new Intent(org.robolectric.RuntimeEnvironment.getApplication(), HomeActivity.class)
                .putExtra("token", Pay1Library.getUserToken()).putExtra("user_id", Pay1Library.getUserId())
                .putExtra("loanId", "0").putExtra("from", "dashboard");
    }

    /** Dashboard loan tile: offers, new application (amount and tenure), confirmation, submission. */
    @Test
    public void applyForCreditBalanceAndSubmit() throws Exception {
        RetailSession.login("9876543210", "1234");
        // The loan home forwards on its own, and the first screen it forwards to must be the new
        // request screen.
        Activity request = until(Screens.start(home()));
        assertEquals(NewLoanRequestActivity.class, request.getClass());
        request.findViewById(R.id.buttonContinue).performClick();
        Activity apply = until(request);

        TextView amount = apply.findViewById(R.id.esbEditText);
        amount.setText("5000");
        apply.findViewById(R.id.buttonContinue).performClick();
        // 5000 is below the range the toast names, so no next screen may start.
        assertEquals("Please enter between 10000 to 1Lac", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(apply).getNextStartedActivity());

        amount.setText("25000");
        ((IndicatorSeekBar) apply.findViewById(R.id.tenureSeekBar)).setProgress(6);
        apply.findViewById(R.id.buttonContinue).performClick();
        Activity confirm = until(apply);
        assertEquals(ConfirmLoanDetailsActivity.class, confirm.getClass());
        assertEquals("6", confirm.getIntent().getStringExtra("loan_tenure"));
        // The amount is shown unformatted after the rupee sign and a space.
        assertEquals("₹ 25000", ((TextView) confirm.findViewById(R.id.loan_amount_val)).getText().toString());

        ((CheckBox) confirm.findViewById(R.id.text_tnc_msg)).setChecked(true);
        confirm.findViewById(R.id.buttonContinue).performClick();
        Intent[] timeline = new Intent[1];
        // Unlike until(), this accepts any next intent and checks it by class name without
        // starting it.
        assertTrue(RetailSession.waitFor(() -> timeline[0] != null || (timeline[0] = shadowOf(confirm).getNextStartedActivity()) != null));
        assertEquals(LoanTimelineActivity.class.getName(), timeline[0].getComponent().getClassName());
        // The lead id passed to the timeline is the application id stored in preferences by the
        // submission.
        assertEquals(Pay1Library.getStringPreference("application_id"), timeline[0].getStringExtra("loan_lead_id"));
    }

    /** Offer and terms accepted on the timeline: the lender pays 20000 for 4 months into the wallet, summary from the loan home. */
    @Test @Config(qualifiers = "h2000dp")  // the whole timeline and schedule laid out
    public void disbursedLoanShowsItsEmiSchedule() throws Exception {
        RetailSession.login("9123456780", "4321");
        // Read before applying, so only the disbursal should change the balance.
        double before = RetailSession.balance();
        Activity request = until(Screens.start(home()));
        request.findViewById(R.id.buttonContinue).performClick();
        Activity apply = until(request);
        ((TextView) apply.findViewById(R.id.esbEditText)).setText("20000");
        ((IndicatorSeekBar) apply.findViewById(R.id.tenureSeekBar)).setProgress(4);
        apply.findViewById(R.id.buttonContinue).performClick();
        Activity confirm = until(apply);
        ((CheckBox) confirm.findViewById(R.id.text_tnc_msg)).setChecked(true);
        confirm.findViewById(R.id.buttonContinue).performClick();
        Activity timeline = until(confirm);
        // The timeline's views appear only after loading, so each tap first waits for its target
        // to exist.
        Screens.await("offer", () -> timeline.findViewById(R.id.textYes) != null);
        timeline.findViewById(R.id.textYes).performClick();
        Screens.await("terms", () -> timeline.findViewById(R.id.textTerms) != null);
        timeline.findViewById(R.id.textTerms).performClick();
        // The terms screen opens as a separate activity. The test waits for it to finish before
        // reading the balance.
        Activity terms = Screens.start(shadowOf(timeline).getNextStartedActivity());
        terms.findViewById(R.id.buttonContinue).performClick();
        Screens.await(terms::isFinishing);
        // For example, a balance of 100 before must become 20100.
        assertEquals(before + 20000, RetailSession.balance(), 0.001);

        // Reopening the loan home after disbursement forwards to a screen that shows the current
        // loan card.
        Activity loans = until(Screens.start(home()));
        Screens.await("loan card", () -> loans.findViewById(R.id.currentLoanStatus) != null);
        loans.findViewById(R.id.currentLoanStatus).performClick();
        Activity summary = until(loans);
        RecyclerView rows = summary.findViewById(R.id.amortization_recycler_view);
        // Four schedule rows are expected, one for each month of the four-month tenure.
        Screens.await("schedule", () -> rows.getChildCount() == 4);
        assertEquals("₹ 20000", ((TextView) summary.findViewById(R.id.loan_amount_value)).getText().toString());
        assertEquals("4", ((TextView) summary.findViewById(R.id.tenure)).getText().toString());
        // Four EMIs of 5188.90 add up to 20755.60, which is 755.60 over the 20000 principal.
        assertEquals("5188.90", ((TextView) summary.findViewById(R.id.emi_amount)).getText().toString());
        // The last row's remaining balance is 0.00, so the fourth EMI clears the loan.
        assertEquals("0.00", ((TextView) rows.getChildAt(3).findViewById(R.id.balance)).getText().toString());
    }
}
