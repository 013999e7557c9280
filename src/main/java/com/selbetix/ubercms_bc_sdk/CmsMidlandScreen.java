package com.selbetix.ubercms_bc_sdk;

/**
 * Cash collection for Midland Microfin by its agent (corporate 771) (see CmsCollectionScreen).
 */
public class CmsMidlandScreen extends CmsCollectionScreen {

    @Override
    protected String referenceLabel() {
        return "Agent Id";
    }

    @Override
    protected boolean isCustomer() {
        return false;
    }
}
