/*
 * Plain mutable holder for one statement row that keeps every value as a String, set and read
 * through paired setters and getters. It has no serialization annotations or parcelling, so every
 * field starts null until set.
 */
package com.dranono.pay1.banking_service.aeps.model;

public class MinStatementTransctionDetails {
    private String strAmount;
    private String strDate;
    private String strID;
    private String strType;

    public String getStrAmount() {
        return strAmount;
    }

    public String getStrDate() {
        return strDate;
    }

    public String getStrID() {
        return strID;
    }

    public String getStrType() {
        return strType;
    }

    public void setStrAmount(String strAmount) {
        this.strAmount = strAmount;
    }

    public void setStrDate(String strDate) {
        this.strDate = strDate;
    }

    public void setStrID(String strID) {
        this.strID = strID;
    }

    public void setStrType(String strType) {
        this.strType = strType;
    }


}
