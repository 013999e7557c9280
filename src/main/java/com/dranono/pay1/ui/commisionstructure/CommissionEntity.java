/*
 * Plain data holder for one commission row, with six string fields, each with a getter and a
 * setter. Nothing is checked or converted, so every field reads null until its setter runs, and
 * values come back exactly as they were stored.
 */
package com.dranono.pay1.ui.commisionstructure;

public class CommissionEntity {
    /**
     * All six values, offer_id included, are kept as strings; callers must parse any numbers
     * themselves.
     */
    private String serviceName,offerMargin,earningType,productName,commissionValue,offer_id;

    public String getCommissionValue() {
        return commissionValue;
    }

    public String getEarningType() {
        return earningType;
    }

    public String getOffer_id() {
        return offer_id;
    }

    public String getOfferMargin() {
        return offerMargin;
    }

    public String getProductName() {
        return productName;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setCommissionValue(String commissionValue) {
        this.commissionValue = commissionValue;
    }

    public void setEarningType(String earningType) {
        this.earningType = earningType;
    }

    public void setOffer_id(String offer_id) {
        this.offer_id = offer_id;
    }

    public void setOfferMargin(String offerMargin) {
        this.offerMargin = offerMargin;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }
}
