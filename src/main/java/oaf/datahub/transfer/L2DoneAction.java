/*
 * Completion callback of Level2Writer's state stream, reached after the last chunk has been
 * written by L1; it posts L2WriteDone carrying the type taken from the Data2Write event that
 * started the payload.
 */
package oaf.datahub.transfer;

import com.dorvovan.common.LogUtils;

import org.greenrobot.eventbus.EventBus;
import org.scf4a.EventWrite;

import rx.functions.Action0;

public class L2DoneAction implements Action0 {

    public final Level2Writer writer;

    public L2DoneAction(Level2Writer writer) {
        this.writer = writer;
    }

    @Override
    public void call() {
        LogUtils.trace("[{}-{}]. send Event: L2WriteDone", Level2Writer.layer, Level2Writer.nextPacketCount(writer));
        EventBus.getDefault().post(new EventWrite.L2WriteDone(Level2Writer.getType(writer)));
    }
}
