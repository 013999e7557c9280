/*
 * Subscriber for each new instruction stream. It passes every emitted TransferState to
 * handleState, starting with START, which builds and posts the request frame.
 */
package oaf.datahub.session;

import com.dorvovan.common.LogUtils;

import rx.functions.Action1;

public class DispatchStateAction implements Action1<TransferSession.TransferState> {

    public final TransferSession session;

    public DispatchStateAction(TransferSession session) {
        this.session = session;
    }

    @Override
    public void call(TransferSession.TransferState state) {
        LogUtils.trace("doNext:{}.", state);
        TransferSession.dispatchState(session, state);
    }
}
