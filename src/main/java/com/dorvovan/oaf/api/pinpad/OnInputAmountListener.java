package com.dorvovan.oaf.api.pinpad;

/**
 * input amount call back。
 * @see PinPad#inputAmount(PinPadEntity, int, OnInputAmountListener)
 */
public interface OnInputAmountListener {
    /**
     * success
     * @param state input state
     */
    void onInputAmountResult(int state, String amount);
}
