/*
 * Reasons a power-on request can fail, passed to OnPowerOnListener.onPowerOnFail.
 */
package com.dorvovan.oaf.api.iccard;

public enum PowerOnFailEnum {
    /**
     * 参数错误
     */
    PARAMETER_ERROR,
    /**
     * 打开卡槽错误
     */
    CARD_TYPE_ERROR,
    /**
     * 其他错误
     */
    OTHER_ERROR
}
