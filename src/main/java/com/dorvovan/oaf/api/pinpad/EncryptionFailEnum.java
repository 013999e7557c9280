/*
 * Reasons an encryption call can fail, from bad parameters and unsupported algorithms to missing
 * keys and wrong data length.
 */
package com.dorvovan.oaf.api.pinpad;

public enum EncryptionFailEnum {
    /**
     * 参数错误
     */
    PARAMETER_ERROR,
    /**
     * des算法不支持
     */
    ALGORITHM_NOTSUPPORT,
    /**
     * 密钥不存在
     */
    KEY_NOT_EXIST,
    /**
     * 数据长度不正确
     */
    DATA_LENGTH_ERROR,
    /**
     * 其他错误
     */
    OTHER_ERROR
}
