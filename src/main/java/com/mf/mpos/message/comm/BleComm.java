/*
 * Runs the CommChannel contract over Bluetooth LE through a BluetoothDeviceHelper, which holds the
 * GATT link and the receivedData queue. init must run first, since it enables the adapter and
 * creates that helper. connect finds the first known service on the device, takes its paired
 * characteristics and turns on notifications for one of them. write sends to the other
 * characteristic in small chunks, while read, available and clearBuffer work on the helper's
 * queue.
 */
package com.mf.mpos.message.comm;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.content.Context;

import com.mf.mpos.util.Misc;

import java.util.UUID;

public class BleComm implements CommChannel {

	String commName = "CommBlE";
	private BluetoothDevice device2;
	boolean connected;
	private Context context;
	private BluetoothAdapter adapter;
	private BluetoothDeviceHelper connection;
	private BluetoothGattCharacteristic tx;
	private BluetoothGattCharacteristic rx;
	private BluetoothGatt mBluetoothGatt;

	/**
	 * Parallel tables: the index of the first service found selects the characteristics at the
	 * same index in txCharUuids and rxCharUuids. Four-character entries are short forms that
	 * toUuid expands.
	 */
	UUID[] serviceUuids = { toUuid("FFF0"),
			toUuid("49535343-FE7D-4AE5-8FA9-9FAFD205E455"), toUuid("18F0"),
			toUuid("FF00"), toUuid("0000FFF0-0000-1000-8000-00805F9B34FB") };
	String[] txCharUuids = { "FFF1",
			"49535343-1E4D-4BD9-BA61-23C647249616", "2AF0", "FF01",
			"0000FFF4-0000-1000-8000-00805F9B34FB" };
	String[] rxCharUuids = { "FFF2",
			"49535343-8841-43F4-A8D4-ECBE34729BB3", "2AF1", "FF02",
			"0000FFF1-0000-1000-8000-00805F9B34FB" };

	@Override
	public void init(Context context) {
		this.context = context;
		BluetoothManager bluetoothManager = (BluetoothManager) context
				.getSystemService(Context.BLUETOOTH_SERVICE);
		bluetoothManager.getAdapter().enable();
		this.connection = new BluetoothDeviceHelper(this.context);
	}

	boolean ready = false;

	@Override
	public boolean connect(String deviceName) {
		if (deviceName == null) {
			return false;
		}
		if (deviceName.length() == 0) {
			return false;
		}
		ready = false;
		connection.disconnect();

		connection.setDeviceAddress(deviceName);

		if (connection.connect()) {
			// Service discovery is tried at most three times, and only after the GATT connect
			// succeeded.
			for (int ntry = 3; ntry > 0; ntry--) {
				if (connection.discoverServices()) {
					break;
				}
			}
		}

		if (connection.isConnected()) {
			BluetoothGattService service = null;
			int ix;
			// Services are probed in table order; if none is present, ix ends at the table length
			// and service stays null, so the characteristic tables are never indexed with it.
			for (ix = 0; ix < this.serviceUuids.length; ix++) {
				service = this.connection.getGatt().getService(
						this.serviceUuids[ix]);
				if (service != null) {
					break;
				}
			}
			if (service != null) {
				this.tx = service.getCharacteristic(toUuid(this.txCharUuids[ix]));
				this.rx = service.getCharacteristic(toUuid(this.rxCharUuids[ix]));
				if ((this.tx != null) && (this.rx != null)) {
					// ready is set as soon as both characteristics exist, and the notification
					// setup that follows does not change the result. tx is the characteristic
					// notifications are enabled on, and rx is the one write() sends to.
					ready = true;
					// 0x10 = notify, 0x20 = indicate
					if ((this.tx.getProperties() & 0x10) != 0) {
						boolean rc = this.connection.setNotify(this.tx, true);
						this.connection.readCharacteristic(this.tx);
						for (BluetoothGattDescriptor descriptor : this.tx
								.getDescriptors()) {
							if ((this.tx.getProperties() & 0x10) != 0) {
								descriptor
										.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
							} else if ((this.tx.getProperties() & 0x20) != 0) {
								descriptor
										.setValue(BluetoothGattDescriptor.ENABLE_INDICATION_VALUE);
							}
							boolean rc2 = this.connection
									.writeDescriptor(descriptor);
						}
					}
				}
			}
		}
		return ready;
	}

	@Override
	public boolean isConnected() {
		// Needs both a finished characteristic setup and the helper still reporting a live
		// connection.
		return (ready && connection.connected);
	}

	@Override
	public void clearBuffer() {
		connection.receivedData.clear();
	}

	private static UUID toUuid(String s) {
		// A 16-bit short form becomes a full UUID on the Bluetooth base, e.g. "FFF0" becomes
		// 0000FFF0-0000-1000-8000-00805F9B34FB. Other strings go to UUID.fromString unchanged,
		// which throws IllegalArgumentException if malformed.
		if (s.length() == 4) {
			s = String.format("0000%s-0000-1000-8000-00805F9B34FB", s);
		}

		return UUID.fromString(s);
	}

	@Override
	public void close() {
		connection.disconnect();
		ready = false;
	}

	@Override
	public int write(byte[] data, int offset, int length) {
		int nwrite = 0;
		while (nwrite < length) {
			// Sends at most 17 bytes per write, e.g. 40 bytes go out as 17, 17 and 6. The first
			// failed write ends the loop, and only bytes already sent are counted.
			int n = Math.min(length - nwrite, 17);
			rx.setValue(Misc.getByteArray(data, offset + nwrite, n));
			if (!connection.writeCharacteristic(rx)) {
				break;
			}
			nwrite += n;
		}
		return nwrite;
	}

	@Override
	public void stop() {
	}

	@Override
	public int available() {
		return connection.receivedData.size();
	}

	@Override
	public int read(byte[] data, int offset, int length) {
		int nread = 0;
		while (nread < length && !connection.receivedData.isEmpty()) {
			synchronized (connection.receivedData) {
				// Queued values are Integers; the cast keeps only their low 8 bits.
				byte ch = (byte) connection.receivedData.poll().intValue();
				data[nread++ + offset] = ch;
			}
		}
		return nread;
	}
}
