package com.dorvovan.oaf.api.communication;

/**
 * Is a  Api Callback onScanFailed enumeration
 * 对设备搜索失败进行枚举
 */
public enum ScanFailEnum {
    /**
     * Indicates that a third party  already has scan on device.
     * <p>  enum of third party  is already has scan on device onStartFailure status code.
     */
    ALREADY_STARTED,
    /**
     *Indicates that an app cannot be registered.
     * <p>enum of onStartFailure status code when an app cannot be registered.
     */
    APPLICATION_REGISTRATION_FAILED,
    /**
     * Indicates that an internal error had occurred.
     * <p>enum of onStartFailure status code when an internal error had occurred.
     */
    INTERNAL_ERROR,
    /**
     * Indicates that the feature is not supported.
     * <p>enum of onStartFailure status code when the  feature is not supported.
     */
    FEATURE_UNSUPPORTED,
    /**
     *Indicates that controller cannot start advertising due to lack of resources.
     * <p>enum of onStartFailure status code when controller cannot start advertising due to lack of resources
     */
    OUT_OF_HARDWARE_RESOURCES,

}
