package com.dorvovan.oaf.api.display;

/**
 * 显示二维码结果
 */
public interface OnDisplayQRCodeListener {
    /**
     * 显示二维码结果
     * @param displayQRCode 结果
     */
    void onDisplayQRCodeResult(int displayQRCode);
}
