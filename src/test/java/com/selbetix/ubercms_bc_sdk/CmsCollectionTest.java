/*
 * Runs the CMS collection SDK's screens under Robolectric against StandInServer. The app's CMS
 * entry launches the SDK's corporate list for a result, the first corporate opens a form, and the
 * form leads to an OTP screen and a final screen whose result goes back to the entry. Answers come
 * from the server, so each step waits for the next started activity or a dialog rather than
 * checking at once. Each captured intent is started with Screens.start, since Robolectric only
 * records launches.
 */
package com.selbetix.ubercms_bc_sdk;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.dranono.pay1.start.Screens;
import com.dranono.pay1.ui.cms.CmsWebViewActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CmsCollectionTest {
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** The app's CMS entry starts the SDK's corporate list; the list's first corporate (Tata Capital) opens its form. */
    private static Activity[] openTataCapitalForm() throws Exception {
        Activity entry = Screens.start(new Intent(RuntimeEnvironment.getApplication(), CmsWebViewActivity.class));
        // The entry launches the SDK for a result, and that request's intent starts the list
        // below; the next plain started activity is also taken off the entry's queue.
        ShadowActivity.IntentForResult sdk = shadowOf(entry).getNextStartedActivityForResult();
        shadowOf(entry).getNextStartedActivity();
        Activity cms = Screens.start(sdk.intent);
        ListView corporates = cms.findViewById(R.id.lv_corporates);
        // The corporates load from the server, and three are expected before the click.
        Screens.await(() -> corporates.getAdapter() != null && corporates.getAdapter().getCount() == 3);
        corporates.performItemClick(corporates.getAdapter().getView(0, null, corporates), 0, 0);
        // The entry is returned too, because the first test delivers the SDK's result back to it.
        return new Activity[]{entry, Screens.start(shadowOf(cms).getNextStartedActivity())};
    }

    private static void fill(Activity form, String reference, String mobile, String amount) {
        // The form's views are reached by position under the content root: children 1 to 3 take
        // the reference, mobile and amount, and child 4 submits.
        ViewGroup root = (ViewGroup) ((ViewGroup) form.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) root.getChildAt(1)).setText(reference);
        ((EditText) root.getChildAt(2)).setText(mobile);
        ((EditText) root.getChildAt(3)).setText(amount);
        root.getChildAt(4).performClick();
    }

    private static Activity nextOf(Activity screen) throws Exception {
        // Waits for the launch, which follows the server's answer, then starts it.
        Screens.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        return Screens.start(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void loanCollectionFromTheAppsCmsEntryClosesWithThePayersOtp() throws Exception {
        Activity[] screens = openTataCapitalForm();
        assertEquals(CmsTataCapitalScanScreen.class, screens[1].getClass());
        fill(screens[1], "TCL0012345", "9811111111", "1000");
        Activity otp = nextOf(screens[1]);
        assertEquals(CmsOtpScreen.class, otp.getClass());
        // The payer's OTP is read from the server by mobile number.
        Screens.type(otp, R.id.et_otp, StandInServer.lastOtp("9811111111"));
        otp.findViewById(R.id.btn_collect).performClick();
        Activity done = nextOf(otp);
        Intent result = shadowOf(done).getResultIntent();
        assertTrue(result.getBooleanExtra("TRANS_STATUS", false));
        // The SDK's answer reaches the app's entry screen, which shows it.
        shadowOf(screens[0]).receiveResult(new Intent().setClassName(screens[0], CmsScreen.class.getName()),
                shadowOf(done).getResultCode(), result);
        assertTrue(Screens.dialogText(), Screens.dialogText().contains("Rs 1000.00 collected for TCL0012345"));
    }

    @Test
    public void unknownAccountAmountOverTheDueAndAWrongOtpAreRefused() throws Exception {
        Activity form = openTataCapitalForm()[1];
        fill(form, "TCL9999999", "9822222222", "500");
        // An unknown reference and an amount over the due both keep the form open with a dialog,
        // and no screen starts.
        Screens.await(() -> Screens.dialogText().contains("No account TCL9999999"));
        fill(form, "TCL0067890", "9822222222", "1800.50");
        Screens.await(() -> Screens.dialogText().contains("more than the due of Rs 1800.00"));
        assertNull(shadowOf(form).peekNextStartedActivity());
        // Exactly the due amount passes on to the OTP screen.
        fill(form, "TCL0067890", "9822222222", "1800");
        Activity otp = nextOf(form);
        String right = StandInServer.lastOtp("9822222222");
        // Any six digits other than the issued OTP: 111111 when the issued one is 000000,
        // otherwise 000000.
        Screens.type(otp, R.id.et_otp, right.equals("000000") ? "111111" : "000000");
        otp.findViewById(R.id.btn_collect).performClick();
        Screens.await(() -> Screens.dialogText().contains("Invalid OTP"));
        assertNull(shadowOf(otp).peekNextStartedActivity());
    }
}
