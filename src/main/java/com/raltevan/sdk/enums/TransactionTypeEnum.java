package com.raltevan.sdk.enums;

/**
 * Transaction types as the payment host names them.
 */
public enum TransactionTypeEnum {
    Sale, PreAuth, SaleWithCashBack, CashAtPOS, EMI, MICROATM, BalanceEnquiry
}
