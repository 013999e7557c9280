/*
 * Walks the token redemption flow. TokenRedeemFragment lists coupons inside a bare
 * AppCompatActivity, and a chosen coupon opens TokenBurnActivity. Confirming there starts
 * ScratchWinActivity with the tokens left. Scratching the cover with a grid of move events must
 * reveal a 25 cashback that also reaches the wallet. A dearer coupon is then picked from the same
 * list, and its confirmation must bring a refusal dialog, since the 400 tokens left fall short of
 * its 1000.
 */
package com.dranono.pay1.lib.token;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dranono.pay1.R;
import com.dranono.pay1.lib.token.activity.ScratchWinActivity;
import com.dranono.pay1.lib.token.activity.TokenBurnActivity;
import com.dranono.pay1.lib.token.fragment.TokenRedeemFragment;
import com.dranono.pay1.start.RetailSession;
import com.dranono.pay1.start.Screens;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ScratchWinTest {
    private static standin.StandInServer server;

    @BeforeClass public static void up() throws Exception { server = standin.StandInServer.start(); }
    @AfterClass public static void down() { server.stop(); }

    private static Intent started(Activity from) throws Exception {
        Intent[] next = new Intent[1];
        // The array keeps the first intent seen, so later polls do not take another off the
        // started-activity queue.
        assertTrue(RetailSession.waitFor(() -> next[0] != null || (next[0] = shadowOf(from).getNextStartedActivity()) != null));
        return next[0];
    }

    /** The dashboard's Tokens tab: a scratch coupon costs 100 of the 500 tokens, scratching shows the cashback paid to the wallet; one costing more than is left is refused. */
    @Test
    public void redeemScratchCouponThenScratchToWin() throws Exception {
        RetailSession.login("9876543210", "1234");
        double before = RetailSession.balance();
        // A plain themed host is enough, since the fragment is put straight into the content view.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.setTheme(R.style.AppTheme);
        host.getSupportFragmentManager().beginTransaction()        // as NavigationController.navigateToToken does
                .replace(android.R.id.content, TokenRedeemFragment.newInstance(android.R.id.content)).commitNowAllowingStateLoss();
        // The list exists only once the fragment's view is built, so each poll looks it up again
        // and checks for null before counting the three coupons.
        assertTrue(RetailSession.waitFor(() -> {
            RecyclerView list = host.findViewById(R.id.rvRedeemToken);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 3;
        }));
        // Runs layout so the list has view holders to click.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        RecyclerView coupons = host.findViewById(R.id.rvRedeemToken);
        coupons.findViewHolderForAdapterPosition(0).itemView.performClick();

        Activity burn = Screens.start(started(host));
        assertEquals(TokenBurnActivity.class, burn.getClass());
        burn.findViewById(R.id.btnRedeemNow).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        Intent scratch = started(burn);
        assertEquals(ScratchWinActivity.class.getName(), scratch.getComponent().getClassName());
        // The remaining count is 400: 500 tokens less the 100 the first coupon costs.
        assertEquals("400", scratch.getStringExtra(TokenBurnActivity.REMAINING_TOKENS));
        Activity win = Screens.start(scratch);
        View cover = win.findViewById(R.id.scratch_view);
        long t = SystemClock.uptimeMillis();
        // Steps of 8 px cover the whole view. Math.max(1, ...) still sends one event at (0, 0)
        // when the view has no measured size.
        for (int x = 0; x <= Math.max(1, cover.getWidth()); x += 8) {
            for (int y = 0; y <= Math.max(1, cover.getHeight()); y += 8) {
                cover.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, y, 0));
            }
        }
        assertEquals("You earned \n" + win.getString(R.string.inr) + "25",
                ((TextView) win.findViewById(R.id.txtScratchResult)).getText().toString());
        // The 25 shown must already be in the wallet balance once the card is scratched.
        assertEquals(before + 25, RetailSession.balance(), 0.001);

        // The same list from the host is reused, so its view holders are still in place.
        coupons.findViewHolderForAdapterPosition(2).itemView.performClick();      // Mega Scratch Card: 1000 tokens
        Activity mega = Screens.start(started(host));
        mega.findViewById(R.id.btnRedeemNow).performClick();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // nextDialog skips the confirmation just pressed and waits for the alert that follows it.
        assertEquals("Alert: You need 1000 tokens to redeem this coupon. You have 400.", RetailSession.alertText(RetailSession.nextDialog(ask)));
    }
}
