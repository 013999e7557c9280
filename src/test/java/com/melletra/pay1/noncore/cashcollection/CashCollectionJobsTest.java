/*
 * Drives the cash-collection screens end to end under Robolectric, against the server that
 * StandInServer.start() brings up once for the class and stops after the last test. Each test logs
 * in an agent, opens the home screen through home(), which types the depositor's mobile number,
 * and follows the chain of screens with next(), reading dynamic form fields through field(). The
 * first test walks the whole path: adding a depositor, confirming by OTP and collecting part of a
 * bill. The other tests seed a depositor with direct posts, or use a short number, and check that
 * bad input stops the flow before any further screen starts.
 */
package com.melletra.pay1.noncore.cashcollection;

import static com.melletra.pay1.noncore.NonCoreTesting.alertOk;
import static com.melletra.pay1.noncore.NonCoreTesting.clickItem;
import static com.melletra.pay1.noncore.NonCoreTesting.next;
import static com.melletra.pay1.noncore.NonCoreTesting.nextIntent;
import static com.melletra.pay1.noncore.NonCoreTesting.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dranono.pay1.start.Screens;
import com.goodiebag.pinview.Pinview;
import com.google.android.material.textfield.TextInputLayout;
import com.melletra.pay1.noncore.NonCoreTesting;
import com.melletra.pay1.noncore.R;
import com.melletra.pay1.noncore.cashcollection.activity.BillFetchActivity;
import com.melletra.pay1.noncore.cashcollection.activity.CashCollectionHomeActivity;
import com.melletra.pay1.noncore.cashcollection.activity.TransactionSuccessActivity;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class CashCollectionJobsTest {
    /**
     * Shared by every test in the class; it is set before the first test and stopped after the
     * last, so no test stops it itself.
     */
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
     * Returns the text box inside the i-th row of the dynamic form container llDynamic; on the
     * bill screen, index 1 is the amount row.
     */
    private static EditText field(Activity a, int i) {
        return ((LinearLayout) a.findViewById(R.id.llDynamic)).getChildAt(i).findViewById(R.id.edtDynamic);
    }

    /**
     * Starts the home screen by component name and types the mobile number; callers then wait for
     * whatever the screen loads for that number.
     */
    private static Activity home(String mobile) throws Exception {
        Activity home = Screens.start(new Intent().setClassName("com.dranono.pay1",
                "com.melletra.pay1.noncore.cashcollection.activity.CashCollectionHomeActivity"));
        ((EditText) home.findViewById(R.id.edtMobileNumber)).setText(mobile);
        return home;
    }

    @Test
    public void agentAddsDepositorThenCollectsBill() throws Exception {
        JSONObject session = NonCoreTesting.login("9876543210", "1234");
        String mobile = "9822233344";
        Activity home = home(mobile);
        // A fresh number has no depositors, so the test waits for the no-user panel before
        // choosing to add a company.
        waitFor("no depositor", () -> home.findViewById(R.id.clNoUserFound).getVisibility() == View.VISIBLE);

        // add a company: the biller search opens on the biller list, its form comes back
        home.findViewById(R.id.txtAddNewCompany).performClick();
        Activity add = next(home);
        // The add screen starts the biller search as its own request; the test runs that search
        // itself, picks the first biller and hands the search's result intent back to the add
        // screen with RESULT_OK, as the framework would on return.
        Intent request = nextIntent(add);
        Activity search = Screens.start(request);
        clickItem(search.findViewById(R.id.recyclerBiller), 0, R.id.parentLayout);
        shadowOf(add).receiveResult(request, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        // Once the biller is back, the form holds two dynamic rows, filled in order with the
        // reference and the name.
        field(add, 0).setText("1234567890");
        field(add, 1).setText("Ravi Kumar");
        add.findViewById(R.id.buttonFetchBill).performClick();

        // the depositor confirms with the OTP the server sent
        Activity validate = next(add);
        // The OTP may not be recorded yet when the validate screen opens, so the test polls
        // StandInServer.lastOtp for this mobile before typing it into the pin view.
        waitFor("the depositor's OTP", () -> StandInServer.lastOtp(mobile) != null);
        ((Pinview) validate.findViewById(R.id.otpPinView)).setValue(StandInServer.lastOtp(mobile));
        validate.findViewById(R.id.verifyButton).performClick();
        // Success is read from the title of the latest showing alert dialog; after alertOk
        // dismisses it, the validate screen goes back to the home screen.
        waitFor("verified", () -> "Success".equals(titleOfAlert()));
        alertOk();
        assertEquals(CashCollectionHomeActivity.class, next(validate).getClass());

        // the depositor's biller: fetch the bill (Rs 1200 due), collect Rs 500 of it
        Activity again = home(mobile);
        clickItem(again.findViewById(R.id.rvCustomer), 0, 0);
        BillFetchActivity fetch = (BillFetchActivity) next(again);
        // The bill screen builds its form after the fetch, so two rows in llDynamic mean the fetch
        // has finished; the amount field starts at the full 1200.00 due and is lowered to a
        // partial 500.
        waitFor("the bill", () -> ((LinearLayout) fetch.findViewById(R.id.llDynamic)).getChildCount() == 2);
        assertEquals("1200.00", field(fetch, 1).getText().toString());
        field(fetch, 1).setText("500");
        fetch.findViewById(R.id.btnProceed).performClick();
        Activity confirm = next(fetch);
        confirm.findViewById(R.id.btnProceed).performClick();
        Activity done = next(confirm);
        assertEquals(TransactionSuccessActivity.class, done.getClass());
        // The success screen's description carries the collected amount; the balance is then
        // fetched directly with the session token from login, and its closing value is expected to
        // be 4500.00 after the 500 collection.
        assertTrue(Screens.describe(done).contains("500"));
        JSONObject balance = NonCoreTesting.post("method=balance&token=" + session.getString("token"));
        assertEquals("4500.00", balance.getJSONObject("balance").getString("closing"));
    }

    /** The amount must be well formed (the form's own pattern) and no more than what is due (the server). */
    @Test
    public void collectionIsCheckedAgainstFormAndAmountDue() throws Exception {
        NonCoreTesting.login("9123456780", "4321");
        String mobile = "9833344455", api = "https://cashcollection.example/api/v1/customer/";
        // Instead of using the UI, the depositor is stored and verified for biller 22 straight
        // through the API; the form parameters are encoded by NonCoreTesting.enc, and the OTP is
        // the one recorded for the mobile.
        NonCoreTesting.post(api + "store", "biller_id=22&customer_mobile=" + mobile + "&params="
                + NonCoreTesting.enc("{\"ref\":\"AB123456\",\"name\":\"Lata Devi\"}"));
        NonCoreTesting.post(api + "otp/verify", "biller_id=22&customer_mobile=" + mobile + "&otp=" + StandInServer.lastOtp(mobile));
        Activity home = home(mobile);
        clickItem(home.findViewById(R.id.rvCustomer), 0, 0);
        BillFetchActivity fetch = (BillFetchActivity) next(home);
        waitFor("the bill", () -> ((LinearLayout) fetch.findViewById(R.id.llDynamic)).getChildCount() == 2);

        // 12.345 has three decimals and fails the form's pattern, so the error lands on the
        // TextInputLayout that wraps the amount row and no activity is started.
        field(fetch, 1).setText("12.345");
        fetch.findViewById(R.id.btnProceed).performClick();
        assertEquals("Please Enter correct value",
                ((TextInputLayout) ((LinearLayout) fetch.findViewById(R.id.llDynamic)).getChildAt(1)).getError().toString());
        assertNull(shadowOf(fetch).getNextStartedActivity());

        // 900 passes the form but exceeds the 800.00 due, so the refusal comes only after the
        // confirm screen submits; it is shown as an alert, and the confirm screen starts nothing
        // further.
        field(fetch, 1).setText("900");
        fetch.findViewById(R.id.btnProceed).performClick();
        Activity confirm = next(fetch);
        confirm.findViewById(R.id.btnProceed).performClick();
        waitFor("the refusal", () -> "The amount is more than the Rs 800.00 due.".equals(NonCoreTesting.alert()));
        assertNull(shadowOf(confirm).getNextStartedActivity());
    }

    /** A depositor is added only for a 10 digit mobile number. */
    @Test
    public void newDepositorNeedsATenDigitMobile() throws Exception {
        NonCoreTesting.login("9123456780", "4321");
        // With nine digits, the add link sets an error on the mobile field instead of starting the
        // add screen.
        Activity home = home("982233344");
        home.findViewById(R.id.txtAddNewCompany).performClick();
        assertEquals("Please enter a valid mobile number", ((EditText) home.findViewById(R.id.edtMobileNumber)).getError().toString());
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    /**
     * Returns the title text of the latest dialog Robolectric tracked, or null when there is none,
     * it is not showing, or it has no appcompat alertTitle view; returning null rather than
     * failing suits its use as a polling condition.
     */
    private static String titleOfAlert() {
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (d == null || !d.isShowing()) return null;
        TextView t = d.findViewById(androidx.appcompat.R.id.alertTitle);
        return t == null ? null : t.getText().toString();
    }
}
