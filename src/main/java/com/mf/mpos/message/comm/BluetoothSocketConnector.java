/*
 * Opens a classic Bluetooth RFCOMM client socket to a device, trying several ways of creating it
 * in turn until one connects. Each create helper looks up a BluetoothDevice method by name through
 * reflection and invokes it. Each connect helper builds a socket that way, calls
 * DeviceDependency.Print, waits the given number of milliseconds and then calls connect. When
 * connecting fails, a connect helper logs the exception, closes the socket and returns null, so
 * connect moves on to the next strategy. The static channel field is shared by every caller.
 */
package com.mf.mpos.message.comm;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.os.ParcelUuid;

import com.newwmlab.bluetoothconn.DeviceDependency;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.UUID;

public class BluetoothSocketConnector {
    private static final String TAG = "BluetoothManagerBase";
	/**
	 * Standard Serial Port Profile UUID, used by both UUID-based strategies.
	 */
	public static final UUID	SPP_UUID	=	UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    /**
     * Channel for the last fallback; it is static and mutable, so a change applies to all later
     * connect calls. The third fallback uses channel 1 whatever this holds.
     */
    static int channel = 1;

    /**
     * Order: insecure by SPP UUID, secure by SPP UUID, RFCOMM on channel 1, then insecure on
     * channel. A later attempt runs only when every earlier one returned null, and each waits up
     * to 3000 ms before connecting, so a device that accepts nothing can cost about 12 seconds of
     * waiting plus the connect calls before null comes back.
     */
    public static BluetoothSocket connect(BluetoothDevice device){
        BluetoothSocket socket=null;
        socket=connectInsecureByUuid(device,SPP_UUID ,3000);      //首选
        if(socket==null) socket=connectSecureByUuid(device,SPP_UUID,3000);            //次选
        if(socket==null) socket=connectRfcommByChannel(device,3000);   //again
        if(socket==null) socket=connectInsecureByChannel(device,channel,3000);  //again
        return socket;
    }

    /**
     * Calls getUuids through reflection; any failure, including a missing method, is logged and
     * gives null.
     */
    private ParcelUuid[] fetchUuids(BluetoothDevice device) {
        try {
            Method m = device.getClass().getMethod("getUuids");
            return (ParcelUuid[]) m.invoke(device);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    /**
     * getMethod finds only public methods; a missing one raises NoSuchMethodException, and an
     * exception thrown inside the invoked method arrives wrapped in InvocationTargetException. The
     * connect helpers catch both and treat the socket as not created.
     */
    private static BluetoothSocket createRfcommSocket(BluetoothDevice device, int channel) throws NoSuchMethodException, InvocationTargetException, IllegalAccessException {
        Method createRfcommSocketMethod = device.getClass().getMethod("createRfcommSocket", new Class[] { int.class });
        BluetoothSocket socket=(BluetoothSocket) createRfcommSocketMethod.invoke(device, new Object[] { Integer.valueOf(channel) });
        return socket;
    }


    /**
     * 利用反射来创建BluetoothSocket
     */
    private static BluetoothSocket createRfcommSocketToServiceRecord(BluetoothDevice device, UUID uuid) throws NoSuchMethodException, InvocationTargetException, IllegalAccessException {
        Method m = device.getClass().getMethod("createRfcommSocketToServiceRecord", new Class[] { UUID.class });
        BluetoothSocket socket = (BluetoothSocket) m.invoke(device, new Object[] { uuid });
        return socket;
    }

    private static BluetoothSocket createInsecureRfcommSocketToServiceRecord(BluetoothDevice device, UUID uuid) throws NoSuchMethodException, InvocationTargetException, IllegalAccessException {
        Method m = device.getClass().getMethod("createInsecureRfcommSocketToServiceRecord", new Class[] { UUID.class });
        BluetoothSocket socket = (BluetoothSocket) m.invoke(device, new Object[] { uuid });
        return socket;
    }

    private static BluetoothSocket createInsecureRfcommSocket(BluetoothDevice device, int channel) throws NoSuchMethodException, InvocationTargetException, IllegalAccessException {
        Method m = device.getClass().getMethod("createInsecureRfcommSocket", new Class[] { int.class });
        BluetoothSocket socket = (BluetoothSocket) m.invoke(device, new Object[] { channel });
        return socket;
    }



    /**
     * A creation failure of any kind is logged and leaves the socket null; then no wait or connect
     * happens and null is returned.
     */
    public static BluetoothSocket connectInsecureByUuid(BluetoothDevice device, UUID spp_uuid,int sleep) {
        BluetoothSocket bluetoothSocket = null;
        try {
            bluetoothSocket = createInsecureRfcommSocketToServiceRecord(device, spp_uuid);
        } catch (NoSuchMethodException e2) {
            e2.printStackTrace();

        } catch (InvocationTargetException e2) {
            e2.printStackTrace();

        } catch (IllegalAccessException e2) {
            e2.printStackTrace();

        } catch (Exception e3) {
            e3.printStackTrace();

        }
        try {
            DeviceDependency.Print();
            if (bluetoothSocket != null) {
                try {
                    // Unlike the other three strategies, this wait happens only when a socket was
                    // created.
                    Thread.sleep(sleep);
                    if (bluetoothSocket != null) {
                        bluetoothSocket.connect();
                    }
                } catch (InterruptedException e1) {
                    e1.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Whether close succeeds or throws, the result becomes null so the caller tries the
            // next strategy. The NullPointerException branch covers a socket that was never
            // created.
            try {
                bluetoothSocket.close();
                bluetoothSocket = null;
            } catch (IOException ex) {
                ex.printStackTrace();
                bluetoothSocket = null;
            } catch (NullPointerException ex) {
                ex.printStackTrace();
                bluetoothSocket = null;
            }
        }

        return bluetoothSocket;
    }
    /**
     * Same flow as connectInsecureByUuid, but through the secure service-record method, and it
     * always waits the full sleep even when no socket could be created.
     */
    public static BluetoothSocket connectSecureByUuid(BluetoothDevice device, UUID spp_uuid,int sleep) {
        BluetoothSocket bluetoothSocket = null;
        try {
            bluetoothSocket = createRfcommSocketToServiceRecord(device, spp_uuid);
        } catch (NoSuchMethodException e2) {
            e2.printStackTrace();

        } catch (InvocationTargetException e2) {
            e2.printStackTrace();

        } catch (IllegalAccessException e2) {
            e2.printStackTrace();

        } catch (Exception e3) {
            e3.printStackTrace();

        }
        try {
            DeviceDependency.Print();
            try {
                Thread.sleep(sleep);
                if (bluetoothSocket != null) {
                    bluetoothSocket.connect();
                }
            } catch (InterruptedException e1) {
                e1.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
            try {
                bluetoothSocket.close();
                bluetoothSocket = null;
            } catch (IOException ex) {
                ex.printStackTrace();
                bluetoothSocket = null;
            } catch (NullPointerException ex) {
                ex.printStackTrace();
                bluetoothSocket = null;
            }

        }

        return bluetoothSocket;
    }

    /**
     * Creates an insecure socket on the given RFCOMM channel rather than by service UUID; failure
     * handling matches the UUID strategies.
     */
    public static BluetoothSocket connectInsecureByChannel(BluetoothDevice device, int channel, int sleep) {

        BluetoothSocket bluetoothSocket = null;
        try {
            bluetoothSocket = createInsecureRfcommSocket(device, channel);
        } catch (NoSuchMethodException e2) {
            e2.printStackTrace();
        } catch (InvocationTargetException e2) {
            e2.printStackTrace();
        } catch (IllegalAccessException e2) {
            e2.printStackTrace();
        } catch (Exception e3) {
            e3.printStackTrace();
        }
        try {
            DeviceDependency.Print();
            try {
                Thread.sleep(sleep);
                if (bluetoothSocket != null) {
                    bluetoothSocket.connect();
                }
            } catch (InterruptedException e1) {
                e1.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
            try {
                bluetoothSocket.close();
                bluetoothSocket = null;
            } catch (IOException ex) {
                ex.printStackTrace();
                bluetoothSocket = null;
            } catch (NullPointerException ex) {
                ex.printStackTrace();
                bluetoothSocket = null;
            }

        }

        return bluetoothSocket;
    }
    /**
     * Always uses channel 1 through createRfcommSocket and ignores the static channel field. Like
     * the other channel strategy, it waits before connecting even when creation failed.
     */
    public static BluetoothSocket connectRfcommByChannel(BluetoothDevice device, int sleep) {

        BluetoothSocket bluetoothSocket = null;
        try {
            bluetoothSocket = createRfcommSocket(device, 1);
        } catch (NoSuchMethodException e2) {
            e2.printStackTrace();

        } catch (InvocationTargetException e2) {
            e2.printStackTrace();

        } catch (IllegalAccessException e2) {
            e2.printStackTrace();

        } catch (Exception e3) {
            e3.printStackTrace();

        }
        try {
            DeviceDependency.Print();
            try {
                Thread.sleep(sleep);
                if (bluetoothSocket != null) {
                    bluetoothSocket.connect();
                }
            } catch (InterruptedException e1) {
                e1.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
            try {
                bluetoothSocket.close();
                bluetoothSocket = null;
            } catch (IOException ex) {
                ex.printStackTrace();
                bluetoothSocket = null;
            } catch (NullPointerException ex) {
                ex.printStackTrace();
                bluetoothSocket = null;
            }

        }

        return bluetoothSocket;
    }

}
