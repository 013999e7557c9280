/*
 * Completion handler for the stream that is rebuilt when a data frame arrives after a failure. It
 * posts the instruction and its response as a FrameEvent on the default EventBus. It records the
 * instruction bytes joined with the response, then starts the next queued request.
 */
package oaf.datahub.session;

import com.dorvovan.common.ByteUtils;
import com.dorvovan.common.LogUtils;

import oaf.datahub.protocol.FrameEvent;
import oaf.datahub.protocol.RawFrameRecorder;

import org.greenrobot.eventbus.EventBus;

import rx.functions.Action0;

public class DataReceivedAction implements Action0 {

    public final TransferSession session;

    public DataReceivedAction(TransferSession session) {
        this.session = session;
    }

    @Override
    public void call() {
        LogUtils.debug("onComplete.");
        LogUtils.debug("Session instruction={},", new Object[]{session.instruction});
        LogUtils.debug("Session respond={},", new Object[]{session.respondData});
        LogUtils.debug("receive data = \n{}", ByteUtils.byteArray2HexStringWithSpace(session.respondData));
        EventBus.getDefault().post(new FrameEvent(session.instruction, session.respondData));

        RawFrameRecorder.getInstance().record(ByteUtils.combineBytes(session.instruction, session.respondData));

        // Starting the next request only here keeps requests serial. If the queue is empty, the
        // running flag is cleared instead.
        TransferSession.pumpRequests(session);
    }
}
