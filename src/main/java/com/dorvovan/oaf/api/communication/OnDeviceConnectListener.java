package com.dorvovan.oaf.api.communication;

/**
 * 连接设备的回调接口
 */
public interface OnDeviceConnectListener {
    /**
     * 设备连接成功
     */
    void onDeviceConnected();
    /**
     * 设备断开连接
     */
    void onDeviceDisConnected();

    /**
     * 连接中设备返回NeedUpdate，需要客户更新SDK
     */
    void onNeedUpdate();
}
