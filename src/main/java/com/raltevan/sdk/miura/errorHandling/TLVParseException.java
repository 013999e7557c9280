package com.raltevan.sdk.miura.errorHandling;

/**
 * Bytes that are not well-formed BER-TLV.
 */
public class TLVParseException extends Exception {
    public TLVParseException(String message) {
        super(message);
    }
}
