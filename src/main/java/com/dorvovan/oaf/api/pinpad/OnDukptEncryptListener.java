package com.dorvovan.oaf.api.pinpad;

/**
 * @see PinPad#dukptEncrypt(int, DukptKeyModeEnum, byte[], DukptAlgorithmModeEnum, byte[], OnDukptEncryptListener)  PIN/DATA加密回调
 */
public interface OnDukptEncryptListener {
    /**
     *
     * @param memo 标记
     * @param data 加密的数据
     */
    void onEncryptResult(int memo, byte[] data);
}
