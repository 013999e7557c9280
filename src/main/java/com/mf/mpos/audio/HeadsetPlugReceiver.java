/*
 * Keeps a flag saying whether a wired headset is plugged in. It reads the AudioManager state once
 * when built, then updates the flag from each headset-plug broadcast it receives.
 */
package com.mf.mpos.audio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

/** Tracks whether a wired headset (the audio-jack reader) is plugged in. */
public class HeadsetPlugReceiver extends BroadcastReceiver {
    /**
     * Volatile, so a read on any thread sees the last write from the broadcast.
     */
    public volatile boolean wiredHeadsetOn;

    @SuppressWarnings("deprecation")
    public HeadsetPlugReceiver(AudioManager audioManager) {
        // A null AudioManager counts as unplugged.
        wiredHeadsetOn = audioManager != null && audioManager.isWiredHeadsetOn();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_HEADSET_PLUG.equals(intent.getAction())) {
            // The "state" extra is 1 when plugged in; 0, or an absent extra, counts as unplugged.
            wiredHeadsetOn = intent.getIntExtra("state", 0) == 1;
        }
    }
}
