/*
 * Holds a mutable integer status code where OK is 0 and ERROR is 1. The no-argument constructor
 * starts at OK, and hasSuccess is true only while status equals OK.
 */
package com.dorvovan.oaf.api.common;

public class Status {

    /**
     * 状态枚举
     */
    public static int OK = 0;
    public static int ERROR = 1;
    /**
     * 状态码
     */
    public int status;

    public Status(int status) {
        this.status = status;
    }

    public Status() {
        status=OK;
    }

    /**
     * 设置状态
     *
     * @param status
     */
    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * 获取状态
     *
     * @return status
     */
    public int getStatus() {
        return status;
    }

    /**
     * 是否成功
     *
     * @return true为成功
     */
    public boolean hasSuccess() {
        return status == OK ? true : false;
    }
}
