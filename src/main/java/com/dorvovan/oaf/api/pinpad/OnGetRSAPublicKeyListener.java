package com.dorvovan.oaf.api.pinpad;

/**
 * @see PinPad#getRSAPublicKey(OnGetRSAPublicKeyListener) callback
 */
public interface OnGetRSAPublicKeyListener {
    /**
     * success
     * @param publicKey public key data
     * */
    void onSuccess(byte[] publicKey);

    /**
     * failure callback
     * @param type fail id
     */
    void onFail(int type);
}
