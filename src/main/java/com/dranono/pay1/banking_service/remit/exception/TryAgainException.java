/*
 * An IOException whose message always asks the user to check the report for the transaction
 * status.
 */
package com.dranono.pay1.banking_service.remit.exception;

import java.io.IOException;

public class TryAgainException extends IOException {

    @Override
    public String getMessage() {
        return "Some error has occurred please check report for transaction status";
    }
}
