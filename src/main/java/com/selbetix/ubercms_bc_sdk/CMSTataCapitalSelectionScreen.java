package com.selbetix.ubercms_bc_sdk;

/**
 * Cash collection for Tata Capital (corporate 1099) (see CmsCollectionScreen).
 */
public class CMSTataCapitalSelectionScreen extends CmsCollectionScreen {

    @Override
    protected String referenceLabel() {
        return "Loan Account Number";
    }
}
