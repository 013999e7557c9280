package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.dspread.xnpos.bt2mode.dbridge4.c;

/**
 * Callbacks and logging of the bridged Bluetooth links.
 */
public final class BridgeUtils {
    public static final String TAG = "IBridge";

    /** Receives the bytes read from a bridged link. */
    public interface DataCallback {
        void onData(c bridge, byte[] data, int length);
    }

    /** Receives link events on the main thread: 2 the link broke, 32 a write failed. */
    public static class BridgeEventHandler extends Handler {
        public BridgeEventHandler() {
            super(Looper.getMainLooper());
        }

        @Override
        public void handleMessage(Message msg) {
            log("bridge event " + msg.what + " " + msg.obj + " " + msg.getData().getString("exception"));
        }
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }
}
