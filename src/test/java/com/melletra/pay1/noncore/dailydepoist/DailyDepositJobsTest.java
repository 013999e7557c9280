/*
 * Checks the daily-deposit reserve screens under Robolectric, against the server StandInServer
 * starts for the class. form() reaches the reserve form by opening the home screen with
 * isFromHistory set and picking the first product. The tests then drive the form, the OTP screen
 * and the success screen through next(). One test seeds an active reserve through direct posts to
 * API, then adds money to it and reads the history list; effects on the wallet are checked through
 * RetailSession.balance().
 */
package com.melletra.pay1.noncore.dailydepoist;

import static com.melletra.pay1.noncore.NonCoreTesting.next;
import static com.melletra.pay1.noncore.NonCoreTesting.post;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.start.RetailSession;
import com.dranono.pay1.start.Screens;
import com.goodiebag.pinview.Pinview;
import com.melletra.pay1.noncore.NonCoreTesting;
import com.melletra.pay1.noncore.R;
import com.melletra.pay1.noncore.dailydepoist.activity.DailyDepositHistoryActivityNew;
import com.melletra.pay1.noncore.dailydepoist.activity.DailyDepositHomeActivityNew;
import org.robolectric.RuntimeEnvironment;
import com.melletra.pay1.noncore.dailydepoist.activity.DailyDepositSuccessActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class DailyDepositJobsTest {
    /**
     * Base of the deposit endpoints that create and verify a reserve outside the UI.
     */
    private static final String API = "https://api.wallet.example/deposits/";
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** The reserve form: label "Emergency fund" picked on the home screen (opened for a new reserve). */
    private static Activity form() throws Exception {
        // The flag is set here but not in the seeded-reserve test, where the home screen leads to
        // the reserve list instead; clicking the first product row's rlProduct child starts the
        // form.
        Activity home = Screens.start(new Intent(RuntimeEnvironment.getApplication(), DailyDepositHomeActivityNew.class)
                .putExtra("isFromHistory", true));
        NonCoreTesting.clickItem(home.findViewById(R.id.recyclerProduct), 0, R.id.rlProduct);
        return next(home);
    }

    @Test
    public void enrolmentIsConfirmedByOtpAndPaysTheFirstDay() throws Exception {
        NonCoreTesting.login("9876543210", "1234");
        Activity form = form();
        // The second tenure option is chosen and the terms box is ticked, so only the amount
        // decides whether the form is accepted.
        NonCoreTesting.clickItem(form.findViewById(R.id.rvTenure), 1, R.id.clTop);
        ((CheckBox) form.findViewById(R.id.checkTermsAndCondition)).setChecked(true);
        // 20 is below the 50 minimum, so confirming shows a dialog with the allowed range and does
        // not move on; 150 then passes.
        Screens.type(form, R.id.edtAmountDaily, "20");
        form.findViewById(R.id.btnConfirm).performClick();
        assertTrue(Screens.dialogText().contains("Enter an amount between ₹50 and ₹5000"));

        Screens.type(form, R.id.edtAmountDaily, "150");
        form.findViewById(R.id.btnConfirm).performClick();
        // The OTP screen takes the OTP recorded for the retailer's own login number, not for a
        // customer's.
        Activity otp = next(form);
        ((Pinview) otp.findViewById(R.id.otpPinView)).setValue(StandInServer.lastOtp("9876543210"));
        otp.findViewById(R.id.verifyButton).performClick();
        Activity done = next(otp);
        assertTrue(done instanceof DailyDepositSuccessActivity);
        // The success message names the 150 paid for the first day, and the wallet is then
        // expected to hold 4850.0.
        assertTrue(((TextView) done.findViewById(R.id.txtMessage)).getText().toString().contains("₹150 received"));
        assertEquals(4850.0, RetailSession.balance(), 0.001);
    }

    @Test
    public void depositAddsToAnActiveReserveAndHistoryListsIt() throws Exception {
        NonCoreTesting.login("9123456780", "4321");
        // Creates a reserve of 50 for product 1 and confirms it with type=1 and the latest OTP for
        // this retailer, so the home screen finds an active reserve.
        post(API + "create-dd", "product_id=1&amount=50&label=Shop");
        post(API + "verify-otp", "type=1&otp=" + StandInServer.lastOtp("9123456780"));
        Pay1Library.setBalance(String.valueOf(RetailSession.balance())); // as the home screen keeps it

        Activity home = Screens.start(new Intent(RuntimeEnvironment.getApplication(), DailyDepositHomeActivityNew.class));
        // With an active reserve and no isFromHistory extra, the home screen passes straight on to
        // the reserve list.
        Activity reserves = next(home);
        // The invest-more flow opens the panel, picks the first reserve row, enters 40, accepts
        // the amount and confirms; the transaction id text fills in once the deposit completes,
        // and that is what the test waits for.
        reserves.findViewById(R.id.btnInvestMore).performClick();
        NonCoreTesting.clickItem(reserves.findViewById(R.id.recyclerDDList), 0, R.id.rlParent);
        Screens.type(reserves, R.id.edtInvestMoreAmount, "40");
        reserves.findViewById(R.id.btnTargetAmountGo).performClick();
        reserves.findViewById(R.id.btnConfirmInvestMore).performClick();
        TextView txn = reserves.findViewById(R.id.txtTxnID);
        Screens.await(() -> txn.getText().length() > 0);
        // After 50 at enrolment and 40 more, the wallet is expected to hold 10.0.
        assertEquals(10.0, RetailSession.balance(), 0.001);

        Activity history = Screens.start(new Intent(RuntimeEnvironment.getApplication(), DailyDepositHistoryActivityNew.class));
        RecyclerView list = history.findViewById(R.id.recyclerHistory);
        // The history list fills asynchronously; one row and a visible llHistory show the single
        // reserve.
        Screens.await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(View.VISIBLE, history.findViewById(R.id.llHistory).getVisibility());
    }

    @Test
    public void termsOpenTheTermsPage() throws Exception {
        NonCoreTesting.login("9876543210", "1234");
        Activity form = form();
        form.findViewById(R.id.txtTermsConditions).performClick();
        Activity terms = next(form);
        WebView web = terms.findViewById(R.id.webTrems);
        // The terms link opens a screen whose WebView is expected to have loaded the deposits
        // terms page.
        assertEquals("https://deposits.example/deposits/terms-and-conditions", shadowOf(web).getLastLoadedUrl());
    }
}
