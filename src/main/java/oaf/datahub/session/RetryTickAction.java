package oaf.datahub.session;

import unnamed.ValueAction;

/**
 * Fires once after the write-fail delay and resends the instruction.
 */
public class RetryTickAction implements ValueAction<Long> {

    public final TransferSession session;

    public RetryTickAction(TransferSession session) {
        this.session = session;
    }

    @Override
    public void call(Long tick) {
        TransferSession.retryInstruction(session);
    }
}
