/*
 * An IOException whose message always asks the user to check reports later, as the transaction is
 * still in process.
 */
package com.dranono.pay1.lib.network;

import java.io.IOException;

public class ServerTimeOutException extends IOException {

    @Override
    public String getMessage() {
        return "Your transaction is in process.\n" +
                "Please check reports for transaction status after sometime.";
    }
}
