package in.raltevik.payment.sdk;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

/**
 * Identity of the terminal the SDK runs on.
 */
public class TerminalUtils {

    /**
     * The device IMEI, or the Android id where the IMEI cannot be read (no telephony, no
     * permission).
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getImeiNumber(Context context) {
        try {
            TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (telephony != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                String imei = telephony.getImei();
                if (imei != null && !imei.isEmpty()) {
                    return imei;
                }
            }
        } catch (SecurityException | UnsupportedOperationException ignored) {
        }
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
