package unnamed;

/**
 * A camera device, as an ItemQueueController item.
 */
public interface CameraDeviceInfo {
}
