package com.selbetix.ubercms_bc_sdk;

/**
 * Cash collection for a customer of a branch (corporates with the customer flag) (see CmsCollectionScreen).
 */
public class CmsSamastaBranchScreen extends CmsCollectionScreen {

    @Override
    protected String referenceLabel() {
        return "Customer Id";
    }
}
