package unnamed;

/**
 * Information about a camera device, as handed to the device quirks.
 */
public interface DeviceInfo {
}
