/*
 * Holds an employee name and mobile number as strings behind plain accessors; nothing here checks
 * the number's format or length, and unset fields stay null.
 */
package com.selbetix.ubercms_bc_sdk.cmsdata;

/**
 * JSON data of the collection server's calls.
 */
public class AmulDetailsModel {
    private String employeeName;
    private String mobileNumber;

    public String getEmployeeName() {
        return employeeName;
    }

    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }
}
