package com.dorvovan.oaf.api.communication;

/**
 * <h1>
 * 连接自定义错误码枚举。
 * <p>
 * Connect Custom Error Code Enumeration
 * </h1>
 */
public enum ConnectFailEnum {
    /**
     * <h1>
     * 不支持BlueTooth。<p> is Not Support Bluetooth
     * </h1>
     */
    BluetoothNotSupport,
    /**
     * <h1>
     * 不支持BLE。 <p> is Not Support BLE
     * </h1>
     */
    BLENotSupport,
    /**
     * <h1>
     * 调用连接失败 。<p>  Connect Device Fail
     * </h1>
     */
    ConnectInvokeFail,
    /**
     * <h1>
     * 设备已经断开连接 。<p>  Device is DisConnect
     * </h1>
     */
    DeviceDisConnected,
    /**
     * <h1>
     * 未知错误。 <p>   Unknow Error
     * </h1>
     * <p/>
     */
    UNKNOWN
}
