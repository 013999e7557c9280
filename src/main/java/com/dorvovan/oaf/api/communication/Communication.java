package com.dorvovan.oaf.api.communication;

import android.content.Context;

import com.dorvovan.oaf.api.beeper.Beeper;
import com.dorvovan.oaf.api.cardReader.CardReader;
import com.dorvovan.oaf.api.display.Display;
import com.dorvovan.oaf.api.emv.EmvHandler;
import com.dorvovan.oaf.api.iccard.ICCardHandler;
import com.dorvovan.oaf.api.pinpad.PinPad;
import com.dorvovan.oaf.api.printer.Printer;
import com.dorvovan.oaf.api.storage.Storage;
import com.dorvovan.oaf.api.terminal.Terminal;

import org.scf4a.Event;

/**
 * 建立连接入口类接口
 */
public interface Communication {
    /**
     * 搜索设备
     *
     * @param listener {@link OnDeviceScannerListener}
     */
    void startScanner(OnDeviceScannerListener listener);

    /**
     * 停止搜索设备
     */
    void stopScanner();

    /**
     * 开始连接设备
     *
     * @param phoneMAC 待连接的设备的MAC号
     * @param listener {@link OnDeviceConnectListener}
     */
    void startConnect(String phoneMAC, OnDeviceConnectListener listener);

    /**
     * 打开连接
     *
     * @param connectType 连接方式。
     * @param context     application context
     */
    void open(Event.ConnectType connectType, Context context);


    /**
     * 断开连接
     *
     * @param listener {@link OnDeviceConnectListener}
     */
    void disConnect(OnDeviceConnectListener listener);

    /**
     * 连接状态
     *
     * @return 是否处于连接状态
     */
    boolean getConnectionStatus();

    /**
     * 显示屏
     *
     * @return {@link Display}
     */
    Display getDisplay();

    /**
     * 打印
     *
     * @return {@link Printer}
     */
    Printer getPrinter();

    /**
     * 磁条卡
     *
     * @return {@link CardReader}
     */
    CardReader getCardReader();

    /**
     * 密码键盘
     *
     * @return {@link PinPad}
     */
    PinPad getPinPad();

    /**
     * emv 处理器
     *
     * @return {@link EmvHandler}
     */
    EmvHandler getEmvHandler();

    /**
     * IC卡
     *
     * @return {@link ICCardHandler}
     */
    ICCardHandler getICCard();

    /**
     * 蜂鸣
     *
     * @return {@link Beeper}
     */
    Beeper getBeeper();

    /**
     * 获取Storage
     *
     * @return {@link Storage}
     */
    Storage getStorage();

    /**
     * 获取Terminal
     *
     * @return {@link Terminal}
     */
    Terminal getTerminal();

    /**
     * 关闭
     */
    void close();

}
