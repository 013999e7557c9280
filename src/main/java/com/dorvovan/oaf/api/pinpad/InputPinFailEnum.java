/*
 * Reasons PIN entry fails, including a missing PIN key and Enter pressed with no digits.
 */
package com.dorvovan.oaf.api.pinpad;

public enum InputPinFailEnum {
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
    OTHER_ERROR,
    /**
     * pin密钥未存在
     */
    PINKEY_NOT_EXIST,
    /**
     * 直接回车
     */
    ENTER_BYPASS

}
