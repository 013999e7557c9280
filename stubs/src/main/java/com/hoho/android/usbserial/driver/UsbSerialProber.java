// Stand-in for usb-serial-for-android (com.hoho.android.usbserial), which only JitPack serves. No
// USB serial terminal is ever attached: a probe finds no port.
package com.hoho.android.usbserial.driver;

import android.hardware.usb.UsbDevice;

import java.util.ArrayList;
import java.util.List;

/** Finds the serial ports of a USB device; none are found. */
public class UsbSerialProber {
    private final UsbDevice device;

    public UsbSerialProber(UsbDevice device) {
        this.device = device;
    }

    public List<UsbSerialPort> getPorts() {
        return new ArrayList<>();
    }
}
