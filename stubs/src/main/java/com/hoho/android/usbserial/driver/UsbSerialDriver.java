// Stand-in for usb-serial-for-android (com.hoho.android.usbserial), which only JitPack serves. No
// USB serial terminal is ever attached: a probe finds no port.
package com.hoho.android.usbserial.driver;

import android.hardware.usb.UsbDevice;

/** Driver of a USB serial device. */
public interface UsbSerialDriver {
    UsbDevice getDevice();
}
