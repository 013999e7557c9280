/*
 * Error handler for the SEND_ACK state stream that TransferSession rebuilds when a data frame
 * arrives after the earlier stream failed. It logs the error and resends the current instruction.
 */
package oaf.datahub.session;

import com.dorvovan.common.LogUtils;

import java.util.concurrent.TimeoutException;

import rx.functions.Action1;

public class AckSendTimeoutAction implements Action1<Throwable> {

    public final TransferSession session;

    public AckSendTimeoutAction(TransferSession session) {
        this.session = session;
    }

    @Override
    public void call(Throwable err) {
        LogUtils.error("onError {}.", err.toString());
        // Only the 60-second stream timeout leads to a resend; other errors are only logged.
        if (err instanceof TimeoutException) {
            TransferSession.retryInstruction(session);
        }
    }
}
