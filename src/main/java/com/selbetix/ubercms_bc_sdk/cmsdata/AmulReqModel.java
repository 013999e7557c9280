/*
 * Pairs an int corporateSuperMerchantId with a text sapCode; the id is primitive, so an unset
 * instance holds 0 rather than null, while sapCode starts as null.
 */
package com.selbetix.ubercms_bc_sdk.cmsdata;

/**
 * JSON data of the collection server's calls.
 */
public class AmulReqModel {
    private int corporateSuperMerchantId;
    private String sapCode;

    public int getCorporateSuperMerchantId() {
        return corporateSuperMerchantId;
    }

    public void setCorporateSuperMerchantId(int corporateSuperMerchantId) {
        this.corporateSuperMerchantId = corporateSuperMerchantId;
    }

    public String getSapCode() {
        return sapCode;
    }

    public void setSapCode(String sapCode) {
        this.sapCode = sapCode;
    }
}
