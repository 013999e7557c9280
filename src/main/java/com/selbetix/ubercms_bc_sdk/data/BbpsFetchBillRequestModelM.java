/*
 * Builds a bill-fetch request from a biller id, a list of biller input parameters, a customer info
 * object and device info holding a MAC address string. Each part is stored by reference and
 * returned unchanged.
 */
package com.selbetix.ubercms_bc_sdk.data;

import java.util.ArrayList;

/**
 * JSON data of the collection server's calls.
 */
public class BbpsFetchBillRequestModelM {
    /**
     * Nested object holding the device's MAC string; null until set.
     */
    private AgentDeviceInfo agentDeviceInfo;
    private String billerId;
    /**
     * An ArrayList held by reference: the getter hands back the stored list, so adding to it
     * changes this request, and it is null until set.
     */
    private ArrayList<BillerInputParamModelM> billerInputParams;
    private CustomerInfo customerInfo;

    public AgentDeviceInfo getAgentDeviceInfo() {
        return agentDeviceInfo;
    }

    public void setAgentDeviceInfo(AgentDeviceInfo agentDeviceInfo) {
        this.agentDeviceInfo = agentDeviceInfo;
    }

    public String getBillerId() {
        return billerId;
    }

    public void setBillerId(String billerId) {
        this.billerId = billerId;
    }

    public ArrayList<BillerInputParamModelM> getBillerInputParams() {
        return billerInputParams;
    }

    public void setBillerInputParams(ArrayList<BillerInputParamModelM> billerInputParams) {
        this.billerInputParams = billerInputParams;
    }

    public CustomerInfo getCustomerInfo() {
        return customerInfo;
    }

    public void setCustomerInfo(CustomerInfo customerInfo) {
        this.customerInfo = customerInfo;
    }
}
