/*
 * A generic response envelope that holds a payload of type T beside a message, a success flag and
 * an int status code. Globals keeps confirmresponse as a raw GeneralResponse, so that payload
 * comes back as Object and must be cast.
 */
package com.selbetix.ubercms_bc_sdk.data;

/**
 * JSON data of the collection server's calls.
 */
public class GeneralResponse<T> {
    private T data;
    private String message;
    private boolean status;
    /**
     * An int here, while CashDepositResponse, HeroResponse and TataAgentPostResponse declare their
     * status code as long.
     */
    private int statusCode;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }
}
