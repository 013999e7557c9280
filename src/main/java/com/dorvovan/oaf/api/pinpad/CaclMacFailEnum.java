/*
 * Reasons a MAC calculation can fail: unsupported algorithm, missing key, or other.
 */
package com.dorvovan.oaf.api.pinpad;

public enum CaclMacFailEnum {
    /**
     * MAC算法不支持
     */
    ALGORITHM_NOTSUPPORT,
    /**
     * mac密钥未存在
     */
    KEY_NOT_EXIST,
    /**
     * 其他错误
     */
    OTHER_ERROR
}
