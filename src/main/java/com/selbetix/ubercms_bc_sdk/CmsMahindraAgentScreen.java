package com.selbetix.ubercms_bc_sdk;

/**
 * Cash collection for Mahindra Finance by its agent (corporate 522) (see CmsCollectionScreen).
 */
public class CmsMahindraAgentScreen extends CmsCollectionScreen {

    @Override
    protected String referenceLabel() {
        return "Agent Id";
    }

    @Override
    protected boolean isCustomer() {
        return false;
    }
}
