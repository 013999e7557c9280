/*
 * Thin wrappers around the FirebaseCrashlytics singleton. Each one first re-reads the user id from
 * Pay1Library, so every report carries whichever id is current at call time.
 */
package com.dranono.pay1.lib.utility;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.dranono.pay1.lib.Pay1Library;

public class CrashlyticsUtility {


    public static void log(String message) {
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        crashlytics.setUserId(Pay1Library.getUserId());
        crashlytics.log(message);
        // The same message is logged a second time with an "E/TAG: " prefix.
        crashlytics.log("E/TAG: " + message);
    }

    public static void logException(Exception exception) {
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        crashlytics.setUserId(Pay1Library.getUserId());
        crashlytics.recordException(exception);
    }

    public static void setUserId() {
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        crashlytics.setUserId(Pay1Library.getUserId());
    }
}
