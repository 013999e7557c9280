/*
 * Holds the transaction details that TransactionHistory reads from the JSON key "0", filled by
 * Gson into plain fields with getters and setters.
 */
package com.dranono.pay1.model;

import com.google.gson.annotations.SerializedName;

public class TransactionInfo {

    @SerializedName("bbps_flag")
    private String bbpsFlag;

    /**
     * Declared as Object so Gson accepts whatever JSON type arrives for this key.
     */
    @SerializedName("resolve_flag")
    private Object resolveFlag;

    @SerializedName("timestamp")
    private String timestamp;
    @SerializedName("msg")
    private String msg;


    public String getBbpsFlag() {
        return bbpsFlag;
    }

    public String getMsg() {
        return msg;
    }

    public Object getResolveFlag() {
        return resolveFlag;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setBbpsFlag(String bbpsFlag) {
        this.bbpsFlag = bbpsFlag;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResolveFlag(Object resolveFlag) {
        this.resolveFlag = resolveFlag;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public String toString() {
        // Reports resolve_flag, timestamp and bbps_flag under their JSON names; msg is left out of
        // the text.
        return
                "TransactionInfo{" +
                        "resolve_flag = '" + resolveFlag + '\'' +
                        ",timestamp = '" + timestamp + '\'' +
                        ",bbps_flag = '" + bbpsFlag + '\'' +
                        "}";
    }
}
