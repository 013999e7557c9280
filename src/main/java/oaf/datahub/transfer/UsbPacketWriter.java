/*
 * PacketWriter that sends each chunk through a CommInterface. It logs the data in hex when it is
 * set and logs the value returned by write, then posts L0WriteDone or L0WriteFail for Level1Writer
 * to act on.
 */
package oaf.datahub.transfer;

import com.dorvovan.common.ByteUtils;
import com.dorvovan.common.LogUtils;

import org.greenrobot.eventbus.EventBus;
import org.scf4a.EventWrite;

import unnamed.CommInterface;

public class UsbPacketWriter implements PacketWriter{

    public byte[] data;
    public CommInterface commInterface;

    @Override
    public void setData(byte[] data) {
        this.data = data;
        LogUtils.info("post data = {} ", ByteUtils.byteArray2HexString(data));
    }

    /**
     * Writes the pending data through the communication interface and reports the L0 result.
     * */
    @Override
    public boolean writeData2() {
        // Without an interface no write is tried, but L0WriteFail is still posted, so Level1Writer
        // counts a retry.
        if (this.commInterface != null) {
            try {
                // The whole array is passed with its own length; a null data array throws here and
                // is reported as L0WriteFail.
                LogUtils.info("out length = {} ", this.commInterface.write(data, data.length));
                EventBus.getDefault().post(new EventWrite.L0WriteDone());
                return true;
            } catch (Exception e) {
                LogUtils.error("USBWriteL0", e);
                EventBus.getDefault().post(new EventWrite.L0WriteFail());
                return false;
            }
        } else {
            EventBus.getDefault().post(new EventWrite.L0WriteFail());
            return false;
        }

    }

    /**
     * set communication interface.
     * @param commInterface
     */
    public void setCommInterface(CommInterface commInterface) {
        this.commInterface = commInterface;
        LogUtils.info("CommInterface = {} ", commInterface);
    }
}
