/*
 * Tests the online balance top-up. A zero amount is refused; a 750 top-up then opens a payment
 * screen whose WebView holds a gateway form. submit plays the WebView's part: it posts the form to
 * its action address and reads the address the reply redirects to. The test feeds that address to
 * the WebView client's onPageFinished, which makes the screen show the result alert. The wallet
 * balance read from the server must then include the amount.
 */
package com.dranono.pay1.ui.topup;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;

import com.dranono.pay1.R;
import com.dranono.pay1.start.RetailSession;
import com.dranono.pay1.start.Screens;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OnlineBalanceTest {
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Submits the gateway form the page holds, as the WebView would; returns the address the answer sends it on to. */
    private static String submit(String html, String result) throws Exception {
        // The first action attribute in the page is taken as the form's address. If there is none,
        // the test fails with the page as its message.
        Matcher action = Pattern.compile("action=\"([^\"]+)\"").matcher(html);
        assertTrue(html, action.find());
        HttpURLConnection c = (HttpURLConnection) new URL(action.group(1)).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            // Only the result field is sent, for example result=paid; the form's other fields are
            // not posted.
            out.write(("result=" + result).getBytes(StandardCharsets.UTF_8));
        }
        // The reply is read as text, and the address is taken from the first url= up to the next
        // double quote, as in a refresh meta tag.
        Matcher next = Pattern.compile("url=([^\"]+)\"").matcher(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
        assertTrue(next.find());
        // Replacing &amp; with & turns the HTML-escaped query back into an address that can be
        // used.
        return next.group(1).replace("&amp;", "&");
    }

    /** Top-up tab's online balance: amount, the gateway's page paid, the wallet gets the amount. */
    @Test
    public void paidGatewayPageAddsTheAmount() throws Exception {
        RetailSession.login("9876543210", "1234");
        Activity screen = Screens.start(new Intent(RuntimeEnvironment.getApplication(), OnlineBalanceActivity.class));
        ((EditText) screen.findViewById(R.id.editTopUp)).setText("0");
        screen.findViewById(R.id.mBtnTopUp).performClick();
        // With null as the earlier dialog, nextDialog waits for the first alert the screen shows.
        String refusal = RetailSession.alertText(RetailSession.nextDialog(null));
        assertTrue(refusal, refusal.startsWith(screen.getString(R.string.alert)) && refusal.contains("valid amount"));

        ((EditText) screen.findViewById(R.id.editTopUp)).setText("750");
        screen.findViewById(R.id.mBtnTopUp).performClick();
        // The screen starts the payment activity for a result. Robolectric does not launch started
        // activities, so the test starts it itself from that intent.
        Screens.await(() -> shadowOf(screen).peekNextStartedActivityForResult() != null);
        Activity payment = Screens.start(shadowOf(screen).getNextStartedActivityForResult().intent);
        WebView web = payment.findViewById(R.id.webView_PG);
        // getLastLoadDataWithBaseURL gives the HTML that the payment screen loaded into its
        // WebView.
        String back = submit(shadowOf(web).getLastLoadDataWithBaseURL().data, "paid");
        assertTrue(back, back.contains("payu_status") && back.contains("success"));
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        // Calling onPageFinished with the return address is how the screen learns that the payment
        // has ended.
        shadowOf(web).getWebViewClient().onPageFinished(web, back);
        String answer = RetailSession.alertText(RetailSession.nextDialog(before));
        // The alert ends with the new balance: the 5000.00 held before plus 750 gives 5750.00.
        assertEquals(payment.getString(R.string.online_payment) + ": " + payment.getString(R.string.transaction_success_payment) + "5750.00", answer);
        assertEquals(5750.0, RetailSession.balance(), 0.001);
    }
}
