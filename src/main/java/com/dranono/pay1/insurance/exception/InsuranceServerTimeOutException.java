/*
 * An IOException whose getMessage always returns a fixed two-line notice that the transaction is
 * still in process.
 */
package com.dranono.pay1.insurance.exception;

import java.io.IOException;

public class InsuranceServerTimeOutException extends IOException{
    @Override
    public String getMessage() {
        return "Your transaction is in process.\nPlease check reports for transaction status after sometime.";
    }
}
