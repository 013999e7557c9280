/*
 * Error callback of Level2Writer's state stream that turns a failed payload into an L2WriteFail
 * event, unless the write was cancelled.
 */
package oaf.datahub.transfer;

import com.dorvovan.common.LogUtils;

import android.accounts.OperationCanceledException;

import org.greenrobot.eventbus.EventBus;
import org.scf4a.EventWrite;

import rx.functions.Action1;

public class L2ErrorHandler implements Action1<Throwable> {

    public final Level2Writer writer;

    public L2ErrorHandler(Level2Writer writer) {
        this.writer = writer;
    }

    @Override
    public void call(Throwable throwable) {
    LogUtils.error("XGD_L2Write", throwable.getMessage());
    // CancelWrite ends the stream with OperationCanceledException, so a cancel is only logged; L1
    // failures and reentered writes still post the failure event.
    if (throwable instanceof OperationCanceledException) {
        return;
    }

    LogUtils.error("[{}-{}]. send Event: L2WriteFail", Level2Writer.layer, Level2Writer.nextPacketCount(writer));
    EventBus.getDefault().post(new EventWrite.L2WriteFail());
    }
}
