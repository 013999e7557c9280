/*
 * Implements CommChannel over Bluetooth. connect parses a parameter string and resolves a device
 * name or MAC to an address, using bonded devices first and then a timed discovery. It opens a
 * socket through BluetoothSocketConnector and starts a ConnectedThread that copies every received
 * byte into a queue; recv and available drain that queue, while send writes straight to the
 * socket. A DeviceReceiver registered on the main looper by init fills deviceMacs from discovery
 * results and sets disconnected when the target device drops its link. init must run first so
 * discovery results reach findMacByName and createBond has a context.
 */
package com.mf.mpos.message.comm;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

import com.mf.mpos.pub.Controler;
import com.mf.mpos.pub.ModelConnectInfo;
import com.mf.mpos.util.Misc;
import com.dorvafen.control.CommState;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;

public class CommBluetooth implements CommChannel {
    private final String tag = "CommBlue";
    private BluetoothDevice device = null;
    private BluetoothSocket socket = null;
    /**
     * Time of the last failed connect or the last disconnect; connect compares against it to
     * enforce a pause between attempts.
     */
    private long lastAttemptTime = 0;
    /**
     * Device name to address, filled by DeviceReceiver on each ACTION_FOUND and polled by
     * findMacByName; a later device with the same name overwrites the earlier address.
     */
    private HashMap<String, String> deviceMacs = new HashMap();
    ConnectedThread connectedThread = null;
    Context context;
    DeviceReceiver receiver;
    /**
     * disconnected starts true so isConnected reports false until connectSocket succeeds; the
     * reader thread sets it on a read failure and the receiver sets it on an ACL disconnect of the
     * target.
     */
    boolean deviceFound = false, disconnected = true;
    /**
     * Loop flag of the reader thread, kept on the outer object, so start and stop of any
     * ConnectedThread set the same flag.
     */
    boolean running;


    public class ConnectedThread implements Runnable {
        private InputStream inputStream;
        protected BluetoothSocket socket;
        private Thread thread = null;
        /**
         * Filled by the reader thread and drained by the caller of recv; a concurrent queue lets
         * both sides work at once without extra locking.
         */
        ConcurrentLinkedQueue<Byte> queue = new ConcurrentLinkedQueue();
        /**
         * 0 while the read loop is active, 1 once it has left the loop; stop polls this value.
         */
        int state = 0;
//        就是启动这个线程，并使running=true
        public void start() {
            running = true;
            thread.start();
        }
//        使running=false，并等待线程结束
        public void stop() {
            running = false;
            // A blocked read does not see running=false, so stop waits up to 100 rounds of
            // Misc.Sleep(100) for state to become 1, which usually happens once disconnect has
            // closed the stream.
            int cnt = 100;
            while (state != 1 && cnt > 0) {
                Misc.Sleep(100);
                cnt--;
            }
        }
        public int available() {
            return queue.size();
        }
//      清空字符队列
        public void clearQueue() {
            queue.clear();
        }
//        保存蓝牙的socket，并取得其输入流
        private ConnectedThread(BluetoothSocket socket) {
            // The thread is named after the remote device, and is created here but only started by
            // start().
            this.thread = new Thread(this, socket.getRemoteDevice().toString());
            this.socket = socket;
            InputStream tmpIn = null;
            try {
                // If the stream cannot be obtained, inputStream stays null.
                tmpIn = socket.getInputStream();
            } catch (IOException e) {
            }
            inputStream = tmpIn;
        }
//        线程运行在这里
        @Override
        public void run() {
            byte[] buffer = new byte[4096];
            int bytes = 0;
            state = 0;
            clearQueue();
            while (running) {
                try {
//                    通过读流，将数据读到buffer字节数组
                    bytes = inputStream.read(buffer, 0, buffer.length);
                    if (bytes > 0) {
//                        将读到的数据存入队列
                        for (int i = 0; i < bytes; i++) {
                            queue.add(buffer[i]);
                        }
                    }
                } catch (IOException e) {
//                    标记连接已断开
                    disconnected = true;
                    break;
                }
            }
            // Reached on both exit paths, normal or IOException, so stop can see that the thread
            // finished.
            state = 1;
        }
//        从queue中取出数据到buffer
        public int readQueue(byte[] buffer, int offset, int dwBytesRead) {
            int i = 0;
            // Copies at most dwBytesRead bytes and stops early on an empty queue; with 3 bytes
            // queued, offset 4 and dwBytesRead 10, buffer[4..6] are filled and 3 is returned.
            for (i = 0; i < dwBytesRead; i++) {
                if (queue.isEmpty()) {
                    break;
                }
                buffer[i + offset] = queue.poll();
            }
            return i;
        }
    }

    public class DeviceReceiver extends BroadcastReceiver {
//        发现设备或设备断开连接时，会通过广播来通知
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
//                发现设备
                if (BluetoothDevice.ACTION_FOUND.equals(intent.getAction())) {
                    // Every found device is recorded by name, so findMacByName can match any name,
                    // not only ones with the MP- prefix.
                    BluetoothDevice btDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    String addrs = "";
                    if (btDevice != null) {
                        deviceMacs.put(btDevice.getName(), btDevice.getAddress());
//                        找到其连接的device
                        BluetoothDevice device = getDevice(CommBluetooth.this);
                        if (device != null) {
                            addrs = device.getAddress();
                        }
//                        若是现在连接的device含有这个address
                        if (btDevice.getAddress().equals(addrs)) {
                            deviceFound = true;
                            Controler.listener.device_Plugin(btDevice.getAddress());
                        }
//                        名称以MP-开头的设备通知给搜索回调
                        if (Controler.searchDev != null &&
                                btDevice.getName() != null &&
                                btDevice.getName().startsWith("MP-"))
                            Controler.searchDev.onSearchDev(btDevice);
                    }
                }
//                设备断开连接
                else if (BluetoothDevice.ACTION_ACL_DISCONNECTED.equals(intent.getAction())) {
                    BluetoothDevice btDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    BluetoothDevice device = getDevice(CommBluetooth.this);
                    String addrs = "";
                    if (device != null) {
                        addrs = device.getAddress();
                    }
                    // Disconnects of other devices are ignored; only the target's sets
                    // disconnected and reports device_Plugout.
                    if (btDevice.getAddress().equals(addrs)) {
                        disconnected = true;
                        Controler.listener.device_Plugout(btDevice.getAddress());
                    }
                }

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
//    寻找根据设备名字找蓝牙的地址
    private String findMacByName(String blueName) {
        // Bonded devices are searched first by exact name; otherwise discovery runs for up to 100
        // rounds of 100 ms, about 10 seconds, ending early if CommState.cancelled is set, and null
        // is returned on timeout.
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (!bluetoothAdapter.isEnabled()) {
            bluetoothAdapter.enable();
        }

        Set<BluetoothDevice> msetBondDevice = bluetoothAdapter.getBondedDevices();
        for (BluetoothDevice dev : msetBondDevice) {
            if (blueName.equals(dev.getName())) {
                return dev.getAddress();
            }
        }
        bluetoothAdapter.startDiscovery();
        // Cleared after discovery starts so only names reported during this search are matched.
        deviceMacs.clear();
        int cnt = 100;
        while (cnt > 0 && !CommState.cancelled) {
            try {
                if (deviceMacs.containsKey(blueName)) {
                    bluetoothAdapter.cancelDiscovery();
                    return deviceMacs.get(blueName);
                }

            } catch (Exception ex) {
                ex.printStackTrace();
            }

            cnt--;
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

        }

        // Discovery is stopped on the timeout or cancel path as well as on a match.
        bluetoothAdapter.cancelDiscovery();
        return null;
    }
//    在主线程中触发蓝牙绑定
    public class CreateBondTask implements Runnable {
        public BluetoothDevice device;

        public CreateBondTask(BluetoothDevice dev) {
            device = dev;
        }

        @Override
        @SuppressLint("NewApi")
        public void run() {
            try {
                // Invokes BluetoothDevice.createBond by reflection; createBond posts this task to
                // the main looper.
                Method cancelBondProcess = BluetoothDevice.class.getMethod("createBond");
                cancelBondProcess.invoke(device);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
//    提供一种取消绑定的方法
    public static boolean cancelBond(Class btClass, BluetoothDevice device)
            throws Exception {
        // Looks up cancelBondProcess on the given class and invokes it on the device, returning
        // its Boolean result; reflection failures propagate as exceptions.
        Method createBondMethod = btClass.getMethod("cancelBondProcess");
        return (Boolean) createBondMethod.invoke(device);
    }

    public static HashMap getDeviceMacs(CommBluetooth commBlue) {
        return commBlue.deviceMacs;
    }
    public static BluetoothDevice getDevice(CommBluetooth commBlue) {
        return commBlue.device;
    }
//    开始初始化这个蓝牙  主Looper
    @Override
    public void init(Context context) {
        this.context = context;
        try {
            // Receiver work is posted to the main looper, so its callbacks run on the main thread;
            // unregistering first keeps a repeated init from leaving two receivers registered.
            Handler mainHandler = new Handler(this.context.getMainLooper());
//            在主线程中运行此线程
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    unregisterDeviceReceiver();
                    registerDeviceReceiver();
                }
            });

        } catch (Exception ex) {
        }
    }
//    通过用户给的蓝牙名，得到蓝牙地址的
    public String resolveMac(String blueMac) {
//        已经是mac地址格式则直接返回，否则按蓝牙名字查找
        if (blueMac.length() == 17 && blueMac.charAt(2) == ':' && blueMac.charAt(5) == ':' && blueMac.charAt(8) == ':' && blueMac.charAt(11) == ':') {
        } else {
            String retMac = findMacByName(blueMac);
            return retMac;
        }
        return blueMac;
    }
//    在主looper中解除广播接受者
    @Override
    public void destroy() {
        if (context != null) {
            try {
                Handler mainHandler = new Handler(this.context.getMainLooper());
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        unregisterDeviceReceiver();
                    }
                });

            } catch (Exception ex) {
            }
        }
    }
//    解除广播接受者
    public void unregisterDeviceReceiver()
    {
        if(receiver!=null){
            try {
                // Unregister errors are swallowed, and receiver is cleared either way so a later
                // register starts fresh.
                context.unregisterReceiver(receiver);//解除广播接收器
            }
            catch (Exception ex)
            {ex.getMessage();}
        }
        receiver = null;
    }
//    注册广播接受者，监听设备发现和断开连接
    public void registerDeviceReceiver()
    {
        try {
            // Only disconnect and found events are listened for; these are the two branches of
            // DeviceReceiver.
            receiver = new DeviceReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
            filter.addAction(BluetoothDevice.ACTION_FOUND);
            //注册广播接收器，接收并处理搜索结果
            context.registerReceiver(receiver, filter);
        }
        catch (Exception ex)
        {ex.getMessage();}
    }
//    发送数据的最高api
    @Override
    public int send(byte[] sendData, int out, int dwBytes) {
        try {
            // Returns dwBytes when the write completes and 0 on an IOException; there is no
            // partial count.
            socket.getOutputStream().write(sendData, out, dwBytes);
        } catch (IOException e) {
            e.getMessage();
            return 0;
        }
        return dwBytes;
    }
//    连接设备
    @Override
    public boolean connect(String param) {
//        距上次连接失败或断开不到两秒
        long dure = System.currentTimeMillis() - lastAttemptTime;
        // A gap between 0 and 2000 ms triggers a full 2000 ms sleep, not just the remainder: an
        // attempt 500 ms after a failure waits 2000 ms more.
        if (dure < 2000 && dure > 0) {
            try {
//                这就让线程睡眠两秒
                Thread.sleep(2000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

        }
//        断开这个socket
        disconnect();
//        拿到默认的蓝牙适配器
        BluetoothAdapter bt = BluetoothAdapter.getDefaultAdapter();
        if (!bt.isEnabled()) {
            bt.enable();
        }

        BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
//        取消搜索
        mBluetoothAdapter.cancelDiscovery();
//        解析连接参数
        Map m = ModelConnectInfo.connectparse(param);
        device = null;
        try {
//            拿到蓝牙的物理地址
            String blueName = m.get("mac").toString();
            blueName = resolveMac(blueName);
            if (blueName == null)
//                如果蓝牙地址为空的，返回false
                return false;
//            拿到一个BluetoothDevice
            device = mBluetoothAdapter.getRemoteDevice(blueName);
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
        mBluetoothAdapter.cancelDiscovery();
//        连接  这个设备的socket
        return connectSocket();
    }
//    连接socket，成功后启动读数据的线程
    public boolean connectSocket() {
        try {
            // A connector exception is treated like a null socket and reaches the failure branch.
            socket = BluetoothSocketConnector.connect(device);
        } catch (Exception ex) {
            ex.printStackTrace();
            socket = null;
        }
        if (socket != null) {
            // Cleared before the reader starts, so a read failure in the new thread can set it
            // again.
            disconnected = false;
            if (connectedThread != null) {
                // Stops any earlier reader before the new one starts; start then sets the shared
                // running flag back to true.
                connectedThread.stop();
                connectedThread = null;
            }
//            创建一个connectedThread，此方法执行完成
            connectedThread = new ConnectedThread(socket);
//            使这个线程start
            connectedThread.start();
            return true;
        } else {
//            若是连接失败
            lastAttemptTime = System.currentTimeMillis();
            return false;
        }
    }
//    与指定地址的设备进行绑定，返回是否已绑定
    public boolean createBond(String connectParam) {
        BluetoothAdapter bt = BluetoothAdapter.getDefaultAdapter();
        boolean ret = true;
        if (bt == null) {
            return false;
        }
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        bluetoothAdapter.cancelDiscovery();


        // Polls the bond state up to 30 times, one second apart, stopping early on
        // CommState.cancelled. The first BOND_NONE posts a bond request; seeing BOND_NONE again
        // after a request or BOND_BONDING returns false. BOND_BONDED returns true, and a timeout
        // returns false.
        int cnt = 30;
        boolean ret1 = false;
        BluetoothDevice device = null;
        boolean bNoBondReq = true;
        while (!ret1 && cnt > 0 && !CommState.cancelled) {
            try {
                device = bluetoothAdapter.getRemoteDevice(connectParam);
                if (device.getBondState() == BluetoothDevice.BOND_NONE) {
                    if (!bNoBondReq) {
                        return false;
                    }
                    bNoBondReq = false;
                    Handler mainHandler = new Handler(context.getMainLooper());
                    mainHandler.post(new CreateBondTask(device));

                } else if (device.getBondState() == BluetoothDevice.BOND_BONDED) {
                    if (!bNoBondReq) {//被配对过
                        // After a bond made during this call, waits Misc.Sleep(3000) before
                        // reporting success; an already bonded device returns at once.
                        Misc.Sleep(3000);
                    }
                    ret1 = true;
                    break;
                } else if (device.getBondState() == BluetoothDevice.BOND_BONDING) {
                    bNoBondReq = false;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            cnt--;
            if (!ret1) {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
        ret = ret1;
        return ret;
    }
    @Override
    public boolean isConnected() {
        // True only with an open socket and no disconnect reported by the reader thread or the
        // receiver.
        if (socket != null) {
            if (!disconnected)
                return true;
        }
        return false;
    }
//    从接收队列读取数据
    @Override
    public int recv(byte[] buffer, int offset, int dwBytesRead) {
        // Non-blocking: returns only what the reader thread has queued, possibly 0, and needs
        // connectedThread to exist from a successful connectSocket.
        return connectedThread.readQueue(buffer, offset, dwBytesRead);
    }
//    断开socket并停止connectedThread
    @Override
    public void disconnect() {
        if (socket != null) {
            try {
                // Streams are closed before the socket and the reader is stopped last, so its
                // blocked read fails and its loop can end while stop waits.
                InputStream tmpIn = socket
                        .getInputStream();
                OutputStream mmOutStream = socket
                        .getOutputStream();
                if (tmpIn != null) {
                    tmpIn.close();
                }
                if (mmOutStream != null) {
                    mmOutStream.close();
                }
                if (socket != null) {
                    socket.close();
                }
                socket = null;
                if (connectedThread != null) {
                    connectedThread.stop();
                    connectedThread = null;
                }

            } catch (IOException ex) {
                ex.printStackTrace();
            }
            catch (NullPointerException ex)
            {
                ex.printStackTrace();
            }
            // Stamped even when closing failed, so connect applies its pause after any disconnect
            // of an existing socket.
            lastAttemptTime = System.currentTimeMillis();
        }
    }
//    清空接收队列
    @Override
    public void clearBuffer() {
        // Does nothing when no reader exists, so it is callable before connect.
        try {
            if (connectedThread != null) {
                connectedThread.clearQueue();
            }
        } catch (Exception e) {
        }
    }
//    接收队列中可读的字节数
    @Override
    public int available() {
        // Counts queued bytes only, and like recv needs connectedThread to exist.
        return connectedThread.available();
    }
}
