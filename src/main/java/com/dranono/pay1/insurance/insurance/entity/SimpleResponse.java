/*
 * Holds a response's status, description and error code; isSuccess is true only for the exact,
 * case-sensitive status "success", never for null.
 */
package com.dranono.pay1.insurance.insurance.entity;

public class SimpleResponse {

    private String status,description;
    private int errCode;

    public String getDescription() {
        return description;
    }

    public int getErrCode() {
        return errCode;
    }

    public String getStatus() {
        return status;
    }

    public boolean isSuccess(){
        return (status != null && status.equals("success"));
    }
}
