/*
 * IOException with a constant message, thrown by AuthenticationInterceptor when a response body
 * reads as a gateway timeout.
 */
package com.dranono.pay1.remit.exception;

import java.io.IOException;

public class ServerTimeOutException extends IOException {
    @Override
    public String getMessage() {
        return "Your transaction is in process.\nPlease check reports for transaction status after sometime.";
    }
}
