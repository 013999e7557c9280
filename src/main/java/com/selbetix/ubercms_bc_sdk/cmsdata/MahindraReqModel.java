/*
 * Request body with two int flags, a boxed merchant id and a code string, each stored and read
 * back unchanged.
 */
package com.selbetix.ubercms_bc_sdk.cmsdata;

/**
 * JSON data of the collection server's calls.
 */
public class MahindraReqModel {
    /**
     * An int rather than a boolean: any number is kept as set, and an unset flag reads 0, as does
     * customerFlag.
     */
    private int agentFlag;
    /**
     * Boxed, so it stays null until set, unlike the two int flags.
     */
    private Integer corporateSuperMerchantId;
    private int customerFlag;
    private String sapCode;

    public int getAgentFlag() {
        return agentFlag;
    }

    public void setAgentFlag(int agentFlag) {
        this.agentFlag = agentFlag;
    }

    public Integer getCorporateSuperMerchantId() {
        return corporateSuperMerchantId;
    }

    public void setCorporateSuperMerchantId(Integer corporateSuperMerchantId) {
        this.corporateSuperMerchantId = corporateSuperMerchantId;
    }

    public int getCustomerFlag() {
        return customerFlag;
    }

    public void setCustomerFlag(int customerFlag) {
        this.customerFlag = customerFlag;
    }

    public String getSapCode() {
        return sapCode;
    }

    public void setSapCode(String sapCode) {
        this.sapCode = sapCode;
    }
}
