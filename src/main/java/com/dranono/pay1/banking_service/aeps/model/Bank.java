/*
 * Contract for bank entries: a display name and a bank-type flag.
 */
package com.dranono.pay1.banking_service.aeps.model;

public interface Bank {
    String getBankName();

    boolean isFingBank();
}
