// Stand-in for the dspread QPOS SDK (com.dspread.xnpos), which no registry serves, under the
// obfuscated names the decompiled glue in unnamed/ uses. No QPOS terminal is ever there.
package com.dspread.xnpos;

import android.bluetooth.BluetoothSocket;
import android.content.Context;

import java.util.Collections;
import java.util.Set;

/** Base of the terminal transports (Bluetooth, USB); the defaults describe a link that is down. */
public class bl {
    /** The service the transport reports terminal messages and link failures to. */
    public QPOSService x;
    /** The service the transport reports a lost link to. */
    public QPOSService y;
    private Context context;
    private volatile boolean cancelled;
    private volatile boolean writeResult;
    private volatile boolean receiving;
    private volatile boolean closing;
    private volatile boolean opening;

    /** Sends a command packet; with no terminal nothing is sent. */
    public void a(Object commandPacket) {
    }

    /** Waits up to timeout seconds for the reply packet; with no terminal there is none (null). */
    public <T> T f(int timeout) {
        return null;
    }

    /** Keeps the context; the link is not opened. */
    public boolean a(Context context) {
        this.context = context;
        return false;
    }

    public Context e() {
        return context;
    }

    public void a(int seconds) {
    }

    /** Bytes received so far. */
    public byte[] A() {
        return new byte[0];
    }

    /** Whether the link is open. */
    public boolean b() {
        return false;
    }

    public void b(String address) {
    }

    /** Address of the terminal. */
    public String c() {
        return "";
    }

    public void c(String address) {
    }

    /** Writes bytes to the terminal. */
    public void c(byte[] data) {
    }

    /** Whether the transport is connected. */
    public boolean d() {
        return false;
    }

    public void e(boolean required) {
    }

    /** Closes the link. */
    public void f() {
    }

    /** Sets whether the wait for the terminal is to end (timeout or cancel). */
    public void h(boolean value) {
        cancelled = value;
    }

    public boolean h() {
        return cancelled;
    }

    /** Records whether the last write succeeded. */
    public void d(boolean success) {
        writeResult = success;
    }

    /** Marks whether the link is being closed. */
    public void b(boolean value) {
        closing = value;
    }

    /** Marks whether the link is being opened. */
    public void f(boolean value) {
        opening = value;
    }

    /** Sets whether received bytes are parsed as replies. */
    public void i(boolean value) {
        receiving = value;
    }

    public boolean r() {
        return receiving;
    }

    /** Whether received bytes are logged. */
    public boolean j() {
        return false;
    }

    /** Bonding mode (1: a failed pairing is ignored). */
    public int m() {
        return 0;
    }

    /** Bond state of the terminal. */
    public int n() {
        return 0;
    }

    /** Whether the link is kept open between commands. */
    public boolean q() {
        return false;
    }

    /** Opens the link. */
    public void l() {
    }

    /** Clears the received bytes. */
    public void u() {
    }

    public int v() {
        return 0;
    }

    /** Open sockets. */
    public Set<BluetoothSocket> x() {
        return Collections.emptySet();
    }
}
