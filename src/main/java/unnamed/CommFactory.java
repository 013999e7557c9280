package unnamed;

import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

/**
 * Finds the attached USB device with the given vendor and product id.
 */
public final class CommFactory {

    /** The link to the device, or null when no such device is attached. */
    public static CommInterface create(Context context, int vendorId, int productId) {
        UsbManager manager = context == null ? null : (UsbManager) context.getSystemService(Context.USB_SERVICE);
        if (manager == null) {
            return null;
        }
        for (UsbDevice device : manager.getDeviceList().values()) {
            if (device.getVendorId() == vendorId && device.getProductId() == productId) {
                return new CommInterface(context, device);
            }
        }
        return null;
    }
}
