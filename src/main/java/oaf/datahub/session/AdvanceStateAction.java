/*
 * Passes each state from the rebuilt SEND_ACK stream to the session's handleState. For SEND_ACK,
 * handleState builds and writes a positive ACK frame.
 */
package oaf.datahub.session;

import com.dorvovan.common.LogUtils;

import rx.functions.Action1;

public class AdvanceStateAction implements Action1<TransferSession.TransferState> {

    public final TransferSession session;

    public AdvanceStateAction(TransferSession session) {
        this.session = session;
    }

    @Override
    public void call(TransferSession.TransferState state) {
        LogUtils.trace("doNext:{}.", state);
        TransferSession.dispatchState(session, state);
    }
}
