/*
 * Drives a membership plan purchase from the plans screen through OTP confirmation to onboarding.
 * A StandInServer is started once for the class. The test logs in through RetailSession, picks the
 * first plan row and presses the price button, which starts MembershipOTPActivity. A wrong OTP
 * must raise a toast, while the OTP last issued for the mobile must finish the screen and debit
 * the wallet. The OTP screen's result is then handed back by hand, and the plans screen must start
 * DigitalOnBoardingActivity.
 */
package com.dranono.pay1.lib.membershipplans;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.dranono.pay1.R;
import com.dranono.pay1.lib.UIComponent.digital_onbording.DigitalOnBoardingActivity;
import com.dranono.pay1.start.RetailSession;
import com.dranono.pay1.start.Screens;
import com.goodiebag.pinview.Pinview;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MembershipPurchaseTest {
    private static standin.StandInServer server;

    /**
     * Started once before all tests and stopped once after them, so the tests share the server's
     * state, such as the wallet balance.
     */
    @BeforeClass public static void up() throws Exception { server = standin.StandInServer.start(); }
    @AfterClass public static void down() { server.stop(); }

    /** A service that needs a kit (ServiceInfo): plans, OTP confirmation (a wrong one refused), wallet debited, onboarding next. */
    @Test
    public void buySilverPlanWithOtp() throws Exception {
        RetailSession.login("9876543210", "1234");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), MemberShipPlansActivity.class)
                .putExtra("service_activation_params", "9").putExtra("service_id", "9").putExtra("title", "UPI");
        Activity plans = Screens.start(open);
        TextView buy = plans.findViewById(R.id.btnAmountMP);
        android.view.ViewGroup rows = plans.findViewById(R.id.llItems);
        // Plan rows arrive from the network, so the count is polled while the main looper runs;
        // waitFor returns false on timeout and the assertion fails.
        assertTrue(RetailSession.waitFor(() -> rows.getChildCount() == 3));       // Silver, Gold, Platinum
        rows.getChildAt(0).performClick();
        assertEquals("₹ 999 per year", buy.getText().toString().trim());
        buy.performClick();

        Intent[] otpIntent = new Intent[1];
        // The array keeps the first intent found, so later polls short-circuit instead of taking
        // another intent off the started-activity queue.
        assertTrue(RetailSession.waitFor(() -> otpIntent[0] != null || (otpIntent[0] = shadowOf(plans).getNextStartedActivity()) != null));
        Activity otp = Screens.start(otpIntent[0]);
        assertEquals(MembershipOTPActivity.class, otp.getClass());
        Pinview pin = otp.findViewById(R.id.otpPinView);
        // Chooses an OTP that cannot match: "111111" when the issued one is "000000", and "000000"
        // otherwise.
        pin.setValue("000000".equals(standin.StandInServer.lastOtp("9876543210")) ? "111111" : "000000");
        otp.findViewById(R.id.verifyButton).performClick();
        assertTrue(RetailSession.waitFor(() -> "Invalid OTP".equals(ShadowToast.getTextOfLatestToast())));

        pin.setValue(standin.StandInServer.lastOtp("9876543210"));
        otp.findViewById(R.id.verifyButton).performClick();
        assertTrue(RetailSession.waitFor(otp::isFinishing));
        // The check takes 5000 as the balance before the purchase, so the 999 plan price is the
        // only debit.
        assertEquals(5000 - 999, RetailSession.balance(), 0.001);

        // Robolectric does not return a finished activity's result to its caller, so the OTP
        // screen's code and data are delivered here; this result is what starts onboarding.
        shadowOf(plans).receiveResult(otpIntent[0], shadowOf(otp).getResultCode(), shadowOf(otp).getResultIntent());
        assertEquals(DigitalOnBoardingActivity.class.getName(), shadowOf(plans).getNextStartedActivity().getComponent().getClassName());
    }
}
