/*
 * Describes one collection record: amount and ids, employee code, name and sales office, contact
 * number, payment type, and customer and order references. Each getter and setter returns or
 * stores its value as given; paidAmount is the only numeric field.
 */
package com.selbetix.ubercms_bc_sdk.cmsdata;

/**
 * JSON data of the collection server's calls.
 */
public class EurekaDemandFetchResponseData {
    /**
     * collectionAmount is a String while paidAmount is a double, so comparing or subtracting them
     * needs the string parsed first, e.g. "500.00" to 500.0.
     */
    private String collectionAmount;
    private String collectionID;
    private String contactNo;
    private String empCode;
    private String empName;
    private String empSalesOffice;
    private String josOrder;
    /**
     * Primitive double, so an unset value reads 0.0 and cannot be told apart from nothing paid; as
     * a binary double, amounts such as 0.1 are not held exactly.
     */
    private double paidAmount;
    private String paymentType;
    private String sapCustomerID;
    private String sapSalesOrder;

    public String getCollectionAmount() {
        return collectionAmount;
    }

    public void setCollectionAmount(String collectionAmount) {
        this.collectionAmount = collectionAmount;
    }

    public String getCollectionID() {
        return collectionID;
    }

    public void setCollectionID(String collectionID) {
        this.collectionID = collectionID;
    }

    public String getContactNo() {
        return contactNo;
    }

    public void setContactNo(String contactNo) {
        this.contactNo = contactNo;
    }

    public String getEmpCode() {
        return empCode;
    }

    public void setEmpCode(String empCode) {
        this.empCode = empCode;
    }

    public String getEmpName() {
        return empName;
    }

    public void setEmpName(String empName) {
        this.empName = empName;
    }

    public String getEmpSalesOffice() {
        return empSalesOffice;
    }

    public void setEmpSalesOffice(String empSalesOffice) {
        this.empSalesOffice = empSalesOffice;
    }

    public String getJosOrder() {
        return josOrder;
    }

    public void setJosOrder(String josOrder) {
        this.josOrder = josOrder;
    }

    public double getPaidAmount() {
        return paidAmount;
    }

    public void setPaidAmount(double paidAmount) {
        this.paidAmount = paidAmount;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public String getSapCustomerID() {
        return sapCustomerID;
    }

    public void setSapCustomerID(String sapCustomerID) {
        this.sapCustomerID = sapCustomerID;
    }

    public String getSapSalesOrder() {
        return sapSalesOrder;
    }

    public void setSapSalesOrder(String sapSalesOrder) {
        this.sapSalesOrder = sapSalesOrder;
    }
}
