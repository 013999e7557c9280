package com.dranono.pay1.banking_service.remit2.ui.activity;

/**
 * One PPI transfer of the report; its receipt comes from the PPI partner.
 */
public class ReportDetailsActivity extends com.dranono.pay1.banking_service.remit.ui.activity.ReportDetailsActivity {

    @Override
    protected Class<?> receiptActivity() {
        return ReceiptActivity.class;
    }
}
