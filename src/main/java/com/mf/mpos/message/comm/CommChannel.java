package com.mf.mpos.message.comm;

import android.content.Context;

/**
 * A byte link to the mPOS (Bluetooth, BLE, audio jack, USB HID). The transports name their
 * send, receive and close operations differently; the default methods map each pair onto the
 * one a transport implements.
 */
public interface CommChannel {

    boolean connect(String param);

    boolean isConnected();

    /** Bytes received and not read yet. */
    int available();

    void clearBuffer();

    default void init(Context context) {
    }

    default void setContext(Context context) {
        init(context);
    }

    /** Writes length bytes from data[offset]; returns the count written. */
    default int write(byte[] data, int offset, int length) {
        return send(data, offset, length);
    }

    default int send(byte[] data, int offset, int length) {
        return -1;
    }

    /** Reads up to length received bytes without waiting; returns the count read. */
    default int read(byte[] data, int offset, int length) {
        return recv(data, offset, length);
    }

    default int recv(byte[] data, int offset, int length) {
        return -1;
    }

    default void flush() {
    }

    default void close() {
        disconnect();
    }

    default void disconnect() {
    }

    default void stop() {
    }

    default void destroy() {
        stop();
    }
}
