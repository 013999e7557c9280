/*
 * Tops up the wallet through the payment gateway flow. PGAddMoneyActivity collects an amount and a
 * payment option, then starts the gateway screen, whose WebView is stepped through by hand. follow
 * fetches each gateway page over HTTP and pulls out the next address. The final address is fed to
 * the WebView client as if that page had loaded, which finishes the screen. The wallet must then
 * grow by the amount less the fee, and the returned result must open PaymentStatusActivityPG with
 * the settled amount.
 */
package com.dranono.pay1.lib.paymentgateway.activity;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dranono.pay1.R;
import com.dranono.pay1.start.RetailSession;
import com.dranono.pay1.start.Screens;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AddMoneyTest {
    private static standin.StandInServer server;

    @BeforeClass public static void up() throws Exception { server = standin.StandInServer.start(); }
    @AfterClass public static void down() { server.stop(); }

    /** Fetches a gateway page as the WebView would and returns the first address it links or refreshes to. */
    private static String follow(String url, String linkId) throws Exception {
        String page = new String(new URL(url).openStream().readAllBytes(), StandardCharsets.UTF_8);
        // With no link id, the pattern takes a refresh address: the text after url= up to the next
        // quote. Otherwise it takes the href of the anchor with that id.
        Matcher m = Pattern.compile(linkId == null ? "url=([^\"]+)\"" : "id=\"" + linkId + "\" href=\"([^\"]+)\"").matcher(page);
        // The page text is the failure message, so a missing link shows what was fetched.
        assertTrue(page, m.find());
        // Ampersands in the HTML are escaped as &amp;, which must be undone before the address is
        // fetched.
        return m.group(1).replace("&amp;", "&");
    }

    /** Top-up screen: amount, debit card, the gateway's page paid; the wallet gets the amount less 0.40%. */
    @Test
    public void addMoneyByDebitCardThroughGatewayPage() throws Exception {
        RetailSession.login("9876543210", "1234");
        double before = RetailSession.balance();
        Activity add = Screens.start(new Intent(org.robolectric.RuntimeEnvironment.getApplication(), PGAddMoneyActivity.class));
        RecyclerView options = add.findViewById(R.id.rvPayPgG);
        assertTrue(RetailSession.waitFor(() -> options.getAdapter() != null && options.getAdapter().getItemCount() == 4));
        // Runs pending layout so the list creates its view holders; without it
        // findViewHolderForAdapterPosition can return null.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ((TextView) add.findViewById(R.id.edtAmountPG)).setText("1000");
        options.findViewHolderForAdapterPosition(2).itemView.performClick();      // Debit Card
        add.findViewById(R.id.btnProceedPG).performClick();

        Intent gateway = shadowOf(add).getNextStartedActivity();
        Activity web = Screens.start(gateway);
        WebView view = (WebView) ((android.view.ViewGroup) web.findViewById(android.R.id.content)).getChildAt(0);
        ShadowWebView shadow = shadowOf(view);
        // The first fetch finds the gateway page's "pay" link; the second reads the refresh
        // address of the page that link leads to.
        String done = follow(follow(shadow.getLastLoadedUrl(), "pay"), null);
        // The shadow WebView loads no pages, so the client is told directly that the completion
        // address finished loading.
        shadow.getWebViewClient().onPageFinished(view, done);
        assertTrue(web.isFinishing());
        // 0.40% of 1000 is 4, so 996 reaches the wallet.
        assertEquals(before + 996, RetailSession.balance(), 0.001);

        // The gateway screen's result has to be delivered by hand before the top-up screen starts
        // the status screen.
        shadowOf(add).receiveResult(gateway, shadowOf(web).getResultCode(), shadowOf(web).getResultIntent());
        Intent status = shadowOf(add).getNextStartedActivity();
        assertEquals(PaymentStatusActivityPG.class.getName(), status.getComponent().getClassName());
        JSONObject answer = new JSONObject(status.getStringExtra("success_response"));
        assertEquals("996.00", answer.getString("Amount settled in wallet"));
    }
}
