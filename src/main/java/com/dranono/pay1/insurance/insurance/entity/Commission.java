/*
 * Holds one commission row: an int percentage and a sales figure kept as text.
 */
package com.dranono.pay1.insurance.insurance.entity;

public class Commission {
    private int percentage;
    private String sales;

    public int getPercentage() {
        return percentage;
    }

    public String getSales() {
        return sales;
    }
}
