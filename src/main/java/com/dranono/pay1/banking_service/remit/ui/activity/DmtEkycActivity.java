/*
 * Runs a DMT eKYC flow. On create it opens an OTP fragment using the mobile number, name and
 * faceAuth flag from the launching intent. When that fragment reports back through
 * onFragmentInteraction case 1, it configures rdServiceManager with the returned wadh and capture
 * mode, then reveals the Aadhaar/VID entry. The Go button calls checkDevice: face auth or an
 * attached USB device leads straight to requestBiometrics, while no USB device opens a Bluetooth
 * picker whose case 3 reply starts capture. Captured data is posted to biometricKyc, and a USB
 * receiver keeps the device status labels current while the activity lives.
 */
package com.dranono.pay1.banking_service.remit.ui.activity;

import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonElement;
import com.dranono.pay1.MerchantApp;
import com.dranono.pay1.banking_service.R;
import com.dranono.pay1.banking_service.RDServiceManager;
import com.dranono.pay1.banking_service.aeps.BtAdapter;
import com.dranono.pay1.banking_service.aeps.BtDetails;
import com.dranono.pay1.banking_service.aeps.network.SmartPayBaseTask;
import com.dranono.pay1.banking_service.remit.ui.fragment.EkycOtpFragment;
import com.dranono.pay1.banking_service.remit.ui.fragment.EkycSuccessFragment;
import com.dranono.pay1.banking_service.remit.ui.fragment.SelectBtDeviceFragment;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.lib.analytics.EventsConstant;
import com.dranono.pay1.remit.network.Api;
import com.dranono.pay1.ui.base.BaseActivity;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Besides the screen itself, the class receives callbacks from its fragments: device selection
 * from the Bluetooth adapter, and OTP, Bluetooth and finish events through onFragmentInteraction.
 */
public class DmtEkycActivity extends BaseActivity implements BtAdapter.OnDeviceSelected, EkycOtpFragment.OnFragmentInteractionListener {

    private static final String TAG = "DmtEkycActivity";
    private TextInputLayout txtInputAadhaarNumber;
    private Button btnGo;
    private TextView txtMobileNumber;
    private EditText edtAadhaarNumber;
    private Context mContext;
    private LinearLayout llAadharDetails;

    private RadioGroup rdoGpAadhaarType;

    /**
     * Id type sent to biometricKyc: "0" when the Aadhaar radio is checked, "2" for VID. It is
     * reassigned on each verifyBiometric call.
     */
    String aadharType = "0";

    private TextView txtDeviceStatusConnected;
    private TextView txtDeviceStatusDisconnected;

    private RelativeLayout llResponseParent;
    private BluetoothAdapter mBluetoothAdapter;
    private ProgressDialog progressDialog;
    String nameAsPerAadhar;
    String dobAsPerAadhar;

    /**
     * Set only in onFragmentInteraction case 1; when true, checkDevice skips the USB and Bluetooth
     * checks and goes straight to capture.
     */
    private boolean isFaceAuth = false;
    /**
     * Starts as "0", is replaced by the intent extra in setData (null if the extra is absent),
     * then by the OTP response, and is sent with the KYC request.
     */
    private String faceAuth = "0";

    /**
     * Built at field initialisation with this activity. It later receives device info, PID
     * settings, the face flag and every activity result.
     */
    private final RDServiceManager rdServiceManager = new RDServiceManager(this);
    private TextView txtType;

    /**
     * These static accessors take the activity as an explicit argument; the USB receiver and view
     * listeners reach fields through them.
     */
    public static TextInputLayout getTxtInputAadhaarNumber(DmtEkycActivity activity) {
        return activity.txtInputAadhaarNumber;
    }

    public static Button getBtnGo(DmtEkycActivity activity) {
        return activity.btnGo;
    }

    public static TextView getTxtDeviceStatusConnected(DmtEkycActivity activity) {
        return activity.txtDeviceStatusConnected;
    }

    public static TextView getTxtDeviceStatusDisconnected(DmtEkycActivity activity) {
        return activity.txtDeviceStatusDisconnected;
    }

    /**
     * Public entry to the private callSuccessFragment, used from the KYC network callback.
     */
    public static void openSuccessFragment(DmtEkycActivity activity, String response) {
        activity.callSuccessFragment(response);
    }

    public static RadioGroup getRdoGpAadhaarType(DmtEkycActivity activity) {
        return activity.rdoGpAadhaarType;
    }

    /**
     * Order matters: views must be bound before setData writes the mobile number and before
     * listeners attach. The initial USB check sets the labels that the receiver then keeps up to
     * date.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dmt_ekyc);

        generateID();

        setData();

        registerListener();

        checkUsbDeviceConnected();

        IntentFilter filter = new IntentFilter();
        filter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);
        filter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED);
        // Registered for the activity's lifetime; the matching unregister is in onDestroy.
        ContextCompat.registerReceiver(this, usbBroadcastReceiver, filter, ContextCompat.RECEIVER_EXPORTED);
    }

    /**
     * Flips the connected and disconnected labels on attach or detach events. It does not touch
     * rdServiceManager, so device info is only read when Go is pressed.
     */
    BroadcastReceiver usbBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (UsbManager.ACTION_USB_DEVICE_DETACHED.equals(action)) {
                DmtEkycActivity.getTxtDeviceStatusDisconnected(DmtEkycActivity.this).setVisibility(View.VISIBLE);
                DmtEkycActivity.getTxtDeviceStatusConnected(DmtEkycActivity.this).setVisibility(View.GONE);
            } else if (UsbManager.ACTION_USB_DEVICE_ATTACHED.equals(action)) {
                DmtEkycActivity.getTxtDeviceStatusDisconnected(DmtEkycActivity.this).setVisibility(View.GONE);
                DmtEkycActivity.getTxtDeviceStatusConnected(DmtEkycActivity.this).setVisibility(View.VISIBLE);
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(usbBroadcastReceiver);
    }

    /**
     * Any USB device at all counts as connected. For example, one entry in the list shows the
     * connected label and reports true to analytics. An exception leaves the labels as they were.
     */
    public void checkUsbDeviceConnected() {
        try {
            UsbManager usbManager = (UsbManager) getSystemService(Context.USB_SERVICE);
            HashMap<String, UsbDevice> deviceList = usbManager.getDeviceList();
            if (deviceList.size() > 0) {
                txtDeviceStatusDisconnected.setVisibility(View.GONE);
                txtDeviceStatusConnected.setVisibility(View.VISIBLE);
                EventsConstant.setAepsDaily2FADeviceStatus(true, false);
            } else {
                txtDeviceStatusDisconnected.setVisibility(View.VISIBLE);
                txtDeviceStatusConnected.setVisibility(View.GONE);
                EventsConstant.setAepsDaily2FADeviceStatus(false, false);
            }
        } catch (Exception e) {
        }
    }

    private void generateID() {
        txtMobileNumber = findViewById(R.id.txtMobileNumber);
        edtAadhaarNumber = findViewById(R.id.edtAadhaarNumber);
        rdoGpAadhaarType = findViewById(R.id.rdoGpAadhaarType);
        llResponseParent = findViewById(R.id.llResponseParent);
        llAadharDetails = findViewById(R.id.llAadharDetails);
        btnGo = findViewById(R.id.btnGo);
        txtInputAadhaarNumber = findViewById(R.id.txtInputAadhaarNumber);
        txtDeviceStatusConnected = findViewById(R.id.txtDeviceStatusConnected);
        txtDeviceStatusDisconnected = findViewById(R.id.txtDeviceStatusDisconnected);
        txtType = findViewById(R.id.txtType);

    }

    private void registerListener() {

        // Go is hidden until the text watcher below sees a full-length number.
        btnGo.setOnClickListener(view -> checkDevice());

        edtAadhaarNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Go appears when the text length reaches exactly 12 with Aadhaar checked, or 16
                // otherwise, including when no radio is checked (id -1). Nothing here hides the
                // button again, so deleting digits afterwards leaves it visible.
                int aadharTypeId = DmtEkycActivity.getRdoGpAadhaarType(DmtEkycActivity.this).getCheckedRadioButtonId();

                if (aadharTypeId == R.id.rdoAadhaar)
                {
                    if (s.toString().length() == 12) {
                        DmtEkycActivity.getBtnGo(DmtEkycActivity.this).setVisibility(View.VISIBLE);
                    }

                }else
                {
                    if (s.toString().length() == 16) {
                        DmtEkycActivity.getBtnGo(DmtEkycActivity.this).setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Switching type only changes the hint; any text already entered is not rechecked against
        // the new length.
        rdoGpAadhaarType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rdoAadhaar) {
                    DmtEkycActivity.getTxtInputAadhaarNumber(DmtEkycActivity.this).setHint(getString(R.string.enter_aadhar_number));
                } else if (checkedId == R.id.rdoVid) {
                    DmtEkycActivity.getTxtInputAadhaarNumber(DmtEkycActivity.this).setHint(getString(R.string.enter_vid_number));
                }

            }
        });

    }

    /**
     * Shows msg in the inflated toast_layout view instead of a default toast; used for the OTP
     * response message.
     */
    private void showToastMessage(String msg) {
        Toast toast = new Toast(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View layout = inflater.inflate(R.layout.toast_layout, null);
        TextView tvMessage = layout.findViewById(R.id.tvMessage);
        tvMessage.setText(msg);
        toast.setView(layout);
        toast.show();

    }

    /**
     * The toolbar must be set as the support action bar before getSupportActionBar is used. The
     * OTP step opens immediately, so the Aadhaar entry stays behind it until case 1 arrives.
     */
    private void setData() {
        mContext = this;
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setTitle("DMT eKYC");
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        txtMobileNumber.setText(getIntent().getStringExtra("mobileNo"));
        nameAsPerAadhar = getIntent().getStringExtra("name");
        faceAuth = getIntent().getStringExtra("faceAuth");

        callOtpFragment(getIntent().getStringExtra("mobileNo"), nameAsPerAadhar, faceAuth);
    }

    /**
     * Passes the extras under the keys mobileNo, sendername and faceAuth, and replaces the
     * container. Adding it to the back stack lets Back pop it.
     */
    private void callOtpFragment(String mobileNo, String senderName, String faceAuthVal) {

        llResponseParent.setVisibility(View.VISIBLE);

        EkycOtpFragment fragment = new EkycOtpFragment();

        Bundle bundle = new Bundle();
        bundle.putString("mobileNo", mobileNo);
        bundle.putString("sendername", senderName);
        bundle.putString("faceAuth", faceAuthVal);
        fragment.setArguments(bundle);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container, fragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * Opens the Bluetooth picker without arguments. Its choice comes back as onFragmentInteraction
     * case 3 carrying a device address.
     */
    private void callSelectBtDeviceFragment() {

        llResponseParent.setVisibility(View.VISIBLE);

        SelectBtDeviceFragment fragment = new SelectBtDeviceFragment();

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container, fragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * Hands the raw KYC response JSON and the currently typed Aadhaar/VID text to the success
     * screen.
     */
    private void callSuccessFragment(String response) {

        llResponseParent.setVisibility(View.VISIBLE);

        EkycSuccessFragment fragment = new EkycSuccessFragment();

        Bundle bundle = new Bundle();
        bundle.putString("response", response);
        bundle.putString("aadharNo", edtAadhaarNumber.getText().toString());
        fragment.setArguments(bundle);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container, fragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * Adapts SmartPayBaseTask results to OnTransactionComplete. Success is forwarded directly.
     * Failure text is parsed as JSON, and if parsing fails the listener is not called.
     */
    public class SendOTPToNumberTask extends SmartPayBaseTask {

        public OnTransactionComplete transactionComplete;

        public SendOTPToNumberTask(Context context, OnTransactionComplete complete) {
            super(context, context.getString(R.string.aeps_error));
            this.transactionComplete = complete;
        }

        @Override
        public void failureResult(String errorMessage) {
            super.failureResult(errorMessage);
            try {
                transactionComplete.onFailure(new JSONObject(errorMessage));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void successResult(JSONObject result) {
            transactionComplete.onComplete(result);
        }
    }

    /**
     * Returns the application-wide Api held by MerchantApp.
     */
    public Api getApi() {
        return MerchantApp.getApi();
    }

    /**
     * Callback pair for SendOTPToNumberTask: parsed success JSON or parsed error JSON.
     */
    public interface OnTransactionComplete {
        void onComplete(JSONObject resp);

        void onFailure(JSONObject errorMsg);
    }

    /**
     * With several USB devices, the loop keeps overwriting, so the last device iterated supplies
     * the names. If reading them throws, the names stay null, or keep the last values read, and
     * are passed on as they are.
     */
    private void checkDevice() {
        if (isFaceAuth) {
            requestBiometrics();
        } else {
            UsbManager mUsbManager;
            mUsbManager = (UsbManager) getSystemService(Context.USB_SERVICE);
            HashMap<String, UsbDevice> deviceList = mUsbManager.getDeviceList();
            if (deviceList.size() == 0) {
                callSelectBtDeviceFragment();
            } else {
                String mManufacturerName = null;
                String mProductName = null;
                try {
                    for (String key : deviceList.keySet()) {
                        mManufacturerName = deviceList.get(key).getManufacturerName();
                        mProductName = deviceList.get(key).getProductName();
                    }
                } catch (Exception e) {
                }
                String deviceStr = mManufacturerName + " , " + mProductName;
                // Tells rdServiceManager which capture device is attached before capture is
                // requested.
                rdServiceManager.setDeviceInfo(mManufacturerName, mProductName);
                requestBiometrics();
            }
        }
    }

    /**
     * rdServiceManager returns the captured data string to this callback, which sends it for
     * verification.
     */
    private void requestBiometrics() {
        rdServiceManager.requestBiometrics(biometricData -> {
            verifyBiometric(biometricData);
        });
    }

    /**
     * The progress dialog opens first; both network callbacks dismiss it. If neither radio is
     * checked, aadharType keeps its previous value.
     */
    private void verifyBiometric(String biometric) {
        showDialog(mContext);
        if (rdoGpAadhaarType.getCheckedRadioButtonId() == R.id.rdoAadhaar) {
            aadharType = "0";
        } else if (rdoGpAadhaarType.getCheckedRadioButtonId() == R.id.rdoVid) {
            aadharType = "2";
        }
        getApi().biometricKyc(Pay1Library.getUserId(),                                // User Id
                txtMobileNumber.getText().toString(),        // Mobile No
                edtAadhaarNumber.getText().toString(),       // Aadhaar Id
                aadharType,        // Type of Aadhaar Id
                biometric,
                faceAuth
        ).enqueue(new Callback<JsonElement>() {
            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                hideDialog();
                // Network failure shows the throwable's message; pressing OK closes the activity.
                UIUtility.showAlertDialog(DmtEkycActivity.this, getString(R.string.info),
                        t.getMessage(), getString(R.string.ok), null, (dialog, which) -> {
                            finish();
                        }, null);
            }

            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                hideDialog();
                // description.msg is read before status is checked, so a body without it falls to
                // the generic error. Success needs status equal to "success" in any case and a
                // boolean type of true. For example, status "SUCCESS" with type false shows msg
                // and then finishes.
                if (response.isSuccessful()) {
                    JsonElement json = response.body();
                    try {
                        JSONObject jO = new JSONObject(json.toString());
                        String respDesc = jO.getJSONObject("description").getString("msg");
                        if (jO.getString("status").equalsIgnoreCase("success") && jO.getBoolean("type")) {
                            openSuccessFragment(DmtEkycActivity.this, jO.toString());
                        } else {
                            String message = respDesc;
                            UIUtility.showAlertDialog(DmtEkycActivity.this, getString(R.string.info),
                                    message, getString(R.string.ok), null, (dialog, which) -> {
                                        finish();
                                    }, null);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        UIUtility.showAlertDialog(DmtEkycActivity.this, getString(R.string.info),
                                getString(R.string.something_went_wrong), getString(R.string.ok), null, (dialog, which) -> {
                                    finish();
                                }, null);
                    }
                } else {
                    // An HTTP error status shows the generic message and finishes on OK.
                    UIUtility.showAlertDialog(DmtEkycActivity.this, getString(R.string.info),
                            getString(R.string.something_went_wrong), getString(R.string.ok), null, (dialog, which) -> {
                                finish();
                            }, null);
                }
            }
        });
    }

    /**
     * Creates a new non-cancellable dialog on each call and keeps it in progressDialog. hideDialog
     * dismisses that instance, so it needs showDialog to have run first.
     */
    public void showDialog(Context context) {
        progressDialog = new ProgressDialog(context);

        progressDialog.setCancelable(false);
        progressDialog.setMessage("Loading...");
        progressDialog.show();
    }

    @Override
    public void hideDialog() {
        progressDialog.dismiss();
    }

    /**
     * Every result, whatever its request code, is passed to rdServiceManager after the superclass
     * has handled it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        rdServiceManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBtDeviceSelected(BtDetails device) {
        try {
            llResponseParent.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up finishes the activity, yet the superclass result is still returned.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Cancel hands the launching intent back with RESULT_OK and errorCode 929. This lets the
     * caller tell it apart from case 4, which returns RESULT_OK with no error code.
     */
    @Override
    public void onCancelCalled() {
        llResponseParent.setVisibility(View.GONE);
        Intent intent = getIntent();
        intent.putExtra("errorCode", 929);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * caseVal 1 carries the OTP response JSON, 3 a Bluetooth device address, and 4 means the flow
     * is done. Other values are ignored.
     */
    @Override
    public void onFragmentInteraction(int caseVal, String data) {
        if (caseVal == 1) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                String respDesc = jsonObject.getJSONObject("description").getString("msg");
                showToastMessage(respDesc);
                // wadh is read from description.data.wadh. If faceAuth is missing later, the
                // toast, PID settings and visibility changes made before it remain, and isFaceAuth
                // keeps its old value.
                String wadh = jsonObject.getJSONObject("description").getJSONObject("data").getString("wadh");
                rdServiceManager.setPidInfo(2, 0, 0, wadh);
                llAadharDetails.setVisibility(View.VISIBLE);
                llResponseParent.setVisibility(View.GONE);
                faceAuth = jsonObject.getString("faceAuth");
                // Only "1" selects face capture; any other value falls back to fingerprint, shown
                // as "Biometric".
                if (faceAuth.equals("1")) {
                    isFaceAuth = true;
                    txtType.setText("FaceAuth");
                } else {
                    isFaceAuth = false;
                    txtType.setText("Biometric");
                }
                rdServiceManager.setUseFaceAuth(isFaceAuth);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (caseVal == 3) {
            llResponseParent.setVisibility(View.GONE);
            // getRemoteDevice throws IllegalArgumentException for a malformed address. The
            // address, not the name, is stored under the preference key "BluetoothName".
            BluetoothDevice device = mBluetoothAdapter.getRemoteDevice(data);
            String deviceName = device.getName();
            Pay1Library.setStringPreference("BluetoothName", device.getAddress());
            // A device with no name starts no capture and sets no device info.
            if (deviceName != null) {
                rdServiceManager.setDeviceInfo(deviceName, null);
                requestBiometrics();
            }
        } else if (caseVal == 4) {
            // Returns the launching intent unchanged with RESULT_OK.
            setResult(RESULT_OK, getIntent());
            finish();
        }
    }

}
