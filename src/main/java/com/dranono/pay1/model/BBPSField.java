/*
 * Read-only contract for one input field of a product: label, input, regex, bill-fetch flag and
 * related strings.
 */
package com.dranono.pay1.model;

public interface BBPSField {
    String getLabel();

    String getInput();

    String getRegex();

    boolean getBillFetch();

    String getCheckInputParam();

    String getMaskedFlag();

    String getParam();

    String getSample();

    int getProductId();
}
