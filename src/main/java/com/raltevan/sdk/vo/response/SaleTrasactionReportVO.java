package com.raltevan.sdk.vo.response;

/** One transaction of the host report: card type (ct), transaction type (txty), RRN and amount. */
public class SaleTrasactionReportVO {
    private String ct;
    private String txty;
    private String rrn;
    private double amt;

    public String getCt() {
        return ct;
    }

    public void setCt(String ct) {
        this.ct = ct;
    }

    public String getTxty() {
        return txty;
    }

    public void setTxty(String txty) {
        this.txty = txty;
    }

    public String getRrn() {
        return rrn;
    }

    public void setRrn(String rrn) {
        this.rrn = rrn;
    }

    public double getAmt() {
        return amt;
    }

    public void setAmt(double amt) {
        this.amt = amt;
    }
}
