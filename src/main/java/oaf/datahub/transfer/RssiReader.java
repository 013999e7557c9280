/*
 * Trigger whose fire asks the stored GATT for a remote RSSI reading; setGatt must run before fire.
 */
package oaf.datahub.transfer;

import android.bluetooth.BluetoothGatt;

public class RssiReader implements Trigger {

    public BluetoothGatt gatt;

    public void setGatt (BluetoothGatt gatt) {
        this.gatt = gatt;
    }

    @Override
    public void fire() {
        gatt.readRemoteRssi();
    }

}
