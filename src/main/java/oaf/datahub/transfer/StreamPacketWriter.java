/*
 * PacketWriter that writes each chunk to an OutputStream in one call and reports the result as
 * L0WriteDone or L0WriteFail. A reset command instead starts MposResetTask on its own thread,
 * which writes a fixed packet to the same stream.
 */
package oaf.datahub.transfer;

import com.dorvovan.common.ByteUtils;
import com.dorvovan.common.LogUtils;

import java.io.IOException;
import java.io.OutputStream;

import oaf.datahub.protocol.PackageUtils;

import org.greenrobot.eventbus.EventBus;
import org.scf4a.EventWrite;

public class StreamPacketWriter implements PacketWriter{

    public OutputStream stream;
    public byte[] pendingData;

    public OutputStream getStream() {
        return stream;
    }

    public void handleResetCommand(byte[] cmd) {
        LogUtils.info("reset Mpos instruction {} ", ByteUtils.byteArray2HexStringWithSpace(cmd));
        // Only the first two bytes are compared with CMD_DEVICE_RESET_MPOS, so cmd needs at least
        // two bytes; a command that does not match is only logged.
        if (cmd[0] == PackageUtils.CMD_DEVICE_RESET_MPOS[0] && cmd[1] == PackageUtils.CMD_DEVICE_RESET_MPOS[1]){
            new Thread(new MposResetTask(this)).start();
        }
    }

    public void setStream(OutputStream stream) {
        this.stream = stream;
    }

    @Override
    public void setData(byte[] data) {
        pendingData = data;
    }

    /**
     * Writes the pending data to the stream and reports the L0 result.
     */
    @Override
    public boolean writeData2() {
        try {
            stream.write(pendingData);
            EventBus.getDefault().post(new EventWrite.L0WriteDone());
            return true;
        } catch (IOException e) {
            LogUtils.error("OutputStreamWriteL0", e);
            EventBus.getDefault().post(new EventWrite.L0WriteFail());
            return false;
        }
    }
}
