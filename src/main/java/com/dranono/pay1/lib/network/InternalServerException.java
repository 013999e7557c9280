/*
 * An IOException whose message is always "Internal server error".
 */
package com.dranono.pay1.lib.network;

import java.io.IOException;

public class InternalServerException extends IOException {
    @Override
    public String getMessage() {
        return "Internal server error";
    }
}
