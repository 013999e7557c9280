package com.raltevan.sdk.enums;

/**
 * Currency of a multi-currency transaction: ISO 4217 numeric code (four digits) and the symbol
 * shown on the reader.
 */
public enum TransactionCurrency {
    INR("0356", "INR"), VND("0704", "VND");

    public final String currencyCode;
    public final String currencySymbol;

    TransactionCurrency(String currencyCode, String currencySymbol) {
        this.currencyCode = currencyCode;
        this.currencySymbol = currencySymbol;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }
}
