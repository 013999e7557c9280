package oaf.datahub.session;

import com.dorvovan.common.LogUtils;

import unnamed.ValueAction;

/**
 * Drives the ACK-sending subject built when a data frame arrives.
 */
public class AdvanceStateAction implements ValueAction<TransferSession.TransferState> {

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
