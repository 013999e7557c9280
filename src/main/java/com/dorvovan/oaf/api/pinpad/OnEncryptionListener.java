package com.dorvovan.oaf.api.pinpad;

/**
 * @see PinPad#encryptByMKey(EncryptionEntity, OnEncryptionListener)
 */
public interface OnEncryptionListener {
    /**
     * Data encryption and decryption failed
     * @param memo tag
     */
    void onDataEncryDescryFail(int memo);

    /**
     * data encryption with work key
     * @param data encrytion data
     */
    void onDesByWKey(byte[] data);

    /**
     * master key encryption data fail
     * @param memo tag value
     */
    void onDescryByMkeyFail(int memo);

    /**
     * master key encryption data
     * @param data encryption data
     */
    void onEncryptByMKey(byte[] data);
}
