package com.selbetix.ubercms_bc_sdk;

/**
 * Cash collection against a corporate's reference (corporate 1251 and corporates with no flag) (see CmsCollectionScreen).
 */
public class CmsScanQrScreen extends CmsCollectionScreen {

    @Override
    protected String referenceLabel() {
        return "Reference Number";
    }
}
