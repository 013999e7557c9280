/*
 * Opens an RFCOMM socket to one Bluetooth device on its own thread and keeps it in the static
 * connectedSocket shared by every instance. run() cancels discovery, picks a secure or insecure
 * socket from the DeviceCompat checks and secureSocket, then blocks in connect(). The outcome goes
 * to d.a as CONNECTED or CONNECTED_FAIL.
 */
package unnamed;

import com.dorvovan.common.LogUtils;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import com.dspread.xnpos.bluetoothUtil.d;

import java.io.IOException;
import java.util.UUID;

public class BluetoothConnectThread extends Thread {
    public BluetoothDevice device;
    public static final UUID SERIAL_PORT_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    public ReadWriteThread listener;
    /**
     * Consulted only when DeviceCompat.requiresSecureSocket() is false; true picks the secure
     * socket, false the insecure one.
     */
    public boolean secureSocket = DeviceCompat.isStandardAndroid();
    public static BluetoothSocket connectedSocket;

    public BluetoothConnectThread(BluetoothDevice device) {
        this.device = device;
    }

    @Override
    public void run() {
        // 取消搜索
        if (BluetoothAdapter.getDefaultAdapter().isDiscovering()) {
            BluetoothAdapter.getDefaultAdapter().cancelDiscovery();
        }
        try {
            if (DeviceCompat.requiresSecureSocket()) {
                connectedSocket = device.createRfcommSocketToServiceRecord(SERIAL_PORT_UUID);
            } else {
                if (secureSocket) {
                    LogUtils.error("+++++++++++++++++++android  ---");
                    connectedSocket = device.createRfcommSocketToServiceRecord(SERIAL_PORT_UUID);
                } else {
                    LogUtils.error("+++++++++++++++++++other device  ---");
                    connectedSocket = device.createInsecureRfcommSocketToServiceRecord(SERIAL_PORT_UUID);
                }
            }

            // Checked again right before connect(), so discovery that began after the first check
            // is cancelled too.
            if (BluetoothAdapter.getDefaultAdapter().isDiscovering()) {
                BluetoothAdapter.getDefaultAdapter().cancelDiscovery();
            }
            connectedSocket.connect();
        } catch (Exception e) {
            e.toString();
            try {
                if (connectedSocket != null) {
                    connectedSocket.close();
                }
            } catch (IOException eio) {
                eio.toString();
                eio.printStackTrace();
            }
            connectedSocket = null;
            device = null;
            d.a(d.a_2.CONNECTED_FAIL);
            return;
        }
        d.a(d.a_2.CONNECTED);
    }
}
