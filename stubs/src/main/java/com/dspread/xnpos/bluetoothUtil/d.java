// Stand-in for the dspread QPOS SDK (com.dspread.xnpos), which no registry serves, under the
// obfuscated names the decompiled glue in unnamed/ uses. No QPOS terminal is ever there.
package com.dspread.xnpos.bluetoothUtil;

/** Connection state of the classic Bluetooth link, shared process-wide. */
public class d {

    public enum a_2 {
        NOCONNECT, CONNECTING, CONNECTED, CONNECTED_FAIL, DISCONNECTED
    }

    private static volatile a_2 state = a_2.NOCONNECT;

    public static void a(a_2 newState) {
        state = newState;
    }

    public static a_2 d() {
        return state;
    }
}
