package com.selbetix.ubercms_bc_sdk;

/**
 * Cash collection posted to ICICI (corporate 948) (see CmsCollectionScreen).
 */
public class CmsIciciPostScreen extends CmsCollectionScreen {

    @Override
    protected String referenceLabel() {
        return "Customer Code";
    }
}
