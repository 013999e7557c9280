package com.raltevan.sdk.interfaces;

import com.newland.mtype.module.common.printer.Printer;

/**
 * The sections of a payment receipt, each printed from the receipt data; isItNeed selects the
 * merchant or the customer copy.
 */
public interface PaymentReceipt {
    void logoSection(Printer printer, Object data) throws Exception;

    void nameAndAddressSection(Printer printer, Object data, String isItNeed) throws Exception;

    void generalInfoSection(Printer printer, Object data, String isItNeed) throws Exception;

    void digitalPaymentReceipt(Printer printer, Object data, String isItNeed) throws Exception;

    void emiReceipt(Printer printer, Object data, String isItNeed) throws Exception;

    void amountSection(Printer printer, Object data, String isItNeed) throws Exception;

    void preAuthCloserReceipt(Printer printer, Object data, String isItNeed) throws Exception;

    void pinVerificationSection(Printer printer, Object data, String isItNeed) throws Exception;

    void saleReceipt(Printer printer, Object data, String isItNeed) throws Exception;

    void declarationSection(Printer printer, Object data, String isItNeed, boolean printFooter) throws Exception;
}
