/*
 * Starts BcSplashActivity by name, with the extras a caller passes, and checks that it refuses to
 * run. It shows an alert about an old SDK version and, once OK is pressed, finishes with a result
 * intent whose status is FAIL and whose reason asks for an update.
 */
package com.ixrotia.bcfullkyclib.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.dranono.pay1.start.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BcSplashTest {

    /** The sender eKYC SDK as SendMoneyFragment starts it: its build expired in May 2024, so it stops there. */
    @Test
    public void expiredKycSdkRefusesTheSendersEkycAndAnswersFail() throws Exception {
        // The activity is named by package and class strings, so the test needs no import of the
        // library's class.
        Intent intent = new Intent().setClassName("com.dranono.pay1", "com.ixrotia.bcfullkyclib.view.BcSplashActivity");
        intent.putExtra("RefId", "REF123");
        intent.putExtra("AppId", "com.assistedweb.nsdl");
        intent.putExtra("ChannelId", "YOUR_CHANNEL_ID");
        intent.putExtra("PartnerId", "YOUR_PARTNER_ID");
        Activity splash = Screens.start(intent);
        // The alert comes after the start, so the test waits until the latest dialog is an
        // AlertDialog.
        Screens.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertTrue(Screens.dialogText().contains("old version of SDK"));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.await(splash::isFinishing);
        // The result the splash set before finishing carries the status and reasondtl extras back
        // to its caller.
        Intent result = shadowOf(splash).getResultIntent();
        assertEquals("FAIL", result.getStringExtra("status"));
        assertEquals("Please update the SDK !!", result.getStringExtra("reasondtl"));
    }
}
