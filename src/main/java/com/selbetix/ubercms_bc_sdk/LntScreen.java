package com.selbetix.ubercms_bc_sdk;

/**
 * Cash collection for an L&T Finance loan (corporate 1319, partner 189) (see CmsCollectionScreen).
 */
public class LntScreen extends CmsCollectionScreen {

    @Override
    protected String referenceLabel() {
        return "Loan Id";
    }
}
