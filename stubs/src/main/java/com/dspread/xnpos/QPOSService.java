// Stand-in for the dspread QPOS SDK (com.dspread.xnpos), which no registry serves, under the
// obfuscated names the decompiled glue in unnamed/ uses. No QPOS terminal is ever there.
package com.dspread.xnpos;

import java.util.LinkedHashMap;

/** The QPOS service the transports report to; with no app listener here, reports go nowhere. */
public class QPOSService {

    public enum Error {
        INPUT_INVALID_FORMAT, APDU_ERROR
    }

    /** Reports an error. */
    public void a(Error error) {
    }

    /** Whether a terminal reply arrived; false for the missing reply (null). */
    public boolean a(Object responsePacket) {
        return responsePacket != null;
    }

    /** Reports the application info query: found, app id, SDK version, state. */
    public void a(boolean found, String appId, String sdkVersion, int state) {
    }

    /** Reports the limit query: found, data, data length. */
    public void a(boolean found, String data, int length) {
    }

    /** Reports encrypted key values by index. */
    public void c(LinkedHashMap<Integer, String> values) {
    }

    /** Reports whether the terminal was enabled. */
    public void p(boolean enabled) {
    }

    /** Bonding failed. */
    public void G1() {
    }

    /** Bonding timed out. */
    public void H1() {
    }

    /** Bonded. */
    public void I1() {
    }

    /** Bonding started. */
    public void J1() {
    }

    /** A message from the terminal: mode, text and data (hex). */
    public void b(int mode, String text, String data) {
    }

    /** The Bluetooth link could not be made. */
    public void Q1() {
    }

    /** The link to the terminal is gone. */
    public void J() {
    }
}
