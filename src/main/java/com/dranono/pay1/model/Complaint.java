/*
 * Plain holder of one complaint's details, all public strings set and read directly.
 */
package com.dranono.pay1.model;

public class Complaint {
    public String amount;
    public String status;
    public String caNumber;
    public String time;
    public String txnNumber;
    public String mobile;
    public String name;
    public String complaintID;
}
