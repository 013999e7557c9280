package com.dorvovan.oaf.api.emv;

/**
 * status 0x00 means the terminal parameters were set. Any other value is a failure.
 */
public interface OnSetTerminalConfigListener {
    /**
     * 设置EMV终端参数
     *  @param status
     *            返回码：0x00 设置成功，其他表示失败
     *
     */
    void onResult(int status);
}
