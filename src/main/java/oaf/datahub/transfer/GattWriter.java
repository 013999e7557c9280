/*
 * Holds the GATT connection, write characteristic and pending payload for BLE transport. setData
 * stores the payload and loads it into the characteristic. writeData2 then sends the stored bytes
 * through the BLE connection library and reports the outcome on EventBus as L0WriteDone or
 * L0WriteFail. resetMpos starts a background WriteCharacteristicTask that writes a fixed reset
 * frame straight to the characteristic.
 */
package oaf.datahub.transfer;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import com.dorvovan.common.ByteUtils;
import com.dorvovan.common.LogUtils;
import com.dorvovan.libble.BleConnectMain;

import oaf.datahub.protocol.PackageUtils;

import org.greenrobot.eventbus.EventBus;
import org.scf4a.EventWrite;

/*
 * datahub gatt writer 用于BLE传输，业务部分统一为Level1Writer。
* */
public class GattWriter implements PacketWriter {
    public BluetoothGattCharacteristic characteristic;
    public BluetoothGatt gatt;
    public byte[] data;

    /**
     * Static accessors through which WriteCharacteristicTask reaches this writer's GATT and
     * characteristic.
     */
    public static BluetoothGatt getGatt (GattWriter writer) {
        return writer.gatt;
    }

    public static BluetoothGattCharacteristic getCharacteristic (GattWriter writer) {
        return writer.characteristic;
    }

    public void setCharacteristic (BluetoothGattCharacteristic characteristic) {
        this.characteristic = characteristic;
    }

    @TargetApi(18)
    public void resetMpos(byte[] cmd) {

        LogUtils.info("reset Mpos instruction {} ", ByteUtils.byteArray2HexStringWithSpace(cmd));
        // Only a command whose first two bytes match CMD_DEVICE_RESET_MPOS starts the task; any
        // other command is only logged, and cmd must hold at least two bytes.
        if((cmd[0] == PackageUtils.CMD_DEVICE_RESET_MPOS[0]) && (cmd[1] == PackageUtils.CMD_DEVICE_RESET_MPOS[1])) {
            Thread thread = new Thread(new WriteCharacteristicTask(this));
            thread.start();
        }
    }
    public void setGatt (BluetoothGatt gatt) {
        this.gatt = gatt;
    }

    @Override
    @TargetApi(18)
    public void setData(byte[] data) {
        this.data = data;
        characteristic.setValue(data);
    }

    @Override
    @TargetApi(18)
    public boolean writeData2() {
        boolean isWriteSuccess = BleConnectMain.getInstance().writeData(data);
        LogUtils.debug("L0 write data:{}", isWriteSuccess);
        if (isWriteSuccess) {
            EventBus.getDefault().post(new EventWrite.L0WriteDone());
        } else {
            EventBus.getDefault().post(new EventWrite.L0WriteFail());
        }
        return isWriteSuccess;
    }
}
