package com.dorvovan.oaf.api.display;

/**
 * <pre>
 *     desc   : 对齐方式枚举
 * </pre>
 */
public enum DisplayDirectEnum {
    /**
     * 右对齐
     */
    ALIGN_RIGHT_DISPLAY,
    /**
     * 居中对齐
     */
    ALIGN_CENTER_DISPLAY,
    /**
     * 左对齐
     */
    ALIGN_LEFT_DISPLAY
}
