package com.newland.device.util;

import android.util.Log;

/**
 * Logs bytes received from the device, as hex.
 */
public final class ReceiveLogger {
    public static final String TAG = "K21Receive";

    public static void log(byte[] data) {
        if (data != null && Log.isLoggable(TAG, Log.DEBUG)) {
            StringBuilder hex = new StringBuilder(data.length * 2);
            for (byte b : data) {
                hex.append(String.format("%02X", b));
            }
            Log.d(TAG, hex.toString());
        }
    }
}
