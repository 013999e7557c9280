package com.raltevan.sdk.exception;

/**
 * A call to the payment host failed before an answer came back; the message says why.
 */
public class ServiceCallException extends Exception {
    public ServiceCallException(String message) {
        super(message);
    }
}
