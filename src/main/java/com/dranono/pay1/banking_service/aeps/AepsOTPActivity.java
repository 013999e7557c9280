/*
 * Runs the screen that links a user's Aadhaar number to a fingerprint device before the main AEPS
 * screen opens. The steps run in a fixed order: request an OTP (aeps/sent-otp), verify it
 * (aeps/verify-otp), query the RD service for device info, start a fingerprint capture, then post
 * the captured PID XML to aeps/verify-biometric. Each server call goes through
 * SendOTPToNumberTask, which passes the JSON reply to an OnTransactionComplete callback. The
 * otpVerified flag, the wadh_key returned by OTP verification and the submit button's label are
 * the shared state that decides the next step. An SMS Retriever receiver fills in the OTP by
 * itself and clicks submit.
 */
package com.dranono.pay1.banking_service.aeps;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.hardware.usb.UsbManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.textfield.TextInputLayout;
import com.dranono.pay1.AutoReadSMSBroadcastReceiver;
import com.dranono.pay1.banking_service.R;
import com.dranono.pay1.banking_service.aeps.model.DeviceInfo;
import com.dranono.pay1.banking_service.aeps.model.Opts;
import com.dranono.pay1.banking_service.aeps.model.Param;
import com.dranono.pay1.banking_service.aeps.model.PidData;
import com.dranono.pay1.banking_service.aeps.model.PidOptions;
import com.dranono.pay1.banking_service.aeps.model.RDService;
import com.dranono.pay1.banking_service.aeps.network.SmartPayBaseTask;
import com.dranono.pay1.lib.Pay1Application;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.lib.utility.CrashlyticsUtility;
import com.dranono.pay1.ui.base.BaseActivity;
import com.dranono.pay1.utility.Logs;

import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.core.Persister;

/**
 * The submit button's label acts as a mode switch: while it reads "Request OTP", a click sends an
 * OTP; with any other label a click verifies the typed OTP, unless otpVerified is already true.
 */
public class AepsOTPActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Written as the format attribute of the PID options that getPIDOptions builds.
     */
    public static int RD_FORMAT_XML = 0;

    /**
     * These request codes tell the two RD service results apart in onActivityResult: the
     * device-info query and the fingerprint capture.
     */
    public static final int DEVICE_INFO_REQUEST = 1001;
    public static final int CAPTURE_FN_REQUEST = 1002;

    int otp_validityCounter = 0;

    private TextInputLayout inputLayoutCurrentPin,
            inputLayoutAadharNumber;

    private EditText edtAadharNo;
    private Button buttonSubmit;
    private TextView textViewInfo, textViewMobile, otp_validityText;
    private TextView textViewMSG;

    private LinearLayout linearLayoutClick;
    private ProgressDialog progressDialog;

    /**
     * Read from the launching intent's "vendorID" extra in onCreate.
     */
    private String vendorID;
    /**
     * Holds the mc value from the last parsed device info that had add_info params and an mc
     * field.
     */
    private String deviceMcCode;
    /**
     * Set only when the verify-otp reply has a wadh_key; it stays null otherwise. It is copied
     * into the wadh option of the capture request.
     */
    private String wadh_key;

    /**
     * Set by setDeviceID to one of the three vendor constants below. It stays 0 when no dpId
     * matches.
     */
    private int deviceType;

    /**
     * Shared XML reader for the DeviceInfo, RDService and PidData replies parsed in
     * onActivityResult.
     */
    private Serializer serializer = new Persister();

    Button resendButton;
    AutoReadSMSBroadcastReceiver mySMSBroadcastReceiver;
    /**
     * Becomes true as soon as verify-otp succeeds. After that, the submit button goes straight to
     * the device query and skips the OTP steps.
     */
    private boolean otpVerified = false;

    public static int MORPHO = 4;
    public static int STARTEK = 5;
    public static int MANTRA = 3;

    /**
     * Posts the user id and the raw Aadhaar text to aeps/sent-otp. onClick has already checked the
     * text is exactly 12 characters on every path that calls this.
     */
    private void SendOTPToNumber() {

        Map<String, String> params = new HashMap<>();
        params.put("user_id", Pay1Library.getUserId());
        params.put("aadhar_no", edtAadharNo.getText().toString());

        SendOTPToNumberTask sendOTPToNumberTask = new SendOTPToNumberTask(this, new OnTransactionComplete() {
            @Override
            public void onComplete(JSONObject responseObject) {
                try {
                    // The validity is shown in whole minutes through integer division, so 300
                    // gives "5 mins" and 90 gives "1 mins". The same number is passed to
                    // postDelayed as milliseconds before the resend button appears. Without the
                    // field, the resend button appears after 100 ms.
                    if (responseObject.has("otp_validity")) {
                        int i = responseObject.getInt("otp_validity");
                        buttonSubmit.setText("Submit OTP");
                        getEditTextOTP().setVisibility(View.VISIBLE);
                        otp_validityText.setText("OTP valid for " + i / 60 + " mins");
                        resendButton.postDelayed(() -> {
                            resendButton.setVisibility(View.VISIBLE);
                        }, i);
                    } else {
                        resendButton.postDelayed(() -> {
                            resendButton.setVisibility(View.VISIBLE);
                        }, 100);
                    }

                    // The label ends as the proceed string. Because that is not "Request OTP", the
                    // next submit click takes the OTP-verification branch of onClick.
                    buttonSubmit.setText(getString(R.string.proceed));
                    UIUtility.showAlertDialog(AepsOTPActivity.this, getString(R.string.success), "OTP sent to your number.", null, null, null, null);
                } catch (Exception e) {
                    CrashlyticsUtility.logException(e);
                    UIUtility.showAlertDialog(AepsOTPActivity.this, getString(R.string.error), getString(com.dranono.pay1.R.string.install_rd_service), null, null, null, null);
                }
            }

            @Override
            public void onFailure(JSONObject responseObject) {
                 Logs.d("sdfsdf", "sdfdfsd");
                try {
                // Error code 1212 closes the screen when Ok is pressed, and 701 only shows its
                // description. If errorCode or description is missing, the JSONException is
                // swallowed and this callback shows no dialog.
                if (responseObject.getString("errorCode").equalsIgnoreCase("1212")) {
                        UIUtility.showAlertDialog(AepsOTPActivity.this, "Alert", responseObject.getString("description"), "Ok", "", (dialog, which) -> {
                            finish();
                        }, null);
                    } else if (responseObject.getString("errorCode").equalsIgnoreCase("701")) {
                        UIUtility.showAlertDialog(AepsOTPActivity.this, "Alert", responseObject.getString("description"), "Ok", "", (dialog, which) -> {
                        }, null);
                    } else {
                        UIUtility.showAlertDialog(AepsOTPActivity.this, getString(R.string.failure), "Something went wrong.Please try again.", null, null, null, null);
                    }

                } catch (JSONException e) {

                }

            }
        });
        // Only the send-OTP task passes true here. The verify-OTP and verify-biometric tasks pass
        // false and handle failures in their own onFailure.
        sendOTPToNumberTask.setShowFailDialog(true);
        sendOTPToNumberTask.execute("aeps/sent-otp", params);
    }

    /**
     * Posts the user id and the typed OTP to aeps/verify-otp. The Aadhaar number is not re-sent at
     * this step.
     */
    private void VerifyOTP(String OTP) {

        Map<String, String> params = new HashMap<>();
        params.put("user_id", Pay1Library.getUserId());
        params.put("otp", OTP);

        SendOTPToNumberTask sendOTPToNumberTask = new SendOTPToNumberTask(this, new OnTransactionComplete() {
            @Override
            public void onComplete(JSONObject responseObject) {
                try {
                    // The flag is set before the reply is read. If "message" is missing and the
                    // exception is swallowed, the next submit click still goes to verifyDevice.
                    otpVerified = true;
                    if (responseObject.has("wadh_key")) {
                        wadh_key = responseObject.getString("wadh_key");
                    }

                    // ACCEPT starts the RD service device-info query, and REJECT closes the
                    // screen.
                    UIUtility.showAlertDialog(AepsOTPActivity.this, "Alert", responseObject.getString("message"), "ACCEPT", "REJECT", (dialog, which) -> {
                        try {
                            verifyDevice();
                        } catch (Exception e) {
                            CrashlyticsUtility.logException(e);
                            UIUtility.showAlertDialog(AepsOTPActivity.this, getString(R.string.error), getString(R.string.install_rd_service), null, null, null, null);
                        }
                    }, (dialog, which) -> {
                        finish();
                    });
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(JSONObject responseObject) {
                 Logs.d("sdfsdf", "sdfdfsd");
                try {
                if (responseObject.getString("errorCode").equalsIgnoreCase("1212")) {
                        UIUtility.showAlertDialog(AepsOTPActivity.this, "Alert", responseObject.getString("description"), "Ok", "", (dialog, which) -> {
                            finish();
                        }, null);
                    } else if (responseObject.getString("errorCode").equalsIgnoreCase("1213")) {
                        UIUtility.showAlertDialog(AepsOTPActivity.this, "Alert", responseObject.getString("description"), "Ok", "", (dialog, which) -> {
                            SendOTPToNumber();
                        }, null);
                    } else {
                        UIUtility.showAlertDialog(AepsOTPActivity.this, getString(R.string.failure), "Something went wrong.Please try again.", null, null, null, null);

                    }

                } catch (JSONException e) {

                }

            }
        });
        sendOTPToNumberTask.setShowFailDialog(false);
        sendOTPToNumberTask.execute("aeps/verify-otp", params);
    }

    private void checkDevice() {
        UsbManager manager = (UsbManager) getSystemService(Context.USB_SERVICE);
        manager.getDeviceList().size();
    }

    /**
     * Looked up on every call instead of cached in a field.
     */
    private EditText getEditTextOTP() {
        return findViewById(R.id.editText_OTP);
    }

    /**
     * Builds the PID options XML for a capture of one finger with no iris or face data: pidVer
     * 2.0, timeout "10000", env "P" and the wadh taken from wadh_key. Any serialization failure is
     * logged, and the method returns null, which is then put into the PID_OPTIONS extra as it is.
     */
    private String getPIDOptions() {
        int fCount = 1;
        int fType = 0;
        int iCount = 0;
        int pCount = 0;

        try {
            Opts opts = new Opts();
            opts.fCount = String.valueOf(fCount);
            opts.fType = String.valueOf(fType);
            opts.iCount = String.valueOf(iCount);
            opts.iType = "0";
            opts.pCount = String.valueOf(pCount);
            opts.pType = "0";
            opts.format = String.valueOf(RD_FORMAT_XML);
            opts.pidVer = "2.0";
            opts.timeout = "10000";
            opts.posh = "UNKNOWN";
            opts.env = "P";
            opts.wadh = wadh_key;

            PidOptions pidOptions = new PidOptions();
            pidOptions.ver = "1.0";
            pidOptions.Opts = opts;


            Serializer serializer = new Persister();

            StringWriter stringWriter = new StringWriter();

            serializer.write(pidOptions, stringWriter);
            return stringWriter.toString();

        } catch (Exception e) {
            CrashlyticsUtility.logException(e);
            e.toString();
        }
        return null;
    }

    /**
     * Matches dpId case-insensitively by substring. The checks run in order without else, so a
     * dpId that contains several vendor words ends with the last match. A null or empty dpId, or
     * one with no match, leaves deviceType unchanged.
     */
    private void setDeviceID(DeviceInfo info) {
        if (info != null &&
                info.dpId != null &&
                !info.dpId.isEmpty()) {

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
    }

    /**
     * Starts listening for one OTP SMS through Play services. Both listeners are empty, so a
     * failure to start is silent. It is called in onCreate and again after each OTP it receives,
     * so the receiver keeps listening.
     */
    private void startSMSRetrieverClient() {
        SmsRetrieverClient client = SmsRetriever.getClient(this /* context */);

        Task<Void> task = client.startSmsRetriever();

        task.addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                // Successfully started retriever, expect broadcast intent
            }
        });

        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                // Failed to start retriever
            }
        });
    }

    /**
     * Posts the user id, the Aadhaar text and the raw PID XML from the capture to
     * aeps/verify-biometric. Its failure codes are handled the same way as in VerifyOTP.
     */
    private void verifyBiometric(String RDVal) {

        Map<String, String> params = new HashMap<>();
        params.put("user_id", Pay1Library.getUserId());
        params.put("aadhar_no", edtAadharNo.getText().toString());
        params.put("pid_data", RDVal);

        SendOTPToNumberTask sendOTPToNumberTask = new SendOTPToNumberTask(this, new OnTransactionComplete() {
            @Override
            public void onComplete(JSONObject responseObject) {
                try {
                    // Only when OK is pressed in the success dialog does the main AEPS screen open
                    // and this one finish.
                    UIUtility.showAlertDialog(AepsOTPActivity.this, getString(R.string.success), "Your device has been verified.", "OK", "", (dialog, which) -> {
                        startActivity(new Intent(AepsOTPActivity.this, AepsNewActivity.class));
                        finish();
                    }, null);
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(JSONObject responseObject) {
                 Logs.d("sdfsdf", "sdfdfsd");
                try {
                if (responseObject.getString("errorCode").equalsIgnoreCase("1212")) {
                        UIUtility.showAlertDialog(AepsOTPActivity.this, "Alert", responseObject.getString("description"), "Ok", "", (dialog, which) -> {
                            finish();
                        }, null);
                    } else if (responseObject.getString("errorCode").equalsIgnoreCase("1213")) {
                        UIUtility.showAlertDialog(AepsOTPActivity.this, "Alert", responseObject.getString("description"), "Ok", "", (dialog, which) -> {
                            SendOTPToNumber();
                        }, null);
                    } else {
                        UIUtility.showAlertDialog(AepsOTPActivity.this, getString(R.string.failure), "Something went wrong.Please try again.", null, null, null, null);

                    }

                } catch (JSONException e) {

                }
            }
        });
        sendOTPToNumberTask.setShowFailDialog(false);
        sendOTPToNumberTask.execute("aeps/verify-biometric", params);
    }


    private boolean checkForRDServiceInstalled() {
        return false;
    }

    /**
     * Sends an implicit intent to the RD service's fingerprint INFO action. If no installed app
     * handles it, startActivityForResult throws ActivityNotFoundException, so every caller catches
     * it and shows the install-RD-service message.
     */
    private void verifyDevice() throws Exception {
        Intent intent = new Intent();
        intent.setAction("in.gov.uidai.rdservice.fp.INFO");
        startActivityForResult(intent, DEVICE_INFO_REQUEST);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK replies are handled. A cancelled or failed RD service activity leaves the
        // screen waiting for the user to press submit again.
        if (resultCode == RESULT_OK && requestCode == DEVICE_INFO_REQUEST) {
            String PID_Data = null;
            if (data != null) {
                try {
                    String dInfo = data.getStringExtra("DEVICE_INFO");

                    // Append the returned device info to the locally stored error log
                    String filename = "error";
                    // Mode 0 is a private preferences file, and the whole log is kept as one
                    // string under the "error" key.
                    SharedPreferences pref = getApplicationContext().getSharedPreferences("error_pref", 0);
                    String existingLog = pref.getString(filename, "");

                    String deviceName = android.os.Build.MODEL;
                    String androidOS = Build.VERSION.SDK_INT + "";
                    String currentDateTimeString = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Calendar.getInstance().getTime());

                    // Each record is user id|model|SDK level|device info XML|timestamp, for
                    // example "42|Pixel 6|33|<DeviceInfo .../>|2024-01-01 10:00:00". The record
                    // ends with a newline and gets another one before it, so records are separated
                    // by blank lines.
                    String sag = Pay1Library.getUserId() + "|" + deviceName + "|" + androidOS + "|" + dInfo + "|" + currentDateTimeString + "\n";
                    existingLog += "\n" + sag;

                    SharedPreferences.Editor editor = pref.edit();
                    editor.putString(filename, existingLog);
                    editor.apply();

                    // A null DEVICE_INFO extra or bad XML throws here. The exception is only
                    // logged by the catch at the end of this branch, and the user sees nothing.
                    DeviceInfo info = serializer.read(DeviceInfo.class, dInfo);

                    // The device must report additional-info params and an mc value. It also needs
                    // non-empty dc and mc, or the "device not ready" alert is shown.
                    if (info != null && info.add_info != null && info.add_info.params != null && info.mc != null) {
                        deviceMcCode = info.mc;
                        if (!info.dc.isEmpty() && !info.mc.isEmpty()) {

                            // Only params named srno or serial_number take part. An empty serial
                            // aborts with an alert. The first serial param whose RD service status
                            // is READY starts the capture and returns. If no serial param exists,
                            // the method ends without any message.
                            for (Param param : info.add_info.params) {

                                if (param.name.equals("srno") || param.name.equals("serial_number")) {
                                    if (param.value.isEmpty()) {
                                        UIUtility.showAlertDialog(this, getString(R.string.aeps_alert), getString(R.string.sure_you_use_rdservice_device_not_ready_permission_not_granted_try_again), getString(R.string.ok), null, null, null);
                                        return;
                                    }


                                    setDeviceID(info);
                                    PID_Data = data.getStringExtra("RD_SERVICE_INFO");
                                    if (PID_Data != null) {
                                        RDService serviceDeviceInfo = serializer.read(RDService.class, PID_Data);

                                        // Any status other than READY sends the INFO query again.
                                        // This repeats until the device reports READY or the RD
                                        // service returns a result that is not OK.
                                        if (serviceDeviceInfo.status.equals("READY")) {
                                            Intent intent = new Intent();
                                            intent.setAction("in.gov.uidai.rdservice.fp.CAPTURE");
                                            intent.putExtra("PID_OPTIONS", getPIDOptions());
                                            startActivityForResult(intent, CAPTURE_FN_REQUEST);
                                            return;
                                        } else {
                                            try {
                                                verifyDevice();
                                            } catch (Exception e) {
                                                CrashlyticsUtility.logException(e);
                                                UIUtility.showAlertDialog(this, getString(R.string.error), getString(R.string.install_rd_service), null, null, null, null);
                                            }

                                        }
                                    }
                                }

                            }

                        } else {
                            UIUtility.showAlertDialog(this, getString(R.string.aeps_alert), getString(R.string.sure_you_use_rdservice_device_not_ready_permission_not_granted_try_again), getString(R.string.ok), null, null, null);
                        }
                    } else {
                        UIUtility.showAlertDialog(this, getString(R.string.aeps_alert), getString(R.string.sure_you_use_rdservice_device_not_ready_permission_not_granted_try_again), getString(R.string.ok), null, null, null);
                    }
                } catch (Exception e) {
                    CrashlyticsUtility.logException(e);
                }
            }
        } else if (resultCode == RESULT_OK && requestCode == CAPTURE_FN_REQUEST) {
            if (data != null) {
                try {
                    String PID_Data = data.getStringExtra("PID_DATA");
                    if (PID_Data != null) {
                        PidData pidData = serializer.read(PidData.class, PID_Data);
                        if (pidData._Resp.errCode.equals("0")) {
                            Logs.d("test_count", String.valueOf(pidData));
                            verifyBiometric(PID_Data);
                        }
                    }

                } catch (Exception e) {
                    CrashlyticsUtility.logException(e);
                }
            }
        }
    }

    @Nullable
    @Override
    public String getServiceIdForScreenshotComplaint() {
        return "10";
    }

    /**
     * Wraps the base context with the app's locale so that getString calls on this screen use the
     * chosen language.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(Pay1Application.getLocaleManager().setLocale(newBase));
    }

    /**
     * showDialog and hideDialog reuse the one ProgressDialog created in onCreate.
     */
    @Override
    public void showDialog(String msg, boolean cancelable) {
        progressDialog.setMessage(msg);
        progressDialog.setCancelable(cancelable);
        progressDialog.show();
    }

    @Override
    public void hideDialog() {
        progressDialog.dismiss();
    }

    @Override
    public void onClick(View v) {

        // Resend checks only that the field has exactly 12 characters. For example, "12345678901"
        // (11 characters) gets the invalid-Aadhaar error and no request is sent.
        if (v.getId() == R.id.buttonResend) {
            if (edtAadharNo.getText().toString().length() != 12) {
                UIUtility.setError(edtAadharNo, getString(R.string.enter_valid_aadhar_number));
                return;
            } else {
                SendOTPToNumber();
            }
        } else if (v.getId() == R.id.buttonSubmit) {

            // The order of checks matters: once the OTP is verified, the label is ignored.
            // Otherwise "Request OTP" (compared without case, after trimming) sends an OTP, and
            // any other label submits the OTP field, which must not be empty.
            if (otpVerified) {
                try {
                    verifyDevice();
                } catch (Exception e) {
                    CrashlyticsUtility.logException(e);
                    UIUtility.showAlertDialog(this, getString(R.string.error), getString(R.string.install_rd_service), null, null, null, null);
                }
            } else if (buttonSubmit.getText().toString().trim().equalsIgnoreCase("Request OTP")) {
                if (edtAadharNo.getText().toString().length() != 12) {
                    UIUtility.setError(edtAadharNo, getString(R.string.enter_valid_aadhar_number));
                    return;
                } else {
                    SendOTPToNumber();
                }
            } else {
                if (getEditTextOTP().getText().toString().isEmpty()) {
                    UIUtility.setError(getEditTextOTP(), "Enter valid OTP");
                    return;
                } else {
                    VerifyOTP(getEditTextOTP().getText().toString());
                }
            }

        }
    }

    /**
     * Views are bound before the receiver is registered because the OTP callback uses
     * getEditTextOTP and buttonSubmit. The OTP field and the resend button start hidden and appear
     * only after an OTP reply.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp_verification_change_new);

        startSMSRetrieverClient();
        progressDialog = new ProgressDialog(this);
        linearLayoutClick = findViewById(R.id.linearLayout_Click);
        textViewInfo = findViewById(R.id.textView_info);
        textViewMobile = findViewById(R.id.textViewMobile);
        otp_validityText = findViewById(R.id.otp_validity);
        textViewMobile.setText(Pay1Library.getUserMobileNumber());
        textViewMSG = findViewById(R.id.textView_MSG);
        inputLayoutCurrentPin = findViewById(R.id.input_layout_current_pin);
        inputLayoutAadharNumber = findViewById(R.id.input_layout_aadhar_number);
        edtAadharNo = findViewById(R.id.edtAadharNo);
        findViewById(R.id.buttonResend).setOnClickListener(this);

        ((TextView) (findViewById(R.id.buttonResend))).setText("Resend OTP");
        Intent intent = getIntent();
        vendorID = intent.getStringExtra("vendorID");

        getEditTextOTP().setVisibility(View.GONE);

        buttonSubmit = (Button) findViewById(R.id.buttonSubmit);
        buttonSubmit.setText("Request OTP");
        buttonSubmit.setOnClickListener(this);

        resendButton = findViewById(R.id.buttonResend);
        resendButton.setVisibility(View.GONE);


        edtAadharNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Editing the Aadhaar number while the OTP field is shown hides the field again
                // and puts the label back to "Request OTP". The next submit then requests an OTP
                // for the new number. otpVerified is not reset here.
                if (getEditTextOTP().getVisibility() == View.VISIBLE) {
                    getEditTextOTP().setVisibility(View.GONE);
                    buttonSubmit.setText("Request OTP");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The receiver is exported but requires SmsRetriever.SEND_PERMISSION, so only a sender
        // holding that permission can deliver to it. The instance is assigned inline so that init
        // on the next line can use it.
        ContextCompat.registerReceiver(this, mySMSBroadcastReceiver = new AutoReadSMSBroadcastReceiver(), new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION), SmsRetriever.SEND_PERMISSION, null, ContextCompat.RECEIVER_EXPORTED);

        mySMSBroadcastReceiver.init(new AutoReadSMSBroadcastReceiver.OTPReceiveListener() {
            @Override
            public void onOTPReceived(String otp) {
                // The received OTP goes through the same onClick path as a manual tap. If the
                // label still reads "Request OTP" or otpVerified is true, that click sends an OTP
                // or queries the device instead of verifying.
                getEditTextOTP().setText(otp);
                buttonSubmit.performClick();
                startSMSRetrieverClient();
            }

            @Override
            public void onOTPTimeOut() {

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers the case where onCreate ended before the receiver was created and
        // registered.
        if (mySMSBroadcastReceiver != null)
            unregisterReceiver(mySMSBroadcastReceiver);
    }

    /**
     * The result callback shared by all three server calls. onFailure receives the error body only
     * if it parses as JSON.
     */
    public interface OnTransactionComplete {
        void onComplete(JSONObject responseObject);

        void onFailure(JSONObject responseObject);
    }

    /**
     * Adapts SmartPayBaseTask results to OnTransactionComplete. The aeps_error string is passed to
     * the base task's constructor.
     */
    public class SendOTPToNumberTask extends SmartPayBaseTask {

        public OnTransactionComplete transactionComplete;

        public SendOTPToNumberTask(Context context, OnTransactionComplete transactionComplete) {
            super(context, context.getString(R.string.aeps_error));
            this.transactionComplete = transactionComplete;
        }

        @Override
        public void failureResult(String output) {
            // The base handling runs first. Output that is not valid JSON is then dropped, so the
            // callback's onFailure is not called.
            super.failureResult(output);
            try {
                transactionComplete.onFailure(new JSONObject(output));
            } catch (JSONException e) {

            }

        }

        @Override
        public void successResult(JSONObject responseObject) {
            // The parsed reply goes straight to the caller's onComplete, which runs its own key
            // checks.
            transactionComplete.onComplete(responseObject);
        }

    }
}
