package com.dranono.pay1.banking_service.aeps;

import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Xml;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.dranono.pay1.alerts.ViewDialog;
import com.dranono.pay1.banking_service.R;
import com.dranono.pay1.banking_service.aeps.model.AEPSBank;
import com.dranono.pay1.banking_service.aeps.model.DeviceInfo;
import com.dranono.pay1.banking_service.aeps.model.Param;
import com.dranono.pay1.banking_service.aeps.model.Pay1BankAEPS;
import com.dranono.pay1.banking_service.aeps.model.PidData;
import com.dranono.pay1.banking_service.aeps.model.additional_info;
import com.dranono.pay1.banking_service.aeps.network.SmartPayBaseTask;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.lib.utility.CrashlyticsUtility;
import com.dranono.pay1.ui.base.BaseActivity;
import com.dranono.pay1.utility.Logs;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.apache.commons.lang.exception.ExceptionUtils;
import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.core.Persister;
import org.xmlpull.v1.XmlPullParser;

public class AepsNewActivity extends BaseActivity implements PapulerBankListAdapter.OnPopolarBankClickListener, ButtonsAdapter.OnActionSelected, BtAdapter.OnDeviceSelected, DeviceAdapter.OnDeviceSelected {

    public static int VENDOR_RBL = 1;
    private PapulerBankListAdapter adapter;
    private AEPSBank aepsBank;
    private Pay1BankAEPS pay1BankAEPS;
    private SwitchCompat enableFaceAuthentication;
    private TextView faceAuthNotSupportedMsg;
    private ImageView imgAadharTemplate;
    private Spinner spinnerPaymentOptions;
    private LinearLayout llMobileNumber;
    private LinearLayout llSelectBank;
    private TextInputLayout txtInputAadhaarNumber;
    private LinearLayout txtInputDeviceName;
    private TextView txtAadharNumber;
    private EditText edtAadhaarNumber;
    private TextView txtSelectBank;
    private RecyclerView recyclerPapulerBanks;
    private TextView txtPopulerBanks;
    private Button btnSacnQRCode;
    private ProgressDialog dialog;
    private RecyclerView rvButtons;
    private LinearLayout rlResponse;
    private LinearLayout llActionButtons;
    private LinearLayout llAmount;
    private RelativeLayout llAadharText;
    private Context mContext;
    private BluetoothAdapter mBluetoothAdapter;
    private SmartPayBaseTask initTransaction;
    private TextView txtReason, txtError;
    private String strRDServicePackageName;
    private View collapseConnectionStatus;
    private int vendorType = -1;
    private int aadhar_pay = -1;
    private int cash_deposit = -1;
    private Serializer serializer = new Persister();
    private int count = 0;
    private ArrayList<DeviceList> arrManufacturer = new ArrayList<>();

    private boolean isBtConnected = false;

    private boolean isFaceAuth = false;

    private boolean useBluetoothDevice = false;
    String rdService;
    private String deviceMcCode;
    String manufacturerName = "";
    String evalueteDeviceName = "";
    ViewDialog alert = new ViewDialog();
    private RelativeLayout llResponseParent;
    private RelativeLayout rlBtList;
    private RecyclerView recyclerBtList;
    private ArrayList<BtDetails> arrBtDetails = new ArrayList<>();
    private Spinner spinRdServiceName;
    private int communicationType = 1;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // This is parsed before the request-code branches so a scan result can be handled
        // afterwards. When it is non-null, super.onActivityResult is never called for this result.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 1003) {

            recyclerPapulerBanks.setVisibility(View.GONE);
            spinnerPaymentOptions.setVisibility(View.GONE);
            llAmount.setVisibility(View.GONE);
            llActionButtons.setVisibility(View.VISIBLE);
            txtPopulerBanks.setVisibility(View.GONE);
            rvButtons.setVisibility(View.VISIBLE);

            if (vendorType == VENDOR_RBL) {
                // Both vendor types read the same "bank" extra, but RBL expects an AEPSBank and
                // every other vendor expects a Pay1BankAEPS. Face-auth support is taken from
                // whichever bank was chosen.
                aepsBank = data.getParcelableExtra("bank");
                txtSelectBank.setText(aepsBank.name);

                setFaceAuthSupported(aepsBank.faceAuthSupported);
            } else {
                // If the extra is missing or of the other type, the exception is ignored. The
                // layout changes above remain in place without a bank.
                try {
                    pay1BankAEPS = data.getParcelableExtra("bank");
                    txtSelectBank.setText(pay1BankAEPS.name);

                    showHideActionButtons(pay1BankAEPS);

                    setFaceAuthSupported(pay1BankAEPS.faceAuthSupported);
                } catch (Exception e) {
                }
            }
        } else if (resultCode == RESULT_OK && requestCode == 5003) {
            if (data != null) {
                try {
                    String pidDataXML = data.getStringExtra("DEVICE_INFO");
                    new StringBuilder().append("result: ").append(pidDataXML);
                    DeviceInfo pidData = serializer.read(DeviceInfo.class, AepsUtil.removeExtraParams(pidDataXML));
                    if (pidData != null) {
                        additional_info additionalInfo = pidData.add_info;
                        // An empty mc is treated like missing add_info, and the dialog is closed
                        // with no alert. A null mc reaches isEmpty() and lands in the catch
                        // instead.
                        if (additionalInfo == null || (additionalInfo != null && (additionalInfo.params == null || pidData.mc.isEmpty()))) {
                            dismissDialog();
                        } else {
                            deviceMcCode = pidData.mc;
                            if (!pidData.dc.isEmpty() && !pidData.mc.isEmpty()) {
                                // Every param whose name matches one of the serial keys is
                                // checked. An empty value aborts at the first such param. Each
                                // non-empty match calls setDeviceID again and re-reads
                                // RD_SERVICE_INFO.
                                for (Param param : pidData.add_info.params) {
                                    if (param.name.equals("srno") || param.name.equals("serial_number") || param.name.equals("DeviceSerial") || param.name.equals("serialNo")) {
                                        if (param.value.isEmpty()) {
                                            dismissDialog();
                                            UIUtility.showAlertDialog(AepsNewActivity.this,
                                                    getString(R.string.aeps_alert),
                                                    getString(R.string.sure_you_use_rdservice_device_not_ready_permission_not_granted_try_again),
                                                    getString(R.string.ok),
                                                    null, null, null);
                                            return;
                                        } else {
                                            setDeviceID(pidData);
                                            rdService = data.getStringExtra("RD_SERVICE_INFO");
                                            dismissDialog();
                                        }
                                    }
                                }
                            } else {
                                dismissDialog();
                                UIUtility.showAlertDialog(AepsNewActivity.this,
                                        getString(R.string.aeps_alert),
                                        getString(R.string.sure_you_use_rdservice_device_not_ready_permission_not_granted_try_again),
                                        getString(R.string.ok),
                                        null, null, null);
                                return;
                            }
                        }
                    } else {
                        dismissDialog();
                    }
                } catch (Exception ex) {
                    CrashlyticsUtility.logException(ex);
                    dismissDialog();
                }
            }
        } else if(resultCode == RESULT_CANCELED && requestCode == 5003) {
            // The install prompt appears only when no RD service package is found. A cancel with a
            // package present is silent.
            if (checkInstalledPackege().size() <= 0) {
                UIUtility.showAlertDialog(AepsNewActivity.this, mContext.getString(R.string.str_rd_service_not_found), mContext.getString(R.string.str_rd_service_install_msg), getString(R.string.ok), null, (dialogInterface, i) -> AepsNewActivity.this.onRdServiceNotFoundOk(dialogInterface, i), null);
            }
        }
        else if (resultCode == RESULT_OK && requestCode == 1001) {
            if (data != null) {
                try {
                    String pidDataXML = data.getStringExtra("DEVICE_INFO");

                    DeviceInfo pidData = serializer.read(DeviceInfo.class, AepsUtil.removeExtraParams(pidDataXML));

                    // For this dpId, callRdService runs at once. Execution then continues into the
                    // checks below, which can still show the not-ready alert or call setDeviceID.
                    if (pidData.dpId.equalsIgnoreCase("EVOLUTE.EVOLUTE")) {
                        rdService = data.getStringExtra("RD_SERVICE_INFO");
                        dismissDialog();
                        callRdService();
                    }

                    // This branch tests mc for null, while the 5003 branch tests it for empty. An
                    // empty mc here reaches the isEmpty check below and shows the alert.
                    if (pidData.add_info == null || (pidData.add_info != null && (pidData.add_info.params == null || pidData.mc == null))) {
                        dismissDialog();
                        UIUtility.showAlertDialog(AepsNewActivity.this,
                                getString(R.string.aeps_alert),
                                getString(R.string.sure_you_use_rdservice_device_not_ready_permission_not_granted_try_again),
                                getString(R.string.ok),
                                null, null, null);
                    } else {
                        deviceMcCode = pidData.mc;
                        if (!pidData.dc.isEmpty() && !pidData.mc.isEmpty()) {
                            for (Param param : pidData.add_info.params) {
                                // Only two serial key names are accepted here, fewer than the four
                                // accepted for request 5003.
                                if (param.name.equals("srno") || param.name.equals("serial_number")) {
                                    if (param.value.isEmpty()) {
                                        dismissDialog();
                                        UIUtility.showAlertDialog(AepsNewActivity.this,
                                                getString(R.string.aeps_alert),
                                                getString(R.string.sure_you_use_rdservice_device_not_ready_permission_not_granted_try_again),
                                                getString(R.string.ok),
                                                null, null, null);
                                        return;
                                    } else {
                                        setDeviceID(pidData);
                                        rdService = data.getStringExtra("RD_SERVICE_INFO");
                                        dismissDialog();
                                    }
                                }
                            }
                        } else {
                            dismissDialog();
                            UIUtility.showAlertDialog(AepsNewActivity.this,
                                    getString(R.string.aeps_alert),
                                    getString(R.string.sure_you_use_rdservice_device_not_ready_permission_not_granted_try_again),
                                    getString(R.string.ok),
                                    null, null, null);
                            return;
                        }
                    }
                } catch (Exception ex) {
                    CrashlyticsUtility.logException(ex);
                    dismissDialog();
                }
            }
        } else if (resultCode == RESULT_OK && requestCode == 1002) {
            // The dialog is closed before parsing, so every outcome below starts with it
            // dismissed.
            dismissDialog();
            try {
                if (data != null) {
                    String pidDataXML = data.getStringExtra("PID_DATA");
                    // A face capture returns its XML under "response" rather than "PID_DATA".
                    if (isFaceAuth)
                        pidDataXML = data.getStringExtra("response");
                    if (pidDataXML != null) {
                        PidData pidData = serializer.read(PidData.class, AepsUtil.removeExtraParams(pidDataXML));
                        // "0" is the only code treated as success. The popup is hidden before the
                        // vendor-specific transaction call so that it does not stay over the next
                        // step.
                        if (pidData._Resp.errCode.equals("0")) {
                            hidePopUp(1);
                            if (vendorType == VENDOR_RBL) {
                                initTransaction(pidDataXML);
                            } else {
                                fingTransaction(pidDataXML);
                                Logs.d("test_count", String.valueOf(count++));
                            }
                        } else {
                            new StringBuilder().append("errInfo = ").append(pidData._Resp.errInfo).append(", errCode = ").append(pidData._Resp.errCode);
                            // 700 is always shown as a timeout. -2019 is shown as a timeout only
                            // when an iris device is in use.
                            if (Objects.equals(pidData._Resp.errCode, "700") || (isIrisDevice() && Objects.equals(pidData._Resp.errCode, "-2019"))) {
                                UIUtility.showAlertDialog(AepsNewActivity.this,
                                        getString(R.string.alert),
                                        "Transaction Failed due to Timeout, Please reinitiate the transaction.",
                                        getString(R.string.ok),
                                        null, null, null);
                            } else if (Objects.equals(pidData._Resp.errCode, "730")) {
                                UIUtility.showAlertDialog(AepsNewActivity.this,
                                        getString(R.string.alert),
                                        "Biometric Capture Failed, Please Capture the fingerprint Properly.",
                                        getString(R.string.ok),
                                        null, null, null);
                            } else {
                                // An unrecognised code with null errInfo shows no alert. The
                                // layout is still reset below.
                                if (pidData._Resp.errInfo != null)
                                    UIUtility.showAlertDialog(AepsNewActivity.this,
                                            getString(R.string.alert),
                                            "RD Service Issue : Please restart your Installed RD Service.",
                                            getString(R.string.ok),
                                            null, null, null);
                            }
                            // Every failure path returns to the action buttons with the payment
                            // spinner hidden, so another attempt can start.
                            llResponseParent.setVisibility(View.GONE);
                            llActionButtons.setVisibility(View.VISIBLE);
                            spinnerPaymentOptions.setVisibility(View.GONE);
                        }
                    } else {
                        llResponseParent.setVisibility(View.GONE);
                        llActionButtons.setVisibility(View.VISIBLE);
                        spinnerPaymentOptions.setVisibility(View.GONE);
                    }
                } else {
                    llResponseParent.setVisibility(View.GONE);
                    llActionButtons.setVisibility(View.VISIBLE);
                    spinnerPaymentOptions.setVisibility(View.GONE);
                }
            } catch (Exception ex) {
                CrashlyticsUtility.logException(ex);
                dismissDialog();
                Logs.d("Exception", ExceptionUtils.getStackTrace(ex));
                llResponseParent.setVisibility(View.GONE);
                llActionButtons.setVisibility(View.VISIBLE);
                spinnerPaymentOptions.setVisibility(View.GONE);
            }
        } else if (resultCode == RESULT_CANCELED && requestCode == 1002) {
            dismissDialog();
            llResponseParent.setVisibility(View.GONE);
            llActionButtons.setVisibility(View.VISIBLE);
            spinnerPaymentOptions.setVisibility(View.GONE);
        } else if (resultCode == RESULT_OK && requestCode == 6789) {
            // Only bonded devices are listed. Their addresses are used later with getRemoteDevice.
            mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            Set<BluetoothDevice> devices = mBluetoothAdapter.getBondedDevices();
            // There are paired devices. Get the name and address of each paired device.
            if (devices.size() > 0) {
                for (BluetoothDevice device : devices) {
                    new StringBuilder().append(device.getName()).append("--").append(device.getAddress()).append("\n");
                    BtDetails btDetails = new BtDetails();
                    btDetails.setName(device.getName());
                    btDetails.setAddress(device.getAddress());
                    arrBtDetails.add(btDetails);
                }
            } else {
                setMessage(0, getString(R.string.str_device_not_connected), getString(R.string.str_rd_service_not_connected_msg));
            }
            // The list is shown even when empty, alongside the not-connected message.
            BtAdapter adapter = new BtAdapter(mContext, arrBtDetails, this);
            recyclerBtList.setAdapter(adapter);
            llResponseParent.setVisibility(View.VISIBLE);
            rlResponse.setVisibility(View.GONE);
            rlBtList.setVisibility(View.VISIBLE);
        } else if (resultCode == RESULT_CANCELED && requestCode == 6789) {
            setMessage(0, getString(R.string.str_device_not_connected), getString(R.string.str_rd_service_not_connected_msg));
        }

        // A non-null result means the scanner library claimed this result. Every other result
        // falls through to super.
        if (result != null) {
            if (result.getContents() != null) {
                try {
                    Logs.d("test", result.getContents());

                    XmlPullParser parser = Xml.newPullParser();
                    parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);

                    // Only this literal text is removed before parsing. Any other prolog form
                    // reaches the parser unchanged.
                    parser.setInput(new StringReader(result.getContents().replace("</?xml version=\"1.0\" encoding=\"UTF-8\"?>", "")));
                    // This first next() moves to the root start tag, so the attribute lookups
                    // below read the root element's attributes.
                    parser.next();

                    String uid = parser.getAttributeValue(null, "uid");
                    // This throws into the catch below, which swallows it. A QR without a usable
                    // uid leaves the screen unchanged.
                    if (uid == null || uid.trim().isEmpty())
                        throw new IOException("uid is empty or null");

                    edtAadhaarNumber.setText(uid);
                    llAadharText.setVisibility(View.VISIBLE);
                    try {
                        String toastMessage1 = edtAadhaarNumber.getText().toString();
                        // This keeps only the last four digits visible. For example,
                        // "123456789012" has the prefix "12345678", so the display becomes
                        // "XXXXXXXX9012". With fewer than four characters, substring throws, the
                        // empty catch swallows it, and the masked text is left as it was.
                        String toastMessage = toastMessage1.substring(0, toastMessage1.length() - 4);
                        txtAadharNumber.setText(toastMessage1.replace(toastMessage, "XXXXXXXX"));
                    } catch (Exception e3) {

                    }

                    txtInputAadhaarNumber.setVisibility(View.GONE);
                    llMobileNumber.setVisibility(View.VISIBLE);

                    imgAadharTemplate.setVisibility(View.GONE);
                    llSelectBank.setVisibility(View.GONE);
                    recyclerPapulerBanks.setVisibility(View.GONE);
                    recyclerPapulerBanks.setAdapter(this.adapter);
                    txtPopulerBanks.setVisibility(View.GONE);
                    btnSacnQRCode.setVisibility(View.GONE);

                    final Map<String, String> params = new HashMap<>();
                    params.put("aadhar_no", uid);
                    // Both flags write the same key. If both are 1, cash_deposit wins because it
                    // is written last.
                    if (aadhar_pay == 1)
                        params.put("request_type", "aadhar_pay");
                    if (cash_deposit == 1)
                        params.put("request_type", "cash_deposit");
                    new GetCustomerPreferenceTask(AepsNewActivity.this, getString(R.string.app_name)).execute("aeps/token-expiry-customerpre", params);

                } catch (Exception ignored) {
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBtDeviceSelected(BtDetails btDetails) {
        // Selecting a Bluetooth device clears the bank choice and face auth. The rest of the flow
        // must then be repeated for the new device.
        useBluetoothDevice = true;
        isFaceAuth = false;
        collapseConnectionStatus.callOnClick();
        enableFaceAuthentication.setChecked(false);
        faceAuthNotSupportedMsg.setVisibility(View.GONE);

        llActionButtons.setVisibility(View.GONE);
        llAmount.setVisibility(View.GONE);
        pay1BankAEPS = null;
        aepsBank = null;
        txtSelectBank.setText(R.string.select_bank);
        // This selects the last manufacturer entry. If the list is empty, the index is -1.
        spinRdServiceName.setSelection(arrManufacturer.size() - 1);
        llResponseParent.setVisibility(View.GONE);
        rlBtList.setVisibility(View.GONE);

        // The field keeps the name from the list entry. The local below shadows it with the name
        // reported by the adapter.
        evalueteDeviceName = btDetails.getName();
        edtAadhaarNumber.setEnabled(true);
        btnSacnQRCode.setEnabled(true);

        BluetoothDevice device = mBluetoothAdapter.getRemoteDevice(btDetails.getAddress());
        String evalueteDeviceName = device.getName();
        // The address is stored under this key, not the name.
        Pay1Library.setStringPreference("BluetoothName", device.getAddress());

        communicationType = 1;
        // If the adapter reports no name, nothing further happens. The device is not verified and
        // no message is shown.
        if (evalueteDeviceName != null) {
            // BPFS and SQRL are matched case-sensitively. ESIAP and ESIAH are matched ignoring
            // case. The first match wins.
            if (evalueteDeviceName.contains("BPFS")) {
                strRDServicePackageName = "com.nextbiometrics.onetouchrdservice";
            } else if (evalueteDeviceName.contains("SQRL")) {
                strRDServicePackageName = "com.integra.registered.device";
            } else if (evalueteDeviceName.toLowerCase().contains("ESIAP".toLowerCase())) {
                // This value is a bare token, not a package name like the others.
                strRDServicePackageName = "ESIAP";
            } else if (evalueteDeviceName.toLowerCase().contains("ESIAH".toLowerCase())) {
                strRDServicePackageName = "com.evolute.rdservice";
            } else {
                // An unrecognised device name stops the flow before verifyDevice. isBtConnected is
                // left unchanged.
                UIUtility.showAlertDialog(AepsNewActivity.this, getString(R.string.str_rd_service_not_found), getString(R.string.str_rd_service_install_msg), getString(R.string.ok), null, null, null);
                return;
            }

            try {
                final String RDServicePackageName = strRDServicePackageName;
                manufacturerName = RDServicePackageName;
                // The flag is set before verifyDevice, so it stays true even if verification
                // throws.
                isBtConnected = true;
                verifyDevice();
            } catch (Exception e) {
                CrashlyticsUtility.logException(e);
                setMessage(1, mContext.getString(R.string.str_rd_service_not_found), mContext.getString(R.string.str_rd_service_install_msg));
            }
        }
    }

    @Override
    public void onClick(Object object, int position) {
        recyclerPapulerBanks.setVisibility(View.GONE);
        spinnerPaymentOptions.setVisibility(View.GONE);
        llActionButtons.setVisibility(View.VISIBLE);
        txtPopulerBanks.setVisibility(View.GONE);
        pay1BankAEPS = (Pay1BankAEPS) object;
        txtSelectBank.setText(pay1BankAEPS.name);

        rvButtons.setVisibility(View.VISIBLE);

        showHideActionButtons(pay1BankAEPS);

        setFaceAuthSupported(pay1BankAEPS.faceAuthSupported);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aeps_new);

        mContext = AepsNewActivity.this;
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Get a support ActionBar corresponding to this toolbar
        ActionBar actionBar = getSupportActionBar();
        // Enable the Up button
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);

        generateId();

        // vendorType stays -1 unless a non-empty extra is given. Any value other than VENDOR_RBL
        // selects the non-RBL path. A non-numeric value throws from onCreate.
        if (getIntent().getExtras() != null)
            if (getIntent().getStringExtra("vendor_type") != null && !getIntent().getStringExtra("vendor_type").isEmpty())
                vendorType = Integer.parseInt(getIntent().getStringExtra("vendor_type"));

        llMobileNumber.setVisibility(View.GONE);
        llSelectBank.setVisibility(View.GONE);
        txtReason.setVisibility(View.GONE);
        txtError.setVisibility(View.GONE);
        spinnerPaymentOptions.setVisibility(View.GONE);
        imgAadharTemplate.setVisibility(View.VISIBLE);
        txtInputDeviceName.setVisibility(View.GONE);

        dialog = new ProgressDialog(this);
        if (getIntent().getExtras() != null) {
            // An absent extra leaves the flag at -1. A present extra of the wrong type reads as 0.
            // Only 1 enables the mode, and when both are 1, the title shows Cash Deposit.
            if (getIntent().hasExtra("aadhar_pay")) {
                aadhar_pay = getIntent().getIntExtra("aadhar_pay", 0);
                if (aadhar_pay == 1) {
                    setTitle("Aadhaar Pay");
                }
            }
            if (getIntent().hasExtra("cash_deposit")) {
                cash_deposit = getIntent().getIntExtra("cash_deposit", 0);
                if (cash_deposit == 1) {
                    setTitle("Cash Deposit");
                }
            }
        }

        registerListner();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both receivers are unregistered in one try block. If the first call throws, for example
        // because it was not registered, the second call and the dialog hide are skipped.
        try {
            unregisterReceiver(mUsbReceiver);
            unregisterReceiver(mReceiver);

            if (alert.isShowing()) {
                alert.hideDialog(AepsNewActivity.this);
            }

        } catch (Exception e) {
            CrashlyticsUtility.logException(e);
        }
    }
}
