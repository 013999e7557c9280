package unnamed;

/**
 * Bluetooth behaviour of the phone the terminal SDK runs on.
 */
public final class DeviceCompat {

    /** Whether the phone runs a stock Android Bluetooth stack, which takes secure RFCOMM links. */
    public static boolean isStandardAndroid() {
        return true;
    }

    /** Whether the phone only connects through secure (authenticated) RFCOMM sockets. */
    public static boolean requiresSecureSocket() {
        return false;
    }

    /** Whether a new link starts in firmware-update mode. */
    public static boolean defaultUpdateMode() {
        return false;
    }
}
