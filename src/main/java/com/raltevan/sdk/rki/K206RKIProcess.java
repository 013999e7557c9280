/*
 * Injects keys and EMV data into a K206 terminal and reports the outcome to the caller's Handler.
 * initRKIProcess opens the link, registers this object on the default EventBus and starts
 * connecting. The connect callback collects the terminal, PIN pad and EMV handler, then requests
 * terminal info. If the battery check passes, K206RemoteKeyInjection runs with those handles. Its
 * result arrives later as a K206TerminalEvent, which this object consumes to reset the terminal,
 * disconnect and post the final message.
 */
package com.raltevan.sdk.rki;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

import com.dorvovan.common.ByteUtils;
import com.dorvovan.oaf.SdkProxy;
import com.dorvovan.oaf.api.communication.Communication;
import com.dorvovan.oaf.api.communication.OnDeviceConnectListener;
import com.dorvovan.oaf.api.emv.EmvHandler;
import com.dorvovan.oaf.api.pinpad.PinPad;
import com.dorvovan.oaf.api.terminal.DateTimeEntity;
import com.dorvovan.oaf.api.terminal.OnGetTerminalInfoListener;
import com.dorvovan.oaf.api.terminal.Terminal;
import com.dorvovan.oaf.api.terminal.TerminalInfoEntity;
import com.raltevan.sdk.R;
import com.raltevan.sdk.interfaces.DeviceCommunicationMode;
import com.raltevan.sdk.interfaces.PaymentTransactionConstants;
import com.raltevan.sdk.k206.config.EventType;
import com.raltevan.sdk.k206.K206EmvHandler;
import com.raltevan.sdk.k206.config.K206TerminalEvent;
import com.raltevan.sdk.k206.keysinjection.K206RemoteKeyInjection;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.scf4a.Event;

public class K206RKIProcess implements PaymentTransactionConstants,DeviceCommunicationMode
{
    public EmvHandler emvHandler;
    public Context context;
    public int deviceCommMode;
    public String terminalId;
    public String batteryStatus;
    public String address;

    public Handler handler;

    public Communication communication = null;
    public Terminal terminal = null;
    public PinPad pinPad = null;


    public K206RKIProcess(Context context, Handler handler, int deviceCommMode, String address)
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
            terminal = communication.getTerminal();
            pinPad = communication.getPinPad();
            emvHandler = communication.getEmvHandler();

            terminal.getTerminalInfo(onGetTerminalInfoListener);
        }

        @Override
        public void onDeviceDisConnected() {
            // This listener does not tell a failed connection from a later disconnect; both post
            // 1008 with the not-detected text.
            handler.sendMessage(Message.obtain(handler, 1008, context.getString(R.string.device_not_detected)));

        }

        @Override
        public void onNeedUpdate()
        {

        }


    };

    public OnGetTerminalInfoListener onGetTerminalInfoListener = new OnGetTerminalInfoListener() {
        @Override
        public void onGetTerminalInfo(TerminalInfoEntity entity) {
            terminalId = entity.getSn();
            batteryStatus = ByteUtils.byteArray2HexString(new byte[]{entity.getBattery()});
            // A battery byte of "00" disconnects and reports low battery; otherwise the keys are
            // injected.
            if (batteryStatus.equalsIgnoreCase("00") || batteryStatus.equalsIgnoreCase("254")) {
                disconnectDevice();
                handler.sendMessage(Message.obtain(handler, -1, context.getString(R.string.device_battery_low)));
            } else {
                // Takes every handle set in onDeviceConnected plus the serial number read above as
                // terminal id; its result comes back through the EventBus subscriber below, not
                // through a return value.
                new K206RemoteKeyInjection(context, pinPad, new K206EmvHandler(emvHandler), terminalId, handler,
                        communication, null).doAddAid();
            }
        }

        @Override
        public void onReceiveBatteryState(boolean b) {
        }

        @Override
        public void onGetTerminalTime(DateTimeEntity dateTimeEntity) {

        }
    };

    private void resetTerminal() {
        if (terminal != null) {
            terminal.resetTerminal();
        }
    }
    private void disconnectDevice() {
        if (null != communication) {
            communication.disConnect(onDeviceConnectListener);
        }

    }
    public void initRKIProcess()
    {
        // Mode 1 opens classic Bluetooth SPP here, where the firmware flow uses BLE; a mode other
        // than 1 or 2 skips open.
        communication = SdkProxy.getCommunication();
        // 1: Bluetooth, 2: USB
        if(deviceCommMode==1)
            communication.open(Event.ConnectType.SPP,context);
        else if(deviceCommMode==2)
            communication.open(Event.ConnectType.USB,context);
        // Registration happens before startConnect so the subscriber is in place when the
        // injection result is posted; the check avoids registering the same object twice, which
        // EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        communication.startConnect(address, onDeviceConnectListener);
    }

    /**
     * Runs on an EventBus background thread, so the 300 ms sleep below does not block the UI.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(K206TerminalEvent emvTerminalEvent) {
        if (emvTerminalEvent.getEventType() == EventType.KEY_INJECTION_EVENT) {
            // Unregistering first means only the first key-injection event is handled; events of
            // other types are ignored and leave the subscription in place.
            EventBus.getDefault().unregister(this);
            String message = emvTerminalEvent.getMessage();
            // The session ends in this order: reset the terminal, wait 300 ms, then disconnect.
            resetTerminal();
            SystemClock.sleep(300);
            disconnectDevice();


            // A null message or that exact success sentence posts 3001 with the localized success
            // text; any other message is passed on as it is under 3002.
            if(emvTerminalEvent.getMessage()==null || "Software update successfully done.".equals(emvTerminalEvent.getMessage())  )
                handler.sendMessage(Message.obtain(handler, 3001,context.getString(R.string.device_emv_keys_update_success)));
            else
                handler.sendMessage(Message.obtain(handler, 3002,message));

        }
    }
}
