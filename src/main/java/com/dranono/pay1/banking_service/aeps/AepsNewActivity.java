package com.dranono.pay1.banking_service.aeps;

import android.app.Activity;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.zxing.integration.android.IntentIntegrator;
import com.dranono.pay1.alerts.ViewDialog;
import com.dranono.pay1.banking_service.R;
import com.dranono.pay1.banking_service.aeps.model.AEPSBank;
import com.dranono.pay1.banking_service.aeps.model.ButtonDetails;
import com.dranono.pay1.banking_service.aeps.model.MinStatementTransctionDetails;
import com.dranono.pay1.banking_service.aeps.model.Pay1Bank;
import com.dranono.pay1.banking_service.aeps.model.Pay1BankAEPS;
import com.dranono.pay1.banking_service.aeps.network.SmartPayBaseTask;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.utility.CrashlyticsUtility;
import com.dranono.pay1.ui.base.BaseActivity;
import com.dranono.pay1.utility.Logs;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.json.JSONObject;
import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.core.Persister;

/**
 * The static accessor methods below take the activity as an explicit argument, so adapters,
 * receivers and network callbacks reach its private state and private methods through them.
 * Renaming a field here means updating the matching accessor too.
 */
public class AepsNewActivity extends BaseActivity implements PapulerBankListAdapter.OnPopolarBankClickListener, ButtonsAdapter.OnActionSelected, BtAdapter.OnDeviceSelected, DeviceAdapter.OnDeviceSelected {
    private static final String TAG = "AepsNewActivity";
    public static final int FOR_AEPS = 101;
    private static final int REQUEST_LOCATION = 199;
    public static final int ACTION_BLUETOOTH_ENABLE_REQUEST_CODE = 6789;

    public static final int SUCCESS = 1;
    public static final int FAILURE = 2;
    public static final int PENDING = 3;

    public static final int DEVICE_INFO_REQUEST = 1001;
    public static final int VERIFY_DEVICE_INFO_REQUEST = 5003;
    public static final int CAPTURE_FN_REQUEST = 1002;
    public static final int BANK_SELECT_REQUEST = 1003;

    /**
     * These vendor and device ids are mutable statics shared by every instance. Changing one at
     * runtime changes it for the whole process.
     */
    public static int VENDOR_RBL = 1;
    public static int VENDOR_FINGPAY = 2;
    public static int MANTRA = 3;
    public static int MORPHO = 4;
    public static int STARTEK = 5;
    public static int SECUGEN = 6;
    private ProgressDialog dialog;
    /**
     * -1 means no type has been chosen yet. Callers set it through setType.
     */
    private int type = -1;
    private ArrayList<Pay1Bank> pay1Banks;
    private AEPSBank aepsBank;
    private List<AEPSBank> banks;
    private ArrayList<Pay1BankAEPS> pay1BanksAeps;
    /**
     * -1 means no vendor has been chosen. The vendor constants above start at 1.
     */
    private int vendorType = -1;

    private int aadhar_pay = -1;
    private JSONObject primaryRetAuth;
    private int cash_deposit = -1;
    private String receipt;

    private CheckBox checkBoxAadhaarConsent;
    private EditText edtCustomerName;
    private String retailerBiometricTimeoutMessage;
    private RelativeLayout rlBtList;
    private RelativeLayout rlDeviceList;
    private ImageView imgCloseBtList;
    private ImageView imgCloseDeviceList;
    private RecyclerView recyclerBtList;
    private RecyclerView recyclerDeviceList;
    private long retailerBiometricTimeMs;
    private long stepTimeDiff;
    private String cspID;
    private String retailerRefId;
    /**
     * The PID options default to the RD constants in AespActivity. ftype and itype both start from
     * the same RD_F_TYPE value.
     */
    private int pidFormat = AespActivity.RD_FORMAT_PROTOBUF;
    private int ftype = AespActivity.RD_F_TYPE;
    private int itype = AespActivity.RD_F_TYPE;
    private int ptype = AespActivity.RD_P_TYPE;
    private boolean isRetailerAuthStarted = false;
    private String retailerAadhaarNumber;
    private String deviceMcCode;
    private int deviceType;
    private ArrayList<MinStatementTransctionDetails> arrList;
    private ArrayList<ButtonDetails> arrAvailableRequestType;
    private LinearLayout llMiniStatementBankDetails;
    private Button btnNewTransaction;
    private Button btnCashWithdrawalMini;
    private TextView txtBankName;
    private TextView txtMobileNoMiniStatement;
    private TextView txtAadharNoMiniStatement;
    private LinearLayout llTransactionDetails;
    /**
     * Zero until it is loaded. Limit checks made before then compare against 0.
     */
    private int max_limit = 0;
    private String max_limit_error = "";
    private Serializer serializer = new Persister();
    private String ex_no_retailer;
    private String ex_no_msg;
    private JSONObject retailerPref;
    private TextView txtViewReceiptMiniStatement;
    private ImageView imgClose;
    private Button btnTryThisType;
    String rdService;
    private LinearLayout llFailResponse;
    private int count = 0;

    /**
     * 1 means any whole amount is accepted until a stricter multiple is loaded.
     */
    private int amountMultipleOf = 1;
    private String amountMultipleOfErrorMsg = "";
    private RelativeLayout llResponseParent;
    private boolean isBalanceCheckAndCashWithdrawal = false;

    private boolean bankDetails;
    private ArrayList<DeviceList> arrManufacturer = new ArrayList<>();
    ArrayAdapter<String> arrayAdapter;
    DeviceAdapter adapter1;
    ButtonsAdapter buttonsAdapter;
    String aadhar_no_preference;
    private Pay1Bank pay1Bank;
    private Pay1BankAEPS pay1BankAEPS;

    private PapulerBankListAdapter adapter;
    private TextView amountTextView;
    private TextView bluetoothDeviceMode;
    private TextView btnCancel;
    private Button btnContinueToCashWithdrawal;
    private Button btnGo;
    private Button btnGoEkyc;
    private TextView btnInstall;
    private Button btnPrint;
    private Button btnSacnQRCode;
    private Button btnShare;
    private View collapseConnectionStatus;
    private View containerConnectionInfo;
    private View containerConnectionStatus;
    private JSONObject customerPref;
    private TextView dateTextView;
    private EditText edtAadhaarNumber;
    private EditText edtAmount;
    private EditText edtMobileNumber;
    private SwitchCompat enableFaceAuthentication;
    private View expandConnectionStatus;
    private TextView faceAuthNotSupportedMsg;
    private TextView faceAuthenticationMode;
    private int flow_type;
    private String headingText;
    private ImageView imgAadharTemplate;
    private ImageView imgBankLogo;
    private ImageView imgCloseRDService;
    private ImageView imgIcon;
    private SmartPayBaseTask initTransaction;
    private boolean isBaif;
    private String isoGenStr;
    private RelativeLayout llAadharText;
    private LinearLayout llActionButtons;
    private LinearLayout llAmount;
    private LinearLayout llInfoBoxEkyc;
    private LinearLayout llMobileNumber;
    private LinearLayout llParent;
    private LinearLayout llResponseDetails;
    private LinearLayout llSelectBank;
    private BluetoothAdapter mBluetoothAdapter;
    private Context mContext;
    private Location mLastLocation;
    private int min_amount;
    private IntentIntegrator qrScan;
    private String receipt2Placeholder;
    private RecyclerView recyclerPapulerBanks;
    private RelativeLayout rlMobileNumber;
    private RelativeLayout rlRdServiceStatus;
    private LinearLayout rlResponse;
    private RecyclerView rvButtons;
    private int settlementOptions;
    private Spinner spinRdServiceName;
    private Spinner spinnerPaymentOptions;
    private String strDeviceInfo;
    private String strRDServicePackageName;
    private TextView transactionId;
    private LinearLayout txnAountLayout;
    private TextView txtAadharNumber;
    private TextView txtAmountMiniStatement;
    private TextView txtAmountOne;
    private TextView txtAmountTextView;
    private TextView txtAmountTwo;
    private TextView txtAmountValidation;
    private TextView txtBalanceCheck;
    private TextView txtBalanceCheckAndCashWithdrawal;
    private TextView txtCashDeposit;
    private TextView txtCashWithdrawal;
    private TextView txtDescription;
    private TextView txtDeviceName;
    private TextView txtDeviceStatusConnected;
    private TextView txtDeviceStatusDisconnected;
    private TextView txtError;
    private TextView txtHelpDescription;
    private TextView txtHelpTitle;
    private TextInputLayout txtInputAadhaarNumber;
    private LinearLayout txtInputDeviceName;
    private TextInputLayout txtInputMobileNumber;
    private TextView txtMessage;
    private TextView txtMessageDescription;
    private TextView txtMiniStatement;
    private TextView txtMobileNumber;
    private TextView txtMobileStatus;
    private TextView txtMsg;
    private TextView txtPopulerBanks;
    private TextView txtReason;
    private TextView txtSelectBank;
    private TextView txtStatus;
    private TextView txtTitle;
    private TextView txtTxnAmountLabel;
    private TextView txtViewReceipt;
    private TextView txteKycHeader;
    private SmartPayBaseTask updateTransaction;
    private TextView wiredDeviceMode;

    // Reacts to a USB biometric device being attached or detached
    BroadcastReceiver mUsbReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("android.hardware.usb.action.USB_DEVICE_DETACHED".equals(action)) {
                getTxtDeviceStatusDisconnected(AepsNewActivity.this).setVisibility(View.VISIBLE);
                getTxtDeviceStatusConnected(AepsNewActivity.this).setVisibility(View.GONE);
            } else if ("android.hardware.usb.action.USB_DEVICE_ATTACHED".equals(action)) {
                // Device detection runs first, so any state it sets is in place before the labels
                // and controls change below.
                runCheckDevice(AepsNewActivity.this);
                // USB attachment also marks the Bluetooth-connected flag true. Code that gates on
                // that flag treats a wired device as connected.
                setBtConnected(AepsNewActivity.this, true);
                getTxtDeviceStatusDisconnected(AepsNewActivity.this).setVisibility(View.GONE);
                getTxtDeviceStatusConnected(AepsNewActivity.this).setVisibility(View.VISIBLE);
                // A detach does not disable these controls again, so they stay enabled after the
                // device is removed.
                getDeviceDependentEditText(AepsNewActivity.this).setEnabled(true);
                getDeviceDependentButton(AepsNewActivity.this).setEnabled(true);
            }
        }
    };
    private boolean isBtConnected = false;
    private boolean isUSBConnected = false;
    private boolean isFaceAuth = false;
    private boolean useBluetoothDevice = false;
    String manufacturerName = "";
    String productName = "";
    String evalueteDeviceName = "";
    ViewDialog alert = new ViewDialog();
    private ArrayList<BtDetails> arrBtDetails = new ArrayList<>();
    private int communicationType = 1;

    // Picks the RD service package for a discovered Bluetooth device and checks that it is installed
    BroadcastReceiver mReceiver = new BroadcastReceiver() {
        private boolean paring = false;

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("android.bluetooth.device.action.FOUND".equals(action)) {
                // The popup is hidden as soon as any device is reported, before the device name is
                // checked, so a device with a null name still closes it.
                AepsNewActivity.this.hidePopUp(1);
                BluetoothDevice device = (BluetoothDevice) intent.getParcelableExtra("android.bluetooth.device.extra.DEVICE");
                String name = device.getName();
                // The address is saved under the "BluetoothName" preference key even when the
                // device name is null. Code reading that key gets a MAC address, not a display
                // name.
                Pay1Library.setStringPreference("BluetoothName", device.getAddress());
                // A found Bluetooth device always switches the communication type to 1, the same
                // value the field starts with.
                setCommunicationType(AepsNewActivity.this, 1);
                // Devices that report no name leave the current RD service package unchanged, and
                // no install check is made for them.
                if (name != null) {
                    // Only the "BPFS" substring selects the nextbiometrics package; every other
                    // named device falls back to the evolute package. The match is case sensitive.
                    if (name.contains("BPFS")) {
                        setRDServicePackageName(AepsNewActivity.this, "com.nextbiometrics.onetouchrdservice");
                    } else {
                        setRDServicePackageName(AepsNewActivity.this, "com.evolute.rdservice");
                    }
                    // Any failure while looking up the package shows the same "not found" message
                    // as a missing package, so the user sees one outcome either way.
                    try {
                        PackageManager packageManager = getActivityContext(AepsNewActivity.this).getPackageManager();
                        AepsNewActivity activity = AepsNewActivity.this;
                        // The check runs against the package name just set above, which is read
                        // back through the static accessor.
                        if (!checkPackageInstalled(activity, getRDServicePackageName(activity), packageManager)) {
                            activity.setMessage(1,
                                    getActivityContext(activity).getString(R.string.str_rd_service_not_found),
                                    getActivityContext(AepsNewActivity.this).getString(R.string.str_rd_service_install_msg));
                        }
                    } catch (Exception e) {
                        // The exception is logged before the message is shown, so the crash report
                        // exists even if showing the message fails.
                        CrashlyticsUtility.logException(e);
                        AepsNewActivity activity = AepsNewActivity.this;
                        activity.setMessage(1,
                                getActivityContext(activity).getString(R.string.str_rd_service_not_found),
                                getActivityContext(AepsNewActivity.this).getString(R.string.str_rd_service_install_msg));
                    }
                }
            } else if (!"android.bluetooth.adapter.action.DISCOVERY_FINISHED".equals(action)
                    && "android.bluetooth.device.action.BOND_STATE_CHANGED".equals(action)) {
                intent.getIntExtra("android.bluetooth.device.extra.BOND_STATE", Integer.MIN_VALUE);
                intent.getIntExtra("android.bluetooth.device.extra.PREVIOUS_BOND_STATE", Integer.MIN_VALUE);
            }
        }
    };

    public static Location getLastLocation(AepsNewActivity aepsNewActivity) {
        return aepsNewActivity.mLastLocation;
    }

    public static void setRetailerRefId(AepsNewActivity aepsNewActivity, String str) {
        aepsNewActivity.retailerRefId = str;
    }

    public static int getMaxLimit(AepsNewActivity aepsNewActivity) {
        return aepsNewActivity.max_limit;
    }

    public static void setStepTimeDiff(AepsNewActivity aepsNewActivity, long j) {
        aepsNewActivity.stepTimeDiff = j;
    }

    public static String getMaxLimitError(AepsNewActivity aepsNewActivity) {
        return aepsNewActivity.max_limit_error;
    }

    public static Pay1BankAEPS getPay1BankAEPS(AepsNewActivity aepsNewActivity) {
        return aepsNewActivity.pay1BankAEPS;
    }

    public static void setType(AepsNewActivity aepsNewActivity, int i) {
        aepsNewActivity.type = i;
    }

    public static ArrayList getPay1Banks(AepsNewActivity aepsNewActivity) {
        return aepsNewActivity.pay1Banks;
    }

    public static void setUpdateTransaction(AepsNewActivity aepsNewActivity, SmartPayBaseTask smartPayBaseTask) {
        aepsNewActivity.updateTransaction = smartPayBaseTask;
    }

    public static ArrayList getPay1BanksAeps(AepsNewActivity aepsNewActivity) {
        return aepsNewActivity.pay1BanksAeps;
    }

    // Rethrows checked exceptions from callRdService without declaring them
    public static void callRdServiceUnchecked(AepsNewActivity aepsNewActivity) {
        try {
            aepsNewActivity.callRdService();
        } catch (Throwable undeclared) {
            // rethrow$ never returns normally. The throw keyword is there only so the compiler
            // accepts this as the end of the method.
            throw rethrow$(undeclared);
        }
    }

    public static JSONObject getPrimaryRetAuth(AepsNewActivity aepsNewActivity) {
        return aepsNewActivity.primaryRetAuth;
    }

    /**
     * Runs checkDevice on the given activity. The USB receiver calls it on attach.
     */
    public static void runCheckDevice(AepsNewActivity aepsNewActivity) {
        aepsNewActivity.checkDevice();
    }

    public static String getReceipt(AepsNewActivity aepsNewActivity) {
        return aepsNewActivity.receipt;
    }

    public static void check2FA(AepsNewActivity aepsNewActivity, String str) {
        aepsNewActivity.checkFor2FA(str);
    }

    public static RecyclerView getRecyclerPapulerBanks(AepsNewActivity aepsNewActivity) {
        return aepsNewActivity.recyclerPapulerBanks;
    }

    public static void dismissProgress(AepsNewActivity aepsNewActivity) {
        aepsNewActivity.dismissDialog();
    }

    public static JSONObject getRetailerPref(AepsNewActivity aepsNewActivity) {
        return aepsNewActivity.retailerPref;
    }

    public static void fetchPrintData(AepsNewActivity aepsNewActivity, String str) {
        aepsNewActivity.getPrintData(str);
    }

    public static RelativeLayout getRlMobileNumber(AepsNewActivity aepsNewActivity) {
        return aepsNewActivity.rlMobileNumber;
    }

    /**
     * Passes the five strings to getTransactionParams in the same order. Callers must keep that
     * order because every parameter has the same type, and a swap will not fail to compile.
     */
    public static Map buildTransactionParams(AepsNewActivity aepsNewActivity, String str, String str2, String str3, String str4, String str5) {
        return aepsNewActivity.getTransactionParams(str, str2, str3, str4, str5);
    }

    public static RecyclerView getRvButtons(AepsNewActivity aepsNewActivity) {
        return aepsNewActivity.rvButtons;
    }

    public static void installAppFor(AepsNewActivity aepsNewActivity, Activity activity, String str) {
        aepsNewActivity.installApp(activity, str);
    }

    public static Spinner getSpinnerPaymentOptions(AepsNewActivity aepsNewActivity) {
        return aepsNewActivity.spinnerPaymentOptions;
    }

    /**
     * The package manager is passed in rather than read from the activity, so callers can supply
     * the one from their own context.
     */
    public static boolean checkPackageInstalled(AepsNewActivity aepsNewActivity, String str, PackageManager packageManager) {
        return aepsNewActivity.isPackageInstalled(str, packageManager);
    }

    /**
     * This field is the package name later checked with isPackageInstalled. The Bluetooth receiver
     * overwrites it on every named device it finds.
     */
    public static void setRDServicePackageName(AepsNewActivity aepsNewActivity, String str) {
        aepsNewActivity.strRDServicePackageName = str;
    }

    public static String getRDServicePackageName(AepsNewActivity aepsNewActivity) {
        return aepsNewActivity.strRDServicePackageName;
    }

    public static void initData(AepsNewActivity aepsNewActivity) {
        aepsNewActivity.setData();
    }

    public static TextView getTransactionId(AepsNewActivity aepsNewActivity) {
        return aepsNewActivity.transactionId;
    }

    public static void updateFaceAuthSupported(AepsNewActivity aepsNewActivity, String str) {
        aepsNewActivity.setFaceAuthSupported(str);
    }

    public static TextView getTxtAadharNumber(AepsNewActivity aepsNewActivity) {
        return aepsNewActivity.txtAadharNumber;
    }

    public static void updateSettlementOptions(AepsNewActivity aepsNewActivity) {
        aepsNewActivity.setSettlementOptions();
    }

    public static TextView getTxtAmountOne(AepsNewActivity aepsNewActivity) {
        return aepsNewActivity.txtAmountOne;
    }

    public static void updateSettlementOptionsMiniState(AepsNewActivity aepsNewActivity) {
        aepsNewActivity.setSettlementOptionsMiniState();
    }

    public static TextView getTxtAmountTwo(AepsNewActivity aepsNewActivity) {
        return aepsNewActivity.txtAmountTwo;
    }

    public static void displayReportScreen(AepsNewActivity aepsNewActivity, JSONObject jSONObject, int i, String str) {
        aepsNewActivity.showReportScreen(jSONObject, i, str);
    }

    public static TextView getTxtDeviceStatusConnected(AepsNewActivity aepsNewActivity) {
        return aepsNewActivity.txtDeviceStatusConnected;
    }

    public static void refreshBankInfo(AepsNewActivity aepsNewActivity) {
        aepsNewActivity.updateBankInfo();
    }

    public static TextView getTxtDeviceStatusDisconnected(AepsNewActivity aepsNewActivity) {
        return aepsNewActivity.txtDeviceStatusDisconnected;
    }

    public static TextView getTxtError(AepsNewActivity aepsNewActivity) {
        return aepsNewActivity.txtError;
    }

    public static TextInputLayout getTxtInputAadhaarNumber(AepsNewActivity aepsNewActivity) {
        return aepsNewActivity.txtInputAadhaarNumber;
    }

    public static TextInputLayout getTxtInputMobileNumber(AepsNewActivity aepsNewActivity) {
        return aepsNewActivity.txtInputMobileNumber;
    }

    public static TextView getTxtMobileNumber(AepsNewActivity aepsNewActivity) {
        return aepsNewActivity.txtMobileNumber;
    }

    public static TextView getTxtMobileStatus(AepsNewActivity aepsNewActivity) {
        return aepsNewActivity.txtMobileStatus;
    }

    public static TextView getTxtPopulerBanks(AepsNewActivity aepsNewActivity) {
        return aepsNewActivity.txtPopulerBanks;
    }

    public static TextView getTxtReason(AepsNewActivity aepsNewActivity) {
        return aepsNewActivity.txtReason;
    }

    public static TextView getTxteKycHeader(AepsNewActivity aepsNewActivity) {
        return aepsNewActivity.txteKycHeader;
    }

    /**
     * Returns the current flow type. It is -1 until setType is called.
     */
    public static int getType2(AepsNewActivity aepsNewActivity) {
        return aepsNewActivity.type;
    }

    /**
     * Adds one row per statement entry to llTransactionDetails, then switches the response area to
     * the mini statement view. Rows are appended and never cleared here, so calling this twice
     * shows both lists. An empty list still shows the bank details section and both buttons, with
     * no rows.
     */
    private void addDynamicViews(ArrayList<MinStatementTransctionDetails> list) {
        Logs.d("MINI LOG", list.toString());

        for (int i = 0; i < list.size(); i++) {
            Logs.d("MINI vvLOG", list.toString());

            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // The row is inflated with a null parent, so layout parameters from the row's root
            // element are not applied when it is added below.
            View addView = inflater.inflate(R.layout.row_mini_statement, null);

            TextView txtDate = addView.findViewById(R.id.txtDate);
            TextView txtID = addView.findViewById(R.id.txtID);
            TextView txtType = addView.findViewById(R.id.txtType);
            TextView txtAmount = addView.findViewById(R.id.txtAmount);

            txtDate.setText(list.get(i).getStrDate());
            txtID.setText(list.get(i).getStrID());
            txtType.setText(list.get(i).getStrType());
            txtAmount.setText(list.get(i).getStrAmount());

            llTransactionDetails.addView(addView);
        }

        // The Aadhaar and mobile numbers are copied from the input fields as they are at display
        // time, not from the response. Editing the fields before this runs changes what is shown.
        txtAadharNoMiniStatement.setText(edtAadhaarNumber.getText().toString());
        txtMobileNoMiniStatement.setText(edtMobileNumber.getText().toString());
        llMiniStatementBankDetails.setVisibility(View.VISIBLE);
        llTransactionDetails.setVisibility(View.VISIBLE);

        // The normal and failure response views are hidden so that only the mini statement layout
        // is visible.
        llResponseDetails.setVisibility(View.GONE);
        llFailResponse.setVisibility(View.GONE);

        btnNewTransaction.setVisibility(View.VISIBLE);

        btnCashWithdrawalMini.setVisibility(View.VISIBLE);
    }
}
