/*
 * IOException with a constant message, thrown by AuthenticationInterceptor when a response cannot
 * be parsed.
 */
package com.dranono.pay1.remit.exception;

import java.io.IOException;

public class InternalServerException extends IOException {
    @Override
    public String getMessage() {
        return "Internal server error";
    }
}
