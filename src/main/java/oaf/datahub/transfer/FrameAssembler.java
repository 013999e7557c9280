/*
 * Reassembles raw device reads into complete protocol frames and posts each one as an L1ReadDone
 * event. The background subscriber splits or merges each L0ReadDone chunk, queues the pieces and,
 * when busy is not set, drains the queue through processQueue. processQueue detects a frame start
 * from the header and length field, copies chunks into frameBuffer until the expected length is
 * reached, and keeps surplus bytes in carryOver for the next frame. reset clears all of this
 * state.
 */
package oaf.datahub.transfer;

import com.dorvovan.common.ByteUtils;
import com.dorvovan.common.LogUtils;

import java.util.LinkedList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.scf4a.EventRead;

/**
 * 作用： 将硬件发的数据合并、拆分处理为完整的一个业务应答数据包，并根据接口数据包长度，决定结束。
 *
 */
public class FrameAssembler {
    public static final byte[] HEADER = new byte[]{4, 4, 4};
    public static final byte[] ACK_FRAME = new byte[]{0x03};

    /**
     * -1 means no frame is in progress; otherwise it is the total frame length taken from the
     * header.
     */
    public int expectedLength = -1;

    public byte[] frameBuffer;
    public int bytesWritten;
    /**
     * A short header fragment that followed a 15-byte block, to be prefixed to the next incoming
     * chunk.
     */
    public byte[] leftover;
    /**
     * Bytes past the end of the last completed frame; they are prefixed to the next queued chunk,
     * or processed alone when that chunk is empty.
     */
    public byte[] carryOver;
    /**
     * While true, incoming chunks are queued without draining, so a split header waits for its
     * continuation.
     */
    public volatile boolean busy = false;
    public LinkedList<EventRead.L0ReadDone> responseQueue = new LinkedList<>();

    /**
     * Takes one queued chunk, prefixes carryOver, feeds the result into the current frame and
     * recurses until the queue and carryOver run out.
     */
    private void processQueue(){
        EventRead.L0ReadDone responseObj = responseQueue.poll();
        if( responseObj == null && carryOver == null ){
            busy = false;
            return;
        }

        byte[] responseData;
        if( responseObj.getData() == null || responseObj.getData().length == 0
                 ){
            responseData = carryOver;
            if (carryOver == null) {
                busy = false;
                return;
            }
        }else {
            responseData = responseObj.getData();

            if (carryOver != null) {
                byte[] concartdata = new byte[responseData.length + carryOver.length];
                System.arraycopy(carryOver, 0, concartdata, 0, carryOver.length);
                System.arraycopy(responseData, 0, concartdata, carryOver.length, responseData.length);
                responseData = concartdata;
            }
        }
        busy = true;

        //check pkg start
        if( responseData.length >= 15 &&
                responseData[0] == HEADER[0] && responseData[1] == HEADER[1] && responseData[2] == HEADER[2] &&
                responseData[3] == 0x00 && expectedLength == -1) {
            // For example, a length field of 20 read from bytes 6 and 7 gives a 31-byte frame
            // buffer.
            expectedLength = frameLength(responseData);
            bytesWritten = 0;
            frameBuffer = new byte[expectedLength];
            carryOver = null;
        }

        //frame agreement data concatenate
        if(expectedLength != -1) {
            if(bytesWritten + responseData.length <= expectedLength ){
                carryOver = null;
                System.arraycopy(responseData,0, frameBuffer,bytesWritten, responseData.length);
                bytesWritten += responseData.length;

                if (expectedLength == bytesWritten) {
                    LogUtils.debug("FieldLengthReadL1 Receive END");

                    expectedLength = -1;
                    bytesWritten = 0;
                    EventBus.getDefault().post(new EventRead.L1ReadDone(frameBuffer));
                }
            } else {
                // The chunk overruns the frame: with 10 bytes still needed and a 25-byte chunk, 10
                // bytes complete the frame and 15 go to carryOver, which the recursive call then
                // tries as a new frame start.
                int firstSize = expectedLength - bytesWritten;
                carryOver = new byte[responseData.length - firstSize];
                System.arraycopy(responseData, 0, frameBuffer, bytesWritten, firstSize);
                System.arraycopy(responseData, firstSize, carryOver, 0, responseData.length - firstSize);

                LogUtils.debug("FieldLengthReadL1 Receive END");

                expectedLength = -1;
                bytesWritten = 0;
                EventBus.getDefault().post(new EventRead.L1ReadDone(frameBuffer));
            }
        } else {
            // Without a frame in progress or a valid start, the data is logged and copied into no
            // frame.
            LogUtils.error("Received Error Data = \n{}", ByteUtils.byteArray2HexStringWithSpace(responseData));
        }
        processQueue();
    }

    public void reset() {
        LogUtils.debug("reset read data cache");
        expectedLength = -1;
        busy = false;
        responseQueue.clear();
        frameBuffer = null;
        leftover = null;
        carryOver = null;
    }

    @Subscribe(
            threadMode = ThreadMode.BACKGROUND
    )
    public void onEventBackgroundThread(EventRead.L0ReadDone event) {
        if(event == null)
            return ;

        LogUtils.info("receive Data is null:{}",(event.getData() == null));
        byte[] data = event.getData();
        // Chunks of up to 15 bytes are queued, with any held leftover prefixed, and busy is
        // cleared so the queue drains below.
        if (data.length <= 15) {
            busy = false;
            LogUtils.debug("receive data length <= 15.");//Frame data
            if (leftover != null) {
                byte[] concat = new byte[event.getData().length + leftover.length];
                System.arraycopy(leftover, 0, concat, 0, leftover.length);
                System.arraycopy(event.getData(), 0, concat, leftover.length, event.getData().length);
                responseQueue.add(new EventRead.L0ReadDone(concat));
            } else {
                responseQueue.add(event);
            }
            leftover = null;

        } else if(data.length > 15){
            boolean isHeader = data[0] == HEADER[0] && data[1] == HEADER[1] && data[2] == HEADER[2];
            // The length check above guarantees that index 8 exists; per the log below, this
            // pattern marks an acknowledgement and a response arriving in one read.
            boolean isCombinedResponse  = data[3] == 0x00 & data[8] == 0x01;
            if (isHeader & isCombinedResponse) {
                LogUtils.debug("onReceive ack and normal response data together.");
                byte[] first15 = new byte[15];
                byte[] remain = new byte[data.length - 15];
                System.arraycopy(data, 0, first15, 0, 15);
                System.arraycopy(data, 15, remain, 0, data.length - 15);

                responseQueue.add(new EventRead.L0ReadDone(first15));
                // A remainder of 4 to 14 bytes that starts a header is too short for
                // processQueue's 15-byte start check, so it is held and busy stays set until the
                // next read completes it; any other remainder is queued now.
                if (remain.length >= 4 && remain.length < 15 && (remain[0] == HEADER[0] && remain[1] == HEADER[1] && remain[2] == HEADER[2]) && remain[3] == 0)  {
                    busy = true;
                    leftover = remain;
                } else {
                    busy = false;
                    responseQueue.add(new EventRead.L0ReadDone(remain));
                    leftover = null;
                }
            }
            else {
                busy = false;
                leftover = null;
                LogUtils.debug("onReceive normal response data.");
                responseQueue.add(event);

            }
        }

        // While busy, chunks wait; the next read that clears busy drains all of them in order.
        if (!busy) {
            processQueue();
        }

    }


    //The Frame length: length field at bytes 6 and 7 plus 11
    private int frameLength(byte[] dataBuffer) {
        // For a length field of 4 this gives 15 bytes, the same size as the block split off in
        // onEventBackgroundThread.
        return 11 + ByteUtils.byte2int(dataBuffer[6], dataBuffer[7]);
    }
}
