package com.dranono.pay1.remit.exception;

import java.io.IOException;

/**
 * Thrown before a request is sent when the device has no active network.
 */
public class NoConnectivityException extends IOException {
    @Override
    public String getMessage() {
        return "No internet connection, please check your connection and try again";
    }
}
