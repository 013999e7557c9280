/*
 * One key/value pair of strings, used as the element of the input lists in
 * LAndTMicroFinanceDemandData and PayworldCustomerDataRequestModel.
 */
package com.selbetix.ubercms_bc_sdk.data;

/**
 * JSON data of the collection server's calls.
 */
public class PayworldAttribute {
    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
