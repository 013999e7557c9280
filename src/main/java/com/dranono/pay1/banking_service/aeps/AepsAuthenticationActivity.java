/*
 * Runs an Aadhaar two-factor verification screen in three server-backed steps. Entering a
 * 12-character Aadhaar number requests an OTP. Entering an OTP of the server-given length verifies
 * it and returns capture parameters for rdServiceManager. Tapping Proceed then captures biometrics
 * from a USB device, from a paired Bluetooth device picked from a list, or by face authentication,
 * and posts the captured data. All three calls go through the inner SendOTPToNumberTask, which
 * hands JSON results to an OnTransactionComplete callback. Intent extras and the stored
 * "2FAResponse" preference set the title, request flags and stepFlag. Several outcomes forward the
 * incoming extras to AepsNewActivity and finish this screen.
 */
package com.dranono.pay1.banking_service.aeps;

import android.Manifest;
import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.PermissionChecker;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.dranono.pay1.BaseSplitActivity;
import com.dranono.pay1.banking_service.R;
import com.dranono.pay1.banking_service.RDServiceManager;
import com.dranono.pay1.banking_service.aeps.network.SmartPayBaseTask;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.lib.analytics.EventsConstant;
import com.dranono.pay1.lib.utility.CrashlyticsUtility;
import com.dranono.pay1.utility.Logs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class AepsAuthenticationActivity extends BaseSplitActivity implements BtAdapter.OnDeviceSelected {
    private static final String TAG = "AepsAuthenticationAct";
    /**
     * Request code for the Bluetooth runtime permissions; onRequestPermissionsResult only reacts
     * when this code comes back.
     */
    public static final int RC_PERMISSION_REQUEST = 1018;
    /**
     * Same value as the literal initBluetoothConnection passes when it asks the system to turn
     * Bluetooth on.
     */
    public static final int ACTION_BLUETOOTH_ENABLE_REQUEST_CODE = 6789;
    /**
     * Set in setData and again in initBluetoothConnection. onBtDeviceSelected uses it to turn a
     * stored address back into a BluetoothDevice.
     */
    private BluetoothAdapter mBluetoothAdapter;
    private RelativeLayout llResponseParent;
    private LinearLayout llSkip;
    private TextView txtOtpError, txtDeviceStatusConnected, txtDeviceStatusDisconnected, txtDeviceNote;
    private SwitchCompat enableFaceAuthentication;
    private View txtInputDeviceName;
    /**
     * Starts at 0. setData sets it to 1 or 2 from the stored vendor flags, and the Aadhaar watcher
     * only raises 0 to 1. It matters in one place: a send-OTP failure that redirects with red_to
     * "2". A value of 2 shows the success panel here; any other value hands off to
     * AepsNewActivity.
     */
    private int stepFlag = 0;
    private ImageView imgAadharTemplate;
    /**
     * Built in setData from the stored days-left preference. It holds either a fully bold message
     * or a skip message with a clickable span.
     */
    SpannableString ss;
    /**
     * OTP length that makes the OTP watcher fire VerifyOTP. It defaults to 6 and is replaced by
     * "otp_len" from the send-OTP response, so a server value of 4 makes verification start at the
     * fourth digit.
     */
    private int otp_len = 6;
    private Button btnScanQr;
    private RecyclerView recyclerBtList;
    /**
     * setData assigns "1", which hides llSteps.
     */
    private String flowType;
    private LinearLayout llSteps;
    private Context mContext;
    private TextView txtResendOTP, txtRetailerVerification, txtAcountConfirmation, txtSkipDaysMsg1, txtSkipDaysMsg, txtMobileNumber, txtAepsActivation;
    private TextView txtResendOTPTime;
    private EditText edtOTP;
    private TextInputLayout txtInputOTP;
    private TextView txtAadharNumber, txtOk, txtProceed, txtStartTransaction, txtFailureMessage;
    private Button btnProceed;
    private RelativeLayout rlAadharText, rlResponse, rlResponseParent, rlBtList, rlFailure;
    private LinearLayout rlSuccess;
    private EditText edtAadhaarNumber;
    private TextInputLayout txtInputAadhaarNumber;
    private TextView txtHeading, txtNote;
    private CheckBox checkConcent;
    /**
     * Request type, one of "aadhaar_pay", "cash_deposit" or "". It comes from the intent extras,
     * but the stored preference's info_box.type replaces it whenever that preference parses.
     * SendOTPToNumber adds a 2FA flag when either this value or the matching extra asks for it.
     */
    private String type;
    /**
     * Parsed from the "2FAResponse" preference in setData. Its ekyc_vendor_1 and ekyc_vendor_2
     * values decide stepFlag.
     */
    private JSONObject retailerPref;
    private TextView savedAadhaarNumber;
    private String deviceMcCode;
    /**
     * Holds the face-auth choice, the device identifiers and the PID parameters that the capture
     * needs. Activity results are forwarded to it so it can receive capture output.
     */
    private final RDServiceManager rdServiceManager = new RDServiceManager(this);
    /**
     * Keeps the connected and disconnected labels in step with USB attach and detach broadcasts.
     * It reports each change through EventsConstant, with true for attach and false for detach.
     */
    BroadcastReceiver usbBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (UsbManager.ACTION_USB_DEVICE_DETACHED.equals(action)) {
                // usb device has been disconnected

                txtDeviceStatusDisconnected.setVisibility(View.VISIBLE);
                txtDeviceStatusConnected.setVisibility(View.GONE);
                EventsConstant.setAepsDaily2FADeviceStatus(false, true);

            } else if (UsbManager.ACTION_USB_DEVICE_ATTACHED.equals(action)) {
                // usb device has been connected

                txtDeviceStatusDisconnected.setVisibility(View.GONE);
                txtDeviceStatusConnected.setVisibility(View.VISIBLE);
                EventsConstant.setAepsDaily2FADeviceStatus(true, true);
            }
        }
    };
    /**
     * 1 when the intent asks for onboarding. This adds "is_matm_onboarding" to every request,
     * changes the title and heading, and turns a biometric success into a dialog that closes the
     * screen.
     */
    private int isMatmOnboarding = 0;
    /**
     * 1 when the intent forces face authentication; onCreate then locks the face switch on.
     */
    private int forceFaceAuth = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aeps_authentication);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // getIntExtra returns 0 when the extra is missing, so reading these before the null check
        // below is harmless.
        forceFaceAuth = getIntent().getIntExtra("force_face_auth", 0);
        isMatmOnboarding = getIntent().getIntExtra("is_matm_onboarding", 0);
        // The title is chosen in order: Aadhaar Pay, then Cash Deposit, then onboarding, then the
        // default. With no extras at all, the layout's own title stays.
        if (getIntent().getExtras() != null) {
            if (getIntent().hasExtra("aadhar_pay") && getIntent().getIntExtra("aadhar_pay", 0) == 1) {
                setTitle("Aadhaar Pay");
            } else if (getIntent().hasExtra("cash_deposit") && getIntent().getIntExtra("cash_deposit", 0) == 1) {
                setTitle("Cash Deposit");
            } else if (isMatmOnboarding == 1) {
                setTitle("Micro ATM");
            } else setTitle("Aadhaar ATM");
        }

        txtDeviceStatusConnected = findViewById(R.id.txtDeviceStatusConnected);
        txtDeviceStatusDisconnected = findViewById(R.id.txtDeviceStatusDisconnected);
        enableFaceAuthentication = findViewById(R.id.enableFaceAuthentication);
        txtInputDeviceName = findViewById(R.id.txtInputDeviceName);
        txtDeviceNote = findViewById(R.id.txtDeviceNote);
        // generateId must run before setData and registerListener, because both dereference the
        // view fields. setData also sets mContext, which later dialogs and colour lookups use.
        generateId();
        setData();
        registerListener();

        // The switch shows when the intent says face auth is supported or when it is forced. The
        // forced branch below hides it again.
        if (getIntent().getIntExtra("face_auth_supported", 0) == 1 || forceFaceAuth == 1) {
            enableFaceAuthentication.setVisibility(View.VISIBLE);
        } else {
            enableFaceAuthentication.setVisibility(View.GONE);
        }

        // When forced, the switch is checked and disabled, so checkDevice always takes its face
        // path. setUseFaceAuth(true) is called directly because the change listener is only
        // attached afterwards.
        if (forceFaceAuth == 1) {
            enableFaceAuthentication.setVisibility(View.GONE);
            txtDeviceNote.setText("Note: Face Authentication required.");
            txtDeviceNote.setVisibility(View.VISIBLE);
            txtInputDeviceName.setVisibility(View.GONE);
            rdServiceManager.setUseFaceAuth(true);
            enableFaceAuthentication.setChecked(true);
            enableFaceAuthentication.setEnabled(false);
        } else {
            txtDeviceNote.setVisibility(View.GONE);
        }

        // From here on, every toggle of the switch is pushed into rdServiceManager, so the capture
        // uses the current choice.
        enableFaceAuthentication.setOnCheckedChangeListener((buttonView, isChecked) -> rdServiceManager.setUseFaceAuth(isChecked));

        // Onboarding always gets its own heading. Other flows get the verification heading unless
        // is_daily_2fa is true, in which case the layout's heading is kept.
        if (isMatmOnboarding == 1) {
            txtHeading.setText("Complete MATM Activation");
        } else if (getIntent() != null && !getIntent().getBooleanExtra("is_daily_2fa", false)) {
            txtHeading.setText("Retailer Aadhaar Verification");
        }


        // watch for plugged in and un plugged usb device
        IntentFilter filter = new IntentFilter();
        filter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);
        filter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED);
        // The system sends USB attach and detach broadcasts, so the receiver must be exported to
        // receive them. onDestroy removes it.
        ContextCompat.registerReceiver(this, usbBroadcastReceiver, filter, ContextCompat.RECEIVER_EXPORTED);

        // The receiver only reports changes, so the current USB state is read once here to set the
        // first label.
        checkUsbDeviceConnected();

        // The return value is not used; a refusal is handled in onRequestPermissionsResult.
        requestRequiredPermissions();

        // Runs after registerListener so the saved number's setText fires the Aadhaar watcher. A
        // saved 12-character number is therefore validated and an OTP is sent as soon as the
        // screen opens.
        checkForSavedAadhaarNumber();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // Pairs with the registration in onCreate.
        unregisterReceiver(this.usbBroadcastReceiver);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        // The action-bar up arrow behaves like the back button.
        if (id == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    private void registerListener() {
        // Carries the vendor, CSP and payment-mode extras on to AepsNewActivity and finishes, so
        // back does not return to this screen.
        txtStartTransaction.setOnClickListener(v -> {
            Intent aepsIntent = new Intent(this, AepsNewActivity.class);
            aepsIntent.putExtra("vendor_type", getIntent().getStringExtra("vendor_type"));
            aepsIntent.putExtra("csp_id", getIntent().getStringExtra("csp_id"));
            aepsIntent.putExtra("csp_pass", getIntent().getStringExtra("csp_pass"));
            aepsIntent.putExtra("settlement_options", getIntent().getIntExtra("settlement_options", -1));
            aepsIntent.putExtra("aadhar_pay", getIntent().getIntExtra("aadhar_pay", 0));
            aepsIntent.putExtra("cash_deposit", getIntent().getIntExtra("cash_deposit", 0));
            startActivity(aepsIntent);
            finish();
        });

        edtAadhaarNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires only when the text is exactly 12 characters. A value the validator rejects
                // shows an error dialog and returns, which leaves the input field visible for
                // correction.
                if (s.length() == 12) {
                    if (!AadharValidadtor.validateInput(edtAadhaarNumber.getText().toString())) {
                        String msg = (edtAadhaarNumber.getText().toString().length() == 16) ? getString(R.string.invalid_vid_number) : getString(R.string.invalid_aadhaar_number);
                        UIUtility.showErrorDialgo(mContext, getString(R.string.info), msg);
                        return;
                    }
                    // Only 0 is raised to 1; a stepFlag already set from the stored preference is
                    // kept.
                    if (stepFlag == 0) {
                        stepFlag = 1;
                    }
                    // Swaps the editable field for read-only text. txtAadharNumber becomes the
                    // source of "aadhar_no" for every later request, including resends.
                    rlAadharText.setVisibility(View.VISIBLE);
                    txtAadharNumber.setText(edtAadhaarNumber.getText().toString());
                    txtInputAadhaarNumber.setVisibility(View.GONE);
                    txtInputOTP.setVisibility(View.VISIBLE);
                    btnScanQr.setVisibility(View.GONE);
                    imgAadharTemplate.setVisibility(View.GONE);
                    // Sends the OTP request for the number now shown in txtAadharNumber.
                    SendOTPToNumber();

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        edtOTP.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Verification starts once the length reaches otp_len. Proceed appears at the same
                // moment, before the verify reply arrives.
                if (s.length() == otp_len) {
                    VerifyOTP(edtOTP.getText().toString());
                    btnProceed.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        btnProceed.setOnClickListener(v -> {
            // The consent box is only required while it is visible. VerifyOTP shows it when the
            // server sends a "message".
            if (checkConcent.getVisibility() == View.GONE || checkConcent.isChecked()) {
                try {
                    // Any exception from the device or capture path is logged and shown as an
                    // install-RD-service error.
                    checkDevice();
                } catch (Exception e) {
                    CrashlyticsUtility.logException(e);
                    UIUtility.showAlertDialog(AepsAuthenticationActivity.this, AepsAuthenticationActivity.this.getString(R.string.error), AepsAuthenticationActivity.this.getString(R.string.install_rd_service), null, null, null, null);
                }
            } else {
                UIUtility.showAlertDialog(AepsAuthenticationActivity.this, AepsAuthenticationActivity.this.getString(R.string.error), "To proceed kindly accept the terms & conditions.", null, null, null, null);
            }

        });


        // A resend reuses the number already copied into txtAadharNumber.
        txtResendOTP.setOnClickListener(view -> {
            SendOTPToNumber();

        });
    }

    /**
     * Pre-fills the number stored after a previous successful biometric check. The display keeps
     * only the last four characters: for "123456789012", the leading "12345678" is replaced to
     * give "XXXXXXXX9012". The field itself is masked with password dots, and its setText triggers
     * the Aadhaar watcher. Any exception leaves the screen in its unfilled state.
     */
    private void checkForSavedAadhaarNumber() {
        try {
            String aadhar_number = Pay1Library.getRetailer2faAadhaarNumber();

            if (aadhar_number == null || aadhar_number.trim().isEmpty()) {
                savedAadhaarNumber.setVisibility(View.GONE);
            } else {
                savedAadhaarNumber.setVisibility(View.VISIBLE);
                savedAadhaarNumber.setText(aadhar_number.replace(aadhar_number.substring(0, aadhar_number.length() - 4), "XXXXXXXX"));

                edtAadhaarNumber.setTransformationMethod(PasswordTransformationMethod.getInstance());
                edtAadhaarNumber.setText(aadhar_number);
            }
        } catch (Exception e) {
        }
    }

    private void setData() {
        // Set before anything else in setData, because dialogs and ContextCompat.getColor below
        // and later rely on it.
        mContext = this;
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        txtMobileNumber.setText(Pay1Library.getUserMobileNumber());
        flowType = "1";

        // Extras give the first guess at the type; the stored preference below overrides it when
        // it parses.
        if (getIntent().getIntExtra("aadhar_pay", 0) == 1) {
            type = "aadhaar_pay";
        } else if (getIntent().getIntExtra("cash_deposit", 0) == 1) {
            type = "cash_deposit";
        } else {
            type = "";
        }

        // Any exception in this block keeps whatever was assigned before it. A missing or
        // unparsable preference leaves stepFlag at 0 and type as set from the extras.
        try {
            retailerPref = new JSONObject(Pay1Library.getStringPreference("2FAResponse"));

            if (retailerPref.has("info_box")) {
                type = retailerPref.getJSONObject("info_box").getString("type");
            } else {
                type = "";
            }
            // stepFlag is 1 when both vendor flags are 0, otherwise 2.
            if (retailerPref.getInt("ekyc_vendor_1") == 0 && retailerPref.getInt("ekyc_vendor_2") == 0) {
                stepFlag = 1;
            } else {
                stepFlag = 2;
            }

        } catch (Exception ex) {

        }
        // A days-left value of "0" gives a 56-character message made bold across its full length.
        if (Pay1Library.getStringPreference("daysLestAeps").equalsIgnoreCase("0")) {
            String aepstext = "Please complete the verification to use Aadhaar service.";
            ss = new SpannableString(aepstext);
            StyleSpan iss = new StyleSpan(android.graphics.Typeface.BOLD);
            ss.setSpan(iss, 0, 56, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        } else {
            // For a one-digit count such as "5", the newline sits at index 43. The bold span from
            // 43 to 65 then covers the newline and "5 more days remaining", and the clickable span
            // from 8 to 13 covers "skip ".
            String aepstext = "You can skip this part if not required now.\n" + Pay1Library.getStringPreference("daysLestAeps") + " more days remaining to complete this process";
            ss = new SpannableString(aepstext);
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // Re-reads the preference at click time. It only skips when days remain: it
                    // stores aepsSkipFlag "1" and forwards the usual extras to AepsNewActivity.
                    if (Pay1Library.getStringPreference("daysLestAeps").equalsIgnoreCase("0")) {

                    } else {
                        Pay1Library.setStringPreference("aepsSkipFlag", "1");
                        Intent aepsIntent = new Intent(AepsAuthenticationActivity.this, AepsNewActivity.class);
                        aepsIntent.putExtra("vendor_type", getIntent().getStringExtra("vendor_type"));
                        aepsIntent.putExtra("csp_id", getIntent().getStringExtra("csp_id"));
                        aepsIntent.putExtra("csp_pass", getIntent().getStringExtra("csp_pass"));
                        aepsIntent.putExtra("settlement_options", getIntent().getIntExtra("settlement_options", -1));
                        aepsIntent.putExtra("aadhar_pay", getIntent().getIntExtra("aadhar_pay", 0));
                        aepsIntent.putExtra("cash_deposit", getIntent().getIntExtra("cash_deposit", 0));
                        startActivity(aepsIntent);
                        finish();
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    // The link is drawn without an underline.
                    ds.setUnderlineText(false);
                }
            };
            ss.setSpan(clickableSpan, 8, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            StyleSpan iss = new StyleSpan(android.graphics.Typeface.BOLD);
            ss.setSpan(iss, 43, 65, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        // With flowType "1", the step indicator stays hidden until a biometric success makes it
        // visible.
        if (flowType.equalsIgnoreCase("1")) {
            llSteps.setVisibility(View.GONE);
        } else {
            llSteps.setVisibility(View.GONE);
            llSkip.setVisibility(View.GONE);
            txtSkipDaysMsg.setText(ss);
            txtSkipDaysMsg.setClickable(true);
            txtSkipDaysMsg.setMovementMethod(LinkMovementMethod.getInstance());
            try {
                txtRetailerVerification.setText(retailerPref.getJSONObject("ekyc_vendor_status").getJSONObject("vendor_1").getString("name") + "\n Completed");
                txtAcountConfirmation.setText(retailerPref.getJSONObject("ekyc_vendor_status").getJSONObject("vendor_2").getString("name") + "\n Pending");
            } catch (JSONException e) {

            }
        }
        if (flowType.equalsIgnoreCase("4")) {
            rlAadharText.setVisibility(View.GONE);
            txtInputAadhaarNumber.setVisibility(View.VISIBLE);
            txtInputOTP.setVisibility(View.GONE);
            txtHeading.setText("Providing better AEPS service for you is our top priority. Please enter the following details.");
            txtHeading.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            txtNote.setVisibility(View.GONE);
            txtRetailerVerification.setTextColor(ContextCompat.getColor(mContext, R.color.pay1_blue));
            txtAcountConfirmation.setTextColor(ContextCompat.getColor(mContext, R.color.pay1_blue));
            llSkip.setVisibility(View.VISIBLE);
            txtSkipDaysMsg.setText(ss);
            txtSkipDaysMsg.setClickable(true);
            txtSkipDaysMsg.setMovementMethod(LinkMovementMethod.getInstance());
            imgAadharTemplate.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Picks how to capture biometrics. Face authentication skips any device lookup. With no USB
     * device, the Bluetooth list is shown and capture waits for onBtDeviceSelected. With USB
     * devices, their identifiers go to rdServiceManager before capture.
     */
    private void checkDevice() {
        String rdPackageName = "";
        String rdsPackageId = "";
        if (enableFaceAuthentication.isChecked()) {
            requestBiometrics();
            return;
        }

        UsbManager manager = (UsbManager) getSystemService(Context.USB_SERVICE);
        HashMap<String, UsbDevice> deviceList = manager.getDeviceList();
        // An empty USB list shows the response panel with the Bluetooth list instead of the
        // success view.
        if (deviceList.size() <= 0) {
            llResponseParent.setVisibility(View.VISIBLE);
            rlSuccess.setVisibility(View.GONE);
            rlBtList.setVisibility(View.VISIBLE);

            // No USB device attached, look for paired Bluetooth devices
            initBluetoothConnection();

        } else {
            // With several USB devices attached, the loop keeps the manufacturer and product names
            // of the last one. An exception keeps the values read so far, down to the initial
            // empty strings.
            Iterator<String> keys = deviceList.keySet().iterator();

            try {
                while (keys.hasNext()) {
                    String key = keys.next();
                    rdPackageName = deviceList.get(key).getManufacturerName();
                    rdsPackageId = deviceList.get(key).getProductName();
                }
            } catch (Exception ex) {

            }
            rdServiceManager.setDeviceInfo(rdPackageName, rdsPackageId);
            try {
                // Exceptions from starting the capture are ignored on this path, so nothing
                // reaches Proceed's error dialog from here.
                requestBiometrics();
            } catch (Exception ex) {

            }
        }

    }

    private void requestBiometrics() {
        // verifyBiometric is the callback that receives the capture output string and posts it to
        // the server.
        rdServiceManager.requestBiometrics(this::verifyBiometric);
    }

    private boolean requestRequiredPermissions() {
        // From API 31, both nearby-device permissions are requested if either is denied, and false
        // means a request was just issued. Older versions do not have these runtime permissions,
        // so the method returns true.
        if (Build.VERSION.SDK_INT >= 31) {
            // Check if the android.permission.BLUETOOTH_CONNECT permission is already granted
            if (PermissionChecker.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) == PermissionChecker.PERMISSION_DENIED ||
                    PermissionChecker.checkSelfPermission(this, Manifest.permission.BLUETOOTH_SCAN) == PermissionChecker.PERMISSION_DENIED) {

                // Request multiple permissions
                requestPermissions(new String[]{Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN}, RC_PERMISSION_REQUEST);
                return false;
            } else {
                return true;
            }

        } else {
            return true;
        }
    }

    /**
     * Lists the bonded Bluetooth devices in recyclerBtList. If Bluetooth is off, it launches the
     * system enable prompt and builds no list.
     */
    @SuppressLint("MissingPermission")
    private void initBluetoothConnection() {
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

        // The bonded set is read before the enabled check but is only used in the enabled branch.
        Set<BluetoothDevice> pairedDevices = mBluetoothAdapter.getBondedDevices();

        if (!mBluetoothAdapter.isEnabled()) {
            Intent discoverableIntent = new
                    Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);

            startActivityForResult(discoverableIntent, 6789);
        } else {

            // Each bonded device becomes a BtDetails holding its name and hardware address. The
            // list is cleared before refilling, so repeated taps on Proceed do not duplicate
            // entries.
            if (pairedDevices.size() > 0) {
                arrBtDetails.clear();
                // There are paired devices. Get the name and address of each paired device.
                for (BluetoothDevice device : pairedDevices) {

                    String deviceName = device.getName();
                    String deviceHardwareAddress = device.getAddress(); // MAC address
                    new StringBuilder().append(deviceName).append("--").append(deviceHardwareAddress).append("\n");
                    BtDetails btDetails = new BtDetails();
                    btDetails.setName(deviceName);
                    btDetails.setAddress(deviceHardwareAddress);
                    arrBtDetails.add(btDetails);
                }
            } else {
                // With no bonded devices, an error dialog is shown and the response panel is
                // hidden.
                UIUtility.showAlertDialog(AepsAuthenticationActivity.this, AepsAuthenticationActivity.this.getString(R.string.error), "Please ensure your biometric device is properly connected.", null, null, null, null);
                llResponseParent.setVisibility(View.GONE);
            }

            // This activity is passed as the selection listener, so tapping a row calls
            // onBtDeviceSelected.
            BtAdapter mBtAdapter = new BtAdapter(mContext, arrBtDetails, this);

            recyclerBtList.setAdapter(mBtAdapter);
        }

    }

    /**
     * Requests an OTP for the number in txtAadharNumber. The payment-mode flags are added when
     * either the type or the intent extra asks for them, and the onboarding flag is added when
     * that mode is active.
     */
    private void SendOTPToNumber() {
        Map<String, String> params = new HashMap<>();
        params.put("user_id", Pay1Library.getUserId());
        params.put("aadhar_no", txtAadharNumber.getText().toString());
        if (type.equalsIgnoreCase("aadhaar_pay") || getIntent().getIntExtra("aadhar_pay", 0) == 1) {
            params.put("aadhaar_pay_2fa", "1");
        }

        if (type.equalsIgnoreCase("cash_deposit") || getIntent().getIntExtra("cash_deposit", 0) == 1) {
            params.put("cash_deposit_2fa", "1");
        }

        if (isMatmOnboarding == 1) {
            params.put("is_matm_onboarding", "1");
        }

        SendOTPToNumberTask sendOTPToNumberTask = new SendOTPToNumberTask(this, new AepsAuthenticationActivity.OnTransactionComplete() {
            @Override
            public void onComplete(JSONObject responseObject) {
                try {

                    // Validity is divided by 60 with integer division, so 300 shows "5 mins" and
                    // 90 shows "1 mins".
                    if (responseObject.has("otp_validity")) {

                        int validity = responseObject.getInt("otp_validity");
                        txtInputOTP.setVisibility(View.VISIBLE);
                        txtResendOTPTime.setVisibility(View.VISIBLE);
                        // The resend link appears half a second after the validity text.
                        txtResendOTP.postDelayed(() -> txtResendOTP.setVisibility(View.VISIBLE), 500);

                        txtResendOTPTime.setText("OTP valid for " + (validity / 60) + " mins");
                    }

                    // Changes the length the OTP watcher waits for, so it must be read before the
                    // user finishes typing.
                    if (responseObject.has("otp_len")) {
                        otp_len = responseObject.getInt("otp_len");
                    }

                    UIUtility.showAlertDialog(AepsAuthenticationActivity.this, AepsAuthenticationActivity.this.getString(R.string.success), "OTP sent to your number.", null, null, null, null);

                } catch (Exception ex) {
                    CrashlyticsUtility.logException(ex);
                    UIUtility.showAlertDialog(AepsAuthenticationActivity.this, AepsAuthenticationActivity.this.getString(R.string.error), AepsAuthenticationActivity.this.getString(com.dranono.pay1.R.string.install_rd_service), null, null, null, null);

                }
            }

            @Override
            public void onFailure(JSONObject responseObject) {
                Logs.d("sdfsdf", "sdfdfsd");
                try {

                    // Error code "1212" with red_to "2" either shows the success panel (stepFlag
                    // 2) or hands off to AepsNewActivity. Code "1212" with no red_to, or any other
                    // red_to, shows the description and finishes on Ok. Code "701" shows the
                    // description and does nothing on Ok. Any other code gets a generic failure.
                    if (responseObject.has("errorCode")) {

                        if (responseObject.getString("errorCode").equalsIgnoreCase("1212")) {
                            if (responseObject.has("red_to")) {


                                if (responseObject.getString("red_to").equalsIgnoreCase("2")) {
                                    if (stepFlag == 2) {
                                        llResponseParent.setVisibility(View.VISIBLE);
                                        rlSuccess.setVisibility(View.VISIBLE);
                                    } else {
                                        Intent aepsIntent = new Intent(AepsAuthenticationActivity.this, AepsNewActivity.class);
                                        aepsIntent.putExtra("vendor_type", getIntent().getStringExtra("vendor_type"));
                                        aepsIntent.putExtra("csp_id", getIntent().getStringExtra("csp_id"));
                                        aepsIntent.putExtra("csp_pass", getIntent().getStringExtra("csp_pass"));
                                        aepsIntent.putExtra("settlement_options", getIntent().getIntExtra("settlement_options", -1));
                                        aepsIntent.putExtra("aadhar_pay", getIntent().getIntExtra("aadhar_pay", 0));
                                        aepsIntent.putExtra("cash_deposit", getIntent().getIntExtra("cash_deposit", 0));
                                        startActivity(aepsIntent);
                                        finish();
                                    }
                                } else {
                                    UIUtility.showAlertDialog(AepsAuthenticationActivity.this, "Alert", responseObject.getString("description"), "Ok", "", (dialog, which) -> finish(), null);
                                }
                            } else {
                                UIUtility.showAlertDialog(AepsAuthenticationActivity.this, "Alert", responseObject.getString("description"), "Ok", "", (dialog, which) -> finish(), null);
                            }
                        } else if (responseObject.getString("errorCode").equalsIgnoreCase("701")) {
                            UIUtility.showAlertDialog(AepsAuthenticationActivity.this, "Alert", responseObject.getString("description"), "Ok", "", (dialog, which) -> {

                            }, null);
                        } else {
                            UIUtility.showAlertDialog(AepsAuthenticationActivity.this, AepsAuthenticationActivity.this.getString(R.string.failure), "Something went wrong.Please try again.", null, null, null, null);

                        }
                    } else {

                        // With no error code, Ok resets the screen to number entry. The field
                        // still holds the old 12 characters, so a new OTP is only sent after the
                        // user edits the number back to 12.
                        UIUtility.showAlertDialog(AepsAuthenticationActivity.this, "Alert", responseObject.getString("description"), "Ok", "", (dialog, which) -> {
                            txtInputOTP.setVisibility(View.GONE);
                            rlAadharText.setVisibility(View.GONE);
                            txtInputAadhaarNumber.setVisibility(View.VISIBLE);
                            imgAadharTemplate.setVisibility(View.VISIBLE);
                        }, null);
                    }


                } catch (JSONException e) {

                }
            }
        });
        sendOTPToNumberTask.setShowFailDialog(true);
        // Posts to the send-OTP endpoint through SmartPayBaseTask.
        sendOTPToNumberTask.execute("aeps/sent-otp", params);
    }

    /**
     * Verifies the typed OTP. On success, it stores the capture parameters in rdServiceManager,
     * shows the consent text if one is sent, and locks the OTP input.
     */
    private void VerifyOTP(String otpText) {
        Map<String, String> params = new HashMap<>();
        params.put("user_id", Pay1Library.getUserId());
        params.put("otp", otpText);
        if (isMatmOnboarding == 1) {
            params.put("is_matm_onboarding", "1");
        }

        SendOTPToNumberTask sendOTPToNumberTask = new SendOTPToNumberTask(this, new AepsAuthenticationActivity.OnTransactionComplete() {
            @Override
            public void onComplete(JSONObject responseObject) {
                try {
                    edtOTP.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.drawable.ic_succ), null);
                    // Each value missing from the response keeps its default here: wadhKey null,
                    // ftype 2, itype 0, ptype 0. All four go to setPidInfo for the later capture.
                    String wadhKey = null;
                    int ftype = 2;
                    int itype = 0;
                    int ptype = 0;

                    wadhKey = (responseObject.has("wadh_key")) ? responseObject.getString("wadh_key") : wadhKey;
                    ftype = (responseObject.has("ftype")) ? responseObject.getInt("ftype") : ftype;
                    itype = (responseObject.has("itype")) ? responseObject.optInt("itype",0) : itype;
                    ptype = (responseObject.has("ptype")) ? responseObject.optInt("ptype",0) : ptype;
                    rdServiceManager.setPidInfo(ftype, itype, ptype, wadhKey);

                    // A "message" becomes the consent text, and Proceed then requires the box to
                    // be checked. Without it the box is hidden and not required.
                    if (responseObject.has("message")) {
                        checkConcent.setText(responseObject.getString("message"));
                        checkConcent.setVisibility(View.VISIBLE);
                    } else {
                        checkConcent.setVisibility(View.GONE);
                    }
                    // Resend and the validity text are hidden because the OTP is already accepted.
                    txtResendOTP.setVisibility(View.GONE);
                    txtResendOTPTime.setVisibility(View.GONE);
                    txtInputOTP.setEnabled(false);
                } catch (Exception ex) {

                }
            }

            @Override
            public void onFailure(JSONObject responseObject) {
                Logs.d("sdfsdf", "sdfdfsd");
                try {
                    // Code "1212" shows the description; Ok forwards to AepsNewActivity when
                    // red_to is "2" and otherwise finishes. A missing red_to throws inside the Ok
                    // handler and is caught, so only the dialog closes. Code "1213" resends the
                    // OTP on Ok. A response without an errorCode throws and no dialog is shown.
                    if (responseObject.getString("errorCode").equalsIgnoreCase("1212")) {
                        UIUtility.showAlertDialog(AepsAuthenticationActivity.this, "Alert", responseObject.getString("description"), "Ok", "", (dialog, which) -> {
                            try {
                                if (responseObject.getString("red_to").equalsIgnoreCase("2")) {
                                    Intent aepsIntent = new Intent(AepsAuthenticationActivity.this, AepsNewActivity.class);
                                    aepsIntent.putExtra("vendor_type", getIntent().getStringExtra("vendor_type"));
                                    aepsIntent.putExtra("csp_id", getIntent().getStringExtra("csp_id"));
                                    aepsIntent.putExtra("csp_pass", getIntent().getStringExtra("csp_pass"));
                                    aepsIntent.putExtra("settlement_options", getIntent().getIntExtra("settlement_options", -1));
                                    aepsIntent.putExtra("aadhar_pay", getIntent().getIntExtra("aadhar_pay", 0));
                                    aepsIntent.putExtra("cash_deposit", getIntent().getIntExtra("cash_deposit", 0));
                                    startActivity(aepsIntent);
                                    finish();
                                } else {
                                    finish();
                                }

                            } catch (JSONException jsonException) {
                            }

                        }, null);
                    } else if (responseObject.getString("errorCode").equalsIgnoreCase("1213")) {
                        UIUtility.showAlertDialog(AepsAuthenticationActivity.this, "Alert", responseObject.getString("description"), "Ok", "", (dialog, which) -> SendOTPToNumber(), null);
                    } else {
                        UIUtility.showAlertDialog(AepsAuthenticationActivity.this, AepsAuthenticationActivity.this.getString(R.string.failure), "Something went wrong.Please try again.", null, null, null, null);
                    }


                } catch (JSONException e) {
                }
            }


        });
        sendOTPToNumberTask.setShowFailDialog(true);
        sendOTPToNumberTask.execute("aeps/verify-otp", params);
    }

    /**
     * Posts the captured biometric data together with the Aadhaar number and the auth_type chosen
     * by rdServiceManager.
     */
    private void verifyBiometric(String dataFromDeviceCapture) {
        Map<String, String> params = new HashMap<>();

        params.put("user_id", Pay1Library.getUserId());
        params.put("aadhar_no", txtAadharNumber.getText().toString());
        params.put("pid_data", dataFromDeviceCapture);
        params.put("auth_type", rdServiceManager.getAuthType());
        if (isMatmOnboarding == 1) {
            params.put("is_matm_onboarding", "1");
        }

        SendOTPToNumberTask sendOTPToNumberTask = new SendOTPToNumberTask(this, new AepsAuthenticationActivity.OnTransactionComplete() {
            @Override
            public void onComplete(JSONObject responseObject) {
                try {
                    // Any status other than "failure" counts as success, and a missing status
                    // throws and is ignored. Success saves the number so
                    // checkForSavedAadhaarNumber pre-fills it next time.
                    if (!responseObject.getString("status").equalsIgnoreCase("failure")) {
                        Pay1Library.setRetailer2faAadhaarNumber(txtAadharNumber.getText().toString());
                        // Onboarding ends with a dialog that finishes the screen. Other flows show
                        // the success panel, hide the Bluetooth list, and mark the eKYC step as
                        // completed.
                        if (isMatmOnboarding == 1) {
                            UIUtility.showAlertDialog(AepsAuthenticationActivity.this, "Alert", responseObject.getString("description"), "Ok", "", (dialog, which) -> finish(), null);
                        } else {
                            llResponseParent.setVisibility(View.VISIBLE);
                            rlSuccess.setVisibility(View.VISIBLE);
                            rlBtList.setVisibility(View.GONE);
                            llSteps.setVisibility(View.VISIBLE);
                            txtRetailerVerification.setText("eKYC\n Completed");
                        }

                    }
                } catch (Exception ex) {

                }
            }

            @Override
            public void onFailure(JSONObject responseObject) {
                Logs.d("sdfsdf", "sdfdfsd");
                try {
                    // Code "1212" shows the description and finishes on Ok. Code "1213" starts
                    // over with a fresh OTP on Ok. Any other code gets a generic failure.
                    if (responseObject.getString("errorCode").equalsIgnoreCase("1212")) {
                        UIUtility.showAlertDialog(AepsAuthenticationActivity.this, "Alert", responseObject.getString("description"), "Ok", "", (dialog, which) -> finish(), null);

                    } else if (responseObject.getString("errorCode").equalsIgnoreCase("1213")) {
                        UIUtility.showAlertDialog(AepsAuthenticationActivity.this, "Alert", responseObject.getString("description"), "Ok", "", (dialog, which) -> SendOTPToNumber(), null);
                    } else {
                        UIUtility.showAlertDialog(AepsAuthenticationActivity.this, AepsAuthenticationActivity.this.getString(R.string.failure), "Something went wrong.Please try again.", null, null, null, null);
                    }


                } catch (JSONException e) {
                }
            }


        });
        sendOTPToNumberTask.setShowFailDialog(true);
        sendOTPToNumberTask.execute("aeps/verify-biometric", params);
    }

    /**
     * Result callback for SendOTPToNumberTask. onFailure receives the failure body parsed as JSON.
     */
    public interface OnTransactionComplete {
        void onComplete(JSONObject responseObject);

        void onFailure(JSONObject responseObject);
    }

    /**
     * An inner class, so every request is bound to this activity. The shared aeps_error string
     * goes to the base task.
     */
    public class SendOTPToNumberTask extends SmartPayBaseTask {
        public OnTransactionComplete transactionComplete;

        public SendOTPToNumberTask(Context context, OnTransactionComplete transactionComplete) {
            super(context, context.getString(R.string.aeps_error));
            this.transactionComplete = transactionComplete;
        }

        @Override
        public void failureResult(String response) {
            // The base failure handling runs first. A failure body that is not valid JSON never
            // reaches the callback.
            super.failureResult(response);
            try {
                transactionComplete.onFailure(new JSONObject(response));
            } catch (JSONException e) {
            }
        }

        @Override
        public void successResult(JSONObject responseObject) {
            // Success responses are passed on unchanged.
            transactionComplete.onComplete(responseObject);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every result is forwarded, whatever its request code, so rdServiceManager can pick out
        // the capture result.
        rdServiceManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // The grant counts as refused if the result array is empty, as happens when the request is
        // interrupted, or if any entry is denied.
        if (requestCode == RC_PERMISSION_REQUEST && Build.VERSION.SDK_INT >= 31) {
            boolean isGranted = grantResults.length != 0;
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    isGranted = false;
                    break;
                }
            }
            if (!isGranted) {
                // The dialog cannot be dismissed. Ok asks again only when the system would explain
                // both permissions. Otherwise it opens this app's settings page, because a repeat
                // request would not show a prompt.
                new AlertDialog.Builder(this)
                        .setTitle(R.string.Permission_required)
                        .setMessage("Nearby devices permission required for app to function properly")
                        .setCancelable(false)
                        .setPositiveButton(getString(R.string.ok), (dialog, which) -> {
                            boolean shouldProvideRationale1 = ActivityCompat.shouldShowRequestPermissionRationale(this,
                                    Manifest.permission.BLUETOOTH_CONNECT);

                            boolean shouldProvideRationale2 = ActivityCompat.shouldShowRequestPermissionRationale(this,
                                    Manifest.permission.BLUETOOTH_SCAN);

                            if (shouldProvideRationale1 && shouldProvideRationale2) {
                                requestRequiredPermissions();
                            } else {
                                Intent i = new Intent();
                                i.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                i.setData(Uri.fromParts("package", getPackageName(), null));
                                startActivityForResult(i,1019);
                            }
                        }).show();
                return;
            }
        }
    }

    @Nullable
    @Override
    public String getServiceIdForScreenshotComplaint() {
        // Fixed service id reported for screenshot complaints from this screen.
        return "10";
    }

    @Override
    public void onBtDeviceSelected(BtDetails device) {
        llResponseParent.setVisibility(View.GONE);
        BluetoothDevice btDevice = mBluetoothAdapter.getRemoteDevice(device.getAddress());

        String btDeviceName = btDevice.getName();
        String btDeviceId = null;
        if (btDeviceName != null) {
            if (btDeviceName.contains("BPFS")) {
                btDeviceId = "com.nextbiometrics.onetouchrdservice";
            } else if (btDeviceName.contains("SQRL")) {
               btDeviceId = "com.integra.registered.device";
            }
            else{
                btDeviceId = "com.evolute.rdservice";
            }
        }

        if (btDeviceId != null)
            rdServiceManager.setDeviceInfo(btDeviceId, null);

        requestBiometrics();
    }

    /**
     * Sets the labels from whether any USB device is attached now, using the same logic as the
     * receiver. Exceptions leave the labels unchanged.
     */
    public void checkUsbDeviceConnected() {
        try {
            UsbManager manager = (UsbManager) getSystemService(Context.USB_SERVICE);
            HashMap<String, UsbDevice> deviceList = manager.getDeviceList();
            if (deviceList.size() > 0) {
                txtDeviceStatusDisconnected.setVisibility(View.GONE);
                txtDeviceStatusConnected.setVisibility(View.VISIBLE);
                EventsConstant.setAepsDaily2FADeviceStatus(true, true);
            } else {
                txtDeviceStatusDisconnected.setVisibility(View.VISIBLE);
                txtDeviceStatusConnected.setVisibility(View.GONE);
                EventsConstant.setAepsDaily2FADeviceStatus(false, true);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Binds the view fields that setData and registerListener use; it must run before both.
     */
    private void generateId() {
        rlSuccess = findViewById(R.id.rlSuccess);
        txtStartTransaction = findViewById(R.id.txtStartTransaction);
        btnScanQr = findViewById(R.id.btnScanQr);
        imgAadharTemplate = findViewById(R.id.imgAadharTemplate);
        rlFailure = findViewById(R.id.rlFailure);
        txtFailureMessage = findViewById(R.id.txtFailureMessage);
        txtOk = findViewById(R.id.txtOk);
        btnProceed = findViewById(R.id.btnProceed);
        checkConcent = findViewById(R.id.checkConcent);
        txtResendOTP = findViewById(R.id.txtResendOTP);
        txtOtpError = findViewById(R.id.txtOtpError);
        edtOTP = findViewById(R.id.edtOTP);
        txtInputOTP = findViewById(R.id.txtInputOTP);
        txtAadharNumber = findViewById(R.id.txtAadharNumber);
        rlAadharText = findViewById(R.id.rlAadharText);
        edtAadhaarNumber = findViewById(R.id.edtAadhaarNumber);
        txtInputAadhaarNumber = findViewById(R.id.txtInputAadhaarNumber);
        txtMobileNumber = findViewById(R.id.txtMobileNumber);
        txtHeading = findViewById(R.id.txtHeading);
        txtNote = findViewById(R.id.txtNote);
        txtAepsActivation = findViewById(R.id.txtAepsActivation);
        txtAcountConfirmation = findViewById(R.id.txtAcountConfirmation);
        txtRetailerVerification = findViewById(R.id.txtRetailerVerification);
        llSkip = findViewById(R.id.llSkip);
        txtSkipDaysMsg = findViewById(R.id.txtSkipDaysMsg);
        txtResendOTPTime = findViewById(R.id.txtResendOTPTime);
        llResponseParent = findViewById(R.id.llResponseParent);
        recyclerBtList = findViewById(R.id.recyclerBtList);
        llSteps = findViewById(R.id.llSteps);
        rlBtList = findViewById(R.id.rlBtList);
        savedAadhaarNumber = findViewById(R.id.savedAadhaarNumber);
    }

    /**
     * Created with the activity, so it is never null when initBluetoothConnection fills it.
     * BtAdapter is given this same list.
     */
    private ArrayList<BtDetails> arrBtDetails = new ArrayList<>();
}
