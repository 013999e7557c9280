package com.selbetix.ubercms_bc_sdk;

/**
 * Cash collection for a Tata Capital loan (corporates 1108, 1117, 1131 and the ICICI clients) (see CmsCollectionScreen).
 */
public class CmsTataCapitalScanScreen extends CmsCollectionScreen {

    @Override
    protected String referenceLabel() {
        return "Loan Account Number";
    }
}
