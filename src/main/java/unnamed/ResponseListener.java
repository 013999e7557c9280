/*
 * Interprets reader frames for one CommandThread. A relevant frame passes a result to the thread's
 * listener and counts down its latch, which ends the wait; an ignored frame leaves the thread
 * waiting until its timeout.
 */
package unnamed;

import com.dorvovan.common.ByteUtils;
import com.dorvovan.common.LogUtils;

import java.util.Arrays;

/**
 * 观察者
 */
class ResponseListener extends CommandObserver {

    final SmartCardReader.CommandThread commandThread;

    ResponseListener(SmartCardReader.CommandThread commandThread, CommInterface commInterface) {
        super(commInterface);
        this.commandThread = commandThread;
    }

    @Override
    public void onFrame(Frame frame) {
        if (frame.cmd == 0x20) {
            LogUtils.debug("notifyMessage Ok data");
            return;
        }
        // Seven-byte 0xDC replies are checked against two fixed patterns. The first completes only
        // a thread with responseType 1, which is the stop command from startScan, and is dropped
        // otherwise; any unmatched seven-byte reply reports -1.
        if ((frame.cmd == (byte) 0xDC) && (frame.data != null && frame.data.length == 7)) {
            if (Arrays.equals(ByteUtils.hexString2ByteArray("01170060000106"), frame.data)) {
                LogUtils.error("response scan ack");
                if (commandThread.responseType == 1) {
                    commandThread.listener.onResult(0, null);
                    commandThread.countDownLatch.countDown();
                }
                return;
            }
            if (Arrays.equals(ByteUtils.hexString2ByteArray("01120003000100"), frame.data)) {
                LogUtils.error("response read cert");
                commandThread.listener.onResult(0, frame.data);
                commandThread.countDownLatch.countDown();
                return;
            }
            commandThread.listener.onResult(-1, null);
            commandThread.countDownLatch.countDown();
            return;
        }
        // Longer frames, such as certificate data, fall through to here. Status 0x40 with data[1]
        // zero only logs; every other frame reports 0 with its data.
        if ((frame.status == 0x40) && (frame.data!=null&&(frame.data[1] == 00))) {
            LogUtils.error("上电正确，正在寻卡");
        }else if (frame.status == 0x46) {
            LogUtils.error("cmd exec ok");
            commandThread.listener.onResult(0, frame.data);
            commandThread.countDownLatch.countDown();
        }else{
            commandThread.listener.onResult(0, frame.data);
            commandThread.countDownLatch.countDown();
        }

    }

}
