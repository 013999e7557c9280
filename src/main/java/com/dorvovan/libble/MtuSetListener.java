/*
 * Wraps a caller's MTU callback for setMTU. Failures are logged and passed on. On success, the
 * library's split write size becomes the granted MTU minus 3, and that same payload size is
 * reported to the caller.
 */
package com.dorvovan.libble;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleMtuChangedCallback;
import com.clj.fastble.exception.BleException;
import com.dorvovan.common.LogUtils;

public class MtuSetListener extends BleMtuChangedCallback {
    public final BleMPosManager manager;
    public final BleMtuChangedCallback callback;

    public MtuSetListener(BleMPosManager manager, BleMtuChangedCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onSetMTUFailure(BleException exception) {
        LogUtils.error("setMTU 失败 e:{} ", exception.getDescription());
        callback.onSetMTUFailure(exception);
    }

    @Override
    public void onMtuChanged(int i) {
        LogUtils.debug("setMTU 成功 i = {} ", i);
        BleManager bleManager = BleMPosManager.getBleManager(manager);
        // 内部自动 -3
        bleManager.setSplitWriteNum(i - 3);
        // The caller receives the payload size, which matches the range it passed to setMTU.
        callback.onMtuChanged(i - 3);
    }
}
