package com.selbetix.ubercms_bc_sdk;

/**
 * Cash collection for a customer of the Svatantra group chosen on CmsSvatantraNewScreen
 * (corporate 410; see CmsCollectionScreen).
 */
public class CmsSvatantraCustNewScreen extends CmsCollectionScreen {

    @Override
    protected String referenceLabel() {
        return "Customer Id";
    }
}
