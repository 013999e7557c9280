/*
 * The base of the host responses; TransactionResponse and PinCheckResponse add their own fields to
 * this code, message and time, and all three start null.
 */
package com.raltevan.sdk.vo.response;

import java.util.Date;

/** Host response: code ("00" approved), message and host time. */
public class Response {
    private String responseCode;
    private String responseMessage;
    /**
     * A mutable Date stored and returned by reference, so a caller changing it changes this
     * response.
     */
    private Date dateTime;

    public String getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public Date getDateTime() {
        return dateTime;
    }

    public void setDateTime(Date dateTime) {
        this.dateTime = dateTime;
    }
}
