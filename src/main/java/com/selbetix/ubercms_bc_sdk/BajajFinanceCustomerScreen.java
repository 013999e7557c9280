package com.selbetix.ubercms_bc_sdk;

/**
 * Cash collection for a Bajaj Finance customer's loan (corporate 1319, partner 391) (see CmsCollectionScreen).
 */
public class BajajFinanceCustomerScreen extends CmsCollectionScreen {

    @Override
    protected String referenceLabel() {
        return "Loan Account Number";
    }
}
