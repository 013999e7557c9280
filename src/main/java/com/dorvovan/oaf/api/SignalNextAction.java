/*
 * Each call pushes TRUE into the terminal's resultSubject; this is the same signal
 * NextDownloadAction sends, but with no tick argument and no log.
 */
package com.dorvovan.oaf.api;

import rx.functions.Action0;

/**
 * 信号next动作
 **/

public class SignalNextAction implements Action0 {

    public final TerminalImpl terminal;

    public SignalNextAction(TerminalImpl terminal) {
        this.terminal = terminal;
    }

    @Override
    public void call() {
        terminal.resultSubject.onNext(Boolean.TRUE);
    }
}
