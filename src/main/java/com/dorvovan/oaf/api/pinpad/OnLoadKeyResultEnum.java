package com.dorvovan.oaf.api.pinpad;

/**
 * @see OnPinPadListener#onLoadWorkingKey(int) fail id
 */
public enum OnLoadKeyResultEnum {
    /**
     * 成功
     */
    SUCCESS,

    /**
     * 算法不支持
     */
    ALGORITHM_NOTSUPPORT,

    /**
     * 主密钥不存在
     */
    KEY_NOT_EXIST,

    /**
     * 参数错误
     */
    PARAMETER_ERROR,

    /**
     * 未知错误
     */
    OTHER_ERROR,
}
