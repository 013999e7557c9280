/*
 * Immutable value holding a bank branch's name, state, address, city, area and code as text. The
 * constructor sets it once and only getters expose it; it has no Parcel or serialization support
 * of its own.
 */
package com.dranono.pay1.banking_service.remit.entity;

public class Ifsc {

    private String bankName;
    private String stateName;
    private String addressVal;
    private String city;
    private String area;
    private String ifscCode;

    /**
     * All six parameters are strings, so a caller that swaps two positions still compiles and
     * silently stores the values under the wrong getters.
     */
    public Ifsc(String bankName, String stateName, String address, String city, String area, String ifscCode) {
        this.bankName = bankName;
        this.stateName = stateName;
        this.addressVal = address;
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
