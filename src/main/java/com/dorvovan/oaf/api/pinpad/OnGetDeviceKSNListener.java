package com.dorvovan.oaf.api.pinpad;

/**
 * @see PinPad#getDeviceTwentyOneInfo(String, OnGetDeviceKSNListener) 获取21域、KSN信息结果回调
 */
public interface OnGetDeviceKSNListener {
    /**
     * 21域、KSN信息
     * @param twentyOneEntity 21域、KSN信息
     */
    void onReceiveTwentyOneInfo(DeviceTwentyOneEntity twentyOneEntity);
}
