package com.raltevan.sdk.exception;

/**
 * A local operation for the card reader failed; the message says why.
 */
public class DeviceException extends Exception {
    public DeviceException(String message) {
        super(message);
    }
}
