/*
 * Writes one chunk through a PacketWriter with up to three attempts and a timeout. write stores
 * the data and subscribes L1StartAction to a new state subject, whose START triggers the first
 * attempt. L0WriteDone completes the subject and posts L1WriteDone, while L0WriteFail emits NEXT
 * for another attempt. The third failure, or 2000 ms without a new emission, errors the subject,
 * and L1ErrorHandler then posts L1WriteFail.
 */
package oaf.datahub.transfer;

import com.dorvovan.common.LogUtils;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.scf4a.EventWrite;

import rx.subjects.BehaviorSubject;

//--------------------------L1------------------------------------------------------------------------
public class Level1Writer {

    public static int level = 1;
    /**
     * Log sequence number, zeroed for each write and bumped by each log line that uses it.
     */
    public int writeCount;
    public int retryCount;
    public PacketWriter writer;
    public BehaviorSubject<L1WriteState> stateSubject = BehaviorSubject.create(L1WriteState.START);

    public void setWriter(PacketWriter writer) {
        this.writer = writer;
    }

    private void startTimeoutWatch() {
        // A fresh subject for each chunk, so the previous chunk's completion or error does not end
        // this one.
        stateSubject = BehaviorSubject.create(L1WriteState.START);
        stateSubject.asObservable().timeout(2000L, TimeUnit.MILLISECONDS).subscribe(new L1StartAction(this), new L1ErrorHandler(this));
    }

    public PacketWriter getWriter() {
        return writer;
    }

    public void write(byte[] data) {
        reset();
        writer.setData(data);
        startTimeoutWatch();
    }

    private void reset() {
        writeCount = 0;
        retryCount = 0;
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(EventWrite.L0WriteDone event){
        stateSubject.onCompleted();
        LogUtils.trace("[{}-{}]. send Event: L1WriteDone",level,writeCount++);
        EventBus.getDefault().post(new EventWrite.L1WriteDone());
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(EventWrite.L0WriteFail event) {
        LogUtils.warn("[{}-{}]. write operation was initiated fail, retry {}th time(s)", level, writeCount++, retryCount);
        retryCount++;
        // Example: failures one and two emit NEXT; the third leaves retryCount at 3 and errors the
        // stream.
        if (retryCount >= 3) {
            stateSubject.onError(new RuntimeException("had tried 3 times"));
        } else {
            stateSubject.onNext(L1WriteState.NEXT);
        }
    }

    public enum L1WriteState {START, NEXT}

    public int nextWriteCount() {
        return writeCount++;
    }
}
