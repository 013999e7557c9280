/*
 * Runs a firmware update on a K206 terminal over Bluetooth or USB and reports the outcome to the
 * caller's Handler. initRemoteFirmwareUpdateProcess opens the link and starts connecting. The
 * connect listener picks up the terminal and display, then asks for terminal info; that listener
 * checks the battery, copies the bundled firmware zip out of the assets and starts the update.
 * Progress callbacks show a toast and a two-line message on the terminal display, and the result
 * callback disconnects and posts success or failure. The listeners share the communication,
 * terminal and display fields, so they only work after the connect callback has filled them.
 */
package com.raltevan.sdk.remotefirmware;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.widget.Toast;

import com.dorvovan.common.ByteUtils;
import com.dorvovan.oaf.SdkProxy;
import com.dorvovan.oaf.api.communication.Communication;
import com.dorvovan.oaf.api.communication.OnDeviceConnectListener;
import com.dorvovan.oaf.api.display.DisPlayContentList;
import com.dorvovan.oaf.api.display.Display;
import com.dorvovan.oaf.api.display.DisplayContentEntity;
import com.dorvovan.oaf.api.display.DisplayDirectEnum;
import com.dorvovan.oaf.api.display.DisplayModeEnum;
import com.dorvovan.oaf.api.terminal.DateTimeEntity;
import com.dorvovan.oaf.api.terminal.OnGetTerminalInfoListener;
import com.dorvovan.oaf.api.terminal.OnUpdateTerminalListener;
import com.dorvovan.oaf.api.terminal.Terminal;
import com.dorvovan.oaf.api.terminal.TerminalInfoEntity;
import com.dorvovan.oaf.api.terminal.UpdateProgressEntity;
import com.raltevan.sdk.R;
import com.raltevan.sdk.interfaces.DeviceCommunicationMode;
import com.raltevan.sdk.interfaces.PaymentTransactionConstants;
import com.raltevan.sdk.k206.keysinjection.FileUtilsHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.scf4a.Event;

public class K206RemoteFirmwareProcess implements PaymentTransactionConstants,DeviceCommunicationMode
{
    /**
     * Must be an Activity once the update runs, because progress callbacks cast it to post work on
     * the UI thread.
     */
    public Context context;
    /**
     * Receives every outcome as a Message whose what is the result code and whose obj is the
     * user-facing text.
     */
    public Handler handler;

    public Communication communication = null;
    public Terminal terminal = null;

    public Display mDisplay = null;
    /**
     * Set true on the first connect and never cleared, so every later disconnect is reported with
     * 3012 rather than 1008.
     */
    public boolean isConnected;

    public int deviceCommMode;
    public String address;

    public String batteryStatus;
    public String appVersion;
    public String coreVersion;
    public Toast mToast;

    public K206RemoteFirmwareProcess(Context context, Handler handler, int deviceCommMode,String address)
    {
        this.context = context;
        this.handler = handler;
        this.deviceCommMode= deviceCommMode;
        this.address=address;
    }

    public OnDeviceConnectListener onDeviceConnectListener = new OnDeviceConnectListener()
    {
        @Override
        public void onDeviceConnected()
        {
            isConnected = true;
            // The terminal and display handles are only valid from here on; the info, progress and
            // display code all rely on them being set first.
            terminal = communication.getTerminal();
            mDisplay = communication.getDisplay();
            terminal.getTerminalInfo(onGetTerminalInfoListener);
        }

        @Override
        public void onDeviceDisConnected()
        {
            // a disconnect before any connection means the device was never found
            if(!isConnected)
                handler.sendMessage(Message.obtain(handler, 1008,context.getString(R.string.device_not_detected)));
            else
                handler.sendMessage(Message.obtain(handler, 3012, context.getString(R.string.device_remote_firmware_update_fail)));
        }

        @Override
        public void onNeedUpdate()
        {
        }
    };

    public OnGetTerminalInfoListener onGetTerminalInfoListener = new OnGetTerminalInfoListener() {
        @Override
        public void onGetTerminalInfo(TerminalInfoEntity entity) {
            appVersion = entity.getAppVersion();
            coreVersion = entity.getFirmwareVersion();
            batteryStatus = ByteUtils.byteArray2HexString(new byte[]{entity.getBattery()});
            if (batteryStatus.equalsIgnoreCase("00") || batteryStatus.equalsIgnoreCase("254")) {
                disconnectDevice();
                handler.sendMessage(Message.obtain(handler, -1, context.getString(R.string.device_battery_low)));
            } else {
                // The target is a folder named after the package under external storage; it is
                // created first so the asset copy has somewhere to write.
                String path = Environment.getExternalStorageDirectory().getPath() + "/" + context.getPackageName() + "/";
                String fileName = "82xgd-all-211028.zip";
                FileUtilsHelper fileUtils = new FileUtilsHelper();
                fileUtils.CreateDir(path);
                try {
                    // copy the bundled firmware package out of the assets before handing it to the terminal
                    fileUtils.assetsFileToDesDir(context, fileName, path + fileName);

                    // The terminal update takes the full file path, not the directory.
                    path = path+fileName;
                    terminal.updateTerminalFirmware(path, onUpdateFirmwareListener);
                } catch (IOException e) {
                    // A failed copy ends the session and posts 3012 before any update is started.
                    disconnectDevice();
                    handler.sendMessage(Message.obtain(handler, 3012, context.getString(R.string.device_remote_firmware_update_fail)));

                }
            }
        }

        @Override
        public void onReceiveBatteryState(boolean isLowPower) {

        }

        @Override
        public void onGetTerminalTime(DateTimeEntity dateTimeEntity) {

        }
    };

    public OnUpdateTerminalListener onUpdateFirmwareListener = new OnUpdateTerminalListener() {
        @Override
        public void onUpdateProcess(final UpdateProgressEntity entity) {
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // One toast is created lazily and then reused, so each progress update changes
                    // its text instead of stacking new toasts.
                    if (mToast == null) {
                        mToast = Toast.makeText(context, "Update process： " + entity.getProgress() + "%", Toast.LENGTH_SHORT);
                    }
                    // Progress is truncated to int for this test, so 99.6 becomes 99 and keeps the
                    // plain text, while 100.0 adds Finished.
                    if (100 == (int) entity.getProgress()) {
                        mToast.setText("Update process： " + entity.getProgress() + "%Finished");
                    } else {
                        mToast.setText("Update process： " + entity.getProgress() + "%");
                    }
                    // This runs on the UI thread, so the 50 ms sleep inside displayFirmwreMsg
                    // blocks it on every progress update.
                    displayFirmwreMsg(entity.getProgress());
                    mToast.show();
                }
            });
        }

        @Override
        public void onUpdateResult(int retCode) {
            // Both branches disconnect, so the session ends here whatever the code: zero posts
            // 3011 with the success text, any other value posts 3012.
            if (0 != retCode) {
                disconnectDevice();
                handler.sendMessage(Message.obtain(handler, 3012, context.getString(R.string.device_remote_firmware_update_fail)));
            } else {
                disconnectDevice();
                handler.sendMessage(Message.obtain(handler, 3011, context.getString(R.string.device_remote_firmware_update_success)));

            }
        }
    };

    /**
     * Does nothing if initRemoteFirmwareUpdateProcess has not yet created the communication
     * object.
     */
    private void disconnectDevice() {
        if (null != communication) {
            communication.disConnect(onDeviceConnectListener);
        }

    }
    /**
     * Shows a fixed please-wait line above the current percentage on the terminal screen; mDisplay
     * must already have been set by the connect callback.
     */
    public void displayFirmwreMsg(double progress) {
        List<DisplayContentEntity> contentList = new ArrayList<DisplayContentEntity>();
        DisplayContentEntity displayContentEntiry0 = new DisplayContentEntity(1, DisplayModeEnum.POSITIVE_DISPLAY, DisplayDirectEnum.ALIGN_CENTER_DISPLAY, context.getString(R.string.please_wait));
        DisplayContentEntity displayContentEntiry1 = new DisplayContentEntity(2, DisplayModeEnum.POSITIVE_DISPLAY, DisplayDirectEnum.ALIGN_CENTER_DISPLAY, "Update process " + progress + "%");
        contentList.add(displayContentEntiry0);
        contentList.add(displayContentEntiry1);
        DisPlayContentList displayContentList = new DisPlayContentList(30, contentList);
        mDisplay.displayOnMultiLine(displayContentList);
        SystemClock.sleep(50);
    }
    public void initRemoteFirmwareUpdateProcess()
    {
        // A mode other than 1 or 2 skips open and goes straight to startConnect.
        communication = SdkProxy.getCommunication();
        // 1: Bluetooth, 2: USB
        if(deviceCommMode==1)
            communication.open(Event.ConnectType.BLE,context);
        else if(deviceCommMode==2)
            communication.open(Event.ConnectType.USB,context);

        // Returns at once; all further work happens in onDeviceConnectListener and the listeners
        // it chains to.
        communication.startConnect(address, onDeviceConnectListener);
    }
}
