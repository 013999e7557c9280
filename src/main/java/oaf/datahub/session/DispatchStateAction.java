package oaf.datahub.session;

import com.dorvovan.common.LogUtils;

import unnamed.ValueAction;

/**
 * Callback for each state the per-attempt subject emits; routes it into the session's state
 * machine on the callback scheduler.
 */
public class DispatchStateAction implements ValueAction<TransferSession.TransferState> {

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
