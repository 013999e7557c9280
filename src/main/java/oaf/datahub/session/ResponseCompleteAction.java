/*
 * Runs when an instruction's state stream completes normally. Reset and multi-line display
 * commands receive no data frame, so for them it only advances the pid and starts the next
 * request. Every other command first has its instruction and response recorded and posted as a
 * FrameEvent.
 */
package oaf.datahub.session;

import com.dorvovan.common.ByteUtils;
import com.dorvovan.common.LogUtils;

import oaf.datahub.protocol.FrameEvent;
import oaf.datahub.protocol.RawFrameRecorder;
import oaf.datahub.protocol.PackageUtils;

import org.greenrobot.eventbus.EventBus;

import rx.functions.Action0;

public class ResponseCompleteAction implements Action0 {

    public final TransferSession session;

    public ResponseCompleteAction(TransferSession session) {
        this.session = session;
    }

    @Override
    public void call() {
        LogUtils.debug("onComplete.");

        // Only the first two instruction bytes are compared; together they identify the command.
        if ((session.instruction[0] == PackageUtils.CMD_DEVICE_RESET_MPOS[0]
                && session.instruction[1] == PackageUtils.CMD_DEVICE_RESET_MPOS[1])
                || (session.instruction[0] == PackageUtils.CMD_SHOW_MULTI_LINE[0]
                && session.instruction[1] == PackageUtils.CMD_SHOW_MULTI_LINE[1])) {

            TransferSession.advancePid(session);
            TransferSession.pumpRequests(session);
            return;
        }

        RawFrameRecorder.getInstance().record(ByteUtils.combineBytes(session.instruction, session.respondData));
        EventBus.getDefault().post(new FrameEvent(session.instruction, session.respondData));
        TransferSession.pumpRequests(session);
    }
}
