/*
 * Abstract BleCallback whose subclasses receive write progress with the bytes just written, or a
 * BleException on failure.
 */
package unnamed;

import com.clj.fastble.exception.BleException;

public abstract class BleWriteCallback extends BleCallback {

    /**
     * 特征值写入成功
     */
    public abstract void onWriteSuccess(int current, int total, byte[] justWrite);

    /**
     * 特征值写入失败
     */
    public abstract void onWriteFailure(BleException exception);
}
