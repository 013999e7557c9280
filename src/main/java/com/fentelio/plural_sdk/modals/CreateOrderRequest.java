/*
 * Holds a raw order request string supplied at construction.
 */
package com.fentelio.plural_sdk.modals;

/**
 * Create Order Request
 */
public class CreateOrderRequest {
    public String request;

    public CreateOrderRequest(String request) {
        this.request = request;
    }
}
