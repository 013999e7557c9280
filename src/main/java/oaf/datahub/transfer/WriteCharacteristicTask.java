/*
 * Writes a fixed reset frame to the writer's characteristic on its own thread and reports the
 * result on EventBus. It posts L2WriteDone when the GATT accepts the write, and L0WriteFail when
 * the GATT refuses it or any exception is thrown, such as when the writer has no GATT or
 * characteristic yet.
 */
package oaf.datahub.transfer;

import com.dorvovan.common.LogUtils;

import org.greenrobot.eventbus.EventBus;
import org.scf4a.EventWrite;

public class WriteCharacteristicTask implements Runnable {
    public final GattWriter writer;

    public WriteCharacteristicTask(GattWriter manager) {
        writer = manager;
    }


    @Override
    public void run() {
        try {
            byte[] msg = new byte[]{0x04, 0x04, 0x04, 0x00, 0x02, 0x00, 0x00, 0x04, 0x00, 0x02, 0x1D , 0x08, 0x03, (byte)0x75 , 0x6b};  //reset mpos
            GattWriter.getCharacteristic(writer).setValue(msg);
            if (!GattWriter.getGatt(writer).writeCharacteristic(GattWriter.getCharacteristic(writer))) {
                EventBus.getDefault().post(new EventWrite.L0WriteFail());
            } else {
                EventBus.getDefault().post(new EventWrite.L2WriteDone(EventWrite.TYPE.Data));
            }
        } catch (Exception e) {
            LogUtils.error("write data fail");
            EventBus.getDefault().post(new EventWrite.L0WriteFail());
            e.printStackTrace();
        }
    }

}
