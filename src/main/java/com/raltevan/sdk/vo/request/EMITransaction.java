package com.raltevan.sdk.vo.request;

/** A transaction converted to EMI. */
public class EMITransaction extends Transaction {
    private EMI emi;

    public EMI getEmi() {
        return emi;
    }

    public void setEmi(EMI emi) {
        this.emi = emi;
    }
}
