package com.selbetix.ubercms_bc_sdk;

/**
 * Cash collection by a corporate's agent (corporates with the agent flag) (see CmsCollectionScreen).
 */
public class CmsSatyaScreen extends CmsCollectionScreen {

    @Override
    protected String referenceLabel() {
        return "Agent Id";
    }

    @Override
    protected boolean isCustomer() {
        return false;
    }
}
