/*
 * Runs one Aadhaar e-KYC step: it reads a JSON request context from the launching intent's
 * "response" extra, takes an OTP (typed in or filled by the SMS receiver) and sends it to the
 * server for checking. If the server's reply asks for biometrics, it queries the fingerprint RD
 * service for device info, starts a capture with PID options carrying the returned wadh key, and
 * posts the captured PID XML to the server. The fields response, wadh_key and aadhar_no carry
 * state between these steps, so OTP verification must succeed before any capture. The outcome goes
 * back to the caller through setResult with RESULT_OK or RESULT_CANCELED and the original intent.
 */
package com.dranono.pay1.lib.UIComponent.digital_onbording;

import android.app.Activity;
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
import com.dranono.pay1.R;
import com.dranono.pay1.lib.Pay1Application;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.banking_service.aeps.model.DeviceInfo;
import com.dranono.pay1.banking_service.aeps.model.Opts;
import com.dranono.pay1.banking_service.aeps.model.Param;
import com.dranono.pay1.banking_service.aeps.model.PidData;
import com.dranono.pay1.banking_service.aeps.model.PidOptions;
import com.dranono.pay1.lib.model.RDService;
import com.dranono.pay1.lib.network.BaseTask;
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

public class AadharEkycActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Request codes that let onActivityResult tell the RD service's device-info reply from its
     * capture reply.
     */
    public static final int DEVICE_INFO_REQUEST = 1001;
    public static final int CAPTURE_FN_REQUEST = 1002;
    Button resendButton;
    /**
     * Request context parsed in onCreate; VerifyOTP, SendOTPToNumber and verifyBiometric read
     * aadhar_ekyc_flag, auto_or_manual, aadhar_no and request_id from it. verifyBiometric replaces
     * it when the server asks for a further OTP. If parsing fails it stays null, and those methods
     * then throw inside their try blocks and send nothing.
     */
    JSONObject response;
    int otp_validityCounter = 0;
    private TextView textViewInfo, textViewMobile, txtResendOtp, textViewMSG, otp_validityText;
    /**
     * Shared Persister that onActivityResult uses to read DeviceInfo, RDService and PidData XML;
     * getPIDOptions builds its own instance for writing.
     */
    private Serializer serializer = new Persister();

    private TextInputLayout inputLayoutCurrentPin, inputLayoutAadharNumber;

    /**
     * deviceMcCode comes from the device info's mc attribute; wadh_key and aadhar_no come from the
     * OTP verification reply and feed getPIDOptions and verifyBiometric.
     */
    private String deviceMcCode, aadhar_no, wadh_key;

    private Button buttonSubmit;
    private EditText edtAadharNo;
    private ProgressDialog progressDialog;
    /**
     * Set to true only when the server accepts the OTP.
     */
    private boolean otpVerified;
    private LinearLayout linearLayoutClick;
    /**
     * Set by setDeviceID to MANTRA, MORPHO or STARTEK; stays 0 when the provider id matches none
     * of them.
     */
    private int deviceType;
    private String vendorID;

    AutoReadSMSBroadcastReceiver mySMSBroadcastReceiver;
    public static int MANTRA = 3, MORPHO = 4, STARTEK = 5;

    //constructor
    public AadharEkycActivity() {
        this.otpVerified = false;
    }

    public static int RD_FORMAT_XML;

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with the locale manager so resources resolve in the chosen
        // language before any layout is inflated.
        super.attachBaseContext(Pay1Application.getLocaleManager().setLocale(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aadhar_ekyc);

        progressDialog = new ProgressDialog(this);
        textViewInfo = findViewById(R.id.textView_info);
        textViewMobile = findViewById(R.id.textViewMobile);
        otp_validityText = findViewById(R.id.otp_validity);
        // Shows the user's registered mobile number next to the OTP field.
        textViewMobile.setText(Pay1Library.getUserMobileNumber());
        textViewMSG = findViewById(R.id.textView_MSG);

        inputLayoutCurrentPin = findViewById(R.id.input_layout_current_pin);
        inputLayoutAadharNumber = findViewById(R.id.input_layout_aadhar_number);
        edtAadharNo = findViewById(R.id.edtAadharNo);
        // The resend button gets its listener and label here but is hidden below; resending from
        // the screen goes through txtResendOtp.
        findViewById(R.id.buttonResend).setOnClickListener(this);
        ((TextView) findViewById(R.id.buttonResend)).setText("Resend OTP");
        linearLayoutClick = findViewById(R.id.linearLayout_Click);
        txtResendOtp = findViewById(R.id.txtResendOtp);
        // Invalid JSON is only logged, which leaves response null for every later request.
        try {
            response = new JSONObject(getIntent().getStringExtra("response"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        getEditTextOTP().setVisibility(View.VISIBLE);


        buttonSubmit = findViewById(R.id.buttonSubmit);
        buttonSubmit.setOnClickListener(this);

        resendButton = findViewById(R.id.buttonResend);
        resendButton.setVisibility(View.GONE);
        // Editing the Aadhaar number hides the OTP field and relabels the submit button; onClick
        // does not read the label, so the click still takes the same path.
        edtAadharNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The visibility check makes the hide and relabel happen only on the first edit
                // after the field was shown.
                if (getEditTextOTP().getVisibility() == View.VISIBLE) {
                    getEditTextOTP().setVisibility(View.GONE);
                    buttonSubmit.setText("Request OTP");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        mySMSBroadcastReceiver = new AutoReadSMSBroadcastReceiver();
        // Registered with SmsRetriever.SEND_PERMISSION so only a sender that holds that permission
        // can deliver the retrieved SMS; it has to be exported because the broadcast comes from
        // another process.
        ContextCompat.registerReceiver(this, mySMSBroadcastReceiver, new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION), SmsRetriever.SEND_PERMISSION, null, ContextCompat.RECEIVER_EXPORTED );

        // An auto-read OTP is written into the field and submitted through performClick, so it
        // still runs onClick's USB-device and empty-OTP checks before VerifyOTP.
        mySMSBroadcastReceiver.init(new AutoReadSMSBroadcastReceiver.OTPReceiveListener() {
            @Override
            public void onOTPReceived(String otp) {
                getEditTextOTP().setText(otp);
                buttonSubmit.performClick();
            }

            @Override
            public void onOTPTimeOut() {
            }
        });

        // The resend link calls SendOTPToNumber directly and skips the 12-character Aadhaar check
        // that the resend button applies in onClick.
        txtResendOtp.setOnClickListener(view -> {
            SendOTPToNumber();

        });


    }

    /**
     * Asks the server to resend the e-KYC OTP (method "resenEkycOtp", resend_otp "1"), echoing
     * aadhar_ekyc_flag, auto_or_manual and aadhar_no from response. A missing key throws
     * JSONException, which is caught, and no request is sent.
     */
    private void SendOTPToNumber() {
        try {
            Map<String, String> param = new HashMap<>();
            param.put("method", "resenEkycOtp");
            param.put("app_name", Pay1Library.getAppName());
            param.put("token", Pay1Library.getUserToken());
            param.put("user_id", Pay1Library.getUserId());

            param.put("aadhar_ekyc_flag", response.getString("aadhar_ekyc_flag"));
            param.put("auto_or_manual", response.getString("auto_or_manual"));
            param.put("aadhar_no", response.getString("aadhar_no"));
            param.put("resend_otp", "1");

            ResendOTPTask sendOTPTask = new ResendOTPTask(this);
            sendOTPTask.setBackground(false);
            sendOTPTask.setApiVersion("v2");
            sendOTPTask.execute(param);


        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Handles the resend reply: status "success" (any case) shows the server's description, and
     * any other status ends the activity as cancelled.
     */
    public class ResendOTPTask extends BaseTask {

        public ResendOTPTask(Context context) {
            super(context);
        }

        @Override
        public void successResult(JSONObject jsonObject) {
            try {
                if (jsonObject.getString("status").equalsIgnoreCase("success")) {
                    try {
                        UIUtility.showAlertDialog(AadharEkycActivity.this, "Alert", jsonObject.getString("description"), "Ok", "", (dialog, which) -> {
                        }, null);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                } else {
                    AadharEkycActivity.this.setResult(Activity.RESULT_CANCELED, getIntent());
                    AadharEkycActivity.this.finish();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        @Override
        public void failureResult(Object object) {
            // Expects the failure payload to be a JSONObject; any other type throws
            // ClassCastException, which is caught, and no dialog is shown.
            super.failureResult(object);
            try {
                JSONObject jsonObject = (JSONObject) object;
                Logs.d("sdfsdf", ((JSONObject) object).toString());
                UIUtility.showAlertDialog(AadharEkycActivity.this, "Alert", jsonObject.getString("description"), "Ok", "", (dialog, which) -> {
                }, null);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }
    }

    /**
     * Sends the OTP with method "verifyAadharOtp", section_id "2" and request_id from response, so
     * after verifyBiometric swaps response the next call refers to the new request.
     */
    private void VerifyOTP(String otp) {
        try {
            Map<String, String> param = new HashMap<>();
            param.put("user_id", Pay1Library.getUserId());
            param.put("otp", otp);
            param.put("app_name", Pay1Library.getAppName());
            param.put("token", Pay1Library.getUserToken());
            param.put("section_id", "2");

            param.put("aadhar_ekyc_flag", response.getString("aadhar_ekyc_flag"));
            param.put("auto_or_manual", response.getString("auto_or_manual"));
            param.put("request_id", response.getString("request_id"));
            param.put("aadhar_no", response.getString("aadhar_no"));
            param.put("method", "verifyAadharOtp");
            VerifyOTPTask sendOTPTask = new VerifyOTPTask(AadharEkycActivity.this);
            sendOTPTask.setBackground(false);
            sendOTPTask.setApiVersion("v2");
            sendOTPTask.execute(param);


        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Handles the verification reply. On success it stores wadh_key and aadhar_no when present,
     * then starts the RD device check if "biometric" is "1", or else finishes with RESULT_OK. Any
     * other status finishes with RESULT_CANCELED.
     */
    public class VerifyOTPTask extends BaseTask {

        public VerifyOTPTask(Context context) {
            super(context);
        }

        @Override
        public void successResult(JSONObject jsonObject) {
            try {
                if (jsonObject.getString("status").equalsIgnoreCase("success")) {
                    try {
                        otpVerified = true;
                        try {

                            // These must be stored before verifyDevice runs, because getPIDOptions
                            // reads wadh_key when the capture intent is built and verifyBiometric
                            // sends aadhar_no.
                            if (jsonObject.has("wadh_key"))
                                wadh_key = jsonObject.getString("wadh_key");
                            if (jsonObject.has("aadhar_no"))
                                aadhar_no = jsonObject.getString("aadhar_no");

                            if (jsonObject.has("biometric")) {
                                if (jsonObject.getString("biometric").equals("1")) {
                                    try {
                                        // If no installed app handles the RD INFO action,
                                        // startActivityForResult throws and the catch shows the
                                        // install-RD-service error instead.
                                        verifyDevice();

                                    } catch (Exception ex) {
                                        CrashlyticsUtility.logException(ex);
                                        UIUtility.showAlertDialog(AadharEkycActivity.this, getString(R.string.error), getString(R.string.install_rd_service), null, null, null, null);
                                        ex.printStackTrace();
                                    }

                                } else {
                                    AadharEkycActivity.this.setResult(Activity.RESULT_OK, getIntent());
                                    AadharEkycActivity.this.finish();

                                }
                            } else {
                                AadharEkycActivity.this.setResult(Activity.RESULT_OK, getIntent());
                                AadharEkycActivity.this.finish();
                            }

                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                } else {
                    AadharEkycActivity.this.setResult(Activity.RESULT_CANCELED, getIntent());
                    AadharEkycActivity.this.finish();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        @Override
        public void failureResult(Object object) {
            super.failureResult(object);
            try {
                JSONObject jsonObject = (JSONObject) object;
                Logs.d("sdfsdf", ((JSONObject) object).toString());
                UIUtility.showAlertDialog(AadharEkycActivity.this, "Alert", jsonObject.getString("description"), "Ok", "", (dialog, which) -> {
                }, null);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }


    private EditText getEditTextOTP() {
        return findViewById(R.id.editText_OTP);
    }

    private boolean checkForRDServiceInstalled() {
        boolean isInstalled = false;


        return isInstalled;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        AadharEkycActivity.this.setResult(Activity.RESULT_CANCELED, this.getIntent());
        AadharEkycActivity.this.finish();
    }

    /**
     * Returns true when any USB device at all is attached, not only a fingerprint scanner; for
     * example an attached keyboard also lets an OTP submit go ahead.
     */
    private boolean checkDevice() {
        boolean isDeviceConnected = false;
        UsbManager usbManager = (UsbManager) getSystemService(Context.USB_SERVICE);

        if (usbManager.getDeviceList().size() > 0) {
            return true;
        }
        return isDeviceConnected;
    }

    /**
     * Serializes a PidOptions element with ver "1.0" around Opts that ask for one finger (fCount
     * 1, fType 0), no iris or face (counts and types 0), pidVer "2.0", a timeout of 10000, posh
     * "UNKNOWN", env "P" and the wadh from the OTP reply. The format field is RD_FORMAT_XML
     * written as a string. It returns null if serialization fails, and the capture intent then
     * carries a null PID_OPTIONS extra.
     */
    private String getPIDOptions() {
        int fCount = 1;
        int fType = 0;
        int iCount = 0;
        int iType = 0;
        int pCount = 0;
        int pType = 0;
        int format = RD_FORMAT_XML;
        String pidVer = "2.0";
        String timeOut = "10000";

        String posh = "UNKNOWN";
        String env = "P";
        String wadh = wadh_key;


        try {
            Opts opts = new Opts();
            opts.fCount = String.valueOf(fCount);
            opts.fType = String.valueOf(fType);
            opts.iCount = String.valueOf(iCount);
            opts.iType = String.valueOf(iType);
            opts.pCount = String.valueOf(pCount);
            opts.pType = String.valueOf(pType);
            opts.format = String.valueOf(format);
            opts.pidVer = pidVer;
            opts.timeout = timeOut;
            opts.posh = posh;
            opts.env = env;
            opts.wadh = wadh;


            PidOptions pidOptions = new PidOptions();
            pidOptions.ver = "1.0";
            pidOptions.Opts = opts;
            Serializer serializer = new Persister();
            StringWriter writer = new StringWriter();
            serializer.write(pidOptions, writer);
            return writer.toString();

        } catch (Exception ex) {
            CrashlyticsUtility.logException(ex);
            ex.toString();
            return null;
        }
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in onCreate; the null check covers an activity destroyed
        // before the receiver was created.
        super.onDestroy();
        if (mySMSBroadcastReceiver != null)
            unregisterReceiver(mySMSBroadcastReceiver);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Device-info reply: it must carry a DEVICE_INFO extra whose dc and mc are non-empty and
        // which has a non-empty serial parameter, and the RD service must report READY before a
        // capture starts.
        if (resultCode == Activity.RESULT_OK && requestCode == DEVICE_INFO_REQUEST) {
            if (data != null) {
                try {

                    String infoXML = data.getStringExtra("DEVICE_INFO");
                    SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("error_pref", MODE_PRIVATE);
                    String string_pref = sharedPreferences.getString("error", "");
                    String deviceManufacturer = Build.MODEL;
                    String apiVersion = Build.VERSION.SDK_INT + "";
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    String currentDateandTime = format.format(Calendar.getInstance().getTime());
                    // Builds a log line as user id, device model, SDK level, the raw device-info
                    // XML and a "yyyy-MM-dd HH:mm:ss" timestamp, separated by "|".
                    String string_temp = Pay1Library.getUserId() + "|" + deviceManufacturer + "|" + apiVersion + "|" + infoXML + "|" + currentDateandTime + "\n";

                    // Adds the new line after everything already stored under "error", so the
                    // preference keeps every earlier device-info record.
                    string_temp = string_pref + "\n" + string_temp;
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putString("error", string_temp);
                    editor.apply();
                    DeviceInfo deviceInfo = serializer.read(DeviceInfo.class, infoXML);
                    // mc, add_info and its params must all be present; otherwise control falls
                    // through to the not-ready alert below.
                    if (deviceInfo != null && deviceInfo.add_info != null && deviceInfo.add_info.params != null && deviceInfo.mc != null) {
                        deviceMcCode = deviceInfo.mc;
                        if (!deviceInfo.dc.isEmpty() && !deviceInfo.mc.isEmpty()) {
                            // Looks for the serial-number parameter under either "srno" or
                            // "serial_number". An empty value stops with the not-ready alert; a
                            // filled one goes on to check the RD service status.
                            for (Param param : deviceInfo.add_info.params) {

                                if (param.name.equals("srno") || param.name.equals("serial_number")) {
                                    if (param.value.isEmpty()) {
                                        UIUtility.showAlertDialog(this, getString(R.string.aeps_alert), getString(R.string.sure_you_use_rdservice_device_not_ready_permission_not_granted_try_again), getString(R.string.ok), null, null, null);
                                        return;
                                    }
                                    setDeviceID(deviceInfo);
                                    final String rdServiceInfo = data.getStringExtra("RD_SERVICE_INFO");
                                    // When the RD_SERVICE_INFO extra is missing, the loop simply
                                    // goes on to the remaining parameters.
                                    if (rdServiceInfo != null) {
                                        RDService rdService = serializer.read(RDService.class, rdServiceInfo);
                                        // Only status "READY" starts the capture. Any other status
                                        // sends the INFO request again, which repeats the device
                                        // check until the service is ready or the user cancels.
                                        if (rdService.status.equals("READY")) {
                                            Intent appIntent = new Intent();
                                            appIntent.setAction("in.gov.uidai.rdservice.fp.CAPTURE");
                                            appIntent.putExtra("PID_OPTIONS", getPIDOptions());
                                            startActivityForResult(appIntent, CAPTURE_FN_REQUEST);
                                            return;

                                        } else {
                                            try {
                                                verifyDevice();

                                            } catch (Exception ex) {
                                                CrashlyticsUtility.logException(ex);
                                                UIUtility.showAlertDialog(this, getString(R.string.error), getString(R.string.install_rd_service), null, null, null, null);
                                                ex.printStackTrace();
                                            }
                                        }
                                    }
                                }
                            }
                            // Once dc and mc are non-empty this returns without any alert, even if
                            // no serial parameter was found.
                            return;
                        }
                    }
                    // Reached when the device-info XML lacks mc, add_info or params, or when dc or
                    // mc is empty.
                    UIUtility.showAlertDialog(this, getString(R.string.aeps_alert), getString(R.string.sure_you_use_rdservice_device_not_ready_permission_not_granted_try_again), getString(R.string.ok), null, null, null);

                } catch (Exception ex) {
                    CrashlyticsUtility.logException(ex);
                }
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == CAPTURE_FN_REQUEST) {
            try {
                if (data != null) {
                    String pid = data.getStringExtra("PID_DATA");

                    if (pid != null) {
                        PidData pidData = serializer.read(PidData.class, pid);
                        if (pidData._Resp.errCode.equals("0")) {
                            Logs.d("test_count", pidData + "");
                            verifyBiometric(pid);
                            return;
                        }
                    }
                }
            } catch (Exception ex) {
                CrashlyticsUtility.logException(ex);
            }
        }
    }

    /**
     * Posts the captured PID XML with method "verifyBiometric", the aadhar_no saved from the OTP
     * reply, and the flags from response. JSONException reaches the caller, whose catch in
     * onActivityResult logs it.
     */
    private void verifyBiometric(String pid) throws JSONException {
        Map<String, String> param = new HashMap<>();
        param.put("user_id", Pay1Library.getUserId());

        param.put("aadhar_no", aadhar_no);
        param.put("app_name", Pay1Library.getAppName());
        param.put("token", Pay1Library.getUserToken());
        param.put("section_id", "2");
        param.put("method", "verifyBiometric");
        param.put("pid_data", pid);
        param.put("aadhar_ekyc_flag", response.getString("aadhar_ekyc_flag"));
        param.put("auto_or_manual", response.getString("auto_or_manual"));

        SendOTPToNumberTask sendOTPTask = new SendOTPToNumberTask(this, new OnTransactionComplete() {
            @Override
            public void onComplete(JSONObject jsonObject) {
                try {
                    String status = jsonObject.getString("status");
                    if (status.equalsIgnoreCase("success")) {
                        // A success that also carries verify_otp "1" means the server wants
                        // another OTP: response is rebuilt from the reply and the OTP field is
                        // cleared, so the next submit goes through VerifyOTP with the new
                        // request_id. A success without it shows the verified dialog, which
                        // finishes with RESULT_OK when tapped.
                        if (status.equalsIgnoreCase("success") && jsonObject.has("verify_otp") && jsonObject.getString("verify_otp").equalsIgnoreCase("1")) {
                            JSONObject responseIntent = new JSONObject();
                            responseIntent.put("aadhar_no", jsonObject.getString("aadhar_no"));
                            responseIntent.put("request_id", jsonObject.getString("request_id"));
                            responseIntent.put("aadhar_ekyc_flag", jsonObject.getString("aadhar_ekyc_flag"));
                            responseIntent.put("verify_otp", jsonObject.getString("verify_otp"));
                            responseIntent.put("auto_or_manual", jsonObject.getString("auto_or_manual"));
                            response = responseIntent;
                            getEditTextOTP().setText("");
                        } else {

                            UIUtility.showAlertDialog(AadharEkycActivity.this, getString(R.string.success), "Your E-KYC has been verified.", "OK", "", (dialog, which) -> {
                                AadharEkycActivity.this.setResult(Activity.RESULT_OK, getIntent());
                                AadharEkycActivity.this.finish();
                            }, null);
                        }

                    } else {
                        // A non-success status only shows the server's description and leaves the
                        // screen open for another try.
                        UIUtility.showAlertDialog(AadharEkycActivity.this, "Alert", jsonObject.getString("description"), "Ok", "", null, null);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onFailure(JSONObject jsonObject) {
                Logs.d("sdfsdf", jsonObject.toString());
                try {
                    UIUtility.showAlertDialog(AadharEkycActivity.this, "Alert", jsonObject.getString("description"), "Ok", "", null, null);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        sendOTPTask.setApiVersion("v2");
        sendOTPTask.execute(param);
    }

    /**
     * Forwards the server reply to an OnTransactionComplete callback so verifyBiometric can handle
     * it inline; a success reply goes straight to onComplete.
     */
    public class SendOTPToNumberTask extends BaseTask {

        public OnTransactionComplete transactionComplete;

        public SendOTPToNumberTask(Context context, OnTransactionComplete transactionComplete) {
            super(context);
            this.transactionComplete = transactionComplete;
        }

        @Override
        public void successResult(JSONObject response) {
            transactionComplete.onComplete(response);
        }

        /**
         * Parses a string failure payload into JSON for onFailure; text that is not JSON is only
         * logged, and the callback is not called.
         */
        public void failureResult(String response) {
            super.failureResult(response);
            try {
                transactionComplete.onFailure(new JSONObject(response));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Callback pair used by SendOTPToNumberTask: onComplete gets every success reply whatever its
     * status field, and onFailure gets parsed failure payloads.
     */
    public interface OnTransactionComplete {
        void onComplete(JSONObject responseData);

        void onFailure(JSONObject responseData);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.buttonResend) {

            // Only the length is checked: "123456789012" passes, while "1234 5678 9012" (14
            // characters) or a 12-character string with letters is treated the same by length
            // alone.
            if (edtAadharNo.getText().toString().length() != 12) {
                UIUtility.setError(edtAadharNo, getString(R.string.enter_valid_aadhar_number));
            } else {
                SendOTPToNumber();
            }

        } else if (v.getId() == R.id.buttonSubmit) {


            // Submitting needs an attached USB device first and then a non-empty OTP; the OTP
            // content is not otherwise checked before VerifyOTP.
            if (checkDevice()) {
                if (getEditTextOTP().getText().toString().isEmpty()) {
                    UIUtility.setError(getEditTextOTP(), "Enter valid OTP");
                } else {
                    VerifyOTP(getEditTextOTP().getText().toString());
                }

            } else {
                UIUtility.showAlertDialog(this, getString(R.string.info), "Aadhaar Device is not connected.  Please check the Device connection and   try again.", "Ok", null, null, null);
            }

        }
    }

    /**
     * Matches the RD provider id case-insensitively by substring. The checks run in order, so an
     * id containing several names ends as STARTEK over MORPHO over MANTRA, and an id with none
     * leaves deviceType as it was.
     */
    private void setDeviceID(DeviceInfo deviceInfo) {
        if (deviceInfo != null && deviceInfo.dpId != null && !deviceInfo.dpId.isEmpty()) {
            if (deviceInfo.dpId.toLowerCase().contains("mantra")) {
                deviceType = MANTRA;
            }
            if (deviceInfo.dpId.toLowerCase().contains("morpho")) {
                deviceType = MORPHO;
            }
            if (deviceInfo.dpId.toLowerCase().contains("startek")) {
                deviceType = STARTEK;
            }
        }
    }

    private void startSMSRetrieverClient() {

        SmsRetrieverClient client = SmsRetriever.getClient(this);

        // Starts SmsRetriever; a matching SMS is delivered via the SMS_RETRIEVED broadcast.
        Task<Void> task = client.startSmsRetriever();

        task.addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
            }
        });

        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
            }
        });
    }


    /**
     * Starts the RD service INFO request; its reply comes back to onActivityResult under
     * DEVICE_INFO_REQUEST with the DEVICE_INFO and RD_SERVICE_INFO extras. A missing handler app
     * makes this throw, which callers catch.
     */
    private void verifyDevice() throws Exception {
        // Fingerprint sensor RD service info request
        Intent appIntent = new Intent();
        appIntent.setAction("in.gov.uidai.rdservice.fp.INFO");
        startActivityForResult(appIntent, DEVICE_INFO_REQUEST);
    }

    /**
     * Sends the base activity's progress display to the single ProgressDialog created in onCreate,
     * so it cannot be used before onCreate has run.
     */
    @Override
    public void showDialog(String msg, boolean cancelable) {
        progressDialog.setMessage(msg);
        progressDialog.setCancelable(cancelable);
        progressDialog.show();
    }

    @Override
    public void hideDialog() {
        // Dismisses the same dialog that showDialog displayed.
        progressDialog.dismiss();
    }
}
