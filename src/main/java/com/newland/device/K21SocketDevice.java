/*
 * Implements Transport over a LocalSocket from the platform "k21_service" manager. connect must
 * succeed before read, write or drain; each of them throws IOException while no stream is set.
 * Reads busy-poll available() in 1 ms steps. close releases the socket and streams and resets the
 * fields, so the object can connect again.
 */
package com.newland.device;

import android.content.Context;
import android.net.LocalSocket;
import android.newland.NlManager;
import android.os.SystemClock;

import com.newland.device.util.ReceiveLogger;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class K21SocketDevice implements Transport {
	public static final int TIMEOUT_SECONDS = 10;
	public NlManager manager = null;
	public LocalSocket socket = null;
	public InputStream inputStream = null;
	public OutputStream outputStream = null;
	public static final String LOG_TAG = "f";

	public K21SocketDevice() {
	}

	@Override
	public int connect(Context context) throws IOException {
		this.manager = (NlManager) context.getSystemService("k21_service");
		int connectStatus = this.manager.getK21Status();
		if (connectStatus != 0) {
			return connectStatus;
		} else {
			this.socket = this.manager.connect(context);
			if (this.socket == null) {
				throw new IOException("Device connect exception");
			} else {
				this.inputStream = this.socket.getInputStream();
				this.outputStream = this.socket.getOutputStream();
				return connectStatus;
			}
		}
	}

	@Override
	public int read(byte[] buffer) throws IOException, TimeoutException {
		// Uses a 10-second wait, the same as TIMEOUT_SECONDS.
		return this.readWithTimeout(buffer, 10L, TimeUnit.SECONDS);
	}

	@Override
	public int readWithTimeout(byte[] buffer, long timeout, TimeUnit unit) throws IOException, TimeoutException {
		if (this.inputStream == null) {
			throw new IOException("No socket is connected!");
		} else {
			int timeoutMillis = (int) unit.toMillis(timeout);
			long startTime = System.currentTimeMillis();

			while (this.inputStream.available() < buffer.length) {
				if (System.currentTimeMillis() - startTime > (long) timeoutMillis) {
					throw new TimeoutException("Read buffer timeout\uff01");
				}

				SystemClock.sleep(1L);
			}

			return this.inputStream.read(buffer);
		}
	}

	@Override
	public void drainInput() throws IOException {
		if (this.inputStream == null) {
			throw new IOException("No socket is connected!");
		} else {
			byte[] buffer = new byte[512];

			// Keep discarding input until 10 consecutive polls find nothing.
			while (true) {
				int waitCount = 10;

				while (true) {
					if (waitCount <= 0) {
						return;
					}

					int available = this.inputStream.available();
					if (available > 0) {
						this.inputStream.read(buffer, 0, available > 512 ? 512 : available);
						ReceiveLogger.log(buffer);
						break;
					}

					SystemClock.sleep(1L);
					--waitCount;
				}
			}
		}
	}

	@Override
	public void close() {
		try {
			if (this.inputStream != null) {
				this.inputStream.close();
			}

			if (this.outputStream != null) {
				this.outputStream.close();
			}

			if (this.socket != null) {
				this.socket.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			this.inputStream = null;
			this.outputStream = null;
			this.socket = null;
		}

	}

	@Override
	public void write(byte[] buffer) throws IOException {
		if (this.outputStream == null) {
			throw new IOException("No socket is connected!");
		} else {
			this.outputStream.write(buffer);
		}
	}
}
