package com.selbetix.ubercms_bc_sdk;

/**
 * Cash collection for a Dvara loan (see CmsCollectionScreen).
 */
public class CmsDvaraScreen extends CmsCollectionScreen {

    @Override
    protected String referenceLabel() {
        return "Loan Id";
    }
}
