// Stand-in for the dspread QPOS SDK (com.dspread.xnpos), which no registry serves, under the
// obfuscated names the decompiled glue in unnamed/ uses. No QPOS terminal is ever there.
package com.dspread.xnpos.bt2mode.dbridge4;

/** A bridged Bluetooth link: connected flag and the last bytes read (h, length i). */
public class c {
    public byte[] h;
    public int i;
    private volatile boolean connected;

    /** Marks the link as opened. */
    public void i() {
        connected = true;
    }

    public void a(boolean isConnected) {
        connected = isConnected;
    }

    /** Whether received data is still delivered. */
    public boolean f() {
        return connected;
    }
}
