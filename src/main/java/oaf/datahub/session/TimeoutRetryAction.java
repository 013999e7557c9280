/*
 * Error handler for each stream that sendInstruction starts. It logs the error and resends only if
 * the 60-second stream timeout fired. Errors raised on write failure or disconnect are only logged
 * here.
 */
package oaf.datahub.session;

import com.dorvovan.common.LogUtils;

import java.util.concurrent.TimeoutException;

import rx.functions.Action1;

public class TimeoutRetryAction implements Action1<Throwable> {

    public final TransferSession session;

    public TimeoutRetryAction(TransferSession session) {
        this.session = session;
    }

    @Override
    public void call(Throwable err) {
        LogUtils.error("onError {}.", err.toString());
        if (err instanceof TimeoutException) {
            TransferSession.retryInstruction(session);
        }
    }
}
