/*
 * An IOException whose message is always the fixed text "Internal server error".
 */
package com.dranono.pay1.banking_service.remit.exception;

import java.io.IOException;

public class InternalServerException extends IOException {

    @Override
    public String getMessage() {
        return "Internal server error";
    }
}
