package com.dorvovan.oaf.api.common;

/**
 * <pre>
 *     desc   : 执行结果
 * </pre>
 */
public class StatusEntity {

    /**
     * 状态枚举
     */
    public static int OK = 0;
    /**
     * These are mutable statics, the same as in Status, so reassigning OK changes the meaning of
     * hasSuccess everywhere.
     */
    public static int ERROR = 1;
    /**
     * 状态码
     */
    public int status;

    public StatusEntity(int status) {
        this.status = status;
    }

    /**
     * A status built with no arguments starts as OK.
     */
    public StatusEntity() {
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
