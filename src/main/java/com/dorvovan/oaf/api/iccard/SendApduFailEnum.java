/*
 * Reasons an APDU send can fail, passed to OnSendApduListener.onSendApduFail.
 */
package com.dorvovan.oaf.api.iccard;

public enum SendApduFailEnum {

    /**
     * 参数错误
     */
    PARAMETER_ERROR,
    /**
     * 响应数据接收取消
     */
    RESPONSE_CANCEL,
    /**
     * 其他错误
     */
    OTHER_ERROR;


}
