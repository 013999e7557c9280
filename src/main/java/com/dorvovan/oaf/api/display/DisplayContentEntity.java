package com.dorvovan.oaf.api.display;

/**
 * 显示实体
 */
public class DisplayContentEntity {

    /**
     * 构造函数
     * @param lineNumber 行号
     * @param displayModeEnum 反显枚举对象
     * @param displayDirectEnum 对其枚举类型
     * @param content 显示内容
     */
    public DisplayContentEntity(int lineNumber, DisplayModeEnum displayModeEnum,
                                DisplayDirectEnum displayDirectEnum, String content){
        // The line number is sent as one byte, and the content is encoded as GB2312 or UTF-8 when
        // it is serialized.
        this.lineNumber=lineNumber;
        this.displayMode=displayModeEnum;
        this.displayDirect=displayDirectEnum;
        // The content must not be null, because toBytes calls getBytes on it.
        this.content=content;
    }
    /**
     * 反显
     */
    public DisplayModeEnum displayMode;
    /**
     * 对其方式
     */
    public DisplayDirectEnum displayDirect;
    /**
     * 行号
     */
    public int lineNumber;
    /**
     *内容
     */
    public String content;

    /**
     * 获取内容
     * @return content
     */
    public String getContent() {
        return content;
    }

    /**
     * 获取对其枚举对象
     * @return 对其枚举对象
     */
    public DisplayDirectEnum getDisplayDirectEnum() {
        return displayDirect;
    }

    /**
     * 获取反显枚举对象
     * @return 反显枚举对象
     */
    public DisplayModeEnum getDisplayModeEnum() {
        return displayMode;
    }

    /**
     * 获取行号
     * @return 行号
     */
    public int getLineNumber() {
        return lineNumber;
    }
}
