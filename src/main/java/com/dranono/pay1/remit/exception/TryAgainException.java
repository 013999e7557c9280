/*
 * IOException with a constant message, so an OkHttp interceptor may throw it as a call failure.
 */
package com.dranono.pay1.remit.exception;

import java.io.IOException;

public class TryAgainException extends IOException {
    @Override
    public String getMessage() {
        return "Some error has occurred please check report for transaction status";
    }
}
