/*
 * Static helpers that let Robolectric tests drive the banking screens. Waits go through
 * Screens.await, and dialogs are found through ShadowDialog and read by walking their view tree.
 * Dialog buttons are pressed and the main looper idled, so click handlers finish before the test
 * goes on. Started activities are launched with Screens.start, and their results are handed back
 * to the screen that started them.
 */
package com.dranono.pay1.banking_service;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.dranono.pay1.start.Screens;

import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

/** Test support for the banking screens (with start.RetailSession): waits, dialogs, started screens and their results. */
public final class Bank {
    private Bank() {}

    public static void until(String what, BooleanSupplier condition) throws InterruptedException {
        Screens.await(what, condition);
    }

    public static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Waits for a showing dialog whose text contains the words. */
    public static Dialog dialogWith(String words) throws InterruptedException {
        try {
            // The condition reads the latest dialog again on each check, so a dialog that replaces
            // an earlier one can still match.
            until("a dialog with \"" + words + "\"", () -> dialog() != null && dialog().isShowing() && text(dialog()).contains(words));
        } catch (AssertionError e) {
            // A timed-out wait arrives here as an AssertionError; the rethrow adds the latest
            // dialog's text and the latest toast to show what appeared instead.
            throw new AssertionError(e.getMessage() + "; last dialog: " + (dialog() == null ? null : text(dialog())) + "; toast: "
                    + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        }
        return dialog();
    }

    public static String text(Dialog d) {
        StringBuilder out = new StringBuilder();
        // Depth-first over the decor view, in child order; each TextView's text, button labels
        // included, is followed by a newline.
        collect(d.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void collect(android.view.View v, StringBuilder out) {
        if (v instanceof TextView) out.append(((TextView) v).getText()).append('\n');
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) collect(((android.view.ViewGroup) v).getChildAt(i), out);
        }
    }

    public static void press(Dialog d, int which) {
        // Only androidx and platform AlertDialogs are handled; any other Dialog fails the cast
        // with ClassCastException.
        android.widget.Button b = d instanceof androidx.appcompat.app.AlertDialog ? ((androidx.appcompat.app.AlertDialog) d).getButton(which)
                : ((android.app.AlertDialog) d).getButton(which);
        b.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void ok(Dialog d) {
        press(d, DialogInterface.BUTTON_POSITIVE);
    }

    /** The activity the screen started last, started the same way. */
    public static Activity next(Activity from) throws Exception {
        // getNextStartedActivity removes the intent it returns, so a second call gives the one
        // started after it, or null.
        Intent intent = shadowOf(from).getNextStartedActivity();
        return intent == null ? null : Screens.start(intent);
    }

    /** Hands the finished screen's result back to the screen that started it for a result. */
    public static void returnResult(Activity from, Activity finished) {
        // The finished screen's own launching intent is passed as the request, then the looper is
        // idled so the result has been delivered.
        shadowOf(from).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }
}
