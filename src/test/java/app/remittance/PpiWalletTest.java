/*
 * A Robolectric end-to-end test of the wallet money-transfer flow, run against a server that is
 * started once for the class and stopped after it. The single test logs in and sets up a sender
 * with a beneficiary. It then walks the screens in order: vendor list, redirected host activity,
 * wallet deposit, beneficiary list, OTP request and submit. Each step is gated by Bank.until with
 * a label and a condition. Each next activity is taken from the intent the previous screen
 * started, so the order of clicks and checks matters.
 */
package app.remittance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dranono.pay1.banking_service.Bank;
import com.dranono.pay1.banking_service.R;
import com.dranono.pay1.banking_service.remit.ui.activity.MoneyTransferTest;
import com.dranono.pay1.start.RetailSession;
import com.dranono.pay1.start.Screens;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import it.services.pspwdmt.ui.DmtHostActivity;
import it.services.pspwdmt.ui.ServiceActivity;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class PpiWalletTest {
    private static StandInServer server;

    @BeforeClass
    public static void up() throws Exception {
        server = StandInServer.start();
    }

    @AfterClass
    public static void down() {
        server.stop();
    }

    /**
     * Money Transfer 2: the sender's PPI wallet vendor hands over (agent redirection) to the wallet
     * screens, which find the registered sender's empty wallet, take a cash deposit into it and
     * send it to the sender's beneficiary with the sender's OTP.
     */
    @Test
    public void redirectedVendorWalletTakesDepositAndSends() throws Exception {
        // The session and the sender must exist before any screen starts, and the same mobile
        // number is typed again on the later screens.
        RetailSession.login("9876543210", "1234");
        MoneyTransferTest.senderWithBeneficiary("9811177788", null);
        Activity home = Screens.start(new Intent().setClassName("com.dranono.pay1",
                "com.dranono.pay1.banking_service.remit2.ui.activity.MainActivity"));
        ((EditText) home.findViewById(R.id.mobileNumberEditText)).setText("9811177788");
        RecyclerView vendors = home.findViewById(R.id.ppiVendorList);
        // findViewHolderForAdapterPosition returns null until row 0 has been laid out, so the
        // click must wait for it.
        Bank.until("vendors", () -> vendors.findViewHolderForAdapterPosition(0) != null);
        vendors.findViewHolderForAdapterPosition(0).itemView.performClick();
        // peekNextStartedActivity leaves the intent queued, and getNextStartedActivity on the next
        // line then takes it.
        Bank.until("redirection", () -> shadowOf(home).peekNextStartedActivity() != null);
        Activity host = Screens.start(shadowOf(home).getNextStartedActivity());
        assertTrue(host instanceof DmtHostActivity);

        ((EditText) host.findViewById(R.id.et_mobile)).setText("9811177788");
        host.findViewById(R.id.img_next).performClick();
        Bank.until("wallet found", () -> shadowOf(host).peekNextStartedActivity() != null);
        Activity wallet = Screens.start(shadowOf(host).getNextStartedActivity());
        assertTrue(wallet instanceof ServiceActivity);
        ((EditText) wallet.findViewById(R.id.et_amount)).setText("500");
        wallet.findViewById(R.id.btn_deposit).performClick();
        Bank.until("deposit", () -> Screens.dialogText().contains("Wallet balance Rs 500.00"));
        // A deposit is expected to clear the amount field.
        assertEquals("", ((EditText) wallet.findViewById(R.id.et_amount)).getText().toString());

        host.findViewById(R.id.img_next).performClick();                // a funded wallet goes on to the beneficiaries
        Bank.until("wallet with money", () -> shadowOf(host).peekNextStartedActivity() != null);
        Activity pay = Screens.start(shadowOf(host).getNextStartedActivity());
        RecyclerView benes = pay.findViewById(R.id.bene_recycler);
        Bank.until("beneficiaries", () -> benes.findViewHolderForAdapterPosition(0) != null);
        // The pay action is the tv_pay view inside the row, not a click on the row itself.
        benes.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_pay).performClick();
        Bank.until("pay screen", () -> pay.findViewById(R.id.tv_resend_otp) != null);
        pay.findViewById(R.id.tv_resend_otp).performClick();            // asks for the transfer OTP
        Bank.until("OTP sent", () -> Screens.dialogText().contains("OTP sent"));
        ((EditText) pay.findViewById(R.id.et_otp)).setText(StandInServer.lastOtp("9811177788"));
        pay.findViewById(R.id.btn_submit).performClick();
        // This check scans every dialog shown so far, not only the latest, for the success text.
        Bank.until("sent", () -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> Bank.text(d).contains("Rs 500.00 sent to Meena Shah")));
    }
}
