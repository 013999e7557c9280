// Stand-in for the FastBle library (com.clj.fastble), which no registry serves. No Bluetooth LE
// terminal is ever there: scans find nothing, and connect, notify, write and MTU requests fail
// through the given callbacks.
package com.clj.fastble.exception;

/** Why a Bluetooth LE operation failed. */
public class BleException {
    public static final int ERROR_CODE_OTHER = 102;

    private final int code;
    private final String description;

    public BleException(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public String toString() {
        return "BleException { code=" + code + ", description='" + description + "'}";
    }
}
