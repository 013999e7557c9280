package com.dorvovan.oaf.api.pinpad;

/**
 * 获取当前KSN的结果监听
 * @see PinPad#dukptCurrentKsn(int, OnDukptCurrentKsnListener) 获取当前KSN
 */
public interface OnDukptCurrentKsnListener {
    /**
     * 获取当前KSN相的结果
     * @param memo 标记
     * @param ksn ksn
     */
    void onKSNResult(int memo, byte[] ksn);

}
