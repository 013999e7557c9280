package com.dorvovan.oaf.api.display;

/**显示二维码的枚举
 */
public enum DisplayQRCodeEnum {
    /**
     *  二维码显示处理结果
     */
    SUCCESS,
    /**
     *  二维码：显示坐标错误
     */
    WRONG_POSITION,
    /**
     * 其他错误
     */
    OTHER_ERROR
}
