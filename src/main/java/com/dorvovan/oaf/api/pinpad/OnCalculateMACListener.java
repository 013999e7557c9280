package com.dorvovan.oaf.api.pinpad;

/**
 * @see PinPad#calculateMAC(int, MacTypeEnum, byte[], OnCalculateMACListener)
 * produce mac data result
 */
public interface OnCalculateMACListener {
    /**
     * success
     * @param memo tag
     * @param macData byte 数据
     */
    void onCalculateMACResult(int memo, byte[] macData);
}
