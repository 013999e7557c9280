/*
 * Completes the terminal's resultSubject, ending that stream so it delivers no further next
 * signals.
 */
package com.dorvovan.oaf.api;

import rx.functions.Action0;

/**
 * 触发任务完成
 **/

public class SignalCompletedAction implements Action0 {

    public final TerminalImpl terminal;

    public SignalCompletedAction(TerminalImpl terminal) {
        this.terminal = terminal;
    }

    @Override
    public void call() {
        terminal.resultSubject.onCompleted();
    }
}
