/*
 * Robolectric tests of AEPS onboarding and the daily 2FA screen, run against a StandInServer
 * started once for the class. Each test plugs in a reader with AepsTest.plugReader, starts the
 * screen with Screens.start, and answers the RD-service requests the screen starts for a result
 * through AepsTest.rd. Every test except the PID-options one logs in first through RetailSession.
 * The assertions check the next screen started, the field errors shown and the PID options put
 * into the RD-service intents.
 */
package com.dranono.pay1.banking_service.aeps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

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
public class AepsOnboardingTest {
    /**
     * Shared by every test in the class; started before the first and stopped after the last.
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

    /** Answers the RD service's INFO and CAPTURE requests through the RD stand-in. */
    private static void fingerprint(Activity screen) throws Exception {
        // Two requests in order, INFO then CAPTURE. Each pass waits until the screen has queued a
        // start for a result, then takes it off the queue, so the next pass sees the request after
        // it.
        for (int i = 0; i < 2; i++) {
            Bank.until("RD-service request", () -> shadowOf(screen).peekNextStartedActivityForResult() != null);
            AepsTest.rd(screen, shadowOf(screen).getNextStartedActivityForResult().intent);
        }
    }

    /** AEPS eKYC of a new retailer (check-token's flow): Aadhaar, OTP, consent, fingerprint, then the AEPS screen. */
    @Test
    public void ekycOnboardingOpensAeps() throws Exception {
        RetailSession.login("9123456780", "4321");
        AepsTest.plugReader();
        Activity auth = Screens.start(new Intent().setClassName("com.dranono.pay1", AepsAuthenticationActivity.class.getName())
                .putExtra("flow_type", "2").putExtra("vendor_type", "2").putExtra("settlement_options", 1));
        // The OTP on record before the Aadhaar is entered; the wait below passes only once a
        // different, newer OTP has been recorded.
        String loginOtp = StandInServer.lastOtp("9123456780");
        ((EditText) auth.findViewById(R.id.edtAadhaarNumber)).setText(AepsTest.RETAILER_AADHAAR);
        Bank.until("OTP sent", () -> StandInServer.lastOtp("9123456780") != null && !StandInServer.lastOtp("9123456780").equals(loginOtp));
        ((EditText) auth.findViewById(R.id.edtOTP)).setText(StandInServer.lastOtp("9123456780"));
        CheckBox consent = auth.findViewById(R.id.checkConcent);
        // The consent box is ticked only after it becomes visible.
        Bank.until("consent", consent::isShown);
        consent.setChecked(true);
        auth.findViewById(R.id.btnProceed).performClick();
        fingerprint(auth);
        // The start-transaction view becoming visible is the sign that eKYC finished.
        Bank.until("eKYC done", auth.findViewById(R.id.txtStartTransaction)::isShown);
        auth.findViewById(R.id.txtStartTransaction).performClick();
        assertEquals(AepsNewActivity.class.getName(), shadowOf(auth).getNextStartedActivity().getComponent().getClassName());
    }

    /** The AEPS tile's daily 2FA: a wrong Aadhaar check digit is refused on the spot; the eKYC'd Aadhaar and fingerprint open AEPS. */
    @Test
    public void daily2FaOpensAeps() throws Exception {
        RetailSession.login("9876543210", "1234");
        // Onboards the retailer first, so the 2FA has an eKYC'd Aadhaar to match.
        AepsTest.onboard("9876543210");
        AepsTest.plugReader();
        Intent aeps = new Intent().setClassName("com.dranono.pay1", AepsNewActivity.class.getName()).putExtra("vendor_type", "2");
        Activity twoFa = Screens.start(new Intent().setClassName("com.dranono.pay1", Daily2FaActivity.class.getName())
                .putExtra("ftype", 2).putExtra("wadh_key", "").putExtra("aeps_intent", aeps));
        EditText aadhaar = twoFa.findViewById(R.id.edtAadhaarNumber);
        // Differs from RETAILER_AADHAAR only in its last digit, so the check-digit test should
        // refuse it.
        aadhaar.setText("234567890125");
        twoFa.findViewById(R.id.btnProceedButton).performClick();
        assertEquals(twoFa.getString(R.string.invalid_aadhaar_number), String.valueOf(aadhaar.getError()));
        // The refusal comes before any RD request is started.
        assertNull(shadowOf(twoFa).peekNextStartedActivityForResult());
        aadhaar.setText(AepsTest.RETAILER_AADHAAR);
        twoFa.findViewById(R.id.btnProceedButton).performClick();
        fingerprint(twoFa);
        // On success the screen finishes and starts the aeps_intent it was given.
        Bank.until("2FA done", twoFa::isFinishing);
        assertEquals(AepsNewActivity.class.getName(), shadowOf(twoFa).getNextStartedActivity().getComponent().getClassName());
    }

    /** The PID options the RD service is asked with: the bank's finger type and wadh for a finger; for a face, the face RD app with purpose "auth". */
    @Test
    public void pidOptionsForFingerAndFace() throws Exception {
        // No login here; only the intents built for the RD service are checked.
        AepsTest.plugReader();
        Activity twoFa = Screens.start(new Intent().setClassName("com.dranono.pay1", Daily2FaActivity.class.getName())
                .putExtra("ftype", 0).putExtra("wadh_key", "W4DH").putExtra("face_auth_supported", 1));
        ((EditText) twoFa.findViewById(R.id.edtAadhaarNumber)).setText(AepsTest.RETAILER_AADHAAR);
        twoFa.findViewById(R.id.btnProceedButton).performClick();
        // The first request is INFO; it is answered so that the screen goes on to the capture
        // request.
        AepsTest.rd(twoFa, shadowOf(twoFa).getNextStartedActivityForResult().intent);    // INFO
        Intent finger = shadowOf(twoFa).getNextStartedActivityForResult().intent;
        assertEquals("com.mantra.rdservice", finger.getPackage());
        String opts = finger.getStringExtra("PID_OPTIONS");
        // (?s) lets the dot match newlines. The fType and wadh values come from the ftype and
        // wadh_key extras.
        assertTrue(opts, opts.matches("(?s).*<Opts [^>]*fCount=\"1\".*") && opts.contains("fType=\"0\"") && opts.contains("wadh=\"W4DH\"")
                && opts.contains("env=\"P\"") && !opts.contains("CustOpts"));
        ((android.widget.CompoundButton) twoFa.findViewById(R.id.enableFaceAuthentication)).setChecked(true);
        twoFa.findViewById(R.id.btnProceedButton).performClick();
        Intent face = shadowOf(twoFa).getNextStartedActivityForResult().intent;  // no INFO step for a face
        assertEquals("in.gov.uidai.rdservice.face.CAPTURE", face.getAction());
        assertEquals("in.gov.uidai.facerd", face.getPackage());
        assertTrue(face.getStringExtra("request"), face.getStringExtra("request").matches("(?s)<PidOptions[^>]*env=\"P\".*<Param [^>]*name=\"purpose\"[^>]*value=\"auth\".*"));
    }
}
