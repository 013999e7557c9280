/*
 * Pairs an agentId string with a boxed Integer corporateSuperMerchantId; unlike the int used by
 * AmulReqModel and HeroReqModel, this id can be null when never set.
 */
package com.selbetix.ubercms_bc_sdk.cmsdata;

/**
 * JSON data of the collection server's calls.
 */
public class BajajAgentReqModel {
    private String agentId;
    private Integer corporateSuperMerchantId;

    public String getAgentId() {
        return agentId;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public Integer getCorporateSuperMerchantId() {
        return corporateSuperMerchantId;
    }

    public void setCorporateSuperMerchantId(Integer corporateSuperMerchantId) {
        this.corporateSuperMerchantId = corporateSuperMerchantId;
    }
}
