package com.selbetix.ubercms_bc_sdk;

/**
 * Cash collection for an ICICI client corporate (corporate 443) (see CmsCollectionScreen).
 */
public class CmsIciciScanScreen extends CmsCollectionScreen {

    @Override
    protected String referenceLabel() {
        return "Customer Code";
    }
}
