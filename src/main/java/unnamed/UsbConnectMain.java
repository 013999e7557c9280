/*
 * A singleton, driven through EventBus, that owns at most one open USB link and the thread reading
 * from it. init stores the context and registers for events. It must run before a UsbConnect event
 * arrives, because the handler uses that context. On UsbConnect, the handler closes any previous
 * link and tries attached devices until one opens. It then starts a read thread and posts USBInit
 * and UsbConnected, or posts Disconnected if no device opened. uninit unregisters from EventBus
 * and closes the link.
 */
package unnamed;

import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

import com.dorvovan.common.LogUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.scf4a.Event;
import org.scf4a.EventRead;

import java.util.Arrays;

/**
 * USB transport of the terminal: opens the first attached USB device that opens as a
 * CommInterface, hands it to the data hub and posts every chunk read from it.
 */
public class UsbConnectMain {
    public static final UsbConnectMain instance = new UsbConnectMain();
    public Context context;
    public CommInterface commInterface;
    public Thread readThread;

    public static UsbConnectMain getInstance() {
        return instance;
    }

    public void init(Context context) {
        this.context = context;
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public void uninit() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        disconnect();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Event.UsbConnect event) {
        // Closing first means a repeated connect event replaces the link rather than keeping two
        // open. It also clears commInterface, so the null check below reflects only this attempt.
        disconnect();
        UsbManager manager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        if (manager != null) {
            for (UsbDevice device : manager.getDeviceList().values()) {
                CommInterface comm = new CommInterface(context, device);
                // Only a return of 0 counts as opened. The first device that opens wins, and the
                // remaining devices are not tried.
                if (comm.open() == 0) {
                    commInterface = comm;
                    break;
                }
            }
        }
        if (commInterface == null) {
            LogUtils.error("no usb terminal could be opened");
            EventBus.getDefault().post(new Event.Disconnected(Event.ErrorCode.ConnectInvokeFail));
            return;
        }
        startReading(commInterface);
        EventBus.getDefault().post(new Event.USBInit(commInterface));
        EventBus.getDefault().post(new Event.UsbConnected());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Event.UsbDisConnect event) {
        // Disconnected is posted only when a link was open, so a detach event with nothing
        // connected posts nothing.
        if (commInterface != null) {
            disconnect();
            EventBus.getDefault().post(new Event.Disconnected(Event.ErrorCode.DeviceDisConnected));
        }
    }

    public void startReading(final CommInterface comm) {
        readThread = new Thread("usb read") {
            @Override
            public void run() {
                byte[] buffer = new byte[1024];
                int n;
                // The loop stops on interrupt or when read returns a negative count. The interrupt
                // flag is checked only between reads, so a read that is blocking must return
                // before the thread can stop. Each chunk is copied to its exact size because the
                // buffer is reused.
                while (!isInterrupted() && (n = comm.read(buffer, buffer.length)) >= 0) {
                    if (n > 0) {
                        EventBus.getDefault().post(new EventRead.L0ReadDone(Arrays.copyOf(buffer, n)));
                    }
                }
            }
        };
        readThread.start();
    }

    /**
     * Both fields are set to null, so a second call does nothing.
     */
    public void disconnect() {
        if (readThread != null) {
            readThread.interrupt();
            readThread = null;
        }
        if (commInterface != null) {
            commInterface.close();
            commInterface = null;
        }
    }
}
