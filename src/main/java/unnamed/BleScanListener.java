package unnamed;

/**
 * Receives the results of a Bluetooth LE scan.
 */
public interface BleScanListener {
}
