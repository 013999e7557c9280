/*
 * Runs a micro-ATM cash withdrawal in which the customer's card is read by an external reader over
 * Bluetooth or USB. On creation it fetches a partner key from the server, then activates the SDK
 * account and looks for a bonded or discoverable reader; in parallel it reads the device location
 * and loads bank and service info. Proceed validates the form and posts "micro-atm/init-txn" to
 * get a merchant transaction id. It then starts the card transaction through
 * PaymentInitialization, whose events arrive on `handler`. For results with a reference number,
 * `handler` asks for transaction details through `handler2`, which reports the outcome to
 * "micro-atm/update" and shows the server's reply. The shared fields txnId, deviceName,
 * deviceAddress and communicationType tie these steps together, and txnId blocks a second
 * transaction until the update call completes.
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
import android.content.pm.PackageManager;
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
import com.google.gson.Gson;
import com.dranono.pay1.banking_service.aeps.aepsmposfailure.AepsMposFailurConstant;
import com.dranono.pay1.banking_service.aeps.network.SmartPayBaseTask;
import com.dranono.pay1.banking_service_two.R;
import com.dranono.pay1.banking_service_two.digi.mpos.DigiUtility;
import com.dranono.pay1.banking_service_two.digi.mpos.constants.Constants;
import com.dranono.pay1.banking_service_two.digi.mpos.constants.Utility;
import com.dranono.pay1.banking_service_two.digi.mpos.model.User;
import com.dranono.pay1.banking_service_two.digi.mpos.model.UserData;
import com.dranono.pay1.build.FBBuildValues;
import com.dranono.pay1.lib.ApplicationPreference;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIComponent.digital_onbording.Utils;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.lib.utility.CrashlyticsUtility;
import com.dranono.pay1.ui.base.BaseActivity;
import com.dranono.pay1.utility.Logs;
import com.raltevan.sdk.auth.AccountValidator;
import com.raltevan.sdk.payment.PaymentInitialization;
import com.raltevan.sdk.vo.response.ICCTransactionResponse;
import com.raltevan.sdk.vo.response.Response;
import com.raltevan.sdk.vo.response.TransactionResponse;
import com.raltevan.sdk.vo.response.TransactionStatusResponse;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.codehaus.jackson.map.ObjectMapper;
import org.json.JSONException;
import org.json.JSONObject;

public class PaySwiffMicroAtmActivity extends BaseActivity {

    private static final String TAG = "SaleActivity";
    /**
     * Same value as the request code passed as a literal to startResolutionForResult when the
     * location settings dialog is shown.
     */
    private static final int REQUEST_LOCATION = 199;
    private EditText txtAmount, txtMobile;
    private Button btnProceed;
    private TextView header, message, messageTextView, deviceSerialNumber;
    private ImageView iconImageView;
    private View background;
    private PaymentInitialization paymentInitialization;
    private LinearLayout popUpContainer;
    private Spinner spinnerPaymentOptions;
    private BluetoothAdapter mBluetoothAdapter;
    private String deviceAddress, deviceName;
    /**
     * 1 is the Bluetooth path: it is set whenever discovery finds a device, and validate checks it
     * against the Bluetooth adapter. 2 is treated as the USB path, where deviceAddress must be
     * non-null before a transaction starts and a detach clears the address.
     */
    private int communicationType = 1;
    /**
     * partnerKey is filled from the "cw_be" field of the partner key response, and initSDK falls
     * back to a build value when it is empty. merchantKey is taken from the intent only when that
     * extra is non-empty.
     */
    private String partnerKey, merchantKey;
    /**
     * Read from the intent with -1 as the default when the extra is absent.
     */
    private int settlementOptions;
    /**
     * Built at field initialisation with the activity as context. validate blocks every
     * transaction until this validator reports the account as activated.
     */
    private AccountValidator validator = new AccountValidator(this);
    /**
     * Set by the fused location callback. Proceed sends its coordinates, or the library's stored
     * latitude and longitude while it is still null.
     */
    private Location mLastLocation;

    ArrayAdapter arrayAdapter;

    private boolean bankDetails;
    /**
     * Amount formatted to two decimals; this is the value handed to the SDK, while the server
     * receives the raw text.
     */
    private String amountString;
    /**
     * Custom broadcast action used both as the PendingIntent action for USB permission requests
     * and in the receiver's filter, so the permission result returns to mReceiver.
     */
    private static String ACTION_USB_PERMISSION = "in.pay1.pay1swipe.USB_PERMISSION";
    /**
     * serviceId and vendorId come from the intent and are sent with the partner key request;
     * serviceId is also used to fetch service info.
     */
    private String serviceId;
    private String vendorId;

    /**
     * Overrides the base hook with a fixed service id, whatever "service_id" the intent carries.
     */
    @Override
    @Nullable
    public String getServiceIdForScreenshotComplaint() {
        return "37";
    }

    /**
     * Handles reader discovery and bonding over Bluetooth and reader attach, detach and permission
     * over USB. It is registered in onStart and unregistered in onDestroy, and it writes the
     * device fields that doTransaction later passes to the SDK.
     */
    BroadcastReceiver mReceiver = new BroadcastReceiver() {
        // True from the moment a matching reader is found and bonding starts until the bond
        // completes. It keeps the discovery-finished broadcast, which cancelDiscovery itself
        // triggers, from hiding the "pairing" popup.
        private boolean paring = false;

        @Override
        @SuppressLint("HandlerLeak")
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Any found device, matching or not, switches the activity to the Bluetooth path.
            if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                BluetoothDevice bluetoothDevice = (BluetoothDevice) intent.getParcelableExtra("android.bluetooth.device.extra.DEVICE");
                String name = bluetoothDevice.getName();
                PaySwiffMicroAtmActivity.setCommunicationType(PaySwiffMicroAtmActivity.this, 1);
                // Only names containing "C-ME30S" or "K206" are paired, and the stored name is
                // that fixed substring rather than the full Bluetooth name.
                if (name != null && (name.contains("C-ME30S") || name.contains("K206"))) {
                    if (name.contains("C-ME30S")) {
                        PaySwiffMicroAtmActivity.setDeviceName(PaySwiffMicroAtmActivity.this, "C-ME30S");
                    } else if (name.contains("K206")) {
                        PaySwiffMicroAtmActivity.setDeviceName(PaySwiffMicroAtmActivity.this, "K206");
                    }
                    this.paring = true;
                    PaySwiffMicroAtmActivity.setBluetoothAdapter(PaySwiffMicroAtmActivity.this, BluetoothAdapter.getDefaultAdapter());
                    if (PaySwiffMicroAtmActivity.this.mBluetoothAdapter != null) {
                        // Discovery is cancelled before bonding because an ongoing scan slows
                        // Bluetooth connections. It also stops further found devices from starting
                        // a second pairing.
                        PaySwiffMicroAtmActivity.this.mBluetoothAdapter.cancelDiscovery();
                        PaySwiffMicroAtmActivity.this.setMessage(R.drawable.ic_pair_device, PaySwiffMicroAtmActivity.this.getString(R.string.paring, new Object[]{name}));
                        // Bonding is asynchronous; its outcome comes back to this receiver as
                        // ACTION_BOND_STATE_CHANGED.
                        PaySwiffMicroAtmActivity.this.pairDevice(bluetoothDevice);
                        return;
                    }
                    return;
                }
                return;
            }
            if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
                // With no pairing under way, the end of a scan just clears the "scanning" popup.
                if (!this.paring) {
                    PaySwiffMicroAtmActivity.this.hidePopUp();
                }
                return;
            }
            if (BluetoothDevice.ACTION_BOND_STATE_CHANGED.equals(action)) {
                // Integer.MIN_VALUE is the default for a missing extra, so an incomplete broadcast
                // can never satisfy the check below.
                int intExtra = intent.getIntExtra("android.bluetooth.device.extra.BOND_STATE", Integer.MIN_VALUE);
                int intExtra2 = intent.getIntExtra("android.bluetooth.device.extra.PREVIOUS_BOND_STATE", Integer.MIN_VALUE);
                // 12 is BluetoothDevice.BOND_BONDED and 11 is BOND_BONDING. Only a transition from
                // bonding to bonded counts as a completed pairing; any other transition leaves the
                // popup as it is.
                if (intExtra == 12 && intExtra2 == 11) {
                    PaySwiffMicroAtmActivity.this.hidePopUp();
                    Toast.makeText(PaySwiffMicroAtmActivity.this, PaySwiffMicroAtmActivity.this.getString(R.string.device_paired), Toast.LENGTH_LONG).show();
                    this.paring = false;
                }
            } else if (getUsbPermissionAction().equals(action)) {
                UsbDevice usbDevice = (UsbDevice) intent.getParcelableExtra("device");
                // When permission is granted, the first device in the SDK's USB list becomes
                // deviceAddress. The serial number is then requested asynchronously, and a message
                // with what 1018 carries a String that is stored as deviceName. This
                // PaymentInitialization is local, so the field of the same name is untouched.
                if (intent.getBooleanExtra("permission", false)) {
                    if (usbDevice != null) {
                        PaymentInitialization paymentInitialization = new PaymentInitialization(PaySwiffMicroAtmActivity.this);
                        if (!(paymentInitialization.getUSBDeviceList() == null || paymentInitialization.getUSBDeviceList().isEmpty())) {
                            ArrayList<String> uSBDeviceList = paymentInitialization.getUSBDeviceList();
                            PaySwiffMicroAtmActivity.setDeviceAddress(PaySwiffMicroAtmActivity.this, uSBDeviceList.get(0));
                            paymentInitialization.getDeviceeserialNumber(new Handler() {
                                @Override
                                public void handleMessage(Message message) {
                                    super.handleMessage(message);
                                    if (message.what == 1018) {
                                        PaySwiffMicroAtmActivity.setDeviceName(PaySwiffMicroAtmActivity.this, (String) message.obj);
                                    }
                                }
                            }, "C-ME30S", PaySwiffMicroAtmActivity.this.communicationType, PaySwiffMicroAtmActivity.getDeviceAddress(PaySwiffMicroAtmActivity.this));
                            return;
                        }
                        return;
                    }
                    return;
                }
                // When permission is denied, a dialog lets the user ask again or leave the
                // activity.
                AlertDialog.Builder builder = new AlertDialog.Builder(PaySwiffMicroAtmActivity.this);
                builder.setTitle(R.string.device_permission);
                builder.setMessage(R.string.allow_mpos_device_access_permission);
                final UsbDevice usbDevice2 = usbDevice;
                builder.setPositiveButton(R.string.allow, (dialogInterface, i) -> {
                    // Allow re-requests permission for the same device with a PendingIntent flag
                    // of 0; without a device in the broadcast the activity finishes, and so does
                    // Deny.
                    if (usbDevice2 != null) {
                        ((UsbManager) PaySwiffMicroAtmActivity.this.getSystemService("usb")).requestPermission(usbDevice2, PendingIntent.getBroadcast(PaySwiffMicroAtmActivity.this, 0, new Intent(PaySwiffMicroAtmActivity.getUsbPermissionAction()), 0));
                    } else {
                        PaySwiffMicroAtmActivity.this.finish();
                    }
                });
                builder.setNegativeButton(R.string.deny, (dialogInterface, i) -> PaySwiffMicroAtmActivity.this.finish());
                builder.show();
            }
            // This check runs after the chain above, but each action string matches only one
            // branch, so no broadcast is handled twice.
            if (UsbManager.ACTION_USB_DEVICE_DETACHED.equals(action)) {
                // A detach clears the address only on the USB path. With deviceAddress null,
                // Proceed on path 2 shows the popup but never calls doTransaction.
                if (PaySwiffMicroAtmActivity.this.communicationType == 2) {
                    PaySwiffMicroAtmActivity.setDeviceAddress(PaySwiffMicroAtmActivity.this, null);
                    PaySwiffMicroAtmActivity.this.setMessage(R.drawable.ic_mpos_notconnected, PaySwiffMicroAtmActivity.this.getString(R.string.connect_mpos_device));
                }
            } else if (UsbManager.ACTION_USB_DEVICE_ATTACHED.equals(action)) {
                // A newly attached reader gets a permission request straight away; 67108864 is
                // PendingIntent.FLAG_IMMUTABLE. The answer arrives in the permission branch above.
                PaySwiffMicroAtmActivity.this.hidePopUp();
                ((UsbManager) PaySwiffMicroAtmActivity.this.getSystemService("usb")).requestPermission((UsbDevice) intent.getParcelableExtra("device"), PendingIntent.getBroadcast(PaySwiffMicroAtmActivity.this, 0, new Intent(PaySwiffMicroAtmActivity.getUsbPermissionAction()), 67108864));
            }
        }
    };
    /**
     * Empty means no transaction is in progress. It is set from the init-txn response in
     * doTransaction, sent with every SDK and update call, and reset to empty once
     * "micro-atm/update" completes.
     */
    private String txnId = "";
    @SuppressLint("HandlerLeak")
    private final Handler handler2 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // For what 1018, obj is a list of status responses and only the first is used. Its
            // status maps to "true" only when it equals "approved", ignoring case; any other
            // status is sent as "false" with the same response attached.
            if (msg.what == 1018) {

                hidePopUp();
                TransactionStatusResponse transactionStatusResponses = ((List<TransactionStatusResponse>) msg.obj).get(0);
                ObjectMapper objectMapper = new ObjectMapper();
                // Serialisation is only for the debug log, so a Jackson failure is ignored and the
                // update still goes out.
                try {
                    String json = objectMapper.writeValueAsString(transactionStatusResponses);
                    Logs.d("sale_response", json);
                } catch (IOException e) {
                }

                if (transactionStatusResponses.getTransactionStatus().equalsIgnoreCase("approved")) {

                    sendTransactionUpdate(PaySwiffMicroAtmActivity.this, "true", transactionStatusResponses, "");

                } else {
                    sendTransactionUpdate(PaySwiffMicroAtmActivity.this, "false", transactionStatusResponses, "");
                }

            } else if (msg.what == 1019) {

                // For what 1019 the text of obj becomes both the description and the response sent
                // as a failed update.
                hidePopUp();
                sendTransactionUpdate(PaySwiffMicroAtmActivity.this, "false", null, msg.obj.toString());

            } else if (msg.what == -1) {
                // For -1, an ICC response supplies its response message; any other object is sent
                // as its string form.
                if (msg.obj instanceof ICCTransactionResponse) {
                    Response response = (ICCTransactionResponse) msg.obj;
                    sendTransactionUpdate(PaySwiffMicroAtmActivity.this, "false", null, response.getResponseMessage());
                } else {
                    hidePopUp();
                    sendTransactionUpdate(PaySwiffMicroAtmActivity.this, "false", null, msg.obj.toString());
                }
            }
        }
    };

    /**
     * Registered with RECEIVER_NOT_EXPORTED, so apart from system broadcasts only this app's own
     * broadcasts arrive, which includes the USB permission PendingIntent it creates.
     */
    @Override
    public void onStart() {
        super.onStart();
        // The literal strings are the values of BluetoothDevice.ACTION_FOUND,
        // BluetoothAdapter.ACTION_DISCOVERY_FINISHED and
        // BluetoothDevice.ACTION_BOND_STATE_CHANGED.
        IntentFilter intentFilter = new IntentFilter("android.bluetooth.device.action.FOUND");
        intentFilter.addAction("android.bluetooth.adapter.action.DISCOVERY_FINISHED");
        intentFilter.addAction("android.bluetooth.device.action.BOND_STATE_CHANGED");
        intentFilter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);
        intentFilter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED);
        intentFilter.addAction(ACTION_USB_PERMISSION);
        ContextCompat.registerReceiver(this, mReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // This check stands apart from the else-if chain below, so 1008 shows an alert and
            // then falls through the chain, where nothing else matches it.
            if (msg.what == 1008) {
                alertMessage((String) msg.obj);
            }
            if (msg.what == 2050) {
                Toast.makeText(PaySwiffMicroAtmActivity.this, (String) msg.obj, Toast.LENGTH_LONG).show();
            } else if (msg.what == 1001 || msg.what == 1003) {
                hidePopUp();
                TransactionResponse transactionResponse = (ICCTransactionResponse) msg.obj;
                try {
                    ObjectMapper mapper = new ObjectMapper();
                    String json = "handleMessage: " + mapper.writeValueAsString(transactionResponse);
                } catch (IOException e) {
                }
                try {
                    setMessage(R.drawable.ic_initialize, getString(R.string.updating_payment_mpos));
                    paymentInitialization.initiateTransactionDetails(handler2, transactionResponse.getReferenceNumber(), txnId, "MICROATM", Pay1Library.getAppName(), "3609");
                } catch (Exception e) {

                }
            } else if (msg.what == 1002 || msg.what == 1004) {
                hidePopUp();
                ICCTransactionResponse transactionResponse = (ICCTransactionResponse) msg.obj;
                try {
                    ObjectMapper mapper = new ObjectMapper();
                    Logs.d("sale_success", mapper.writeValueAsString(transactionResponse));
                    setMessage(R.drawable.ic_initialize, getString(R.string.updating_payment_mpos));
                    if (transactionResponse.getReferenceNumber() != null && !transactionResponse.getReferenceNumber().isEmpty()) {
                        paymentInitialization.initiateTransactionDetails(handler2, transactionResponse.getReferenceNumber(), txnId, "MICROATM", Pay1Library.getAppName(), "3609");
                    } else {
                        hidePopUp();
                        sendTransactionUpdate(PaySwiffMicroAtmActivity.this, "false", null, transactionResponse.getResponseMessage());
                    }
                } catch (Exception e) {

                }
            } else if (msg.what == 1012) {
                // The text from msg.obj replaces the default insert-or-swipe prompt, since it is
                // set second.
                header.setVisibility(View.VISIBLE);
                iconImageView.setImageResource(R.drawable.ic_insert_card);
                messageTextView.setText(getString(R.string.insert_or_swipe_card));
                messageTextView.setText(msg.obj.toString());
            } else if (msg.what == -1) {
                hidePopUp();
                sendTransactionUpdate(PaySwiffMicroAtmActivity.this, "false", null, msg.obj.toString());
            } else if (msg.what == 1032) {
                // For 1032, if the ICC response cannot be serialised for logging, an alert with
                // its message is shown and no server update is made. Otherwise the
                // reference-number rule matches the 1002 branch.
                hidePopUp();
                if (msg.obj instanceof ICCTransactionResponse) {
                    ICCTransactionResponse transactionResponse = (ICCTransactionResponse) msg.obj;
                    try {
                        ObjectMapper mapper = new ObjectMapper();
                        String json = mapper.writeValueAsString(transactionResponse);
                        Logs.d("sale_failed", json);
                    } catch (IOException e) {
                        alertMessage(transactionResponse.getResponseMessage());
                        return;
                    }
                    try {
                        setMessage(R.drawable.ic_initialize, getString(R.string.updating_payment_mpos));
                        if (transactionResponse.getReferenceNumber() != null && !transactionResponse.getReferenceNumber().isEmpty()) {
                            paymentInitialization.initiateTransactionDetails(handler2, transactionResponse.getReferenceNumber(), txnId, "MICROATM", Pay1Library.getAppName(), "3609");
                        } else {
                            hidePopUp();
                            sendTransactionUpdate(PaySwiffMicroAtmActivity.this, "false", null, transactionResponse.getResponseMessage());
                        }
                    } catch (Exception e) {

                    }
                } else {
                    // A 1032 that is not an ICC response is reported using its string form.
                    sendTransactionUpdate(PaySwiffMicroAtmActivity.this, "false", null, msg.obj.toString());
                }
            } else if (msg.what == 1033) {
                hidePopUp();
                alertMessage((String) msg.obj);
            } else if (msg.what == 1034) {
                try {
                    // For 1034, obj is already a TransactionStatusResponse, and the same
                    // reference-number rule decides between a detail request and a direct failure
                    // update.
                    setMessage(R.drawable.ic_initialize, getString(R.string.updating_payment_mpos));
                    TransactionStatusResponse transactionResponse = (TransactionStatusResponse) msg.obj;
                    if (transactionResponse.getReferenceNumber() != null && !transactionResponse.getReferenceNumber().isEmpty()) {
                        paymentInitialization.initiateTransactionDetails(handler2, transactionResponse.getReferenceNumber(), txnId, "MICROATM", Pay1Library.getAppName(), "3609");
                    } else {
                        hidePopUp();
                        sendTransactionUpdate(PaySwiffMicroAtmActivity.this, "false", null, transactionResponse.getResponseMessage());
                    }
                } catch (Exception e) {

                }
            } else if (msg.what == 1018) {
                hidePopUp();
                sendTransactionUpdate(PaySwiffMicroAtmActivity.this, "false", null, msg.obj.toString());
            } else if (msg.what == 1021) {
                // Codes 1021, 2005, 2010 and 2008 only change the popup's icon and header to match
                // the reader's stage; they make no calls.
                iconImageView.setImageResource(R.drawable.ic_processing);
                header.setText(getString(R.string.processing_transaction));
                messageTextView.setText("");
            } else if (msg.what == 2005) {
                iconImageView.setImageResource(R.drawable.ic_enter_pin);
                header.setText(getString(R.string.enter_pin));
                messageTextView.setText("");
            } else if (msg.what == 2010) {
                iconImageView.setImageResource(R.drawable.ic_insert_card);
                header.setText(getString(R.string.insert_the_card));
                messageTextView.setText("");
            } else if (msg.what == 2008) {
                iconImageView.setImageResource(R.drawable.ic_processing);
                header.setText(getString(R.string.processing_transaction));
                messageTextView.setText("");
            } else if (msg.what == -2) {
                // For -2, obj is shown as progress text in the popup.
                setMessage(R.drawable.ic_initialize, (String) msg.obj);
            }
        }
    };
    /**
     * Service info JSON from merchantInit, stored as a string.
     */
    private String profileData = "";
    /**
     * Created in onCreate. It is shown while waiting for the first location fix and dismissed
     * through dismissActivityDialog; it is separate from the base activity's showDialog and
     * hideDialog.
     */
    private ProgressDialog dialog;

    /**
     * With Bluetooth off, the user is asked to enable it under request code 1, and
     * onActivityResult finishes the activity if they refuse. With Bluetooth on, the scan for a
     * reader starts at once.
     */
    private void initBluetoothConnection() {
        this.mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (!this.mBluetoothAdapter.isEnabled()) {
            startActivityForResult(new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE"), 1);
        } else {
            discoverBluetoothDevice();
        }
    }

    /**
     * Runs first in onCreate. The SDK activation and Bluetooth setup happen only after the server
     * returns status "success" with a "cw_be" field, in that order, so initSDK has the key before
     * the reader search begins. A failure, a different status or a JSON error skips both steps and
     * only hides the wait dialog.
     */
    private void getPartnerKey() {
        showDialog("Please, Wait", false);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("service_id", serviceId);
        hashMap.put("vendor_id", vendorId);

        DigiUtility.getPartnerKey(PaySwiffMicroAtmActivity.this, hashMap, new DigiUtility.PartnerApiKeyInterface() {
            @Override
            public void failureResponse(String failureResponse) {
                hideDialog();
                Logs.d("failed_response", failureResponse);
            }

            @Override
            public void successResponse(String successResponse) {
                hideDialog();

                try {
                    JSONObject jsonObject = new JSONObject(successResponse);
                    if (jsonObject.has("status") && jsonObject.getString("status").equalsIgnoreCase("success")) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        if (data.has("cw_be")) {
                            partnerKey = data.getString("cw_be");
                            runInitSDK(PaySwiffMicroAtmActivity.this);
                            initBluetooth(PaySwiffMicroAtmActivity.this);
                        }
                    }
                } catch (JSONException e) {

                }
            }
        });
    }

    /**
     * Activates the SDK account with the merchant key and the partner key, using the
     * build-configured partner key when the fetched one is empty. Only a reply with what 1019
     * changes the UI, to an initialization-failed popup; the activation state is read later by
     * validate.
     */
    @SuppressLint("HandlerLeak")
    private void initSDK() {
        if (this.partnerKey.isEmpty()) {
            this.partnerKey = FBBuildValues.getPayswiffPartnerKey();
        }
        this.validator.accountActivation(new Handler() {
            @Override
            public void handleMessage(Message message) {
                super.handleMessage(message);
                if (message.what == 1019) {
                    PaySwiffMicroAtmActivity.this.setMessage(R.drawable.ic_initialize_fail, PaySwiffMicroAtmActivity.this.getString(R.string.initialization_failed));
                }
            }
        }, this.merchantKey, this.partnerKey);
    }

    /**
     * Reads the "description" of the account number, IFSC, bank name and holder name under
     * section_info."4". It returns true only when all four are non-empty; a missing key is logged
     * and yields false.
     */
    private boolean isBankAdded(JSONObject parentObject) {
        try {
            JSONObject sectionInfo = parentObject.getJSONObject("section_info");
            JSONObject userInfo = sectionInfo.getJSONObject("4");
            String accountNumber = userInfo.getJSONObject("account_no").getString("description");
            String ifsc = userInfo.getJSONObject("ifsc_code").getString("description");
            String bankName = userInfo.getJSONObject("bank_name").getString("description");
            String holderName = userInfo.getJSONObject("acc_holder_name").getString("description");
            return !accountNumber.isEmpty() && !ifsc.isEmpty() && !bankName.isEmpty() && !holderName.isEmpty();
        } catch (JSONException e) {
            CrashlyticsUtility.logException(e);
        }
        return false;
    }

    /**
     * Starts bonding by calling BluetoothDevice.createBond reflectively. Any exception is logged
     * and the popup stays on "pairing".
     */
    private void pairDevice(BluetoothDevice bluetoothDevice) {
        try {
            bluetoothDevice.getClass().getMethod("createBond", new Class[0]).invoke(bluetoothDevice, new Object[0]);
        } catch (Exception e) {
            CrashlyticsUtility.logException(e);
        }
    }

    /**
     * Without fine-location permission, asks for it under request code 1002 and stops. With
     * permission, reads the location at once when location is enabled, and otherwise asks the user
     * to turn it on.
     */
    private void locationServices() {
        if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") != 0) {
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.ACCESS_FINE_LOCATION"}, 1002);
            return;
        }
        if (Utility.isLocationEnabled(this)) {
            setLocation();
        } else {
            requestLocationDialog();
        }
    }

    /**
     * Uses priority 102, which is balanced power accuracy. Status 6 is RESOLUTION_REQUIRED, which
     * shows the system dialog under request code 199; 8502 is SETTINGS_CHANGE_UNAVAILABLE, which
     * shows a toast. Other failures are ignored, and success reads the location.
     */
    private void requestLocationDialog() {
        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(102);
        LocationSettingsRequest.Builder addLocationRequest = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
        addLocationRequest.setAlwaysShow(true);
        LocationServices.getSettingsClient(this).checkLocationSettings(addLocationRequest.build()).addOnSuccessListener(locationSettingsResponse -> setLocation()).addOnFailureListener(e -> {
            int statusCode = ((ApiException) e).getStatusCode();
            if (statusCode != 6) {
                if (statusCode == 8502) {
                    Toast.makeText(this, getString(R.string.location_setting_fix), Toast.LENGTH_LONG).show();
                }
            } else {
                try {
                    ((ResolvableApiException) e).startResolutionForResult(PaySwiffMicroAtmActivity.this, 199);
                } catch (IntentSender.SendIntentException e1) {
                    e1.printStackTrace();
                }
            }
        });
    }

    /**
     * Returns true unless the phone-state permission is denied. When it is denied, the permission
     * is requested under code 1001 and false is returned, so the Proceed tap ends there and must
     * be repeated after granting.
     */
    private boolean requestPhoneStatePermission() {
        if (PermissionChecker.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_DENIED) {
            return true;
        }
        requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE}, 1001);
        return false;
    }

    /**
     * Returns silently without permission. Otherwise it shows the progress dialog and asks for
     * updates every 1000 ms on the main looper. Each result dismisses the dialog and stores the
     * last location, and updates are removed once a non-null location has been stored.
     */
    private void setLocation() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        LocationRequest mLocationRequest = new LocationRequest();
        mLocationRequest.setInterval(1000);
        mLocationRequest.setPriority(102);

        showProgressDialog();
        LocationServices.getFusedLocationProviderClient(PaySwiffMicroAtmActivity.this).requestLocationUpdates(mLocationRequest, new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                super.onLocationResult(locationResult);
                dismissActivityDialog(PaySwiffMicroAtmActivity.this);

                setLastLocation(PaySwiffMicroAtmActivity.this, locationResult.getLastLocation());
                if (getLastLocation(PaySwiffMicroAtmActivity.this) != null) {
                    LocationServices.getFusedLocationProviderClient(PaySwiffMicroAtmActivity.this).removeLocationUpdates(this);
                }
            }
        }, getMainLooper());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // The base class sees the result first. Code 1002 with OK reads the location, and a
        // refused Bluetooth enable (code 1) shows a non-cancellable dialog that finishes the
        // activity.
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1001 && resultCode == RESULT_OK) {
        } else if (requestCode == 1002 && resultCode == RESULT_OK) {
            setLocation();
        } else if (resultCode != RESULT_OK && requestCode == 1) {
            AlertDialog.Builder builder = new AlertDialog.Builder((Context) this);
            builder.setMessage(R.string.turn_on_bluetooth_to_connect_mpos_device);
            builder.setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialogInterface, int i) {
                    PaySwiffMicroAtmActivity.this.finish();
                }
            });
            builder.setCancelable(false);
            builder.show();
        }
    }

    /**
     * Back is ignored while the popup is visible, so a transaction step cannot be left midway. The
     * base implementation is not called.
     */
    @Override
    public void onBackPressed() {
        if (this.popUpContainer.getVisibility() != View.VISIBLE) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Order matters only loosely: the partner key request is asynchronous, so views are bound
        // before its callback can call setMessage. Location and merchant setup also start here,
        // before any user input.
        super.onCreate(bundle);
        setContentView(R.layout.activity_payswiff_micro_atm);
        setSupportActionBar((Toolbar) findViewById(R.id.navigationbar));
        getSupportActionBar().setTitle((CharSequence) getString(R.string.micro_atm));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The default -1 marks a missing extra.
        settlementOptions = getIntent().getIntExtra("settlement_options", -1);
        this.serviceId = getIntent().getStringExtra("service_id");
        this.vendorId = getIntent().getStringExtra("vendor_id");

        getPartnerKey();

        // merchantKey is left unset when the extra is absent or empty, and initSDK then passes
        // that value on.
        if (getIntent().getStringExtra("merchant_key") != null && !getIntent().getStringExtra("merchant_key").isEmpty()) {
            this.merchantKey = getIntent().getStringExtra("merchant_key");
        }
        this.txtAmount = (EditText) findViewById(R.id.txtAmount);
        this.txtMobile = (EditText) findViewById(R.id.txtMobile);
        this.btnProceed = (Button) findViewById(R.id.btnProceed);

        this.header = (TextView) findViewById(R.id.header);
        this.message = (TextView) findViewById(R.id.message);
        this.messageTextView = (TextView) findViewById(R.id.messageTextView);
        this.iconImageView = (ImageView) findViewById(R.id.iconImageView);
        this.background = findViewById(R.id.background);
        this.spinnerPaymentOptions = (Spinner) findViewById(R.id.spinnerPaymentOptions);

        deviceSerialNumber = findViewById(R.id.deviceSerialNumber);

        // The serial line is shown only for a non-blank "match_device_serial_number" extra;
        // getDeviceSerialNo returns "" otherwise.
        if (!getDeviceSerialNo().isBlank()) {
            deviceSerialNumber.setText("Device Serial Number: " + getDeviceSerialNo());
            deviceSerialNumber.setVisibility(View.VISIBLE);
        } else {
            deviceSerialNumber.setVisibility(View.GONE);
        }

        // Three payment options with a "select" placeholder first; merchantInit hides this spinner
        // once service info loads.
        this.arrayAdapter = new ArrayAdapter((Context) this, android.R.layout.simple_spinner_dropdown_item, new String[]{getString(R.string.str_select), getString(R.string.pay1_account_balance), getString(R.string.bank_account)});
        spinnerPaymentOptions.setAdapter(arrayAdapter);
        this.popUpContainer = findViewById(R.id.popUpContainer);

        this.dialog = new ProgressDialog(this);
        locationServices();
        merchantInit();
        this.btnProceed.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Each tap runs three gates in order: phone-state permission, then validate, then
                // (for USB) a device address. Only then does it post init-txn.
                if (PaySwiffMicroAtmActivity.this.requestPhoneStatePermission()) {
                    if (PaySwiffMicroAtmActivity.this.validate()) {
                        PaySwiffMicroAtmActivity.this.setMessage(R.drawable.ic_initialize, PaySwiffMicroAtmActivity.this.getString(R.string.initializing_transaction));

                        String mobile = txtMobile.getText().toString().trim();
                        // The amount is reformatted with two decimals, for example "150" becomes
                        // "150.00" and "99.5" becomes "99.50". The server map below receives the
                        // untrimmed text instead.
                        amountString = new DecimalFormat("#0.00").format(Utility.convertStringToDouble(txtAmount.getText().toString().trim()));

                        HashMap hashMap = new HashMap();
                        hashMap.put("mobile_no", mobile);
                        hashMap.put("amount", txtAmount.getText().toString());
                        // getSettlementFlag returns 1, so the flag is sent as "1".
                        hashMap.put("settlement_flag", "" + getSettlementFlag());
                        hashMap.put("user_id", Pay1Library.getUserId());
                        // A fix from the fused provider takes precedence over the library's stored
                        // coordinates.
                        if (mLastLocation != null) {
                            hashMap.put("latitude", "" + mLastLocation.getLatitude());
                            hashMap.put("longitude", "" + mLastLocation.getLongitude());
                        } else {
                            hashMap.put("latitude", Pay1Library.getLatitude());
                            hashMap.put("longitude", Pay1Library.getLongitude());
                        }

                        hashMap.put("method", "cw");
                        hashMap.put("vendor_id", "3");

                        // From Android 10 ordinary apps cannot read hardware identifiers, so both
                        // "imei" and "imsi" carry the Android ID without its first character.
                        // Older versions send the real values.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            hashMap.put("imei", Utils.getAndroidId(PaySwiffMicroAtmActivity.this).substring(1));
                        } else {
                            hashMap.put("imei", Utils.getDeviceIMEINo1(PaySwiffMicroAtmActivity.this));
                        }
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            hashMap.put("imsi", Utils.getAndroidId(PaySwiffMicroAtmActivity.this).substring(1));
                        } else {
                            hashMap.put("imsi", Utils.getDeviceIMSI(PaySwiffMicroAtmActivity.this));
                        }
                        UIUtility.hideKeyboardFrom((Context) PaySwiffMicroAtmActivity.this, PaySwiffMicroAtmActivity.this.txtAmount);
                        // A tap on the USB path without deviceAddress leaves the "initializing"
                        // popup shown and starts nothing.
                        if (communicationType == 1) {
                            doTransaction(hashMap, amountString);
                        } else if (communicationType == 2 && deviceAddress != null) {
                            doTransaction(hashMap, amountString);
                        }
                    }
                }
            }
        });
    }

    /**
     * Returns at once while txnId is set, so a double tap cannot start a second transaction. The
     * server call returns the merchant transaction id, or null on failure or cancel, which just
     * hides the popup. With an id, a fresh PaymentInitialization starts the card transaction,
     * whose events go to `handler`; txnId is passed in two argument positions and the formatted
     * amount as the amount.
     */
    private void doTransaction(HashMap<String, String> hashMap, String str) {
        if (!this.txnId.isEmpty()) {
            return;
        }
        TransactionTask transactionTask = new TransactionTask(this, getString(R.string.card_payment), new TransactionTask.OnTransactionComplete() {

            @Override
            public void onComplete(String result) {
                PaySwiffMicroAtmActivity.this.hidePopUp();
                if (result == null) {
                    return;
                }
                PaySwiffMicroAtmActivity.this.txnId = result;
                Logs.d("transaction_id", result);
                PaySwiffMicroAtmActivity.this.setMessage(R.drawable.ic_initialize, PaySwiffMicroAtmActivity.this.getString(R.string.initializing_payment));

                Logs.d("initiate_params_ma", PaySwiffMicroAtmActivity.this.deviceName + "->" + PaySwiffMicroAtmActivity.this.deviceAddress + "->MICROATM->" + PaySwiffMicroAtmActivity.this.txnId + "->" + PaySwiffMicroAtmActivity.this.communicationType);

                PaySwiffMicroAtmActivity.this.paymentInitialization = new PaymentInitialization(PaySwiffMicroAtmActivity.this);
                PaySwiffMicroAtmActivity.this.paymentInitialization.initiateTransaction(PaySwiffMicroAtmActivity.this.handler, PaySwiffMicroAtmActivity.this.deviceName, PaySwiffMicroAtmActivity.this.deviceAddress, str, "MICROATM", "POS", null, null, 71.000001d, 17.000001d, PaySwiffMicroAtmActivity.this.txnId, null, communicationType, PaySwiffMicroAtmActivity.this.txnId, null, null);
            }
        });
        transactionTask.execute("micro-atm/init-txn", hashMap);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onStart.
        unregisterReceiver(this.mReceiver);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Home goes through onBackPressed, so it is also ignored while the popup is visible.
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Shows the overlay with an icon and a message; it doubles as the progress indicator for every
     * step. hidePopUp undoes it, and onBackPressed checks popUpContainer's visibility.
     */
    public void setMessage(int i, String str) {
        this.background.setVisibility(View.VISIBLE);
        this.messageTextView.setVisibility(View.VISIBLE);
        this.popUpContainer.setVisibility(View.VISIBLE);
        this.iconImageView.setImageResource(i);
        this.messageTextView.setText(str);
    }

    /**
     * No scan is started when the adapter is missing or off, or when a bonded reader is already
     * known; isBluetoothDeviceAvailable fills deviceName and deviceAddress in that last case. Scan
     * results are handled by mReceiver.
     */
    private void discoverBluetoothDevice() {
        if (this.mBluetoothAdapter == null || !this.mBluetoothAdapter.isEnabled() || isBluetoothDeviceAvailable()) {
            hidePopUp();
            return;
        }
        this.mBluetoothAdapter.startDiscovery();
        setMessage(R.drawable.ic_pair_device, getString(R.string.scanning_for_device));
    }

    /**
     * A single alert in which both buttons only dismiss it.
     */
    public void alertMessage(String str) {
        UIUtility.showAlertDialog(this, "Alert", str, getString(R.string.yes_caps), null, (DialogInterface.OnClickListener) new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        }, (DialogInterface.OnClickListener) new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
    }

    /**
     * Clears the overlay and resets its text and icon, so the next setMessage starts from a blank
     * state.
     */
    public void hidePopUp() {
        this.background.setVisibility(View.GONE);
        this.messageTextView.setVisibility(View.GONE);
        this.popUpContainer.setVisibility(View.GONE);
        this.messageTextView.setText("");
        this.iconImageView.setImageResource(android.R.color.white);
    }

    /**
     * Uses the cached "isBankVerified" flag. When that flag is false, it fetches section "4" and
     * caches the result of isBankAdded; a null reply leaves the flag false.
     */
    private void updateBankInfo() {
        boolean z = ApplicationPreference.with(Pay1Library.LOGIN_PREFERENCE).getBoolean("isBankVerified", false);
        this.bankDetails = z;
        if (!z) {
            Pay1Library.getSectionInfo((Context) this, "4", jSONObject -> {
                if (jSONObject != null) {
                    PaySwiffMicroAtmActivity.this.bankDetails = PaySwiffMicroAtmActivity.this.isBankAdded(jSONObject);
                    ApplicationPreference.with(Pay1Library.LOGIN_PREFERENCE).addBoolean("isBankVerified", PaySwiffMicroAtmActivity.this.bankDetails).save();
                }
            });
        }
    }

    private boolean validateDevice(String str, String str2) {
        if (str != null && str.length() >= 10) {
            str = str.substring(str.length() - 10);
        }
        if (str2 != null && str2.length() >= 10) {
            str2 = str2.substring(str2.length() - 10);
        }
        str.equals(str2);
        return true;
    }

    /**
     * Scans bonded devices in iteration order. The first name containing "ME30" or "K206" sets
     * deviceName to "C-ME30S" or "K206" and deviceAddress to its MAC address, then returns true.
     * Any exception ends the scan with false.
     */
    public boolean isBluetoothDeviceAvailable() {
        try {
            if (this.mBluetoothAdapter != null && this.mBluetoothAdapter.isEnabled()) {
                Iterator it = this.mBluetoothAdapter.getBondedDevices().iterator();
                while (it.hasNext()) {
                    BluetoothDevice bluetoothDevice = (BluetoothDevice) it.next();
                    String name = bluetoothDevice.getName();
                    if (name.contains("ME30")) {
                        this.deviceName = "C-ME30S";
                        this.deviceAddress = bluetoothDevice.getAddress();
                        return true;
                    } else if (name.contains("K206")) {
                        this.deviceName = "K206";
                        this.deviceAddress = bluetoothDevice.getAddress();
                        return true;
                    }
                }
            }
        } catch (Exception e) {
        }
        return false;
    }

    public boolean validate() {
        // isValid collects every field check so that all errors are marked before returning. The
        // mobile number needs at least 10 characters after trimming.
        boolean isValid = !UIUtility.isEmpty(this.txtAmount, true, "required");
        if (!UIUtility.isEmpty(this.txtMobile, true, "required")) {
            if (this.txtMobile.getText().toString().trim().length() >= 10) {
                UIUtility.setError(this.txtMobile, "");
            } else {
                UIUtility.setError(this.txtMobile, getString(R.string.invalid_mobile));
                isValid = false;
            }
        } else {
            isValid = false;
        }
        // On the Bluetooth path with Bluetooth off, asks to enable it even when the form is
        // invalid.
        if (!(this.mBluetoothAdapter == null || this.communicationType != 1 || this.mBluetoothAdapter.isEnabled())) {
            startActivityForResult(new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE"), 1);
        }
        if (!isValid) {
            return false;
        }

        // An inactive SDK account shows a non-cancellable dialog that finishes the activity.
        if (!this.validator.isAccountActivated()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(R.string.mpos_not_initialized);
            builder.setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialogInterface, int i) {
                    PaySwiffMicroAtmActivity.this.finish();
                }
            });
            builder.setCancelable(false);
            builder.show();
            isValid = false;
        }

        // Without a bonded reader on the Bluetooth path, the dialog's "Scan" button restarts
        // discovery through mReceiver.
        if (this.communicationType == 1 && !isBluetoothDeviceAvailable()) {
            Constants.showOneButtonDialog(this, getString(R.string.card_payment), getString(R.string.unable_connect_device), "Scan", () -> PaySwiffMicroAtmActivity.this.discoverBluetoothDevice());
            isValid = false;
        }
        String str = this.deviceName;
        if (str != null) {
            if (!validateDevice("C-ME30S", str) || !validateDevice("K206", this.deviceName)) {
                Constants.showOneButtonDialog(this, getString(R.string.card_payment), getString(R.string.device, this.deviceName) + getString(R.string.is_not_authorized_please_use), getString(R.string.ok), -1);
                return false;
            }
        }
        return isValid;
    }

    /**
     * Wraps a SmartPayBaseTask request and reduces every outcome to one String for the callback.
     * Failures give null, "micro-atm/init-txn" gives the merchant transaction id, possibly after a
     * confirmation dialog, and any other method gives the whole JSON reply.
     */
    public static class TransactionTask extends SmartPayBaseTask {
        Context mContext;
        OnTransactionComplete transactionComplete;

        public interface OnTransactionComplete {
            void onComplete(String str);
        }

        /**
         * The context is kept for the failure dialogs in failureResult(String).
         */
        public TransactionTask(Context context, String title, OnTransactionComplete transactionComplete2) {
            super(context, title);
            this.mContext = context;
            this.transactionComplete = transactionComplete2;
        }

        @Override
        public void failureResult() {
            // The base failure handling runs first, then the caller gets null so it can hide its
            // popup.
            super.failureResult();
            this.transactionComplete.onComplete(null);
        }

        @Override
        public void successResult(JSONObject jSONObject) {
            String str = "status";
            try {
                // Only the init-txn reply is reduced to an id; the update calls receive the full
                // JSON for showTransactionResponse.
                if (getMethod().equals("micro-atm/init-txn")) {
                    try {
                        if (jSONObject.getString(str).equals("success")) {
                            final String string = jSONObject.getString("merchant_txn_id");
                            // "confirm_alert" is split on "<br>" and its first two parts are
                            // joined by a blank line, for example "A<br>B" becomes "A\n\nB". The
                            // return ensures the callback fires only from a button, never twice.
                            if (jSONObject.has("confirm_alert")) {
                                String[] strArr = new String[2];
                                strArr[0] = jSONObject.getString("confirm_alert").split("<br>")[0];
                                strArr[1] = jSONObject.getString("confirm_alert").split("<br>")[1];
                                String str2 = strArr[0] + "\n\n" + strArr[1];
                                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                                builder.setMessage(str2);
                                // Cancel reports the cancellation for this id to
                                // "mpos/paynearUpdateTransaction". When that call finishes, with
                                // any result, the original caller receives null, so no card
                                // transaction starts.
                                builder.setNegativeButton(R.string.cancel_btn, (dialogInterface, i) -> {
                                    TransactionTask transactionTask = new TransactionTask(getContext(), getContext().getString(R.string.error), new OnTransactionComplete() {
                                        @Override
                                        public void onComplete(String result) {
                                            transactionComplete.onComplete(null);
                                        }
                                    });
                                    HashMap hashMap = new HashMap();
                                    hashMap.put("merchant_txn_id", string);
                                    hashMap.put("card_transaction_response", "Transaction cancelled");
                                    hashMap.put("pay1_error_type", "device");
                                    transactionTask.execute("mpos/paynearUpdateTransaction", hashMap);
                                });
                                // Continue passes the id on, and doTransaction then starts the
                                // card transaction.
                                builder.setPositiveButton("Continue", (dialogInterface, i) -> TransactionTask.this.transactionComplete.onComplete(string));
                                builder.setCancelable(false);
                                builder.create().show();
                                return;
                            }
                            this.transactionComplete.onComplete(string);
                        }
                    } catch (JSONException e2) {
                        CrashlyticsUtility.logException(e2);
                    }
                } else {
                    this.transactionComplete.onComplete(jSONObject.toString());
                }
            } catch (Exception e) {
                CrashlyticsUtility.logException(e);
            }
        }

        @Override
        public void failureResult(String str) {
            // The caller receives null before any dialog. A popup appears only when "is_popup" is
            // present and non-zero: a non-empty "detail_error" uses the failure screen, and
            // otherwise "description" is shown. Unparseable text shows nothing.
            super.failureResult(str);
            this.transactionComplete.onComplete(null);
            try {
                JSONObject jSONObject = new JSONObject(str);
                if (!jSONObject.has("is_popup")) {
                    return;
                }
                if (jSONObject.getInt("is_popup") == 0) {
                    return;
                }
                if (jSONObject.has("detail_error")) {
                    String str2 = "detail_error";
                    String detailError = jSONObject.getString(str2);
                    if (!detailError.isEmpty()) {
                        AepsMposFailurConstant.showAepsMposFailure(mContext, detailError);
                    } else {
                        UIUtility.showAlertDialog(mContext, "Failed", jSONObject.getString("description"), "OK", "", null, null);
                    }
                } else {
                    UIUtility.showAlertDialog(mContext, "Failed", jSONObject.getString("description"), "OK", "", null, null);
                }
            } catch (JSONException e) {

            }
        }
    }

    /**
     * The same action string is used for the PendingIntent and the receiver filter, so the two
     * stay in step.
     */
    public static String getUsbPermissionAction() {
        return ACTION_USB_PERMISSION;
    }

    /**
     * Builds the update from an ICC response. Status is "true" only for "APPROVED" in any case,
     * and the whole response goes in as pretty-printed JSON when Jackson can serialise it. The
     * server's reply is shown on the UI thread; an exception only hides the dialog.
     */
    private void updateTransaction(final ICCTransactionResponse response) {
        try {
            showDialog("Please wait", false);
            String message = response.getRrn();
            String invoiceNumber = response.getReferenceNumber();
            String desc = response.getResponseMessage();
            String transactionStatus = response.getTransactionStatus();
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("merchant_txn_id", txnId);
            hashMap.put("rrn", message);
            hashMap.put("status", transactionStatus.equalsIgnoreCase("APPROVED") ? "true" : "false");
            hashMap.put("invoice_number", invoiceNumber);
            hashMap.put("description", desc);
            try {
                String json = new ObjectMapper().writerWithDefaultPrettyPrinter().writeValueAsString(response);
                hashMap.put("response", json);
            } catch (IOException e) {

            }
            TransactionTask taskmar = new TransactionTask(this, getString(R.string.error), new TransactionTask.OnTransactionComplete() {

                @Override
                public void onComplete(String result) {
                    hideDialog();
                    runOnUiThread(() -> showTransactionResponse(result));
                    Logs.d("miatm_payswiff_response", "onComplete: " + result);
                }
            });
            taskmar.execute("micro-atm/update", hashMap);
        } catch (Exception e) {
            hideDialog();
        }

    }


    /**
     * Returns "" when the extra is missing or null, so callers can call isBlank without a null
     * check.
     */
    private String getDeviceSerialNo() {
        if (getIntent().hasExtra("match_device_serial_number")) {
            String value = getIntent().getStringExtra("match_device_serial_number");
            if (value == null) {
                return "";
            } else {
                return value;
            }
        } else {
            return "";
        }
    }

    private void merchantInit() {
        // Bank details are cached in preferences under "bankList". Without them,
        // "getProductDetails" is fetched and the user is cached before service info is loaded;
        // with them, service info is loaded directly behind a progress view. Either path that gets
        // service info stores it, hides the spinner and marks bankDetails true.
        User data = (User) ApplicationPreference.with("bank_details").getObject("bankList", User.class);
        if (data == null) {
            SmartPayBaseTask smartPayBaseTask = new SmartPayBaseTask(this, getString(R.string.app_name)) {
                @Override
                public void successResult(JSONObject jSONObject) {
                    UserData data = (UserData) new Gson().fromJson(jSONObject.toString(), UserData.class);
                    ApplicationPreference.with("bank_details").addObject("bankList", data.getUser()).save();
                }

                @Override
                public void onPostExecute(final String result) {
                    // The base onPostExecute is deferred until the service info callback runs.
                    Pay1Library.getServiceInfo(PaySwiffMicroAtmActivity.getServiceId(PaySwiffMicroAtmActivity.this), jSONObject -> {
                        super.onPostExecute(result);
                        if (jSONObject != null) {
                            PaySwiffMicroAtmActivity.setProfileData(PaySwiffMicroAtmActivity.this, jSONObject.toString());
                            PaySwiffMicroAtmActivity.applySettlementOptions(PaySwiffMicroAtmActivity.this);
                            PaySwiffMicroAtmActivity.setBankDetails(PaySwiffMicroAtmActivity.this, true);
                        }
                    }, PaySwiffMicroAtmActivity.this, false);
                }
            };
            HashMap hashMap = new HashMap();
            hashMap.put("app_version", Pay1Library.getVersionCode());
            smartPayBaseTask.setSendToLogout(false);
            smartPayBaseTask.execute("getProductDetails", hashMap);
        } else {
            showProgress();
            Pay1Library.getServiceInfo(this.serviceId, jSONObject -> {
                PaySwiffMicroAtmActivity.this.hideProgress();
                if (jSONObject != null) {
                    PaySwiffMicroAtmActivity.this.profileData = jSONObject.toString();
                    PaySwiffMicroAtmActivity.this.setSettlementOptions();
                    PaySwiffMicroAtmActivity.this.bankDetails = true;
                }
            }, (Context) this, false);
        }
    }

    /**
     * Hiding the spinner is all that this method does; getSettlementFlag supplies the value that
     * is sent.
     */
    private void setSettlementOptions() {
        this.spinnerPaymentOptions.setVisibility(View.GONE);
    }

    private int getSettlementFlag() {
        return 1;
    }

    /**
     * The check avoids dismissing a dialog that is not showing.
     */
    private void dismissDialog() {
        if (this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }

    /**
     * Non-cancellable, so it stays up until the first location result dismisses it.
     */
    private void showProgressDialog() {
        this.dialog.setMessage(getString(R.string.please_wait));
        this.dialog.setCancelable(false);
        this.dialog.show();
    }

    /**
     * Every handler path reports through here. With a response, its RRN, reference number, message
     * and serialised JSON are sent. Without one, rrn and invoice_number are empty and message
     * fills both description and response. On completion txnId is cleared so a new transaction is
     * allowed, and a non-null reply is shown on the UI thread.
     */
    private void updateTransaction(String status, TransactionStatusResponse response, String message) {
        try {
            showDialog("Please wait", false);
            HashMap transactionDataRequest = new HashMap();
            if (response != null) {
                String title = response.getRrn();
                String invoiceNumber = response.getReferenceNumber();
                String desc = response.getResponseMessage();
                transactionDataRequest.put("rrn", title);
                transactionDataRequest.put("invoice_number", invoiceNumber);
                transactionDataRequest.put("description", desc);
                try {
                    transactionDataRequest.put("response", new ObjectMapper().writerWithDefaultPrettyPrinter().writeValueAsString(response));
                } catch (IOException e) {

                }
            } else {
                transactionDataRequest.put("rrn", "");
                transactionDataRequest.put("invoice_number", "");
                transactionDataRequest.put("description", message);
                transactionDataRequest.put("response", message);

            }
            // Added after either branch so both payload shapes carry the id and status.
            transactionDataRequest.put("merchant_txn_id", this.txnId);
            transactionDataRequest.put("status", status);
            new TransactionTask(this, getString(R.string.error), new TransactionTask.OnTransactionComplete() {

                public void onComplete(final String result) {
                    hideDialog();
                    txnId = "";
                    runOnUiThread(() -> {
                        if (result != null) {
                            showTransactionResponse(result);
                        }
                    });
                    Logs.d("miatm_payswiff_response", "onComplete: " + result);
                }
            }).execute("micro-atm/update", transactionDataRequest);
        } catch (Exception e) {
            hideDialog();
        }
    }

    /**
     * Uses "status" as the dialog title and "description" as its text. If either is missing, the
     * JSONException ends the method with no dialog. With "receipt_url", the positive button opens
     * it in a browser and finishes; otherwise OK finishes. Cancel only dismisses and leaves the
     * activity open.
     */
    private void showTransactionResponse(String result) {
        try {
            if (result != null && !result.isEmpty()) {
                JSONObject jsonObject = new JSONObject(result);
                String alertType = jsonObject.getString("status");
                String message = jsonObject.getString("description");
                String finalReceiptURL = "";
                boolean receiptFlag;
                if (jsonObject.has("receipt_url")) {
                    finalReceiptURL = jsonObject.getString("receipt_url");
                    receiptFlag = true;
                } else {
                    receiptFlag = false;
                }
                if (receiptFlag) {
                    final String finalReceiptURL1 = finalReceiptURL;
                    UIUtility.showAlertDialog(this, alertType, message, "Show Receipt", "Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            try {
                                dialog.dismiss();
                                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(finalReceiptURL1));
                                startActivity(browserIntent);
                                finish();
                            } catch (Exception e) {
                                dialog.dismiss();
                            }
                        }
                    }, (DialogInterface.OnClickListener) (dialog, which) -> dialog.dismiss());
                } else {
                    UIUtility.showAlertDialog(this, alertType, message, "Ok", "Cancel", (DialogInterface.OnClickListener) (dialog, which) -> {
                        dialog.dismiss();
                        finish();
                    }, (DialogInterface.OnClickListener) (dialog, which) -> dialog.dismiss());
                }
            }
        } catch (JSONException e) {

        }
    }

    /**
     * Shows the status as the title and the response message as the text; OK clears the popup and
     * finishes the activity.
     */
    private void showTransactionError(TransactionStatusResponse transactionError) {
        String title = transactionError.getTransactionStatus();
        String message = transactionError.getResponseMessage();
        UIUtility.showAlertDialog(this, title, message, "Ok", null, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                hidePopUp();
                dialog.dismiss();
                finish();
            }
        }, (DialogInterface.OnClickListener) (dialog, which) -> dialog.dismiss());
    }

    /**
     * The static helpers below let callbacks reach the activity's private state through an
     * explicit instance.
     */
    public static void runInitSDK(PaySwiffMicroAtmActivity activity) {
        activity.initSDK();
    }

    public static void initBluetooth(PaySwiffMicroAtmActivity activity) {
        activity.initBluetoothConnection();
    }

    public static void dismissActivityDialog(PaySwiffMicroAtmActivity activity) {
        activity.dismissDialog();
    }

    public static void pairBluetoothDevice(PaySwiffMicroAtmActivity activity, BluetoothDevice bluetoothDevice) {
        activity.pairDevice(bluetoothDevice);
    }

    public static void applySettlementOptions(PaySwiffMicroAtmActivity activity) {
        activity.setSettlementOptions();
    }

    /**
     * Entry point that the handlers use to report an outcome; status is the string "true" or
     * "false", and str is used only when the response is null.
     */
    public static void sendTransactionUpdate(PaySwiffMicroAtmActivity activity, String status, TransactionStatusResponse transactionStatusResponse, String str) {
        activity.updateTransaction(status, transactionStatusResponse, str);
    }

    public static Handler getHandler2(PaySwiffMicroAtmActivity activity) {
        return activity.handler2;
    }

    public static int getCommunicationType(PaySwiffMicroAtmActivity activity) {
        return activity.communicationType;
    }

    public static String getTxnId(PaySwiffMicroAtmActivity activity) {
        return activity.txnId;
    }

    public static PaymentInitialization getPaymentInitialization(PaySwiffMicroAtmActivity activity) {
        return activity.paymentInitialization;
    }

    public static String getServiceId(PaySwiffMicroAtmActivity activity) {
        return activity.serviceId;
    }

    public static String getDeviceAddress(PaySwiffMicroAtmActivity activity) {
        return activity.deviceAddress;
    }

    public static ImageView getIconImageView(PaySwiffMicroAtmActivity activity) {
        return activity.iconImageView;
    }

    public static TextView getHeaderView(PaySwiffMicroAtmActivity activity) {
        return activity.header;
    }

    public static TextView getMessageTextView(PaySwiffMicroAtmActivity activity) {
        return activity.messageTextView;
    }

    public static BluetoothAdapter getBluetoothAdapter(PaySwiffMicroAtmActivity activity) {
        return activity.mBluetoothAdapter;
    }

    public static Location getLastLocation(PaySwiffMicroAtmActivity activity) {
        return activity.mLastLocation;
    }

    public static void setLastLocation(PaySwiffMicroAtmActivity activity, Location location) {
        activity.mLastLocation = location;
    }

    public static void setProfileData(PaySwiffMicroAtmActivity activity, String profileData) {
        activity.profileData = profileData;
    }

    public static void setBluetoothAdapter(PaySwiffMicroAtmActivity activity, BluetoothAdapter bluetoothAdapter) {
        activity.mBluetoothAdapter = bluetoothAdapter;
    }

    /**
     * Called from mReceiver with the fixed names "C-ME30S" or "K206", or with the serial number
     * string read over USB.
     */
    public static void setDeviceName(PaySwiffMicroAtmActivity activity, String mDeviceName) {
        activity.deviceName = mDeviceName;
    }

    /**
     * Set to null on USB detach, which blocks Proceed on the USB path until a reader is attached
     * again.
     */
    public static void setDeviceAddress(PaySwiffMicroAtmActivity activity, String mDeviceAddress) {
        activity.deviceAddress = mDeviceAddress;
    }

    /**
     * mReceiver sets 1 whenever Bluetooth discovery finds any device.
     */
    public static void setCommunicationType(PaySwiffMicroAtmActivity activity, int communicationType) {
        activity.communicationType = communicationType;
    }

    public static void setPartnerKey(PaySwiffMicroAtmActivity activity, String partnerKey) {
        activity.partnerKey = partnerKey;
    }

    public static void setBankDetails(PaySwiffMicroAtmActivity activity, boolean bankDetails) {
        activity.bankDetails = bankDetails;
    }
}
