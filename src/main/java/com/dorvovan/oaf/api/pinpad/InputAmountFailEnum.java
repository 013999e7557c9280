/*
 * Reasons amount entry ends without a value: cancel, timeout, or other.
 */
package com.dorvovan.oaf.api.pinpad;

public enum InputAmountFailEnum {
    /**
     * 取消输入
     */
    CANCEL_INPUT,
    /**
     * 输入超时
     */
    INPUT_TIMEOUT,
    /**
     * 其他错误
     */
    OTHER_ERROR

}
