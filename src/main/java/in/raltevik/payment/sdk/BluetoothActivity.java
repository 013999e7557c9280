/*
 * Lets the user pick a paired VM30 card reader. Only bonded devices whose names start with "VM30"
 * are listed, and no discovery is run. On Android 12 (API 31) and later, runtime Bluetooth
 * permissions are checked before listing; older versions list at once. Tapping a device stores its
 * MAC address in the PaymentManager singleton and finishes with result code 1200 and an intent
 * aimed at PaymentActivity. If Bluetooth is off, the activity asks the system to enable it and
 * lists again once that result is OK.
 */
package in.raltevik.payment.sdk;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.Set;

public class BluetoothActivity extends AppCompatActivity {

    /**
     * Default adapter taken in onCreate; it is null on hardware without Bluetooth, and scanDevices
     * uses it directly.
     */
    private BluetoothAdapter bTAdapter;
    /**
     * Request code used both for the enable-Bluetooth intent and for one branch of the permission
     * callback.
     */
    public static int REQUEST_BLUETOOTH = 1;
    /**
     * Request code for every runtime permission request made here.
     */
    public static int REQUEST_PERMISSION_BLUETOOTH_12 = 111;

    ListView listView;
    /**
     * Launching intent; if it carries extras it is reused as the result intent, so the caller's
     * extras come back with the chosen device.
     */
    Intent extraIntent;
    LinearLayout progressLayout;
    FloatingActionButton floatingActionButton;
    BluetoothListAdapter bluetoothListAdapter;
    ArrayList<BluetoothDevice> bluetoothDevices;

    /**
     * BLUETOOTH_CONNECT and BLUETOOTH_SCAN are runtime permissions only from API 31, so older
     * versions skip straight to listing devices.
     */
    private void checkBluetoothPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            checkPermission();
        } else {
            scanDevices();
        }
    }

    private void checkPermission() {
        int permissionState_Bluetooth = ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH);
        int permissionState_Bluetooth_connect = ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT);
        int permissionState_Bluetooth_scan = ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_SCAN);
        int permissionState_HardwareBluetooth = ContextCompat.checkSelfPermission(this, "android.hardware.BLUETOOTH");
        int permissionState_Bluetooth_admin = ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_ADMIN);
        int permissionState_advertise_admin = ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_ADVERTISE);
        int permissionState_fineLoaction = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
        // PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1, so the sum is 0 only when every
        // check is granted; one denial gives -1 and enters the request branch.
        if((permissionState_Bluetooth + permissionState_Bluetooth_connect + permissionState_Bluetooth_scan + permissionState_HardwareBluetooth + permissionState_Bluetooth_admin + permissionState_advertise_admin + permissionState_fineLoaction) != PackageManager.PERMISSION_GRANTED) {
            // True if the system wants a rationale shown for any one of these permissions.
            boolean shouldProvideRationale =
                    ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.BLUETOOTH_CONNECT) ||
                            ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.BLUETOOTH_SCAN) ||
                            ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.BLUETOOTH_ADMIN) ||
                            ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.BLUETOOTH_ADVERTISE) ||
                            ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.BLUETOOTH) ||
                            ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION);

            // With no rationale wanted, the request waits behind an indefinite Snackbar's ENABLE
            // action; otherwise it is made at once. Both paths use
            // REQUEST_PERMISSION_BLUETOOTH_12.
            if (!shouldProvideRationale) {
                Snackbar.make(findViewById(android.R.id.content), "Please Grant Permissions to pair device", Snackbar.LENGTH_INDEFINITE)
                        .setAction("ENABLE", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                    // Index 0 is BLUETOOTH_CONNECT and index 1 is BLUETOOTH_SCAN
                                    // in both request arrays, which is what
                                    // onRequestPermissionsResult relies on.
                                    requestPermissions(new String[]{android.Manifest.permission.BLUETOOTH_CONNECT,android.Manifest.permission.BLUETOOTH_SCAN,"android.hardware.BLUETOOTH", android.Manifest.permission.BLUETOOTH_ADMIN,android.Manifest.permission.BLUETOOTH_ADVERTISE,android.Manifest.permission.ACCESS_FINE_LOCATION,android.Manifest.permission.ACCESS_COARSE_LOCATION},
                                            REQUEST_PERMISSION_BLUETOOTH_12);
                                } else {
                                    scanDevices();
                                }

                            }
                        }).show();
            } else {
                System.out.println("SDK_VERSION : "+Build.VERSION.SDK_INT);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    requestPermissions(new String[]{
                                    android.Manifest.permission.BLUETOOTH_CONNECT,
                                    Manifest.permission.BLUETOOTH_SCAN,
                                    Manifest.permission.BLUETOOTH_ADMIN,
                                    Manifest.permission.BLUETOOTH,
                                    Manifest.permission.ACCESS_FINE_LOCATION,
                                    Manifest.permission.ACCESS_COARSE_LOCATION
                            },
                            REQUEST_PERMISSION_BLUETOOTH_12);

                } else {
                    scanDevices();
                }
            }
        } else {
            scanDevices();
        }
    }

    /**
     * Static, so other classes can query it without this activity; it reads the default adapter on
     * every call and assumes one exists.
     */
    public static boolean isBluetoothEnabled(){
        BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        return mBluetoothAdapter.isEnabled();
    }

    /**
     * Opens this app's system details page, the remaining route once the user has denied the
     * permissions.
     */
    private void openAppSettings() {
        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // NEW_TASK lets the settings screen open in its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivity(intent);
    }

    /**
     * Sends the user to system Bluetooth settings to pair a reader, since this screen lists only
     * bonded devices.
     */
    private void openBluetoothSettings() {
        Intent intent = new Intent(Settings.ACTION_BLUETOOTH_SETTINGS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles the reply to the enable-Bluetooth request from scanDevices; listing is repeated
        // only if the user turned Bluetooth on.
        if (requestCode == REQUEST_BLUETOOTH) {
            if (resultCode == Activity.RESULT_OK) {
                scanDevices();
            } else if (requestCode == REQUEST_PERMISSION_BLUETOOTH_12) {
                checkBluetoothPermission();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound before the listeners are set and before checkBluetoothPermission runs,
        // because scanDevices fills listView.
        setContentView(R.layout.raltevik_activity_bluetooth);
        extraIntent = getIntent();
        listView = findViewById(R.id.bluetoothList);
        progressLayout = findViewById(R.id.blProgressBar);
        floatingActionButton = findViewById(R.id.scanBluetoothDevice);
        floatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkBluetoothPermission();
            }
        });

        // Must be set before checkBluetoothPermission below, because scanDevices reads it.
        bTAdapter = BluetoothAdapter.getDefaultAdapter();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads from the adapter built by the latest scanDevices call, so the position
                // matches the rows currently shown.
                BluetoothDevice b = bluetoothListAdapter.getItem(position);
                PaymentManager.getInstance().setMacAddress(b.getAddress());
                Intent i;
                // Reusing the launch intent keeps its extras for PaymentActivity; without extras a
                // bare intent to PaymentActivity is returned.
                if(extraIntent!=null && extraIntent.getExtras()!=null){
                    extraIntent.setClass(BluetoothActivity.this, PaymentActivity.class);
                    i = extraIntent;
                }else {
                    i = new Intent(BluetoothActivity.this, PaymentActivity.class);
                }
                // The caller must check for result code 1200, not RESULT_OK; the chosen address is
                // already in PaymentManager.
                setResult(1200,i);
                finish();
            }
        });

        // Without an adapter, a dialog is shown whose Exit button ends the whole process through
        // System.exit.
        if (bTAdapter == null) {
            new AlertDialog.Builder(this)
                    .setTitle("Not compatible")
                    .setMessage("Your phone does not support Bluetooth")
                    .setPositiveButton("Exit", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            System.exit(0);
                        }
                    })
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .show();
        }

        checkBluetoothPermission();
        // The list is shown as soon as the check returns, whether it listed devices or is still
        // waiting for permissions.
        progressLayout.setVisibility(View.GONE);
        listView.setVisibility(View.VISIBLE);

        // A caller can pass a message in the "connectivity_error" extra to have it shown here as a
        // long Snackbar.
        if(extraIntent!=null && extraIntent.getExtras()!=null && extraIntent.hasExtra("connectivity_error")){
            Snackbar.make(findViewById(android.R.id.content), extraIntent.getStringExtra("connectivity_error"), Snackbar.LENGTH_LONG).show();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only grants for the two Android 12 permissions decide; the location and admin results
        // are not read.
        if (requestCode == REQUEST_PERMISSION_BLUETOOTH_12) {
            // An empty result array, as when the request is cancelled, does nothing.
            if (grantResults.length > 0) {
                // Index 1 is BLUETOOTH_SCAN and index 0 is BLUETOOTH_CONNECT, per the order of the
                // request arrays.
                boolean odlBT_AND_LOC = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                boolean bT_Connect = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                if (odlBT_AND_LOC && bT_Connect) {
                    scanDevices();
                } else {
                    Snackbar.make(findViewById(android.R.id.content), "Please Grant Permissions pair device", Snackbar.LENGTH_INDEFINITE)
                            .setAction("ENABLE", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    openAppSettings();
                                }
                            }).show();
                }
            }
        } else if (requestCode == REQUEST_BLUETOOTH) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                scanDevices();
            }
        }
    }

    /**
     * Lint is suppressed because the permission checks happen in checkPermission before this
     * method is reached on API 31 and later.
     */
    @SuppressLint("MissingPermission")
    public void scanDevices() {
        Set<BluetoothDevice> pairedDevices;
        // The enable request does not block; the bonded set is read straight away, and
        // onActivityResult runs this method again on RESULT_OK.
        if (!bTAdapter.isEnabled()) {
            Intent pairRequest = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(pairRequest, REQUEST_BLUETOOTH);
        }

        pairedDevices = bTAdapter.getBondedDevices();
        // Each call builds a new list and adapter, replacing the rows of any earlier scan.
        bluetoothDevices = new ArrayList<BluetoothDevice>();
        bluetoothListAdapter = new BluetoothListAdapter(bluetoothDevices, this);
        listView.setAdapter(bluetoothListAdapter);

        if (!pairedDevices.isEmpty()) {

            for (BluetoothDevice b : pairedDevices) {
                String pairdeviceName = b.getName();

                int len = pairdeviceName.length();
                // Keeps names longer than four characters that start with "VM30": "VM30-1234" is
                // listed, while a name of exactly "VM30" is not.
                if (len > 4 && pairdeviceName.substring(0, 4).equals("VM30")) {
                    bluetoothListAdapter.addDevice(b);

                }
            }
        }

        // The pairing prompt appears only when nothing is bonded at all; if devices are bonded but
        // none match, the list is simply empty.
        if (pairedDevices.isEmpty()) {
            Snackbar.make(findViewById(android.R.id.content), "Please pair VM30 device to initiate connection", Snackbar.LENGTH_INDEFINITE)
                    .setAction("PAIR", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            openBluetoothSettings();
                        }
                    }).show();
        }

    }
}
