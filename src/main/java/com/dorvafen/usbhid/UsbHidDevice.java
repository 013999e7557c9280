/*
 * Wraps one HID interface of an attached USB device and does interrupt-endpoint reads and writes
 * through Android's USB host API. The static finders scan the USB manager's device list and build
 * one wrapper per HID interface. open asks for permission when needed, then opens and claims the
 * interface. The outcome is posted to the main looper through the callback. read, write and close
 * need a successful open first, because they use the connection that open creates.
 */
package com.dorvafen.usbhid;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.os.Handler;

import androidx.annotation.RequiresApi;

import com.mf.mpos.util.Misc;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class UsbHidDevice {
	private static final String TAG = "UsbHidDevice";

	private final static int HID_INTERFACE_CLASS = 3;

	/**
	 * The PendingIntent and the receiver filter both use this action, so the two must stay the
	 * same.
	 */
	private static final String PERMISSION_ACTION = "com.android.example.USB_PERMISSION";
	private UsbDevice device;
	private UsbInterface usbInterface;
	private UsbEndpoint inEndpoint;
	private UsbEndpoint outEndpoint;
	private UsbManager usbManager;
	private UsbDeviceConnection connection;
	private DeviceCallback callback;
	private Handler handler;

	/**
	 * Unregisters itself on the first matching broadcast, so each permission request is answered
	 * once. A grant with a device attached opens the device; a refusal reports failure.
	 */
	private final BroadcastReceiver permissionReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (PERMISSION_ACTION.equals(intent.getAction())) {
				context.unregisterReceiver(this);
				synchronized (this) {
					UsbDevice device = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
					if (intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false) && device != null) {
						openDevice();
					} else {
						notifyOpenFailed();
					}
				}
			}
		}
	};

	/**
	 * Keeps the first interrupt endpoint in each direction; 128 and 0 are the USB IN and OUT
	 * direction values and type 3 is the interrupt transfer type. Either endpoint may stay null.
	 */
	private UsbHidDevice(UsbDevice device, UsbInterface usbInterface, UsbManager usbManager) {
		this.device = device;
		this.usbInterface = usbInterface;
		this.usbManager = usbManager;
		for (int i = 0; i < this.usbInterface.getEndpointCount(); ++i) {
			UsbEndpoint endpoint = this.usbInterface.getEndpoint(i);
			int dir = endpoint.getDirection();
			int type = endpoint.getType();
			new StringBuilder().append("UsbHidDevice dir:").append(dir);
			new StringBuilder().append("UsbHidDevice type:").append(type);
			if (this.inEndpoint == null && dir == 128 && type == 3) {
				this.inEndpoint = endpoint;
			}
			if (this.outEndpoint == null && dir == 0 && type == 3) {
				this.outEndpoint = endpoint;
			}
		}
	}

	/**
	 * Claims the interface with force set, so a kernel driver bound to it is detached. A null
	 * connection or a failed claim both report failure.
	 */
	private void openDevice() {
		this.connection = this.usbManager.openDevice(this.device);
		if (this.connection == null) {
			notifyOpenFailed();
		} else if (!this.connection.claimInterface(this.usbInterface, true)) {
			notifyOpenFailed();
		} else {
			handler.post(new Runnable() {
				public void run() {
					if (callback != null) {
						callback.onOpenSuccess(UsbHidDevice.this);
					}
				}
			});
		}
	}

	/**
	 * Uses the handler that open creates, so it works only after open has been called.
	 */
	private void notifyOpenFailed() {
		handler.post(new Runnable() {
			public void run() {
				if (callback != null) {
					callback.onOpenFailed(UsbHidDevice.this);
				}
			}
		});
	}

	/**
	 * Needs the connection that openDevice creates.
	 */
	public void close() {
		this.connection.close();
	}

	/**
	 * A vendor or product id of 0 matches any device. A device with two HID interfaces gives two
	 * entries that share one UsbDevice.
	 */
	public static UsbHidDevice[] listDevices(Context context, int vendorId, int productId) throws Exception {
		Context appContext = context.getApplicationContext();
		UsbManager usbManager = (UsbManager) appContext.getSystemService(Context.USB_SERVICE);
		if (usbManager == null) {
			throw new Exception("no usb service");
		}
		Map<String, UsbDevice> devices = usbManager.getDeviceList();
		List<UsbHidDevice> result = new ArrayList<>();
		for (UsbDevice device : devices.values()) {
			if ((vendorId == 0 || device.getVendorId() == vendorId)
					&& (productId == 0 || device.getProductId() == productId)) {
				for (int i = 0; i < device.getInterfaceCount(); ++i) {
					UsbInterface usbInterface = device.getInterface(i);
					if (usbInterface.getInterfaceClass() == HID_INTERFACE_CLASS) {
						result.add(new UsbHidDevice(device, usbInterface, usbManager));
					}
				}
			}
		}
		UsbHidDevice[] rf = new UsbHidDevice[result.size()];
		return result.toArray(rf);
	}

	/**
	 * Returns null when nothing matches or the scan throws. Otherwise it returns the first entry
	 * in the manager map's iteration order.
	 */
	public static UsbHidDevice findFirstDevice(Context context, int vendorId, int productId) {
		try {
			UsbHidDevice[] devices = listDevices(context, vendorId, productId);
			return devices.length == 0 ? null : devices[0];
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	public int getDeviceId() {
		return this.device.getDeviceId();
	}

	@RequiresApi(21)
	public String getSerialNumber() {
		return this.device.getSerialNumber();
	}

	/**
	 * Returns the first wrapper whose serial equals the given one, or null when none matches or
	 * the scan throws.
	 */
	@RequiresApi(21)
	public static UsbHidDevice findBySerial(Context context, int vendorId, int productId, String serialNumber) {
		UsbHidDevice result = null;
		try {
			UsbHidDevice[] devices = listDevices(context, vendorId, productId);

			for (UsbHidDevice device : devices) {
				if (device.getSerialNumber().equals(serialNumber)) {
					result = device;
					break;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return result;
	}

	/**
	 * Returns the first wrapper with the given device id, or null when none matches or the scan
	 * throws.
	 */
	public static UsbHidDevice findByDeviceId(Context context, int vendorId, int productId, int deviceId) {
		UsbHidDevice result = null;
		try {
			UsbHidDevice[] devices = listDevices(context, vendorId, productId);

			for (UsbHidDevice device : devices) {
				if (device.getDeviceId() == deviceId) {
					result = device;
					break;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return result;
	}

	public UsbDevice getUsbDevice() {
		return this.device;
	}

	/**
	 * Callbacks always run on the context's main looper. Without permission, the receiver is
	 * registered before the request is sent so the reply is not missed.
	 */
	public void open(Context context, DeviceCallback callback) {
		this.callback = callback;
		this.handler = new Handler(context.getMainLooper());
		if (!this.usbManager.hasPermission(this.device)) {
			Intent intent = new Intent(PERMISSION_ACTION);
			PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, 0);
			IntentFilter filter = new IntentFilter(PERMISSION_ACTION);
			context.registerReceiver(this.permissionReceiver, filter);
			this.usbManager.requestPermission(this.device, pendingIntent);
		} else {
			this.openDevice();
		}
	}

	/**
	 * Sends size bytes on the interrupt OUT endpoint with a 1000 ms timeout and ignores the
	 * result. It does nothing when there is no OUT endpoint.
	 */
	public void write(byte[] data, int size) {
		new StringBuilder().append("write size:").append(size);
		new StringBuilder().append("write data:").append(Misc.hex2asc(data));
		if (this.outEndpoint != null) {
			this.connection.bulkTransfer(this.outEndpoint, data, size, 1000);
		}
	}

	public byte[] read(int size) {
		return this.readWithTimeout(size, 1000);
	}

	/**
	 * Returns null for size 0 or less, when there is no IN endpoint, on timeout or error, or when
	 * IllegalArgumentException is thrown. A short transfer still returns the full array: with size
	 * 64 and 10 bytes read, bytes 10 to 63 stay zero.
	 */
	public byte[] readWithTimeout(int size, int timeout) {
		if (size <= 0) {
			return null;
		} else {
			try {
				if (this.inEndpoint != null) {
					byte[] bytes = new byte[size];
					int ret = this.connection.bulkTransfer(this.inEndpoint, bytes, size, timeout);
					return ret > 0 ? bytes : null;
				}
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			}

			return null;
		}
	}

}
