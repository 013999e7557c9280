/*
 * Robolectric tests of the Indo-Nepal remittance screens, run against a StandInServer started once
 * for the class. registerSender calls the Indo-Nepal API directly through MerchantApp to add a
 * sender and verify it. senderWithBeneficiary then drives the home screen: it finds that sender,
 * adds a beneficiary confirmed with the sender's OTP, and picks it from the list screen. send
 * enters an amount and goes through the details screen's confirm and OTP dialogs. The tests check
 * the receipt, the refusals shown on screen and the wallet balance from RetailSession.
 */
package com.dranono.pay1.banking_service.remit.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dranono.pay1.MerchantApp;
import com.google.android.material.textfield.TextInputLayout;
import com.dranono.pay1.banking_service.Bank;
import com.dranono.pay1.banking_service.R;
import com.dranono.pay1.start.RetailSession;
import com.dranono.pay1.start.Screens;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class IndoNepalTest {
    private static StandInServer server;

    @BeforeClass
    public static void up() throws Exception {
        server = StandInServer.start();
    }

    @AfterClass
    public static void down() {
        server.stop();
    }

    /** A sender registered and verified as IndoNepalAddSenderActivity sends it (multipart form with the document image, then the OTP). */
    private static void registerSender(String mobile) throws Exception {
        Map<String, RequestBody> form = new HashMap<>();
        String[] kv = {"mobile", mobile, "name", "Ram Thapa", "dob", "1990-04-12", "gender", "Male", "address", "Ward 4, Raxaul", "state", "BR",
                "nationality", "Nepalese", "document_type", "Aadhaar Card", "document_id", "234567890124", "income_source", "Salary"};
        // kv holds key, value pairs, so its length must stay even; each value goes in as a
        // form-typed RequestBody under its key.
        for (int i = 0; i < kv.length; i += 2) form.put(kv[i], RequestBody.create(MultipartBody.FORM, kv[i + 1]));
        // The document part is three bytes with an image media type, sent as id.jpg.
        MultipartBody.Part doc = MultipartBody.Part.createFormData("document", "id.jpg", RequestBody.create(MediaType.parse("image/*"), new byte[]{1, 2, 3}));
        // execute() runs the call on this thread; the body's text must say that an OTP was sent.
        assertTrue(MerchantApp.getIndoNepalApi().addSender(doc, null, form).execute().body().toString().contains("OTP sent"));
        Map<String, String> otp = new HashMap<>();
        otp.put("mobile", mobile);
        // The OTP the server last recorded for this mobile, which addSender caused to be sent.
        otp.put("otp", StandInServer.lastOtp(mobile));
        assertTrue(MerchantApp.getIndoNepalApi().verifySender(otp).execute().body().toString().contains("verified"));
    }

    /** The Indo-Nepal tile's screen with the registered sender found and a new cash-pickup beneficiary (sender's OTP) picked. */
    private static Activity senderWithBeneficiary(String sender) throws Exception {
        registerSender(sender);
        Activity home = Screens.start(new Intent().setClassName("com.dranono.pay1", IndoNepalHomeActivityTwo.class.getName()).putExtra("category", 2));
        ((EditText) home.findViewById(R.id.mobileNumberEditText)).setText(sender);
        home.findViewById(R.id.searchButton).performClick();
        TextInputLayout found = home.findViewById(R.id.mobileHint);
        // Once the search finds the sender, the mobile field's hint changes to the sender's name.
        Bank.until("sender", () -> "Ram Thapa".equals(String.valueOf(found.getHint())));

        home.findViewById(R.id.addBeneficiaryTextView).performClick();
        // Starts the add-beneficiary screen that the click queued.
        Activity bene = Bank.next(home);
        ((EditText) bene.findViewById(R.id.edtBenName)).setText("Sita Sharma");
        ((EditText) bene.findViewById(R.id.edtBenMobile)).setText("9800012345");
        ((EditText) bene.findViewById(R.id.edtAddress)).setText("Birgunj");
        ((EditText) bene.findViewById(R.id.edtDob)).setText("1992-01-01");
        Spinner district = bene.findViewById(R.id.spinnerDistrict);
        // Waits for the district list to load before proceeding.
        Bank.until("districts", () -> district.getAdapter() != null);
        bene.findViewById(R.id.btn_proceed).performClick();
        Dialog otp = Bank.dialogWith("OTP");
        ((EditText) otp.findViewById(R.id.userInputDialog)).setText(StandInServer.lastOtp(sender));
        Bank.ok(otp);
        // The add-beneficiary screen finishes once the OTP is accepted.
        Bank.until("beneficiary added", bene::isFinishing);

        // Searching again reloads the sender's beneficiaries.
        home.findViewById(R.id.searchButton).performClick();
        TextView beneField = home.findViewById(R.id.beneficiaryEditText);
        // Reads the latest toast, which should begin with the beneficiary count: "1 " for the one
        // just added, since each test registers a different sender mobile.
        Bank.until("beneficiaries", () -> org.robolectric.shadows.ShadowToast.getTextOfLatestToast() != null
                && org.robolectric.shadows.ShadowToast.getTextOfLatestToast().startsWith("1 "));
        beneField.performClick();
        Activity list = Bank.next(home);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        Bank.until("rows", () -> rows.findViewHolderForAdapterPosition(0) != null);
        // Clicking the row sets the list screen's result; returnResult hands it back to home,
        // which fills the beneficiary field.
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Bank.returnResult(home, list);
        assertEquals("Sita Sharma", beneField.getText().toString());
        return home;
    }

    /** Enters the amount, confirms on the details screen (charges shown) with the sender's transfer OTP; returns the details screen. */
    private static Activity send(Activity home, String sender, String amount) throws Exception {
        ((EditText) home.findViewById(R.id.amountTextView)).setText(amount);
        home.findViewById(R.id.proceedButton).performClick();
        Activity detail = Bank.next(home);
        TextView charge = detail.findViewById(R.id.service_charges_val);
        // The charges field holds a dash until the charges arrive.
        Bank.until("charges", () -> !charge.getText().toString().contains("-"));
        detail.findViewById(R.id.submitButton).performClick();
        // The first dialog confirms the transaction; the second takes the sender's transfer OTP.
        Bank.ok(Bank.dialogWith(detail.getString(R.string.confirm_transaction)));
        Dialog txnOtp = Bank.dialogWith(detail.getString(R.string.validate_sender));
        ((EditText) txnOtp.findViewById(R.id.userInputDialog)).setText(StandInServer.lastOtp(sender));
        Bank.ok(txnOtp);
        return detail;
    }

    /** Indo-Nepal tile: a sender, a cash-pickup beneficiary (OTP), a transfer with the sender's OTP, the receipt; the wallet pays amount and charge. */
    @Test
    public void addsBeneficiaryAndSendsToNepal() throws Exception {
        RetailSession.login("9876543210", "1234");
        double before = RetailSession.balance();
        Activity detail = send(senderWithBeneficiary("9845012345"), "9845012345", "2000");
        // The details screen finishes and starts the receipt, which Bank.next then opens.
        Bank.until("receipt", detail::isFinishing);
        Activity receipt = Bank.next(detail);
        assertTrue(Screens.describe(receipt), Screens.describe(receipt).contains("Sita Sharma"));
        // 2050 in all: the 2000 sent plus a charge of 50.
        assertEquals(before - 2000 - 50, RetailSession.balance(), 0.001);  // charge Rs 50 up to Rs 5,000
    }

    /** An amount under Rs 100 is refused on the screen; a transfer over the wallet is refused by the server and nothing is taken. */
    @Test
    public void refusesSmallAmountAndLowWallet() throws Exception {
        RetailSession.login("9123456780", "4321");  // wallet Rs 100
        Activity home = senderWithBeneficiary("9845054321");
        ((EditText) home.findViewById(R.id.amountTextView)).setText("50");
        home.findViewById(R.id.proceedButton).performClick();
        // The refusal shows as the amount field's error, and no screen is started.
        assertEquals("Minimum amount is 100", String.valueOf(((TextInputLayout) home.findViewById(R.id.amountHint)).getError()));
        assertEquals(null, org.robolectric.Shadows.shadowOf(home).peekNextStartedActivity());
        // 2000 is more than the wallet's 100, so the server refuses the transfer.
        Activity detail = send(home, "9845054321", "2000");
        // The refusal arrives as a screen started from the details screen, with the reason in its
        // message extra.
        Bank.until("refusal", () -> org.robolectric.Shadows.shadowOf(detail).peekNextStartedActivity() != null);
        assertTrue(String.valueOf(Bank.next(detail).getIntent().getStringExtra("message")).startsWith("Insufficient balance"));
        // The wallet is unchanged at 100.
        assertEquals(100, RetailSession.balance(), 0.001);
    }
}
