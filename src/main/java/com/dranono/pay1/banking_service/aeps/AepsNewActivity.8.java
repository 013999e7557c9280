package com.dranono.pay1.banking_service.aeps;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.PermissionChecker;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Task;
import com.google.zxing.integration.android.IntentIntegrator;
import com.dranono.pay1.banking_service.R;
import com.dranono.pay1.banking_service.aeps.model.ButtonDetails;
import com.dranono.pay1.banking_service.aeps.model.DeviceInfo;
import com.dranono.pay1.banking_service.aeps.model.MinStatementTransctionDetails;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.ui.base.BaseActivity;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import org.json.JSONException;
import org.json.JSONObject;

public class AepsNewActivity extends BaseActivity implements PapulerBankListAdapter.OnPopolarBankClickListener, ButtonsAdapter.OnActionSelected, BtAdapter.OnDeviceSelected, DeviceAdapter.OnDeviceSelected {
    public static int MANTRA = 3;
    public static int MORPHO = 4;
    public static int STARTEK = 5;
    public static int SECUGEN = 6;
    private Context mContext;
    private JSONObject retailerPref;
    private BluetoothAdapter mBluetoothAdapter;
    private Location mLastLocation;
    private ProgressDialog dialog;
    private IntentIntegrator qrScan;
    private LinearLayout txtInputDeviceName;
    private Spinner spinnerPaymentOptions;
    private TextView txteKycHeader;
    private LinearLayout llInfoBoxEkyc;
    private RelativeLayout llAadharText;
    private TextView txtAmountValidation;
    private String cspID;
    ArrayAdapter<String> arrayAdapter;
    private int settlementOptions;
    private boolean isBaif;

    private RecyclerView recyclerDeviceList;
    private SwitchCompat enableFaceAuthentication;
    private TextView faceAuthNotSupportedMsg;
    private LinearLayout llActionButtons;
    private int min_amount;
    private int flow_type;

    private String headingText;
    private ArrayList<ButtonDetails> arrAvailableRequestType;
    private ArrayList<MinStatementTransctionDetails> arrList;
    private int aadhar_pay = -1;
    private int cash_deposit = -1;
    private int pidFormat = AespActivity.RD_FORMAT_PROTOBUF;
    private ArrayList<DeviceList> arrManufacturer = new ArrayList<>();
    private boolean isFaceAuth = false;

    ButtonsAdapter buttonsAdapter;


    private int deviceType;




    private void requestLocationDialog() {
        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
        LocationSettingsRequest.Builder builder =
                new LocationSettingsRequest.Builder()
                        .addLocationRequest(locationRequest);
        builder.setAlwaysShow(true);
        SettingsClient client = LocationServices.getSettingsClient(this);
        Task<LocationSettingsResponse> task = client.checkLocationSettings(builder.build());
        task.addOnSuccessListener(response -> onLocationSettingsSatisfied(response))
                .addOnFailureListener(e -> onLocationSettingsFailed(e));
    }

    /**
     * Returns true only when both Bluetooth permissions are held on Android 12 and later, or
     * always on older versions where these runtime permissions do not exist. When it returns false
     * the request has only been started, and the outcome arrives later in the permission result
     * callback with request code 1018.
     */
    private boolean requestRequiredPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            int bluetoothConnectPermission = PermissionChecker.checkSelfPermission(this, android.Manifest.permission.BLUETOOTH_CONNECT);
            int BLUETOOTH_SCAN = PermissionChecker.checkSelfPermission(this, android.Manifest.permission.BLUETOOTH_SCAN);

            // Compares against PERMISSION_DENIED rather than PERMISSION_GRANTED, so any other
            // non-denied result from PermissionChecker also counts as held.
            if (bluetoothConnectPermission != PermissionChecker.PERMISSION_DENIED
                    && BLUETOOTH_SCAN != PermissionChecker.PERMISSION_DENIED
            ) {
                return true;
            } else {
                String[] permission = {android.Manifest.permission.BLUETOOTH_CONNECT,
                        android.Manifest.permission.BLUETOOTH_SCAN
                };

                requestPermissions(permission, 1018);
                return false;
            }

        } else {
            return true;
        }

    }

    public static RelativeLayout getAadharTextLayout(AepsNewActivity activity) {
        return activity.llAadharText;
    }

    public static void setLastLocation(AepsNewActivity activity, Location mLastLocation) {
        activity.mLastLocation = mLastLocation;
    }

    private void setData() {
        qrScan = new IntentIntegrator(this);
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

        txtInputDeviceName.setVisibility(View.VISIBLE);

        try {
            retailerPref = new JSONObject(Pay1Library.getStringPreference("2FAResponse"));

            if (retailerPref.has("info_box")) {
                JSONObject info_box = retailerPref.getJSONObject("info_box");
                int is_active = info_box.getInt("is_active");
                if (is_active == 1) {
                    llInfoBoxEkyc.setVisibility(View.VISIBLE);
                    txteKycHeader.setText(retailerPref.getJSONObject("info_box").getString("msg"));
                } else {
                    llInfoBoxEkyc.setVisibility(View.GONE);
                }
            }
            // The lookups from here on share a single try block, so a missing min_amount or vendor
            // key skips everything after it in that block without any error shown.
            min_amount = retailerPref.getInt("min_amount");
            txtAmountValidation.setText(getString(R.string.please_note_enter_amount_more_than_99, min_amount));

            // Vendor 1 wins when both flags are set. If neither vendor flag is 1 and ekyc_vendor_2
            // is 0, the flow becomes 2. A missing key throws and leaves flow_type at its previous
            // value.
            if (retailerPref.getInt("ekyc_vendor_1") == 1) {
                flow_type = 1;
            } else if (retailerPref.getInt("ekyc_vendor_2") == 1) {
                flow_type = 1;
            } else if (retailerPref.getInt("ekyc_vendor_2") == 0) {
                flow_type = 2;
            }

        } catch (JSONException e) {

        }

        // Both fields keep -1 when the extra is absent, which keeps "not passed" distinct from an
        // explicit 0.
        if (getIntent().getExtras() != null && getIntent().hasExtra("aadhar_pay")) {
            aadhar_pay = getIntent().getIntExtra("aadhar_pay", 0);
        }
        if (getIntent().getExtras() != null && getIntent().hasExtra("cash_deposit")) {
            cash_deposit = getIntent().getIntExtra("cash_deposit", 0);
        }
        cspID = getIntent().getStringExtra("csp_id");
        // -1 means no settlement options were passed in the intent.
        settlementOptions = getIntent().getIntExtra("settlement_options", -1);
        isBaif = getIntent().getBooleanExtra("is_baif", false);
        arrList = new ArrayList<>();
        arrAvailableRequestType = new ArrayList<>();

        getBankList();


        headingText = getString(R.string.info);
        arrayAdapter = new ArrayAdapter<>(AepsNewActivity.this,
                android.R.layout.simple_spinner_dropdown_item,
                new String[]{getString(R.string.str_select), getString(R.string.account_balance), getString(R.string.bank_account)});
        spinnerPaymentOptions.setAdapter(arrayAdapter);


        checkUsbDeviceConnected();
        checkDevice();

        merchantInit(1);

        buttonsAdapter = new ButtonsAdapter(mContext, arrAvailableRequestType, this);

        // retailerPref stays null if the first parse failed, so the parse is retried here before
        // reading rd_service.
        try {
            JSONObject rdServices;
            if (retailerPref != null) {
                rdServices = retailerPref.getJSONObject("rd_service");
            } else {
                retailerPref = new JSONObject(Pay1Library.getStringPreference("2FAResponse"));
                rdServices = retailerPref.getJSONObject("rd_service");
            }

            // Each key of rd_service becomes one manufacturer row, all starting unselected, in the
            // order the JSON object iterates its keys.
            Iterator<String> iter = rdServices.keys();
            mContext.getPackageManager();
            while (iter.hasNext()) {
                String key = iter.next();
                DeviceList deviceManufacturer = new DeviceList();
                deviceManufacturer.setSelected(false);
                deviceManufacturer.setName(key);
                arrManufacturer.add(deviceManufacturer);
            }
        } catch (JSONException e) {
            //
        }

        DeviceAdapter deviceAdapter = new DeviceAdapter(mContext, arrManufacturer, this);
        recyclerDeviceList.setAdapter(deviceAdapter);
    }


    /**
     * Only the exact string "1" counts as supported, so null or any other value hides the
     * face-authentication switch. The switch is also unchecked here so a hidden switch cannot stay
     * on.
     */
    private void setFaceAuthSupported(String face_auth_supported) {
        if (Objects.equals(face_auth_supported, "1")) {
            faceAuthNotSupportedMsg.setVisibility(View.GONE);
        } else {
            // The unsupported message and the hidden action buttons apply only while face
            // authentication is the active mode.
            if (isFaceAuth) {
                faceAuthNotSupportedMsg.setVisibility(View.VISIBLE);
                llActionButtons.setVisibility(View.GONE);
            }
        }
        if (Objects.equals(face_auth_supported, "1")) {
            enableFaceAuthentication.setVisibility(View.VISIBLE);
        } else {
            if (isFaceAuth) {
                enableBiometricMode(false);
            }
            enableFaceAuthentication.setChecked(false);
            enableFaceAuthentication.setVisibility(View.GONE);
        }
    }


    @SuppressLint("MissingPermission")
    private void setLocation() {
        // Without fine-location permission this returns before any progress dialog is shown,
        // leaving mLastLocation unchanged.
        if (!(ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
            return;
        }

        LocationRequest mLocationRequestHighAccuracy;
        mLocationRequestHighAccuracy = new LocationRequest();
        mLocationRequestHighAccuracy.setInterval(1000);
        mLocationRequestHighAccuracy.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);

        showProgressDialog();

        // Updates are requested every 1000 ms and delivered on the main looper. The callback
        // removes itself after the first non-null location, so a run of null results keeps updates
        // active.
        LocationServices.getFusedLocationProviderClient(this).requestLocationUpdates(mLocationRequestHighAccuracy, new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                super.onLocationResult(locationResult);
                // The dialog is hidden on every result, including results whose location is null.
                AepsNewActivity.hideProgressDialog(AepsNewActivity.this);
                mLastLocation = locationResult.getLastLocation();
                if (mLastLocation != null)
                    LocationServices.getFusedLocationProviderClient(AepsNewActivity.this).removeLocationUpdates(this);

            }
        }, this.getMainLooper());
    }


    /**
     * The checks do not use else, so a dpId naming several vendors ends with the last match, with
     * secugen taking priority. Matching ignores case. A null or empty dpId leaves deviceType and
     * pidFormat unchanged.
     */
    private void setDeviceID(DeviceInfo deviceInfo) {
        if (deviceInfo != null) {
            if (deviceInfo.dpId != null && !deviceInfo.dpId.isEmpty()) {
                if (deviceInfo.dpId.toLowerCase().contains("mantra")) {
                    deviceType = MANTRA;
                }
                if (deviceInfo.dpId.toLowerCase().contains("morpho")) {
                    deviceType = MORPHO;
                }
                if (deviceInfo.dpId.toLowerCase().contains("startek")) {
                    deviceType = STARTEK;
                }
                if (deviceInfo.dpId.toLowerCase().contains("secugen")) {
                    deviceType = SECUGEN;
                    // Only SecuGen switches the PID format to XML. Every other device keeps the
                    // protobuf default, and nothing here resets it if a different device is
                    // detected later.
                    pidFormat = AespActivity.RD_FORMAT_XML;
                }
            }
        }
    }

    private void setSettlementOptionsMiniState() {
        spinnerPaymentOptions.setVisibility(View.GONE);
    }


    private void setSettlementOptions() {
        spinnerPaymentOptions.setVisibility(View.GONE);
    }

    private long retailerBiometricTimeMs;
    private String retailerBiometricTimeoutMessage;

    /**
     * Clears the stored biometric start time before prompting, so the timeout is measured again
     * from zero on retry. Any exception raised while showing the dialog is swallowed.
     */
    private void showBiometricTimeoutDialog() {
        retailerBiometricTimeMs = 0;
        try {
            UIUtility.showAlertDialog(this, "Timeout!", retailerBiometricTimeoutMessage, "Try Again", "Cancel",
                    (dialogInterface, i) -> onBiometricTimeoutRetry(dialogInterface, i),
                    (dialogInterface, i) -> onBiometricTimeoutCancel(dialogInterface, i));
        } catch (Exception e) {
        }
    }

    /**
     * Only configures the message and non-cancelable state on the existing dialog; it does not
     * create the dialog, so dialog must already be set.
     */
    private void showProgressDialog() {
        dialog.setMessage(getString(R.string.please_wait));
        dialog.setCancelable(false);
    }
}
