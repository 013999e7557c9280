/*
 * Splits a payload into chunks and writes them one by one through Level1Writer. A Data2Write event
 * starts a new state subject whose START makes L2StartAction send the first chunk. Each
 * L1WriteDone advances the offset and emits NEXT, until the last chunk completes the subject and
 * L2DoneAction posts L2WriteDone. L1WriteFail, CancelWrite or a new payload instead end the
 * subject with an error, which L2ErrorHandler handles.
 */
package oaf.datahub.transfer;

import android.accounts.OperationCanceledException;

import com.dorvovan.common.LogUtils;

import java.util.Arrays;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.scf4a.EventWrite;

import rx.subjects.BehaviorSubject;

/**
 * L2
 */

public class Level2Writer {
    public static int layer = 2;
    /**
     * Static, so setBleConnection changes it for every instance; the value is 20 until it is first
     * set.
     */
    public static int chunkSize = 20;
    public int packetCount;
    // number of bytes already written
    public int offset = 0;
    public EventWrite.TYPE type;
    public int chunkIndex = 0;
    public byte[] payload;
    public BehaviorSubject<L2WriteState> stateSubject = BehaviorSubject.create(L2WriteState.START);

    public Level1Writer level1Writer;

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(EventWrite.Data2Write event){
        type = event.type;
        startWrite(event.data);
    }

    public static EventWrite.TYPE getType(Level2Writer writer) {
        return writer.type;
    }

    public static int nextPacketCount(Level2Writer writer) {
        return writer.packetCount++;
    }

    /**
     * Sets the size of the chunks L2 data is split into.
     */
    public void setBleConnection(boolean bleConnection) {
        LogUtils.debug("bluetooth connection type is ble type: {}", bleConnection);
        if (bleConnection) {
            chunkSize = 9999;
        } else {
            chunkSize = 280;
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(EventWrite.CancelWrite event) {
        // Ends only the L2 stream; L2ErrorHandler posts no failure for this exception type.
        stateSubject.onError(new OperationCanceledException("CancelWrite"));
    }

    private void sendChunk() {
        int end = offset + chunkSize;
        // Clips the last chunk: for example, offset 560 and size 280 on a 600-byte payload writes
        // bytes 560 to 599.
        end = end > payload.length ? payload.length : end;
        LogUtils.trace("[{}-{}]. write pack:{}", Level2Writer.layer, Level2Writer.nextPacketCount(this) , chunkIndex);
        level1Writer.write(Arrays.copyOfRange(payload, offset, end));
    }

    /**
     * Moves on to the next chunk once L1 has written the current one, or completes.
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(EventWrite.L1WriteDone event){
        // A late L1WriteDone that arrives after a cancel, failure or completion is ignored.
        if (!stateSubject.hasCompleted() && !stateSubject.hasThrowable()) {
            int end = offset + chunkSize;
            // Example, 600 bytes with size 280: ends 280 and 560 move on, then 840 passes the end,
            // so the stream completes after three chunks.
            if (end >= payload.length) {
                stateSubject.onCompleted();
            } else {
                chunkIndex++;
                offset = end;
                stateSubject.onNext(L2WriteState.NEXT);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(EventWrite.L1WriteFail event){
        stateSubject.onError(new RuntimeException("L1WriteFail"));
    }

    /**
     * reset payload parameters
     */
    private void reset(){
        packetCount = 0;
        chunkIndex = 0;
        offset = 0;
    }

    /**
     * Ends any write still in progress and starts writing the payload in chunks.
     *
     * @param payload data to write
     */
    private void startWrite(final byte[] payload) {

        // Ends a previous stream that is still active; since this is not a cancellation,
        // L2ErrorHandler posts L2WriteFail for that payload.
        stateSubject.onError(new RuntimeException("WriteL2.write has been reentered!"));
        reset();
        this.payload = payload;
        stateSubject = BehaviorSubject.create(L2WriteState.START);
        // A BehaviorSubject delivers START on subscribe, so the first chunk is sent within this
        // call.
        stateSubject.asObservable().subscribe(new L2StartAction(this), new L2ErrorHandler(this), new L2DoneAction(this));
    }

    public void setLevel1Writer(Level1Writer level1Writer) {
        this.level1Writer = level1Writer;
    }


    public enum L2WriteState {START, NEXT}

    public static void sendChunkFor(Level2Writer writer) {
        writer.sendChunk();
    }
}
