// Stand-in for usb-serial-for-android (com.hoho.android.usbserial), which only JitPack serves. No
// USB serial terminal is ever attached: a probe finds no port.
package com.hoho.android.usbserial.driver;

import android.hardware.usb.UsbDeviceConnection;

import java.io.IOException;

/** One serial port of a USB device. */
public interface UsbSerialPort {
    UsbSerialDriver getDriver();

    void open(UsbDeviceConnection connection) throws IOException;

    void setParameters(int baudRate, int dataBits, int stopBits, int parity) throws IOException;

    int write(byte[] data, int timeoutMillis) throws IOException;

    void close() throws IOException;
}
