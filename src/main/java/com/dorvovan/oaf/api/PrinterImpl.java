/*
 * Drives a printer through EventBus. Each operation builds a command and a payload and posts them
 * as a RequestData. Every operation except feedPaper then blocks on the static responseLatch until
 * a PrinterResultEntity arrives on the main thread. The subscriber copies that entity's state into
 * lastResult and releases the latch, and the waiting caller returns the value. One latch and one
 * lastResult serve every request, so calls must not overlap.
 */
package com.dorvovan.oaf.api;

import android.text.TextUtils;

import com.dorvovan.common.ByteUtils;
import com.dorvovan.common.LogUtils;
import com.dorvovan.oaf.api.printer.Printer;
import com.dorvovan.oaf.api.printer.PrinterResultEntity;

import java.util.concurrent.CountDownLatch;

import oaf.datahub.protocol.PackageUtils;
import oaf.datahub.protocol.RequestData;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PrinterImpl implements Printer {
    public PrinterImpl() {
        LogUtils.debug( "PrinterImpl()." );
        // Without this registration onEventMainThread never receives results, and every call that
        // waits would stay blocked.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * 发送命令包，结果包在onEventMainThread
     */
    private void sendCommand(byte[] cmd, byte[] data) {
        RequestData requestData = new RequestData(cmd, data);
        EventBus.getDefault().post(requestData);
    }


    @Override
    public int appendPrnStr(String printStr) {
        // Null or empty text returns -1 and sends nothing.
        if (TextUtils.isEmpty(printStr)) return -1;
        byte[] cmd = PackageUtils.CMD_PRINT_WRITE_CONTENT;
        byte[] data = ByteUtils.hexString2ByteArray(printStr);
        int length = data.length;
        // The payload is the first two bytes of ByteUtils.int2BCDByteArray(length) followed by the
        // decoded data; for example, a hex string that decodes to 3 bytes gives a 5-byte payload.
        byte[] prefixByte = ByteUtils.int2BCDByteArray(length);

        byte[] newByte = new byte[2 + length];
        newByte[0] = prefixByte[0];
        newByte[1] = prefixByte[1];

        System.arraycopy(data, 0, newByte, 2, length);

        // The latch is created before posting, so a response that arrives at once still finds a
        // latch; if the latch were null, onEventMainThread would drop that result.
        responseLatch = new CountDownLatch(1);
        sendCommand(cmd, newByte);
        // If the thread is interrupted, the wait ends early and the method returns whatever
        // lastResult already holds, which may come from an earlier response.
        try {
            responseLatch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // With the latch cleared, any later PrinterResultEntity that no call asked for is ignored.
        responseLatch = null;
        return lastResult;
    }


    @Override
    public void feedPaper(int paperStep, int unit) {
        byte[] cmd = PackageUtils.CMD_PRINT_MOVING_PAPER;
        // Both values are cast to one byte each, so only their low 8 bits are sent; this call
        // neither waits for nor returns a printer result.
        byte[] data = {(byte) paperStep, (byte) unit};
        sendCommand(cmd, data);
    }

    @Override
    public int getStatus() {
        byte[] cmd = PackageUtils.CMD_PRINT_GET_STATE;
        byte[] data = {'S'};

        responseLatch = new CountDownLatch(1);
        sendCommand(cmd, data);
        try {
            responseLatch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        responseLatch = null;
        return lastResult;

    }

    @Override
    public int initPrinter() {
        byte[] cmd = PackageUtils.CMD_PRINT_INIT;
        byte[] data = {'0'};
        responseLatch = new CountDownLatch(1);
        sendCommand(cmd, data);
        try {
            responseLatch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        responseLatch = null;
        return lastResult;

    }

    @Override
    public int setConcentration(int concentration) {
        byte[] cmd = PackageUtils.CMD_PRINT_SET_CONCENTRATION;
        // The concentration goes out as a single byte after 'B', so 300 is sent as 44.
        byte[] data = {'B', (byte) concentration};

        responseLatch = new CountDownLatch(1);
        sendCommand(cmd, data);
        try {
            responseLatch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        responseLatch = null;
        return lastResult;

    }

    @Override
    public int setLetterSpacing(int letterSpacing) {
        byte[] cmd = PackageUtils.CMD_PRINT_SET_SPACE_LINE;
        byte[] data = {'E', (byte) letterSpacing};

        responseLatch = new CountDownLatch(1);
        sendCommand(cmd, data);
        try {
            responseLatch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        responseLatch = null;
        return lastResult;

    }

    @Override
    public int startPrint() {
        byte[] cmd = PackageUtils.CMD_PRINT_INFO;
        byte[] data = {};

        responseLatch = new CountDownLatch(1);
        sendCommand(cmd, data);
        try {
            responseLatch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        responseLatch = null;
        return lastResult;

    }


    /**
     * Starts at -1 and keeps the state from the most recently accepted response between calls.
     */
    public int lastResult = -1;
    /**
     * Static, so every PrinterImpl instance shares it; it is non-null only while a call is
     * waiting.
     */
    public static CountDownLatch responseLatch;


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PrinterResultEntity prnResultEntity) {
        if (prnResultEntity == null) return;
        // A result that arrives when no call is waiting is discarded and does not change
        // lastResult.
        if (responseLatch == null) return;
        // lastResult is written before countDown, so the released caller reads the new state.
        lastResult = prnResultEntity.getState();
        responseLatch.countDown();
        LogUtils.debug("onReceive print state:{}", lastResult);
    }


}
