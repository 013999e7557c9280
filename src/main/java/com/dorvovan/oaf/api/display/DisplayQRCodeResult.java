/*
 * Keeps a QR-code display reply as its first byte, while the inherited status stays at OK from
 * super().
 */
package com.dorvovan.oaf.api.display;

import com.dorvovan.oaf.api.common.StatusEntity;

public class DisplayQRCodeResult extends StatusEntity {
    /**
     * 二维码显示结果
     */
    public int displayQRCodeResult;

    /**
     * 构造函数
     * @param buffer 结果值
     */
    public DisplayQRCodeResult(byte[] buffer){
        super();
        // A null or empty reply becomes a one-byte array holding 4, so displayQRCodeResult is 4
        // and buffer[0] cannot throw.
        buffer = buffer == null || buffer.length == 0 ? new byte[]{4} : buffer;
        displayQRCodeResult = buffer[0];
    }

    /**
     * 显示二维码返回的结果
     * @return displayQRCodeResult
     */
    public int getDisplayQRCodeResult() {
        return displayQRCodeResult;
    }
}
