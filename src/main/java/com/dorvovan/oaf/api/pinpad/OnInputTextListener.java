package com.dorvovan.oaf.api.pinpad;

/**
 * {@link PinPad#inputText(PinPadEntity, OnInputTextListener)} callback
 * original data: text
 * */
public interface OnInputTextListener {
    /**
     * input text success
     * @param result success: 00 other：fail
     * @param text input data
     */
    void onInputTextResult(int result, String text);

}
