// Stand-in for the dspread QPOS SDK (com.dspread.xnpos), which no registry serves, under the
// obfuscated names the decompiled glue in unnamed/ uses. No QPOS terminal is ever there.
package com.dspread.xnpos.otg;

import com.hoho.android.usbserial.driver.UsbSerialPort;

/** Reads a USB serial port and hands the bytes to a listener; with no terminal nothing is read. */
public class i implements Runnable {

    /** Receives the bytes read, or the error that ended reading. */
    public interface a_2 {
        void a(byte[] data);

        void a(Exception e);
    }

    private final UsbSerialPort port;
    private final a_2 listener;

    public i(UsbSerialPort port, a_2 listener) {
        this.port = port;
        this.listener = listener;
    }

    @Override
    public void run() {
    }

    /** Stops reading. */
    public void d() {
    }
}
