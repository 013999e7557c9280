/*
 * Handles the terminal info that arrives after connecting. It classifies the device by substrings
 * of its firmware version and stores the version and capability fields in the shared ConnSession
 * and the serial number in DataPersistence. If ConnSession is waiting for a reboot, it either
 * tells the connect listener that an update is needed or posts an EventPayload to enter the
 * upgrade state. Otherwise it pushes the phone's current date and time to the terminal and reports
 * the device as connected. A NullPointerException on this path causes a disconnect when a connect
 * listener is set.
 */
package com.dorvovan.oaf.api;

import android.os.SystemClock;
import android.text.TextUtils;

import com.dorvovan.common.ConstUtils;
import com.dorvovan.common.LogUtils;
import com.dorvovan.oaf.api.terminal.DateTimeEntity;
import com.dorvovan.oaf.api.terminal.OnGetTerminalInfoListener;
import com.dorvovan.oaf.api.terminal.TerminalInfoEntity;
import com.dorvovan.oaf.database.DataPersistence;
import com.dorvovan.oaf.mpos.InnerEvent;
import com.dorvovan.oaf.mpos.file.FileConfiguration;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.scf4a.ConnSession;
import org.scf4a.Event;

public class TerminalInfoListener implements OnGetTerminalInfoListener {
    /**
     * Used only to look up its connect listener and to disconnect it through static
     * CommunicationImpl helpers.
     */
    public final CommunicationImpl communication;

    public TerminalInfoListener(CommunicationImpl communication) {
        this.communication = communication;
    }

    /**
     * 收到终端信息后更新连接会话，并根据升级状态通知连接结果
     *
     * @param p 终端信息
     */
    @Override
    public void onGetTerminalInfo(TerminalInfoEntity p) {
        LogUtils.debug("communication--onReceiveTerminalInfo().");
        if (null != p) {
            try {
                LogUtils.debug("firmwareVersion:{}", p.getFirmwareVersion());
                String firmwareVersion = p.getFirmwareVersion();
                if (!TextUtils.isEmpty(firmwareVersion)) {
                    // Lower-casing lets the substring checks match either case; for example,
                    // "V60..." becomes "v60..." and maps to K100.
                    firmwareVersion = firmwareVersion.toLowerCase();
                    Event.ConnectMachine machine = Event.ConnectMachine.OTHER;
                    // The K200 test runs first and matches anywhere in the string. So a version
                    // containing both "a0" and "v60" is classified as K200, and a version matching
                    // none of the tests stays OTHER.
                    if (firmwareVersion.contains("v9a") || firmwareVersion.contains("v9b")
                            || firmwareVersion.contains("v9c") || firmwareVersion.contains("v98")
                            || firmwareVersion.contains("v9f") || firmwareVersion.contains("a0")
                            || firmwareVersion.contains("a7") || firmwareVersion.contains("v82")) {
                        machine = Event.ConnectMachine.K200;
                    } else if (firmwareVersion.contains("v60")) {
                        machine = Event.ConnectMachine.K100;
                    } else if (firmwareVersion.contains("v61")) {
                        machine = Event.ConnectMachine.K100S;
                    } else if (firmwareVersion.contains("v32")) {
                        machine = Event.ConnectMachine.N1C;
                    }

                    ConnSession.getInstance().setConnectMachine(machine);
                    // Takes the characters at indexes 1 and 2 of the lower-cased version; for
                    // example, "v61x" gives "61". A version shorter than 3 characters throws
                    // StringIndexOutOfBoundsException, which the NullPointerException handler
                    // below does not catch.
                    ConnSession.getInstance().setMachineCode(firmwareVersion.substring(1, 3));
                    ConnSession.getInstance().setBluetoothType(p.getBluetoothType());
                    ConnSession.getInstance().setPbocType(p.getPbocType());
                    ConnSession.getInstance().setFirmwareDownType(p.getFirmwareDownType());
                    ConnSession.getInstance().setFirmwareDownSize(p.getFirmwareDownSize());

                    DataPersistence.getInstance().setDeviceSn(p.getSn());
                }

                // These run even when the firmware version is empty, and they store the version as
                // received, not lower-cased.
                ConnSession.getInstance().setAppVersion(p.getAppVersion());
                ConnSession.getInstance().setFirmwareVersion(p.getFirmwareVersion());
                LogUtils.debug("appVer {},firmwareVer {}", ConnSession.getInstance()
                                .getAppVersion(),
                        ConnSession.getInstance().getFirmwareVersion());

                // Builds a string of 17 'F' characters. An upper-cased app version that contains
                // it is handled like a missing app version in the reboot branch below.
                String notMatchVersion = "";
                for (int i = 0; i < 17; i++) {
                    notMatchVersion = notMatchVersion + "F";
                }
                if (ConnSession.getInstance().isWaitingForReboot()) {
                    LogUtils.debug("升级等待重启中");
                    // The need-update branch is taken in two cases. The first is an app version
                    // that is non-empty, does not contain the F string, and has no upgrade package
                    // under UNZIPPATH. The second is whenever the upgrade is not done separately;
                    // in that case the app version does not matter.
                    if ((!TextUtils.isEmpty(ConnSession.getInstance().getAppVersion())
                            && !ConnSession.getInstance().getAppVersion().toUpperCase().contains
                            (notMatchVersion) && !FileConfiguration.hasUpgradePackage(ConstUtils
                            .UNZIPPATH)) || !ConnSession.getInstance().isUpgradeSeparately()) {
                        LogUtils.debug("提示有应用需要升级");
                        // The EventSignal is posted before the connect listener is told, so
                        // subscribers see it first.
                        EventBus.getDefault().post(new InnerEvent.EventSignal());
                        if (null != CommunicationImpl.getConnectListener(communication)) {
                            CommunicationImpl.getConnectListener(communication).onNeedUpdate();
                        }
                    } else {
                        LogUtils.debug("无应用，进入升级状态");
                        // The connect listener is not notified on this branch.
                        EventBus.getDefault().post(new InnerEvent.EventPayload());
                    }
                } else {
                    if (null != CommunicationImpl.getTerminalInstance()) {
                        //连接后同步设备时间
                        SystemClock.sleep(50);
                        // The "yyyyMMdd-HHmmss" format splits on "-" into an 8-digit date and a
                        // 6-digit time, which become the two DateTimeEntity fields.
                        String currentDateTimeString = new SimpleDateFormat("yyyyMMdd-HHmmss",
                                Locale.ENGLISH).format(new Date());
                        String[] dataTimes = currentDateTimeString.split("-");
                        LogUtils.info("Setup device DateTime:{}-{}", dataTimes[0], dataTimes[1]);
                        CommunicationImpl.getTerminalInstance().setTerminalTime(new DateTimeEntity
                                (dataTimes[0], dataTimes[1]));

                    }
                    // Connection is reported even when there is no terminal instance and the time
                    // was not set.
                    if (null != CommunicationImpl.getConnectListener(communication)) {
                        CommunicationImpl.getConnectListener(communication).onDeviceConnected();
                    }
                }
            } catch (NullPointerException e) {
                LogUtils.error(e.getMessage());
                if (null != CommunicationImpl.getConnectListener(communication)) {
                    // When no connect listener is set, the exception is only logged and no
                    // disconnect happens.
                    CommunicationImpl.disconnect(communication);
                }
            }
        } else {
            // A null info object is only logged: no listener is called and no session fields
            // change.
            LogUtils.debug("getTerminalInfo is null");
        }
    }

    @Override
    public void onReceiveBatteryState(boolean b) {
        //nop
    }

    @Override
    public void onGetTerminalTime(DateTimeEntity p1) {
        //nop
    }
}
