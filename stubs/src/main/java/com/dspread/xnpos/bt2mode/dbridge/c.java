// Stand-in for the dspread QPOS SDK (com.dspread.xnpos), which no registry serves, under the
// obfuscated names the decompiled glue in unnamed/ uses. No QPOS terminal is ever there.
package com.dspread.xnpos.bt2mode.dbridge;

/** A Bluetooth terminal by address: bond state, link status and connected flag. */
public class c {

    /** Bond state. */
    public enum a {
        STATE_BONDNONE, STATE_BONDING, STATE_BONDED, STATE_BONDFAILED, STATE_BOND_OVERTIME
    }

    /** The bond states under their other name. */
    public static final class a_2 {
        public static final a STATE_BONDNONE = a.STATE_BONDNONE;
        public static final a STATE_BONDING = a.STATE_BONDING;
        public static final a STATE_BONDED = a.STATE_BONDED;
        public static final a STATE_BONDFAILED = a.STATE_BONDFAILED;
        public static final a STATE_BOND_OVERTIME = a.STATE_BOND_OVERTIME;
    }

    /** Link status. */
    public enum b {
        STATUS_DISCONNECTED, STATUS_CONNECTED, STATUS_CONNECTFAILED, STATUS_DISCONNECTTING
    }

    private final String address;
    private volatile b status = b.STATUS_DISCONNECTED;
    private volatile boolean connected;

    private c(String address) {
        this.address = address;
    }

    /** The terminal with the given address; it is not bonded. */
    public static c a(String address) {
        return new c(address);
    }

    public a a() {
        return a.STATE_BONDNONE;
    }

    /** Bluetooth address of the terminal. */
    public String getAddress() {
        return address;
    }

    public b h() {
        return status;
    }

    public void a(b newStatus) {
        status = newStatus;
    }

    public boolean l() {
        return connected;
    }

    public void a(boolean isConnected) {
        connected = isConnected;
    }

    @Override
    public String toString() {
        return "c{" + address + ", " + status + "}";
    }
}
