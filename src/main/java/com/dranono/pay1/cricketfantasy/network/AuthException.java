/*
 * Checked exception that carries only a message, for signalling authentication failures.
 */
package com.dranono.pay1.cricketfantasy.network;

public class AuthException extends Exception {

    public AuthException(String message){
        super(message);
    }
}
