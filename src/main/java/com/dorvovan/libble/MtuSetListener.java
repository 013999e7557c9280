package com.dorvovan.libble;

import com.clj.fastble.exception.BleException;
import com.dorvovan.common.LogUtils;

import unnamed.in7;
import unnamed.xq7;

public class MtuSetListener extends xq7 {
    public final BleMPosManager manager;
    public final xq7 callback;

    public MtuSetListener(BleMPosManager manager, xq7 callback) {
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
        in7 bleManager = BleMPosManager.getBleManager(manager);
        // 内部自动 -3
        bleManager.P(i - 3);
        callback.onMtuChanged(i - 3);
    }
}
