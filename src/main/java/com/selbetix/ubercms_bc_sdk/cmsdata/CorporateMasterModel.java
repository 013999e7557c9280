/*
 * Describes one entry through four boolean flags (agent, customer, iciciClient, qrScan), an int
 * billerEnabledTo, a partner code, and a super merchant id and name. All booleans default to false
 * and both ints to 0 when unset, so an absent flag reads as off.
 */
package com.selbetix.ubercms_bc_sdk.cmsdata;

/**
 * JSON data of the collection server's calls.
 */
public class CorporateMasterModel {
    private boolean agentFlag;
    /**
     * An int with no meaning assigned in this class; 0 is both the default and a possible value.
     */
    private int billerEnabledTo;
    private boolean customerFlag;
    private boolean iciciClientFlag;
    private String partnerCode;
    private boolean qrScanFlag;
    /**
     * Primitive int, so an entry whose id was never set reports 0, not null.
     */
    private int superMerchantId;
    private String superMerchantName;

    public boolean isAgentFlag() {
        return agentFlag;
    }

    public void setAgentFlag(boolean agentFlag) {
        this.agentFlag = agentFlag;
    }

    public int getBillerEnabledTo() {
        return billerEnabledTo;
    }

    public void setBillerEnabledTo(int billerEnabledTo) {
        this.billerEnabledTo = billerEnabledTo;
    }

    public boolean isCustomerFlag() {
        return customerFlag;
    }

    public void setCustomerFlag(boolean customerFlag) {
        this.customerFlag = customerFlag;
    }

    public boolean isIciciClientFlag() {
        return iciciClientFlag;
    }

    public void setIciciClientFlag(boolean iciciClientFlag) {
        this.iciciClientFlag = iciciClientFlag;
    }

    public String getPartnerCode() {
        return partnerCode;
    }

    public void setPartnerCode(String partnerCode) {
        this.partnerCode = partnerCode;
    }

    public boolean isQrScanFlag() {
        return qrScanFlag;
    }

    public void setQrScanFlag(boolean qrScanFlag) {
        this.qrScanFlag = qrScanFlag;
    }

    public int getSuperMerchantId() {
        return superMerchantId;
    }

    public void setSuperMerchantId(int superMerchantId) {
        this.superMerchantId = superMerchantId;
    }

    public String getSuperMerchantName() {
        return superMerchantName;
    }

    public void setSuperMerchantName(String superMerchantName) {
        this.superMerchantName = superMerchantName;
    }
}
