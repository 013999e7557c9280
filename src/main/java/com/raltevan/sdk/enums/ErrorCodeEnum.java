package com.raltevan.sdk.enums;

/**
 * Failures of host calls and local operations; toString gives the text shown to the user.
 */
public enum ErrorCodeEnum {
    URL_IS_INVALID("E101", "The service URL is invalid"),
    SERVER_CONNECTION_TIMEOUT_EXCEPTION("E102", "Connection to the server timed out"),
    CLIENT_PROTOCOL_EXCEPTION("E103", "HTTP protocol error"),
    INTERRUPTED_IO_EXCEPTION("E104", "The connection was interrupted"),
    SERVICE_IO_EXCEPTION("E105", "Unable to reach the server"),
    SERVICE_UNKNOWN_EXCEPTION("E106", "Unknown service error"),
    SHAH_512_HASH_NULL_POINTER_EXCEPTION("E201", "Nothing to hash"),
    SHAH_512_HASH_NO_SUCH_ALGORITHM_EXCEPTION("E202", "SHA-512 is not available");

    public final String code;
    public final String message;

    ErrorCodeEnum(String code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return code + " : " + message;
    }
}
