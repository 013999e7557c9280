/*
 * Finds a Bluetooth card terminal, connects to it through the Controler API, stores its serial
 * number and version in SessionData, and then starts a follow-up step on a VendorVerifyActivity
 * chosen by an integer flag. The constructor casts the context, logs bonded devices and starts
 * discovery. BluetoothFoundReceiver then handles ACTION_FOUND broadcasts: it keeps only addresses
 * with a fixed prefix, stops discovery, connects, and dispatches on flag. The outer instance's
 * adapter, flag, activity and receiver fields are shared with the inner receiver, which reads them
 * and clears receiver once it has unregistered.
 */
package unnamed;

import static com.fingpay.microatmsdk.utils.Utils.logD;
import static com.fingpay.microatmsdk.utils.Utils.logE;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.fingpay.microatmsdk.VendorVerifyActivity;
import com.fingpay.microatmsdk.data.KekVerificationRequestModel;
import com.fingpay.microatmsdk.utils.Utils;
import com.mf.mpos.pub.CommEnum;
import com.mf.mpos.pub.Controler;
import com.mf.mpos.pub.result.ConnectPosResult;
import com.mf.mpos.pub.result.LoadKekResult;
import com.mf.mpos.pub.result.ReadPosInfoResult;
import com.mf.mpos.util.Misc;

import java.util.Set;

public final class BluetoothPosConnector {
    /**
     * Used by startDiscovery for the permission check and by the receiver to unregister itself
     * after a successful connection.
     */
    public Context context;
    /**
     * Selects which activity step runs after connecting; it is read again in onReceive, so it must
     * not change while discovery runs.
     */
    public int flag;
    public BluetoothAdapter adapter;
    /**
     * Set to null once unregistered, so later code never unregisters the same instance twice.
     */
    public BluetoothFoundReceiver receiver;
    /**
     * Set only for flags 1 to 9, 11, 12, 13 and 15; for any other flag it stays null and no
     * follow-up step runs after connecting.
     */
    public VendorVerifyActivity activity;

    /**
     * A context that is not a VendorVerifyActivity makes the cast throw for the listed flags; the
     * exception is logged by the catch below and startDiscovery is then never reached.
     */
    public BluetoothPosConnector(Context context, int flag) {
        this.adapter = BluetoothAdapter.getDefaultAdapter();
        this.context = context;
        this.flag = flag;
        try {
            logD("ConnectPos called " + context);
            if (flag == 1) {
                this.activity = (VendorVerifyActivity) context;
            } else if (flag == 2) {
                this.activity = (VendorVerifyActivity) context;
            } else if (flag == 3) {
                this.activity = (VendorVerifyActivity) context;
            } else if (flag == 4) {
                this.activity = (VendorVerifyActivity) context;
            } else if (flag == 5) {
                this.activity = (VendorVerifyActivity) context;
            } else if (flag == 6) {
                this.activity = (VendorVerifyActivity) context;
            } else if (flag == 7) {
                this.activity = (VendorVerifyActivity) context;
            } else if (flag == 8) {
                this.activity = (VendorVerifyActivity) context;
            } else if (flag == 9) {
                this.activity = (VendorVerifyActivity) context;
            } else if (flag == 11) {
                this.activity = (VendorVerifyActivity) context;
            } else if (flag == 12) {
                this.activity = (VendorVerifyActivity) context;
            } else if (flag == 13) {
                this.activity = (VendorVerifyActivity) context;
            } else if (flag == 15) {
                this.activity = (VendorVerifyActivity) context;
            }
            // Discovery starts before the receiver object exists, and results arrive
            // asynchronously as ACTION_FOUND broadcasts.
            startDiscovery();
            logD("registerReceiver method called in getkeys");
            this.receiver = new BluetoothFoundReceiver();

            IntentFilter filter = new IntentFilter();
            filter.addAction(BluetoothDevice.ACTION_FOUND);
            logD("before registerReceiver(br, filter)");
            logD("After registerReceiver(br, filter)");

        } catch (Exception ex) {
            // Also catches the NullPointerException raised inside startDiscovery when
            // getDefaultAdapter returned null on hardware without Bluetooth.
            logE(String.valueOf(ex));
        }
    }

    /**
     * Handles one discovery broadcast at a time: it filters the device, connects, records terminal
     * info and dispatches on the outer flag.
     */
    public final class BluetoothFoundReceiver extends BroadcastReceiver {
        @Override
        public final void onReceive(Context context, Intent intent) {
            try {
                logD("Scanning Devices... ");
                logD("in BluetoothReceiver");
                // Broadcasts with any other action skip straight to the unregister step at the
                // end.
                if (BluetoothDevice.ACTION_FOUND.equals(intent.getAction())) {
                    logD("BluetoothDevice.ACTION_FOUND.equals(intent.getAction()) :" + BluetoothDevice.ACTION_FOUND.equals(intent.getAction()));
                    BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    if (device != null) {
                        // Without BLUETOOTH_CONNECT the method returns here, before the unregister
                        // step, so the receiver stays in place.
                        if (ContextCompat.checkSelfPermission(context, "android.permission.BLUETOOTH_CONNECT") != PackageManager.PERMISSION_GRANTED) {
                            return;
                        }
                        logD(device.getAddress() + " - " + device.getName());
                        // Devices whose address lacks this prefix are not connected and fall
                        // through to the unregister step below.
                        if (device.getAddress().startsWith("04:23")) {
                            logD("Dorvafen device found");
                            // Discovery is stopped before connectPos so that later broadcasts do
                            // not start a second connection attempt.
                            adapter.cancelDiscovery();
                            ConnectPosResult ret = Controler.connectPos(device.getAddress());
                            logD("ret.bConnected = " + ret.bConnected);
                            logD("ret.errmsg = " + ret.errmsg);
                            // If the connection fails, nothing is stored and no activity step
                            // runs; only the errmsg log records why.
                            if (ret.bConnected) {
                                logD("Device Connected");
                                // Each successful connection overwrites the serial number and
                                // version held in SessionData.
                                ReadPosInfoResult returnResult = Controler.ReadPosInfo2();
                                SessionData.serialNumber = returnResult.sn;
                                SessionData.posVersion = returnResult.posVer;
                                logD("returnResult is getting called");
                                logD("returnResult method called");
                                if (receiver != null) {
                                    // Uses the outer context field; the field is cleared right
                                    // after, so the check at the end of onReceive does not
                                    // unregister the same receiver again.
                                    BluetoothPosConnector.this.context.unregisterReceiver(receiver);
                                    receiver = null;
                                }
                                logD("flag = " + flag);
                                // The flag checks are separate if statements, but flag holds a
                                // single value, so at most one branch runs.
                                if (flag == 1) {
                                    if (activity != null) {
                                        activity.j();
                                    }
                                }

                                if (flag == 2) {
                                    if (activity != null) {
                                        activity.g();
                                    }
                                }

                                if (flag == 3) {
                                    if (activity != null) {
                                        // Loading the key needs the terminal to still be
                                        // connected; the else branch handles a dropped link.
                                        if (Controler.posConnected()) {
                                            // activity.i must hold at least 38 characters, because
                                            // the slices below read offsets 0, 16 and 32 with
                                            // lengths 16, 16 and 6.
                                            String kek = activity.i;
                                            logD("LoadKek method called");
                                            // The hex string holds two 16-char KEK halves followed by a 6-char check value
                                            byte[] kekPart1 = Misc.asc2hex(kek, 0, 16, 0);
                                            byte[] kekPart2 = Misc.asc2hex(kek, 16, 16, 0);
                                            byte[] checkValue = Misc.asc2hex(kek, 32, 6, 0);
                                            LoadKekResult loadKekResult = Controler.LoadKek(CommEnum.KEKTYPE.DOUBLE, kekPart1, kekPart2, checkValue);
                                            // Reports the load outcome together with the history
                                            // id and user id from SessionData.kekResponse, which
                                            // must already be set at this point.
                                            KekVerificationRequestModel model = new KekVerificationRequestModel();
                                            model.setKekHistoryId(SessionData.kekResponse.getKekHistoryId());
                                            model.setUserId(SessionData.kekResponse.getUserId());
                                            // The status is "success" only when loadResult is
                                            // true; any other result is reported as "fail".
                                            model.setStatus(loadKekResult.loadResult ? "success" : "fail");
                                            activity.new h_2().execute(new KekVerificationRequestModel[]{model});
                                        } else {
                                            logD("ConnectPos called in decrypandloadkek");
                                            // Starts a new connector with flag 3 and activity.a as
                                            // its context, which begins a fresh discovery; the
                                            // current activity is then closed.
                                            new BluetoothPosConnector(activity.a, 3);
                                            Utils.showToast(activity.a, "Device not connected");
                                            activity.finish();
                                        }
                                    }
                                }
                                if (flag == 4) {
                                    if (activity != null) {
                                        activity.f();
                                    }
                                }
                                if (flag == 5) {
                                    if (activity != null) {
                                        activity.h();
                                    }
                                }
                                if (flag == 6) {
                                    if (activity != null) {
                                        // Unlike the other branches, this one builds a new
                                        // VendorVerifyActivity instance to run the task, although
                                        // it still requires activity to be non-null.
                                        new VendorVerifyActivity().new f_2().execute();
                                    }
                                }
                                if (flag == 7) {
                                    if (activity != null) {
                                        activity.l();
                                    }
                                }
                                if (flag == 8) {
                                    if (activity != null) {
                                        activity.c();
                                    }
                                }
                                if (flag == 9) {
                                    if (activity != null) {
                                        activity.b();
                                    }
                                }
                                if (flag == 11) {
                                    if (activity != null) {
                                        activity.e();
                                    }
                                }
                                if (flag == 12) {
                                    if (activity != null) {
                                        activity.k();
                                    }
                                }
                                if (flag == 13) {
                                    if (activity != null) {
                                        activity.a();
                                    }
                                }
                                if (flag == 15) {
                                    if (activity != null) {
                                        activity.d();
                                    }
                                }

                            }

                        }
                    }
                }
                // Uses the context passed to onReceive and runs after every handled broadcast,
                // except when the permission check above has returned early.
                if (receiver != null) {
                    context.unregisterReceiver(receiver);
                    receiver = null;
                }
            } catch (Exception ex) {
                // Failures from connecting, reading terminal info or loading the key are only
                // logged; the caller receives no signal.
                logE(String.valueOf(ex));
            }
        }
    }

    /**
     * Requires BLUETOOTH_CONNECT; without it the method returns without scanning.
     */
    public final void startDiscovery() {
        logD("startDiscovery in ConnectPos");
        if (ContextCompat.checkSelfPermission(context, "android.permission.BLUETOOTH_CONNECT") != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        // The count of prefixed bonded devices is only logged; discovery starts whether or not any
        // are paired.
        int iCountDevices = 0;
        Set<BluetoothDevice> pairedDevices = adapter.getBondedDevices();
        for (BluetoothDevice device : pairedDevices) {
            if(device.getAddress().startsWith("04:23")){
                iCountDevices ++;
                logD("Dorvafen Device - " + "device.getName() : " + device.getName() + ", device.getAddress() : " + device.getAddress());
            } else {
                logD("NOT Dorvafen Device - " + "device.getName() : " + device.getName() + ", device.getAddress() : " + device.getAddress());
            }
        }
        logD("Count of Dorvafen devices found in search is " + iCountDevices);
        adapter.startDiscovery();
    }
}
