/*
 * Holds the list of PayworldSubscriberType entries, and PayworldCorporates exposes it as its
 * attributes.
 */
package com.selbetix.ubercms_bc_sdk.data;

import java.util.List;

/**
 * JSON data of the collection server's calls.
 */
public class PayworldAttributesData {
    /**
     * Stored by reference with no copy, and null until set.
     */
    private List<PayworldSubscriberType> subscriberType;

    public List<PayworldSubscriberType> getSubscriberType() {
        return subscriberType;
    }

    public void setSubscriberType(List<PayworldSubscriberType> subscriberType) {
        this.subscriberType = subscriberType;
    }
}
