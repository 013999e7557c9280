/*
 * Entry point for the terminal connection. open records the connection type and context, then
 * starts the matching BLE, SPP or USB transport. Connect, disconnect and scan requests are posted
 * as EventBus events. Their results come back as Event objects, handled on the main thread and
 * passed to the stored listeners. After a BT or USB connected event, terminal info is requested
 * through the shared Terminal. Device features are created lazily, one instance each, in static
 * fields. close tears everything down and takes this object off the bus. open must run first,
 * because the other calls depend on the static connectType it sets.
 */
package com.dorvovan.oaf.api;

import android.annotation.SuppressLint;
import android.bluetooth.le.ScanCallback;
import android.content.Context;
import android.os.SystemClock;

import com.dorvovan.common.LogUtils;
import com.dorvovan.libble.BleConnectMain;
import com.dorvovan.libbluetooth.SppConnectMain;
import com.dorvovan.oaf.api.beeper.Beeper;
import com.dorvovan.oaf.api.cardReader.CardReader;
import com.dorvovan.oaf.api.communication.Communication;
import com.dorvovan.oaf.api.communication.OnDeviceConnectListener;
import com.dorvovan.oaf.api.communication.OnDeviceScannerListener;
import com.dorvovan.oaf.api.communication.ScanFailEnum;
import com.dorvovan.oaf.api.display.Display;
import com.dorvovan.oaf.api.emv.EmvHandler;
import com.dorvovan.oaf.api.iccard.ICCardHandler;
import com.dorvovan.oaf.api.pinpad.PinPad;
import com.dorvovan.oaf.api.printer.Printer;
import com.dorvovan.oaf.api.storage.Storage;
import com.dorvovan.oaf.api.terminal.OnGetTerminalInfoListener;
import com.dorvovan.oaf.api.terminal.Terminal;
import com.dorvovan.oaf.mpos.InnerEvent;

import oaf.datahub.DatahubInit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.scf4a.ConnSession;
import org.scf4a.Event;

import unnamed.UsbConnectMain;

public class CommunicationImpl implements Communication {

	/**
	 * Set by startScanner and read by both scan handlers; each call replaces the previous
	 * listener.
	 */
	public OnDeviceScannerListener scannerListener;
	/**
	 * Set by startConnect and disConnect, read by the Disconnected handler, and exposed through
	 * getConnectListener.
	 */
	public OnDeviceConnectListener connectListener;
	/**
	 * These are static, so every CommunicationImpl instance shares the same feature objects. Only
	 * the getters, and the connected handlers for terminal, create them. close does not clear
	 * them.
	 */
	public static Terminal terminal = null;
	public static CardReader cardReader = null;
	public static ICCardHandler icCardHandler = null;
	public static PinPad pinPad = null;
	public static EmvHandler emvHandler = null;
	public static Printer printer = null;
    public static Storage storage = null;
    public static Display display = null;
    public static Beeper beeper = null;

	public Context context = null;

    /**
     * Built once around this instance and handed to getTerminalInfo after each BT or USB connected
     * event.
     */
    public OnGetTerminalInfoListener terminalInfoListener = new TerminalInfoListener(this);

	/**
	 * Static, written by open and read when building connect and disconnect events and in close.
	 * Before open it is null, so the non-USB branches are taken.
	 */
	public static Event.ConnectType connectType;

	public CommunicationImpl() {
        LogUtils.debug("CommunicationImpl().");

        // Registration happens only here. After close unregisters, calling open again on the same
        // instance does not bring event delivery back.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

	/**
	 * Static helpers that give outside code the instance's connect listener and its private
	 * disconnect posting.
	 */
	public static OnDeviceConnectListener getConnectListener(CommunicationImpl impl) {
		return impl.connectListener;
	}

	public static void disconnect(CommunicationImpl impl) {
		impl.postDisconnectEvent();
	}

	public static Terminal getTerminalInstance(){
	    return terminal;
	}

	private void unregisterFromEventBus() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

	/**
	 * USB uses its own UsbDisConnect event with no type. Any other type, null included, gets a
	 * DisConnect tagged with connectType.
	 */
	private void postDisconnectEvent(){
		if (connectType == Event.ConnectType.USB){
			EventBus.getDefault().post(new Event.UsbDisConnect());

		}else{
			EventBus.getDefault().post(new Event.DisConnect(connectType));
		}
	}

	//释放对象以及反初始化底层服务等操作
	@Override
    public void close() {
        LogUtils.debug("closeSDK()");
        // Here the disconnect event is posted with connectType for every type, USB included,
        // before the data hub, the session and then the chosen transport are uninitialized.
        EventBus.getDefault().post(new Event.DisConnect(connectType));

        DatahubInit.getInstance().uninit();
        ConnSession.getInstance().uninit();

		if (connectType == Event.ConnectType.BLE) {
			BleConnectMain.getInstance().uninit();
		} else if (connectType == Event.ConnectType.SPP) {
			SppConnectMain.getInstance().unRegister();
		} else if (connectType == Event.ConnectType.USB) {
			UsbConnectMain.getInstance().uninit();
		}

        // Done last, so handlers no longer receive events once the transports are down.
        unregisterFromEventBus();
    }

	@Override
	public void disConnect(OnDeviceConnectListener connectListener) {
		// The listener is stored before the disconnect is posted, so the Disconnected handler can
		// report to it.
		this.connectListener = connectListener;
        LogUtils.debug("startDisConnect()");
        postDisconnectEvent();
        // As in startConnect, an InnerEvent.EventSignal is posted only while the session is
        // waiting for a reboot.
        if (ConnSession.getInstance().isWaitingForReboot()) {
            EventBus.getDefault().post(new InnerEvent.EventSignal());
        }
    }

    @Override
    public Beeper getBeeper() {
		// Each getter creates its implementation on the first call and returns that same object
		// afterwards, across all instances.
		if (beeper == null){
			beeper = new BeeperImpl();
		}
		return beeper;
	}

    @Override
    public CardReader getCardReader() {
        if (cardReader == null) {
			cardReader = new CardReaderImpl();
        }
        return cardReader;
    }

	@Override
	public boolean getConnectionStatus() {
	    LogUtils.debug("getConnectionStatus()");

		// Read straight from ConnSession; nothing in this class tracks the connection state.
		return ConnSession.getInstance().isConnected();
	}

    @Override
    public Display getDisplay() {
		if (display == null){
			display = new DisplayImpl();
		}
		return display;
    }

    @Override
    public EmvHandler getEmvHandler() {
        if (emvHandler == null) {
			emvHandler = new EmvHandlerImpl();
        }
        return emvHandler;
    }

    @Override
	public ICCardHandler getICCard() {
        if (null == icCardHandler) {
			icCardHandler = new ICCardImpl();
        }

        return icCardHandler;
    }

    @Override
    public PinPad getPinPad() {
        if (pinPad == null) {
			pinPad = new PinPadImpl();
        }
        return pinPad;
    }

    @Override
    public Printer getPrinter() {
        if (printer == null) {
			printer = new PrinterImpl();
        }
        return printer;
    }

	@Override
	public Storage getStorage() {
		if (storage == null) {
			storage = new StorageImpl();
		}
		return storage;
	}

	@Override
	public Terminal getTerminal() {
        if (terminal == null) {
			terminal = new TerminalImpl();
        }
        return terminal;
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	@SuppressLint("MissingPermission")
    public void onEventMainThread(Event.BackScanResult backScanResult) {
        LogUtils.debug("onReceive BackScanResult. deviceName,deviceAddr:{},{}",backScanResult.getDevice().getName(),backScanResult.getDevice().getAddress());
        LogUtils.debug("listener:{}",scannerListener);

        // A device found while a listener is set is passed to onScannerResult. Any other case is
        // reported as INTERNAL_ERROR.
        if (null != backScanResult.getDevice() && null != scannerListener) {
			scannerListener.onScannerResult(backScanResult.getDevice());
        } else {
			scannerListener.onScanFailed(ScanFailEnum.INTERNAL_ERROR);
        }
    }

	//根据连接方式初始化底层通讯服务
	@Override
	public void open(Event.ConnectType type,Context context) {
		LogUtils.debug("openSDK()--connectType:{}",type);
		// connectType is stored before the transport starts, and it is shared by all instances. A
		// type other than BLE, SPP or USB is recorded but starts no transport.
		connectType= type;
		this.context = context;
		DatahubInit.getInstance().setIs_api_library(true);

		if (type == Event.ConnectType.BLE) {
			BleConnectMain.getInstance().init(context);
		} else if (type == Event.ConnectType.SPP) {
			SppConnectMain.getInstance().init(context);
		} else if (type == Event.ConnectType.USB) {
			UsbConnectMain.getInstance().init(context);
		}

    }

	@Override
	public void startConnect(String deviceMac, OnDeviceConnectListener connectListener) {
        if (ConnSession.getInstance().isWaitingForReboot()) {
            EventBus.getDefault().post(new InnerEvent.EventSignal());
        }

		LogUtils.debug("startConnect()-- macAddr:{}",deviceMac);
		this.connectListener = connectListener;
        // deviceMac is used only for non-USB types; a USB connect carries no address.
        if (connectType == Event.ConnectType.USB){
            EventBus.getDefault().post(new Event.UsbConnect());
        }else{
            EventBus.getDefault().post(new Event.Connect(deviceMac, connectType,false,false));
        }
	}

	@Override
    public void startScanner(OnDeviceScannerListener scannerListener) {
		LogUtils.debug("startScanner()");

        // The listener is stored before StartScanner is posted, so results arriving afterwards
        // find it.
        this.scannerListener = scannerListener;
        EventBus.getDefault().post(new Event.StartScanner());
    }

	@Override
    public void stopScanner() {
		LogUtils.debug("stopScanner()");

        EventBus.getDefault().post(new Event.StopScanner());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Event.ScanFailed scanFailed) {
        LogUtils.debug("onReceive ScanFailed.");

        // Maps the Android ScanCallback error codes onto ScanFailEnum. Any code not listed
        // produces no callback.
        switch (scanFailed.getErrorCode()) {
            case ScanCallback.SCAN_FAILED_ALREADY_STARTED:
                if (null != scannerListener) {
					scannerListener.onScanFailed(ScanFailEnum.ALREADY_STARTED);
                }
                break;
            case ScanCallback.SCAN_FAILED_APPLICATION_REGISTRATION_FAILED:
                if (null != scannerListener) {
					scannerListener.onScanFailed(ScanFailEnum.APPLICATION_REGISTRATION_FAILED);
                }
                break;
            case ScanCallback.SCAN_FAILED_FEATURE_UNSUPPORTED:
                if (null != scannerListener) {
					scannerListener.onScanFailed(ScanFailEnum.FEATURE_UNSUPPORTED);
                }
                break;
            case ScanCallback.SCAN_FAILED_INTERNAL_ERROR:
                if (null != scannerListener) {
					scannerListener.onScanFailed(ScanFailEnum.INTERNAL_ERROR);
                }
                break;
            case ScanCallback.SCAN_FAILED_OUT_OF_HARDWARE_RESOURCES:
                if (null != scannerListener) {
					scannerListener.onScanFailed(ScanFailEnum.OUT_OF_HARDWARE_RESOURCES);
                }
                break;
        }

    }

	@Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Event.BTConnected event) {
        LogUtils.debug("onReceive service connect and discovered");

        // This sleeps on the main thread, since the handler runs in ThreadMode.MAIN, before
        // terminal info is requested.
        SystemClock.sleep(200);
        // The terminal is created here if getTerminal was never called. It is the same static
        // field that getTerminal returns.
        if (terminal == null) {
			terminal = new TerminalImpl();
        }
        terminal.getTerminalInfo(terminalInfoListener);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Event.UsbConnected connected) {
        LogUtils.debug("onReceive usb connected");
        // The USB path waits 50 ms before the same terminal info request.
        SystemClock.sleep(50);
        if (terminal == null) {
            terminal = new TerminalImpl();
        }
        terminal.getTerminalInfo(terminalInfoListener);
    }

	@Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Event.Disconnected event) {
        LogUtils.debug("onReceive service disconnect!");
        // While the session is waiting for a reboot, the listener is not told about the
        // disconnect. Instead the session is only marked as not connected.
        if (ConnSession.getInstance().isWaitingForReboot()) {
			LogUtils.debug("Cancel Delivery BTDisConnected event");

			ConnSession.getInstance().setIsConnected(false);
        } else {
            if (null != connectListener) {
				connectListener.onDeviceDisConnected();
            }
        }
    }


}
