/*
 * Sends the chunk at Level2Writer's current offset each time its state stream emits START or NEXT,
 * so one emission means one chunk.
 */
package oaf.datahub.transfer;

import rx.functions.Action1;

public class L2StartAction implements Action1<Level2Writer.L2WriteState> {

    public final Level2Writer writer;

    public L2StartAction(Level2Writer writer) {
        this.writer = writer;
    }

    @Override
    public void call(Level2Writer.L2WriteState l2WriteState) {
        Level2Writer.sendChunkFor(this.writer);
    }
}
