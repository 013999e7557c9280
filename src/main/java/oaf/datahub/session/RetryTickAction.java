/*
 * Runs once when the 200 ms timer scheduled after a failed write elapses, and resends the current
 * instruction.
 */
package oaf.datahub.session;

import rx.functions.Action1;

public class RetryTickAction implements Action1<Long> {

    public final TransferSession session;

    public RetryTickAction(TransferSession session) {
        this.session = session;
    }

    @Override
    public void call(Long tick) {
        TransferSession.retryInstruction(session);
    }
}
