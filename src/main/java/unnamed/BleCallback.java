package unnamed;

/**
 * Base of the Bluetooth LE operation callbacks (notify, write).
 */
public abstract class BleCallback {
}
