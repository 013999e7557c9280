package com.dorvovan.oaf.api.pinpad;

/**
 * input PIN listener
 * @see PinPad#inputPin(PinPadEntity, int, String, OnInputPinListener)
 * callback
 */
public interface OnInputPinListener {
    /**
     * input success
     * @param pinEntity PIN data
     */
    void onInputPinSuccess(InputPinEntity pinEntity);

    /**
     * input fail
     * @param type id 0：cancel 1:timeout 2:other error
     */
    void onInputPinFail(int type);

    /**
     * Non encrypted PIN input
     */
    void onInputBypass();
}
