/*
 * Runs one request/response exchange at a time with a device, over an EventBus-based link layer.
 * Incoming RequestData is queued. dequeueRequest takes the head and resets per-request counters.
 * sendInstruction then opens a BehaviorSubject of TransferState, whose START value makes
 * handleState build and post the data frame. Link events push further states: a written data frame
 * moves to WAIT_ACK or WAIT_DATA, a device ACK moves to WAIT_DATA or completes, and a valid device
 * data frame triggers SEND_ACK, whose write-done completes the stream. Completion or exhausted
 * retries start the next request, and a one-byte pid ties each frame to its reply.
 */
package oaf.datahub.session;

import android.os.OperationCanceledException;

import com.dorvovan.common.ByteUtils;
import com.dorvovan.common.LogUtils;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import oaf.datahub.DatahubInit;
import oaf.datahub.protocol.FrameEvent;
import oaf.datahub.protocol.RawFrameRecorder;
import oaf.datahub.protocol.PackageUtils;
import oaf.datahub.protocol.RequestData;
import oaf.datahub.transfer.Trigger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.scf4a.Event;
import org.scf4a.EventRSSI;
import org.scf4a.EventRead;
import org.scf4a.EventWrite;

import rx.Subscription;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public class TransferSession {
    /**
     * ACK timer for the latest data write. Only its 3-second timeout matters. Completing it, on
     * ACK receipt or disconnect, cancels the timer.
     */
    public PublishSubject<TransferState> ackTimeoutSubject;
    /**
     * State stream of the current instruction. It is replaced on every send attempt, and once more
     * when a data frame arrives after a failure, so the event handlers act on whichever instance
     * is current.
     */
    public BehaviorSubject<TransferState> stateSubject;
    public PackageUtils packageUtils;
    /**
     * Fired when the stream reaches WAIT_DATA, after stateStartMillis has been converted to the
     * elapsed wait.
     */
    public Trigger dataWaitListener;

    /**
     * Send attempts for the current instruction. sendInstruction increments it before checking, so
     * with maxRetries of 2 the sequence 1, 2 sends and 3 gives up: at most two sends.
     */
    public int retryCount;
    /**
     * Set to the clock on WAIT_ACK, then replaced by the elapsed time on WAIT_DATA. For example,
     * WAIT_ACK at 1000 ms and WAIT_DATA at 1450 ms leave 450.
     */
    public long stateStartMillis;
    /**
     * Sequence number used only in log lines.
     */
    public int frameCounter;
    public byte[] respondData;
    public byte[] instruction;
    public byte[] params;
    /**
     * Data frames written minus ACK frames received. An error ACK triggers a resend only once this
     * drops to zero or below.
     */
    public int pendingAckCount;
    public Subscription retrySubscription;
    public final int timeoutSeconds = 60;
    public final int maxRetries = 2;

    /**
     * Frame id from 0 to 255, sent in outgoing frames and expected at byte 9 of every reply.
     */
    public int pid = 0;
    /**
     * True while a request is in progress. dequeueRequest clears it on finding the queue empty,
     * which lets the next RequestData start at once.
     */
    public volatile boolean running = false;
    /**
     * FIFO of waiting requests. poll returning null marks the end of a run.
     */
    public LinkedList<RequestData> requestQueue = new LinkedList<>();

    public TransferSession() {
    }

    public void setPackageUtils(PackageUtils packageUtils) {
        this.packageUtils = packageUtils;
    }

    public void setDataWaitListener(Trigger dataWaitListener) {
        this.dataWaitListener = dataWaitListener;
    }

    @Subscribe
    public void onEvent(Event.Disconnected event) {
        LogUtils.error("Communication disconnected");
        if (running) {
            if (retrySubscription != null) {
                retrySubscription.unsubscribe();
            }
            requestQueue.clear();
            retryCount = maxRetries;
            if (ackTimeoutSubject != null) {
                ackTimeoutSubject.onCompleted();
            }
            if (stateSubject != null) {
                stateSubject.onError(new OperationCanceledException("Communication cancel deal with this task"));
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(RequestData requestData) {
        if (Arrays.equals(requestData.getInstruction(), PackageUtils.CMD_DEVICE_RESET_MPOS)) {
            LogUtils.info("收到重置请求");
            requestQueue.clear();
            if (ackTimeoutSubject != null) {
                ackTimeoutSubject.onError(new TimeoutException("reset pos"));
            }
            if (stateSubject != null) {
                stateSubject.onError(new RuntimeException("reset pos"));
            }
            resetState();
            DatahubInit.getInstance().reset();
            running = false;
        }
        requestQueue.add(requestData);
        // When busy, the request waits until the current one completes or gives up.
        if (stateSubject == null || !running) {
            dequeueRequest();
        }
    }

    /**
     * Static bridges that let the action classes in this package reach the private state, pid and
     * send methods.
     */
    public static void dispatchState(TransferSession session, TransferState state) {
        session.handleState(state);
    }

    public static void advancePid(TransferSession session) {
        session.incrementPid();
    }

    public static void pumpRequests(TransferSession session) {
        session.dequeueRequest();
    }

    public static void retryInstruction(TransferSession session) {
        session.sendInstruction();
    }

    public static byte[] getInstruction(TransferSession session) {
        return session.instruction;
    }

    public static byte[] getRespondData(TransferSession session) {
        return session.respondData;
    }

    public static BehaviorSubject getStateSubject(TransferSession session) {
        return session.stateSubject;
    }

    public static int getRetryCount(TransferSession session) {
        return session.retryCount;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventRSSI event) {
        // Only logs. For example, an RSSI of -60 logs (−60 + 100) × 2 = 80.
        LogUtils.debug("{}/{}", stateStartMillis, (event.getRssi() + 100) * 2);
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(EventWrite.L2WriteDone event) {
        LogUtils.debug("[{}]. receive Event: L2WriteDone", frameCounter++);
        LogUtils.debug("Event type:{}", event.type);
        switch (event.type) {
            case Data:
                // Incremented once per written data frame and decremented once per ACK frame
                // received.
                pendingAckCount++;
                // Once the stream is at WAIT_DATA, further write-done events change neither the
                // state nor the timers.
                if (stateSubject.hasValue()) {
                    LogUtils.debug("subject.getValue: {}", stateSubject.getValue());
                    if (stateSubject.getValue() == TransferState.WAIT_DATA) {
                        // already wait data, do nothing
                        return;
                    }
                }
                // Firmware-update commands skip the ACK wait and go straight to WAIT_DATA with no
                // ACK timer.
                if (instruction[0] == PackageUtils.CMD_TERMINAL_UPDATE_APP_FIRMWARE[0]
                        && instruction[1] == PackageUtils.CMD_TERMINAL_UPDATE_APP_FIRMWARE[1]
                ) {
                    LogUtils.error("update firmware, wait data direct");
                    stateSubject.onNext(TransferState.WAIT_DATA);
                    return;
                }
                stateSubject.onNext(TransferState.WAIT_ACK);

                // On the last attempt no ACK timer is started. A missing ACK then ends only
                // through the 60-second stream timeout, which makes retryCount exceed the maximum
                // and gives up.
                if (retryCount == maxRetries) {
                    LogUtils.debug("[{}]. had receive ack ok, or last try!", frameCounter++);
                    return;
                }
                LogUtils.debug("[{}]. start receive ack timer: {}ms", frameCounter++, 3000);
                // A new timer for each write. NoOpStateAction ignores its values, so only the
                // timeout reaches AckTimeoutAction.
                ackTimeoutSubject = PublishSubject.create();
                ackTimeoutSubject.asObservable().timeout(3000, TimeUnit.MILLISECONDS).subscribe(new NoOpStateAction(this), new AckTimeoutAction(this));
                break;
            case Ack:
                //send ack done ,next
                stateSubject.onCompleted();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(EventWrite.L2WriteFail event) {
        LogUtils.debug("[{}]. receive Event: L2WriteFail, onCompleted", frameCounter++);
        stateSubject.onError(new RuntimeException("L2WriteFail, try send again:" + retryCount));
        retrySubscription = rx.Observable.timer(200, TimeUnit.MILLISECONDS)
                .subscribe(new RetryTickAction(this));
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(EventRead.L1ReadDone event) {
        byte[] data = event.getData();
        // Reply layout used below: byte 8 is the frame type (0 for data, 1 for ACK), byte 9 is the
        // pid, and bytes 10 and 11 are the command or status.
        if (data.length < 15) {
            return;
        }
        //first,check pid
        if (pid != (data[9] & 0xFF)) {
            LogUtils.error("pid {},recv pid {},recv err pid", pid, data[9]);
            return;
        }

        switch (data[8]) {
            case 0:
                // data frame
                if (data[10] != instruction[0] || data[11] != instruction[1]) {
                    LogUtils.error("recv err cmd");
                    return;
                }
                if (!packageUtils.verifyFrame(data)) {
                    LogUtils.error("verifyFrame err");
                    // A corrupt frame gets a negative ACK, and the stream stays open for the
                    // device to resend.
                    stateSubject.onNext(TransferState.SEND_ACK_ERROR);
                    return;
                }
                LogUtils.debug("start send ack {},{},{}", stateSubject.hasThrowable(), stateSubject.hasCompleted(), stateSubject.hasObservers());
                // A BehaviorSubject that has errored, for example after the ACK timer fired,
                // cannot emit again. A fresh one starting at SEND_ACK is subscribed, with
                // DataReceivedAction as its completion handler.
                if (stateSubject.hasThrowable()) {
                    stateSubject = BehaviorSubject.create(TransferState.SEND_ACK);
                    stateSubject.asObservable().timeout(timeoutSeconds, TimeUnit.SECONDS).subscribe(new AdvanceStateAction(this), new AckSendTimeoutAction(this), new DataReceivedAction(this));
                } else {
                    // For firmware updates no ACK is sent back. The response is stored and the
                    // exchange completes immediately.
                    if (instruction[0] == PackageUtils.CMD_TERMINAL_UPDATE_APP_FIRMWARE[0]
                            && instruction[1] == PackageUtils.CMD_TERMINAL_UPDATE_APP_FIRMWARE[1]
                    ) {
                        LogUtils.error("update firmware, ACK no longer sent");
                        setRespondData(packageUtils.extractRespondData(data));
                        stateSubject.onCompleted();
                        return;
                    }
                    stateSubject.onNext(TransferState.SEND_ACK);
                }
                // The completion handlers read respondData, and completion comes only with the
                // ACK's write-done event.
                setRespondData(packageUtils.extractRespondData(data));
                break;
            case 1:
                // ACK frame
                LogUtils.debug("receive ack data = \n{}", ByteUtils.byteArray2HexStringWithSpace(data));
                LogUtils.debug("[{}]. end receive ack timer completed", frameCounter++);
                // Stops the ACK timer and tells the link layer to cancel any write still pending.
                if (ackTimeoutSubject != null) {
                    ackTimeoutSubject.onCompleted();
                }
                EventBus.getDefault().post(new EventWrite.CancelWrite());
                pendingAckCount--;
                LogUtils.debug("Received ACK Status: {} {}", (char) data[10], (char) data[11]);
                // A status other than ERROR_SUCCESS fails the stream. A resend happens only if no
                // other data write is still waiting for its ACK.
                if (data[10] != PackageUtils.ERROR_SUCCESS[0]
                        || data[11] != PackageUtils.ERROR_SUCCESS[1]) {
                    stateSubject.onError(new RuntimeException("Receive ACK Error Status, try send again:" + retryCount));
                    if (pendingAckCount <= 0) {
                        sendInstruction();
                    }
                    return;
                }
                LogUtils.error("ERROR_SUCCESS.");
                // The device accepted the frame, so a 200 ms resend scheduled after a write
                // failure is cancelled.
                if (retrySubscription != null && !retrySubscription.isUnsubscribed()) {
                    LogUtils.debug("取消重发");
                    retrySubscription.unsubscribe();
                }
                // Reset and multi-line display commands receive no data frame, so the pid advances
                // and the exchange completes here.
                if ((instruction[0] == PackageUtils.CMD_DEVICE_RESET_MPOS[0]
                        && instruction[1] == PackageUtils.CMD_DEVICE_RESET_MPOS[1])
                        || (instruction[0] == PackageUtils.CMD_SHOW_MULTI_LINE[0]
                        && instruction[1] == PackageUtils.CMD_SHOW_MULTI_LINE[1])) {
                    //reset pos instruction not wait data
                    incrementPid();
                    stateSubject.onCompleted();
                    break;
                }
                // The pid is left unchanged, so the device's data frame must carry the same pid
                // that passes the check above.
                stateSubject.onNext(TransferState.WAIT_DATA);
                break;
            default:
                break;
        }
    }

    private void handleState(TransferState state) {
        switch (state) {
            case START:
                // START builds the frame with the current pid. Its write-done event then drives
                // the stream to WAIT_ACK or WAIT_DATA.
                byte[] frame = packageUtils.genRequestData(getPid(), instruction, params);
                LogUtils.debug("[{}]. send data: \n{}", frameCounter++, ByteUtils.byteArray2HexString(frame));
                RawFrameRecorder.getInstance().record(ByteUtils.combineBytes(instruction, params));
                EventBus.getDefault().post(new EventWrite.Data2Write(frame, EventWrite.TYPE.Data));
                break;
            case SEND_ACK:
                sendAck(true);
                break;
            case SEND_ACK_ERROR:
                sendAck(false);
                break;
            case WAIT_ACK:
                stateStartMillis = System.currentTimeMillis();
                break;
            case WAIT_DATA:
                if (null != dataWaitListener) {
                    // Converts the WAIT_ACK timestamp into the elapsed wait before notifying the
                    // listener.
                    stateStartMillis = System.currentTimeMillis() - stateStartMillis;
                    dataWaitListener.fire();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Wraps from 255 back to 0. It is synchronized together with getPid.
     */
    private synchronized void incrementPid() {
        if (pid >= 0xFF) {
            pid = 0;
        } else {
            pid += 1;
        }
    }

    private void setRespondData(byte[] rawRespondData) {
        respondData = rawRespondData;
    }

    /**
     * send ack
     *
     * @param ok true: correct  false: error
     */
    private void sendAck(boolean ok) {
        byte[] ack = packageUtils.newRespondFrameACK(getPid(), ok);
        // The ACK carries the pid of the frame it answers, and the increment makes the following
        // request use the next pid.
        incrementPid();
        LogUtils.debug("send ACK: \n{}.", ByteUtils.byteArray2HexStringWithSpace(ack));

        EventBus.getDefault().post(new EventWrite.Data2Write(ack, EventWrite.TYPE.Ack));
    }

    /**
     * Clears per-request state only; pid and queue are kept, so the pid keeps advancing across
     * requests.
     */
    private void resetState() {
        retryCount = 0;
        frameCounter = 0;
        pendingAckCount = 0;
        instruction = new byte[0];
        params = new byte[0];
    }

    private void sendInstruction() {
        retryCount++;
        LogUtils.debug("doProcess pid {}, {}th times.", getPid(), retryCount);
        // For example, with maxRetries of 2 the third call resets the counter, advances the pid
        // and posts an empty response so listeners learn the request ended. It then moves on to
        // the next request.
        if (retryCount > maxRetries) {
            retryCount = 0;
            incrementPid();
            EventBus.getDefault().post(new FrameEvent(instruction, new byte[0]));
            dequeueRequest();
            return;
        }
        // observeOn moves handleState onto an io thread. The 60-second timeout runs from
        // subscription and restarts with each emitted state.
        stateSubject = BehaviorSubject.create(TransferState.START);
        stateSubject.asObservable().timeout(timeoutSeconds, TimeUnit.SECONDS).observeOn(Schedulers.io()).subscribe(new DispatchStateAction(this), new TimeoutRetryAction(this), new ResponseCompleteAction(this));
    }

    private synchronized byte getPid() {
        return (byte) pid;
    }

    private void dequeueRequest() {
        // Runs only while idle or after the previous request has finished, so one instruction at a
        // time occupies the session fields.
        RequestData requestData = requestQueue.poll();
        if (requestData == null) {
            running = false;
            return;
        }
        running = true;
        resetState();

        instruction = requestData.getInstruction();
        params = requestData.getParams();

        LogUtils.trace("[{}]. receive Event: RequestData:{}.", frameCounter++, ByteUtils.byteArray2HexString(instruction));
        sendInstruction();
    }

    public void reset() {
        // Clears pid, the running flag and the queue. The state stream and timers are left as they
        // are.
        pid = 0;
        running = false;
        requestQueue = new LinkedList<>();
        LogUtils.debug("reset Mpos restart!");
    }

    public enum TransferState {
        // start
        START,
        // wait ack
        WAIT_ACK,
        // wait data
        WAIT_DATA,
        // wait ack error
        WAIT_ACK_ERROR,
        // send ack error
        SEND_ACK_ERROR,
        // send ack
        SEND_ACK
    }
}
