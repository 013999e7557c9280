/*
 * Handles the MTU request made after notifications open. On success, the library's write packet
 * size becomes the granted MTU minus 3, so a granted 243 gives 240-byte packets. A failure is only
 * logged, and the packet size stays as it was.
 */
package com.dorvovan.libble;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleMtuChangedCallback;
import com.clj.fastble.exception.BleException;
import com.dorvovan.common.LogUtils;

public class MtuUpdateListener extends BleMtuChangedCallback {
    public final BleMPosManager manager;

    public MtuUpdateListener(BleMPosManager manager) {
        this.manager = manager;
    }

    @Override
    public void onSetMTUFailure(BleException exception) {
        LogUtils.error("setMTU 失败 e:{} ", exception.getDescription());
    }

    @Override
    public void onMtuChanged(int i) {
        LogUtils.debug("setMTU 成功 i = {} ", i);
        BleManager bleManager = BleMPosManager.getBleManager(manager);
        // 内部自动 -3
        bleManager.setSplitWriteNum(i - 3);
    }
}
