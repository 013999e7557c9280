package com.dorvovan.oaf.api.pinpad;

/**
 * @see OnInputTextListener
 * @see PinPad#inputText(PinPadEntity, OnInputTextListener)
 * onInputTextResult fail id
 */
public enum InputTextFailEnum {
    /**
     * 取消
     */
    CANCEL_INPUT,
    /**
     * 超时
     */
    INPUT_TIMEOUT,

    /**
     * 其他错误
     */
    OTHER_ERROR,
}
