package com.dorvovan.oaf.api.pinpad;

/**
 * 注入初始KSN和IPEK的结果监听
 * @see PinPad#dukptInjectKey(int, byte[], OnDukptInjectKeyListener)
 */
public interface OnDukptInjectKeyListener {
    /**
     * 注入初始KSN和IPEK
     * @param memo 标记
     */
    void onInjectKeyResult(int memo);
}
