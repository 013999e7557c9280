package com.dorvovan.oaf.api.display;

import java.util.List;

/**
 * 显示屏
 */
public interface Display {
    /**
     * 多行显示
     *
     * @param timeout    超时时间
     * @param attributes 数组内容
     */
     void displayOnMultiLine(int timeout, List<DisplayContentEntity> attributes,boolean isUtf8);

    /**
     * 多行显示
     * @param attributesList 数组内容列表
     */
     void displayOnMultiLine(DisPlayContentList attributesList);

    /**
     * 清屏，恢复默认
     */
     void clearScreen();

    /**
     * 显示二维码
     *
     * @param qrcode 二维码内容
     * @param listener 二维码结果回调
     */
     void displayQRCodeOnTerminal(QRCodeEntity qrcode,OnDisplayQRCodeListener listener);
}
