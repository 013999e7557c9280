/*
 * Sends beeper control requests over the default EventBus and reports completion through a
 * listener. The constructor registers the instance on the bus once. beep checks its arguments,
 * turns four ints into two bytes each and posts them as one 8-byte RequestData. A later
 * APIResultEntity with the BEEPER instruction, delivered on the main thread, calls
 * onComplete(SUCCESS) on the stored listener. Only one listener is held, so a second accepted beep
 * before the reply replaces the first caller's listener.
 */
package com.dorvovan.oaf.api;

import com.dorvovan.common.ByteUtils;
import com.dorvovan.common.LogUtils;
import com.dorvovan.oaf.api.beeper.Beeper;
import com.dorvovan.oaf.api.beeper.OnBeepListener;
import com.dorvovan.oaf.api.common.APIResultEntity;

import oaf.datahub.protocol.PackageUtils;
import oaf.datahub.protocol.RequestData;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 提示音实现类
 */
public class BeeperImpl implements Beeper {
    public BeeperImpl() {
        LogUtils.debug("BeeperImpl().");
        // The check keeps a second registration of the same instance from throwing in EventBus.
        if (!EventBus.getDefault().isRegistered(this)) {
            LogUtils.debug("BeeperImpl,this:{}", this);
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Holds the listener of the latest accepted beep; a rejected call does not change it.
     */
    public OnBeepListener listener;

    private void sendCommand(byte[] cmd, byte[] data) {
        RequestData rData = new RequestData(cmd, data);
        EventBus.getDefault().post(rData);
    }

    @Override
    public void beep(int frequency, int ms, int volume, int psmMs, OnBeepListener listener) {
        // Only a nonzero frequency with a duration from 1000 to 10000 inclusive is sent. For
        // example, ms=500 gives PARAMETER_ERROR at once through the listener passed in, and no
        // command is posted.
        if (frequency != 0 && ms >= 1000 && ms <= 10000) {
            this.listener = listener;
            // Each value is cast to short first, so a value over 32767 wraps before it is packed.
            byte[] frequencyBytes = ByteUtils.short2ByteArrayHigh((short) frequency);
            byte[] msBytes = ByteUtils.short2ByteArrayHigh((short) ms);
            byte[] volumeBytes = ByteUtils.short2ByteArrayHigh((short) volume);
            byte[] psmMsBytes = ByteUtils.short2ByteArrayHigh((short) psmMs);
            sendCommand(PackageUtils.CMD_CONTORL_BEEPER, new byte[]{
                    frequencyBytes[0], frequencyBytes[1],
                    msBytes[0], msBytes[1],
                    volumeBytes[0], volumeBytes[1],
                    psmMsBytes[0], psmMsBytes[1]});
        } else {
            listener.onComplete(SdkResult.PARAMETER_ERROR);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(APIResultEntity result) {
        if (null != result) {
            if (result.getInstruction() == APIResultEntity.InstructionEmum.BEEPER) {
                listener.onComplete(SdkResult.SUCCESS);
            }
        }
    }

}
