package unnamed;

import android.bluetooth.BluetoothDevice;

import com.dorvovan.common.LogUtils;

/**
 * Pairing (bonding) with a Bluetooth device.
 */
public final class BondUtils {

    /** Starts pairing; false when the request could not be made. */
    public static boolean createBond(BluetoothDevice device) {
        try {
            return device.createBond();
        } catch (SecurityException e) {
            LogUtils.error("createBond: " + e);
            return false;
        }
    }

    /** Forgets the pairing (a hidden platform call); false when it could not be made. */
    public static boolean removeBond(BluetoothDevice device) {
        try {
            return (Boolean) BluetoothDevice.class.getMethod("removeBond").invoke(device);
        } catch (Exception e) {
            LogUtils.error("removeBond: " + e);
            return false;
        }
    }
}
