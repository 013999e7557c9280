package com.selbetix.ubercms_bc_sdk.data;

/**
 * JSON data of the collection server's calls.
 */
public class PayworldCorporates {
    private PayworldAttributesData attributes;

    public PayworldAttributesData getAttributes() {
        return attributes;
    }

    public void setAttributes(PayworldAttributesData attributes) {
        this.attributes = attributes;
    }
}
