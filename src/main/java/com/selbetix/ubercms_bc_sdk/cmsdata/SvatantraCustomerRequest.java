/*
 * Carries a group id and a code as two plain strings.
 */
package com.selbetix.ubercms_bc_sdk.cmsdata;

/**
 * JSON data of the collection server's calls.
 */
public class SvatantraCustomerRequest {
    private String groupID;
    private String sFOCode;

    public String getGroupID() {
        return groupID;
    }

    public void setGroupID(String groupID) {
        this.groupID = groupID;
    }

    /**
     * The accessors name the property SFOCode, with both leading letters upper-case, while the
     * field starts lower-case.
     */
    public String getSFOCode() {
        return sFOCode;
    }

    public void setSFOCode(String sFOCode) {
        this.sFOCode = sFOCode;
    }
}
