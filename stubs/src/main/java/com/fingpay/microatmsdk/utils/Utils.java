// Stand-in for the utilities of the FingPay micro-ATM SDK (com.fingpay.microatmsdk, which no
// registry serves): logging, a toast and closing a screen on an error.
package com.fingpay.microatmsdk.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

public class Utils {
    private static final String TAG = "microatmsdk";

    public static void logD(String message) {
        Log.d(TAG, message);
    }

    public static void logE(String message) {
        Log.e(TAG, message);
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** Ends the screen with a failed result that carries the error message. */
    public static void closeError(Activity activity, String message) {
        Intent result = new Intent();
        result.putExtra("TRANS_STATUS", false);
        result.putExtra("MESSAGE", message);
        activity.setResult(Activity.RESULT_OK, result);
        activity.finish();
    }
}
