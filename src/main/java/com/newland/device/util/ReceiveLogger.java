package com.newland.device.util;

import android.util.Log;

import com.newland.mtype.util.ISOUtils;

/**
 * Logs bytes received from the device, as hex.
 */
public final class ReceiveLogger {
    public static final String TAG = "K21Receive";

    public static void log(byte[] data) {
        if (data != null && Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, ISOUtils.hexString(data));
        }
    }
}
