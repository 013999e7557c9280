package com.dranono.pay1.banking_service.aeps;

import android.os.Bundle;

import com.dranono.pay1.banking_service.aeps.model.Transaction;

/**
 * The micro-ATM invoice upload dialog, for a row of the AEPS and digital payments report: the
 * upload needs only the row's transaction id.
 */
public class UploadInvoiceDialog extends com.dranono.pay1.banking_service_two.microatm.UploadInvoiceDialog {

    public static UploadInvoiceDialog getInstance(Transaction transaction) {
        com.dranono.pay1.banking_service_two.microatm.model.Transaction row =
                new com.dranono.pay1.banking_service_two.microatm.model.Transaction();
        row.setTxn_id(transaction.getTxn_id());
        UploadInvoiceDialog dialog = new UploadInvoiceDialog();
        dialog.setCancelable(false);
        Bundle bundle = new Bundle();
        bundle.putParcelable("txn", row);
        dialog.setArguments(bundle);
        return dialog;
    }
}
