package com.dorvovan.oaf.api.display;

/**
 * <pre>
 *     desc   : 反显枚举
 * </pre>
 */
public enum DisplayModeEnum {

    /**
     * 黑底白字
     */
    POSITIVE_DISPLAY,
    /**
     * 白底黑字
     */
    REVERSED_DISPLAY
}
