/*
 * Error handler for the 3-second ACK timer that TransferSession starts after a data frame is
 * written. When the timer expires, it fails the session's state stream, citing the current retry
 * count, and then resends the instruction.
 */
package oaf.datahub.session;

import com.dorvovan.common.LogUtils;

import java.util.concurrent.TimeoutException;

import rx.functions.Action1;

public class AckTimeoutAction implements Action1<Throwable> {

    public final TransferSession session;

    public AckTimeoutAction(TransferSession session) {
        this.session = session;
    }

    @Override
    public void call(Throwable t) {
        LogUtils.debug("throwable:{}", t);
        if (t instanceof TimeoutException) {
            // The old stream is failed first, because sendInstruction may then replace
            // stateSubject with a new one.
            TransferSession.getStateSubject(session).onError(new RuntimeException("Receive ACK timeout, try send again:" + TransferSession.getRetryCount(session)));
            TransferSession.retryInstruction(session);
        }
    }
}
