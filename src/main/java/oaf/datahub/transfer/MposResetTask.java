/*
 * Writes a fixed 15-byte packet straight to the StreamPacketWriter's stream on its own thread,
 * outside L1/L2 chunking, and posts L0WriteDone or L0WriteFail, the same result events that
 * Level1Writer and OtaController listen to.
 */
package oaf.datahub.transfer;

import com.dorvovan.common.LogUtils;

import org.greenrobot.eventbus.EventBus;
import org.scf4a.EventWrite;

/**
 * Writes the fixed reset packet directly to the stream and reports the L0 result.
 */

public class MposResetTask  implements Runnable{

    public final StreamPacketWriter writer;

    public MposResetTask(StreamPacketWriter writer) {
        this.writer=writer;
    }

    @Override
    public void run() {
        try {
            writer.getStream().write(
                    new byte[]{4, 4, 4, 0, 0x02, 0, 0, 4, 0, 0x02, 0x1D, 0x08, 0x03, 0x75, 0x6B});
            EventBus.getDefault().post(new EventWrite.L0WriteDone());
        } catch (Exception e) {
            LogUtils.error("write data fail");
            EventBus.getDefault().post(new EventWrite.L0WriteFail());
            e.printStackTrace();
        }
    }
}
