/*
 * Drives the remittance flow end to end under Robolectric against a server started once for the
 * class. The flow runs in this order: look up a sender on the main screen, register that sender
 * with an OTP, add a bank beneficiary with a second OTP, then confirm an IMPS transfer on the
 * details screen. The helpers chain in the same order (sender, then senderWithBeneficiary, then
 * send), and each returns the screen the next one works on. otp reads the code the server last
 * issued for a mobile. The two tests compare the wallet balance around a transfer and check the
 * refusals of a wrong OTP, an over-limit amount and a low wallet.
 */
package com.dranono.pay1.banking_service.remit.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dranono.pay1.banking_service.Bank;
import com.dranono.pay1.banking_service.R;
import com.dranono.pay1.start.RetailSession;
import com.dranono.pay1.start.Screens;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class MoneyTransferTest {
    /**
     * Shared by every test in the class: up starts it before the first test and down stops it
     * after the last.
     */
    private static StandInServer server;

    @BeforeClass
    public static void up() throws Exception {
        server = StandInServer.start();
    }

    @AfterClass
    public static void down() {
        server.stop();
    }

    /** Types the OTP the server sent to the mobile (or the given wrong one) into the OTP prompt. */
    static void otp(String mobile, String wrong) throws Exception {
        Dialog d = Bank.dialogWith("OTP");
        ((EditText) d.findViewById(R.id.userInputDialog)).setText(wrong != null ? wrong : StandInServer.lastOtp(mobile));
        Bank.ok(d);
    }

    /** The money transfer tile's screen, with a new sender (OTP) and a new bank beneficiary (OTP) picked for a transfer. */
    public static Activity senderWithBeneficiary(String sender, String wrongOtp) throws Exception {
        // Every caller of this overload gets the same beneficiary account number; the
        // three-argument form lets a test choose another.
        return senderWithBeneficiary(sender, wrongOtp, "123456789012");
    }

    /** The money transfer tile's screen with a new sender registered (OTP) and loaded. */
    public static Activity sender(String sender, String wrongOtp) throws Exception {
        // MainActivity is addressed by class name under the app's package name rather than the
        // test's own.
        Activity home = Screens.start(new Intent().setClassName("com.dranono.pay1", MainActivity.class.getName()));
        ((EditText) home.findViewById(R.id.mobileNumberEditText)).setText(sender);
        // An unregistered mobile brings up the sender-not-found dialog, and confirming it is what
        // leads to the add-sender screen that Bank.next fetches below.
        Bank.ok(Bank.dialogWith(home.getString(R.string.sender_not_found)));

        Activity add = Bank.next(home);
        assertTrue(add instanceof AddSenderActivity);
        ((EditText) add.findViewById(R.id.input_name)).setText("Ravi Kumar");
        ((EditText) add.findViewById(R.id.input_senderAddr)).setText("12 Station Road, Pune");
        // Proceeding submits the name and address, and the OTP prompt follows.
        add.findViewById(R.id.btn_proceed).performClick();
        // With a wrong code the prompt is refused, and the positive button asks for a resend. The
        // correct code is then read again from the server by the otp call below.
        if (wrongOtp != null) {
            otp(sender, wrongOtp);
            Dialog refused = Bank.dialogWith("Invalid OTP");
            Bank.press(refused, DialogInterface.BUTTON_POSITIVE);  // resend
        }
        otp(sender, null);
        // The add screen's result is handed to home only after it finishes; returnResult delivers
        // it so home loads the new sender.
        Bank.until("sender added", add::isFinishing);
        Bank.returnResult(home, add);
        // The add-beneficiary link is used as the sign that the sender has loaded, because the
        // next helper clicks it.
        Bank.until("sender loaded", home.findViewById(R.id.addBeneficiaryTextView)::isShown);
        return home;
    }

    static Activity senderWithBeneficiary(String sender, String wrongOtp, String account) throws Exception {
        Activity home = sender(sender, wrongOtp);
        TextView addBene = home.findViewById(R.id.addBeneficiaryTextView);
        addBene.performClick();
        Activity bene = Bank.next(home);
        AutoCompleteTextView bank = bene.findViewById(R.id.input_bank_name);
        // The bank list arrives asynchronously, so its adapter is null until then.
        Bank.until("banks", () -> bank.getAdapter() != null);
        // A throwaway ListView carries the adapter so the item-click listener can be called
        // directly for position 0. This picks the first bank without opening the drop-down popup.
        ListView dropDown = new ListView(bene);
        dropDown.setAdapter(bank.getAdapter());
        bank.getOnItemClickListener().onItemClick(dropDown, null, 0, 0);
        ((EditText) bene.findViewById(R.id.input_name)).setText("Meena Shah");
        ((EditText) bene.findViewById(R.id.input_account_number)).setText(account);
        bene.findViewById(R.id.btn_bene_proceed).performClick();
        // The beneficiary also needs an OTP, and it goes to the sender's mobile, not the
        // beneficiary's.
        otp(sender, null);
        Bank.until("beneficiary added", bene::isFinishing);
        Bank.returnResult(home, bene);
        // Confirms that home picked up the new beneficiary from the returned result.
        assertEquals("Meena Shah", ((TextView) home.findViewById(R.id.beneficiaryEditText)).getText().toString());
        // IMPS is chosen here, so every caller of send transfers in that mode.
        home.findViewById(R.id.impsRadio).performClick();
        return home;
    }

    /** Enters the amount, confirms the transfer on the details screen and returns that screen. */
    static Activity send(Activity home, String amount) throws Exception {
        ((EditText) home.findViewById(R.id.amountTextView)).setText(amount);
        home.findViewById(R.id.proceedButton).performClick();
        Activity detail = Bank.next(home);
        TextView total = detail.findViewById(R.id.total_val);
        // The total holds a dash until the charges come back from the server. Submitting earlier
        // would confirm a transfer whose total is not yet known.
        Bank.until("charges", () -> !total.getText().toString().contains("-"));
        detail.findViewById(R.id.submitButton).performClick();
        // The transfer goes through only after this confirmation dialog is accepted.
        Bank.ok(Bank.dialogWith(detail.getString(R.string.confirm_transaction)));
        return detail;
    }

    /** Dashboard's money transfer tile: new sender, new beneficiary, IMPS transfer, receipt; the wallet pays amount and charge. */
    @Test
    public void registersSenderAddsBeneficiaryAndSendsMoney() throws Exception {
        RetailSession.login("9876543210", "1234");
        // Read before the transfer so the test needs no fixed opening balance. For example, 5000
        // before should leave 3990 after.
        double before = RetailSession.balance();
        Activity home = senderWithBeneficiary("9811122233", null);
        Activity detail = send(home, "1000");
        Bank.until("receipt", detail::isFinishing);
        Activity receipt = Bank.next(detail);
        assertTrue(Screens.describe(receipt), Screens.describe(receipt).contains("Meena Shah"));
        // The 0.001 tolerance absorbs floating-point error in the double balance.
        assertEquals(before - 1000 - 10, RetailSession.balance(), 0.001);  // charge: 1% of a slab, at least Rs 10
    }

    /** A wrong sender OTP is refused with a resend; an amount over the sender's limit and one over the wallet are refused. */
    @Test
    public void refusesWrongOtpSenderLimitAndLowWallet() throws Exception {
        RetailSession.login("9123456780", "4321");  // wallet Rs 100
        // Passing "000000" as the wrong code exercises the refused-then-resent OTP path in sender.
        Activity home = senderWithBeneficiary("9822233344", "000000");
        EditText amount = home.findViewById(R.id.amountTextView);
        amount.setText("30000");
        home.findViewById(R.id.proceedButton).performClick();
        // The limit is enforced as an error on the amount field, so home stays open and is reused
        // for the next attempt.
        assertEquals("Transaction Amount Limit Exceeded.", String.valueOf(amount.getError()));
        // This amount passes the field check and reaches the details screen, where the wallet
        // shortfall is reported in a dialog.
        send(home, "1000");
        Bank.dialogWith("Insufficient balance");
        // The refused transfer leaves the wallet exactly as the login gave it.
        assertEquals(100, RetailSession.balance(), 0.001);
    }
}
