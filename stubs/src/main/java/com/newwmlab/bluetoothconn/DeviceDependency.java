// Stand-in for the newwmlab Bluetooth connection helper (com.newwmlab.bluetoothconn), which no
// registry serves. It only printed device details for diagnostics.
package com.newwmlab.bluetoothconn;

import android.os.Build;
import android.util.Log;

public class DeviceDependency {

    /** Logs the phone model and Android version, which Bluetooth behaviour depends on. */
    public static void Print() {
        Log.d("DeviceDependency", Build.MANUFACTURER + " " + Build.MODEL + " Android " + Build.VERSION.RELEASE);
    }
}
