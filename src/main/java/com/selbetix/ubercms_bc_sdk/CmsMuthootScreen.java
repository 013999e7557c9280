package com.selbetix.ubercms_bc_sdk;

/**
 * Cash collection for Muthoot by its employee (corporate 611) (see CmsCollectionScreen).
 */
public class CmsMuthootScreen extends CmsCollectionScreen {

    @Override
    protected String referenceLabel() {
        return "Employee Id";
    }

    @Override
    protected boolean isCustomer() {
        return false;
    }
}
