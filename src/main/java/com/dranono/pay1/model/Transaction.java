/*
 * Getters for a transaction's number, amount, date, status, ids, vendor activation and bbps flag.
 */
package com.dranono.pay1.model;

public interface Transaction {
    String getNumber();

    String getAmount();

    String getDate();

    int getStatus();

    String getOperatorTransactionId();

    String getTransactionId();

    VendorsActivations getVendorsActivations();

    int getBbpsFlag();
}
