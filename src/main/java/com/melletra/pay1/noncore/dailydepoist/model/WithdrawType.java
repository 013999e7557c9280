/*
 * Plain holder of a withdrawal type and a bank number, with a checked flag for marking which entry
 * is selected; type and bankNumber are public and can be set directly or through the setters.
 */
package com.melletra.pay1.noncore.dailydepoist.model;

public class WithdrawType {
    public String type,bankNumber;
    private boolean isChecked;

    public String getBankNumber() {
        return bankNumber;
    }

    public String getType() {
        return type;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setBankNumber(String bankNumber) {
        this.bankNumber = bankNumber;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setType(String type) {
        this.type = type;
    }
}
