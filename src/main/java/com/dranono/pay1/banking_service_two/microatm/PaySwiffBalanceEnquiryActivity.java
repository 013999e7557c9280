/*
 * Runs a micro-ATM balance enquiry on an external card reader reached over Bluetooth or USB, from
 * fetching a partner key and activating the reader SDK through to reporting the final result.
 * onCreate asks the backend for a partner key. Its success path activates the SDK account and
 * starts Bluetooth discovery, while mReceiver pairs a matching reader or obtains USB access and
 * records deviceName, deviceAddress and communicationType. Pressing Proceed validates the input
 * and reader state, posts "micro-atm/init-txn" through TransactionTask, and starts the card
 * transaction with the returned merchant transaction id, which is kept in txnId. Reader events
 * arrive on handler, and each outcome goes either straight to "micro-atm/update" or first through
 * a status lookup answered on handler2; the popup views driven by setMessage and hidePopUp show
 * progress at every stage.
 */
package com.dranono.pay1.banking_service_two.microatm;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.PermissionChecker;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.dranono.pay1.banking_service.aeps.aepsmposfailure.AepsMposFailurConstant;
import com.dranono.pay1.banking_service.aeps.network.SmartPayBaseTask;
import com.dranono.pay1.banking_service_two.R;
import com.dranono.pay1.banking_service_two.digi.mpos.DigiUtility;
import com.dranono.pay1.banking_service_two.digi.mpos.constants.Constants;
import com.dranono.pay1.banking_service_two.digi.mpos.constants.Utility;
import com.dranono.pay1.build.FBBuildValues;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIComponent.digital_onbording.Utils;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.lib.utility.CrashlyticsUtility;
import com.dranono.pay1.ui.base.BaseActivity;
import com.dranono.pay1.utility.Logs;
import com.raltevan.sdk.auth.AccountValidator;
import com.raltevan.sdk.payment.PaymentInitialization;
import com.raltevan.sdk.vo.response.ICCTransactionResponse;
import com.raltevan.sdk.vo.response.TransactionResponse;
import com.raltevan.sdk.vo.response.TransactionStatusResponse;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.codehaus.jackson.map.ObjectMapper;
import org.json.JSONException;
import org.json.JSONObject;

public class PaySwiffBalanceEnquiryActivity extends BaseActivity {
    /**
     * Custom broadcast action, used both as the PendingIntent action when asking the user for USB
     * access and as a filter action in onStart, so the user's answer comes back to mReceiver.
     */
    private static String ACTION_USB_PERMISSION = "in.pay1.pay1swipe.USB_PERMISSION";
    private static final String TAG = "SaleActivity";

    /**
     * Set from the default adapter by initBluetoothConnection or by the receiver; when it stays
     * null, isBluetoothDeviceAvailable returns false through its catch.
     */
    private BluetoothAdapter mBluetoothAdapter;
    /**
     * Filled by the fused location callback in setLocation; while still null at Proceed, the
     * request uses the latitude and longitude held by Pay1Library instead.
     */
    private Location mLastLocation;

    private Spinner spinnerPaymentOptions;

    private TextView header;
    private TextView message;
    private TextView messageTextView;
    private TextView deviceSerialNumber;

    private ImageView iconImageView;
    private LinearLayout popUpContainer;
    /**
     * Created in onCreate; showProgressDialog and dismissDialog use it while the first location
     * fix is awaited.
     */
    private ProgressDialog dialog;
    private View background;

    private Button btnProceed;
    private EditText txtAmount, txtMobile;

    private PaymentInitialization paymentInitialization;
    /**
     * The code treats 1 as the Bluetooth path: it is set on every discovery result and gates the
     * Bluetooth checks in validate. It treats 2 as the USB path: it is the only value for which a
     * USB detach clears the address, and Proceed then also needs deviceAddress to be non-null.
     */
    private int communicationType = 1;
    /**
     * Reader model and address handed to initiateTransaction; filled by the bonded-device scan, by
     * discovery, or by the USB serial lookup in mReceiver.
     */
    private String deviceName;
    private String deviceAddress;

    /**
     * Built at field initialisation with this activity as context; initSDK activates it, and
     * validate stops the flow unless isAccountActivated reports true.
     */
    private AccountValidator validator = new AccountValidator(this);

    /**
     * Amount text formatted to two decimals on Proceed and passed to doTransaction.
     */
    private String amountString;
    /**
     * Taken from the "cw_be" value of the partner key reply; initSDK replaces an empty value with
     * the build-time key.
     */
    private String partnerKey;
    private String serviceId;
    private String vendorId;
    private int settlementOptions;
    /**
     * Starts as the build-time value; onCreate replaces it with a non-empty "merchant_key" intent
     * extra.
     */
    private String merchantKey = FBBuildValues.getPaynearMerchantApiKey();
    /**
     * Empty until "micro-atm/init-txn" returns an id; from then on it is sent with every update
     * and every status lookup.
     */
    private String txnId = "";

    /**
     * Same value as the request code literal passed to startResolutionForResult in
     * requestLocationDialog.
     */
    private static final int REQUEST_LOCATION = 199;
    /**
     * One receiver handles Bluetooth discovery and bonding as well as USB attach, detach and
     * permission events; onStart registers it with a filter that lists all of these actions.
     */
    BroadcastReceiver mReceiver = new BroadcastReceiver() {
        // True from the moment a matching reader is found until its bond completes; while it is
        // true, the end of discovery leaves the pairing popup on screen.
        private boolean paring = false;

        @SuppressLint("HandlerLeak")
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);

                // A found device may report no name; the null check below then skips it.
                String deviceName = device.getName();
                // Every found device, matching or not, switches communicationType to the Bluetooth
                // value 1.
                setCommunicationType(PaySwiffBalanceEnquiryActivity.this, 1);
                // Matching is by substring, and the stored name is reduced to the bare model: a
                // device named "X C-ME30S 01" is stored as "C-ME30S".
                if (deviceName != null && (deviceName.contains("C-ME30S") || deviceName.contains("K206"))) {
                    if (deviceName.contains("C-ME30S")) {
                        setDeviceName(PaySwiffBalanceEnquiryActivity.this, "C-ME30S");
                    } else if (deviceName.contains("K206")) {
                        setDeviceName(PaySwiffBalanceEnquiryActivity.this, "K206");
                    }

                    paring = true;
                    // The adapter is refreshed from the default, and discovery is cancelled before
                    // the bond is requested.
                    setBluetoothAdapter(PaySwiffBalanceEnquiryActivity.this,BluetoothAdapter.getDefaultAdapter());
                    if (getBluetoothAdapter(PaySwiffBalanceEnquiryActivity.this) != null) {

                        getBluetoothAdapter(PaySwiffBalanceEnquiryActivity.this).cancelDiscovery();
                        setMessage(R.drawable.ic_pair_device, getString(R.string.paring,deviceName));

                        pairBluetoothDevice(PaySwiffBalanceEnquiryActivity.this, device);
                    }

                }
            }
            else if(BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)){
                // Discovery ending without a match hides the scanning popup; during pairing the
                // popup stays until the bond finishes.
                if(!paring) {
                    hidePopUp();
                }
            }
            else if (BluetoothDevice.ACTION_BOND_STATE_CHANGED.equals(action)) {
                // Both extras default to ERROR, so an intent missing either one never passes the
                // BONDING-to-BONDED test below.
                int states = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.ERROR);
                int previousStates = intent.getIntExtra(BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE, BluetoothDevice.ERROR);

                // Only a completed BONDING-to-BONDED transition closes the popup and clears the
                // pairing flag; any other transition leaves both unchanged.
                if(states == BluetoothDevice.BOND_BONDED && previousStates == BluetoothDevice.BOND_BONDING){
                    hidePopUp();
                    Toast.makeText(PaySwiffBalanceEnquiryActivity.this, getString(R.string.device_paired),Toast.LENGTH_LONG).show();
                    paring = false;
                }
            }
            else if(getUsbPermissionAction().equals(action)) {
                UsbDevice usbDevice = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
                if(intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED,false)){
                    if(usbDevice != null){
                        PaymentInitialization paymentInitialization = new PaymentInitialization(PaySwiffBalanceEnquiryActivity.this);
                        // The first entry of the SDK's USB device list becomes deviceAddress; an
                        // empty or null list leaves the address unchanged.
                        if(paymentInitialization.getUSBDeviceList() != null && !paymentInitialization.getUSBDeviceList().isEmpty()) {
                            ArrayList<String> usbDeviceList = paymentInitialization.getUSBDeviceList();
                            setDeviceAddress(PaySwiffBalanceEnquiryActivity.this, usbDeviceList.get(0));
                            // The serial lookup replies on this handler; code 1018 carries a
                            // string in message.obj that replaces deviceName. The call names
                            // "C-ME30S" as the model.
                            paymentInitialization.getDeviceeserialNumber(new Handler(){
                                @Override
                                public void handleMessage(Message message) {
                                    super.handleMessage(message);
                                    switch (message.what) {
                                        case 1018:
                                            setDeviceName(PaySwiffBalanceEnquiryActivity.this, (String)message.obj);
                                            break;
                                    }
                                }
                            }, "C-ME30S", getCommunicationType(PaySwiffBalanceEnquiryActivity.this),
                                    getDeviceAddress(PaySwiffBalanceEnquiryActivity.this));

                        }
                    }
                } else {
                    // On denial, Allow asks again for the same device, or finishes the screen when
                    // the intent held no device; Deny always finishes.
                    AlertDialog.Builder builder = new AlertDialog.Builder(PaySwiffBalanceEnquiryActivity.this);
                    builder.setTitle(R.string.device_permission);
                    builder.setMessage(R.string.allow_mpos_device_access_permission);
                    builder.setPositiveButton(R.string.allow, (dialog, which) -> {
                        if (usbDevice != null) {
                            UsbManager mUsbManager = (UsbManager) getSystemService(Context.USB_SERVICE);
                            mUsbManager.requestPermission(usbDevice, PendingIntent.getBroadcast(PaySwiffBalanceEnquiryActivity.this, 0, new Intent(getUsbPermissionAction()), 0));
                        } else {
                            finish();
                        }
                    });
                    builder.setNegativeButton(R.string.deny, (dialog, which) -> finish());
                    builder.show();
                }
            }

            // This chain is separate from the one above, so every action the receiver gets is also
            // checked here.
            if(UsbManager.ACTION_USB_DEVICE_DETACHED.equals(action)){
                // A detach clears the address only on the USB path, so Proceed skips doTransaction
                // until a reader is attached again.
                if(getCommunicationType(PaySwiffBalanceEnquiryActivity.this) == 2){
                    setDeviceAddress(PaySwiffBalanceEnquiryActivity.this,null);
                    setMessage(R.drawable.ic_mpos_notconnected,getString(R.string.connect_mpos_device));
                }
            }
            else if (UsbManager.ACTION_USB_DEVICE_ATTACHED.equals(action)) {
                // After an attach, permission is requested with an immutable PendingIntent; the
                // answer returns as the custom action carrying EXTRA_PERMISSION_GRANTED.
                hidePopUp();
                UsbManager mUsbManager = (UsbManager) getSystemService(Context.USB_SERVICE);
                UsbDevice usbDevice = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);

                PendingIntent mPermissionIntent = PendingIntent.getBroadcast(PaySwiffBalanceEnquiryActivity.this, 0, new Intent(getUsbPermissionAction()), PendingIntent.FLAG_IMMUTABLE);

                mUsbManager.requestPermission(usbDevice, mPermissionIntent);

            }
            //device detection ends
        }
    };

    /**
     * These static accessors and setters only read or write the matching instance field, so the
     * receiver and the handlers reach state through the activity they are given.
     */
    public static int getCommunicationType(PaySwiffBalanceEnquiryActivity paySwiffBalanceEnquiryActivity) {
        return paySwiffBalanceEnquiryActivity.communicationType;
    }

    public static String getDeviceAddress(PaySwiffBalanceEnquiryActivity paySwiffBalanceEnquiryActivity) {
        return paySwiffBalanceEnquiryActivity.deviceAddress;
    }

    /**
     * Returns handler2, which receives the status-lookup replies.
     */
    public static Handler getTransactionHandler(PaySwiffBalanceEnquiryActivity paySwiffBalanceEnquiryActivity) {
        return paySwiffBalanceEnquiryActivity.handler2;
    }

    public static TextView getHeader(PaySwiffBalanceEnquiryActivity paySwiffBalanceEnquiryActivity) {
        return paySwiffBalanceEnquiryActivity.header;
    }

    public static ImageView getIconImageView(PaySwiffBalanceEnquiryActivity paySwiffBalanceEnquiryActivity) {
        return paySwiffBalanceEnquiryActivity.iconImageView;
    }

    public static BluetoothAdapter getBluetoothAdapter(PaySwiffBalanceEnquiryActivity paySwiffBalanceEnquiryActivity) {
        return paySwiffBalanceEnquiryActivity.mBluetoothAdapter;
    }

    public static Location getLastLocation(PaySwiffBalanceEnquiryActivity paySwiffBalanceEnquiryActivity) {
        return paySwiffBalanceEnquiryActivity.mLastLocation;
    }

    public static TextView getMessageTextView(PaySwiffBalanceEnquiryActivity paySwiffBalanceEnquiryActivity) {
        return paySwiffBalanceEnquiryActivity.messageTextView;
    }

    public static PaymentInitialization getPaymentInitialization(PaySwiffBalanceEnquiryActivity paySwiffBalanceEnquiryActivity) {
        return paySwiffBalanceEnquiryActivity.paymentInitialization;
    }

    public static String getTxnId(PaySwiffBalanceEnquiryActivity paySwiffBalanceEnquiryActivity) {
        return paySwiffBalanceEnquiryActivity.txnId;
    }

    public static void setCommunicationType(PaySwiffBalanceEnquiryActivity paySwiffBalanceEnquiryActivity, int i) {
        paySwiffBalanceEnquiryActivity.communicationType = i;
    }

    public static void setDeviceAddress(PaySwiffBalanceEnquiryActivity paySwiffBalanceEnquiryActivity, String str) {
        paySwiffBalanceEnquiryActivity.deviceAddress = str;
    }

    public static void setDeviceName(PaySwiffBalanceEnquiryActivity paySwiffBalanceEnquiryActivity, String str) {
        paySwiffBalanceEnquiryActivity.deviceName = str;
    }

    public static void setBluetoothAdapter(PaySwiffBalanceEnquiryActivity paySwiffBalanceEnquiryActivity, BluetoothAdapter bluetoothAdapter) {
        paySwiffBalanceEnquiryActivity.mBluetoothAdapter = bluetoothAdapter;
    }

    public static void setLastLocation(PaySwiffBalanceEnquiryActivity paySwiffBalanceEnquiryActivity, Location location) {
        paySwiffBalanceEnquiryActivity.mLastLocation = location;
    }

    public static void setPartnerKey(PaySwiffBalanceEnquiryActivity paySwiffBalanceEnquiryActivity, String str) {
        paySwiffBalanceEnquiryActivity.partnerKey = str;
    }

    /**
     * Called from the location callback to close the wait dialog.
     */
    public static void dismissProgressDialog(PaySwiffBalanceEnquiryActivity paySwiffBalanceEnquiryActivity) {
        paySwiffBalanceEnquiryActivity.dismissDialog();
    }

    /**
     * Discovery starts only when the adapter exists and is enabled and no bonded reader was found;
     * the bonded check also records that reader's name and address. In every other case the popup
     * is hidden.
     */
    private void discoverBluetoothDevice(){
        if(mBluetoothAdapter != null && mBluetoothAdapter.isEnabled() && !isBluetoothDeviceAvailable()){

            mBluetoothAdapter.startDiscovery();
            setMessage(R.drawable.ic_pair_device,getString(R.string.scanning_for_device));
        }
        else {
            hidePopUp();
        }
    }


    /**
     * Dismisses only when the dialog is showing, so repeated location results do not dismiss it
     * twice.
     */
    private void dismissDialog() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Posts the prepared map to "micro-atm/init-txn". The callback receives the merchant
     * transaction id, or null after a failure or a cancel in the confirmation alert, and a null
     * only hides the popup. With an id, txnId is stored and a "BalanceEnquiry" card transaction
     * with amount "0" starts on the current reader, reporting to handler.
     */
    private void doTransaction(HashMap<String, String> hashMap, final String str) {
        TransactionTask task = new TransactionTask(PaySwiffBalanceEnquiryActivity.this, getString(R.string.card_payment), merchantTxnId -> {
            hidePopUp();
            if (merchantTxnId != null) {
                txnId = merchantTxnId;
                Logs.d("transaction_id", merchantTxnId);
                setMessage(R.drawable.ic_initialize, getString(R.string.initializing_payment));
                Logs.d("initiate_params_ma", deviceName + "->" + deviceAddress + "->BalanceEnquiry->" + txnId + "->" + communicationType);
                // The new instance is kept in the field because handler later calls
                // initiateTransactionDetails on it.
                paymentInitialization = new PaymentInitialization(this);
                paymentInitialization.initiateTransaction(handler, deviceName, deviceAddress, "0", "BalanceEnquiry", "POS", null, null, 71.000001d, 17.000001d, txnId, null, communicationType, txnId, null, null);
            }
        });
        task.execute("micro-atm/init-txn", hashMap);
    }

    /**
     * Static forwarders that let the partner key callback and the receiver call the private setup
     * methods.
     */
    public static void startBluetoothConnection(PaySwiffBalanceEnquiryActivity paySwiffBalanceEnquiryActivity) {
        paySwiffBalanceEnquiryActivity.initBluetoothConnection();
    }

    public static void initPayswiffSdk(PaySwiffBalanceEnquiryActivity paySwiffBalanceEnquiryActivity) {
        paySwiffBalanceEnquiryActivity.initSDK();
    }

    public static void pairBluetoothDevice(PaySwiffBalanceEnquiryActivity paySwiffBalanceEnquiryActivity, BluetoothDevice bluetoothDevice) {
        paySwiffBalanceEnquiryActivity.pairDevice(bluetoothDevice);
    }

    /**
     * Yields "" when the extra is missing or null and never returns null, so onCreate can call
     * isBlank on it directly.
     */
    private String getDeviceSerialNo() {
        if (!getIntent().hasExtra("match_device_serial_number")) {
            return "";
        }
        String stringExtra = getIntent().getStringExtra("match_device_serial_number");
        return stringExtra == null ? "" : stringExtra;
    }

    /**
     * Sends service_id and vendor_id from the intent. Setup continues only when the reply has
     * status "success" (any case) and a "data" object holding "cw_be": the key is stored, initSDK
     * activates the SDK and Bluetooth starts. A failure, another status or a parse error only
     * hides the wait dialog.
     */
    private void getPartnerKey() {
        showDialog("Please, Wait", false);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("service_id", serviceId);
        hashMap.put("vendor_id", vendorId);
        DigiUtility.getPartnerKey(this, hashMap, new DigiUtility.PartnerApiKeyInterface() {
            @Override
            public void failureResponse(String str) {
                hideDialog();
                Logs.d("failed_response", str);
            }

            @Override
            public void successResponse(String str) {
                Logs.d("success_response", str);
                hideDialog();
                try {
                    JSONObject jsonObject = new JSONObject(str);
                    // A missing "data" object throws JSONException, which is caught, so setup
                    // stops silently.
                    if (jsonObject.has("status") && jsonObject.getString("status").equalsIgnoreCase("success")) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        if (data.has("cw_be")) {
                            setPartnerKey(PaySwiffBalanceEnquiryActivity.this, data.getString("cw_be"));
                            initPayswiffSdk(PaySwiffBalanceEnquiryActivity.this);
                            startBluetoothConnection(PaySwiffBalanceEnquiryActivity.this);
                        }
                    }
                } catch (JSONException ignored) {
                }
            }
        });
    }

    public static void updateIccTransaction(PaySwiffBalanceEnquiryActivity paySwiffBalanceEnquiryActivity, ICCTransactionResponse iccTransactionResponse) {
        paySwiffBalanceEnquiryActivity.updateTransaction(iccTransactionResponse);
    }

    /**
     * Constant flag, sent as the string "1" in "settlement_flag"; settlementOptions from the
     * intent plays no part in it.
     */
    private int getSettlementFlag(){
        return 1;
    }

    /**
     * -1 is PERMISSION_DENIED. The request is made with code 1001 and false is returned, so
     * Proceed stops and the user has to press it again after granting.
     */
    private boolean requestPhoneStatePermission() {
        if (PermissionChecker.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == -1) {
            requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE}, 1001);
            return false;
        }
        return true;
    }

    public static void updateTransactionStatus(PaySwiffBalanceEnquiryActivity paySwiffBalanceEnquiryActivity, String str, TransactionStatusResponse transactionStatusResponse, String str2) {
        paySwiffBalanceEnquiryActivity.updateTransaction(str, transactionStatusResponse, str2);
    }

    /**
     * A disabled adapter triggers the enable request with code 1 and returns; onActivityResult
     * handles a refusal. On a device without Bluetooth, getDefaultAdapter returns null, and the
     * resulting exception is swallowed.
     */
    private void initBluetoothConnection() {
        try {
            this.mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            if (!this.mBluetoothAdapter.isEnabled()) {
                startActivityForResult(new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE"), 1);
                return;
            }
            discoverBluetoothDevice();
        } catch (Exception ignored) {
        }
    }

    @SuppressLint("HandlerLeak")
    private void initSDK() {
        // Falls back to the build-time partner key when the backend supplied an empty "cw_be".
        if (this.partnerKey.isEmpty()) {
            this.partnerKey = FBBuildValues.getPayswiffPartnerKey();
        }
        // The activation result arrives on this handler: code 1019 puts the failure icon and text
        // into the popup, and code 1018 changes nothing.
        this.validator.accountActivation(new Handler() {
            public void handleMessage(Message message) {
                super.handleMessage(message);
                switch (message.what) {
                    case 1018:
                        break;
                    case 1019:
                        setMessage(R.drawable.ic_initialize_fail, getString(R.string.initialization_failed));
                        break;
                }
            }
        }, this.merchantKey, this.partnerKey);
    }

    public static String getUsbPermissionAction() {
        return ACTION_USB_PERMISSION;
    }

    /**
     * Requests location permission with code 1002 when it is not granted (0 is
     * PERMISSION_GRANTED). Otherwise it fetches a location when location services are on, or asks
     * the user to turn them on.
     */
    private void locationServices() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != 0) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1002);
        } else if (Utility.isLocationEnabled(this)) {
            setLocation();
        } else {
            requestLocationDialog();
        }

    }

    @Override
    @Nullable
    public String getServiceIdForScreenshotComplaint() {
        return "37";
    }

    /**
     * Hides the background, text and container together and resets the icon and text, so the next
     * setMessage starts from a blank popup.
     */
    public void hidePopUp() {
        background.setVisibility(View.GONE);
        messageTextView.setVisibility(View.GONE);
        popUpContainer.setVisibility(View.GONE);
        messageTextView.setText("");
        iconImageView.setImageResource(android.R.color.white);
    }


    /**
     * Calls createBond by reflection; the outcome arrives later as ACTION_BOND_STATE_CHANGED in
     * mReceiver, and any exception is only logged to Crashlytics.
     */
    private void pairDevice(BluetoothDevice bluetoothDevice) {
        try {
            bluetoothDevice.getClass().getMethod("createBond", new Class[0]).invoke(bluetoothDevice, new Object[0]);
        } catch (Exception e) {
            CrashlyticsUtility.logException(e);
        }
    }

    /**
     * Checks the location settings with alwaysShow set; success leads straight to setLocation, and
     * failures are split by status code below.
     */
    private void requestLocationDialog() {
        LocationRequest create = LocationRequest.create();
        create.setPriority(102);
        LocationSettingsRequest.Builder addLocationRequest = new LocationSettingsRequest.Builder().addLocationRequest(create);
        addLocationRequest.setAlwaysShow(true);
        LocationServices.getSettingsClient(this).checkLocationSettings(addLocationRequest.build()).addOnSuccessListener(locationSettingsResponse -> setLocation()).addOnFailureListener(exc -> {
            // Status 6 is resolved through the settings dialog with request code 199, status 8502
            // shows a toast, and any other code does nothing.
            switch (((ApiException) exc).getStatusCode()) {
                case 6:
                    try {
                        ((ResolvableApiException) exc).startResolutionForResult(PaySwiffBalanceEnquiryActivity.this, 199);
                        return;
                    } catch (IntentSender.SendIntentException e) {
                        e.printStackTrace();
                        return;
                    }
                case 8502:
                    Toast.makeText(PaySwiffBalanceEnquiryActivity.this, getString(R.string.location_setting_fix), Toast.LENGTH_LONG).show();
                    return;
                default:
                    return;
            }
        });
    }

    /**
     * Runs only when fine location is granted; the progress dialog stays up until the first result
     * arrives.
     */
    private void setLocation() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == 0) {
            LocationRequest locationRequest = new LocationRequest();
            // Requests updates every 1000 ms.
            locationRequest.setInterval(1000);
            locationRequest.setPriority(102);

            showProgressDialog();
            LocationServices.getFusedLocationProviderClient(this).requestLocationUpdates(locationRequest, new LocationCallback() {
                public void onLocationResult(LocationResult locationResult) {
                    super.onLocationResult(locationResult);
                    dismissProgressDialog(PaySwiffBalanceEnquiryActivity.this);
                    // The first non-null location is stored and updates are removed, so later
                    // fixes never replace it.
                    setLastLocation(PaySwiffBalanceEnquiryActivity.this, locationResult.getLastLocation());
                    if (getLastLocation(PaySwiffBalanceEnquiryActivity.this) != null) {
                        LocationServices.getFusedLocationProviderClient(PaySwiffBalanceEnquiryActivity.this).removeLocationUpdates(this);
                    }
                }
            }, getMainLooper());
        }
    }

    /**
     * Request code 1 is the Bluetooth enable request from initBluetoothConnection and validate;
     * any result other than OK (-1) shows a non-cancelable dialog whose OK finishes the screen.
     * Code 1002 with OK starts the location fetch.
     */
    @Override
    public void onActivityResult(int i, int i2, @Nullable Intent intent) {
        super.onActivityResult(i, i2, intent);
        if (i == 1001 && i2 == -1) {
            //if phone state permission granted
        } else if (i == 1002 && i2 == -1) {
            setLocation();
        } else if (i2 != -1 && i == 1) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(R.string.turn_on_bluetooth_to_connect_mpos_device);
            builder.setPositiveButton(getString(R.string.ok), (dialog, which) -> {
                finish();
            });
            builder.setCancelable(false);
            builder.show();
        }
    }

    /**
     * Back is ignored while the popup is visible, so a running step cannot be left through it.
     */
    public void onBackPressed() {
        if (this.popUpContainer.getVisibility() != View.VISIBLE) {
            finish();
        }
    }


    private void showProgressDialog() {
        dialog.setMessage(getString(R.string.please_wait));
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Titles the alert with the transaction status and shows the response message; Ok hides the
     * popup and finishes, the other button only dismisses.
     */
    private void showTransactionError(TransactionStatusResponse transactionStatusResponse) {
        UIUtility.showAlertDialog(this, transactionStatusResponse.getTransactionStatus(), transactionStatusResponse.getResponseMessage(), "Ok", null, (dialog, which) -> {
            hidePopUp();
            dialog.dismiss();
            finish();
        }, (dialog, which) -> dialog.dismiss());
    }

    /**
     * Needs "status" and "description" in the reply; if either is missing, the JSONException is
     * caught and nothing is shown, and null or empty input also shows nothing. For example,
     * {"status":"failure","description":"Declined"} gives an Ok/Cancel alert whose Ok finishes the
     * screen.
     */
    private void showTransactionResponse(final String str) {
        try {
            if (str != null && !str.isEmpty()) {
                JSONObject jsonObject = new JSONObject(str);
                String string = jsonObject.getString("status");
                String string2 = jsonObject.getString("description");
                boolean has = jsonObject.has("receipt_url");
                String string3 = has ? jsonObject.getString("receipt_url") : "";
                if (has) {
                    final String finalString3 = string3;
                    // Show Receipt opens receipt_url with a VIEW intent and finishes; if starting
                    // that intent throws, the dialog only closes and the screen stays.
                    UIUtility.showAlertDialog(this, string, string2, "Show Receipt", "Cancel", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialogInterface, int i) {
                            try {
                                dialogInterface.dismiss();
                                Intent intent = new Intent("android.intent.action.VIEW");
                                intent.setData(Uri.parse(finalString3));
                                startActivity(intent);
                                finish();
                            } catch (Exception ignored) {
                                dialogInterface.dismiss();
                            }
                        }
                    }, (dialogInterface, i) -> dialogInterface.dismiss());
                } else {
                    UIUtility.showAlertDialog(this, string, string2, "Ok", "Cancel", (dialogInterface, i) -> {
                        dialogInterface.dismiss();
                        finish();
                    }, (dialogInterface, i) -> dialogInterface.dismiss());
                }
            }
        } catch (JSONException ignored) {
        }
    }

    /**
     * Reports a reader response without a status lookup. Status is "true" only when the
     * transaction status equals "APPROVED" ignoring case, and a null status gives "false". The
     * response is pretty-printed by Jackson, and an IOException there leaves "response" out of the
     * map. Any exception before the post hides the wait dialog.
     */
    private void updateTransaction(ICCTransactionResponse iccTransactionResponse) {
        HashMap hashMap;
        try {
            showDialog("Please wait", false);
            String status = "false";
            if (iccTransactionResponse.getTransactionStatus() != null && iccTransactionResponse.getTransactionStatus().equalsIgnoreCase("APPROVED")) {
                status = "true";
            }
            String rrn = iccTransactionResponse.getRrn();
            String referenceNumber = iccTransactionResponse.getReferenceNumber();
            String responseMessage = iccTransactionResponse.getResponseMessage();
            hashMap = new HashMap();
            hashMap.put("merchant_txn_id", txnId);
            hashMap.put("status", status);
            hashMap.put("rrn", rrn);
            hashMap.put("invoice_number", referenceNumber);
            hashMap.put("description", responseMessage);
            try {
                hashMap.put("response", new ObjectMapper().writerWithDefaultPrettyPrinter().writeValueAsString(iccTransactionResponse));
            } catch (IOException ignored) {
            }
            // A successful update passes the whole reply JSON to onComplete, and a failure passes
            // null, which showTransactionResponse ignores.
            new TransactionTask(PaySwiffBalanceEnquiryActivity.this, getString(R.string.error), new TransactionTask.OnTransactionComplete() {
                public void onComplete(String str) {
                    hideDialog();
                    runOnUiThread(() -> showTransactionResponse(str));
                    Logs.d("miatm_payswiff_response", "onComplete: " + str);
                }
            }).execute("micro-atm/update", hashMap);
        } catch (Exception ignored) {
            hideDialog();
        }
    }


    /**
     * str is the "true"/"false" status, and str2 is the text used for both description and
     * response when no status response is given. With a response, its rrn, reference number,
     * message and Jackson dump are sent instead. merchant_txn_id and status are added in both
     * cases.
     */
    private void updateTransaction(String str, TransactionStatusResponse transactionStatusResponse, String str2) {
        HashMap hashMap;
        try {
            showDialog("Please wait", false);
            // All three start empty and keep that value when no status response is given.
            String rrn = "";
            String referenceNumber = rrn;
            String responseMessage = referenceNumber;
            if (transactionStatusResponse != null) {
                rrn = transactionStatusResponse.getRrn();
                referenceNumber = transactionStatusResponse.getReferenceNumber();
                responseMessage = transactionStatusResponse.getResponseMessage();
            }
            hashMap = new HashMap();
            if (transactionStatusResponse != null) {
                hashMap.put("rrn", rrn);
                hashMap.put("invoice_number", referenceNumber);
                hashMap.put("description", responseMessage);
                try {
                    hashMap.put("response", new ObjectMapper().writerWithDefaultPrettyPrinter().writeValueAsString(transactionStatusResponse));
                } catch (IOException ignored) {
                }
            } else {
                hashMap.put("rrn", "");
                hashMap.put("invoice_number", "");
                hashMap.put("description", str2);
                hashMap.put("response", str2);
            }
            hashMap.put("merchant_txn_id", txnId);
            hashMap.put("status", str);
            new TransactionTask(PaySwiffBalanceEnquiryActivity.this, getString(R.string.error), new TransactionTask.OnTransactionComplete() {
                public void onComplete(String str) {
                    hideDialog();
                    runOnUiThread(() -> {
                        if (str != null) {
                            showTransactionResponse(str);
                        }
                    });
                    Logs.d("miatm_payswiff_response", "onComplete: " + str);
                }
            }).execute("micro-atm/update", hashMap);
        } catch (Exception ignored) {
            hideDialog();
        }
    }

    /**
     * Strings of 10 or more characters are cut to their last 10: "ABCDEFGHIJKL" becomes
     * "CDEFGHIJKL", while "C-ME30S" stays as it is.
     */
    private boolean validateDevice(String str, String str2) {
        if (str != null && str.length() >= 10) {
            str = str.substring(str.length() - 10);
        }
        if (str2 != null && str2.length() >= 10) {
            str2 = str2.substring(str2.length() - 10);
        }

        // the comparison result is not used; every device is accepted
        str.equals(str2);
        return true;
    }

    /**
     * Single-button alert titled "Alert"; both listeners only dismiss it.
     */
    public void alertMessage(String str) {
        UIUtility.showAlertDialog(this, "Alert", str, getString(R.string.yes_caps), null, (dialog, which) -> dialog.dismiss(), (dialog, which) -> dialog.dismiss());
    }

    /**
     * Shows the overlay with the given icon and text; while it is visible, onBackPressed does
     * nothing.
     */
    public void setMessage(int i, String str) {
        this.background.setVisibility(View.VISIBLE);
        this.messageTextView.setVisibility(View.VISIBLE);
        this.popUpContainer.setVisibility(View.VISIBLE);
        this.iconImageView.setImageResource(i);
        this.messageTextView.setText(str);
    }

    /**
     * Receives events from initiateTransaction. Codes 1001, 1003, 1034 and 1032 with an
     * ICCTransactionResponse request a status lookup on handler2; 1002 and 1004 report the ICC
     * response directly; -1, 1018 and a non-ICC 1032 report "false" with the message text; the
     * remaining listed codes only change the popup or show an alert or toast.
     */
    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(final Message msg) {
            if (msg.what == 1008) {
                alertMessage((String) msg.obj);
            } else if (msg.what == 2050) {
                Toast.makeText(PaySwiffBalanceEnquiryActivity.this, (String) msg.obj, Toast.LENGTH_LONG).show();
            } else if (msg.what == 1001 || msg.what == 1003) {
                hidePopUp();
                TransactionResponse transactionResponse = (ICCTransactionResponse) msg.obj;
                try {
                    new ObjectMapper().writeValueAsString(transactionResponse);
                } catch (IOException ignored) {
                }
                try {
                    setMessage(R.drawable.ic_initialize, getString(R.string.updating_payment_mpos));
                    // The lookup is keyed by the reader's reference number and txnId; its reply
                    // arrives on handler2, which posts the update.
                    paymentInitialization.initiateTransactionDetails(handler2, transactionResponse.getReferenceNumber(), txnId, "BalanceEnquiry", Pay1Library.getAppName(), "3609");
                } catch (Exception ignored) {
                }
            } else if (msg.what == 1002 || msg.what == 1004) {
                hidePopUp();
                ICCTransactionResponse declinedResponse = (ICCTransactionResponse) msg.obj;
                // These codes skip the status lookup and send the ICC response straight to
                // "micro-atm/update".
                try {
                    updateIccTransaction(PaySwiffBalanceEnquiryActivity.this, declinedResponse);
                } catch (Exception ignored) {
                }
            } else if (msg.what == 1033) {
                hidePopUp();
                alertMessage((String) msg.obj);
            } else if (msg.what == 1032) {
                hidePopUp();
                Object obj = msg.obj;
                // The object may be an ICCTransactionResponse or something else. An IOException
                // while logging it shows an alert with the response message instead, because the
                // lookup call comes after the logging in the same try.
                if (obj instanceof ICCTransactionResponse) {
                    ICCTransactionResponse failedResponse = (ICCTransactionResponse) obj;
                    try {
                        Logs.d("sale_failed", new ObjectMapper().writeValueAsString(failedResponse));
                        setMessage(R.drawable.ic_initialize, getString(R.string.updating_payment_mpos));
                        paymentInitialization.initiateTransactionDetails(handler2, failedResponse.getReferenceNumber(), txnId, "BalanceEnquiry", Pay1Library.getAppName(), "3609");
                    } catch (IOException e) {
                        alertMessage(failedResponse.getResponseMessage());
                    } catch (Exception ignored) {
                    }
                } else {
                    // Any other object is reported as a failure, with its toString as description
                    // and response.
                    updateTransactionStatus(PaySwiffBalanceEnquiryActivity.this, "false", null, obj.toString());
                }
            } else if (msg.what == 1012) {
                // Shows the header and the card icon; the message text ends up as the text of
                // msg.obj.
                getHeader(PaySwiffBalanceEnquiryActivity.this).setVisibility(View.VISIBLE);
                getIconImageView(PaySwiffBalanceEnquiryActivity.this).setImageResource(R.drawable.ic_insert_card);
                getMessageTextView(PaySwiffBalanceEnquiryActivity.this).setText(getString(R.string.insert_or_swipe_card));
                getMessageTextView(PaySwiffBalanceEnquiryActivity.this).setText(msg.obj.toString());
            } else if (msg.what == -1) {
                hidePopUp();
                updateTransactionStatus(PaySwiffBalanceEnquiryActivity.this, "false", null, msg.obj.toString());
            } else if (msg.what == 1034) {
                setMessage(R.drawable.ic_initialize, getString(R.string.updating_payment_mpos));
                ICCTransactionResponse cancelledResponse = (ICCTransactionResponse) msg.obj;
                setMessage(R.drawable.ic_initialize, getString(R.string.updating_payment_mpos));
                paymentInitialization.initiateTransactionDetails(handler2, cancelledResponse.getReferenceNumber(), txnId, "BalanceEnquiry", Pay1Library.getAppName(), "3609");
            } else if (msg.what == -2) {
                // Shows the message object's text in the popup with the initialise icon.
                setMessage(R.drawable.ic_initialize, (String) msg.obj);
            } else if (msg.what == 2008) {
                // Codes 2008, 2005, 2010 and 1021 only swap the icon and header and clear the
                // message text.
                getIconImageView(PaySwiffBalanceEnquiryActivity.this).setImageResource(R.drawable.ic_processing);
                getHeader(PaySwiffBalanceEnquiryActivity.this).setText(getString(R.string.processing_transaction));
                getMessageTextView(PaySwiffBalanceEnquiryActivity.this).setText("");
            } else if (msg.what == 2005) {
                getIconImageView(PaySwiffBalanceEnquiryActivity.this).setImageResource(R.drawable.ic_enter_pin);
                getHeader(PaySwiffBalanceEnquiryActivity.this).setText(getString(R.string.enter_pin));
                getMessageTextView(PaySwiffBalanceEnquiryActivity.this).setText("");
            } else if (msg.what == 2010) {
                getIconImageView(PaySwiffBalanceEnquiryActivity.this).setImageResource(R.drawable.ic_insert_card);
                getHeader(PaySwiffBalanceEnquiryActivity.this).setText(getString(R.string.insert_the_card));
                getMessageTextView(PaySwiffBalanceEnquiryActivity.this).setText("");
            } else if (msg.what == 1021) {
                getIconImageView(PaySwiffBalanceEnquiryActivity.this).setImageResource(R.drawable.ic_processing);
                getHeader(PaySwiffBalanceEnquiryActivity.this).setText(getString(R.string.processing_transaction));
                getMessageTextView(PaySwiffBalanceEnquiryActivity.this).setText("");
            } else if (msg.what == 1018) {
                hidePopUp();
                updateTransactionStatus(PaySwiffBalanceEnquiryActivity.this, "false", null, msg.obj.toString());
            }
        }
    };

    /**
     * Wraps SmartPayBaseTask so that every outcome reaches OnTransactionComplete: the merchant id
     * for "micro-atm/init-txn", the whole reply JSON for other endpoints, and null on failure or
     * cancel.
     */
    public static class TransactionTask extends SmartPayBaseTask {
        Context mContext;
        OnTransactionComplete transactionComplete;

        public TransactionTask(Context context, String str, OnTransactionComplete onTransactionComplete) {
            super(context, str);
            mContext = context;
            transactionComplete = onTransactionComplete;
        }

        @Override
        public void failureResult() {
            super.failureResult();
            // A failure without a body only tells the caller null.
            transactionComplete.onComplete(null);
        }

        @Override
        public void successResult(JSONObject jsonObject) {
            try {
                // getMethod holds the endpoint given to execute, which selects how the reply is
                // read.
                if (getMethod().equals("micro-atm/init-txn")) {
                    try {
                        // When status is not exactly "success", the callback is not invoked.
                        if (jsonObject.getString("status").equals("success")) {
                            final String merchantTxnId = jsonObject.getString("merchant_txn_id");
                            if (jsonObject.has("confirm_alert")) {
                                // The alert text is split on "<br>" and its first two parts are
                                // joined by a blank line: "Fee 10<br>Continue?" becomes "Fee
                                // 10\n\nContinue?". With fewer than two parts, the index error
                                // reaches the outer catch and is logged, and no callback runs.
                                String confirmAlert = jsonObject.getString("confirm_alert").split("<br>")[0] + "\n\n" + jsonObject.getString("confirm_alert").split("<br>")[1];
                                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                                builder.setMessage(confirmAlert);
                                // Cancel records the cancellation on
                                // "mpos/paynearUpdateTransaction" with the merchant id, fixed text
                                // and error type "device"; whatever that call returns, the caller
                                // gets null, so no card transaction starts.
                                builder.setNegativeButton(R.string.cancel_btn, (dialog, which) -> {

                                    new TransactionTask(getContext(), getContext().getString(R.string.error), new OnTransactionComplete() {
                                        @Override
                                        public void onComplete(String response) {
                                            transactionComplete.onComplete(null);
                                        }
                                    }).execute("mpos/paynearUpdateTransaction", new HashMap() {{
                                        put("merchant_txn_id", merchantTxnId);
                                        put("card_transaction_response", "Transaction cancelled");
                                        put("pay1_error_type", "device");
                                    }});
                                });
                                // Continue passes the merchant id on, which starts the reader
                                // transaction in doTransaction.
                                builder.setPositiveButton("Continue", (dialog, which) -> transactionComplete.onComplete(merchantTxnId));
                                builder.setCancelable(false);
                                builder.create().show();
                            } else {
                                transactionComplete.onComplete(merchantTxnId);
                            }
                        }
                    } catch (JSONException e) {
                        CrashlyticsUtility.logException(e);
                    }
                } else {
                    // Other endpoints, such as "micro-atm/update", get the reply as JSON text.
                    transactionComplete.onComplete(jsonObject.toString());
                }
            } catch (Exception e) {
                CrashlyticsUtility.logException(e);
            }
        }

        @Override
        public void failureResult(String response) {
            super.failureResult(response);
            transactionComplete.onComplete(null);
            try {
                JSONObject jsonObject = new JSONObject(response);
                if (jsonObject.has("detail_error")) {
                    String detailError = jsonObject.getString("detail_error");
                    if (!detailError.isEmpty()) {
                        AepsMposFailurConstant.showAepsMposFailure(mContext, detailError);
                    } else {
                        UIUtility.showAlertDialog(mContext, "Failed", jsonObject.getString("description"), "OK", "", null, null);
                    }
                } else {
                    UIUtility.showAlertDialog(mContext, "Failed", jsonObject.getString("description"), "OK", "", null, null);
                }
            } catch (JSONException ignored) {
            }
        }

        public interface OnTransactionComplete {
            void onComplete(String response);
        }
    }


    /**
     * Receives replies to initiateTransactionDetails and turns each one into a "micro-atm/update"
     * call; codes not listed are ignored.
     */
    @SuppressLint("HandlerLeak")
    private final Handler handler2 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1018) {
                hidePopUp();
                // The reply carries a list, and only its first entry is used.
                TransactionStatusResponse response = (TransactionStatusResponse) ((List) msg.obj).get(0);
                try {
                    Logs.d("sale_response", new ObjectMapper().writeValueAsString(response));
                } catch (IOException ignored) {
                }
                // "APPROVED" and "Approved" both map to "true"; any other status maps to "false",
                // and the response fields are still sent.
                if (response.getTransactionStatus().equalsIgnoreCase("approved")) {
                    updateTransactionStatus(PaySwiffBalanceEnquiryActivity.this, "true", response, "");
                } else {
                    updateTransactionStatus(PaySwiffBalanceEnquiryActivity.this, "false", response, "");
                }
            } else if (msg.what == 1019) {
                hidePopUp();
                // Lookup failure is reported as "false" with the message text.
                updateTransactionStatus(PaySwiffBalanceEnquiryActivity.this, "false", null, msg.obj.toString());
            } else if (msg.what == -1) {
                //error
                Object obj = msg.obj;
                // An ICC error object contributes its response message; any other object
                // contributes its toString.
                if (obj instanceof ICCTransactionResponse){
                    ICCTransactionResponse res = (ICCTransactionResponse) msg.obj;
                    updateTransactionStatus(PaySwiffBalanceEnquiryActivity.this, "false", null, res.getResponseMessage());
                } else {
                    hidePopUp();
                    updateTransactionStatus(PaySwiffBalanceEnquiryActivity.this, "false", null, msg.obj.toString());
                }
            }
        }
    };


    /**
     * Returns true only when the mobile number is valid, the SDK account is activated, and, on the
     * Bluetooth path, a bonded reader exists. The enable-Bluetooth prompt below does not change
     * the result.
     */
    public boolean validate() {
        boolean valid = false;
        boolean bluetoothDeviceAvailable;
        boolean isDeviceAuthorized;
        if(!UIUtility.isEmpty(txtMobile,true,"required")){
            // Fewer than 10 trimmed characters sets an error: "98765" has length 5, so valid stays
            // false and every device check is skipped.
            if (txtMobile.getText().toString().trim().length() < 10) {
                UIUtility.setError(txtMobile, getString(R.string.invalid_mobile));
            } else {
                valid = true;
                UIUtility.setError(txtMobile, "");
            }
        }

        if (mBluetoothAdapter != null) {
            // On the Bluetooth path with the adapter off, the user is asked to enable it with
            // request code 1.
            if(communicationType == 1 && !mBluetoothAdapter.isEnabled()){
                startActivityForResult(new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE"), 1);
            }
        }

        if (valid) {
            bluetoothDeviceAvailable = true;
            isDeviceAuthorized = true;
            // Without activation, a non-cancelable dialog appears whose OK finishes the screen;
            // the same flag as the bonded check is cleared.
            if (!validator.isAccountActivated()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage(R.string.mpos_not_initialized);
                builder.setPositiveButton(getString(R.string.ok), (dialog, which) -> {
                    finish();
                });
                builder.setCancelable(false);
                builder.show();
                bluetoothDeviceAvailable =  false;
            }
            // The bonded scan also records the reader's name and address; without a match, a
            // dialog offers Scan, which starts discovery.
            if (communicationType == 1 && !isBluetoothDeviceAvailable()) {
                Constants.showOneButtonDialog(this, getString(R.string.card_payment), getString(R.string.unable_connect_device), "Scan", () -> {
                    discoverBluetoothDevice();
                });

                bluetoothDeviceAvailable = false;
            }

            // Runs only once a reader name is known.
            if(deviceName != null){
                if(!validateDevice("C-ME30S", deviceName) || !validateDevice("K206", deviceName)) {
                    Constants.showOneButtonDialog(this, getString(R.string.card_payment), getString(R.string.device, deviceName) + getString(R.string.is_not_authorized_please_use), getString(R.string.ok), -1);
                    isDeviceAuthorized = false;
                }
            }

            // For example, an activated account with no bonded reader on the Bluetooth path
            // returns false, and the Scan dialog stays up.
            return bluetoothDeviceAvailable && isDeviceAuthorized;
        } else {
            return valid;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payswiff_balance_enquiry_bs);

        android.view.View toolbar = findViewById(R.id.navigationbar);
        setSupportActionBar((Toolbar) toolbar);
        getSupportActionBar().setTitle(getString(R.string.balance_enquiry));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Defaults to -1 when the extra is absent.
        settlementOptions = getIntent().getIntExtra("settlement_options", -1);
        serviceId = getIntent().getStringExtra("service_id");
        vendorId = getIntent().getStringExtra("vendor_id");
        // Starts the partner key request, whose success path activates the SDK and starts
        // Bluetooth.
        getPartnerKey();

        // The intent key replaces the build-time merchant key only when it is present and
        // non-empty.
        if (!(getIntent().getStringExtra("merchant_key") == null || getIntent().getStringExtra("merchant_key").isEmpty())) {
            merchantKey = getIntent().getStringExtra("merchant_key");
        }

        txtAmount = findViewById(R.id.txtAmount);
        txtMobile = findViewById(R.id.txtMobile);
        btnProceed = findViewById(R.id.btnProceed);
        header = findViewById(R.id.header);
        message = findViewById(R.id.message);
        messageTextView = findViewById(R.id.messageTextView);
        iconImageView = findViewById(R.id.iconImageView);
        background = findViewById(R.id.background);
        spinnerPaymentOptions = findViewById(R.id.spinnerPaymentOptions);
        deviceSerialNumber = findViewById(R.id.deviceSerialNumber);

        // The serial line is shown only for a non-blank extra.
        if(!getDeviceSerialNo().isBlank()){
            deviceSerialNumber.setText("Device Serial Number: " + getDeviceSerialNo());
            deviceSerialNumber.setVisibility(View.VISIBLE);
        } else {
            deviceSerialNumber.setVisibility(View.GONE);
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, new String[]{getString(R.string.pay1_account_balance), getString(R.string.bank_account)});
        spinnerPaymentOptions.setAdapter(adapter);
        popUpContainer = findViewById(R.id.popUpContainer);
        dialog = new ProgressDialog(this);
        // The location fetch starts at creation, so a fix may be ready before Proceed is pressed.
        locationServices();
        btnProceed.setOnClickListener(v -> {
            // The phone-state permission must be granted before anything else; otherwise the click
            // ends here.
            if(!requestPhoneStatePermission()){
                return;
            }
            if (validate()) {
                setMessage(R.drawable.ic_initialize, getString(R.string.initializing_transaction));
                String mobile = txtMobile.getText().toString().trim();
                // The typed amount is converted and formatted with two decimals, so a value of 5
                // becomes "5.00"; the request itself sends amount "0".
                amountString = new DecimalFormat("#0.00").format(Utility.convertStringToDouble(txtAmount.getText().toString().trim()));
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("mobile_no", mobile);
                hashMap.put("amount", "0");
                hashMap.put("settlement_flag", "" + getSettlementFlag());
                hashMap.put("user_id", Pay1Library.getUserId());
                // The fresh fix is used when available, and Pay1Library's stored coordinates
                // otherwise.
                if (mLastLocation != null) {
                    hashMap.put("latitude", "" + mLastLocation.getLatitude());
                    hashMap.put("longitude", "" + mLastLocation.getLongitude());
                } else {
                    hashMap.put("latitude", Pay1Library.getLatitude());
                    hashMap.put("longitude", Pay1Library.getLongitude());
                }

                hashMap.put("method", "be");
                hashMap.put("vendor_id", "3");

                // From API 29, both imei and imsi carry the Android ID without its first character
                // ("a1b2" becomes "1b2"); older versions read the device identifiers.
                if (Build.VERSION.SDK_INT >= 29) {
                    hashMap.put("imei", Utils.getAndroidId(this).substring(1));
                } else {
                    hashMap.put("imei", Utils.getDeviceIMEINo1(this));
                }

                if (Build.VERSION.SDK_INT >= 29) {
                    hashMap.put("imsi", Utils.getAndroidId(this).substring(1));
                } else {
                    hashMap.put("imsi", Utils.getDeviceIMSI(this));
                }
                UIUtility.hideKeyboardFrom(this, txtAmount);
                // The Bluetooth path always proceeds, and the USB path only with a recorded
                // address; any other value does not post anything.
                if (communicationType == 1) {
                    doTransaction(hashMap, amountString);
                } else if (communicationType == 2 && deviceAddress != null) {
                    doTransaction(hashMap, amountString);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops delivery to mReceiver when the screen is destroyed.
        unregisterReceiver(mReceiver);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar Up button goes through onBackPressed, so it is also ignored while the popup
        // is visible.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStart(){
        super.onStart();

        // The filter lists every action that mReceiver handles, including the custom USB
        // permission action.
        IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        filter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);
        filter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED);
        filter.addAction(getUsbPermissionAction());
        ContextCompat.registerReceiver(this, mReceiver, filter, ContextCompat.RECEIVER_EXPORTED);
    }

    /**
     * Takes the first bonded device whose name contains "ME30" or "K206" and records it as
     * "C-ME30S" or "K206" with its address: "XYZ ME30 12" becomes "C-ME30S". A null adapter or a
     * bonded device with no name throws, and the catch returns false.
     */
    public boolean isBluetoothDeviceAvailable(){
        try {
                for (BluetoothDevice bluetoothDevice: mBluetoothAdapter.getBondedDevices()){
                    String deviceBluetoothName = bluetoothDevice.getName();
                    if (deviceBluetoothName.contains("ME30")) {
                        deviceName = "C-ME30S";
                        deviceAddress = bluetoothDevice.getAddress();
                        return true;
                    }
                    else if (deviceBluetoothName.contains("K206")) {
                        deviceName = "K206";
                        deviceAddress = bluetoothDevice.getAddress();
                        return true;
                    }
                }
        } catch (Exception e){
            return false;
        }
        return false;
    }
}
