/*
 * Runs a background thread that polls the USB HID device for 64-byte reads and pushes each
 * received byte onto a shared queue for consumers to drain. The device is taken from CommUsbHid
 * when the object is built, so it must already exist then. Call start once, then stop, which
 * clears the running flag and waits for the thread to end.
 */
package com.dorvafen.usbhid;

import com.mf.mpos.message.comm.CommUsbHid;
import com.mf.mpos.util.Misc;

import java.util.concurrent.ConcurrentLinkedQueue;

public class HidReceiver {
	private static final String TAG = "com.dorvafen.k.c";
	private final int packetSize = 64;
	private boolean running;
	private ReceiveThread receiveThread;
	/**
	 * Filled only by the receive thread; readers take bytes from the head in arrival order.
	 */
	public ConcurrentLinkedQueue<Byte> buffer;
	private UsbHidDevice device;

	public HidReceiver() {
		this.device = CommUsbHid.getUsbDevice();
		this.buffer = new ConcurrentLinkedQueue<>();
		this.receiveThread = new ReceiveThread();
	}

	/**
	 * A Thread can be started only once, so calling start again after stop throws
	 * IllegalThreadStateException.
	 */
	public void start() {
		this.running = true;
		if (this.receiveThread != null) {
			this.receiveThread.start();
		}

	}

	public void stop() {
		this.running = false;

		try {
			this.receiveThread.join();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}

	public class ReceiveThread extends Thread {
		public ReceiveThread() {
		}

		public void run() {
			// Bytes left over from earlier use are dropped before polling begins.
			HidReceiver.this.buffer.clear();

			while (HidReceiver.this.running) {
				if (HidReceiver.this.device != null) {
					try {
						byte[] data = HidReceiver.this.device.read(64);
						if (data != null) {
							new StringBuilder().append("hid recv:").append(Misc.hex2asc(data));

							for (int i = 0; i < data.length; ++i) {
								HidReceiver.this.buffer.add(data[i]);
							}
						}
					} catch (NullPointerException e) {
						e.printStackTrace();
					}
				}
			}

		}
	}
}
