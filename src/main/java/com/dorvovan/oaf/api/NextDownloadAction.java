/*
 * On each tick it logs and pushes TRUE into the terminal's resultSubject; the tick's value is
 * ignored, so only when the call happens matters.
 */
package com.dorvovan.oaf.api;

import com.dorvovan.common.LogUtils;

import rx.functions.Action1;

/**
 * 下载下一个文件
 **/

public class NextDownloadAction implements Action1<Long> {

    public final TerminalImpl terminal;

    public NextDownloadAction(TerminalImpl terminal) {
        this.terminal = terminal;
    }

    @Override
    public void call(Long tick) {
        LogUtils.debug("发起下一个文件下载事件");
        terminal.resultSubject.onNext(Boolean.TRUE);
    }
}
