package com.selbetix.ubercms_bc_sdk.data;

/**
 * JSON data of the collection server's calls.
 */
public class CustomerInfo {
    private String customerMobile;

    public String getCustomerMobile() {
        return customerMobile;
    }

    public void setCustomerMobile(String customerMobile) {
        this.customerMobile = customerMobile;
    }
}
