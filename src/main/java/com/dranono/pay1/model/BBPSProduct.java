/*
 * Read-only contract for a product entry: name, ids, logo URL, show flag and four boolean flags.
 */
package com.dranono.pay1.model;

public interface BBPSProduct {
    String getProductName();

    int getProductId();

    long getCategoryId();

    String getLogoUrl();

    int getShowFlag();

    boolean isBillFetch();

    boolean isAfterDueDate();

    boolean isAmountChange();

    boolean isBbpsFlag();

}
