/*
 * Drives the PAN application screens under Robolectric against a local StandInServer that is
 * started once for the class. The path runs through login, the PAN home's create button, the
 * upload steps, the personal details form and the confirmation step. The upload steps are passed
 * by setting UtiMainActivity's companion flags and image URLs directly, so those must be set
 * before each Next click that leaves their step. The companion flags are static and shared by both
 * tests, so each test resets APPLICATION_CREATED_FLAG first. Each test logs in with its own mobile
 * number, so it works on its own wallet.
 */
package com.melletra.pay1.noncore.uti;

import static com.melletra.pay1.noncore.NonCoreTesting.next;
import static com.melletra.pay1.noncore.NonCoreTesting.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.fragment.app.FragmentActivity;

import com.dranono.pay1.start.Screens;
import com.google.android.material.textfield.TextInputLayout;
import com.melletra.pay1.noncore.NonCoreTesting;
import com.melletra.pay1.noncore.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class PanApplicationTest {
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Started before any test so the login and PAN calls the screens make have a server to
        // reach, and stopped after the last test.
        server = StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** The PAN home's "create application": the server opens an application (the app keeps its id) and the photo step shows. */
    private static FragmentActivity openApplication(String mobile, String pin) throws Exception {
        // A session comes first: without its token the server answers non-open calls with a
        // session-expired failure (code 403).
        NonCoreTesting.login(mobile, pin);
        // Grants the storage permission on the shadow application and adds an external directory,
        // so the flow's storage checks find both.
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .grantPermissions(android.Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("storage");
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        // Maps this process's uid to the app package, so a package lookup by the calling uid finds
        // the app.
        org.robolectric.Shadows.shadowOf(app.getPackageManager()).setPackagesForUid(android.os.Process.myUid(), app.getPackageName());
        Activity home = Screens.start(new Intent().setClassName("com.dranono.pay1", "com.melletra.pay1.noncore.pancard.PanCardHomeActivity"));
        home.findViewById(R.id.createPanCardApplication).performClick();
        // next(home) gives the activity that the create click started, the host of the upload and
        // form steps.
        FragmentActivity uti = (FragmentActivity) next(home);
        // The first fragment is added only after the application is opened, so this waits for its
        // tag instead of checking at once.
        waitFor("the photo step", () -> uti.getSupportFragmentManager().findFragmentByTag("uploadPhotoFragment") != null);
        return uti;
    }

    /** Moves on past the uploads (photo, signature, Aadhaar) as their steps do once the server took each file. */
    private static PersonalDetailsFragment personalDetails(FragmentActivity uti) throws Exception {
        // Index 0 holds the photo URL and index 1 the signature URL, in the order their steps fill
        // them; with the matching flag set, Next leaves the step as if the server had taken the
        // file.
        UtiMainActivity.Companion.getArrImageUrl().add(0, "https://api.service.example/pic.jpg");
        UtiMainActivity.Companion.setPROFILE_PIC_UPLOAD_FALG(true);
        step(uti, "uploadSignatureFragment");
        UtiMainActivity.Companion.getArrImageUrl().add(1, "https://api.service.example/sign.jpg");
        UtiMainActivity.Companion.setSIGNATURE_UPLOAD_FLAG(true);
        step(uti, "uploadAadharCardFragment");
        // The Aadhaar step needs both sides flagged before Next moves on.
        UtiMainActivity.Companion.setAADHAR_FRONT_FLAG(true);
        UtiMainActivity.Companion.setAADHAR_BACK_FLAG(true);
        step(uti, "personalDetailsFragment");
        PersonalDetailsFragment f = (PersonalDetailsFragment) uti.getSupportFragmentManager().findFragmentByTag("personalDetailsFragment");
        View v = f.requireView();
        // The state and title lists arrive asynchronously; once both spinners have entries, each
        // has its first entry selected when the form is confirmed.
        waitFor("the states and titles", () -> ((Spinner) v.findViewById(R.id.spinState)).getCount() > 0
                && ((Spinner) v.findViewById(R.id.spinTitle)).getCount() > 0);
        return f;
    }

    /** Next, then the step it shows. */
    private static void step(FragmentActivity uti, String tag) throws Exception {
        // Waits for the view too, not just the fragment, because findFragmentByTag can return the
        // fragment before its view exists and callers call requireView on it.
        uti.findViewById(R.id.btnNext).performClick();
        waitFor(tag, () -> uti.getSupportFragmentManager().findFragmentByTag(tag) != null
                && uti.getSupportFragmentManager().findFragmentByTag(tag).getView() != null);
    }

    private static void type(View v, int id, String text) {
        ((EditText) v.findViewById(id)).setText(text);
    }

    /**
     * Sets every text field the form checks, plus the residence radio button; the spinners keep
     * their first entries.
     */
    private static void fill(View v) {
        type(v, R.id.edtFirstName, "Ravi");
        type(v, R.id.edtLastName, "Kumar");
        type(v, R.id.edtNameOnCard, "Ravi Kumar");
        type(v, R.id.edtAddress, "12 MG Road");
        type(v, R.id.edtFatherLastName, "Kumar");
        type(v, R.id.edtMotherLastName, "Devi");
        type(v, R.id.edtCommunicationAddress, "12");
        type(v, R.id.edtCommunicationAddressTwo, "MG Road");
        type(v, R.id.edtCommunicationAddressThree, "Shivajinagar");
        type(v, R.id.edtPinCode, "411001");
        type(v, R.id.edtDistrict, "Pune");
        // Aadhaar as 12 digits, contact as a 10-digit number starting with 9, and DOB as
        // year-month-day.
        type(v, R.id.edtAadharNumber, "123412341234");
        type(v, R.id.edtContactNumber, "9811122233");
        type(v, R.id.edtEmailID, "ravi@example.com");
        type(v, R.id.edtDOB, "1990-04-01");
        ((android.widget.RadioButton) v.findViewById(R.id.rdoResidence)).setChecked(true);
    }

    /** Fills the personal details, confirms them and submits the application from the confirmation step. */
    private static View submit(FragmentActivity uti) throws Exception {
        View v = personalDetails(uti).requireView();
        fill(v);
        v.findViewById(R.id.txtConfirmDetails).performClick();
        // Confirm sets PERSONAL_DETAILS_FLAG only when the form accepts the data, so a rejected
        // field fails here rather than in the wait for the next step.
        assertTrue(UtiMainActivity.Companion.getPERSONAL_DETAILS_FLAG());
        step(uti, "confirmDetailsFramgment");
        View confirm = uti.getSupportFragmentManager().findFragmentByTag("confirmDetailsFramgment").requireView();
        // Returns right after the click; callers wait for the outcome, which comes from the
        // server.
        confirm.findViewById(R.id.btnSubmit).performClick();
        return confirm;
    }

    @Test
    public void retailerAppliesForPanFromPersonalDetailsToSubmission() throws Exception {
        // Reset because the flag is static on the companion: if it were left true from an earlier
        // test, the wait below would pass without any submission.
        UtiMainActivity.Companion.setAPPLICATION_CREATED_FLAG(false);
        FragmentActivity uti = openApplication("9876543210", "1234");
        View confirm = submit(uti);
        waitFor("the application submitted", UtiMainActivity.Companion::getAPPLICATION_CREATED_FLAG);
        // After a successful submission the submit button is gone.
        assertEquals(View.GONE, confirm.findViewById(R.id.btnSubmit).getVisibility());
        uti.findViewById(R.id.btnNext).performClick();
        // Next after the submission starts UTISuccessActivity.
        assertEquals(UTISuccessActivity.class.getName(), NonCoreTesting.nextIntent(uti).getComponent().getClassName());
        // The wallet after the application charge, read back through the server's balance method
        // from its closing field.
        assertEquals("4893.00", NonCoreTesting.post("method=balance").getJSONObject("balance").getString("closing"));
    }

    /** The form asks for the missing field first; the server refuses an application the wallet cannot pay for (Rs 107). */
    @Test
    public void missingFieldsAndShortBalanceAreRefused() throws Exception {
        // Same reset; this test needs the refusal to leave the flag false.
        UtiMainActivity.Companion.setAPPLICATION_CREATED_FLAG(false);
        // A retailer whose wallet cannot pay the charge.
        FragmentActivity uti = openApplication("9123456780", "4321");
        View v = personalDetails(uti).requireView();
        // Confirming the empty form puts its first error on the Last Name field.
        v.findViewById(R.id.txtConfirmDetails).performClick();
        assertEquals("Please enter Last Name", ((TextInputLayout) v.findViewById(R.id.txtInputLastName)).getError().toString());

        fill(v);
        v.findViewById(R.id.txtConfirmDetails).performClick();
        step(uti, "confirmDetailsFramgment");
        uti.getSupportFragmentManager().findFragmentByTag("confirmDetailsFramgment").requireView().findViewById(R.id.btnSubmit).performClick();
        // The refusal text comes from the server and shows as an alert.
        waitFor("the refusal", () -> "Insufficient balance to apply for PAN.".equals(NonCoreTesting.alert()));
        assertFalse(UtiMainActivity.Companion.getAPPLICATION_CREATED_FLAG());
    }
}
