package com.melletra.pay1.noncore.cashcollection.model;

/**
 * One option of a biller's drop-down field: the text shown and the value sent. toString gives
 * the text, so an ArrayAdapter shows it as is.
 */
public class CashCollectionData {

    private final String description;
    private final String value;

    public CashCollectionData(String description, String value) {
        this.description = description;
        this.value = value;
    }

    public String getDescription() {
        return description;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return description;
    }
}
