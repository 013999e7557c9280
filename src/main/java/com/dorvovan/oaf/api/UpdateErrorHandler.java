/*
 * For any Throwable it receives, reports -9007 through the terminal's update listener; when no
 * listener is set, the error is dropped.
 */
package com.dorvovan.oaf.api;

import rx.functions.Action1;

/**
 * OTA文件下载更新回调错误处理
 **/
public class UpdateErrorHandler implements Action1<Throwable> {

    public final TerminalImpl terminal;

    public UpdateErrorHandler(TerminalImpl terminal) {
        this.terminal = terminal;
    }

    @Override
    public void call(Throwable throwable) {
        if (null != TerminalImpl.getUpdateListener(terminal)) {
            // 更新失败
            TerminalImpl.getUpdateListener(terminal).onUpdateResult(-9007);
        }
    }
}
