/*
 * Follows a RalteVik (vendor 96) cash withdrawal from FingPayMicroAtmActivity through
 * FingPayBaseMicroAtmActivity into the SDK's PaymentActivity, checking the request at each hop.
 * The micro-ATM screen is started directly with the extras its type button passes; the login id is
 * BC plus the user id, and the merchant key and password are MA plus the user id. The first hop
 * must carry the amount in paise as a String, the login id and transaction type 5. The second must
 * carry the amount as an int. After main-looper time and a real second have passed, the SDK screen
 * must still be open with no result set.
 */
package com.dranono.pay1.banking_service_two.microatm;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.dranono.pay1.banking_service.R;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.start.CardScreens;
import com.dranono.pay1.start.Screens;
import com.dranono.pay1.ui.commisionstructure.FingPayBaseMicroAtmActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import in.raltevik.payment.sdk.PaymentActivity;
import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RalteVikTest {
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** The RalteVik SDK's login stops at its own signing-certificate check, so its screen never hands a result back. */
    @Test
    public void ralteVikWithdrawalGoesToTheSdkWhoseLoginCheckHoldsIt() throws Exception {
        CashWithdrawalTest.withdrawalScreen(); // logged in, reader paired
        // Both ids derive from the logged-in user id; for example, user id 123 gives BC123 and
        // MA123.
        String bcId = "BC" + Pay1Library.getUserId(), merchantId = "MA" + Pay1Library.getUserId();
        // The micro-ATM screen as its "try this type" button opens it for vendor 96 (RalteVik).
        Activity withdraw = Screens.start(new Intent(RuntimeEnvironment.getApplication(), FingPayMicroAtmActivity.class)
                .putExtra("title", "MICRO ATM").putExtra("vendor_id", "96").putExtra("service_id", "37").putExtra("merchant_key", merchantId)
                .putExtra("raltevik_user_id", bcId).putExtra("raltevik_password", merchantId).putExtra("settlement_options", 1));
        ((EditText) withdraw.findViewById(R.id.txtMobile)).setText("9812345678");
        ((EditText) withdraw.findViewById(R.id.txtAmount)).setText("500");
        while (shadowOf(withdraw).getNextStartedActivityForResult() != null) ; // earlier screens' starts
        withdraw.findViewById(R.id.btnProceed).performClick();
        // The request is started asynchronously after the click, so the test polls before taking
        // it.
        CardScreens.until("the partner screen", () -> shadowOf(withdraw).peekNextStartedActivityForResult() != null);
        Intent request = shadowOf(withdraw).getNextStartedActivityForResult().intent;
        assertEquals(FingPayBaseMicroAtmActivity.class.getName(), request.getComponent().getClassName());
        // 500 entered in the amount field becomes 500 × 100 = "50000" paise, sent as a String on
        // this hop.
        assertEquals("50000", request.getStringExtra("AMOUNT")); // paise
        assertEquals(bcId, request.getStringExtra("LOGIN_ID"));
        // The default 0 makes a missing extra fail the check instead of passing by accident.
        assertEquals(5, request.getIntExtra("TRANSACTION_TYPE", 0));

        // Robolectric does not launch the started activity, so the test starts the base screen
        // from the captured request.
        Activity base = Screens.start(request);
        CardScreens.until("the SDK screen", () -> shadowOf(base).peekNextStartedActivityForResult() != null);
        Intent toSdk = shadowOf(base).getNextStartedActivityForResult().intent;
        assertEquals(PaymentActivity.class.getName(), toSdk.getComponent().getClassName());
        // On this hop the same 50000 paise travels as an int extra, not as a String.
        assertEquals(50000, toSdk.getIntExtra("AMOUNT", 0));
        Activity sdk = Screens.start(toSdk);
        CardScreens.until("the SDK's wait", () -> Screens.describe(sdk).contains("Please Wait ..."));
        // idleFor advances the paused main-looper clock by three seconds, so posts delayed within
        // that window run. The sleep gives background threads real time, and the final idle runs
        // anything they posted back.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Thread.sleep(1000);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Not finishing and no result intent means nothing is handed back to the base screen.
        assertFalse(sdk.isFinishing());
        assertNull(shadowOf(sdk).getResultIntent());
    }
}
