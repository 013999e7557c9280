/*
 * An IOException whose message always tells the user the transaction is still processing and to
 * check reports later.
 */
package com.dranono.pay1.banking_service.remit.exception;

import java.io.IOException;

public class ServerTimeOutException extends IOException {

    @Override
    public String getMessage() {
        return "Your transaction is in process.\nPlease check reports for transaction status after sometime.";
    }
}
