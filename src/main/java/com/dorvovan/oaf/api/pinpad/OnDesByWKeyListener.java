package com.dorvovan.oaf.api.pinpad;

/**
 * @see PinPad#desByWKey(EncryptionEntity, OnDesByWKeyListener)  encrypt call back
 */
public interface OnDesByWKeyListener {
    /**
     * success
     * @param memo tag
     * @param data byte data
     */
    void onDesResult(int memo, byte[] data);
}
