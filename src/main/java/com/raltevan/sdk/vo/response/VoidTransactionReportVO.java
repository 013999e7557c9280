/*
 * One report row holding card type, RRN and amount, as plain fields with no checks; the amount is
 * 0 when unset.
 */
package com.raltevan.sdk.vo.response;

/** One report row: card type, RRN and amount. */
public class VoidTransactionReportVO {
    private double amount;
    private String cardType;
    private String rrn;

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getRrn() {
        return rrn;
    }

    public void setRrn(String rrn) {
        this.rrn = rrn;
    }
}
