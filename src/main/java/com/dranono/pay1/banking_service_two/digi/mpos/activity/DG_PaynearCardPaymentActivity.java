/*
 * Collects a card payment from a Bluetooth or USB card reader and sends the outcome back to the
 * screen that started it. onCreate reads the launch extras. When a token is given, merchantInit
 * fetches the merchant's service info and method() takes the reader config from it; otherwise the
 * config comes from the extras. initSDK splits that config into the expected reader name and two
 * keys and activates the SDK account. The reader is then looked up among paired devices, found by
 * discovery and bonded through mReceiver, or reached over USB. On Proceed, validate() gates the
 * flow: EMI goes to EmiTenureActivity, and other types call "mpos/initTransaction" through
 * TransactionTask and then open PaymentTransactionActivity with the returned id. Shared state such
 * as communicationType, deviceAddress, serverDevice, mLastLocation and the static amountString and
 * paymentType links these steps, and onActivityResult turns child results into the caller's
 * "message" and "txn_id" extras.
 */
package com.dranono.pay1.banking_service_two.digi.mpos.activity;

import android.Manifest;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.PermissionChecker;
import androidx.fragment.app.DialogFragment;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.gson.Gson;
import com.dranono.pay1.banking_service.R;
import com.dranono.pay1.banking_service.aeps.aepsmposfailure.AepsMposFailurConstant;
import com.dranono.pay1.banking_service.aeps.network.SmartPayBaseTask;
import com.dranono.pay1.banking_service_two.digi.mpos.constants.Constants;
import com.dranono.pay1.banking_service_two.digi.mpos.constants.Utility;
import com.dranono.pay1.banking_service_two.digi.mpos.fragment.SelectDeviceDialog;
import com.dranono.pay1.banking_service_two.digi.mpos.model.User;
import com.dranono.pay1.banking_service_two.digi.mpos.model.UserData;
import com.dranono.pay1.build.FBBuildValues;
import com.dranono.pay1.lib.ApplicationPreference;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.lib.analytics.Pay1Analytics;
import com.dranono.pay1.lib.utility.CrashlyticsUtility;
import com.dranono.pay1.ui.base.BaseActivity;
import com.dranono.pay1.utility.Logs;
import com.raltevan.sdk.auth.AccountValidator;
import com.raltevan.sdk.payment.PaymentInitialization;

import java.lang.reflect.Method;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class to perform card payment transaction with the help of Paynear SmartPay
 */
public class DG_PaynearCardPaymentActivity extends BaseActivity {
    /**
     * Service ids used as keys into the "service_info" object held in profileData. The activity
     * passes MPOS (8) to the service lookups, matching the "8" that merchantInit sends to
     * getServiceInfo.
     */
    private final int UPI = 9;
    private final int MPOS = 8;
    private final int AEPS = 10;

    /**
     * Request code for the location-settings resolution. In onActivityResult a cancel ends the
     * activity with a toast, and OK starts setLocation.
     */
    private static final int REQUEST_LOCATION = 199;
    private ImageView iconImageView;
    private ProgressDialog dialog;
    private Button btnProceed;
    private LinearLayout popUpContainer;
    private TextView messageTextView;
    private TextView heading;
    private Spinner spinnerPaymentOptions;
    private View background;
    /**
     * Set by the location callback in setLocation. The Proceed handler reads its latitude and
     * longitude into the transaction params.
     */
    private Location mLastLocation;
    private EditText txtMobile;
    private EditText txtAmount;
    /**
     * Taken from the "user_id" extra and passed with the token to Pay1Library.login in
     * merchantInit.
     */
    private String userID;

    private BluetoothAdapter mBluetoothAdapter;

    /**
     * Built at field initialisation with this activity. initSDK and onActivityResult call
     * accountActivation, while onStart and validate read isAccountActivated to decide whether
     * discovery or a transaction may go ahead.
     */
    private AccountValidator validator = new AccountValidator(this);

    /**
     * Expected reader name: the first "|" segment of deviceConfig, or the whole string when there
     * is no separator. It is matched against device names on their last 10 characters, and a name
     * containing "ME30S" selects the "C-ME30S" device type.
     */
    private String serverDevice;
    /**
     * Static so that the static nested TransactionTask can read both values for its analytics
     * event. amountString is set in the Proceed handler just before doTransaction, and paymentType
     * is set in onCreate from the title.
     */
    private static String amountString;
    private static String paymentType;
    /**
     * Reader address passed on as MAC_ADDRESS. It is the Bluetooth address of the matching paired
     * device, or the first USB device entry from the SDK after USB permission is granted. It is
     * cleared when a USB device is detached in USB mode.
     */
    private String deviceAddress;
    /**
     * Last 10 characters of the matching paired Bluetooth name, or the serial number the SDK
     * reports for a USB reader. validate() rejects the transaction when this does not match
     * serverDevice.
     */
    private String deviceName;
    /**
     * 1 for Bluetooth and 2 for USB, as set by the receiver and the mode dialog. The value is
     * passed to the payment and EMI screens as COMMUNICATION_MODE and decides which checks
     * validate() and the Proceed handler apply.
     */
    private int communicationType = 1;
    private TextView header;

    /**
     * Keys given to accountActivation. They come from the second and third "|" segments of
     * deviceConfig, with the build-config partner key used for both as a fallback.
     */
    private String partnerKey;
    private String merchantKey;

    /**
     * Request codes that onActivityResult uses to tell the payment screen's result from the EMI
     * screen's result.
     */
    private final int PAYMENT_REQUEST = 1002;
    private final int EMI_REQUEST = 1003;

    private ArrayAdapter<String> arrayAdapter;

    /**
     * amount and mobile come from the launch extras. In token mode method() writes them into the
     * input fields and locks those fields.
     */
    private String amount;
    private String balance;
    private String mobile;
    /**
     * Merchant transaction id stored by the doTransaction callback and returned to the caller in
     * the "txn_id" extra.
     */
    private String txnId;
    /**
     * When present, the activity runs in token mode. It fetches the merchant profile, reports
     * results through setResult, hides up navigation, and turns Back into a cancelled result.
     */
    private String token;
    /**
     * Taken from the "settlement_options" extra (default -1), or from the service params through
     * getSettlementOptions, which falls back to 2.
     */
    private int settlementOptions;
    /**
     * method() sets this to true. updateBankInfo sets it from a cached preference or from the bank
     * section of the section info.
     */
    private boolean bankDetails;

    /**
     * Custom action used for the USB permission PendingIntent. onStart registers mReceiver for it,
     * so the grant or denial comes back to this activity.
     */
    private static String ACTION_USB_PERMISSION = "in.pay1.pay1swipe.USB_PERMISSION";
    /**
     * Handles Bluetooth discovery and bonding, USB permission results and USB attach and detach.
     * It is registered in onStart and unregistered in onDestroy.
     */
    BroadcastReceiver mReceiver = new BroadcastReceiver() {
        // Set once a matching reader is found and bonding starts, so that the later
        // discovery-finished broadcast does not report "device not found". It is reset when
        // bonding completes.
        private boolean paring = false;

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            // When discovery finds a device
            if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                // Get the BluetoothDevice object from the Intent
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                // Devices that report no name cannot be matched and are skipped. Any found device
                // switches communicationType back to Bluetooth.
                String deviceName = device.getName();
                communicationType = 1;
                if (deviceName != null) {
                    // Matches on the last 10 characters. For example, serverDevice "XY1234567890"
                    // trims to "1234567890", which matches a found name "MPOS-1234567890" that
                    // trims to the same value.
                    if (validateDevice(serverDevice, deviceName)) {
                        paring = true;
                        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                        if (mBluetoothAdapter != null) {
                            // Discovery is stopped before bonding because the reader has already
                            // been found. The bond result then arrives as
                            // ACTION_BOND_STATE_CHANGED.
                            mBluetoothAdapter.cancelDiscovery();
                            setMessage(R.drawable.ic_pair_device, getString(R.string.paring, deviceName));
                            pairDevice(device);
                        }
                    }
                }
            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
                // Discovery ended without any found device matching, so the scan popup is removed
                // and the last 10 characters of the expected name are shown.
                if (!paring) {
                    hidePopUp();
                    Toast.makeText(DG_PaynearCardPaymentActivity.this, getServerDeviceLast10() + getString(R.string.device_not_found), Toast.LENGTH_LONG).show();
                }
            } else if (BluetoothDevice.ACTION_BOND_STATE_CHANGED.equals(action)) {
                int bondState = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.ERROR);
                int previousBondState = intent.getIntExtra(BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE, BluetoothDevice.ERROR);
                // Only a BONDING to BONDED transition counts as a finished pairing. Other bond
                // changes, such as unbonding, are ignored.
                if (bondState == BluetoothDevice.BOND_BONDED && previousBondState == BluetoothDevice.BOND_BONDING) {
                    hidePopUp();
                    Toast.makeText(DG_PaynearCardPaymentActivity.this, getString(R.string.device_paired), Toast.LENGTH_LONG).show();
                    paring = false;
                }
            } else if (ACTION_USB_PERMISSION.equals(action)) {
                // Result of a USB permission request sent through createUsbPermissionIntent.
                UsbDevice device = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);

                if (intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)) {
                    if (device != null) {
                        //call method to set up device communication
                        PaymentInitialization initSDK = new PaymentInitialization(DG_PaynearCardPaymentActivity.this);
                        // On grant, the SDK's first listed USB device becomes deviceAddress, and
                        // its serial number is fetched asynchronously into deviceName through the
                        // handler.
                        if (initSDK.getUSBDeviceList() != null && !initSDK.getUSBDeviceList().isEmpty()) {
                            ArrayList<String> list = initSDK.getUSBDeviceList();
                            deviceAddress = list.get(0);
                            initSDK.getDeviceeserialNumber(new Handler() {
                                @Override
                                public void handleMessage(Message msg) {
                                    super.handleMessage(msg);
                                    if (msg.what == 2050) { // device serial number received
                                        deviceName = (String) msg.obj;
                                    }
                                }
                            }, "MPOS", communicationType, deviceAddress);
                        }
                    }
                } else {
                    // On denial, the user can ask again for the same device or leave the activity.
                    // Without a device, Allow also ends the activity.
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(DG_PaynearCardPaymentActivity.this);
                    alertDialog.setTitle(R.string.device_permission);
                    alertDialog.setMessage(R.string.allow_mpos_device_access_permission);
                    alertDialog.setPositiveButton(R.string.allow, (dialog, which) -> {
                        if (device != null) {
                            UsbManager usbManager = (UsbManager) getSystemService(Context.USB_SERVICE);
                            PendingIntent permissionIntent = createUsbPermissionIntent();
                            usbManager.requestPermission(device, permissionIntent);
                        } else {
                            finish();
                        }
                    });
                    alertDialog.setNegativeButton(R.string.deny, (dialog, which) -> {
                        finish();
                    });
                    alertDialog.show();
                }
            }
            // A separate if chain: USB attach and detach actions match none of the branches above
            // and are handled here.
            if (UsbManager.ACTION_USB_DEVICE_DETACHED.equals(action)) {
                // Detach only resets state in USB mode. The address is cleared, so the Proceed
                // handler will not start a USB transaction until a reader is attached and allowed
                // again.
                if (communicationType == 2) {
                    deviceAddress = null;
                    setMessage(R.drawable.ic_mpos_notconnected, getString(R.string.connect_mpos_device));
                }
            } else if (UsbManager.ACTION_USB_DEVICE_ATTACHED.equals(action)) {
                // A newly attached device gets a permission request, and the answer comes back to
                // this receiver as ACTION_USB_PERMISSION.
                hidePopUp();

                UsbDevice device = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
                UsbManager usbManager = (UsbManager) getSystemService(Context.USB_SERVICE);
                PendingIntent mPermissionIntent = createUsbPermissionIntent();
                usbManager.requestPermission(device, mPermissionIntent);
            }
        }
    };

    /**
     * Request location permission, then fetch the location or ask to enable location settings
     */
    private void locationServices() {
        // Shares request code 1001 with requestPermission. onRequestPermissionsResult handles both
        // requests the same way and calls merchantInit when the first permission is granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1001);
        } else if (Utility.isLocationEnabled(this)) {
            setLocation();
        } else {
            requestLocationDialog();
        }
    }

    /**
     * set location variable to get device location
     */
    private void setLocation() {

        // Checked again because setLocation is also reached from the settings callback and from
        // onActivityResult, not only after the check in locationServices.
        if (ContextCompat.checkSelfPermission(DG_PaynearCardPaymentActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        // Asks for updates every second at balanced accuracy, behind a blocking progress dialog.
        // Updates are removed once a non-null location arrives, so in effect this fetches one
        // location.
        LocationRequest mLocationRequest = new LocationRequest();
        mLocationRequest.setInterval(1000);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
        showProgressDialog();
        LocationServices.getFusedLocationProviderClient(DG_PaynearCardPaymentActivity.this).requestLocationUpdates(mLocationRequest, new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                super.onLocationResult(locationResult);
                // The progress dialog closes on every result, including one whose last location is
                // null.
                dismissDialog();
                mLastLocation = locationResult.getLastLocation();
                if (mLastLocation != null) {
                    LocationServices.getFusedLocationProviderClient(DG_PaynearCardPaymentActivity.this).removeLocationUpdates(this);
                }
            }
        }, getMainLooper());
    }

    /**
     * Request permission if require
     *
     * @return True if have permission
     */
    private boolean requestPermission() {
        // READ_PHONE_STATE must be granted before merchantInit runs. A false return means
        // merchantInit is run later from onRequestPermissionsResult.
        if (PermissionChecker.checkSelfPermission(DG_PaynearCardPaymentActivity.this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_DENIED) {
            //Permission not granted, we should ask permission from user
            requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE}, 1001);
            return false;
        }
        return true;
    }

    /**
     * Request User if GPS is on
     */
    private void requestLocationDialog() {
        // Checks location settings for a balanced-accuracy request. Success goes straight to
        // setLocation. RESOLUTION_REQUIRED opens the system dialog, whose answer comes back under
        // REQUEST_LOCATION. SETTINGS_CHANGE_UNAVAILABLE shows a toast. Other status codes are
        // ignored.
        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
        builder.setAlwaysShow(true);
        LocationServices.getSettingsClient(this).checkLocationSettings(builder.build()).addOnSuccessListener(locationSettingsResponse -> setLocation()).addOnFailureListener(e -> {
            int statusCode = ((ApiException) e).getStatusCode();
            switch (statusCode) {
                case CommonStatusCodes.RESOLUTION_REQUIRED:
                    try {
                        ResolvableApiException rae = (ResolvableApiException) e;
                        rae.startResolutionForResult(DG_PaynearCardPaymentActivity.this, REQUEST_LOCATION);
                    } catch (IntentSender.SendIntentException sie) {
                        sie.printStackTrace();
                    }
                    break;

                case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                    Toast.makeText(DG_PaynearCardPaymentActivity.this, getString(R.string.location_setting_fix), Toast.LENGTH_LONG).show();
                    break;
            }
        });
    }

    /**
     * JSON text of the service info saved by merchantInit. isServiceActivated and getParams parse
     * it again on every call.
     */
    private String profileData = "";
    private String title = "";
    /**
     * Reader config in the form "name|partnerKey|merchantKey" or a bare name. It is read from the
     * "device_id" extra, or in token mode from the service params by method().
     */
    private String deviceConfig = "";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound before the extras are read, because header and the action bar are given
        // the title straight away.
        setContentView(R.layout.activity_smart_pay_card_payment);
        btnProceed = (Button) findViewById(R.id.btnProceed);
        dialog = new ProgressDialog(this);
        popUpContainer = (LinearLayout) findViewById(R.id.popUpContainer);
        spinnerPaymentOptions = (Spinner) findViewById(R.id.spinnerPaymentOptions);
        txtMobile = (EditText) findViewById(R.id.txtMobile);
        txtAmount = (EditText) findViewById(R.id.txtAmount);
        background = (View) findViewById(R.id.background);
        messageTextView = (TextView) findViewById(R.id.messageTextView);
        heading = (TextView) findViewById(R.id.message);
        iconImageView = (ImageView) findViewById(R.id.iconImageView);
        header = (TextView) findViewById(R.id.header);

        token = getIntent().getStringExtra("token");
        userID = getIntent().getStringExtra("user_id");
        balance = getIntent().getStringExtra("balance");
        mobile = getIntent().getStringExtra("mobile");
        amount = getIntent().getStringExtra("amount");
        title = getIntent().getStringExtra("title");
        header.setText(title);

        Toolbar toolbar = findViewById(R.id.navigationbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        heading.setText(getString(R.string.you_can_collect_payment_using_any_debit_or_credit_card));
        // The settlement spinner gets its two choices here but is hidden by setSettlementOptions
        // in both branches below.
        arrayAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item,
                new String[]{getString(R.string.pay1_account_balance), getString(R.string.bank_account)});
        spinnerPaymentOptions.setAdapter(arrayAdapter);

        //validating the location
        locationServices();

        //checking the token to confirm if its was generated
        if (token != null) {
            // In token mode the config is not known yet. merchantInit fetches the service info,
            // and method() then sets deviceConfig and runs initSDK again.
            if (requestPermission()) {
                merchantInit();
            }
        } else {
            title = getIntent().getStringExtra("title");
            deviceConfig = getIntent().getStringExtra("device_id");
            settlementOptions = getIntent().getIntExtra("settlement_options",-1);
            setSettlementOptions();
        }

        // The title picks the payment type and amount filter. "Cash Withdrawal" becomes CashAtPOS
        // with whole amounts of up to 4 digits. "EMI Payment" becomes EMI, and anything else
        // becomes Sale; both allow up to 7 digits with 2 decimals.
        if (title.equals("Cash Withdrawal")) {
            paymentType = "CashAtPOS";
            txtAmount.setFilters(new InputFilter[]{filter2});
            heading.setText(getString(R.string.you_can_collect_payment_using_debit_card));
        } else if (title.equals("EMI Payment")) {
            heading.setText(getString(R.string.you_can_collect_payment_using_credit_card));
            paymentType = "EMI";
            txtAmount.setFilters(new InputFilter[]{filter});
        } else {
            paymentType = "Sale";
            txtAmount.setFilters(new InputFilter[]{filter});
            heading.setText(getString(R.string.you_can_collect_payment_using_any_debit_or_credit_card));
        }

        // Runs only after validate() passes. EMI hands every detail to EmiTenureActivity, and the
        // other types create a server transaction first.
        btnProceed.setOnClickListener(view -> {
            if (validate()) {
                if (paymentType.equals("EMI")) {
                    Intent intent = new Intent(this, EmiTenureActivity.class);
                    intent.putExtra(EmiTenureActivity.AMOUNT, txtAmount.getText().toString());
                    intent.putExtra(EmiTenureActivity.MOBILE, txtMobile.getText().toString());
                    intent.putExtra(EmiTenureActivity.MAC_ADDRESS, deviceAddress);
                    intent.putExtra(EmiTenureActivity.SETTLEMENT_FLAG, getSettlementFlag());
                    intent.putExtra(EmiTenureActivity.COMMUNICATION_MODE, communicationType);
                    String deviceType = "MPOS";
                    // A configured name containing "ME30S" is sent as device type "C-ME30S", and
                    // any other as "MPOS". doTransaction applies the same rule.
                    if (serverDevice.contains("ME30S")) {
                        deviceType = "C-ME30S";
                    }
                    intent.putExtra(EmiTenureActivity.DEVICE_TYPE, deviceType);
                    startActivityForResult(intent, EMI_REQUEST);
                } else {
                    setMessage(R.drawable.ic_initialize, getString(R.string.initializing_transaction));
                    // Formatted with two decimals for the payment screen and for analytics. For
                    // example, "150" becomes "150.00" and "12.5" becomes "12.50". The server's
                    // "amount" param gets the raw text instead.
                    amountString = new DecimalFormat("#0.00").format(Utility.convertStringToDouble(txtAmount.getText().toString().trim()));
                    String mobile = txtMobile.getText().toString();
                    HashMap<String, String> params = new HashMap<>();
                    params.put("mobile_no", mobile);
                    params.put("device_partner_id", "2");
                    params.put("amount", txtAmount.getText().toString());
                    params.put("settlement_flag", "" + getSettlementFlag());
                    params.put("latitude", "" + mLastLocation.getLatitude());
                    params.put("longitude", "" + mLastLocation.getLongitude());

                    // Any type other than Sale reaching this point is CashAtPOS, so it is sent as
                    // "cashWithdrawal".
                    if (paymentType.equals("Sale")) {
                        params.put("method", "sale");
                    } else {
                        params.put("method", "cashWithdrawal");
                    }

                    // Bluetooth mode proceeds at once. USB mode proceeds only when a USB
                    // permission grant has set deviceAddress.
                    if (communicationType == 1) {
                        doTransaction(params, amountString, mobile);
                    } else if (communicationType == 2) {
                        if (deviceAddress != null) {
                            doTransaction(params, amountString, mobile);
                        }
                    }
                }
            }
        });

        //initializing the paynear sdk
        initSDK();

        //initializing bluetooth connection
        initBluetoothConnection();
    }

    /**
     * @return settlement flag, always 1
     */
    private int getSettlementFlag() {
        int settlement_flag = 1;
        return settlement_flag;
    }

    /**
     * @return PendingIntent delivering the USB permission result to this app only
     */
    private PendingIntent createUsbPermissionIntent() {
        Intent intent = new Intent(ACTION_USB_PERMISSION);
        intent.setPackage(getPackageName());
        return PendingIntent.getBroadcast(DG_PaynearCardPaymentActivity.this, 0, intent, 0);
    }

    /**
     * Get the Bluetooth adapter; ask to enable it if disabled, otherwise discover the device
     */
    private void initBluetoothConnection() {
        // Request code 1 is the Bluetooth enable request. In onActivityResult a refusal shows a
        // dialog that ends the activity, and acceptance reaches the final branches, which activate
        // the SDK if needed and start discovery.
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (!mBluetoothAdapter.isEnabled()) {
            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(enableBtIntent, 1);
        } else {
            discoverBluetoothDevice();
        }
    }

    /**
     * Initialise the transaction with Pay1 Server and open the payment screen
     *
     * @param params   params to perform transaction API
     * @param amount   amount to perform transaction
     * @param mobileNo customer mobile no.
     */
    private void doTransaction(HashMap<String, String> params, final String amount, final String mobileNo) {
        // The callback receives null when the task fails, which only hides the popup. Otherwise it
        // stores the id as txnId and opens the payment screen for PAYMENT_REQUEST.
        new TransactionTask(DG_PaynearCardPaymentActivity.this, getString(R.string.card_payment), new TransactionTask.OnTransactionComplete() {
            @Override
            public void onComplete(String txnId) {
                hidePopUp();
                if (txnId == null) return;
                DG_PaynearCardPaymentActivity.this.txnId = txnId;
                Intent paymentActivity = new Intent(DG_PaynearCardPaymentActivity.this, PaymentTransactionActivity.class);
                paymentActivity.putExtra(PaymentTransactionActivity.MAC_ADDRESS, deviceAddress);
                Logs.d("device_address", deviceAddress);
                // EMI never reaches this point because the Proceed handler sends it to
                // EmiTenureActivity, so anything other than Sale is passed as CashAtPOS.
                String paymentMode = paymentType.equals("Sale") ? "Sale" : "CashAtPOS";
                paymentActivity.putExtra("paymentType", paymentMode);
                paymentActivity.putExtra(PaymentTransactionActivity.AMOUNT, amount);
                paymentActivity.putExtra(PaymentTransactionActivity.REFERENCE_NO, txnId);
                paymentActivity.putExtra(PaymentTransactionActivity.COMMUNICATION_MODE, communicationType);
                paymentActivity.putExtra(PaymentTransactionActivity.MOBILE, mobileNo);
                String deviceType = "MPOS";
                if (serverDevice.contains("ME30S")) {
                    deviceType = "C-ME30S";
                }
                paymentActivity.putExtra(PaymentTransactionActivity.DEVICE_TYPE, deviceType);
                startActivityForResult(paymentActivity, PAYMENT_REQUEST);
            }
        }).execute("mpos/initTransaction", params);
    }

    /**
     * Paynear SmartPay SDK
     * Read device and keys from the device config and activate the account
     */
    private void initSDK() {

        // Example: "R1|pk|mk" gives serverDevice "R1", partnerKey "pk" and merchantKey "mk". With
        // "R1|pk", index 2 throws after serverDevice and partnerKey are set, and the catch resets
        // both keys to the build value while serverDevice stays "R1".
        try {
            if (deviceConfig.contains("|")) {
                serverDevice = deviceConfig.split("\\|")[0];
                partnerKey = deviceConfig.split("\\|")[1];
                merchantKey = deviceConfig.split("\\|")[2];
            } else {
                serverDevice = deviceConfig;
                partnerKey = FBBuildValues.getPaynearPartnerApiKey();
                merchantKey = FBBuildValues.getPaynearPartnerApiKey();
            }
        } catch (Exception e) {
            CrashlyticsUtility.logException(e);
            e.printStackTrace();
            partnerKey = FBBuildValues.getPaynearPartnerApiKey();
            merchantKey = FBBuildValues.getPaynearPartnerApiKey();
        }


        // The popup stays up until discovery or pairing hides it, or until the failure case below
        // replaces it.
        setMessage(R.drawable.ic_initialize, getString(R.string.initializing_device_for_transactions));

        // Activation is asynchronous, and the success case does nothing here. Discovery is started
        // from initBluetoothConnection, onStart and onActivityResult instead. Failure shows an
        // error and appends an entry to the error log through setLog.
        validator.accountActivation(new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 1018: //Sdk initialized
                        break;

                    case 1019: //SDK initialization failed
                        setMessage(R.drawable.ic_initialize_fail, getString(R.string.initialization_failed));
                        setLog(getString(R.string.sdk_initialization_failed));
                        break;

                    default:
                        break;
                }
            }
        }, merchantKey, partnerKey);
    }

    /**
     * Paynear SmartPay SDK
     * Start Bluetooth discovery if the configured device is not paired yet
     */
    private void discoverBluetoothDevice() {
        // With no adapter, or Bluetooth turned off, the popup is just hidden. Turning Bluetooth on
        // is requested by initBluetoothConnection and validate.
        if (mBluetoothAdapter != null && mBluetoothAdapter.isEnabled()) {
            // isBluetoothDeviceAvailable also fills deviceAddress and deviceName when a paired
            // device matches. Otherwise discovery starts and its results go to mReceiver.
            if (!isBluetoothDeviceAvailable()) {
                mBluetoothAdapter.startDiscovery();
                setMessage(R.drawable.ic_pair_device, getString(R.string.scanning_for_device) + getServerDeviceLast10());
            } else {
                hidePopUp();
            }
        } else {
            hidePopUp();
        }
    }

    /**
     * @return last 10 characters of the configured device name
     */
    private String getServerDeviceLast10() {
        // Example: "ABCD-0123456789" gives "0123456789". A shorter name, or null, is returned
        // unchanged.
        if (serverDevice != null && serverDevice.length() >= 10) {
            return serverDevice.substring(serverDevice.length() - 10);
        }
        return serverDevice;
    }

    /**
     * To pair the device with the Android
     *
     * @param device Bluetooth Device
     */
    private void pairDevice(BluetoothDevice device) {
        try {
            // createBond is called through reflection, and any exception is logged and ignored.
            // The outcome arrives as ACTION_BOND_STATE_CHANGED in mReceiver.
            Method method = device.getClass().getMethod("createBond", (Class[]) null);
            method.invoke(device, (Object[]) null);
        } catch (Exception e) {
            CrashlyticsUtility.logException(e);
            e.printStackTrace();
        }
    }

    /**
     * Compares the last 10 characters of both device names
     *
     * @param receivedName first device name
     * @param expectedName second device name
     * @return True, if one name contains the other
     */
    private boolean validateDevice(String receivedName, String expectedName) {
        // Callers pass serverDevice first. Each name is cut to its last 10 characters when it is
        // at least that long, then either may contain the other. For example, "AB12" and "XXAB12"
        // are both short, and "XXAB12" contains "AB12", so they match.
        if (receivedName == null || expectedName == null) {
            return false;
        }
        if (receivedName.length() >= 10) {
            receivedName = receivedName.substring(receivedName.length() - 10);
        }
        if (expectedName.length() >= 10) {
            expectedName = expectedName.substring(expectedName.length() - 10);
        }
        boolean isValid = receivedName.contains(expectedName) || expectedName.contains(receivedName);
        return isValid;
    }

    /**
     * @return Return True if device is already paired
     */
    public boolean isBluetoothDeviceAvailable() {
        // Walks the paired devices and stops at the first match. That device's address and trimmed
        // name are stored on the fields as a side effect, which validate and
        // discoverBluetoothDevice rely on.
        Set<BluetoothDevice> pairedDevices = mBluetoothAdapter.getBondedDevices();
        for (BluetoothDevice bt : pairedDevices) {
            String deviceName = bt.getName();
            if (validateDevice(serverDevice, deviceName)) {
                deviceAddress = bt.getAddress();
                if (deviceName != null && deviceName.length() >= 10) {
                    deviceName = deviceName.substring(deviceName.length() - 10);
                }
                this.deviceName = deviceName;
                return true;
            }
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The branches are tried in order and the first match wins. Any result not matched
        // earlier, such as Bluetooth being turned on under code 1, falls through to the last two
        // branches.
        if (resultCode == RESULT_CANCELED && requestCode == REQUEST_LOCATION) {
            Toast.makeText(this, "Please enable location", Toast.LENGTH_LONG).show();
            finish();
        } else if (resultCode == RESULT_OK && requestCode == REQUEST_LOCATION) {
            setLocation();
        } else if (resultCode != RESULT_OK && requestCode == 1) {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
            alertDialog.setMessage(R.string.turn_on_bluetooth_to_connect_mpos_device);
            alertDialog.setPositiveButton(getString(com.lib.sps.R.string.ok), (dialog, which) -> finish());
            alertDialog.setCancelable(false);
            alertDialog.show();
        } else if (resultCode == RESULT_OK && requestCode == EMI_REQUEST) {
            finish();
        } else if (resultCode == RESULT_OK && requestCode == PAYMENT_REQUEST) {
            // In token mode the caller receives the success message and the stored txnId.
            // Otherwise the screen simply closes.
            if (token != null) {
                Intent intent = new Intent();
                intent.putExtra("message", "Payment Successful");
                intent.putExtra("txn_id", txnId);
                setResult(RESULT_OK, intent);
                finish();
            } else {
                finish();
            }
        } else if (resultCode == RESULT_CANCELED && requestCode == PAYMENT_REQUEST) {
            String reason = "";
            if (data != null && data.getStringExtra("data") != null) {
                reason = data.getStringExtra("reason");
            }
            if (token != null) {
                Intent intent = new Intent();
                intent.putExtra("message", reason);
                intent.putExtra("txn_id", txnId);
                setResult(RESULT_CANCELED, intent);
                finish();
            } else {
                // Without a token there is no caller to inform, so a failure dialog shows the Pay1
                // transaction id and the reason.
                Constants.showOneButtonFailureDialog(this, getString(R.string.pay1_txn_id) + txnId + " " + reason, header.getText().toString(), Constants.OTHER_ERROR);
            }
        } else if (!validator.isAccountActivated()) {
            setMessage(R.drawable.ic_initialize, getString(R.string.initializing_mpos_for_transactions));
            validator.accountActivation(new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    switch (msg.what) {
                        case 1018: //Sdk initialized
                            discoverBluetoothDevice();
                            break;
                        case 1019: //SDK initialization failed
                            setMessage(R.drawable.ic_initialize_fail, getString(R.string.initialization_failed));
                            break;
                        default:
                            break;
                    }
                }
            }, merchantKey, partnerKey);
        } else {
            discoverBluetoothDevice();
        }

    }

    /**
     * Unregister the BroadcastReceiver
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the registration done in onStart.
        unregisterReceiver(mReceiver);
    }

    /**
     * @param requestCode variable u r providing to identify from which request permission callback generated
     * @param permissions Contents Permissions u r requiring
     * @param grantResult Results of permissions requested
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResult) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResult);
        // Only the first grant result is checked, and a grant there runs merchantInit. On denial,
        // index 0 is named "phone" and index 1 "location", matching the array re-requested by the
        // Allow button below.
        if (grantResult[0] == PackageManager.PERMISSION_GRANTED) {
            merchantInit();
        } else {
            boolean denyForever = false;
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
            alertDialog.setTitle(R.string.permission);
            List<String> permission = new ArrayList<>();
            for (int i = 0; i < permissions.length; ++i) {
                final String perm = permissions[i];
                if (grantResult[i] == PackageManager.PERMISSION_DENIED) {
                    if (i == 0) {
                        permission.add(getString(R.string.phone));
                    }
                    if (i == 1) {
                        permission.add(getString(R.string.location));
                    }
                    // On Android, a denied permission whose rationale should not be shown means
                    // the user chose not to be asked again, so only the settings screen can grant
                    // it.
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(this, perm)) {
                        denyForever = true;
                    }
                }
            }
            // No entry was denied, so no dialog is needed.
            if (permission.isEmpty()) return;
            String permissionText = StringUtils.join(permission, ",");
            if (denyForever) {
                alertDialog.setMessage(getString(R.string.application_not_able_to_make_mpos_transaction_go_to_setting_and_allow) + permissionText + getString(R.string.permission));
                alertDialog.setPositiveButton("Setting", (dialog, which) -> {
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                    intent.setData(uri);
                    startActivity(intent);
                });
                alertDialog.show();
            } else {
                alertDialog.setMessage(getString(R.string.application_require) + permissionText + getString(R.string.permission_to_make_mpos_transaction));
                alertDialog.setPositiveButton("Allow", (dialog, which) -> {
                    // Phone state and coarse location are asked for together under 1001, which is
                    // why index 1 is treated as location above.
                    String[] permissions1 = new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_COARSE_LOCATION};
                    ActivityCompat.requestPermissions(this, permissions1, 1001);
                    dialog.dismiss();
                });
                alertDialog.show();
            }
        }
    }

    /**
     * Set Filter to check the decimal amount entered by user
     */
    InputFilter filter = new InputFilter() {
        // Accepts an optional integer part that starts with 1 to 9 and has at most 7 digits,
        // followed by an optional "." and up to 2 decimals. "1234567.89" and ".5" pass, while
        // "0.5" and "12345678" fail.
        final int maxDigitsBeforeDecimalPoint = 7;
        final int maxDigitsAfterDecimalPoint = 2;

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            StringBuilder builder = new StringBuilder(dest);
            // The edit is applied to a copy of the current text, so the whole resulting value is
            // checked and not just the typed characters.
            builder.replace(dstart, dend, source.subSequence(start, end).toString());
            if (!builder.toString().matches("(([1-9]{1})([0-9]{0," + (maxDigitsBeforeDecimalPoint - 1) + "})?)?(\\.[0-9]{0," + maxDigitsAfterDecimalPoint + "})?")) {
                // When the text would be invalid, a deletion (empty source) is undone by returning
                // the removed span, and an insertion is dropped by returning "". Returning null
                // keeps the edit. For example, deleting "1" from "10" would leave "0", so the "1"
                // stays.
                if (source.length() == 0) {
                    return dest.subSequence(dstart, dend);
                }
                return "";
            }
            return null;
        }
    };

    /**
     * Set Filter allowing a whole amount of at most 4 digits
     */
    InputFilter filter2 = (source, start, end, dest, dstart, dend) -> {
        // Accepts only digits, up to 4 of them. "9999" passes, while "10000" and "5.5" are refused
        // the same way as in filter.
        StringBuilder builder = new StringBuilder(dest);
        builder.replace(dstart, dend, source.subSequence(start, end).toString());
        if (!builder.toString().matches("[0-9]{0,4}")) {
            if (source.length() == 0) {
                return dest.subSequence(dstart, dend);
            }
            return "";
        }
        return null;
    };

    /**
     * Override Start method to set the activity title, register bluetooth and USB broadcast receiver
     */
    @Override
    public void onStart() {
        super.onStart();
        // The title is read again from the extra. In token mode up navigation is hidden so the
        // caller always gets a result through onBackPressed or onActivityResult.
        setTitle(getIntent().getStringExtra("title"));
        if (token != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }
        IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        filter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);
        filter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED);
        filter.addAction(ACTION_USB_PERMISSION);
        // Registered without export. ACTION_USB_PERMISSION still arrives because
        // createUsbPermissionIntent builds a broadcast limited to this package.
        ContextCompat.registerReceiver(this, mReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        // Discovery restarts on each start only when the SDK is already activated and the activity
        // is in Bluetooth mode.
        if (validator.isAccountActivated()) {
            if (communicationType == 1) {
                discoverBluetoothDevice();
            }
        }
    }

    /**
     * Set Message to display the any message on Screen
     *
     * @param drawable Set Drawable that u want to set
     * @param message  Set Message that u want to display on screen
     */
    public void setMessage(int drawable, String message) {
        // Shows the full-screen overlay with an icon and message. hidePopUp reverses every one of
        // these changes.
        background.setVisibility(View.VISIBLE);
        messageTextView.setVisibility(View.VISIBLE);
        popUpContainer.setVisibility(View.VISIBLE);
        iconImageView.setImageResource(drawable);
        messageTextView.setText(message);
    }

    /**
     * Hide PopUp or Message
     */
    public void hidePopUp() {
        background.setVisibility(View.GONE);
        messageTextView.setVisibility(View.GONE);
        popUpContainer.setVisibility(View.GONE);
        messageTextView.setText("");
        // Resets the icon to plain white, so the next setMessage starts from a blank image.
        iconImageView.setImageResource(android.R.color.white);
    }

    @Override
    public void onBackPressed() {
        // In token mode Back reports a cancellation to the caller with an empty txn_id.
        if (token != null) {
            Intent intent = new Intent();
            intent.putExtra("message", "Transaction cancelled by the customer");
            intent.putExtra("txn_id", "");
            setResult(RESULT_CANCELED, intent);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Function to validate the Mobile no. , Paynear Smart Pay SDK, Paired	Device is match or not
     *
     * @return Return true id everything ok else return false
     */
    public boolean validate() {
        // The result becomes true only when the amount is filled, the trimmed mobile has at least
        // 10 characters and the SDK is activated. The device checks below can then set it back to
        // false. In Bluetooth mode a request to turn Bluetooth on is made even when validation
        // fails.
        boolean flag = false;
        boolean amountCheck = !UIUtility.isEmpty(txtAmount, true, "required"); //Blank Check for amount
        boolean mobileCheck = false;
        boolean isError = false;
        //Blank check for Mobile No
        if (UIUtility.isEmpty(txtMobile, true, "required")) {
            isError = true;
        } else {
            //Blank check passed.
            if (txtMobile.getText().toString().trim().length() < 10) {
                //Invalid mobile no
                isError = true;
                UIUtility.setError(txtMobile, getString(R.string.invalid_mobile));
            } else {
                //no error no other type of validation
                mobileCheck = true;
                UIUtility.setError(txtMobile, "");
            }
        }
        if(communicationType == 1){
            if(!mBluetoothAdapter.isEnabled()){
                Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                startActivityForResult(enableBtIntent, 1);
            }
        }
        //Allow user to perform transaction
        if (amountCheck && mobileCheck && !isError) {

            // With the SDK not activated the transaction cannot go ahead, and OK on this dialog
            // ends the activity.
            if (!validator.isAccountActivated()) { // Sdk yet not initialied
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                alertDialog.setMessage(R.string.mpos_not_initialized);
                alertDialog.setPositiveButton(getString(com.lib.sps.R.string.ok), (dialog, which) -> finish());
                alertDialog.setCancelable(false);
                alertDialog.show();
            } else {
                flag = true;
            }
            if (communicationType == 1) {
                // This call also refreshes deviceAddress and deviceName. When no paired device
                // matches, the dialog's Scan button starts discovery.
                if (!isBluetoothDeviceAvailable()) { // Device not connect to current phone . user need to pair the device
                    Constants.showOneButtonDialog(this, getString(R.string.card_payment), getString(R.string.unable_connect_device, getServerDeviceLast10()), "Scan", () -> discoverBluetoothDevice());
                    flag = false;
                }
            }
            // deviceName comes from pairing or from the USB serial. A mismatch with the configured
            // name blocks the transaction even after a Bluetooth match.
            if (deviceName != null && !validateDevice(serverDevice, deviceName)) { // Check proper device or not
                Constants.showOneButtonDialog(this, getString(R.string.card_payment), getString(R.string.device, deviceName) + getString(R.string.is_not_authorized_please_use, serverDevice), getString(com.lib.sps.R.string.ok), -1);
                flag = false;
            }
        }

        //Everything ok allow user to perform txn means, SDK should be activated, Currently paired device is same where he previously paired
        return flag;
    }

    /**
     * Append log to the shared preferences
     *
     * @param message set log in case error occur
     */
    private void setLog(String message) {

        // Builds an entry of the form "userId|model|sdkInt|message|yyyy-MM-dd HH:mm:ss" and
        // appends it to the "error" string in "error_pref". The leading and trailing newlines
        // leave a blank line between entries, and the stored text grows with every call.
        String deviceName = Build.MODEL;
        String deviceVersion = Build.VERSION.SDK_INT + "";

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String currentDateTime = sdf.format(Calendar.getInstance().getTime());

        String log = Pay1Library.getUserId() + "|" + deviceName + "|" + deviceVersion + "|" + message + "|" + currentDateTime + "\n";

        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("error_pref", Context.MODE_PRIVATE);
        String getExistLog = sharedPreferences.getString("error", "");
        log = getExistLog + "\n" + log;
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("error", log);
        editor.apply();
    }

    /**
     * Set Merchant profile
     */
    private void merchantInit() {
        // Logs in with the launch token. If no "bankList" user is cached, getProductDetails is
        // fetched and cached first. Either way getServiceInfo("8") follows, and a non-null reply
        // is saved as profileData before method() runs.
        Pay1Library.login(userID, token);
        User users = (User) ApplicationPreference.with("bank_details").getObject("bankList", User.class);
        if (users == null) {
            SmartPayBaseTask productTask = new SmartPayBaseTask(this, getString(R.string.app_name)) {
                @Override
                public void successResult(JSONObject result) {
                    UserData profileData = new Gson().fromJson(result.toString(), UserData.class);
                    ApplicationPreference.with("bank_details").addObject("bankList", profileData.getUser()).save();
                }

                @Override
                public void onPostExecute(String s) {
                    // The base task's onPostExecute is called only inside the service-info
                    // callback, so it runs after that reply arrives.
                    Pay1Library.getServiceInfo("8", jsonObject -> {
                        super.onPostExecute(s);
                        if (jsonObject != null) {
                            DG_PaynearCardPaymentActivity.this.profileData = jsonObject.toString();
                            DG_PaynearCardPaymentActivity.this.method();
                        }
                    }, DG_PaynearCardPaymentActivity.this, false);
                }
            };
            HashMap<String, Object> map = new HashMap<>();
            map.put("app_version", Pay1Library.getVersionCode());
            productTask.setSendToLogout(false);
            productTask.execute("getProductDetails", map);
        } else {
            showProgress();
            Pay1Library.getServiceInfo("8", jsonObject -> {
                hideProgress();
                if (jsonObject != null) {
                    profileData = jsonObject.toString();
                    method();
                }
            }, DG_PaynearCardPaymentActivity.this, false);
        }
    }

    /**
     * The MPOS service must have service_flag "1" and a non-empty device id param. If so, the
     * reader config and settlement option are loaded, the launcher's amount and mobile are locked
     * into the fields, and initSDK runs with the new config. Otherwise the caller gets a cancelled
     * result naming the failed check.
     */
    private void method() {
        if (isServiceActivated(MPOS)) {
            if (isDeviceRegistered(MPOS)) {
                deviceConfig = getDeviceID(MPOS);
                settlementOptions = getSettlementOptions(MPOS);
                setSettlementOptions();
                bankDetails = true;
                txtMobile.setText(mobile);
                txtAmount.setText(amount);
                txtAmount.setEnabled(false);
                txtMobile.setEnabled(false);
                initSDK();
            } else {
                Intent intent = new Intent();
                intent.putExtra("message", "Device is not mapped");
                intent.putExtra("txn_id", "");
                setResult(RESULT_CANCELED, intent);
                finish();
            }
        } else {
            Intent intent = new Intent();
            intent.putExtra("message", "Service is not activated");
            intent.putExtra("txn_id", "");
            setResult(RESULT_CANCELED, intent);
            finish();
        }

    }

    /**
     * Uses the cached "isBankVerified" flag when it is true. Otherwise it fetches section "21" and
     * caches whatever isBankAdded reports.
     */
    private void updateBankInfo() {
        bankDetails = ApplicationPreference.with(Pay1Library.LOGIN_PREFERENCE).getBoolean("isBankVerified", false);
        if(!bankDetails) {
            Pay1Library.getSectionInfo(this, 21 + "", jsonObject -> {
                if (jsonObject != null) {
                    bankDetails = isBankAdded(jsonObject);
                    ApplicationPreference.with(Pay1Library.LOGIN_PREFERENCE).addBoolean("isBankVerified", bankDetails).save();
                }
            });
        }
    }

    private boolean isDeviceRegistered(int msMpos) {
        // getDeviceID returns "" on any JSON error, so a missing profile or path counts as not
        // registered.
        return !getDeviceID(msMpos).isEmpty();
    }

    private String getDeviceID(int msMpos) {
        try {
            return getParams(msMpos + "", getString(R.string.device_id));
        } catch (JSONException e) {
            CrashlyticsUtility.logException(e);
            e.printStackTrace();
        }
        return "";
    }

    private int getSettlementOptions(int msMpos) {
        try {
            // A missing param or a non-numeric value both fall back to 2.
            return Integer.parseInt(getParams(msMpos + "", getString(R.string.settlement_options)));
        } catch (JSONException e) {
            CrashlyticsUtility.logException(e);
            e.printStackTrace();
            return 2;
        } catch (NumberFormatException e) {
            CrashlyticsUtility.logException(e);
            e.printStackTrace();
            return 2;
        }
    }

    private boolean isServiceActivated(int msMpos) {
        try {
            // Reads service_info.<id>.service_flag. Any missing level or parse error returns
            // false, which method() reports as "Service is not activated".
            JSONObject object = new JSONObject(profileData);
            JSONObject sectionObj = object.getJSONObject("service_info").getJSONObject(msMpos + "");
            return sectionObj.getString("service_flag").equals("1");
        } catch (JSONException e) {
            CrashlyticsUtility.logException(e);
            e.printStackTrace();
        }
        return false;
    }

    private String getParams(String serviceId, String params) throws JSONException {
        // Path service_info.<serviceId>.params.<name>. A JSONException is thrown when any level is
        // absent.
        JSONObject object = new JSONObject(profileData);
        JSONObject sectionObj = object.getJSONObject("service_info").getJSONObject(serviceId);
        return sectionObj.getJSONObject("params").getString(params);
    }

    private boolean isBankAdded(JSONObject jsonObject) {
        try {
            // The bank counts as added only when account_no, ifsc_code, bank_name and
            // acc_holder_name in section_info."21" all have non-empty descriptions.
            JSONObject bankObj = jsonObject.getJSONObject("section_info");
            JSONObject bankInfo = bankObj.getJSONObject("21");
            String mobileNo = bankInfo.getJSONObject("account_no").getString("description");
            String ifscCode = bankInfo.getJSONObject("ifsc_code").getString("description");
            String bankName = bankInfo.getJSONObject("bank_name").getString("description");
            String holderName = bankInfo.getJSONObject("acc_holder_name").getString("description");
            return !mobileNo.isEmpty() && !ifscCode.isEmpty() && !bankName.isEmpty() && !holderName.isEmpty();
        } catch (JSONException e) {
            CrashlyticsUtility.logException(e);
            e.printStackTrace();
        }
        return false;
    }

    private void setSettlementOptions() {
        // Both onCreate paths and method() call this, and it hides the spinner without reading
        // settlementOptions.
        spinnerPaymentOptions.setVisibility(View.GONE);
    }

    private void showProgressDialog() {
        // Non-cancellable, so the user waits for the first location result in setLocation.
        dialog.setMessage(getString(R.string.please_wait));
        dialog.setCancelable(false);
        dialog.show();
    }

    private void dismissDialog() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private void showModeSelectionDialog() {
        // A reader whose configured name contains "ME30S" is forced to Bluetooth. Other readers
        // get a dialog to choose Bluetooth or USB.
        if (serverDevice.contains("ME30S")) {
            communicationType = 1;
            Drawable drawable = getResources().getDrawable(R.drawable.ic_bluetooth_small);
            int h = drawable.getIntrinsicHeight();
            int w = drawable.getIntrinsicWidth();
            drawable.setBounds(0, 0, w, h);
            header.setCompoundDrawables(null, null, drawable, null);
            initBluetoothConnection();
        } else {
            SelectDeviceDialog deviceDialog = SelectDeviceDialog.getInstance(new SelectDeviceDialog.OnDeviceSelectListener() {
                @Override
                public void onBluetoothDeviceSelected(DialogFragment dialogFragment) {
                    dialogFragment.dismiss();
                    communicationType = 1;
                    Drawable drawable = getResources().getDrawable(R.drawable.ic_bluetooth_small);
                    int h = drawable.getIntrinsicHeight();
                    int w = drawable.getIntrinsicWidth();
                    drawable.setBounds(0, 0, w, h);
                    header.setCompoundDrawables(null, null, drawable, null);
                    initBluetoothConnection();
                }

                @Override
                public void onUsbDeviceSelected(DialogFragment dialogFragment) {
                    // USB mode takes the first device in UsbManager's list and asks for
                    // permission, and the answer comes back to mReceiver. With no device attached,
                    // the user is prompted to connect one.
                    communicationType = 2;
                    Drawable drawable = getResources().getDrawable(R.drawable.ic_usb_small);
                    int h = drawable.getIntrinsicHeight();
                    int w = drawable.getIntrinsicWidth();
                    drawable.setBounds(0, 0, w, h);
                    header.setCompoundDrawables(null, null, drawable, null);
                    dialogFragment.dismiss();
                    UsbManager usbManager = (UsbManager) getSystemService(Context.USB_SERVICE);
                    HashMap<String, UsbDevice> deviceHashMap = usbManager.getDeviceList();
                    if(deviceHashMap.size() <= 0){
                        setMessage(R.drawable.ic_mpos_notconnected, getString(R.string.connect_mpos_device));
                    }else {
                        PendingIntent permissionIntent = createUsbPermissionIntent();
                        UsbDevice device = deviceHashMap.entrySet().iterator().next().getValue();
                        usbManager.requestPermission(device, permissionIntent);
                    }
                }
            });
            deviceDialog.enableUsb(!serverDevice.contains("ME30S"));
            deviceDialog.setCancelable(false);
            deviceDialog.show(getSupportFragmentManager(), null);
        }

    }

    /**
     * Static, so it keeps no reference to the activity beyond the Context it is given. The
     * activity's static amountString and paymentType are read for analytics.
     */
    public static class TransactionTask extends SmartPayBaseTask {
        public interface OnTransactionComplete {
            void onComplete(String txnId);
        }

        public OnTransactionComplete transactionComplete;

        Context mContext;

        public TransactionTask(@NonNull Context context, @NonNull String title, OnTransactionComplete transactionComplete) {
            super(context, title);
            mContext = context;
            this.transactionComplete = transactionComplete;
        }

        @Override
        public void failureResult() {
            super.failureResult();
            // A failure without a body reports null, which the activity treats as the end of the
            // attempt.
            transactionComplete.onComplete(null);
        }

        @Override
        public void successResult(JSONObject response) {
            try {
                // For "mpos/initTransaction" with status "success", merchant_txn_id is passed on.
                // When confirm_alert is present, the user must confirm it first: Continue passes
                // the id, and Cancel reports the cancellation to the server and then passes null.
                if (getMethod().equals("mpos/initTransaction")) {
                    try {
                        if (response.getString("status").equals("success")) {
                            String merchantTxnId = response.getString("merchant_txn_id");
                            if (response.has("confirm_alert")) {
                                // The alert is split on "<br>", and its first two parts are joined
                                // by a blank line. For example, "Fee 10<br>Proceed?" becomes "Fee
                                // 10\n\nProceed?". Any text after a second "<br>" is not shown.
                                String confirmationMessage = response.getString("confirm_alert").split("<br>")[0] + "\n\n" + response.getString("confirm_alert").split("<br>")[1];
                                AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());
                                alertDialog.setMessage(confirmationMessage);
                                alertDialog.setNegativeButton(R.string.cancel_btn, (dialog, which) -> {
                                    // Whatever the update call returns, the original callback
                                    // receives null, so the activity does not open the payment
                                    // screen.
                                    new TransactionTask(getContext(), getContext().getString(R.string.error), new OnTransactionComplete() {
                                        @Override
                                        public void onComplete(String txnId) {
                                            transactionComplete.onComplete(null);
                                        }
                                    }).execute("mpos/paynearUpdateTransaction", new HashMap<String, String>() {{
                                        put("merchant_txn_id", merchantTxnId);
                                        put("card_transaction_response", "Transaction cancelled");
                                        put("pay1_error_type", "device");
                                    }});
                                });
                                alertDialog.setPositiveButton("Continue", (dialog, which) -> {
                                    transactionComplete.onComplete(merchantTxnId);
                                });
                                alertDialog.setCancelable(false);
                                alertDialog.create().show();
                            } else {
                                transactionComplete.onComplete(merchantTxnId);

                                HashMap<String, Object> params = new HashMap<>();
                                // amountString was formatted with two decimals just before
                                // doTransaction, so the parse reads that value.
                                params.put("amount", Double.parseDouble(DG_PaynearCardPaymentActivity.amountString));
                                params.put("product", "mPOS");
                                params.put("payment type", DG_PaynearCardPaymentActivity.paymentType);
                                params.put("Transaction Type", "8");
                                params.put("Transaction Id", response.getString("merchant_txn_id"));
                                Pay1Analytics.logEvents("Transaction_initiated", params);
                            }
                        }
                    } catch (JSONException e) {
                        CrashlyticsUtility.logException(e);
                        e.printStackTrace();
                    }
                } else {
                    // For other methods, such as the cancellation update, the whole response is
                    // passed to the callback as text.
                    transactionComplete.onComplete(response.toString());
                }
            } catch (Exception e) {
                CrashlyticsUtility.logException(e);
                e.printStackTrace();
            }
        }

        @Override
        public void failureResult(String result) {
            super.failureResult(result);
            // A body mentioning "detail_error" is parsed, and the error object is shown through
            // AepsMposFailurConstant instead of going through the callback. Any other body is
            // passed to the callback as it is.
            if (result.contains("detail_error")) {
                try {
                    JSONObject obj = new JSONObject(result);
                    if (obj.getJSONObject("detail_error") != null) {
                        String detailError = obj.getJSONObject("detail_error").toString();
                        if (!detailError.isEmpty()) {
                            AepsMposFailurConstant.showAepsMposFailure(mContext, detailError);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                transactionComplete.onComplete(result);
            }
        }
    }
}
