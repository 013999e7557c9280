package com.dorvafen.usbhid;

/** Outcome of opening a USB HID device. */
public interface DeviceCallback {
    void onOpened(UsbHidDevice device);

    void onOpenFailed(UsbHidDevice device);

    /** UsbHidDevice reports a successful open under this name. */
    default void onOpenSuccess(UsbHidDevice device) {
        onOpened(device);
    }
}
