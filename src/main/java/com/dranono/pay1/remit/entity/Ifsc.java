/*
 * Holds the bank name, state, address, city, area and code of one branch, all set once in the
 * constructor. There are no setters, no JSON key mapping and no Parcel support, so an instance
 * does not change after it is built.
 */
package com.dranono.pay1.remit.entity;

public class Ifsc {
    private String bankName;
    private String stateName;
    private String addressVal;
    private String city;
    private String area;
    private String ifscCode;

    public Ifsc(String bankName, String stateName, String addressVal, String city, String area, String ifscCode) {
        this.bankName = bankName;
        this.stateName = stateName;
        this.addressVal = addressVal;
        this.city = city;
        this.area = area;
        this.ifscCode = ifscCode;
    }

    public String getAddressVal() {
        return addressVal;
    }

    public String getArea() {
        return area;
    }

    public String getBankName() {
        return bankName;
    }

    public String getCity() {
        return city;
    }

    public String getIfscCode() {
        return ifscCode;
    }

    public String getStateName() {
        return stateName;
    }
}
