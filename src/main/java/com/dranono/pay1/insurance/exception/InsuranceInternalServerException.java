/*
 * An IOException whose getMessage always returns a fixed internal server error text.
 */
package com.dranono.pay1.insurance.exception;

import java.io.IOException;

public class InsuranceInternalServerException extends IOException{
    @Override
    public String getMessage() {
        return "Internal server error";
    }
}
