/*
 * Holds per-connection BLE helpers: it gives the GATT from a BLE init event to its RssiReader and,
 * once registered on EventBus, forwards any posted GATT to the shared OtaController on the main
 * thread.
 */
package oaf.datahub;

import android.bluetooth.BluetoothGatt;

import oaf.datahub.transfer.OtaController;
import oaf.datahub.transfer.RssiReader;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.scf4a.Event;

public class BleSession {
    public RssiReader rssiReader = new RssiReader();

    public void handleBleInit(Event.BLEInit event) {
        rssiReader.setGatt(event.getBluetoothGatt());
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onEventMainThread(BluetoothGatt gatt) {
        setGatt(gatt);
    }

    public RssiReader getRssiReader() {
        return rssiReader;
    }

    public void setGatt(BluetoothGatt gatt){
        // A null GATT is ignored, so the OTA controller keeps whatever GATT it already had.
        if (gatt != null){
            OtaController.getInstance().setGatt(gatt);
        }
    }
}
