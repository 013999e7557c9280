/*
 * Pairs a branch name with a boxed primary id; the same type fills both the group reply list and
 * the requested-customers list of the device payment request.
 */
package com.selbetix.ubercms_bc_sdk.cmsdata;

/**
 * JSON data of the collection server's calls.
 */
public class SvatantraDemandFetchResponseModel {
    private String branchName;
    private Integer primaryId;

    public String getBranchName() {
        return branchName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public Integer getPrimaryId() {
        return primaryId;
    }

    public void setPrimaryId(Integer primaryId) {
        this.primaryId = primaryId;
    }
}
