package unnamed;

import android.bluetooth.BluetoothSocket;

import com.dorvovan.common.ByteUtils;
import com.dorvovan.common.LogUtils;
import com.dspread.xnpos.bluetoothUtil.d;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Reads a connected Bluetooth socket while receiving is set, handing each chunk to the listener,
 * and writes hex text to it as bytes. A failed read ends the link and is reported as
 * DISCONNECTED.
 */
public class ReadWriteThread extends Thread {

    public interface Listener {
        void onRead(byte[] bytes, int len);

        void onStateChanged(d.a_2 state);
    }

    public final BluetoothSocket socket;
    public final Listener listener;
    public volatile boolean receiving;

    public ReadWriteThread(BluetoothSocket socket, Listener listener) {
        this.socket = socket;
        this.listener = listener;
    }

    @Override
    public void run() {
        byte[] buffer = new byte[1024];
        try {
            InputStream in = socket.getInputStream();
            while (receiving) {
                int n = in.read(buffer);
                if (n < 0) {
                    break;
                }
                if (n > 0 && listener != null) {
                    listener.onRead(buffer, n);
                }
            }
        } catch (IOException e) {
            LogUtils.debug("read ended: " + e);
        }
        if (receiving) {
            receiving = false;
            d.a(d.a_2.DISCONNECTED);
            if (listener != null) {
                listener.onStateChanged(d.a_2.DISCONNECTED);
            }
        }
    }

    /** Writes the bytes the hex text stands for. */
    public void write(String hex) {
        try {
            OutputStream out = socket.getOutputStream();
            out.write(ByteUtils.hexString2ByteArray(hex));
            out.flush();
        } catch (IOException e) {
            LogUtils.error("write failed: " + e);
        }
    }

    public void cancel() {
        receiving = false;
        try {
            socket.close();
        } catch (IOException e) {
            LogUtils.debug("close: " + e);
        }
    }
}
