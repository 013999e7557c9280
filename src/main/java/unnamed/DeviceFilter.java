/*
 * Reports whether the running handset is on a fixed exclusion list by lower-casing Build.DEVICE
 * under Locale.US and looking it up in a set of three codenames; the DeviceInfo argument is never
 * read.
 */
package unnamed;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

@RequiresApi(21)
public final class DeviceFilter implements Filter {
    public static final Set<String> EXCLUDED_DEVICES = new HashSet<>(
            Arrays.asList(
                    "heroqltevzw",
                    "heroqltetmo",
                    "k61v1_basic_ref"
            ));

    public static boolean isExcludedDevice(@NonNull DeviceInfo deviceInfo) {
        return EXCLUDED_DEVICES.contains(Build.DEVICE.toLowerCase(Locale.US));
    }
}
