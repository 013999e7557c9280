/*
 * Abstract BLE notification callback: setup success, setup failure with a BleException, and each
 * changed-characteristic byte payload.
 */
package unnamed;

import com.clj.fastble.exception.BleException;

public abstract class BleNotifyCallback extends BleCallback {

    public abstract void onNotifySuccess();
    public abstract void onNotifyFailure(BleException exception);
    public abstract void onCharacteristicChanged(byte[] data);
}
