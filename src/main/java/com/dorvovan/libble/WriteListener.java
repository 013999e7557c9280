/*
 * Completes a blocking writeData call by storing the outcome in the manager and releasing its
 * latch.
 */
package com.dorvovan.libble;

import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.exception.BleException;
import com.dorvovan.common.ByteUtils;
import com.dorvovan.common.LogUtils;

import java.util.concurrent.CountDownLatch;

public class WriteListener extends BleWriteCallback {
    public final BleMPosManager manager;
    public final CountDownLatch latch;

    public WriteListener(BleMPosManager manager, CountDownLatch latch) {
        this.manager = manager;
        this.latch = latch;
    }

    @Override
    public void onWriteFailure(final BleException exception) {
        // A failure releases the waiting writer with false, then calls verifyNotify, which pauses
        // 200 ms and reopens notifications if they are closed.
        BleMPosManager.setWriteSuccess(manager, false);
        LogUtils.error("onWriteFailure exception = {}", exception.getDescription());
        latch.countDown();
        BleMPosManager.verifyNotify(manager);
    }

    @Override
    public void onWriteSuccess(int current, int total, byte[] justWrite) {
        LogUtils.error("write success, current: " + current
                + " total: " + total
                + " justWrite: " + ByteUtils.byteArray2HexString(justWrite));
        // The library reports every split packet, and only the last one, where current equals
        // total, counts as success; a 150-byte write with 60-byte packets releases the latch at
        // packet 3 of 3.
        if (current == total) {
            BleMPosManager.setWriteSuccess(manager, true);
            latch.countDown();
        }
    }
}
