/*
 * Runs an Aadhaar two-factor check: a valid 12-digit Aadhaar number triggers an OTP request, and
 * typing an OTP of the server-given length verifies it. A verified OTP yields the consent text and
 * a wadh key, and Proceed (with consent ticked) sends the user to a fingerprint RD service, using
 * the USB path directly or a list of paired Bluetooth devices first. The RD service INFO result is
 * parsed, logged and checked, then a CAPTURE request is started with PID options carrying the wadh
 * key. A successful capture's PID XML is posted with the Aadhaar number for biometric
 * verification. State is shared through fields: otp_len and wadh_key come from server replies, and
 * txtAadharNumber holds the number that every request reads.
 */
package com.dranono.pay1.banking_service.remit.ui.activity;

import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.dranono.pay1.BaseSplitActivity;
import com.dranono.pay1.banking_service.R;
import com.dranono.pay1.banking_service.aeps.AadharValidadtor;
import com.dranono.pay1.banking_service.aeps.BtAdapter;
import com.dranono.pay1.banking_service.aeps.BtDetails;
import com.dranono.pay1.banking_service.aeps.model.DeviceInfo;
import com.dranono.pay1.banking_service.aeps.model.Opts;
import com.dranono.pay1.banking_service.aeps.model.Param;
import com.dranono.pay1.banking_service.aeps.model.PidData;
import com.dranono.pay1.banking_service.aeps.model.PidOptions;
import com.dranono.pay1.banking_service.aeps.model.RDService;
import com.dranono.pay1.banking_service.aeps.network.SmartPayBaseTask;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.lib.utility.CrashlyticsUtility;
import com.dranono.pay1.utility.Logs;

import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;
import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.core.Persister;

/**
 * Implements BtAdapter.OnDeviceSelected so a tap in the Bluetooth device list comes back to
 * onBtDeviceSelected on this activity.
 */
public class DmtTwoFAActivity extends BaseSplitActivity implements BtAdapter.OnDeviceSelected {
    private static final String TAG = DmtTwoFAActivity.class.getSimpleName();
    private Button btnScanQr, btnProceed;
    private ImageView imgAadharTemplate;
    private TextInputLayout txtInputAadhaarNumber;
    private TextInputLayout txtInputOTP;
    private EditText edtAadhaarNumber;
    private EditText edtOTP;
    private TextView txtMobileNumber;
    private TextView txtAadharNumber;
    private TextView txtResendOTP;
    private TextView txtResendOTPTime;
    private RelativeLayout rlAadharText;
    private RelativeLayout llResponseParent;
    private RelativeLayout rlBtList;
    private RecyclerView recyclerBtList;
    private Context mContext;
    private CheckBox checkConcent;
    /**
     * Starts at 6 and is replaced by the "otp_len" value of the send-OTP reply; the OTP watcher
     * fires when the typed length equals it, so a reply of 4 makes verification start at the
     * fourth character.
     */
    private int otp_len = 6;
    /**
     * Simple XML Persister, reused in onActivityResult to parse DEVICE_INFO, RD_SERVICE_INFO and
     * PID_DATA strings into model objects; built in the constructor so it exists before any result
     * arrives.
     */
    private Serializer serializer;
    /**
     * The two request codes let onActivityResult tell an RD service INFO reply from a CAPTURE
     * reply.
     */
    public static final int DEVICE_INFO_REQUEST = 1001;
    public static final int CAPTURE_FN_REQUEST = 1002;
    private ProgressDialog progressDialog;

    /**
     * Device type codes; setDeviceID picks one of these by matching substrings of the device's
     * dpId.
     */
    public static int MANTRA = 3;
    public static int STARTEK = 5;
    public static int MORPHO = 4;
    private int deviceType;
    private String deviceMcCode;
    /**
     * Filled from the verify-otp reply and copied into the PID options as wadh; it stays null
     * until an OTP verification returns a "wadh_key".
     */
    private String wadh_key;


    /**
     * Used as the PID format so the capture result comes back as XML, which the shared serializer
     * can read into PidData.
     */
    public static int RD_FORMAT_XML = 0;
    private ArrayList<BtDetails> arrBtDetails = new ArrayList<>();
    private BluetoothAdapter mBluetoothAdapter;
    /**
     * Request code for the system prompt that asks the user to turn Bluetooth on.
     */
    public static final int ACTION_BLUETOOTH_ENABLE_REQUEST_CODE = 6789;

    /**
     * Creates the serializer at construction time, before onCreate, so it does not depend on the
     * layout or any view.
     */
    public DmtTwoFAActivity() {
        serializer = new Persister();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dmt_two_fa);
        // generateId must run first because setData and registerListener dereference the views it
        // looks up.
        generateId();
        setData();
        registerListener();
    }


    /**
     * Wires the flow: a valid Aadhaar number sends an OTP, a full OTP verifies it, resend repeats
     * the send, and Proceed starts the device check once consent is given.
     */
    private void registerListener() {
        txtResendOTP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SendOTPToNumber();
            }
        });
        edtAadhaarNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Acts only when the text is exactly 12 characters, so the check runs again each
                // time an edit brings the length back to 12; an invalid number shows the error
                // dialog on each such time.
                if (s.length() == 12) {
                    if (AadharValidadtor.validateInput(edtAadhaarNumber.getText().toString())) {
                        rlAadharText.setVisibility(View.VISIBLE);
                        // The number is copied into txtAadharNumber before SendOTPToNumber runs,
                        // because that method and verifyBiometric read the number from this view
                        // and not from the edit text.
                        txtAadharNumber.setText(edtAadhaarNumber.getText().toString());
                        txtInputAadhaarNumber.setVisibility(View.GONE);
                        txtInputOTP.setVisibility(View.VISIBLE);
                        btnScanQr.setVisibility(View.GONE);
                        imgAadharTemplate.setVisibility(View.GONE);
                        SendOTPToNumber();
                    } else {
                        String msg = getString(R.string.invalid_aadhaar_number);
                        if (edtAadhaarNumber.getText().toString().length() == 16) {
                            msg = getString(R.string.invalid_vid_number);
                        }
                        UIUtility.showErrorDialgo(mContext, getString(R.string.info), msg);
                    }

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
                // Starts verification as soon as the length matches otp_len and shows Proceed at
                // the same time, before the verify reply arrives.
                if (s.length() == otp_len) {
                    VerifyOTP(edtOTP.getText().toString());
                    btnProceed.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });
        btnProceed.setOnClickListener(view -> {
            // The consent box only becomes visible after verify-otp succeeds and sets its text, so
            // it stays unticked until then.
            if (checkConcent.isChecked()) {
                try {
                    checkDevice();
                } catch (Exception e) {
                    CrashlyticsUtility.logException(e);
                    UIUtility.showAlertDialog(this, getString(R.string.error), getString(R.string.install_rd_service), null, null, null, null);
                    e.printStackTrace();
                }
            } else {
                UIUtility.showAlertDialog(this, getString(R.string.error), "To proceed kindly accept the terms & conditions.", null, null, null, null);
            }
        });
    }

    private void setData() {
        // mContext is set here and used by the network callbacks and the Bluetooth list, so it is
        // null before onCreate reaches this point.
        mContext = this;
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        txtMobileNumber.setText(Pay1Library.getUserMobileNumber());
    }



    /**
     * Posts user_id, the Aadhaar number from txtAadharNumber and a fixed vendor_id to
     * "aeps/sent-otp"; it is called on a valid number, on a resend tap, and when verify-otp or
     * verify-biometric replies with error code 1213.
     */
    private void SendOTPToNumber() {
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", Pay1Library.getUserId());
        params.put("aadhar_no", txtAadharNumber.getText().toString());
        params.put("vendor_id", "106");
        new SendOTPToNumberTask(this, new OnTransactionComplete() {
            @Override
            public void onComplete(JSONObject mJsonObject) {
                try {

                    // The validity is divided by 60 for display, so a value of 300 shows "OTP
                    // valid for 5 mins" and 90 shows "1 mins" because of integer division.
                    if (mJsonObject.has("otp_validity")) {
                        int otp_validityTime = mJsonObject.getInt("otp_validity");
                        txtInputOTP.setVisibility(View.VISIBLE);
                        txtResendOTPTime.setVisibility(View.VISIBLE);
                        // The resend link appears half a second after the validity text rather
                        // than together with it.
                        txtResendOTP.postDelayed(() -> txtResendOTP.setVisibility(View.VISIBLE), 500);
                        txtResendOTPTime.setText("OTP valid for " + otp_validityTime / 60 + " mins");
                    }
                    // Updates the length the OTP watcher waits for before the user starts typing
                    // the code.
                    if (mJsonObject.has("otp_len")) {
                        otp_len = (mJsonObject.getInt("otp_len"));
                    }

                    UIUtility.showAlertDialog(mContext, getString(R.string.success), "OTP sent to your number.", null, null, null, null);
                } catch (Exception e) {
                    CrashlyticsUtility.logException(e);
                    UIUtility.showAlertDialog(mContext, getString(R.string.error), getString(com.dranono.pay1.R.string.install_rd_service), null, null, null, null);
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(JSONObject mJsonObject1) {
                Logs.d("sdfsdf", "sdfdfsd");
                try {
                    if (mJsonObject1.has("errorCode")) {
                        if (!mJsonObject1.getString("errorCode").equalsIgnoreCase("1212")) {
                            if (mJsonObject1.getString("errorCode").equalsIgnoreCase("701")) {
                                UIUtility.showAlertDialog(DmtTwoFAActivity.this, "Alert", mJsonObject1.getString("description"), "Ok", "", (dialog, which) -> {

                                }, null);
                            } else
                                UIUtility.showAlertDialog(mContext, getString(R.string.failure), "Something went wrong.Please try again.", null, null, null, null);
                        }
                    } else {

                        UIUtility.showAlertDialog(DmtTwoFAActivity.this, "Alert", mJsonObject1.getString("description"), "Ok", "", (dialog, which) -> {

                            txtInputOTP.setVisibility(View.GONE);
                        }, null);

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }).execute("aeps/sent-otp", params);
    }

    /**
     * One task class serves all three requests (send OTP, verify OTP, verify biometric) and
     * forwards the reply to the OnTransactionComplete it was built with.
     */
    public class SendOTPToNumberTask extends SmartPayBaseTask {
        public OnTransactionComplete transactionComplete;

        public SendOTPToNumberTask(Context mContext, OnTransactionComplete transactionComplete1) {
            super(mContext, mContext.getString(R.string.aeps_error));
            transactionComplete = transactionComplete1;
        }

        @Override
        public void failureResult(String result) {

            // After the base handling, the raw failure body is parsed as JSON and passed to
            // onFailure; a body that is not valid JSON never reaches the callback.
            super.failureResult(result);

            try {
                JSONObject jsonObject = new JSONObject(result);
                transactionComplete.onFailure(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void successResult(JSONObject mJsonObject) {
            // Success replies go to onComplete already parsed.
            transactionComplete.onComplete(mJsonObject);
        }
    }

    /**
     * Callback pair used by each request in this activity to react to its own success and failure
     * replies.
     */
    public interface OnTransactionComplete {
        void onComplete(JSONObject mJsonObject);

        void onFailure(JSONObject mJsonObject);
    }


    /**
     * Posts the user id, typed OTP and vendor_id to "aeps/verify-otp". On success it marks the
     * field with a check icon, stores any wadh_key, then shows the reply's "message" as the
     * consent text. A missing "message" throws after the icon and key are set, so the consent box
     * stays hidden.
     */
    private void VerifyOTP(String otp) {
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", Pay1Library.getUserId());
        params.put("otp", otp);
        params.put("vendor_id", "106");
        SendOTPToNumberTask task = new SendOTPToNumberTask(this, new OnTransactionComplete() {
            @Override
            public void onComplete(JSONObject mJsonObject) {
                try {
                    edtOTP.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.drawable.ic_succ), null);

                    if (mJsonObject.has("wadh_key")) {
                        wadh_key = mJsonObject.getString("wadh_key");
                    }
                    checkConcent.setText(mJsonObject.getString("message"));
                    checkConcent.setVisibility(View.VISIBLE);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(JSONObject mJsonObject1) {
                Logs.d("sdfsdf", "sdfdfsd");
                try {
                    // Code 1212 ends the activity after the alert, 1213 sends a new OTP, and any
                    // other code shows a generic failure and closes; a reply without errorCode
                    // throws JSONException and shows nothing.
                    if (mJsonObject1.getString("errorCode").equalsIgnoreCase("1212")) {
                        UIUtility.showAlertDialog(DmtTwoFAActivity.this, "Alert", mJsonObject1.getString("description"), "Ok", "", (dialog, which) -> {
                            finish();
                        }, null);
                    } else if (mJsonObject1.getString("errorCode").equalsIgnoreCase("1213")) {
                        UIUtility.showAlertDialog(DmtTwoFAActivity.this, "Alert", mJsonObject1.getString("description"), "Ok", "", (dialog, which) -> {
                            SendOTPToNumber();
                        }, null);
                    } else
                        UIUtility.showAlertDialog(mContext, getString(R.string.failure), "Something went wrong.Please try again.", "Ok", "", (dialog, which) -> {
                            finish();
                        }, null);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        // The failure callback above shows its own alert for each error code.
        task.setShowFailDialog(false);
        task.execute("aeps/verify-otp", params);


    }

    /**
     * Any attached USB device, of whatever kind, sends the flow straight to the RD service INFO
     * request. With none attached, it shows the response panel and the paired Bluetooth list
     * instead.
     */
    private void checkDevice() {
        UsbManager manager = (UsbManager) getSystemService(Context.USB_SERVICE);
        HashMap<String, UsbDevice> deviceList = manager.getDeviceList();
        if (deviceList.size() > 0) {
            try {
                verifyDevice();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            llResponseParent.setVisibility(View.VISIBLE);
            rlBtList.setVisibility(View.VISIBLE);
            initBluetoothConnection();
        }
    }

    private void generateId() {
        btnScanQr = findViewById(R.id.btnScanQr);
        imgAadharTemplate = findViewById(R.id.imgAadharTemplate);
        txtInputAadhaarNumber = findViewById(R.id.txtInputAadhaarNumber);
        txtInputOTP = findViewById(R.id.txtInputOTP);
        edtAadhaarNumber = findViewById(R.id.edtAadhaarNumber);
        edtOTP = findViewById(R.id.edtOTP);
        txtMobileNumber = findViewById(R.id.txtMobileNumber);
        txtAadharNumber = findViewById(R.id.txtAadharNumber);
        txtResendOTP = findViewById(R.id.txtResendOTP);
        txtResendOTPTime = findViewById(R.id.txtResendOTPTime);
        rlAadharText = findViewById(R.id.rlAadharText);
        btnProceed = findViewById(R.id.btnProceed);
        checkConcent = findViewById(R.id.checkConcent);
        llResponseParent = findViewById(R.id.llResponseParent);
        rlBtList = findViewById(R.id.rlBtList);
    }

    /**
     * Uses an implicit intent with only the RD service INFO action; if no installed app handles
     * it, startActivityForResult throws ActivityNotFoundException, which the callers catch.
     */
    private void verifyDevice() throws Exception {
        Intent intent1 = new Intent();
        intent1.setAction("in.gov.uidai.rdservice.fp.INFO");
        startActivityForResult(intent1, DEVICE_INFO_REQUEST);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK replies to the two RD request codes are handled; a cancelled or failed RD
        // activity, or any other request code, falls through with no message.
        if (resultCode == RESULT_OK && requestCode == DEVICE_INFO_REQUEST) {

            if (data != null) {
                try {

                    String deviceInfo = data.getStringExtra("DEVICE_INFO");

                    // Append the device details to the locally stored error log
                    SharedPreferences sp = getApplicationContext().getSharedPreferences("error_pref", Context.MODE_PRIVATE);
                    // Adds one line per INFO reply to the "error" preference, formatted as user
                    // id|model|SDK level|device info XML|timestamp. It is written before parsing,
                    // so unreadable replies are recorded too, and the stored string grows with
                    // every call.
                    String error = sp.getString("error", "");
                    String deviceName = android.os.Build.MODEL;
                    String androidVerison = Build.VERSION.SDK_INT + "";
                    String date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Calendar.getInstance().getTime());
                    error += "\n" + Pay1Library.getUserId() + "|" + deviceName + "|" + androidVerison + "|" + deviceInfo + "|" + date + "\n";
                    SharedPreferences.Editor myEdit = sp.edit();
                    myEdit.putString("error", error);
                    myEdit.apply();

                    // A malformed XML string makes read throw, which goes to the outer catch and
                    // is only sent to the crash logger with no dialog.
                    DeviceInfo info = serializer.read(DeviceInfo.class, deviceInfo);


                    // The device must report additional info with params and a non-null mc, and
                    // both dc and mc must be non-empty; otherwise the not-ready alert is shown.
                    if (info != null && (info.add_info != null) && info.add_info.params != null) {
                        if (info.mc != null) {
                            deviceMcCode = info.mc;
                            if (info.dc.isEmpty() || info.mc.isEmpty()) {
                                UIUtility.showAlertDialog(this, getString(R.string.aeps_alert), getString(R.string.sure_you_use_rdservice_device_not_ready_permission_not_granted_try_again), getString(R.string.ok), null, null, null);
                            } else {
                                // Looks for a serial-number param under any of three names. The
                                // first match with a non-empty value sets the device type and goes
                                // on to the RD service status, and an empty value shows the alert
                                // and stops. If no param has one of those names, the loop ends
                                // without a dialog or capture.
                                for (Param param :
                                        info.add_info.params) {
                                    if (param.name.equals("srno") || param.name.equals("serial_number")||param.name.equals("DeviceSerial")) {
                                        if (!param.value.isEmpty()) {
                                            setDeviceID(info);
                                        } else {
                                            UIUtility.showAlertDialog(this, getString(R.string.aeps_alert), getString(R.string.sure_you_use_rdservice_device_not_ready_permission_not_granted_try_again), getString(R.string.ok), null, null, null);
                                            return;
                                        }

                                        String rdServiceInfo = data.getStringExtra("RD_SERVICE_INFO");
                                        if (rdServiceInfo != null) {
                                            RDService rdService = serializer.read(RDService.class, rdServiceInfo);
                                            // A READY status starts CAPTURE and the break stops
                                            // the loop so only one capture is requested. Any other
                                            // status repeats the INFO request so the device is
                                            // checked again.
                                            if (rdService.status.equals("READY")) {
                                                Intent intent1 = new Intent();
                                                intent1.setAction("in.gov.uidai.rdservice.fp.CAPTURE");
                                                intent1.putExtra("PID_OPTIONS", getPIDOptions());
                                                startActivityForResult(intent1, CAPTURE_FN_REQUEST);
                                                break;
                                            } else {
                                                try {
                                                    verifyDevice();
                                                } catch (Exception e) {
                                                    CrashlyticsUtility.logException(e);
                                                    UIUtility.showAlertDialog(this, getString(R.string.error), getString(R.string.install_rd_service), null, null, null, null);
                                                    e.printStackTrace();
                                                }
                                            }
                                        }

                                    }
                                }
                            }

                        } else {
                            UIUtility.showAlertDialog(this, getString(R.string.aeps_alert), getString(R.string.sure_you_use_rdservice_device_not_ready_permission_not_granted_try_again), getString(R.string.ok), null, null, null);
                        }
                    } else
                        UIUtility.showAlertDialog(this, getString(R.string.aeps_alert), getString(R.string.sure_you_use_rdservice_device_not_ready_permission_not_granted_try_again), getString(R.string.ok), null, null, null);

                } catch (Exception e) {
                    CrashlyticsUtility.logException(e);
                }
            }
        } else if (resultCode == RESULT_OK && requestCode == CAPTURE_FN_REQUEST) {
            if (data != null) {
                try {
                    String pidData = data.getStringExtra("PID_DATA");
                    if (pidData != null) {
                        PidData pidDataObject = serializer.read(PidData.class, pidData);
                        if (pidDataObject._Resp.errCode.equals("0")) {
                            Logs.d("test_count", String.valueOf(pidDataObject));
                            verifyBiometric(pidData);
                        }
                    }
                } catch (Exception e) {
                    CrashlyticsUtility.logException(e);
                }
            }
        }
    }

    /**
     * Posts the user id, Aadhaar number, raw PID XML and vendor_id to "aeps/verify-biometric". On
     * success it shows the reply description and closes the activity when OK is pressed.
     */
    private void verifyBiometric(String pidData) {
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", Pay1Library.getUserId());
        params.put("aadhar_no", txtAadharNumber.getText().toString());
        params.put("pid_data", pidData);
        params.put("vendor_id", "106");

        SendOTPToNumberTask task = new SendOTPToNumberTask(this, new OnTransactionComplete() {
            @Override
            public void onComplete(JSONObject mJsonObject) {
                try {


                    UIUtility.showAlertDialog(DmtTwoFAActivity.this, getString(R.string.info), mJsonObject.getString("description"), getString(R.string.ok), "", (dialog, which) -> {
                        finish();
                    }, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(JSONObject mJsonObject1) {
                Logs.d("sdfsdf", "sdfdfsd");

                try {
                    // Code 1212 offers "Skip" and closes, and 1213 sends a fresh OTP; any other
                    // code shows nothing. A reply with no errorCode shows a generic failure and
                    // closes, and a JSON error closes at once.
                    if (mJsonObject1.has("errorCode")) {
                        if (mJsonObject1.getString("errorCode").equalsIgnoreCase("1212")) {
                            UIUtility.showAlertDialog(DmtTwoFAActivity.this, "Alert", mJsonObject1.getString("description"), "Skip", "", (dialog, which) -> {
                                finish();
                            }, null);
                        } else if (mJsonObject1.getString("errorCode").equalsIgnoreCase("1213")) {
                            UIUtility.showAlertDialog(DmtTwoFAActivity.this, "Alert", mJsonObject1.getString("description"), "Ok", "", (dialog, which) -> {
                                SendOTPToNumber();
                            }, null);
                        }
                    } else {
                        UIUtility.showAlertDialog(mContext, getString(R.string.failure), "Something went wrong.Please try again.", "ok", "", (dialog, which) -> {
                            finish();
                        }, null);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    finish();
                }
            }
        });
        task.setShowFailDialog(false);
        task.execute("aeps/verify-biometric", params);


    }

    public void showDialog(String message, boolean cancelable) {
        progressDialog.setMessage(message);
        progressDialog.setCancelable(cancelable);
        progressDialog.show();
    }

    public void hideDialog() {
        progressDialog.dismiss();
    }

    /**
     * Builds the PidOptions XML for the CAPTURE intent: one finger capture, zero iris and face
     * counts, XML format, PID version 2.0, environment "P" and the wadh key from OTP verification.
     * It returns null if serialization fails, which leaves the PID_OPTIONS extra null.
     */
    private String getPIDOptions() {
        int mFormat = RD_FORMAT_XML;
        try {
            Opts opts = new Opts();
            opts.fCount = String.valueOf(1);
            opts.fType = String.valueOf(2);
            opts.iCount = "0";
            opts.iType = "0";
            opts.pCount = "0";
            opts.pType = "0";
            opts.format = String.valueOf(mFormat);
            opts.pidVer = "2.0";
            opts.timeout = "10000";
            opts.posh = "UNKNOWN";
            opts.env = "P";
            opts.wadh = wadh_key;
            PidOptions pidOptions = new PidOptions();
            pidOptions.ver = "1.0";
            pidOptions.Opts = opts;
            // A local Persister, separate from the field, writes the options into a StringWriter
            // whose text is the returned XML.
            Serializer serializer = new Persister();
            StringWriter writer = new StringWriter();
            serializer.write(pidOptions, writer);
            return writer.toString();

        } catch (Exception e) {
            CrashlyticsUtility.logException(e);
            return null;
        }
    }

    /**
     * Matches dpId in lower case against three substrings, checked in a fixed order, so a later
     * match overrides an earlier one. For example, a dpId containing both the first and third
     * substrings ends with the third check's type. A null or empty dpId leaves deviceType
     * unchanged.
     */
    private void setDeviceID(DeviceInfo info) {

        if (info == null || (info.dpId == null || info.dpId.isEmpty()))
            return;

        if (info.dpId.toLowerCase().contains("mantra")) {
            deviceType = MANTRA;
        }
        if (info.dpId.toLowerCase().contains("morpho")) {
            deviceType = MORPHO;
        }
        if (info.dpId.toLowerCase().contains("startek")) {
            deviceType = STARTEK;
        }
    }



    /**
     * If Bluetooth is off, it only asks the system to turn it on, and nothing is listed on this
     * call. When it is on, the list is cleared and refilled with the name and address of each
     * bonded device, then bound to a new BtAdapter with this activity as the selection listener.
     */
    private void initBluetoothConnection() {
        Set<BluetoothDevice> pairedDevices;
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        pairedDevices = mBluetoothAdapter.getBondedDevices();
        if (!mBluetoothAdapter.isEnabled()) {
            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(enableBtIntent, ACTION_BLUETOOTH_ENABLE_REQUEST_CODE);
        } else {
            if (pairedDevices.size() > 0) {
                arrBtDetails.clear();
                for (BluetoothDevice device : pairedDevices) {
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append(device.getName()).append("--").append(device.getAddress()).append("\n");

                    BtDetails btDetails = new BtDetails();
                    btDetails.setName(device.getName());
                    btDetails.setAddress(device.getAddress());
                    arrBtDetails.add(btDetails);
                }
            } else {
                // With no bonded devices, a toast is shown, but the adapter below is still
                // attached.
                Toast.makeText(mContext, "Device Not Conneted", Toast.LENGTH_SHORT).show();
            }

            BtAdapter btAdapter = new BtAdapter(mContext, arrBtDetails, this);
            recyclerBtList.setAdapter(btAdapter);
        }
    }


    @Override
    public void onBtDeviceSelected(BtDetails btDetails) {
        try {
            llResponseParent.setVisibility(View.GONE);
            verifyDevice();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
