package oaf.datahub.session;

import rx.functions.Action1;

/**
 * Success handler for the ACK timer, which exists only to raise its timeout.
 */
public class NoOpStateAction implements Action1<TransferSession.TransferState> {

    public final TransferSession session;

    public NoOpStateAction(TransferSession session) {
        this.session = session;
    }

    @Override
    public void call(TransferSession.TransferState state) {
        // The ACK timer only reacts to its timeout.
    }
}
