package com.dranono.pay1.start;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.shadows.ShadowActivity;

import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/** Test support for the card and UPI screens: waiting for the network, and screens started for a result. */
public final class CardScreens {
    private CardScreens() {}

    public static void until(String what, BooleanSupplier condition) throws InterruptedException {
        Screens.await(what, condition);
    }

    /** Waits for the screen the caller starts for a result, runs it (and the ones it starts), then hands its result back. */
    public static Activity forResult(Activity caller) throws Exception {
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        until("a screen started for a result", () -> {
            ShadowActivity.IntentForResult next = shadowOf(caller).getNextStartedActivityForResult();
            if (next != null && next.requestCode >= 0) started[0] = next; // plain starts are listed too
            return started[0] != null;
        });
        Activity child = Screens.start(started[0].intent);
        shadowOf(Looper.getMainLooper()).idle();
        while (!child.isFinishing() && shadowOf(child).peekNextStartedActivityForResult() != null) {
            forResult(child);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Intent data = shadowOf(child).getResultIntent();
        shadowOf(caller).receiveResult(started[0].intent, shadowOf(child).getResultCode(), data);
        return child;
    }
}
