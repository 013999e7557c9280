/*
 * Runs one AEPS request on a single screen: the operator enters or scans the customer's Aadhaar
 * number and mobile number, picks a bank and an action, and a biometric RD service app is launched
 * to capture PID data that is then posted to the backend. onCreate binds views and listeners. A
 * 12-digit Aadhaar entry triggers GetCustomerPreferenceTask, which reloads the stored 2FAResponse
 * settings through setData and fills the bank list, action buttons and amount chips. An action
 * sets type and isoGenStr and calls performAction, whose aeps/get-pid-format reply either starts
 * capture through callRdService or first asks for a retailer capture posted to
 * aeps/primary-ret-2fa. onActivityResult routes each capture to fingTransaction (aeps/init), or to
 * initTransaction and then aeps/updateTransaction when vendorType is VENDOR_RBL, and
 * showReportScreen draws every outcome while the nested task classes report back through the
 * static accessors.
 */
package com.dranono.pay1.banking_service.aeps;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Xml;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.PermissionChecker;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.Glide;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.dranono.pay1.alerts.ViewDialog;
import com.dranono.pay1.banking_service.R;
import com.dranono.pay1.banking_service.aeps.aepsmposfailure.AepsMposFailurConstant;
import com.dranono.pay1.banking_service.aeps.model.AEPSBank;
import com.dranono.pay1.banking_service.aeps.model.ButtonDetails;
import com.dranono.pay1.banking_service.aeps.model.CustOpts;
import com.dranono.pay1.banking_service.aeps.model.DeviceInfo;
import com.dranono.pay1.banking_service.aeps.model.MinStatementTransctionDetails;
import com.dranono.pay1.banking_service.aeps.model.Opts;
import com.dranono.pay1.banking_service.aeps.model.Param;
import com.dranono.pay1.banking_service.aeps.model.Pay1Bank;
import com.dranono.pay1.banking_service.aeps.model.Pay1BankAEPS;
import com.dranono.pay1.banking_service.aeps.model.PidData;
import com.dranono.pay1.banking_service.aeps.model.PidOptions;
import com.dranono.pay1.banking_service.aeps.model.RDService;
import com.dranono.pay1.banking_service.aeps.model.User;
import com.dranono.pay1.banking_service.aeps.model.UserData;
import com.dranono.pay1.banking_service.aeps.model.additional_info;
import com.dranono.pay1.banking_service.aeps.network.SmartPayBaseTask;
import com.dranono.pay1.build.FBBuildValues;
import com.dranono.pay1.lib.ApplicationPreference;
import com.dranono.pay1.lib.BtPrinterHomeActivity;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIComponent.WebViewActivity;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.lib.analytics.EventsConstant;
import com.dranono.pay1.lib.utility.CrashlyticsUtility;
import com.dranono.pay1.ui.base.BaseActivity;
import com.dranono.pay1.utility.Logs;
import com.dranono.pay1.utility.Utility;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import org.apache.commons.lang.exception.ExceptionUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.core.Persister;
import org.xmlpull.v1.XmlPullParser;

/**
 * The static accessor methods below take the activity as an explicit argument, so adapters,
 * receivers and network callbacks reach its private state and private methods through them.
 * Renaming a field here means updating the matching accessor too.
 *
 * Screen for one AEPS request. A retailer biometric check, when started, is sent before the
 * customer's own transaction. It acts as the listener for bank picks, action buttons and
 * device choices from its adapters, so those callbacks arrive here: Aadhaar entry, mobile
 * entry, bank choice, device connection mode and the transaction buttons.
 */
public class AepsNewActivity extends BaseActivity implements PapulerBankListAdapter.OnPopolarBankClickListener, ButtonsAdapter.OnActionSelected, BtAdapter.OnDeviceSelected, DeviceAdapter.OnDeviceSelected {
    private static final String TAG = "AepsNewActivity";
    public static final int FOR_AEPS = 101;
    /**
     * Request code for the location-settings resolution started in onLocationSettingsFailure;
     * onActivityResult calls setLocation when it comes back RESULT_OK. onLocationSettingsFailure
     * passes the literal 199, so the literal and this constant must change together.
     */
    private static final int REQUEST_LOCATION = 199;
    /**
     * Same value as the literal 6789 that checkBtConnection and initBluetoothConnection pass with
     * the system enable-Bluetooth prompt and that onActivityResult tests. Those calls use the
     * literal, not this name, so keep them in step.
     */
    public static final int ACTION_BLUETOOTH_ENABLE_REQUEST_CODE = 6789;

    /**
     * Status numbering that showReportScreen switches on: 1 draws the success layout, 2 the
     * failure layout with its suggested-action button, 3 the pending layout. Callers in this class
     * pass the literals, and any other value falls to the generic failure case.
     */
    public static final int SUCCESS = 1;
    public static final int FAILURE = 2;
    public static final int PENDING = 3;

    /**
     * Request codes that onActivityResult compares as literals: 5003 answers the RD service INFO
     * call made by verifyDevice, 1002 the capture launched by callRdService, and 1003 the bank
     * picker opened from txtSelectBank. A 1001 branch also parses a device INFO reply and can
     * start capture directly.
     */
    public static final int DEVICE_INFO_REQUEST = 1001;
    public static final int VERIFY_DEVICE_INFO_REQUEST = 5003;
    public static final int CAPTURE_FN_REQUEST = 1002;
    public static final int BANK_SELECT_REQUEST = 1003;

    /**
     * Mutable statics. The first two are vendor ids compared with vendorType. The rest are
     * device-partner codes that setDeviceID stores in deviceType, which aeps/init and
     * aeps/initTransaction send as device_partner_id; a device that matches none of them keeps
     * deviceType at its default 0.
     */
    public static int VENDOR_RBL = 1;
    public static int VENDOR_FINGPAY = 2;
    public static int MANTRA = 3;
    public static int MORPHO = 4;
    public static int STARTEK = 5;
    public static int SECUGEN = 6;
    /**
     * Created in onCreate, so nothing may call dismissDialog before then. showProgressDialog only
     * sets the message and makes it non-cancellable. The retailer leg of fingTransaction is where
     * show() is called, and dismissDialog dismisses only when the dialog is showing.
     */
    private ProgressDialog dialog;
    /**
     * Current request type. Going by the titles the click handlers set: 1 cash withdrawal, 2 cash
     * deposit, 3 balance enquiry, 4 mini statement, 6 Aadhaar Pay. A server value of 5 is stored
     * as 3 with isBalanceCheckAndCashWithdrawal set. It stays -1 until an action is chosen, and a
     * failure reply's try_this_type also overwrites it.
     */
    private int type = -1;
    /**
     * getBankList replaces all three lists and the popular-bank adapter each time setData runs.
     * Only pay1BanksAeps backs that adapter; it is refilled from customer_pref_bank or
     * retailer_pref_bank. pay1Banks and banks are filled by BankListTask and AepsBankListTask.
     */
    private ArrayList<Pay1Bank> pay1Banks;
    private AEPSBank aepsBank;
    private List<AEPSBank> banks;
    private ArrayList<Pay1BankAEPS> pay1BanksAeps;
    /**
     * Parsed from the string extra vendor_type in onCreate and left at -1 without it. When it
     * equals VENDOR_RBL, the bank picker's result goes to aepsBank and a successful capture goes
     * to initTransaction instead of fingTransaction.
     */
    private int vendorType = -1;

    /**
     * Set from the int extra aadhar_pay, -1 when absent. A value of 1 titles the screen Aadhaar
     * Pay, adds request_type markers to the token and customer-preference calls, and hides the
     * follow-up withdrawal button on results. cash_deposit below works the same way for deposits.
     */
    private int aadhar_pay = -1;
    /**
     * The primary_ret_auth object from the last PID-format reply. With auth_type 2fa it puts a
     * retailer capture before the customer's, and while isRetailerAuthStarted is true
     * getPIDOptions takes ftype, itype, pid_format and wadh_key from it. GetPidFormate clears it
     * on every success, sending aeps/init clears it, and so does dismissing the failure sheet.
     */
    private JSONObject primaryRetAuth;
    private int cash_deposit = -1;
    /**
     * receipt_url of the last result that had one. The two view-receipt links open it in a browser
     * and btnShare sends it as plain text. It keeps the previous transaction's value until a new
     * receipt_url arrives.
     */
    private String receipt;

    private CheckBox checkBoxAadhaarConsent;
    private EditText edtCustomerName;
    /**
     * timeout_msg from the retailer check, shown by showBiometricTimeoutDialog when the customer
     * capture comes too late.
     */
    private String retailerBiometricTimeoutMessage;
    private RelativeLayout rlBtList;
    private RelativeLayout rlDeviceList;
    private ImageView imgCloseBtList;
    private ImageView imgCloseDeviceList;
    private RecyclerView recyclerBtList;
    private RecyclerView recyclerDeviceList;
    /**
     * These two define the window after a successful retailer capture: retailerBiometricTimeMs is
     * the wall-clock start and stepTimeDiff the server's timeout in seconds. isBiometricTimeout
     * multiplies the seconds by 1000, so a timeout of 60 allows 60000 ms before the customer
     * capture.
     */
    private long retailerBiometricTimeMs;
    private long stepTimeDiff;
    private String cspID;
    /**
     * ref_id returned by aeps/primary-ret-2fa. aeps/init sends it only when it is non-null and
     * clears it right after building the request, so it applies to exactly one customer
     * submission.
     */
    private String retailerRefId;
    /**
     * Capture parameters that getPIDOptions writes into the PID options when the retailer leg is
     * not active. They start from AespActivity's defaults and are replaced by pid_format, ftype,
     * itype and ptype from each PID-format reply; setDeviceID may also switch pidFormat to XML.
     */
    private int pidFormat = AespActivity.RD_FORMAT_PROTOBUF;
    private int ftype = AespActivity.RD_F_TYPE;
    private int itype = AespActivity.RD_F_TYPE;
    private int ptype = AespActivity.RD_P_TYPE;
    /**
     * True while the capture in flight belongs to the retailer. fingTransaction uses it to pick
     * aeps/primary-ret-2fa over aeps/init, and getPIDOptions uses it to take values from
     * primaryRetAuth. onRetailerAadhaarCaptureClicked sets it; GetPidFormate, the customer sheet
     * and the failure sheet's cancel clear it.
     */
    private boolean isRetailerAuthStarted = false;
    /**
     * Aadhaar number sent as ret_aadhar_no on the retailer leg: the saved 2FA number, or the one
     * typed into the retailer sheet. Cleared when aeps/init is sent.
     */
    private String retailerAadhaarNumber;
    private String deviceMcCode;
    /**
     * Device-partner code from setDeviceID, sent as device_partner_id; 0 until a device reply
     * matches one of the codes.
     */
    private int deviceType;
    private ArrayList<MinStatementTransctionDetails> arrList;
    /**
     * Action buttons offered to the user. GetCustomerPreferenceTask rebuilds it from
     * available_request_type, then showHideActionButtons narrows it in place to the chosen bank's
     * avl_type. buttonsAdapter holds this same list object, so replacing the field instead of
     * mutating the list would detach the adapter from it.
     */
    private ArrayList<ButtonDetails> arrAvailableRequestType;
    private LinearLayout llMiniStatementBankDetails;
    private Button btnNewTransaction;
    private Button btnCashWithdrawalMini;
    private TextView txtBankName;
    private TextView txtMobileNoMiniStatement;
    private TextView txtAadharNoMiniStatement;
    private LinearLayout llTransactionDetails;
    /**
     * Upper amount bound and its message from the PID-format reply. GetPidFormate refuses capture
     * when the typed amount is above max_limit; a reply without the key leaves the earlier value,
     * which is 0 at first.
     */
    private int max_limit = 0;
    private String max_limit_error = "";
    /**
     * Simple XML serializer shared by callRdService and onActivityResult to read RDService,
     * DeviceInfo and PidData from the RD service's XML replies.
     */
    private Serializer serializer = new Persister();
    /**
     * Text of the ex_no_retailer JSON array from the customer preference, with its message in
     * ex_no_msg. The mobile watcher blocks a typed number when this text contains it; null means
     * no list has been received yet.
     */
    private String ex_no_retailer;
    private String ex_no_msg;
    /**
     * The stored 2FAResponse preference parsed as JSON. setData reads min_amount, info_box and the
     * ekyc flags from it. Other methods read rd_service, the retailer_pref banks and amounts,
     * available_request_type and amount_validation. Each setData call reloads it.
     */
    private JSONObject retailerPref;
    private TextView txtViewReceiptMiniStatement;
    private ImageView imgClose;
    private Button btnTryThisType;
    /**
     * RD_SERVICE_INFO XML from the last INFO reply that passed the device checks. callRdService
     * captures only when its status is READY; null or any other status sends it back to
     * verifyDevice instead.
     */
    String rdService;
    private LinearLayout llFailResponse;
    private int count = 0;

    /**
     * Amount step from amount_validation. With the default 1 every whole amount passes validate's
     * multiple test; amountMultipleOfErrorMsg is shown when the test fails.
     */
    private int amountMultipleOf = 1;
    private String amountMultipleOfErrorMsg = "";
    private RelativeLayout llResponseParent;
    /**
     * Set when the action is balance check plus withdrawal (server type 5). Result screens then
     * show btnContinueToCashWithdrawal instead of btnNewTransaction; btnGo clears it when the
     * withdrawal itself starts.
     */
    private boolean isBalanceCheckAndCashWithdrawal = false;
    private int withdrawalOption;

    /**
     * Whether a settlement bank account is on file, from the cached isBankVerified flag, a
     * section-4 lookup or the merchant service-info reply.
     */
    private boolean bankDetails;
    /**
     * One entry per key of retailerPref's rd_service object, shown in the device-list panel.
     * checkDevice marks the entry whose name equals the attached USB manufacturer, ignoring case.
     */
    private ArrayList<DeviceList> arrManufacturer = new ArrayList<>();
    ArrayAdapter<String> arrayAdapter;
    DeviceAdapter adapter1;
    /**
     * Adapter for rvButtons over arrAvailableRequestType, recreated in setData. Its hasConsent
     * flag follows the Aadhaar consent checkbox and is re-synced whenever the customer preference
     * reloads.
     */
    ButtonsAdapter buttonsAdapter;
    /**
     * aadhar_no_preference from the customer-preference reply. aeps/init, aeps/initTransaction and
     * aeps/get-pid-format send this value as aadhar_no rather than the text in edtAadhaarNumber.
     */
    String aadhar_no_preference;
    private Pay1Bank pay1Bank;
    private Pay1BankAEPS pay1BankAEPS;

    /**
     * Popular-bank adapter over pay1BanksAeps; its clicks arrive in onClick.
     */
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
    /**
     * Set by setData from retailerPref's ekyc flags and passed as flow_type by
     * openAepsAuthenticationActivity.
     */
    private int flow_type;
    private String headingText;
    private ImageView imgAadharTemplate;
    private ImageView imgBankLogo;
    private ImageView imgCloseRDService;
    private ImageView imgIcon;
    /**
     * Holds whichever InitTransactionTask was started last. fingTransaction, getPrintData and
     * initTransaction all reuse this one field.
     */
    private SmartPayBaseTask initTransaction;
    private boolean isBaif;
    /**
     * Code string chosen with each action and read by getTransactionParams when it builds the ISO
     * message on the VENDOR_RBL path.
     */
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
    /**
     * Last fused-location fix from setLocation, passed to ISOGenerator; null until the first fix
     * arrives.
     */
    private Location mLastLocation;
    /**
     * min_amount from retailerPref. validate refuses smaller amounts for types 1, 2 and 6, and the
     * amount hint text shows it.
     */
    private int min_amount;
    private IntentIntegrator qrScan;
    private String receipt2Placeholder;
    private RecyclerView recyclerPapulerBanks;
    private RelativeLayout rlMobileNumber;
    private RelativeLayout rlRdServiceStatus;
    private LinearLayout rlResponse;
    private RecyclerView rvButtons;
    /**
     * settlement_options extra, default -1.
     */
    private int settlementOptions;
    private Spinner spinRdServiceName;
    private Spinner spinnerPaymentOptions;
    /**
     * Manufacturer and product names of the last USB device seen by checkDevice, used as the store
     * search text. Null until a device is seen.
     */
    private String strDeviceInfo;
    /**
     * Holds either a real package name or a marker: a device-list name, a package found in
     * rd_service, or the text ESIAP from a Bluetooth pick. getRdServicePackageName and
     * isEvoluteL1Device test it with substring checks, so a marker only needs to contain the text
     * those tests look for.
     */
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
    /**
     * DoTransactionTask created in initTransaction's success callback and executed right away.
     */
    private SmartPayBaseTask updateTransaction;
    private TextView wiredDeviceMode;

    // Reacts to a USB biometric device being attached or detached
    BroadcastReceiver mUsbReceiver = new BroadcastReceiver() {
        // Detach only flips the status labels. Attach also re-reads the devices, which starts an
        // INFO query, marks the connection so performAction proceeds, and re-enables the Aadhaar
        // field and QR button that setMessage disables.
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("android.hardware.usb.action.USB_DEVICE_DETACHED".equals(action)) {
                getTxtDeviceStatusDisconnected(AepsNewActivity.this).setVisibility(View.VISIBLE);
                getTxtDeviceStatusConnected(AepsNewActivity.this).setVisibility(View.GONE);
            } else if ("android.hardware.usb.action.USB_DEVICE_ATTACHED".equals(action)) {
                runCheckDevice(AepsNewActivity.this);
                setIsBtConnected(AepsNewActivity.this, true);
                getTxtDeviceStatusDisconnected(AepsNewActivity.this).setVisibility(View.GONE);
                getTxtDeviceStatusConnected(AepsNewActivity.this).setVisibility(View.VISIBLE);
                getEdtAadhaarNumber(AepsNewActivity.this).setEnabled(true);
                getBtnSacnQRCode(AepsNewActivity.this).setEnabled(true);
            }
        }
    };
    /**
     * True once a USB device is seen or a Bluetooth device is chosen. performAction accepts it in
     * place of a non-empty USB device list.
     */
    private boolean isBtConnected = false;
    private boolean isUSBConnected = false;
    /**
     * These two flags encode the connection mode: face when isFaceAuth is true, Bluetooth when
     * useBluetoothDevice is true, wired when both are false. Every mode switch sets both, and
     * updateConnectionModeViews highlights the matching button from them.
     */
    private boolean isFaceAuth = false;
    private boolean useBluetoothDevice = false;
    /**
     * Device identity used by getRdServicePackageName, isIrisDevice and isEvoluteL1Device. USB
     * devices fill both names. Device-list and Bluetooth picks set manufacturerName only, leaving
     * productName from any earlier USB device.
     */
    String manufacturerName = "";
    String productName = "";
    String evalueteDeviceName = "";
    /**
     * Loader shown while aeps/init runs; it is hidden in both of that call's callbacks and in
     * onDestroy.
     */
    ViewDialog alert = new ViewDialog();
    /**
     * Bluetooth entries shown in recyclerBtList. initBluetoothConnection clears it before adding
     * the bonded devices; the 6789 result branch appends to it.
     */
    private ArrayList<BtDetails> arrBtDetails = new ArrayList<>();
    /**
     * Set to 1 on each Bluetooth find or pick.
     */
    private int communicationType = 1;

    // Picks the RD service package for a discovered Bluetooth device and checks that it is installed
    BroadcastReceiver mReceiver = new BroadcastReceiver() {
        private boolean paring = false;

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // A found device closes the overlay, stores its address under BluetoothName for
            // isBluetoothDeviceAvailable, and picks an RD package from its name. A device with no
            // name changes nothing else.
            if ("android.bluetooth.device.action.FOUND".equals(action)) {
                AepsNewActivity.this.hidePopUp(1);
                BluetoothDevice device = (BluetoothDevice) intent.getParcelableExtra("android.bluetooth.device.extra.DEVICE");
                String name = device.getName();
                Pay1Library.setStringPreference("BluetoothName", device.getAddress());
                setCommunicationType(AepsNewActivity.this, 1);
                if (name != null) {
                    // Names containing BPFS get one package; any other named device gets the
                    // fallback package. The check that follows only tests whether that package is
                    // installed.
                    if (name.contains("BPFS")) {
                        setRDServicePackageName(AepsNewActivity.this, "com.nextbiometrics.onetouchrdservice");
                    } else {
                        setRDServicePackageName(AepsNewActivity.this, "com.evolute.rdservice");
                    }
                    // A missing package, or any error while checking, opens the RD-service panel
                    // in mode 1, which shows the Install and Cancel buttons.
                    try {
                        PackageManager packageManager = getMContext(AepsNewActivity.this).getPackageManager();
                        AepsNewActivity activity = AepsNewActivity.this;
                        if (!checkPackageInstalled(activity, getRDServicePackageName(activity), packageManager)) {
                            activity.setMessage(1,
                                    getMContext(activity).getString(R.string.str_rd_service_not_found),
                                    getMContext(AepsNewActivity.this).getString(R.string.str_rd_service_install_msg));
                        }
                    } catch (Exception e) {
                        CrashlyticsUtility.logException(e);
                        AepsNewActivity activity = AepsNewActivity.this;
                        activity.setMessage(1,
                                getMContext(activity).getString(R.string.str_rd_service_not_found),
                                getMContext(AepsNewActivity.this).getString(R.string.str_rd_service_install_msg));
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
            // rethrowUnchecked never returns normally. The throw keyword is there only so the
            // compiler accepts this as the end of the method.
            throw rethrowUnchecked(undeclared);
        }
    }

    public static JSONObject getPrimaryRetAuth(AepsNewActivity aepsNewActivity) {
        return aepsNewActivity.primaryRetAuth;
    }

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
     * Used by initTransaction's success callback. getTransactionParams requires an integer in the
     * amount field.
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

    public static boolean checkPackageInstalled(AepsNewActivity aepsNewActivity, String str, PackageManager packageManager) {
        return aepsNewActivity.isPackageInstalled(str, packageManager);
    }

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

    public static int getType2(AepsNewActivity aepsNewActivity) {
        return aepsNewActivity.type;
    }

    /**
     * Appends one inflated row per entry to llTransactionDetails without removing rows already
     * there. It then switches the result panel from the receipt layout to the mini-statement
     * layout. The Aadhaar and mobile labels take the raw text of the entry fields.
     */
    private void addDynamicViews(ArrayList<MinStatementTransctionDetails> list) {
        Logs.d("MINI LOG", list.toString());

        for (int i = 0; i < list.size(); i++) {
            Logs.d("MINI vvLOG", list.toString());

            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View addView = inflater.inflate(R.layout.row_mini_statement, null);

            TextView txtDate = addView.findViewById(R.id.txtDate);
            TextView txtID = addView.findViewById(R.id.txtID);
            TextView txtType = addView.findViewById(R.id.txtType);
            TextView txtAmount = addView.findViewById(R.id.txtAmount);

            // The ID column shows narration text, because showReportScreen stores each entry's
            // narration through setStrID.
            txtDate.setText(list.get(i).getStrDate());
            txtID.setText(list.get(i).getStrID());
            txtType.setText(list.get(i).getStrType());
            txtAmount.setText(list.get(i).getStrAmount());

            llTransactionDetails.addView(addView);
        }

        txtAadharNoMiniStatement.setText(edtAadhaarNumber.getText().toString());
        txtMobileNoMiniStatement.setText(edtMobileNumber.getText().toString());
        llMiniStatementBankDetails.setVisibility(View.VISIBLE);
        llTransactionDetails.setVisibility(View.VISIBLE);

        llResponseDetails.setVisibility(View.GONE);
        llFailResponse.setVisibility(View.GONE);

        btnNewTransaction.setVisibility(View.VISIBLE);

        btnCashWithdrawalMini.setVisibility(View.VISIBLE);
    }

    /**
     * Launches capture; the answer arrives later in onActivityResult under 1002. Face mode sends
     * the face-capture intent at once. Device mode needs rdService from a passed INFO check with
     * status READY. Without that it calls verifyDevice, and the 5003 reply stores rdService
     * without capturing, so capture needs another trigger. Exceptions from the XML read propagate
     * to the caller.
     */
    private void callRdService() throws Exception {

        if (isFaceAuth) {
            Intent intent = new Intent();
            // A null package leaves the intent implicit, so whichever installed app handles the
            // action answers it.
            String pkgName = getRdServicePackageName();
            if (pkgName != null) {
                intent.setPackage(pkgName);
            }
            intent.setAction("in.gov.uidai.rdservice.face.CAPTURE");
            intent.putExtra("request", getPIDOptions());
            try {
                startActivityForResult(intent, 1002);
            } catch (ActivityNotFoundException e) {
                // With no face app installed, OK opens its store page. pkgName cannot be null here
                // because getRdServicePackageName returns a fixed package in face mode.
                UIUtility.showAlertDialog(this, getString(R.string.str_rd_service_not_found),
                        getString(R.string.str_rd_service_install_msg), getString(R.string.ok), null,
                        (dialog, which) -> openRdServiceStorePage(pkgName, dialog, which), null);
            }
        } else {
            if (rdService != null) {
                RDService rdService2 = serializer.read(RDService.class, rdService);
                // The status comparison is exact and case-sensitive. Any other status text, such
                // as a lower-case ready, goes to verifyDevice.
                if (rdService2.status.equals("READY")) {
                    hidePopUp(1);
                    Intent intent = new Intent();
                    String pkgName = getRdServicePackageName();
                    if (pkgName != null) {
                        intent.setPackage(pkgName);
                    }
                    // isIrisDevice decides between the iris and fingerprint capture actions; both
                    // carry the same PID options built by getPIDOptions.
                    if (isIrisDevice()) {
                        intent.setAction("in.gov.uidai.rdservice.iris.CAPTURE");
                    } else {
                        intent.setAction("in.gov.uidai.rdservice.fp.CAPTURE");
                    }
                    intent.putExtra("PID_OPTIONS", getPIDOptions());
                    startActivityForResult(intent, 1002);
                    Logs.d("test_count1", String.valueOf(count++));
                } else {
                    verifyDevice();
                }
            } else {
                verifyDevice();
            }
        }
    }

    /**
     * Binds btnTryThisType to the server's suggested request type, which is read again from the
     * same JSON when the button is tapped. Types 3, 4 and 5 start performAction at once. Types 1
     * and 6 only open the amount entry. Type 2 only sets the title and code. Any exception in the
     * handler leaves the screen as it was.
     */
    private void callSuggestedAction(final JSONObject jsonObject) {
        btnTryThisType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // org.json returns the text null for a JSON null, so that string means no
                    // suggestion and the tap does nothing.
                    if (!jsonObject.getString("try_this_type").equals("null")) {
                        AepsNewActivity.setType(AepsNewActivity.this, Integer.parseInt(jsonObject.getString("try_this_type")));
                        if (AepsNewActivity.getType2(AepsNewActivity.this) == 1) {
                            AepsNewActivity.getLlAmount(AepsNewActivity.this).setVisibility(View.VISIBLE);
                            AepsNewActivity.getLlActionButtons(AepsNewActivity.this).setVisibility(View.GONE);
                            AepsNewActivity.setIsoGenStr(AepsNewActivity.this, "010000");
                        } else if (AepsNewActivity.getType2(AepsNewActivity.this) == 2) {
                            AepsNewActivity.this.getSupportActionBar().setTitle(AepsNewActivity.this.getString(R.string.cash_deposit));
                            AepsNewActivity.setIsoGenStr(AepsNewActivity.this, "210000");
                        } else if (AepsNewActivity.getType2(AepsNewActivity.this) == 3) {
                            AepsNewActivity.setIsoGenStr(AepsNewActivity.this, "310000");
                            AepsNewActivity.getLlActionButtons(AepsNewActivity.this).setVisibility(View.GONE);
                            AepsNewActivity.getEdtAmount(AepsNewActivity.this).setText("");
                            AepsNewActivity.getSpinnerPaymentOptions(AepsNewActivity.this).setVisibility(View.GONE);
                            AepsNewActivity.this.performAction();
                        } else if (AepsNewActivity.getType2(AepsNewActivity.this) == 4) {
                            AepsNewActivity.this.getSupportActionBar().setTitle(AepsNewActivity.this.getString(R.string.mini_statement));
                            AepsNewActivity.setType(AepsNewActivity.this, 4);
                            AepsNewActivity.setIsoGenStr(AepsNewActivity.this, "010000");
                            AepsNewActivity.getLlActionButtons(AepsNewActivity.this).setVisibility(View.GONE);
                            AepsNewActivity.this.performAction();
                        } else if (AepsNewActivity.getType2(AepsNewActivity.this) == 5) {
                            // Suggested type 5 becomes a balance enquiry with the follow-up
                            // withdrawal flag, the same settings that
                            // txtBalanceCheckAndCashWithdrawal applies.
                            AepsNewActivity.setIsBalanceCheckAndCashWithdrawal(AepsNewActivity.this, true);
                            AepsNewActivity.setType(AepsNewActivity.this, 3);
                            AepsNewActivity.setIsoGenStr(AepsNewActivity.this, "310000");
                            AepsNewActivity.getLlActionButtons(AepsNewActivity.this).setVisibility(View.GONE);
                            AepsNewActivity.getEdtAmount(AepsNewActivity.this).setText("");
                            AepsNewActivity.getSpinnerPaymentOptions(AepsNewActivity.this).setVisibility(View.GONE);
                            AepsNewActivity.this.performAction();
                        } else if (AepsNewActivity.getType2(AepsNewActivity.this) == 6) {
                            AepsNewActivity.setIsoGenStr(AepsNewActivity.this, "010000");
                            AepsNewActivity.getLlActionButtons(AepsNewActivity.this).setVisibility(View.GONE);
                            AepsNewActivity.getLlAmount(AepsNewActivity.this).setVisibility(View.VISIBLE);
                            AepsNewActivity.getLlResponseParent(AepsNewActivity.this).setVisibility(View.GONE);
                        }
                    }
                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * Posts aeps/check-token-expiry. CheckTokenTask stores a success reply and reloads setData,
     * while a failure sends the user to the authentication screen. The string argument becomes the
     * task's vendorID, forwarded there as the vendor_type extra. When both flags are 1 the request
     * carries both markers under different keys.
     */
    private void check2FAToken(String jsonObject) {
        Map<String, String> param = new HashMap<String, String>();
        param.put("user_id", Pay1Library.getUserId());
        param.put("integra", "com.integra.registered.device");
        if (aadhar_pay == 1) {
            param.put("request_type", "aadhar_pay");
        }
        if (cash_deposit == 1) {
            param.put("cash_deposit", "cash_deposit");
        }
        showProgressDialog();
        CheckTokenTask task = new CheckTokenTask(this, jsonObject);
        task.setShowFailDialog(true);
        task.execute("aeps/check-token-expiry", param);
    }

    /**
     * Returns true only when Bluetooth was off and the system enable prompt was launched; its
     * answer arrives under 6789. When Bluetooth is already on, it shows the not-connected error
     * and returns false.
     */
    private boolean checkBtConnection() {
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        mBluetoothAdapter.getBondedDevices();
        if (!mBluetoothAdapter.isEnabled()) {
            startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), 6789);
            return true;
        } else {
            UIUtility.showErrorDialgo(mContext, getString(R.string.alert), "Device Not Connected,Please connect Device");
            return false;
        }

    }

    /**
     * Reads attached USB devices. With none, it clicks expandConnectionStatus so the
     * connection-mode panel opens for a choice. With devices, for each one it records the names,
     * starts an INFO query through verifyDevice(false) and marks the matching manufacturer in the
     * device list. The last device iterated leaves its names in the fields.
     */
    private void checkDevice() {
        UsbManager manager = (UsbManager) getSystemService(Context.USB_SERVICE);
        HashMap<String, UsbDevice> deviceList = manager.getDeviceList();
        if (deviceList.size() <= 0) {
            expandConnectionStatus.callOnClick();
        } else {
            try {
                for (String s : deviceList.keySet()) {
                    manufacturerName = deviceList.get(s).getManufacturerName();
                    productName = deviceList.get(s).getProductName();
                    strDeviceInfo = deviceList.get(s).getManufacturerName() + " " + deviceList.get(s).getProductName();
                    EventsConstant.setSimpleEvent("Manufacturer : " + manufacturerName);
                    // verifyDevice(false) rethrows ActivityNotFoundException when no RD app
                    // answers. The outer catch swallows it, which also skips any later devices and
                    // the list-panel checks below.
                    verifyDevice(false);
                    // Mark the attached device's manufacturer as selected in the list
                    for (int i = 0; i < arrManufacturer.size(); i++) {
                        // arrManufacturer names are rd_service keys. Only a key equal to the USB
                        // manufacturer string, ignoring case, is marked and flips the status
                        // labels to connected.
                        if (arrManufacturer.get(i).getName().toLowerCase().equals(manufacturerName.toLowerCase())) {
                            arrManufacturer.get(i).setSelected(true);
                            recyclerDeviceList.getAdapter().notifyDataSetChanged();
                            txtDeviceStatusDisconnected.setVisibility(View.GONE);
                            txtDeviceStatusConnected.setVisibility(View.VISIBLE);
                        }
                    }
                }

                // Devices reporting these two generic manufacturer strings open the manual device
                // list so the user can pick the make. Other manufacturers leave the list closed.
                if (manufacturerName != null && manufacturerName.toLowerCase().contains("Biometric Fingerprint Control Interface".toLowerCase())) {
                    llResponseParent.setVisibility(View.VISIBLE);
                    rlDeviceList.setVisibility(View.VISIBLE);
                    rlBtList.setVisibility(View.GONE);
                } else if (manufacturerName != null && manufacturerName.toLowerCase().contains("SPI TO USB TO PC".toLowerCase())) {
                    llResponseParent.setVisibility(View.VISIBLE);
                    rlDeviceList.setVisibility(View.VISIBLE);
                    rlBtList.setVisibility(View.GONE);
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Stores the token reply as 2FAResponse and leaves for the authentication screen, finishing
     * this one. flow_type is 2 when either ekyc vendor flag is 1, which also stores the skip flag
     * and days left; otherwise it is 1. A reply missing pid_format or a flag is already stored by
     * then but aborts before navigation, with no message.
     */
    private void checkFor2FA(String fa) {
        EventsConstant.setServiceFlowClickedEvents("aeps", "aeps_2FA_fail");
        try {
            JSONObject jsonObject = new JSONObject(fa);
            Pay1Library.setStringPreference("2FAResponse", jsonObject.toString());
            Pay1Library.setStringPreference("pid_format", jsonObject.getString("pid_format"));
            if (String.valueOf(jsonObject.getInt("ekyc_vendor_1")).equalsIgnoreCase("1") || String.valueOf(jsonObject.getInt("ekyc_vendor_2")).equalsIgnoreCase("1")) {
                Pay1Library.setStringPreference("aepsSkipFlag", "0");
                Pay1Library.setStringPreference("daysLestAeps", String.valueOf(jsonObject.getInt("ekyc_day_left")));
                Intent intent = new Intent().setClassName("com.dranono.pay1", "com.dranono.pay1.banking_service.aeps.AepsAuthenticationActivity");
                intent.putExtra("flow_type", "2");
                intent.putExtra("vendor_type", vendorType);
                intent.putExtra("aadhar_pay", aadhar_pay);
                intent.putExtra("cash_deposit", cash_deposit);
                startActivity(intent);
                finish();
            } else {
                Intent intent = new Intent().setClassName("com.dranono.pay1", "com.dranono.pay1.banking_service.aeps.AepsAuthenticationActivity");
                intent.putExtra("flow_type", "1");
                intent.putExtra("vendorID", vendorType);
                intent.putExtra("vendor_type", vendorType);
                intent.putExtra("aadhar_pay", aadhar_pay);
                intent.putExtra("cash_deposit", cash_deposit);
                startActivity(intent);
                finish();
            }
        } catch (JSONException e) {

        }
    }

    /**
     * Collects package_name of each rd_service entry that PackageManager reports installed.
     * Entries without package_name are skipped, and a missing rd_service gives an empty list.
     * Example: entries a and b with only b's package installed give a one-element list holding b's
     * package. Callers test its size or whether it contains a package.
     */
    private ArrayList<String> checkInstalledPackege() {
        ArrayList<String> arraylist = new ArrayList<>();
        try {
            JSONObject rd_service = retailerPref.getJSONObject("rd_service");
            Iterator<?> keys = rd_service.keys();
            PackageManager manager = mContext.getPackageManager();
            while (keys.hasNext()) {
                String key = (String) keys.next();
                try {
                    JSONObject jSONObject = retailerPref.getJSONObject("rd_service").getJSONObject(key);
                    String packageName = jSONObject.getString("package_name");
                    if (isPackageInstalled(packageName, manager)) {
                        arraylist.add(packageName);
                    }
                } catch (Exception ex) {

                }
            }
        } catch (Exception e) {
        }
        return arraylist;
    }

    /**
     * Starts discovery only when the adapter exists and is on and no bonded device has the saved
     * BluetoothName address. Found devices are handled by mReceiver.
     */
    private void discoverBluetoothDevice() {
        if (mBluetoothAdapter != null) {
            if (mBluetoothAdapter.isEnabled()) {
                if (!isBluetoothDeviceAvailable()) {
                    mBluetoothAdapter.startDiscovery();
                }
            }
        }
    }

    /**
     * Calling this when the dialog is not showing does nothing, so callbacks can call it whether
     * or not the dialog was shown.
     */
    private void dismissDialog() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Switches to wired mode. With showList it also clears the chosen bank and hides the action
     * and amount panels, because face support is per bank and the bank must be chosen again under
     * the new mode. The switch-listener path passes false and keeps the bank.
     */
    private void enableBiometricMode(boolean showList) {
        isFaceAuth = false;
        useBluetoothDevice = false;
        updateConnectionModeViews();
        faceAuthNotSupportedMsg.setVisibility(View.GONE);
        if (showList) {
            llActionButtons.setVisibility(View.GONE);
            llAmount.setVisibility(View.GONE);
            pay1BankAEPS = null;
            aepsBank = null;
            txtSelectBank.setText(R.string.select_bank);
        }
    }

    /**
     * Switches to face mode. The collapse click runs before the final updateConnectionModeViews
     * call, and that final call, reading isFaceAuth true, highlights the face button. showList
     * again clears the bank and hides the action and amount panels.
     */
    private void enableFaceAuthMode(boolean showList) {
        isFaceAuth = true;
        useBluetoothDevice = false;
        collapseConnectionStatus.callOnClick();
        if (showList) {
            faceAuthNotSupportedMsg.setVisibility(View.GONE);
            llActionButtons.setVisibility(View.GONE);
            llAmount.setVisibility(View.GONE);
            pay1BankAEPS = null;
            aepsBank = null;
            txtSelectBank.setText(R.string.select_bank);
        }
        updateConnectionModeViews();
    }

    public static PapulerBankListAdapter getAdapter(AepsNewActivity activity) {
        return activity.adapter;
    }

    public static int getAadharPay(AepsNewActivity activity) {
        return activity.aadhar_pay;
    }

    public static int getVendorType(AepsNewActivity activity) {
        return activity.vendorType;
    }

    public static ArrayList getArrAvailableRequestType(AepsNewActivity activity) {
        return activity.arrAvailableRequestType;
    }

    public static SmartPayBaseTask getUpdateTransaction(AepsNewActivity activity) {
        return activity.updateTransaction;
    }

    public static void setAmountMultipleOf(AepsNewActivity activity, int amountMultipleOf) {
        activity.amountMultipleOf = amountMultipleOf;
    }

    /**
     * Posts captured PID XML. On the retailer leg it calls aeps/primary-ret-2fa and, on success,
     * records ref_id and the timeout window and opens the customer capture sheet. Otherwise it
     * posts the customer transaction to aeps/init, clearing the retailer state first so the next
     * transaction starts without it, and draws the result. Both legs send auth_type 2 for face, 1
     * for iris and 0 for fingerprint.
     */
    private void fingTransaction(String fingerPrintData) {
        if (isRetailerAuthStarted) {
            dialog.setMessage(getString(com.dranono.pay1.banking_service.R.string.please_wait));
            dialog.setCancelable(false);
            dialog.show();

            Map map = new HashMap();
            map.put("user_id", Pay1Library.getUserId());
            map.put("request_type", type + "");
            map.put("ret_pid_data", fingerPrintData);
            if(isFaceAuth){
                map.put("auth_type","2");
            }else{
                if (isIrisDevice()){
                    map.put("auth_type","1");
                }else{
                    map.put("auth_type","0");
                }
            }
            map.put("ret_aadhar_no", retailerAadhaarNumber);
            // On the performAction path pay1BankAEPS is non-null because validate requires a bank.
            // Its bankId is sent as bank.
            map.put("bank", pay1BankAEPS.bankId);
            map.put("lat", Pay1Library.getLatitude() + "");
            map.put("long", Pay1Library.getLongitude() + "");

            initTransaction = new InitTransactionTask(this, new OnTransactionComplete() {
                @Override
                public void onComplete(JSONObject jsonObject) {
                    try {

                        dismissProgress(AepsNewActivity.this);
                        if (jsonObject.getString("status").equalsIgnoreCase("success")) {
                            setRetailerRefId(AepsNewActivity.this, jsonObject.getString("ref_id"));
                            // timeout is in seconds, and the start time is taken now.
                            // isBiometricTimeout measures the window from this moment, so time
                            // spent in the customer sheet counts against it.
                            setStepTimeDiff(AepsNewActivity.this, jsonObject.getLong("timeout"));
                            setRetailerBiometricTimeoutMessage(AepsNewActivity.this, jsonObject.getString("timeout_msg"));
                            setRetailerBiometricTimeMs(AepsNewActivity.this, System.currentTimeMillis());
                            showCaptureCustomerAadhaarDialog();
                        } else {
                            showFailureResponseAlertDialog("Failure", jsonObject.getString("description"), "Try Again");
                        }
                    } catch (Exception e) {
                    }
                }

                @Override
                public void onFailure(JSONObject response) {
                    try {
                        dismissProgress(AepsNewActivity.this);
                        // errorCode 1212 closes the screen after OK. Other failures show the
                        // failure sheet: Try Again re-runs callRdService with
                        // isRetailerAuthStarted still true, repeating the retailer capture, while
                        // Cancel clears the retailer state.
                        if (response.optString("errorCode").equalsIgnoreCase("1212")) {
                            UIUtility.showAlertDialog(AepsNewActivity.this, "Alert", response.getString("description"), "Ok", "", (dialogInterface, i) -> finish(), null);
                        } else {
                            showFailureResponseAlertDialog("Failure", response.getString("description"), "Try Again");
                        }
                    } catch (Exception e) {
                    }
                }
            });
            initTransaction.setBackground(true);
            initTransaction.setShowFailDialog(true);
            initTransaction.execute("aeps/primary-ret-2fa", map);
        }
        else {
            // Customer leg. The loader stays up until either callback hides it. The location
            // freshness check runs before the coordinates are read into the map.
            alert.showDialog(this);
            Pay1Library.validateLocationUpdateTimeAndLogEvent();
            Map map = new HashMap();
            map.put("request_type", type + "");
            map.put("vendor_id", vendorType + "");
            map.put("device_partner_id", deviceType + "");
            map.put("mobile_no", edtMobileNumber.getText().toString());
            // aadhar_no comes from aadhar_no_preference, returned by the customer-preference call,
            // not from the text field.
            map.put("aadhar_no", aadhar_no_preference);

            if(isFaceAuth){
                map.put("auth_type","2");
            }else{
                if (isIrisDevice()){
                    map.put("auth_type","1");
                }else{
                    map.put("auth_type","0");
                }
            }
            if (type == 2) {
                map.put("customer_name", edtCustomerName.getText().toString());
            }
            map.put("latitude", Pay1Library.getLatitude() + "");
            map.put("longitude", Pay1Library.getLongitude() + "");
            // Balance enquiry and mini statement send amount 0 and settlement_flag 0. Other types
            // send the typed amount and getSettlementFlag, which is 1.
            if (type == 3 || type == 4) {
                map.put("amount", "0");
            } else {
                map.put("amount", edtAmount.getText().toString());
            }
            if (type == 3 || type == 4) {
                map.put("settlement_flag", "0");
            } else {
                map.put("settlement_flag", getSettlementFlag() + "");
            }
            map.put("bank", pay1BankAEPS.bankId);
            // pid_data is the raw PID XML exactly as the RD app returned it, and pid_format tells
            // the server which encoding was requested.
            map.put("pid_data", fingerPrintData);
            // Present only after a successful retailer leg in this transaction.
            if (retailerRefId != null) {
                map.put("ref_id", retailerRefId);
            }
            map.put("pid_format", "" + pidFormat);

            // Service id 10, the same id getServiceIdForScreenshotComplaint returns. A false
            // result adds is_suspicious=1 but does not stop the request.
            boolean isValidLocation = Pay1Library.isValidLocation("10");
            if (!isValidLocation) {
                map.put("is_suspicious", "1");
            }
            // consent is sent as 1 together with the checkbox text. The checkbox state itself
            // reaches only buttonsAdapter.hasConsent.
            try {
                map.put("consent_message", checkBoxAadhaarConsent.getText().toString());
                map.put("consent", "1");
            } catch (Exception ex) {
            }
            long start_timestamp = System.currentTimeMillis();
            // Cleared before the request is sent, so if the next PID-format reply asks for the
            // retailer step again, a fresh retailer capture is needed.
            retailerRefId = null;
            primaryRetAuth = null;
            retailerAadhaarNumber = null;
            initTransaction = new InitTransactionTask(this, new OnTransactionComplete() {
                @Override
                public void onComplete(JSONObject jsonObject) {
                    alert.hideDialog(AepsNewActivity.this);
                    EventsConstant.setAepsTransactionInit(String.valueOf(start_timestamp),String.valueOf(System.currentTimeMillis()),"complete");
                    try {
                        String transactionId = jsonObject.getString("transaction_id");

                        // A status_code of P draws the pending layout (3); any other completed
                        // reply draws success (1).
                        if (jsonObject.has("status_code") && jsonObject.getString("status_code").equalsIgnoreCase("P")) {
                            displayReportScreen(AepsNewActivity.this, jsonObject, 3, transactionId);
                        } else {
                            displayReportScreen(AepsNewActivity.this, jsonObject, 1, transactionId);
                        }
                        // Refreshes the wallet balance and announces it with a local
                        // balance-update broadcast to other screens.
                        Pay1Library.getWalletBalance(AepsNewActivity.this, balance -> {
                            Pay1Library.setBalance(balance);
                            Intent intent = new Intent("balance-update");
                            LocalBroadcastManager.getInstance(AepsNewActivity.this).sendBroadcast(intent);
                        });
                        updatePay1WalletBalance();
                    } catch (JSONException e) {
                    }
                }

                @Override
                public void onFailure(JSONObject response) {
                    alert.hideDialog(AepsNewActivity.this);
                    EventsConstant.setAepsTransactionInit(String.valueOf(start_timestamp),String.valueOf(System.currentTimeMillis()),"failure");
                    try {
                        // Failure routing, first match wins: a failure_receipt object; then a
                        // detail_error whose text is longer than 4 characters, so a JSON null
                        // (text null, 4 characters) or {} is skipped; then the errorCode cases;
                        // then the raw body.
                        if (response.has("failure_receipt")) {
                            displayReportScreen(AepsNewActivity.this, response.getJSONObject("failure_receipt"), 2, "");
                        } else if (response.has("detail_error") && response.get("detail_error").toString().length() > 4) {
                            response.get("detail_error").toString();
                            displayReportScreen(AepsNewActivity.this, response.getJSONObject("detail_error"), 2, "");
                        } else if (response.has("errorCode")) {
                            // 1212, 701 and 475 finish the screen after OK, and 475 also forces
                            // daily 2FA. 1213 opens the OTP screen and keeps this one open.
                            if (response.getString("errorCode").equalsIgnoreCase("1212")) {
                                UIUtility.showAlertDialog(AepsNewActivity.this, "Alert", response.getString("description"), "Ok", "", (dialogInterface, i) -> finish(), null);
                            } else if (response.getString("errorCode").equalsIgnoreCase("1213")) {
                                UIUtility.showAlertDialog(AepsNewActivity.this, "Alert", response.getString("description"), "Ok", "", (dialogInterface, i) -> startActivity(new Intent(AepsNewActivity.this, AepsOTPActivity.class)), null);
                            } else if (response.getString("errorCode").equalsIgnoreCase("701")) {
                                UIUtility.showAlertDialog(AepsNewActivity.this, "Alert", response.getString("description"), "Ok", "", (dialogInterface, i) -> finish(), null);
                            } else if (response.getString("errorCode").equalsIgnoreCase("475")) {
                                Pay1Library.setAepsForceDaily2fa("1");
                                UIUtility.showAlertDialog(AepsNewActivity.this, "Alert", response.getString("description"), "Ok", "", (dialogInterface, i) -> finish(), null);
                            } else {

                                // Every occurrence of description in the body text, keys and
                                // values alike, is renamed to msg before the body is drawn as a
                                // failure.
                                JSONObject failure_receipt = new JSONObject(response.toString().replace("description", "msg"));
                                displayReportScreen(AepsNewActivity.this, failure_receipt, 2, "");
                            }
                        } else {
                            JSONObject failure_receipt = new JSONObject(response.toString());
                            displayReportScreen(AepsNewActivity.this, failure_receipt, 2, "");
                        }

                    } catch (JSONException e) {
                    }
                }
            });
            // The customer leg runs with the same background and fail-dialog settings as the
            // retailer leg.
            initTransaction.setBackground(true);
            initTransaction.setShowFailDialog(true);
            initTransaction.execute("aeps/init", map);
        }
    }

    public static List getBanks(AepsNewActivity aepsNewActivity) {
        return aepsNewActivity.banks;
    }

    public static void setAmountMultipleOfErrorMsg(AepsNewActivity aepsNewActivity, String str) {
        aepsNewActivity.amountMultipleOfErrorMsg = str;
    }

    /**
     * Binds every view field and the consent label. It must run before registerListner and
     * setData, which dereference these fields, and onCreate calls it first.
     */
    private void generateId() {
        enableFaceAuthentication = findViewById(R.id.enableFaceAuthentication);
        llMobileNumber = findViewById(R.id.llMobileNumber);
        llSelectBank = findViewById(R.id.llSelectBank);
        txtReason = findViewById(R.id.txtReason);
        txtError = findViewById(R.id.txtError);
        btnSacnQRCode = findViewById(R.id.btnScanQr);
        imgAadharTemplate = findViewById(R.id.imgAadharTemplate);
        txtSelectBank = findViewById(R.id.selectBank);
        edtMobileNumber = findViewById(R.id.edtMobileNumber);
        edtAadhaarNumber = findViewById(R.id.edtAadhaarNumber);
        txtInputAadhaarNumber = findViewById(R.id.txtInputAadhaarNumber);
        txtInputMobileNumber = findViewById(R.id.txtInputMobileNumber);
        recyclerPapulerBanks = findViewById(R.id.recyclerPapulerBanks);
        txtPopulerBanks = findViewById(R.id.txtPopulerBanks);
        txtBalanceCheck = findViewById(R.id.txtBalanceCheck);
        txtCashWithdrawal = findViewById(R.id.txtCashWithdrawal);
        txtMiniStatement = findViewById(R.id.txtMiniStatement);
        txtCashDeposit = findViewById(R.id.txtCashDeposit);
        txtBalanceCheckAndCashWithdrawal = findViewById(R.id.txtBalanceCheckAndCashWithdrawal);
        llActionButtons = findViewById(R.id.llActionButtons);
        llAmount = findViewById(R.id.llAmount);
        txtAmountOne = findViewById(R.id.txtAmountOne);
        txtAmountTwo = findViewById(R.id.txtAmountTwo);
        edtAmount = findViewById(R.id.edtAmount);
        edtCustomerName = findViewById(R.id.edtCustomerName);
        btnGo = findViewById(R.id.btnGo);
        spinnerPaymentOptions = findViewById(R.id.spinnerPaymentOptions);
        btnNewTransaction = findViewById(R.id.btnNewTransaction);
        txtMessage = findViewById(R.id.txtMessageHeading);
        txtMessageDescription = findViewById(R.id.txtMessageDescription);
        imgCloseRDService = findViewById(R.id.imgCloseRDService);
        rlRdServiceStatus = findViewById(R.id.rlRdServiceStatus);
        btnPrint = findViewById(R.id.receipt);
        btnShare = findViewById(R.id.btnShare);
        llResponseDetails = findViewById(R.id.llResponseDetails);
        txtStatus = findViewById(R.id.txtStatus);
        imgClose = findViewById(R.id.imgClose);
        rlResponse = findViewById(R.id.rlResponse);
        llResponseParent = findViewById(R.id.llResponseParent);
        transactionId = findViewById(R.id.transactionId);
        amountTextView = findViewById(R.id.amountTextView);
        dateTextView = findViewById(R.id.dateTextView);
        btnInstall = findViewById(R.id.btnInstall);
        btnCancel = findViewById(R.id.btnCancel);
        btnContinueToCashWithdrawal = findViewById(R.id.btnContinueToCashWithdrawal);
        llTransactionDetails = findViewById(R.id.llTransactionDetails);
        txtMsg = findViewById(R.id.txtMsg);
        rvButtons = findViewById(R.id.rvButtons);
        llAadharText = findViewById(R.id.llAadharText);
        txtAadharNumber = findViewById(R.id.txtAadharNumber);
        rlMobileNumber = findViewById(R.id.rlMobileNumber);
        txtMobileNumber = findViewById(R.id.txtMobileNumber);
        txtMobileStatus = findViewById(R.id.txtMobileStatus);
        llParent = findViewById(R.id.llParent);
        recyclerBtList = findViewById(R.id.recyclerBtList);
        rlBtList = findViewById(R.id.rlBtList);
        imgCloseBtList = findViewById(R.id.imgCloseBtList);
        txtAmountTextView = findViewById(R.id.txtAmountTextView);
        txtTxnAmountLabel = findViewById(R.id.txtTxnAmountLabel);
        txnAountLayout = findViewById(R.id.txnAountLayout);
        spinRdServiceName = findViewById(R.id.spinRdServiceName);
        recyclerDeviceList = findViewById(R.id.recyclerDevieList);
        txtDeviceName = findViewById(R.id.txtDeviceName);
        rlDeviceList = findViewById(R.id.rlDeviceList);
        imgCloseDeviceList = findViewById(R.id.imgCloseDeviceList);
        btnGoEkyc = findViewById(R.id.btnGoEky);
        txteKycHeader = findViewById(R.id.txtHeadereKyc);
        llInfoBoxEkyc = findViewById(R.id.llInfoBoxEkyc);
        txtInputDeviceName = findViewById(R.id.txtInputDeviceName);
        llFailResponse = findViewById(R.id.llFailResponse);
        btnTryThisType = findViewById(R.id.btnTryThisType);
        txtHelpDescription = findViewById(R.id.txtHelpDescriptionn);
        txtHelpTitle = findViewById(R.id.txtHelpTitlee);
        txtDescription = findViewById(R.id.txtDescription);
        txtTitle = findViewById(R.id.txtTitle);
        imgIcon = findViewById(R.id.imgIcon);
        txtAmountMiniStatement = findViewById(R.id.txtAmountMiniStatement);
        txtMobileNoMiniStatement = findViewById(R.id.txtMobileNoMiniStatement);
        txtAadharNoMiniStatement = findViewById(R.id.txtAadharNoMiniStatement);
        imgBankLogo = findViewById(R.id.imgBankLogo);
        txtBankName = findViewById(R.id.txtBankName);
        llMiniStatementBankDetails = findViewById(R.id.llMiniStatementBankDetails);
        btnCashWithdrawalMini = findViewById(R.id.btnCashWithdrawalMini);
        txtAmountValidation = findViewById(R.id.txtAmountValidation);
        txtViewReceipt = findViewById(R.id.txtViewReceipt);
        txtViewReceiptMiniStatement = findViewById(R.id.txtViewReceiptMiniStatement);
        txtDeviceStatusConnected = findViewById(R.id.txtDeviceStatusConnected);
        txtDeviceStatusDisconnected = findViewById(R.id.txtDeviceStatusDisconnected);
        checkBoxAadhaarConsent = findViewById(R.id.checkBoxAadhaarConsent);

        /***** Header Layout *****/
        containerConnectionStatus = findViewById(R.id.containerConnectionStatus);
        txtInputDeviceName = findViewById(R.id.txtInputDeviceName);
        containerConnectionInfo = findViewById(R.id.containerConnectionInfo);
        expandConnectionStatus = findViewById(R.id.expandConnectionStatus);
        collapseConnectionStatus = findViewById(R.id.collapseConnectionStatus);
        wiredDeviceMode = findViewById(R.id.wiredDeviceMode);
        bluetoothDeviceMode = findViewById(R.id.bluetoothDeviceMode);
        faceAuthenticationMode = findViewById(R.id.faceAuthenticationMode);
        faceAuthNotSupportedMsg = findViewById(R.id.faceAuthNotSupportedMsg);
        /***** Header Layout *****/

        String termsTxt = "I hereby give my voluntary consent to use my Aadhaar/VID number & biometric to authenticate from UIDAI for the purpose of Aadhaar enabled transactions. Terms & Conditions.";
        // ...Create a Spannable String from the consent text
        SpannableString termsSpannableString = new SpannableString(termsTxt);

        // ...Create a ClickableSpan that opens the terms and conditions page
        ClickableSpan termsClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(AepsNewActivity.this, WebViewActivity.class);
                intent.putExtra(WebViewActivity.TITLE, "Terms & Conditions");
                intent.putExtra(WebViewActivity.URL, Pay1Library.getTnCUrl());
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };
        // 152..170 covers "Terms & Conditions" in the consent text
        termsSpannableString.setSpan(termsClickableSpan, 152, 170, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        termsSpannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#1c57ff")), 152, 170, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        checkBoxAadhaarConsent.setText(termsSpannableString);
        // LinkMovementMethod is what lets the ClickableSpan receive taps inside the checkbox
        // label.
        checkBoxAadhaarConsent.setMovementMethod(LinkMovementMethod.getInstance());

        edtAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                s.toString().isEmpty();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public static Button getBtnSacnQRCode(AepsNewActivity aepsNewActivity) {
        return aepsNewActivity.btnSacnQRCode;
    }

    public static void setBankDetails(AepsNewActivity aepsNewActivity, boolean bankDetails) {
        aepsNewActivity.bankDetails = bankDetails;
    }

    public static int getCashDeposit(AepsNewActivity aepsNewActivity) {
        return aepsNewActivity.cash_deposit;
    }

    public static void setCommunicationType(AepsNewActivity aepsNewActivity, int communicationType) {
        aepsNewActivity.communicationType = communicationType;
    }

    /**
     * Builds the PidOptions XML that the capture intent carries. Face mode leaves the finger and
     * iris fields empty and adds env P and a purpose=auth custom param. Iris asks for one iris and
     * no fingers; fingerprint asks for one finger and no iris. On the retailer leg the types,
     * format and wadh come from primaryRetAuth, otherwise from the PID-format fields. Returns null
     * if serialization fails or a required key is missing.
     */
    private String getPIDOptions() {
        String pidOption = null;
        try {
            Opts pidOpts = new Opts();
            if (isFaceAuth) {
                pidOpts.fCount = "";
                pidOpts.fType = "";
                pidOpts.iCount = "";
                pidOpts.iType = "";
            } else if (isIrisDevice()) {
                if (primaryRetAuth != null && isRetailerAuthStarted) {
                    // itype falls back to 0 when absent, but a missing ftype, pid_format or
                    // wadh_key throws, and the method then returns null options.
                    pidOpts.iType = String.valueOf(primaryRetAuth.optInt("itype", 0));
                    pidOpts.format = String.valueOf(primaryRetAuth.getInt("pid_format"));
                    pidOpts.wadh = primaryRetAuth.getString("wadh_key");
                } else {
                    pidOpts.iType = String.valueOf(itype);
                    pidOpts.format = String.valueOf(pidFormat);
                }
                pidOpts.iCount = "1";
                pidOpts.fCount = "0";
                pidOpts.fType = "0";
            } else {
                if (primaryRetAuth != null && isRetailerAuthStarted) {
                    pidOpts.fType = String.valueOf(primaryRetAuth.getInt("ftype"));
                    pidOpts.format = String.valueOf(primaryRetAuth.getInt("pid_format"));
                    pidOpts.wadh = primaryRetAuth.getString("wadh_key");
                } else {
                    pidOpts.fType = String.valueOf(ftype);
                    pidOpts.format = String.valueOf(pidFormat);
                }
                pidOpts.fCount = String.valueOf(1);
                pidOpts.iCount = "0";
                pidOpts.iType = "0";
            }
            // Fixed for every mode: no face capture count, a 10000 ms capture timeout and version
            // 2.0.
            pidOpts.pCount = "0";
            pidOpts.pType = String.valueOf(ptype);
            pidOpts.pidVer = "2.0";
            pidOpts.timeout = "10000";
            pidOpts.posh = "UNKNOWN";
            // Non-face devices outside the ESIAP check get env P on the inner options. The ESIAP
            // branch below puts env on the outer PidOptions instead, with three custom params.
            if (!isFaceAuth && !isEvoluteL1Device()) {
                pidOpts.env = "P";
            }

            PidOptions options = new PidOptions();
            options.ver = "1.0";
            options.Opts = pidOpts;

            if (isFaceAuth) {
                options.env = "P";
                CustOpts custOpt = new CustOpts();
                ArrayList<Param> param = new ArrayList<>();
                Param param1 = new Param();
                param1.name = "purpose";
                param1.value = "auth";
                param.add(param1);
                custOpt.params = param;
                options.CustOpts = custOpt;
            } else if (isEvoluteL1Device()) {
                options.env = "P";
                CustOpts custOpt = new CustOpts();
                ArrayList<Param> param = new ArrayList<>();
                Param param1 = new Param();
                param1.name = "bt_capture";
                param1.value = "Y";
                param.add(param1);
                Param param2 = new Param();
                param2.name = "mode_before_capture";
                param2.value = "2";
                param.add(param2);
                Param param3 = new Param();
                param3.name = "mode_after_capture";
                param3.value = "1";
                param.add(param3);
                custOpt.params = param;
                options.CustOpts = custOpt;
            }

            Serializer serializer = new Persister();
            StringWriter writer = new StringWriter();
            serializer.write(options, writer);
            pidOption = writer.toString();
        } catch (Exception e) {
            CrashlyticsUtility.logException(e);
            e.toString();
        }
        return pidOption;
    }

    /**
     * Posts aeps/get-pid-format. GetPidFormate.successResult then applies the capture parameters
     * and decides whether to capture now, ask for a retailer capture, or refuse the amount. It
     * reads pay1BankAEPS.bankId, so a bank must already be chosen.
     */
    private void getPidFormate() {
        Map<String, String> params = new HashMap<>();
        params.put("user_id", Pay1Library.getUserId());
        params.put("token", Pay1Library.getUserToken());
        params.put("txn_type", type + "");
        params.put("aadhar_pay", aadhar_pay + "");
        params.put("cash_deposit", cash_deposit + "");
        params.put("vendor_id", vendorType + "");
        params.put("bank_id", pay1BankAEPS.bankId);
        params.put("aadhar_no", aadhar_no_preference);
        showProgressDialog();
        GetPidFormate getPidFormate = new GetPidFormate(this);
        getPidFormate.setShowFailDialog(true);
        getPidFormate.execute("aeps/get-pid-format", params);
    }

    /**
     * Fetches aeps/r/<txnId> and builds a plain-text slip for BtPrinterHomeActivity. Any missing
     * key aborts silently before the printer screen opens.
     */
    private void getPrintData(String txnId) {
        Map<String, String> params = new HashMap<>();
        params.put("user_id", Pay1Library.getUserId());
        params.put("token", Pay1Library.getUserToken());
        initTransaction = new InitTransactionTask(this, new OnTransactionComplete() {
            @Override
            public void onComplete(JSONObject result) {
                try {

                    JSONObject data = result.getJSONObject("data");
                    StringBuilder strPrintString = new StringBuilder();
                    strPrintString.append(result.getString("header") + "\n");
                    strPrintString.append("Date & Time :" + data.getString("txn_date") + "," + data.getString("txn_time") + "\n");
                    strPrintString.append("Terminal ID : " + data.getString("terminal_id") + "\n");
                    strPrintString.append("Agent ID : " + data.getString("agent_id") + "\n");
                    strPrintString.append("BC Name : " + data.getString("bc_name") + "\n");
                    strPrintString.append("Aadhaar No : " + data.getString("aadhar_no") + "\n");
                    strPrintString.append("RRN : " + data.getString("rrn") + "\n");
                    strPrintString.append("STAN : " + data.getString("stan") + "\n");
                    strPrintString.append("mATM Req ID : " + data.getString("ref_no") + "\n");
                    strPrintString.append("UIDAI Auth Code : " + data.getString("uidai_auth_code") + "\n");
                    strPrintString.append("Txn Status : " + data.getString("txn_status") + "\n");
                    strPrintString.append("Txn Amount : " + data.getString("txn_amount") + "\n");
                    strPrintString.append("A/c bal : " + data.getString("acc_balance") + "\n");
                    strPrintString.append("Response Message :  " + data.getString("response_message") + "\n");

                    // get throws when miniStatement is absent, so a reply without that key prints
                    // nothing at all. miniStatement_off is used only when miniStatement is present
                    // but not an array.
                    if (data.get("miniStatement") instanceof JSONArray) {
                        for (int i = 0; i < data.getJSONArray("miniStatement").length(); i++) {
                            JSONObject miniStatement = data.getJSONArray("miniStatement").getJSONObject(i);
                            // Date and narration are joined with no separator, then four spaces,
                            // then type and amount joined directly.
                            strPrintString.append(miniStatement.getString("date")
                                    + miniStatement.getString("narration")
                                    + "    " + miniStatement.getString("txnType")
                                    + miniStatement.getString("amount") + "\n");
                        }
                    } else if (data.get("miniStatement_off") instanceof JSONArray) {
                        for (int i = 0; i < data.getJSONArray("miniStatement_off").length(); i++) {
                            strPrintString.append(data.getJSONArray("miniStatement_off").getString(i) + "\n");
                        }
                    }
                    strPrintString.append(result.getString("footer"));

                    Intent btPrinter = new Intent(AepsNewActivity.this, BtPrinterHomeActivity.class);
                    btPrinter.putExtra("printString", strPrintString.toString());
                    startActivity(btPrinter);
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(JSONObject result) {
            }
        });
        // No background flag is set here; failures get the base task's fail dialog and the empty
        // onFailure.
        initTransaction.setShowFailDialog(true);
        initTransaction.execute("aeps/r/" + txnId, params);
    }

    /**
     * Maps the current device to an RD service package by case-insensitive substring tests, first
     * match winning: on manufacturerName first, then on productName, then on
     * strRDServicePackageName. Face mode always returns its fixed package. Null means no match or
     * no manufacturerName, and it leaves the capture intent implicit. Example: a Bluetooth pick
     * that sets both names to ESIAP falls through the earlier tests and matches the ESIAP branch.
     */
    private String getRdServicePackageName() {
        if (isFaceAuth) {
            //Aadhar Face RD Service
            return "in.gov.uidai.facerd";
        } else if (manufacturerName == null) {
            return null;
        } else if (manufacturerName.toLowerCase().contains("morpho")) {
            return "com.scl.rdservice";
        } else if (manufacturerName.toLowerCase().contains("mantra")) {
            // productName narrows the package within one manufacturer; a null or unmatched product
            // gets the manufacturer's general package.
            if (productName != null && productName.toLowerCase().contains("MFS110".toLowerCase())) {
                return "com.mantra.mfs110.rdservice";
            } else if (productName != null && productName.toLowerCase().contains("MIS100V2".toLowerCase())) {
                return "com.mantra.mis100v2.rdservice";
            } else {
                return "com.mantra.rdservice";
            }
        } else if (manufacturerName.toLowerCase().contains("precision")) {
            return "com.precision.pb510.rdservice";
        } else if (manufacturerName.toLowerCase().contains("startek")) {
            return "com.acpl.registersdk";
        } else if (manufacturerName.toLowerCase().contains("secugen")) {
            return "com.secugen.rdservice";
        } else if (manufacturerName.toLowerCase().contains("ESIAP".toLowerCase())) {
            return "com.idemia.l1rdservice";
        } else if (manufacturerName.toLowerCase().contains("evolute")) {
            return "com.evolute.rdservice";
        } else if (manufacturerName.toLowerCase().contains("aratek")) {
            return "co.aratek.asix_gms.rdservice";
        } else if (manufacturerName.contains("evolute")) {
            if (!manufacturerName.toLowerCase().contains("l1")) {
                return "com.evolute.rdservice";
            } else {
                return "com.evolute.A600.rdservice";
            }
        } else if (manufacturerName.contains("next")) {
            return "com.nextbiometrics.onetouchrdservice";
        } else if (manufacturerName.contains("integra")) {
            return "com.integra.registered.device";
        } else if (manufacturerName.toLowerCase().contains("idemia")) {
            return "com.idemia.l1rdservice";
        } else if (productName != null && productName.toLowerCase().contains("FM220U L1".toLowerCase())) {
            return "com.acpl.registersdk_l1";
        } else if (strRDServicePackageName != null && strRDServicePackageName.contains("evolute")) {
            if (!strRDServicePackageName.toLowerCase().contains("l1")) {
                return "com.evolute.rdservice";
            } else {
                return "com.evolute.A600.rdservice";
            }
        } else if (strRDServicePackageName != null && strRDServicePackageName.contains("next")) {
            return "com.nextbiometrics.onetouchrdservice";
        } else if (strRDServicePackageName != null && strRDServicePackageName.contains("integra")) {
            return "com.integra.registered.device";
        } else if (strRDServicePackageName != null && strRDServicePackageName.toLowerCase().contains("ESIAP".toLowerCase())) {
            return "com.idemia.l1rdservice";
        } else {
            return null;
        }
    }

    /**
     * Builds the aeps/updateTransaction body. The server timestamp becomes the Calendar, which is
     * left at the current time if parsing fails. The amount is zero-padded to 10 digits and 00 is
     * appended. ISOGenerator packs the amount with the PID, Aadhaar, isoGenStr, stan, device id,
     * bank id and location. Example: 500 becomes 0000000500, then 000000050000.
     */
    private Map getTransactionParams(String pidData, String txnID, String stan, String rblDeviceId, String timeStamp) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        Calendar date = Calendar.getInstance();
        try {
            date.setTime(simpleDateFormat.parse(timeStamp));
        } catch (ParseException e) {
            CrashlyticsUtility.logException(e);
        }
        // Precondition: edtAmount holds an integer; otherwise NumberFormatException leaves this
        // method.
        String amount = String.format(Locale.getDefault(), "%010d", Integer.valueOf(edtAmount.getText().toString()));
        Pay1Library.log(amount);
        Pay1Library.log(pidData);
        ISOGenerator isoGenerator = new ISOGenerator(pidData, pidFormat, edtAadhaarNumber.getText().toString(), amount + "00", date);
        String iso = isoGenerator.generateISO(isoGenStr, stan, rblDeviceId, aepsBank.id, mLastLocation);
        Map<String, String> params = new HashMap<>();
        params.put("transaction_id", txnID);
        params.put("iso", iso);
        params.put("aua_code", FBBuildValues.getAua());
        params.put("sub_aua_code", FBBuildValues.getSubAua());
        Pay1Library.log(iso);

        return params;
    }

    /**
     * If Bluetooth is off it asks the system to enable it, and the 6789 result builds the list
     * instead. Otherwise it rebuilds arrBtDetails from the bonded devices and shows the Bluetooth
     * list panel; with no bonded devices it shows an alert and an empty list. Picks arrive in
     * onBtDeviceSelected.
     */
    private void initBluetoothConnection() {
        //initialize bluetooth variables
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        Set<BluetoothDevice> pairedDevices = mBluetoothAdapter.getBondedDevices();
        if (!mBluetoothAdapter.isEnabled()) {
            Intent enableBTIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(enableBTIntent, 6789);
        } else {
            StringBuilder builder = new StringBuilder();
            if (pairedDevices.size() > 0) {
                arrBtDetails.clear();
                for (BluetoothDevice device : pairedDevices) {
                    builder.append(device.getName()).append("--").append(device.getAddress()).append("\n");
                    BtDetails mDetails = new BtDetails();
                    mDetails.setName(device.getName());
                    mDetails.setAddress(device.getAddress());
                    arrBtDetails.add(mDetails);

                }
            } else {
                UIUtility.showAlertDialog(
                        this,
                        getString(com.dranono.pay1.banking_service.R.string.str_device_not_connected),
                        getString(com.dranono.pay1.banking_service.R.string.str_rd_service_not_connected_msg),
                        getString(com.dranono.pay1.banking_service.R.string.ok), null, null, null);
            }
            BtAdapter adapter = new BtAdapter(mContext, arrBtDetails, this);
            recyclerBtList.setAdapter(adapter);
            llResponseParent.setVisibility(View.VISIBLE);
            rlResponse.setVisibility(View.GONE);
            rlBtList.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Two-step path used when vendorType is VENDOR_RBL. aeps/initTransaction returns a transaction
     * id, timestamp, device id and stan. The interim reply is drawn as success. DoTransactionTask
     * then posts the ISO message to aeps/updateTransaction and redraws with its answer. aepsBank
     * is required and read as bank.
     */
    private void initTransaction(String pidData) {
        Map<String, String> params = new HashMap<>();
        params.put("aadhar_no", aadhar_no_preference);
        params.put("request_type", type + "");
        params.put("device_partner_id", deviceType + "");
        if (type == 3 || type == 4)
            params.put("amount", "0");
        else
            params.put("amount", edtAmount.getText().toString());
        params.put("mobile_no", edtMobileNumber.getText().toString());
        params.put("settlement_flag", getSettlementFlag() + "");
        params.put("bank", aepsBank.id);
        if (isFaceAuth) {
            params.put("auth_type", "2");
        } else if (isIrisDevice()) {
            params.put("auth_type", "1");
        } else {
            params.put("auth_type", "0");
        }
        params.put("latitude", Pay1Library.getLatitude() + "");
        params.put("longitude", Pay1Library.getLongitude() + "");
        initTransaction = new InitTransactionTask(this, new OnTransactionComplete() {
            @Override
            public void onComplete(JSONObject result) {
                try {
                    Pay1Library.log(result.toString());
                    String txnID = result.getString("transaction_id");
                    String timeStamp = result.getString("timestamp");
                    String rblDeviceId = result.getString("rbl_device_id");
                    String stan = result.getString("stan");

                    // Drawn before the update call finishes; the DoTransactionTask callbacks
                    // repaint the same views.
                    AepsNewActivity.displayReportScreen(AepsNewActivity.this, result, 1, txnID);

                    // DoTransactionTask uses headingText as its progress text.
                    AepsNewActivity.setUpdateTransaction(AepsNewActivity.this, new DoTransactionTask(getMContext(AepsNewActivity.this), new OnTransactionComplete() {
                        @Override
                        public void onComplete(JSONObject result) {
                            AepsNewActivity.displayReportScreen(AepsNewActivity.this, result, 1, txnID);
                        }

                        @Override
                        public void onFailure(JSONObject result) {
                            try {
                                // A detail_error goes to the failure popup helper. Anything else
                                // has description renamed to msg and is drawn as a failure with
                                // the same transaction id.
                                if (result.has("detail_error")) {
                                    if (result.getJSONObject("detail_error") != null) {
                                        String msg = result.getJSONObject("detail_error").toString();
                                        if (!msg.isEmpty()) {
                                            AepsMposFailurConstant.showAepsMposFailure(AepsNewActivity.this, msg);
                                        }
                                    }
                                } else {
                                    String strErrorMsg = result.toString().replace("description", "msg");
                                    JSONObject jsonObject = new JSONObject(strErrorMsg);
                                    displayReportScreen(AepsNewActivity.this, jsonObject, 2, txnID);
                                }
                            } catch (JSONException e) {
                            } catch (Exception e) {
                                CrashlyticsUtility.logException(e);
                            }
                        }
                    }));

                    getUpdateTransaction(AepsNewActivity.this).execute("aeps/updateTransaction", buildTransactionParams(AepsNewActivity.this, pidData, txnID, stan, rblDeviceId, timeStamp));
                } catch (JSONException e) {
                    CrashlyticsUtility.logException(e);
                }
            }

            @Override
            public void onFailure(JSONObject result) {
                try {
                    // Only failures carrying a detail_error longer than 4 characters and a
                    // transaction_id are drawn here; other failures get no handling in this
                    // callback.
                    if (result.has("detail_error") && result.get("detail_error").toString().length() > 4) {
                        String errorMsg = result.get("detail_error").toString();
                        String txnID = result.getString("transaction_id");
                        AepsMposFailurConstant.showAepsMposFailure(AepsNewActivity.this, errorMsg);
                        displayReportScreen(AepsNewActivity.this, result, 2, txnID);
                    }
                } catch (JSONException e) {
                }
            }
        });
        initTransaction.execute("aeps/initTransaction", params);
    }

    /**
     * Tries the store app's market URI first and falls back to a web URL when no activity handles
     * it.
     */
    private void installApp(Activity activity, String packageId) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageId)));
        } catch (ActivityNotFoundException anfe) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=" + packageId)));
            CrashlyticsUtility.logException(anfe);
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=" + packageId)));
        }
    }

    /**
     * Check if bank account is added or not
     */
    private boolean isBankAdded(JSONObject bankData) {
        try {
            // Section 4 of the section_info reply. All four description values must be non-empty
            // for true; any missing key is logged and counts as not added.
            JSONObject bankSection = bankData.getJSONObject("section_info").getJSONObject("4");
            String accountNumber = bankSection.getJSONObject("account_no").getString("description");
            String ifsc = bankSection.getJSONObject("ifsc_code").getString("description");
            String bankName = bankSection.getJSONObject("bank_name").getString("description");
            String accountHolder = bankSection.getJSONObject("acc_holder_name").getString("description");
            return !accountNumber.isEmpty()
                    && !ifsc.isEmpty()
                    && !bankName.isEmpty()
                    && !accountHolder.isEmpty();
        } catch (JSONException e) {
            CrashlyticsUtility.logException(e);
            return false;
        }
    }

    /**
     * True when more than stepTimeDiff seconds have passed since retailerBiometricTimeMs. Example:
     * a start at 1000 ms with timeout 60 turns true once the clock passes 61000 ms. After the
     * failure sheet sets stepTimeDiff to 0, any elapsed time counts as expired.
     */
    private boolean isBiometricTimeout() {
        return (System.currentTimeMillis() - retailerBiometricTimeMs) > (stepTimeDiff * 1000);
    }

    /**
     * True only outside face mode, with a manufacturer name, when strRDServicePackageName or
     * manufacturerName contains ESIAP in any case. Such devices skip verifyDevice entirely and get
     * Bluetooth-capture params from getPIDOptions.
     */
    private boolean isEvoluteL1Device() {
        if (!isFaceAuth && manufacturerName != null) {
            if (strRDServicePackageName != null && strRDServicePackageName.toLowerCase().contains("ESIAP".toLowerCase()))
                return true;
            else
                return manufacturerName.toLowerCase().contains("ESIAP".toLowerCase());
        }
        return false;
    }

    /**
     * Callers test face mode before this, so it only separates iris from fingerprint. Only a
     * manufacturer and product pair matching the two strings below counts as iris.
     */
    private boolean isIrisDevice() {
        return manufacturerName != null
                && manufacturerName.toLowerCase().contains("mantra")
                && productName != null
                && productName.toLowerCase().contains("MIS100V2".toLowerCase());
    }

    /**
     * Flag 0 asks for basic package info only; NameNotFoundException is the not-installed answer.
     */
    private boolean isPackageInstalled(String packageName, PackageManager packageManager) {
        try {
            packageManager.getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Opens the web store page for the package. Nothing happens when the package is null or no
     * activity can open the URL.
     */
    private void openRdServiceStorePage(String packageName, DialogInterface dialog, int dialogId) {
        if (packageName != null) {
            try {
                String url = "https://play.google.com/store/apps/details?id=" + packageName;
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (android.content.ActivityNotFoundException anfe) {
            }
        }
    }

    /**
     * Opens the store for strRDServicePackageName. deviceSelected uses it when the package matched
     * from rd_service is not installed.
     */
    private void openMarketOrDeveloperPage(DialogInterface dialog, int dialogId) {
        try {
            startActivity(
                    new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + strRDServicePackageName)));
        } catch (android.content.ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/developer?id=" + strRDServicePackageName)));
            CrashlyticsUtility.logException(anfe);
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/developer?id=" + strRDServicePackageName)));
        }
    }

    /**
     * Store search for the USB device's manufacturer and product. When no USB device has been
     * seen, strDeviceInfo is null, URLEncoder throws and nothing opens.
     */
    private void searchDeviceInfoOnPlayStore(DialogInterface dialog, int dialogId) {
        try {
            String url = "https://play.google.com/store/search?&c=apps&q=" + URLEncoder.encode(strDeviceInfo, "utf-8");
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
        }
    }

    /**
     * Any non-null service info hides the spinner and marks bank details as present.
     */
    private void onMerchantServiceInfoReceived(JSONObject updateServiceData) {
        hideProgress();
        if (updateServiceData != null) {
            setSettlementOptions();
            bankDetails = true;
        }
    }

    private void searchDeviceInfoOnPlayStoreAfterResult(DialogInterface dialog, int dialogId) {
        try {
            String url = "https://play.google.com/store/search?&c=apps&q=" + URLEncoder.encode(strDeviceInfo, "utf-8");
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
        }
    }

    /**
     * If the system would show a rationale for both permissions, they are requested again under
     * 1018. Otherwise the app settings page opens under 1019, which onActivityResult passes to
     * super.
     */
    private void requestBluetoothPermissionsOrOpenSettings(DialogInterface dialog, int dialogId) {
        boolean shouldShowBluetoothConnectRationale = ActivityCompat
                .shouldShowRequestPermissionRationale(this, Manifest.permission.BLUETOOTH_CONNECT);
        boolean shouldShowBluetoothScanRationale = ActivityCompat
                .shouldShowRequestPermissionRationale(this, Manifest.permission.BLUETOOTH_SCAN);

        if (shouldShowBluetoothConnectRationale && shouldShowBluetoothScanRationale) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN},
                    1018);
        } else {
            Intent appSettingsIntent = new Intent();
            appSettingsIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            appSettingsIntent.setData(Uri.fromParts("package", getPackageName(), null));
            startActivityForResult(appSettingsIntent, 1019);
        }
    }

    private void onFaceAuthCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            if (!isFaceAuth)
                enableFaceAuthMode(false);
        } else {
            if (isFaceAuth)
                enableBiometricMode(false);
        }
    }

    /**
     * Opens the authentication screen with flow_type from setData, vendor_id from retailerPref and
     * empty CSP fields, then finishes. A missing vendor_id aborts silently.
     */
    private void openAepsAuthenticationActivity(View view) {
        try {
            Intent intent = new Intent()
                    .setClassName("com.dranono.pay1",
                            "com.dranono.pay1.banking_service.aeps.AepsAuthenticationActivity");
            intent.putExtra("flow_type", String.valueOf(flow_type));
            intent.putExtra("vendor_type", retailerPref.getInt("vendor_id"));
            intent.putExtra("aadhar_pay", aadhar_pay);
            intent.putExtra("cash_deposit", cash_deposit);
            intent.putExtra("csp_id", "");
            intent.putExtra("csp_pass", "");
            intent.putExtra("settlement_options", "");
            startActivity(intent);
            finish();
        } catch (Exception e) {
        }
    }

    /**
     * Shows the amount entry together with the Aadhaar summary and bank row, and hides the entry
     * fields, QR button, popular banks and overlay.
     */
    private void showAmountEntryLayout(View view) {
        llAmount.setVisibility(View.VISIBLE);
        llActionButtons.setVisibility(View.GONE);
        llResponseParent.setVisibility(View.GONE);
        llAadharText.setVisibility(View.VISIBLE);
        rlMobileNumber.setVisibility(View.VISIBLE);
        txtInputAadhaarNumber.setVisibility(View.GONE);
        txtInputMobileNumber.setVisibility(View.GONE);
        spinnerPaymentOptions.setVisibility(View.GONE);
        txtPopulerBanks.setVisibility(View.GONE);
        imgAadharTemplate.setVisibility(View.GONE);
        btnSacnQRCode.setVisibility(View.GONE);
        llSelectBank.setVisibility(View.VISIBLE);
    }

    /**
     * Closes the overlay together with both device lists.
     */
    private void hideDeviceAndBluetoothLists(View view) {
        llResponseParent.setVisibility(View.GONE);
        rlDeviceList.setVisibility(View.GONE);
        rlBtList.setVisibility(View.GONE);
    }

    /**
     * The switch is set after the mode is applied, so its listener sees a matching mode and does
     * nothing.
     */
    private void onBiometricModeClicked(View view) {
        enableBiometricMode(true);
        enableFaceAuthentication.setChecked(false);
    }

    private void onFaceAuthModeClicked(View view) {
        enableFaceAuthMode(true);
        enableFaceAuthentication.setChecked(true);
    }

    /**
     * On Android 12 and later, missing Bluetooth permissions are requested and nothing else
     * happens. onRequestPermissionsResult does not resume the connection, so the user taps again
     * after granting.
     */
    private void onBluetoothConnectClicked(View view) {
        if (requestRequiredPermissions()) {
            initBluetoothConnection();
        }
    }

    /**
     * Toggles the mode panel by clicking whichever of the two controls is visible.
     */
    private void onConnectionStatusToggleClicked(View view) {
        if (expandConnectionStatus.getVisibility() == View.VISIBLE) {
            expandConnectionStatus.callOnClick();
        } else if (collapseConnectionStatus.getVisibility() == View.VISIBLE) {
            collapseConnectionStatus.callOnClick();
        }
    }

    /**
     * In Bluetooth or face mode the device name toggles the mode panel; in wired mode it opens the
     * manufacturer list.
     */
    private void onDeviceListClicked(View view) {
        if (useBluetoothDevice || isFaceAuth) {
            if (expandConnectionStatus.getVisibility() == View.VISIBLE) {
                expandConnectionStatus.callOnClick();
            } else if (collapseConnectionStatus.getVisibility() == View.VISIBLE) {
                collapseConnectionStatus.callOnClick();
            }
        } else {
            llResponseParent.setVisibility(View.VISIBLE);
            rlDeviceList.setVisibility(View.VISIBLE);
            rlBtList.setVisibility(View.GONE);
        }
    }

    /**
     * The visibility swap must come first, because updateConnectionModeViews reads
     * expandConnectionStatus to decide whether containerConnectionInfo shows.
     */
    private void onExpandConnectionStatusClicked(View view) {
        expandConnectionStatus.setVisibility(View.GONE);
        collapseConnectionStatus.setVisibility(View.VISIBLE);
        updateConnectionModeViews();
    }

    private void onCollapseConnectionStatusClicked(View view) {
        collapseConnectionStatus.setVisibility(View.GONE);
        expandConnectionStatus.setVisibility(View.VISIBLE);
        updateConnectionModeViews();
    }

    /**
     * Opens the stored receipt URL; errors such as having no browser are ignored.
     */
    private void openReceipt(View view) {
        if (receipt != null) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(receipt)));
            } catch (Exception ignored) {
            }
        }
    }

    private void onLocationSettingsSuccess(LocationSettingsResponse locationSettingsResponse) {
        setLocation();
    }

    /**
     * Assumes the settings failure is an ApiException. RESOLUTION_REQUIRED shows the system
     * dialog, whose answer arrives under 199. SETTINGS_CHANGE_UNAVAILABLE shows a toast. Other
     * codes are ignored.
     */
    private void onLocationSettingsFailure(Exception e) {
        int statusCode = ((ApiException) e).getStatusCode();
        switch (statusCode) {
            case CommonStatusCodes.RESOLUTION_REQUIRED:
                try {
                    ResolvableApiException resolvable = (ResolvableApiException) e;
                    resolvable.startResolutionForResult(AepsNewActivity.this, 199);
                } catch (IntentSender.SendIntentException ignored) {
                }
                break;
            case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                Toast.makeText(AepsNewActivity.this,
                        getString(com.dranono.pay1.banking_service.R.string.location_setting_fix),
                        Toast.LENGTH_LONG).show();
                break;
        }
    }

    /**
     * Try Again restarts the retailer step from its Aadhaar sheet.
     */
    private void onBiometricTimeoutRetry(DialogInterface dialog, int which) {
        showCaptureRetailerAadhaarDialog();
    }

    private void onBiometricTimeoutExit(DialogInterface dialog, int which) {
        finish();
    }

    /**
     * Clears the bottom sheet container's background when the dialog shows, so the layout's own
     * shape is visible. The four helpers of this form differ only in the dialog they serve.
     */
    private static void makeBottomSheetTransparentForCustomerAadhaar(Dialog dialog, DialogInterface dialogInterface) {
        View bottomSheet = dialog.findViewById(com.dranono.pay1.R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            bottomSheet.setBackgroundResource(android.R.color.transparent);
        }
    }

    /**
     * Once the window has lapsed the customer cannot be captured and the retailer must
     * authenticate again. Otherwise the flag is cleared before callRdService, so the resulting
     * capture goes to aeps/init with the stored ref_id.
     */
    private void onCustomerAadhaarCaptureClicked(Dialog d, View v) {
        if (isBiometricTimeout()) {
            d.dismiss();
            showBiometricTimeoutDialog();
        } else {
            isRetailerAuthStarted = false;
            d.dismiss();
            try {
                callRdService();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private static void makeBottomSheetTransparentForRetailerAadhaar(Dialog dialog, DialogInterface dialogInterface) {
        View bottomSheet = dialog.findViewById(com.dranono.pay1.R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            bottomSheet.setBackgroundResource(android.R.color.transparent);
        }
    }

    /**
     * A saved 2FA Aadhaar number is used as is. Otherwise the typed number must pass
     * AadharValidadtor, or the field shows an error and the sheet stays open. The flag is set
     * before callRdService so getPIDOptions and fingTransaction treat the capture as the
     * retailer's.
     */
    private void onRetailerAadhaarCaptureClicked(String prefAadhaarNumber, Dialog d, TextInputLayout txtInputLayout,
            View v) {
        if (!prefAadhaarNumber.isEmpty()) {
            d.dismiss();
            isRetailerAuthStarted = true;
            retailerAadhaarNumber = prefAadhaarNumber;
            try {
                callRdService();
            } catch (Exception e) {
            }
        } else if (!AadharValidadtor.validateInput(txtInputLayout.getEditText().getText().toString())) {
            txtInputLayout.setError(getString(com.dranono.pay1.banking_service.R.string.invalid_aadhaar_number));
        } else {
            isRetailerAuthStarted = true;
            d.dismiss();
            retailerAadhaarNumber = txtInputLayout.getEditText().getText().toString();
            try {
                callRdService();
            } catch (Exception e) {
            }
        }
    }

    private static void makeBottomSheetTransparentForTransactionOtp(Dialog dialog, DialogInterface dialogInterface) {
        View bottomSheet = dialog.findViewById(com.dranono.pay1.R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            bottomSheet.setBackgroundResource(android.R.color.transparent);
        }
    }

    /**
     * Fewer than six characters shows the OTP error; six or more closes the sheet.
     */
    private void onTransactionOtpSubmitClicked(TextInputLayout txtInputLayout, Dialog d, View v) {
        if (txtInputLayout.getEditText().getText().toString().length() < 6) {
            txtInputLayout.setError(getString(com.dranono.pay1.banking_service.R.string.invalid_otp));
        } else {
            d.dismiss();
        }
    }

    private static void makeBottomSheetTransparentForFailureAlert(Dialog dialog, DialogInterface dialogInterface) {
        View bottomSheet = dialog.findViewById(com.dranono.pay1.R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            bottomSheet.setBackgroundResource(android.R.color.transparent);
        }
    }

    /**
     * Cancel abandons the retailer step: it resets the flag, the ref, the saved auth and the
     * window, and shows the action buttons again.
     */
    private void onFailureDismissClicked(Dialog d, View v) {
        retailerRefId = null;
        primaryRetAuth = null;
        isRetailerAuthStarted = false;
        stepTimeDiff = 0;
        d.dismiss();
        llActionButtons.setVisibility(View.VISIBLE);
    }

    /**
     * Try Again repeats the capture with the current flags, so a retailer-leg failure retries the
     * retailer capture.
     */
    private void onFailureRetryClicked(Dialog d, View v) {
        d.dismiss();
        try {
            callRdService();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the computed flag under isBankVerified so updateBankInfo can skip the lookup next
     * time. A null reply changes nothing.
     */
    private void onBankInfoReceived(JSONObject bankData) {
        if (bankData != null) {
            bankDetails = isBankAdded(bankData);
            ApplicationPreference.with(Pay1Library.LOGIN_PREFERENCE)
                    .addBoolean("isBankVerified", bankDetails)
                    .save();
        }
    }

    /**
     * Behaves like openRdServiceStorePage but resolves the package from the current device at
     * click time.
     */
    private void openRdServicePlayStore(DialogInterface dialog, int which) {
        final String packageName = getRdServicePackageName();
        if (packageName != null) {
            try {
                String url = "https://play.google.com/store/apps/details?id=" + packageName;
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (android.content.ActivityNotFoundException anfe) {
            }
        }
    }

    public static EditText getEdtAadhaarNumber(AepsNewActivity aepsNewActivity) {
        return aepsNewActivity.edtAadhaarNumber;
    }

    public static EditText getEdtMobileNumber(AepsNewActivity aepsNewActivity) {
        return aepsNewActivity.edtMobileNumber;
    }

    public static CheckBox getCheckBoxAadhaarConsent(AepsNewActivity aepsNewActivity) {
        return aepsNewActivity.checkBoxAadhaarConsent;
    }

    public static void setCustomerPref(AepsNewActivity aepsNewActivity, JSONObject customerPref) {
        aepsNewActivity.customerPref = customerPref;
    }

    public static void setFtype(AepsNewActivity aepsNewActivity, int ftype) {
        aepsNewActivity.ftype = ftype;
    }

    public static EditText getEdtAmount(AepsNewActivity aepsNewActivity) {
        return aepsNewActivity.edtAmount;
    }

    public static void setItype(AepsNewActivity aepsNewActivity, int itype) {
        aepsNewActivity.itype = itype;
    }

    /**
     * Without a cached bankList, it fetches getProductDetails, caches the user, then fetches
     * service info for id 10 and applies settlement option 1 or 2. With a cache it fetches service
     * info directly. The base onPostExecute runs only once the service info returns, and both
     * settlement helpers just hide the spinner.
     */
    private void merchantInit(int settlementOptions) {
        User userPref = (User) ApplicationPreference.with("bank_details").getObject("bankList", User.class);
        if (userPref == null) {
            com.dranono.pay1.lib.network.SmartPayBaseTask smartPayBaseTask = new com.dranono.pay1.lib.network.SmartPayBaseTask(this,
                    getString(com.dranono.pay1.banking_service.R.string.app_name)) {

                @Override
                public void successResult(JSONObject response) {
                    UserData userData = new Gson().fromJson(response.toString(), UserData.class);
                    ApplicationPreference.with("bank_details").addObject("bankList", userData.getUser()).save();
                }

                @Override
                public void onPostExecute(String response) {
                    Pay1Library.getServiceInfo("10", updateServiceData -> {
                        super.onPostExecute(response);
                        if (updateServiceData != null) {
                            if (settlementOptions == 1) {
                                AepsNewActivity.updateSettlementOptions(AepsNewActivity.this);
                            } else if (settlementOptions == 2) {
                                AepsNewActivity.updateSettlementOptionsMiniState(AepsNewActivity.this);
                            }
                            AepsNewActivity.setBankDetails(AepsNewActivity.this, true);
                        }
                    }, AepsNewActivity.this, false);
                }
            };
            Map<String, Object> getFeatures = new HashMap<>();
            getFeatures.put("app_version", Pay1Library.getVersionCode());

            smartPayBaseTask.setSendToLogout(false);
            smartPayBaseTask.execute("getProductDetails", getFeatures);
        } else {
            showProgress();
            Pay1Library.getServiceInfo("10", updateServiceData -> onMerchantServiceInfoReceived(updateServiceData),
                    AepsNewActivity.this, false);
        }
    }

    public static String getHeadingText(AepsNewActivity aepsNewActivity) {
        return aepsNewActivity.headingText;
    }

    public static void setExNoMsg(AepsNewActivity aepsNewActivity, String ex_no_msg) {
        aepsNewActivity.ex_no_msg = ex_no_msg;
    }

    public static String getExNoRetailer(AepsNewActivity aepsNewActivity) {
        return aepsNewActivity.ex_no_retailer;
    }

    public static void setExNoRetailer(AepsNewActivity aepsNewActivity, String ex_no_retailer) {
        aepsNewActivity.ex_no_retailer = ex_no_retailer;
    }

    public static String getExNoMsg(AepsNewActivity aepsNewActivity) {
        return aepsNewActivity.ex_no_msg;
    }

    public static void setIsoGenStr(AepsNewActivity aepsNewActivity, String isoGenStr) {
        aepsNewActivity.isoGenStr = isoGenStr;
    }

    public static boolean isBalanceCheckAndCashWithdrawal(AepsNewActivity aepsNewActivity) {
        return aepsNewActivity.isBalanceCheckAndCashWithdrawal;
    }

    public static void setIsBalanceCheckAndCashWithdrawal(AepsNewActivity aepsNewActivity, boolean isBalanceCheckAndCashWithdrawal) {
        aepsNewActivity.isBalanceCheckAndCashWithdrawal = isBalanceCheckAndCashWithdrawal;
    }

    public static void setIsRetailerAuthStarted(AepsNewActivity aepsNewActivity, boolean isRetailerAuthStarted) {
        aepsNewActivity.isRetailerAuthStarted = isRetailerAuthStarted;
    }

    public static void setIsBtConnected(AepsNewActivity aepsNewActivity, boolean isBtConnected) {
        aepsNewActivity.isBtConnected = isBtConnected;
    }

    public static ImageView getImgAadharTemplate(AepsNewActivity aepsNewActivity) {
        return aepsNewActivity.imgAadharTemplate;
    }

    private void registerListner() {
        enableFaceAuthentication.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            // Switches the mode only when it differs from the current one, so setting the switch
            // to the mode already active changes nothing.
            onFaceAuthCheckedChanged(compoundButton, isChecked);
        });
        // Each mode button sets the mode before refreshing the mode views, so the refresh reads
        // the new choice. Wired and face modes then look for an attached device; Bluetooth mode
        // starts a scan instead.
        wiredDeviceMode.setOnClickListener(view -> {
            EventsConstant.setWiredDeviceMode();
            Toast.makeText(this, "Search started", Toast.LENGTH_SHORT).show();
            onBiometricModeClicked(view);
            updateConnectionModeViews();
            checkDevice();
        });
        faceAuthenticationMode.setOnClickListener(view -> {
            EventsConstant.setFaceAuthenticationMode();
            Toast.makeText(this, "Search started", Toast.LENGTH_SHORT).show();
            onFaceAuthModeClicked(view);
            updateConnectionModeViews();
            checkDevice();
        });
        bluetoothDeviceMode.setOnClickListener(view -> {
            EventsConstant.setBluetoothDeviceMode();
            updateConnectionModeViews();
            onBluetoothConnectClicked(view);
        });
        containerConnectionStatus.setOnClickListener(view -> onConnectionStatusToggleClicked(view));
        txtDeviceName.setOnClickListener(view -> onDeviceListClicked(view));
        expandConnectionStatus.setOnClickListener(view -> onExpandConnectionStatusClicked(view));
        collapseConnectionStatus.setOnClickListener(view -> onCollapseConnectionStatusClicked(view));
        // Called once at setup so the mode views match the current mode before the user taps
        // anything.
        updateConnectionModeViews();
        // Keeps buttonsAdapter's consent flag in step with the checkbox and redraws the buttons.
        checkBoxAadhaarConsent.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (buttonsAdapter != null) {
                    buttonsAdapter.hasConsent = b;
                    buttonsAdapter.notifyDataSetChanged();
                }
            }
        });
        txtViewReceipt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getReceipt(AepsNewActivity.this) != null)
                    try {
                        Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse(getReceipt(AepsNewActivity.this)));
                        startActivity(browse);
                    } catch (Exception e) {
                    }
            }
        });

        txtViewReceiptMiniStatement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getReceipt(AepsNewActivity.this) != null)
                    try {
                        Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse(getReceipt(AepsNewActivity.this)));
                        startActivity(browse);
                    } catch (Exception e) {
                    }
            }
        });

        // Sets a title for types 1 and 3, then starts the current action from the e-KYC info box.
        btnGoEkyc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == 1)
                    getSupportActionBar().setTitle(getString(R.string.cash_withdrawal_and_balance_enquiry));
                else if (type == 3)
                    getSupportActionBar().setTitle(getString(R.string.balance_enquiry));
                performAction();
                llResponseParent.setVisibility(View.GONE);
            }

        });


        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                llResponseParent.setVisibility(View.GONE);
            }
        });
        imgCloseBtList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                llResponseParent.setVisibility(View.GONE);
            }
        });
        // Opens the store for the RD package picked for the found Bluetooth device, then closes
        // this screen.
        btnInstall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                installAppFor(AepsNewActivity.this, AepsNewActivity.this, getRDServicePackageName(AepsNewActivity.this));
                finish();
            }
        });

        // Closing a result returns to the action buttons for another action on the same customer
        // and bank.
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                llResponseParent.setVisibility(View.GONE);
                llActionButtons.setVisibility(View.VISIBLE);
                spinnerPaymentOptions.setVisibility(View.GONE);
                EventsConstant.setAepsTransactionPopupClose();

            }
        });

        imgCloseRDService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                llResponseParent.setVisibility(View.GONE);
            }
        });

        btnPrint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Print uses the displayed transaction id as the key for aeps/r/.
                fetchPrintData(AepsNewActivity.this, transactionId.getText().toString());
            }
        });
        btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, getReceipt(AepsNewActivity.this));
                sendIntent.setType("text/plain");
                startActivity(sendIntent);
            }
        });


        spinnerPaymentOptions.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Choosing the bank-account option checks whether a settlement account is on file.
                if (position == arrayAdapter.getPosition(getString(R.string.bank_account))) {
                    refreshBankInfo(AepsNewActivity.this);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // The amount chips copy their text into the amount field.
        txtAmountOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edtAmount.setText(txtAmountOne.getText().toString());
            }
        });
        txtAmountTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edtAmount.setText(txtAmountTwo.getText().toString());
            }
        });
        // Tapping the mobile summary reopens the mobile entry.
        rlMobileNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                llMobileNumber.setVisibility(View.VISIBLE);
                rlMobileNumber.setVisibility(View.GONE);
            }
        });
        edtAadhaarNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Acts only when the text is exactly 12 characters long. An invalid number shows
                // an error and stays in entry. A valid number collapses the entry into a masked
                // summary, opens mobile entry and loads the customer preference, whose reply fills
                // the banks, actions and any saved mobile.
                if (charSequence.length() == 12) {
                    if (!AadharValidadtor.validateInput(edtAadhaarNumber.getText().toString())) {
                        String msg = edtAadhaarNumber.getText().toString().length() == 16 ? AepsNewActivity.this.getString(R.string.invalid_vid_number) :
                                AepsNewActivity.this.getString(R.string.invalid_aadhaar_number);
                        UIUtility.showErrorDialgo(mContext, getString(R.string.info), msg);
                    } else {
                        llAadharText.setVisibility(View.VISIBLE);
                        try {
                            // show only the last four digits
                            String txt = edtAadhaarNumber.getText().toString();
                            // For 123456789012 the first eight characters become XXXXXXXX, giving
                            // XXXXXXXX9012.
                            txtAadharNumber.setText(txt.replace(txt.substring(0, txt.length() - 4), "XXXXXXXX"));
                        } catch (Exception e) {
                        }
                        txtInputAadhaarNumber.setVisibility(View.GONE);
                        llMobileNumber.setVisibility(View.VISIBLE);
                        imgAadharTemplate.setVisibility(View.GONE);
                        llSelectBank.setVisibility(View.GONE);
                        recyclerPapulerBanks.setVisibility(View.GONE);
                        recyclerPapulerBanks.setAdapter(getAdapter(AepsNewActivity.this));
                        txtPopulerBanks.setVisibility(View.GONE);
                        btnSacnQRCode.setVisibility(View.GONE);
                        txtInputMobileNumber.setVisibility(View.VISIBLE);
                        llMobileNumber.setVisibility(View.VISIBLE);
                        rlMobileNumber.setVisibility(View.GONE);
                        // When both flags are 1, cash_deposit overwrites request_type because it
                        // is put second.
                        HashMap<String, String> reqData = new HashMap<>();
                        reqData.put("aadhar_no", edtAadhaarNumber.getText().toString());
                        if (aadhar_pay == 1)
                            reqData.put("request_type", "aadhar_pay");
                        if (cash_deposit == 1)
                            reqData.put("request_type", "cash_deposit");
                        new GetCustomerPreferenceTask(mContext, getString(R.string.app_name)).execute("aeps/token-expiry-customerpre", reqData);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        edtMobileNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Checks only once exactly 10 characters are typed, and the first digit must be 6
                // to 9. Shorter or longer text leaves the views as they were.
                if (charSequence.length() == 10) {
                    if (edtMobileNumber.getText().toString().startsWith("9") || edtMobileNumber.getText().toString().startsWith("8")
                            || edtMobileNumber.getText().toString().startsWith("7") ||
                            edtMobileNumber.getText().toString().startsWith("6")) {

                        // ex_no_retailer is matched by contains, so a match on any substring of its
                        // text blocks the number, shows ex_no_msg and clears the displayed number.
                        if (ex_no_retailer != null) {

                            if (ex_no_retailer.contains(edtMobileNumber.getText().toString())) {
                                txtError.setText(ex_no_msg);
                                txtError.setVisibility(View.VISIBLE);
                                txtMobileNumber.setText("");
                                rlMobileNumber.setVisibility(View.GONE);

                            } else {
                                txtError.setVisibility(View.GONE);
                                txtError.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_succ, 0);
                                txtError.setVisibility(View.GONE);
                                llSelectBank.setVisibility(View.VISIBLE);
                                recyclerPapulerBanks.setVisibility(View.VISIBLE);
                                recyclerPapulerBanks.setAdapter(getAdapter(AepsNewActivity.this));
                                txtPopulerBanks.setVisibility(View.VISIBLE);
                                // A valid number shows the bank selection and a +91 summary and
                                // closes the entry field.
                                txtMobileNumber.setText("+91" + edtMobileNumber.getText().toString());
                                rlMobileNumber.setVisibility(View.VISIBLE);
                                txtMobileStatus.setCompoundDrawablesWithIntrinsicBounds(
                                        0, 0, R.drawable.ic_succ, 0);

                                llMobileNumber.setVisibility(View.GONE);
                            }
                        } else {

                            txtError.setVisibility(View.GONE);
                            txtError.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_succ, 0);
                            txtError.setVisibility(View.GONE);
                            llSelectBank.setVisibility(View.VISIBLE);
                            recyclerPapulerBanks.setVisibility(View.VISIBLE);
                            recyclerPapulerBanks.setAdapter(getAdapter(AepsNewActivity.this));
                            txtPopulerBanks.setVisibility(View.VISIBLE);
                            txtMobileNumber.setText("+91" + edtMobileNumber.getText().toString());
                            rlMobileNumber.setVisibility(View.VISIBLE);
                            txtMobileStatus.setCompoundDrawablesWithIntrinsicBounds(
                                    0, 0, R.drawable.ic_succ, 0);

                            llMobileNumber.setVisibility(View.GONE);
                            // Records that the check ran with no list. An empty text contains no
                            // 10-digit number, so later numbers take the contains branch and pass.
                            ex_no_retailer = "";
                        }


                    } else {
                        // Numbers starting with any other digit show the invalid-mobile error and
                        // keep the entry open.
                        txtError.setText(getString(R.string.invalid_mobile));
                        txtError.setVisibility(View.VISIBLE);
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Starts a zxing scan; the result comes back through IntentIntegrator.parseActivityResult
        // in onActivityResult.
        btnSacnQRCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentIntegrator integrator = new IntentIntegrator(AepsNewActivity.this);
                integrator.setPrompt("Scan a barcode or QRcode");
                integrator.setOrientationLocked(false);
                integrator.initiateScan();
            }
        });

        // Opens the bank list for result 1003, passing the vendor, the type and retailer_all_bank.
        // If that array is missing, the list opens without it.
        txtSelectBank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, BankListActivity.class);
                intent.putExtra("vendor_type", vendorType);
                intent.putExtra("type", type);
                try {
                    intent.putExtra("banklist", getRetailerPref(AepsNewActivity.this).getJSONObject("retailer_pref").getJSONArray("retailer_all_bank").toString());
                } catch (Exception e) {

                }
                startActivityForResult(intent, 1003);
            }
        });
        // Balance check with follow-up withdrawal: the amount is cleared and type set to 3, and
        // performAction starts at once.
        txtBalanceCheckAndCashWithdrawal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isBalanceCheckAndCashWithdrawal = true;
                type = 3;
                isoGenStr = "310000";
                llActionButtons.setVisibility(View.GONE);
                edtAmount.setText("");
                spinnerPaymentOptions.setVisibility(View.GONE);
                performAction();
            }
        });

        // Sets the deposit type and code before performAction, then shows the amount entry.
        txtCashDeposit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getSupportActionBar().setTitle(getString(R.string.cash_deposit));
                type = 2;
                isoGenStr = "210000";
                performAction();
                llActionButtons.setVisibility(View.GONE);
                llAmount.setVisibility(View.VISIBLE);
            }
        });
        // Only opens the amount entry. btnGo later sets type 1 and its code, unless type is
        // already 2 or 6.
        txtCashWithdrawal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                llAmount.setVisibility(View.VISIBLE);
                llActionButtons.setVisibility(View.GONE);
            }
        });
        // Offered after a balance check or mini statement. withdrawalOption records the choice,
        // but btnGo sets the type later.
        btnCashWithdrawalMini.setOnClickListener(view -> {
            getSupportActionBar().setTitle(getString(R.string.cash_withdrawal_caps));
            withdrawalOption = 2;
            llActionButtons.setVisibility(View.GONE);
            llAmount.setVisibility(View.VISIBLE);
            if (type == 6 || type == 3)
                llSelectBank.setVisibility(View.GONE);
        });
        // Continues a balance check into a withdrawal. btnGo then maps type 3 to 1 and clears the
        // follow-up flag.
        btnContinueToCashWithdrawal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                llAmount.setVisibility(View.VISIBLE);
                spinnerPaymentOptions.setVisibility(View.GONE);
                llActionButtons.setVisibility(View.GONE);
                llResponseParent.setVisibility(View.GONE);
                setFaceAuthSupported(pay1BankAEPS.faceAuthSupported);
            }
        });
        btnGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The actual type and code are set only after validation passes. A type of 6 stays
                // 6/"010000", 2 stays 2/"210000", and anything else maps to 1/"010000".
                boolean isDataValid = validate(true);
                if (isDataValid) {
                    if (isBalanceCheckAndCashWithdrawal)
                        isBalanceCheckAndCashWithdrawal = false;
                    if (type == 6) {
                        type = 6;
                        isoGenStr = "010000";
                    } else if (type == 2) {
                        type = 2;
                        isoGenStr = "210000";
                    } else {
                        type = 1;
                        isoGenStr = "010000";
                    }
                    llActionButtons.setVisibility(View.GONE);
                    llAmount.setVisibility(View.GONE);
                    performAction();
                }
            }
        });
        // Balance check sets the amount to 0, so GetPidFormate's limit test compares 0 and passes
        // whenever max_limit is not negative.
        txtBalanceCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = 3;
                isoGenStr = "310000";
                llActionButtons.setVisibility(View.GONE);
                edtAmount.setText("0");
                spinnerPaymentOptions.setVisibility(View.GONE);
                performAction();
            }
        });
        txtMiniStatement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getSupportActionBar().setTitle(getString(R.string.mini_statement));
                type = 4;
                isoGenStr = "010000";
                performAction();

                llActionButtons.setVisibility(View.GONE);
            }
        });
        // Resets to Aadhaar entry for a new customer. Clearing the text fires the Aadhaar watcher,
        // which does nothing below 12 characters.
        btnNewTransaction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                llResponseParent.setVisibility(View.GONE);
                llActionButtons.setVisibility(View.GONE);
                llAadharText.setVisibility(View.GONE);
                rlMobileNumber.setVisibility(View.GONE);
                txtInputAadhaarNumber.setVisibility(View.VISIBLE);
                txtInputMobileNumber.setVisibility(View.GONE);
                spinnerPaymentOptions.setVisibility(View.GONE);
                txtPopulerBanks.setVisibility(View.GONE);
                imgAadharTemplate.setVisibility(View.VISIBLE);
                edtAadhaarNumber.setText("");
                llSelectBank.setVisibility(View.GONE);
            }
        });


        imgCloseDeviceList.setOnClickListener(view -> hideDeviceAndBluetoothLists(view));
    }

    /**
     * Asks the system to confirm the location settings, showing the dialog every time; success
     * goes straight to setLocation.
     */
    private void requestLocationDialog() {
        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
        LocationSettingsRequest.Builder builder =
                new LocationSettingsRequest.Builder()
                        .addLocationRequest(locationRequest);
        builder.setAlwaysShow(true);
        SettingsClient client = LocationServices.getSettingsClient(this);
        Task<LocationSettingsResponse> task = client.checkLocationSettings(builder.build());
        task.addOnSuccessListener(response -> onLocationSettingsSuccess(response))
                .addOnFailureListener(e -> onLocationSettingsFailure(e));
    }

    /**
     * Below Android 12 no runtime Bluetooth permission is needed, and it returns true. From 12 on
     * it returns true only when neither permission is denied; otherwise it requests both under
     * 1018 and returns false.
     */
    private boolean requestRequiredPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            int bluetoothConnectPermission = PermissionChecker.checkSelfPermission(this, android.Manifest.permission.BLUETOOTH_CONNECT);
            int BLUETOOTH_SCAN = PermissionChecker.checkSelfPermission(this, android.Manifest.permission.BLUETOOTH_SCAN);

            if (bluetoothConnectPermission != PermissionChecker.PERMISSION_DENIED
                    && BLUETOOTH_SCAN != PermissionChecker.PERMISSION_DENIED
            ) {
                return true;
            } else {
                String[] permission = {android.Manifest.permission.BLUETOOTH_CONNECT,
                        android.Manifest.permission.BLUETOOTH_SCAN
                };

                requestPermissions(permission, 1018);
                return false;
            }

        } else {
            return true;
        }

    }

    public static RelativeLayout getAadharTextLayout(AepsNewActivity activity) {
        return activity.llAadharText;
    }

    public static void setLastLocation(AepsNewActivity activity, Location mLastLocation) {
        activity.mLastLocation = mLastLocation;
    }

    /**
     * Reloads state from the stored 2FAResponse: info box, min amount, flow type, intent extras,
     * new bank lists and adapters, connection checks, merchant init, a new buttonsAdapter and
     * device-list entries. GetCustomerPreferenceTask calls it before filling the lists because
     * this method replaces them; filling first would leave the data in lists that no adapter
     * shows.
     */
    private void setData() {
        qrScan = new IntentIntegrator(this);
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

        txtInputDeviceName.setVisibility(View.VISIBLE);

        try {
            retailerPref = new JSONObject(Pay1Library.getStringPreference("2FAResponse"));

            if (retailerPref.has("info_box")) {
                JSONObject info_box = retailerPref.getJSONObject("info_box");
                int is_active = info_box.getInt("is_active");
                if (is_active == 1) {
                    llInfoBoxEkyc.setVisibility(View.VISIBLE);
                    txteKycHeader.setText(retailerPref.getJSONObject("info_box").getString("msg"));
                } else {
                    llInfoBoxEkyc.setVisibility(View.GONE);
                }
            }
            // min_amount is required. If it or an ekyc flag is missing, the catch skips the rest
            // of this block and flow_type stays as before.
            min_amount = retailerPref.getInt("min_amount");
            txtAmountValidation.setText(getString(R.string.please_note_enter_amount_more_than_99, min_amount));

            // flow_type is 1 when either ekyc vendor flag is 1, and 2 when vendor 2 is 0 and
            // vendor 1 is not 1. Any other values leave it unchanged.
            if (retailerPref.getInt("ekyc_vendor_1") == 1) {
                flow_type = 1;
            } else if (retailerPref.getInt("ekyc_vendor_2") == 1) {
                flow_type = 1;
            } else if (retailerPref.getInt("ekyc_vendor_2") == 0) {
                flow_type = 2;
            }

        } catch (JSONException e) {

        }

        if (getIntent().getExtras() != null && getIntent().hasExtra("aadhar_pay")) {
            aadhar_pay = getIntent().getIntExtra("aadhar_pay", 0);
        }
        if (getIntent().getExtras() != null && getIntent().hasExtra("cash_deposit")) {
            cash_deposit = getIntent().getIntExtra("cash_deposit", 0);
        }
        cspID = getIntent().getStringExtra("csp_id");
        settlementOptions = getIntent().getIntExtra("settlement_options", -1);
        isBaif = getIntent().getBooleanExtra("is_baif", false);
        arrList = new ArrayList<>();
        arrAvailableRequestType = new ArrayList<>();

        getBankList();


        headingText = getString(R.string.info);
        // Spinner labels. The selection listener compares the selected position to the
        // bank_account label's position.
        arrayAdapter = new ArrayAdapter<>(AepsNewActivity.this,
                android.R.layout.simple_spinner_dropdown_item,
                new String[]{getString(R.string.str_select), getString(R.string.account_balance), getString(R.string.bank_account)});
        spinnerPaymentOptions.setAdapter(arrayAdapter);


        // Sets the connected labels from the USB device list, then checkDevice queries whatever is
        // attached.
        checkUsbDeviceConnected();
        checkDevice();

        merchantInit(1);

        buttonsAdapter = new ButtonsAdapter(mContext, arrAvailableRequestType, this);

        // Each rd_service key becomes an unselected device-list entry, appended to whatever
        // arrManufacturer already holds.
        try {
            JSONObject rdServices;
            if (retailerPref != null) {
                rdServices = retailerPref.getJSONObject("rd_service");
            } else {
                retailerPref = new JSONObject(Pay1Library.getStringPreference("2FAResponse"));
                rdServices = retailerPref.getJSONObject("rd_service");
            }

            Iterator<String> iter = rdServices.keys();
            mContext.getPackageManager();
            while (iter.hasNext()) {
                String key = iter.next();
                DeviceList deviceManufacturer = new DeviceList();
                deviceManufacturer.setSelected(false);
                deviceManufacturer.setName(key);
                arrManufacturer.add(deviceManufacturer);
            }
        } catch (JSONException e) {
            //
        }

        DeviceAdapter deviceAdapter = new DeviceAdapter(mContext, arrManufacturer, this);
        recyclerDeviceList.setAdapter(deviceAdapter);
    }

    /**
     * Only the string 1 means the bank supports face capture. Anything else, null included,
     * unchecks and hides the switch and falls back to wired mode; when face mode was active it
     * also hides the action buttons.
     */
    private void setFaceAuthSupported(String face_auth_supported) {
        if (Objects.equals(face_auth_supported, "1")) {
            faceAuthNotSupportedMsg.setVisibility(View.GONE);
        } else {
            if (isFaceAuth) {
                faceAuthNotSupportedMsg.setVisibility(View.VISIBLE);
                llActionButtons.setVisibility(View.GONE);
            }
        }
        if (Objects.equals(face_auth_supported, "1")) {
            enableFaceAuthentication.setVisibility(View.VISIBLE);
        } else {
            if (isFaceAuth) {
                enableBiometricMode(false);
            }
            enableFaceAuthentication.setChecked(false);
            enableFaceAuthentication.setVisibility(View.GONE);
        }
    }

    /**
     * Needs fine-location permission and returns without it. Requests balanced-accuracy updates
     * every second on the main looper and removes the callback after the first non-null fix, which
     * becomes mLastLocation.
     */
    @SuppressLint("MissingPermission")
    private void setLocation() {
        if (!(ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
            return;
        }

        LocationRequest mLocationRequestHighAccuracy;
        mLocationRequestHighAccuracy = new LocationRequest();
        mLocationRequestHighAccuracy.setInterval(1000);
        mLocationRequestHighAccuracy.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);

        showProgressDialog();

        LocationServices.getFusedLocationProviderClient(this).requestLocationUpdates(mLocationRequestHighAccuracy, new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                super.onLocationResult(locationResult);
                AepsNewActivity.dismissProgress(AepsNewActivity.this);
                mLastLocation = locationResult.getLastLocation();
                if (mLastLocation != null)
                    LocationServices.getFusedLocationProviderClient(AepsNewActivity.this).removeLocationUpdates(this);

            }
        }, this.getMainLooper());
    }

    /**
     * Sets deviceType from case-insensitive substrings of dpId. The tests are independent, so a
     * later match overrides an earlier one, and the last test also switches pidFormat to XML. No
     * match leaves deviceType unchanged.
     */
    private void setDeviceID(DeviceInfo deviceInfo) {
        if (deviceInfo != null) {
            if (deviceInfo.dpId != null && !deviceInfo.dpId.isEmpty()) {
                if (deviceInfo.dpId.toLowerCase().contains("mantra")) {
                    deviceType = MANTRA;
                }
                if (deviceInfo.dpId.toLowerCase().contains("morpho")) {
                    deviceType = MORPHO;
                }
                if (deviceInfo.dpId.toLowerCase().contains("startek")) {
                    deviceType = STARTEK;
                }
                if (deviceInfo.dpId.toLowerCase().contains("secugen")) {
                    deviceType = SECUGEN;
                    pidFormat = AespActivity.RD_FORMAT_XML;
                }
            }
        }
    }

    private void setSettlementOptionsMiniState() {
        spinnerPaymentOptions.setVisibility(View.GONE);
    }

    private void setSettlementOptions() {
        spinnerPaymentOptions.setVisibility(View.GONE);
    }

    /**
     * Resets the start time, then offers Try Again, which restarts the retailer sheet, or Cancel,
     * which closes the screen.
     */
    private void showBiometricTimeoutDialog() {
        retailerBiometricTimeMs = 0;
        try {
            UIUtility.showAlertDialog(this, "Timeout!", retailerBiometricTimeoutMessage, "Try Again", "Cancel",
                    (dialogInterface, i) -> onBiometricTimeoutRetry(dialogInterface, i),
                    (dialogInterface, i) -> onBiometricTimeoutExit(dialogInterface, i));
        } catch (Exception e) {
        }
    }

    /**
     * Prepares the progress dialog's message and cancelability without showing it.
     */
    private void showProgressDialog() {
        dialog.setMessage(getString(R.string.please_wait));
        dialog.setCancelable(false);
    }

    // status: 1 = success, 2 = failed, 3 = pending, anything else = failure
    private void showReportScreen(JSONObject obj, int status, String id) {
        // Three layouts depending on the reply: no receipt_url; a receipt_url with an empty rrn,
        // drawn from msg; and a receipt_url with an rrn, drawn as a full receipt or as the
        // mini-statement table for type 4. Failure cases with a try_this_type overwrite type, so
        // after a failure type holds the suggested action rather than the one that failed.
        Pay1Library.log(obj.toString());
        EventsConstant.setAepsTransactionPopup(id, status);
        hidePopUp(0);
        try {
            if (!obj.has("receipt_url")) {
                JSONObject ob = new JSONObject();
                switch (status) {
                    case 1:
                        EventsConstant.setTransactionStatus("success", "banking", "aeps");
                        txtStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_success, 0, 0, 0);
                        txtStatus.setText(getString(R.string.success));
                        if (type == 1) {
                            txtStatus.setText("Cash withdrawal " + getString(R.string.success));
                        } else if (type == 2) {
                            txtStatus.setText("Cash Deposit " + getString(R.string.success));
                        } else if (type == 3) {
                            txtStatus.setText("Balance Check " + getString(R.string.success));
                        } else if (type == 4) {
                            txtStatus.setText("Mini Statement " + getString(R.string.success));
                        } else {
                            txtStatus.setText("" + getString(R.string.success));
                        }
                        amountTextView.setVisibility(View.VISIBLE);
                        amountTextView.setText(edtAmount.getText().toString());
                        rlBtList.setVisibility(View.GONE);
                        llFailResponse.setVisibility(View.GONE);
                        llMiniStatementBankDetails.setVisibility(View.GONE);
                        btnTryThisType.setVisibility(View.GONE);
                        txtStatus.setVisibility(View.VISIBLE);
                        // The withdrawal follow-up is hidden after withdrawal, deposit and Aadhaar
                        // Pay and offered after the other types.
                        if (type == 1 || type == 2) {
                            btnCashWithdrawalMini.setVisibility(View.GONE);
                        } else if (type == 6) {
                            btnCashWithdrawalMini.setVisibility(View.GONE);
                        } else {
                            btnCashWithdrawalMini.setVisibility(View.VISIBLE);
                        }
                        btnNewTransaction.setVisibility(View.VISIBLE);
                        txtViewReceipt.setVisibility(View.VISIBLE);

                        btnShare.setVisibility(View.VISIBLE);
                        btnPrint.setVisibility(View.VISIBLE);

                        break;
                    case 3:
                        EventsConstant.setTransactionStatus("success", "banking", "aeps");
                        txtStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_pending, 0, 0, 0);
                        txtStatus.setText(getString(R.string.success));
                        if (type == 1) {
                            txtStatus.setText("Cash withdrawal " + getString(R.string.pending));
                        } else if (type == 2) {
                            txtStatus.setText("Cash Deposit " + getString(R.string.pending));
                        } else if (type == 3) {
                            txtStatus.setText("Balance Check " + getString(R.string.pending));
                        } else if (type == 4) {
                            txtStatus.setText("Mini Statement " + getString(R.string.pending));
                        } else {
                            txtStatus.setText("" + getString(R.string.pending));
                        }
                        amountTextView.setVisibility(View.VISIBLE);
                        amountTextView.setText(edtAmount.getText().toString());
                        rlBtList.setVisibility(View.GONE);
                        llFailResponse.setVisibility(View.GONE);
                        llMiniStatementBankDetails.setVisibility(View.GONE);
                        btnTryThisType.setVisibility(View.GONE);
                        txtStatus.setVisibility(View.VISIBLE);
                        btnCashWithdrawalMini.setVisibility(View.VISIBLE);
                        btnNewTransaction.setVisibility(View.VISIBLE);
                        txtViewReceipt.setVisibility(View.GONE);
                        btnShare.setVisibility(View.VISIBLE);
                        btnPrint.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        EventsConstant.setTransactionStatus("failed", "banking", "aeps");
                        txtStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_failure, 0, 0, 0);
                        txtStatus.setText(getString(R.string.failure));
                        amountTextView.setVisibility(View.VISIBLE);
                        amountTextView.setText(edtAmount.getText().toString());
                        try {
                            txtMsg.setText(obj.getString("description"));
                        } catch (JSONException ignored) {

                        }
                        transactionId.setVisibility(View.GONE);
                        btnShare.setVisibility(View.GONE);
                        btnPrint.setVisibility(View.GONE);
                        llTransactionDetails.setVisibility(View.GONE);
                        llResponseDetails.setVisibility(View.GONE);
                        txtMsg.setVisibility(View.GONE);
                        txtStatus.setVisibility(View.GONE);
                        rlBtList.setVisibility(View.GONE);
                        btnNewTransaction.setVisibility(View.GONE);
                        llFailResponse.setVisibility(View.VISIBLE);
                        // title, description, help_title, try_this_type and icon_url must all be
                        // present. A missing key jumps to the outer catch and leaves the remaining
                        // views as they were.
                        txtTitle.setText(obj.getString("title"));
                        txtDescription.setText(obj.getString("description"));
                        if (!obj.getString("help_title").equals("null")) {
                            txtHelpTitle.setText(obj.getString("help_title"));
                            txtHelpDescription.setText(obj.getString("help_text"));
                        } else {
                            txtHelpTitle.setVisibility(View.GONE);
                            txtHelpDescription.setVisibility(View.GONE);
                        }
                        if (!obj.getString("try_this_type").equals("null")) {
                            btnTryThisType.setVisibility(View.VISIBLE);
                            // Suggested type 5 is stored as 3 with the follow-up flag, and the
                            // button text names the suggestion.
                            type = Integer.parseInt(obj.getString("try_this_type"));
                            if (type == 2) {
                                btnTryThisType.setText(getString(R.string.cash_withdrawal));
                                txtViewReceiptMiniStatement.setVisibility(View.GONE);
                            } else if (type == 3) {
                                btnTryThisType.setText(getString(R.string.balance_enquiry));
                                txtViewReceiptMiniStatement.setVisibility(View.GONE);
                            } else if (type == 4) {
                                btnTryThisType.setText(getString(R.string.mini_statement));
                                txtViewReceiptMiniStatement.setVisibility(View.VISIBLE);
                            } else if (type == 5) {
                                isBalanceCheckAndCashWithdrawal = true;
                                type = 3;
                                btnTryThisType.setText(getString(R.string.balance_check_and_cash_withdrawal));
                            } else if (type == 6) {
                                btnTryThisType.setText("Aadhaar Pay");
                            }
                            callSuggestedAction(obj);
                        } else {
                            btnTryThisType.setVisibility(View.GONE);
                        }
                        Glide.with(mContext).load(obj.getString("icon_url")).into(imgIcon);
                        llMiniStatementBankDetails.setVisibility(View.GONE);
                        txtViewReceipt.setVisibility(View.GONE);
                        btnCashWithdrawalMini.setVisibility(View.GONE);
                        break;
                    default:
                        txtStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_failure, 0, 0, 0);
                        txtStatus.setText(getString(R.string.failure));
                        try {
                            txtMsg.setText(obj.getJSONObject("detail_error").getString("description"));
                        } catch (JSONException ignored) {

                        }
                        amountTextView.setVisibility(View.VISIBLE);
                        amountTextView.setText(edtAmount.getText().toString());
                        transactionId.setVisibility(View.GONE);
                        btnShare.setVisibility(View.GONE);
                        btnPrint.setVisibility(View.GONE);
                        llTransactionDetails.setVisibility(View.GONE);
                        llResponseDetails.setVisibility(View.GONE);
                        txtMsg.setVisibility(View.VISIBLE);
                        rlBtList.setVisibility(View.GONE);
                        llFailResponse.setVisibility(View.GONE);
                        llMiniStatementBankDetails.setVisibility(View.GONE);
                        btnTryThisType.setVisibility(View.GONE);
                        txtStatus.setVisibility(View.VISIBLE);
                        btnNewTransaction.setVisibility(View.VISIBLE);
                        txtViewReceipt.setVisibility(View.GONE);
                        btnCashWithdrawalMini.setVisibility(View.VISIBLE);
                        break;
                }
                // The follow-up flag overrides the status layout: details, share and print show,
                // and the continue button replaces new-transaction.
                if (isBalanceCheckAndCashWithdrawal) {
                    amountTextView.setVisibility(View.VISIBLE);
                    transactionId.setVisibility(View.VISIBLE);
                    dateTextView.setVisibility(View.VISIBLE);
                    btnShare.setVisibility(View.VISIBLE);
                    btnPrint.setVisibility(View.VISIBLE);
                    btnNewTransaction.setVisibility(View.GONE);
                    btnContinueToCashWithdrawal.setVisibility(View.VISIBLE);
                    btnTryThisType.setVisibility(View.GONE);
                    txtStatus.setVisibility(View.VISIBLE);
                    txtViewReceipt.setVisibility(View.VISIBLE);
                    btnCashWithdrawalMini.setVisibility(View.GONE);
                } else {
                    // Without the flag, failures hide new-transaction because the failure layout
                    // has its own actions, while success and pending show it.
                    if (status == 2) {
                        btnNewTransaction.setVisibility(View.GONE);
                    } else {
                        btnNewTransaction.setVisibility(View.VISIBLE);
                    }
                    btnContinueToCashWithdrawal.setVisibility(View.GONE);
                }

            } else {
                // receipt is kept for the view and share buttons before rrn is checked.
                receipt = obj.getString("receipt_url");
                // With an empty rrn the result is drawn from msg alone; msg must be non-empty,
                // otherwise a generic retry error is shown instead.
                if (obj.getString("rrn").isEmpty()) {
                    if (obj.getString("msg") != null && !obj.getString("msg").isEmpty()) {
                        switch (status) {
                            case 1:
                                EventsConstant.setTransactionStatus("success", "banking", "aeps");
                                txtStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_success, 0, 0, 0);
                                txtStatus.setText(getString(R.string.success));
                                if (type == 1) {
                                    txtStatus.setText("Cash withdrawal " + getString(R.string.success));
                                } else if (type == 2) {
                                    txtStatus.setText("Cash Deposit " + getString(R.string.success));
                                } else if (type == 3) {
                                    txtStatus.setText("Balance Check " + getString(R.string.success));
                                } else if (type == 4) {
                                    txtStatus.setText("Mini Statement " + getString(R.string.success));
                                } else {
                                    txtStatus.setText("" + getString(R.string.success));
                                }
                                try {
                                    txtMsg.setText(obj.getString("msg"));
                                } catch (JSONException e) {

                                }
                                txtAmountTextView.setVisibility(View.VISIBLE);
                                txtAmountTextView.setText(edtAmount.getText().toString());
                                transactionId.setVisibility(View.GONE);
                                btnShare.setVisibility(View.GONE);
                                btnPrint.setVisibility(View.GONE);
                                llTransactionDetails.setVisibility(View.GONE);
                                llResponseDetails.setVisibility(View.GONE);
                                txtMsg.setVisibility(View.VISIBLE);
                                rlBtList.setVisibility(View.GONE);
                                llMiniStatementBankDetails.setVisibility(View.GONE);
                                btnTryThisType.setVisibility(View.GONE);
                                llFailResponse.setVisibility(View.GONE);
                                txtStatus.setVisibility(View.VISIBLE);
                                txtViewReceipt.setVisibility(View.VISIBLE);
                                btnCashWithdrawalMini.setVisibility(View.VISIBLE);
                                // Aadhaar Pay and cash-deposit sessions do not offer the
                                // withdrawal follow-up here.
                                if (aadhar_pay == 1 || cash_deposit == 1) {
                                    btnCashWithdrawalMini.setVisibility(View.GONE);
                                }
                                break;

                            case 3:
                                EventsConstant.setTransactionStatus("success", "banking", "aeps");
                                txtStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_pending, 0, 0, 0);
                                txtStatus.setText(getString(R.string.success));
                                if (type == 1) {
                                    txtStatus.setText("Cash withdrawal " + getString(R.string.pending));
                                } else if (type == 2) {
                                    txtStatus.setText("Cash Deposit " + getString(R.string.pending));

                                } else if (type == 3) {
                                    txtStatus.setText("Balance Check " + getString(R.string.pending));
                                } else if (type == 4) {
                                    txtStatus.setText("Mini Statement " + getString(R.string.pending));
                                } else {
                                    txtStatus.setText(" " + getString(R.string.pending));
                                }
                                try {
                                    txtMsg.setText(obj.getString("msg"));
                                } catch (JSONException ignored) {

                                }
                                txtAmountTextView.setVisibility(View.VISIBLE);
                                txtAmountTextView.setText(edtAmount.getText().toString());
                                transactionId.setVisibility(View.GONE);
                                btnShare.setVisibility(View.GONE);
                                btnPrint.setVisibility(View.GONE);
                                llTransactionDetails.setVisibility(View.GONE);
                                llResponseDetails.setVisibility(View.GONE);
                                txtMsg.setVisibility(View.VISIBLE);
                                rlBtList.setVisibility(View.GONE);
                                llMiniStatementBankDetails.setVisibility(View.GONE);
                                btnTryThisType.setVisibility(View.GONE);
                                llFailResponse.setVisibility(View.GONE);
                                txtStatus.setVisibility(View.VISIBLE);
                                txtViewReceipt.setVisibility(View.VISIBLE);
                                btnCashWithdrawalMini.setVisibility(View.VISIBLE);
                                break;

                            case 2:
                                EventsConstant.setTransactionStatus("failed", "banking", "aeps");
                                txtStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_failure, 0, 0, 0);
                                txtStatus.setText(getString(R.string.failure));
                                try {
                                    txtMsg.setText(obj.getString("description"));
                                } catch (JSONException ignored) {

                                }
                                txtAmountTextView.setVisibility(View.VISIBLE);
                                txtAmountTextView.setText(edtAmount.getText().toString());
                                transactionId.setVisibility(View.GONE);
                                btnShare.setVisibility(View.GONE);
                                btnPrint.setVisibility(View.GONE);
                                llTransactionDetails.setVisibility(View.GONE);
                                llResponseDetails.setVisibility(View.GONE);
                                txtMsg.setVisibility(View.VISIBLE);
                                rlBtList.setVisibility(View.GONE);
                                btnNewTransaction.setVisibility(View.GONE);
                                llFailResponse.setVisibility(View.VISIBLE);
                                txtTitle.setText(obj.getString("title"));
                                txtDescription.setText(obj.getString("description"));
                                if (!obj.getString("help_title").equals("null")) {
                                    txtHelpTitle.setText(obj.getString("help_title"));
                                    txtHelpDescription.setText(obj.getString("help_text"));
                                } else {
                                    txtHelpTitle.setVisibility(View.GONE);
                                    txtHelpDescription.setVisibility(View.GONE);
                                }
                                if (!obj.getString("try_this_type").equals("null")) {
                                    btnTryThisType.setVisibility(View.VISIBLE);
                                    type = Integer.parseInt(obj.getString("try_this_type"));
                                    if (type == 2) {
                                        btnTryThisType.setText(getString(R.string.cash_withdrawal));
                                    } else if (type == 3) {
                                        btnTryThisType.setText(getString(R.string.balance_enquiry));
                                    } else if (type == 4) {
                                        btnTryThisType.setText(getString(R.string.mini_statement));
                                    } else if (type == 5) {
                                        isBalanceCheckAndCashWithdrawal = true;
                                        type = 3;
                                        btnTryThisType.setText(getString(R.string.balance_check_and_cash_withdrawal));
                                    } else if (type == 6) {
                                        btnTryThisType.setText("Aadhaar Pay");
                                    }
                                    callSuggestedAction(obj);
                                } else {
                                    btnTryThisType.setVisibility(View.GONE);
                                }
                                Glide.with(mContext).load(obj.getString("icon_url")).into(imgIcon);
                                llMiniStatementBankDetails.setVisibility(View.GONE);
                                btnTryThisType.setVisibility(View.GONE);
                                txtViewReceipt.setVisibility(View.GONE);
                                btnCashWithdrawalMini.setVisibility(View.GONE);
                                break;

                            default:
                                txtStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_failure, 0, 0, 0);
                                txtStatus.setText(getString(R.string.failure));
                                try {
                                    txtMsg.setText(obj.getJSONObject("detail_error").getString("description"));
                                } catch (JSONException ignored) {

                                }
                                txtAmountTextView.setVisibility(View.VISIBLE);
                                txtAmountTextView.setText(edtAmount.getText().toString());
                                transactionId.setVisibility(View.GONE);
                                btnShare.setVisibility(View.GONE);
                                btnPrint.setVisibility(View.GONE);
                                llTransactionDetails.setVisibility(View.GONE);
                                llResponseDetails.setVisibility(View.GONE);
                                txtMsg.setVisibility(View.VISIBLE);
                                rlBtList.setVisibility(View.GONE);
                                llMiniStatementBankDetails.setVisibility(View.GONE);
                                btnTryThisType.setVisibility(View.GONE);
                                llFailResponse.setVisibility(View.GONE);
                                txtStatus.setVisibility(View.VISIBLE);
                                txtViewReceipt.setVisibility(View.VISIBLE);
                                btnCashWithdrawalMini.setVisibility(View.GONE);
                                break;
                        }
                    } else {
                        UIUtility.showErrorDialgo(this, "Pending", "Something went wrong. Please try again after sometime");
                    }
                } else {
                    JSONObject jsonObject;
                    if (type == 4) {
                        jsonObject = new JSONObject();
                    } else {
                        jsonObject = new JSONObject();
                    }
                    try {
                        // The timestamp must parse as yyyy-MM-dd HH:mm:ss. The date label shows
                        // day-month-year and the time joined by a bar, and a parse failure leaves
                        // the label as it was.
                        String timestamp = obj.getString("timestamp");
                        DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        try {
                            Date date = inputFormat.parse(timestamp);
                            DateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");
                            DateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
                            jsonObject.put("date", dateFormat.format(date));
                            jsonObject.put("time", timeFormat.format(date));
                            jsonObject.put("transactionDateNTime", dateFormat.format(date) + " " + timeFormat.format(date));
                            dateTextView.setText(dateFormat.format(date) + " | " + timeFormat.format(date));
                        } catch (ParseException e) {
                            CrashlyticsUtility.logException(e);
                        }
                        jsonObject.put("txn_status", status);
                        if (type == 4) {
                            jsonObject.put("type", "Mini Statement");
                            // getString on miniStatement throws before the has check when the key
                            // is absent, so a type-4 reply without it draws nothing further. Each
                            // row takes amount, date, txnType and narration.
                            jsonObject.put("miniStatement", obj.getString("miniStatement"));
                            if (obj.has("miniStatement")) {
                                String miniStatement = obj.getString("miniStatement");
                                if (miniStatement.length() > 0) {
                                    JSONArray array = new JSONArray(miniStatement);
                                    if (array.length() > 0) {
                                        for (int j = 0; j < array.length(); j++) {
                                            MinStatementTransctionDetails details = new MinStatementTransctionDetails();
                                            JSONObject item = array.getJSONObject(j);
                                            details.setStrAmount(item.getString("amount"));
                                            details.setStrDate(item.getString("date"));
                                            details.setStrType(item.getString("txnType"));
                                            details.setStrID(item.getString("narration"));
                                            Logs.d("ministate", item.toString());
                                            arrList.add(details);
                                        }
                                    }
                                }
                                addDynamicViews(arrList);
                                // bank_name decides whether the mini-statement header is filled;
                                // bank_icon and balance are then read as well.
                                if (obj.has("bank_name")) {
                                    txtBankName.setText(obj.getString("bank_name"));
                                    Glide.with(mContext).load(obj.getString("bank_icon")).into(imgBankLogo);
                                    txtAmountMiniStatement.setText(obj.getString("balance"));
                                }
                            }
                            amountTextView.setText("");
                            transactionId.setText(id);
                            switch (status) {
                                case 1:
                                    EventsConstant.setTransactionStatus("success", "banking", "aeps");
                                    txtStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_success, 0, 0, 0);
                                    txtStatus.setText(getString(R.string.success));
                                    if (type == 1) {
                                        txtStatus.setText("Cash withdrawal " + getString(R.string.success));
                                        txtTxnAmountLabel.setText(getString(R.string.available_balance_str));
                                        txtStatus.setVisibility(View.VISIBLE);
                                        llMiniStatementBankDetails.setVisibility(View.GONE);
                                        txtViewReceipt.setVisibility(View.VISIBLE);
                                        imgClose.setVisibility(View.VISIBLE);
                                    } else if (type == 2) {
                                        txtStatus.setText("Cash Deposit " + getString(R.string.success));
                                        txtTxnAmountLabel.setText(getString(R.string.available_balance_str));
                                        txtStatus.setVisibility(View.VISIBLE);
                                        llMiniStatementBankDetails.setVisibility(View.GONE);
                                        txtViewReceipt.setVisibility(View.VISIBLE);
                                        imgClose.setVisibility(View.VISIBLE);
                                    } else if (type == 3) {
                                        txtStatus.setText("Balance Check " + getString(R.string.success));
                                        txtTxnAmountLabel.setText(getString(R.string.available_balance_str));
                                        txtStatus.setVisibility(View.VISIBLE);
                                        llMiniStatementBankDetails.setVisibility(View.GONE);
                                        txtViewReceipt.setVisibility(View.VISIBLE);
                                        imgClose.setVisibility(View.VISIBLE);
                                    } else if (type == 4) {
                                        txtStatus.setText("Mini Statement " + getString(R.string.success));
                                        txtStatus.setVisibility(View.GONE);
                                        imgClose.setVisibility(View.VISIBLE);
                                        txtTxnAmountLabel.setText(getString(R.string.available_balance_str));
                                        llMiniStatementBankDetails.setVisibility(View.VISIBLE);
                                        txtViewReceipt.setVisibility(View.GONE);
                                    } else {
                                        txtStatus.setVisibility(View.VISIBLE);
                                        txtStatus.setText("" + getString(R.string.success));
                                        imgClose.setVisibility(View.VISIBLE);
                                        txtTxnAmountLabel.setText(getString(R.string.available_balance_str));
                                        llMiniStatementBankDetails.setVisibility(View.GONE);
                                        txtViewReceipt.setVisibility(View.VISIBLE);
                                    }
                                    txtAmountTextView.setVisibility(View.VISIBLE);
                                    txtAmountTextView.setText(edtAmount.getText().toString());
                                    txtMsg.setVisibility(View.GONE);
                                    rlBtList.setVisibility(View.GONE);
                                    llFailResponse.setVisibility(View.GONE);
                                    btnTryThisType.setVisibility(View.GONE);
                                    btnNewTransaction.setVisibility(View.VISIBLE);
                                    txtViewReceiptMiniStatement.setVisibility(View.VISIBLE);
                                    if (type == 1 || type == 2) {
                                        btnCashWithdrawalMini.setVisibility(View.GONE);
                                    } else if (type == 6) {
                                        btnCashWithdrawalMini.setVisibility(View.GONE);
                                    } else {
                                        btnCashWithdrawalMini.setVisibility(View.VISIBLE);
                                    }
                                    break;

                                case 3:
                                    EventsConstant.setTransactionStatus("success", "banking", "aeps");
                                    txtStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_pending, 0, 0, 0);
                                    txtStatus.setText(getString(R.string.pending));
                                    if (type == 1) {
                                        txtStatus.setText("Cash withdrawal " + getString(R.string.pending));
                                        txtTxnAmountLabel.setText(getString(R.string.available_balance_str));
                                        llMiniStatementBankDetails.setVisibility(View.GONE);
                                    } else if (type == 2) {
                                        txtStatus.setText("Cash Deposit " + getString(R.string.pending));
                                        txtTxnAmountLabel.setText(getString(R.string.available_balance_str));
                                        llMiniStatementBankDetails.setVisibility(View.GONE);
                                    } else if (type == 3) {
                                        txtStatus.setText("Balance Check " + getString(R.string.pending));
                                        txtTxnAmountLabel.setText(getString(R.string.available_balance_str));
                                        llMiniStatementBankDetails.setVisibility(View.GONE);
                                    } else if (type == 4) {
                                        txtStatus.setText("Mini Statement " + getString(R.string.pending));
                                        txtTxnAmountLabel.setText(getString(R.string.available_balance_str));
                                        llMiniStatementBankDetails.setVisibility(View.VISIBLE);
                                    } else {
                                        txtStatus.setText("" + getString(R.string.pending));
                                        txtTxnAmountLabel.setText(getString(R.string.available_balance_str));
                                        llMiniStatementBankDetails.setVisibility(View.GONE);
                                    }
                                    txtAmountTextView.setVisibility(View.VISIBLE);
                                    txtAmountTextView.setText(edtAmount.getText().toString());
                                    txtMsg.setVisibility(View.GONE);
                                    rlBtList.setVisibility(View.GONE);
                                    llFailResponse.setVisibility(View.GONE);
                                    btnTryThisType.setVisibility(View.GONE);
                                    txtStatus.setVisibility(View.VISIBLE);
                                    btnNewTransaction.setVisibility(View.VISIBLE);
                                    txtViewReceipt.setVisibility(View.GONE);
                                    btnCashWithdrawalMini.setVisibility(View.VISIBLE);
                                    break;

                                case 2:
                                    EventsConstant.setTransactionStatus("failed", "banking", "aeps");
                                    txtStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_failure, 0, 0, 0);
                                    txtStatus.setText(getString(R.string.failure));
                                    txtMsg.setText(obj.getString("msg"));
                                    amountTextView.setVisibility(View.VISIBLE);
                                    txtAmountTextView.setVisibility(View.VISIBLE);
                                    txtAmountTextView.setText(edtAmount.getText().toString());
                                    transactionId.setVisibility(View.GONE);
                                    btnShare.setVisibility(View.GONE);
                                    btnPrint.setVisibility(View.GONE);
                                    llTransactionDetails.setVisibility(View.GONE);
                                    llResponseDetails.setVisibility(View.GONE);
                                    rlBtList.setVisibility(View.GONE);
                                    btnNewTransaction.setVisibility(View.GONE);
                                    llFailResponse.setVisibility(View.VISIBLE);
                                    txtTitle.setText(obj.getString("title"));
                                    txtDescription.setText(obj.getString("description"));
                                    if (!obj.getString("help_title").equals("null")) {
                                        txtHelpTitle.setText(obj.getString("help_title"));
                                        txtHelpDescription.setText(obj.getString("help_text"));
                                    } else {
                                        txtHelpTitle.setVisibility(View.GONE);
                                        txtHelpDescription.setVisibility(View.GONE);
                                    }
                                    if (!obj.getString("try_this_type").equals("null")) {
                                        btnTryThisType.setVisibility(View.VISIBLE);
                                        type = Integer.parseInt(obj.getString("try_this_type"));
                                        if (type == 2) {
                                            btnTryThisType.setText(getString(R.string.cash_withdrawal));
                                        } else if (type == 3) {
                                            btnTryThisType.setText(getString(R.string.balance_enquiry));
                                        } else if (type == 4) {
                                            btnTryThisType.setText(getString(R.string.mini_statement));
                                        } else if (type == 5) {
                                            isBalanceCheckAndCashWithdrawal = true;
                                            type = 3;
                                            btnTryThisType.setText(getString(R.string.balance_check_and_cash_withdrawal));
                                        } else if (type == 6) {
                                            btnTryThisType.setText("Aadhaar Pay");
                                        }
                                        callSuggestedAction(obj);
                                    } else {
                                        btnTryThisType.setVisibility(View.GONE);
                                    }
                                    Glide.with(mContext).load(obj.getString("icon_url")).into(imgIcon);
                                    llMiniStatementBankDetails.setVisibility(View.GONE);
                                    txtStatus.setVisibility(View.VISIBLE);
                                    txtViewReceipt.setVisibility(View.GONE);
                                    btnCashWithdrawalMini.setVisibility(View.GONE);
                                    txtViewReceiptMiniStatement.setVisibility(View.VISIBLE);
                                    break;

                                default:
                                    txtStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_failure, 0, 0, 0);
                                    txtStatus.setText(getString(R.string.failure));
                                    txtMsg.setText(obj.getString("msg"));
                                    amountTextView.setVisibility(View.VISIBLE);
                                    txtAmountTextView.setVisibility(View.VISIBLE);
                                    txtAmountTextView.setText(edtAmount.getText().toString());
                                    transactionId.setVisibility(View.GONE);
                                    btnShare.setVisibility(View.GONE);
                                    btnPrint.setVisibility(View.GONE);
                                    llTransactionDetails.setVisibility(View.GONE);
                                    llResponseDetails.setVisibility(View.GONE);
                                    rlBtList.setVisibility(View.GONE);
                                    llMiniStatementBankDetails.setVisibility(View.GONE);
                                    llFailResponse.setVisibility(View.GONE);
                                    btnTryThisType.setVisibility(View.GONE);
                                    txtStatus.setVisibility(View.VISIBLE);
                                    btnNewTransaction.setVisibility(View.VISIBLE);
                                    txtViewReceipt.setVisibility(View.VISIBLE);
                                    btnCashWithdrawalMini.setVisibility(View.VISIBLE);
                                    break;
                            }
                        } else {
                            // For other types the balance goes into amountTextView and the typed
                            // amount into txtAmountTextView.
                            amountTextView.setText(obj.getString("balance"));
                            transactionId.setText(id);
                            switch (status) {
                                case 1:
                                    EventsConstant.setTransactionStatus("success", "banking", "aeps");
                                    txtStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_success, 0, 0, 0);
                                    txtStatus.setText(getString(R.string.success));
                                    if (type == 1) {
                                        txtStatus.setText("Cash withdrawal " + getString(R.string.success));
                                        txtTxnAmountLabel.setText(getString(R.string.available_balance_str));
                                        txtAmountTextView.setVisibility(View.VISIBLE);
                                        txtAmountTextView.setText(edtAmount.getText().toString());
                                        txnAountLayout.setVisibility(View.VISIBLE);
                                    } else if (type == 2) {
                                        txtStatus.setText("Cash Deposit " + getString(R.string.success));
                                        txtTxnAmountLabel.setText(getString(R.string.available_balance_str));
                                        txtAmountTextView.setVisibility(View.VISIBLE);
                                        txtAmountTextView.setText(edtAmount.getText().toString());
                                        txnAountLayout.setVisibility(View.VISIBLE);
                                    } else if (type == 3) {
                                        txtStatus.setText("Balance Check " + getString(R.string.success));
                                        txtTxnAmountLabel.setText(getString(R.string.available_balance_str));
                                        // Balance check hides the transaction-amount row.
                                        txtAmountTextView.setVisibility(View.GONE);
                                        txtAmountTextView.setText(edtAmount.getText().toString());
                                        txnAountLayout.setVisibility(View.GONE);
                                    } else if (type == 4) {
                                        txtStatus.setText("Mini Statement " + getString(R.string.success));
                                        txtTxnAmountLabel.setText(getString(R.string.available_balance_str));
                                        txtAmountTextView.setVisibility(View.VISIBLE);
                                        txtAmountTextView.setText(edtAmount.getText().toString());
                                        txnAountLayout.setVisibility(View.VISIBLE);
                                    } else {
                                        txtStatus.setText(" " + getString(R.string.success));
                                        txtTxnAmountLabel.setText(getString(R.string.available_balance_str));
                                        txtAmountTextView.setVisibility(View.VISIBLE);
                                        txtAmountTextView.setText(edtAmount.getText().toString());
                                        txnAountLayout.setVisibility(View.VISIBLE);
                                    }
                                    txtMsg.setVisibility(View.GONE);
                                    amountTextView.setVisibility(View.VISIBLE);
                                    transactionId.setVisibility(View.VISIBLE);
                                    dateTextView.setVisibility(View.VISIBLE);
                                    llTransactionDetails.setVisibility(View.GONE);
                                    llResponseDetails.setVisibility(View.VISIBLE);
                                    rlBtList.setVisibility(View.GONE);
                                    llMiniStatementBankDetails.setVisibility(View.GONE);
                                    llFailResponse.setVisibility(View.GONE);
                                    btnTryThisType.setVisibility(View.GONE);
                                    txtStatus.setVisibility(View.VISIBLE);
                                    btnNewTransaction.setVisibility(View.VISIBLE);
                                    txtViewReceipt.setVisibility(View.VISIBLE);
                                    txtViewReceiptMiniStatement.setVisibility(View.GONE);
                                    btnShare.setVisibility(View.VISIBLE);
                                    btnPrint.setVisibility(View.VISIBLE);
                                    if (type == 1 || type == 2) {
                                        btnCashWithdrawalMini.setVisibility(View.GONE);
                                    } else if (type == 6) {
                                        btnCashWithdrawalMini.setVisibility(View.GONE);
                                    } else {
                                        btnCashWithdrawalMini.setVisibility(View.VISIBLE);
                                    }
                                    // Aadhaar Pay and deposit sessions hide the follow-up here as
                                    // well.
                                    if (aadhar_pay == 1 || cash_deposit == 1) {
                                        btnCashWithdrawalMini.setVisibility(View.GONE);
                                    }
                                    break;
                                case 3:
                                    EventsConstant.setTransactionStatus("success", "banking", "aeps");
                                    txtStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_pending, 0, 0, 0);
                                    txtStatus.setText(getString(R.string.success));
                                    if (type == 1) {
                                        txtStatus.setText("Cash withdrawal " + getString(R.string.pending));
                                        txtTxnAmountLabel.setText(getString(R.string.available_balance_str));
                                        txtAmountTextView.setVisibility(View.VISIBLE);
                                        txtAmountTextView.setText(edtAmount.getText().toString());
                                        txnAountLayout.setVisibility(View.VISIBLE);
                                    } else if (type == 2) {
                                        txtStatus.setText("Cash Deposit " + getString(R.string.pending));
                                        txtTxnAmountLabel.setText(getString(R.string.available_balance_str));
                                        txtAmountTextView.setVisibility(View.VISIBLE);
                                        txtAmountTextView.setText(edtAmount.getText().toString());
                                        txnAountLayout.setVisibility(View.VISIBLE);
                                    } else if (type == 3) {
                                        txtStatus.setText("Balance Check " + getString(R.string.pending));
                                        txtTxnAmountLabel.setText(getString(R.string.available_balance_str));
                                        txtAmountTextView.setVisibility(View.GONE);
                                        txtAmountTextView.setText(edtAmount.getText().toString());
                                        txnAountLayout.setVisibility(View.GONE);
                                    } else if (type == 4) {
                                        txtStatus.setText("Mini Statement " + getString(R.string.pending));
                                        txtTxnAmountLabel.setText(getString(R.string.available_balance_str));
                                        txtAmountTextView.setVisibility(View.VISIBLE);
                                        txtAmountTextView.setText(edtAmount.getText().toString());
                                        txnAountLayout.setVisibility(View.VISIBLE);
                                    } else {
                                        txtStatus.setText(" " + getString(R.string.pending));
                                        txtTxnAmountLabel.setText(getString(R.string.available_balance_str));
                                        txtAmountTextView.setVisibility(View.VISIBLE);
                                        txtAmountTextView.setText(edtAmount.getText().toString());
                                        txnAountLayout.setVisibility(View.VISIBLE);
                                    }
                                    txtMsg.setVisibility(View.GONE);
                                    amountTextView.setVisibility(View.VISIBLE);
                                    transactionId.setVisibility(View.VISIBLE);
                                    dateTextView.setVisibility(View.VISIBLE);
                                    llTransactionDetails.setVisibility(View.GONE);
                                    llResponseDetails.setVisibility(View.VISIBLE);
                                    rlBtList.setVisibility(View.GONE);
                                    llMiniStatementBankDetails.setVisibility(View.GONE);
                                    llFailResponse.setVisibility(View.GONE);
                                    btnTryThisType.setVisibility(View.GONE);
                                    txtStatus.setVisibility(View.VISIBLE);
                                    btnNewTransaction.setVisibility(View.VISIBLE);
                                    txtViewReceipt.setVisibility(View.GONE);
                                    btnCashWithdrawalMini.setVisibility(View.VISIBLE);
                                    btnShare.setVisibility(View.VISIBLE);
                                    btnPrint.setVisibility(View.VISIBLE);
                                    txtViewReceiptMiniStatement.setVisibility(View.GONE);
                                    break;

                                case 2:
                                    EventsConstant.setTransactionStatus("failed", "banking", "aeps");
                                    txtStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_failure, 0, 0, 0);
                                    txtStatus.setText(getString(R.string.failure));
                                    txtMsg.setText(obj.getString("msg"));
                                    amountTextView.setVisibility(View.GONE);
                                    txtAmountTextView.setVisibility(View.GONE);
                                    transactionId.setVisibility(View.GONE);
                                    btnShare.setVisibility(View.GONE);
                                    btnPrint.setVisibility(View.GONE);
                                    llTransactionDetails.setVisibility(View.GONE);
                                    llResponseDetails.setVisibility(View.GONE);
                                    rlBtList.setVisibility(View.GONE);
                                    btnNewTransaction.setVisibility(View.GONE);
                                    llFailResponse.setVisibility(View.VISIBLE);
                                    txtTitle.setText(obj.getString("title"));
                                    txtDescription.setText(obj.getString("description"));
                                    if (!obj.getString("help_title").equals("null")) {
                                        txtHelpTitle.setText(obj.getString("help_title"));
                                        txtHelpDescription.setText(obj.getString("help_text"));
                                    } else {
                                        txtHelpTitle.setVisibility(View.GONE);
                                        txtHelpDescription.setVisibility(View.GONE);
                                    }
                                    if (!obj.getString("try_this_type").equals("null")) {
                                        btnTryThisType.setVisibility(View.VISIBLE);
                                        type = Integer.parseInt(obj.getString("try_this_type"));
                                        if (type == 2) {
                                            btnTryThisType.setText(getString(R.string.cash_withdrawal));
                                        } else if (type == 3) {
                                            btnTryThisType.setText(getString(R.string.balance_enquiry));
                                        } else if (type == 4) {
                                            btnTryThisType.setText(getString(R.string.mini_statement));
                                        } else if (type == 5) {
                                            isBalanceCheckAndCashWithdrawal = true;
                                            type = 3;
                                            btnTryThisType.setText(getString(R.string.balance_check_and_cash_withdrawal));
                                        } else if (type == 6) {
                                            btnTryThisType.setText("Aadhaar Pay");
                                        }
                                        callSuggestedAction(obj);
                                    } else {
                                        btnTryThisType.setVisibility(View.GONE);
                                    }
                                    Glide.with(mContext).load(obj.getString("icon_url")).into(imgIcon);
                                    llMiniStatementBankDetails.setVisibility(View.GONE);
                                    btnCashWithdrawalMini.setVisibility(View.GONE);
                                    txtViewReceipt.setVisibility(View.GONE);
                                    break;

                                default:
                                    txtStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_failure, 0, 0, 0);
                                    txtStatus.setText(getString(R.string.failure));
                                    txtMsg.setText(obj.getString("msg"));
                                    amountTextView.setVisibility(View.VISIBLE);
                                    txtAmountTextView.setVisibility(View.VISIBLE);
                                    txtAmountTextView.setText(edtAmount.getText().toString());
                                    transactionId.setVisibility(View.GONE);
                                    btnShare.setVisibility(View.GONE);
                                    btnPrint.setVisibility(View.GONE);
                                    llTransactionDetails.setVisibility(View.GONE);
                                    llResponseDetails.setVisibility(View.GONE);
                                    rlBtList.setVisibility(View.GONE);
                                    llMiniStatementBankDetails.setVisibility(View.GONE);
                                    llFailResponse.setVisibility(View.GONE);
                                    btnTryThisType.setVisibility(View.GONE);
                                    txtStatus.setVisibility(View.VISIBLE);
                                    txtViewReceipt.setVisibility(View.VISIBLE);
                                    btnCashWithdrawalMini.setVisibility(View.GONE);
                                    break;
                            }
                            // The same follow-up override as in the no-receipt layout.
                            if (isBalanceCheckAndCashWithdrawal) {
                                amountTextView.setVisibility(View.VISIBLE);
                                txtAmountTextView.setVisibility(View.VISIBLE);
                                transactionId.setVisibility(View.VISIBLE);
                                dateTextView.setVisibility(View.VISIBLE);
                                btnShare.setVisibility(View.VISIBLE);
                                btnPrint.setVisibility(View.VISIBLE);
                                btnNewTransaction.setVisibility(View.GONE);
                                btnContinueToCashWithdrawal.setVisibility(View.VISIBLE);
                                llMiniStatementBankDetails.setVisibility(View.GONE);
                                btnTryThisType.setVisibility(View.GONE);
                                llFailResponse.setVisibility(View.GONE);
                                txtStatus.setVisibility(View.VISIBLE);
                                txtViewReceipt.setVisibility(View.VISIBLE);
                                btnCashWithdrawalMini.setVisibility(View.GONE);
                            } else {
                                if (status == 2) {
                                    btnNewTransaction.setVisibility(View.GONE);
                                } else {
                                    btnNewTransaction.setVisibility(View.VISIBLE);
                                }
                                btnContinueToCashWithdrawal.setVisibility(View.GONE);
                            }
                        }
                    } catch (JSONException ignored) {

                    }
                }

            }

        } catch (JSONException e) {
            CrashlyticsUtility.logException(e);
        }
    }

    public static void setRetailerBiometricTimeMs(AepsNewActivity aepsNewActivity, long retailerBiometricTimeMs) {
        aepsNewActivity.retailerBiometricTimeMs = retailerBiometricTimeMs;
    }

    public static void setRetailerBiometricTimeoutMessage(AepsNewActivity aepsNewActivity, String retailerBiometricTimeoutMessage) {
        aepsNewActivity.retailerBiometricTimeoutMessage = retailerBiometricTimeoutMessage;
    }

    public static RelativeLayout getLlResponseParent(AepsNewActivity aepsNewActivity) {
        return aepsNewActivity.llResponseParent;
    }

    public static Context getMContext(AepsNewActivity aepsNewActivity) {
        return aepsNewActivity.mContext;
    }

    public static void setMaxLimit(AepsNewActivity aepsActivity, int max_limit) {
        aepsActivity.max_limit = max_limit;
    }

    public static LinearLayout getLlAmount(AepsNewActivity aepsActivity) {
        return aepsActivity.llAmount;
    }

    public static void setMaxLimitError(AepsNewActivity aepsActivity, String max_limit_error) {
        aepsActivity.max_limit_error = max_limit_error;
    }

    public static void setPidFormat(AepsNewActivity aepsActivity, int pidFormat) {
        aepsActivity.pidFormat = pidFormat;
    }

    public static void setPtype(AepsNewActivity aepsActivity, int ptype) {
        aepsActivity.ptype = ptype;
    }

    public static LinearLayout getLlSelectBank(AepsNewActivity aepsActivity) {
        return aepsActivity.llSelectBank;
    }

    public static LinearLayout getLlActionButtons(AepsNewActivity aepsActivity) {
        return aepsActivity.llActionButtons;
    }

    public static LinearLayout getLlInfoBoxEkyc(AepsNewActivity aepsActivity) {
        return aepsActivity.llInfoBoxEkyc;
    }

    public static void setPrimaryRetAuth(AepsNewActivity aepsActivity, JSONObject primaryRetAuth) {
        aepsActivity.primaryRetAuth = primaryRetAuth;
    }

    public static LinearLayout getLlMobileNumber(AepsNewActivity aepsActivity) {
        return aepsActivity.llMobileNumber;
    }

    /**
     * Uses the cached isBankVerified flag; only when it is false does it fetch section 4, which
     * onBankInfoReceived handles.
     */
    private void updateBankInfo() {
        String isBankVerified = "isBankVerified";
        bankDetails = ApplicationPreference.with(Pay1Library.LOGIN_PREFERENCE).getBoolean(isBankVerified, false);
        if (!bankDetails) {
            Pay1Library.getSectionInfo(this, "4", this::onBankInfoReceived);
        }
    }

    /**
     * containerConnectionInfo is hidden when the expand control is visible and shown otherwise.
     * The mode highlight and device label come from the two mode flags, and the connection status
     * row shows only in wired mode.
     */
    private void updateConnectionModeViews() {
        if (expandConnectionStatus.getVisibility() == View.VISIBLE) {
            containerConnectionInfo.setVisibility(View.GONE);
        } else {
            containerConnectionInfo.setVisibility(View.VISIBLE);
        }
        if(isFaceAuth){
            txtDeviceName.setText("Face Authentication");
            bluetoothDeviceMode.setBackgroundResource(R.drawable.grey_rounded_white_bg);
            faceAuthenticationMode.setBackgroundResource(R.drawable.blue_rounded_white_bg);
            wiredDeviceMode.setBackgroundResource(R.drawable.grey_rounded_white_bg);
            containerConnectionStatus.setVisibility(View.GONE);
        }else if(useBluetoothDevice){
            txtDeviceName.setText("Bluetooth Device");
            bluetoothDeviceMode.setBackgroundResource(R.drawable.blue_rounded_white_bg);
            faceAuthenticationMode.setBackgroundResource(R.drawable.grey_rounded_white_bg);
            wiredDeviceMode.setBackgroundResource(R.drawable.grey_rounded_white_bg);
            containerConnectionStatus.setVisibility(View.GONE);
        }else{
            txtDeviceName.setText("Biometric/Iris Device");
            bluetoothDeviceMode.setBackgroundResource(R.drawable.grey_rounded_white_bg);
            faceAuthenticationMode.setBackgroundResource(R.drawable.grey_rounded_white_bg);
            wiredDeviceMode.setBackgroundResource(R.drawable.blue_rounded_white_bg);
            containerConnectionStatus.setVisibility(View.VISIBLE);
        }


    }

    /**
     * Quiet validation used by performAction. The amount dialogs for types 1 and 6 still appear.
     */
    private boolean validate() {
        return validate(false);
    }

    /**
     * Compares the last 10 characters of each string, or the whole string when it is shorter, and
     * matches when either contains the other. Example: ABC1234567890 and 1234567890 both reduce to
     * 1234567890 and match.
     */
    private boolean validateDevice(String device1, String device2) {
        String first = device1;
        String second = device2;
        if(device1 != null && device1.length() >= 10){
            int len = device1.length();
            first = device1.substring(len - 10);
        }
        if(device2 != null && device2.length() >= 10){
            int len = device2.length();
            second = device2.substring(len - 10);
        }
        return (first.contains(second) || second.contains(first));
    }

    /**
     * Checked form: a missing RD app shows an install dialog rather than throwing.
     */
    private void verifyDevice() throws Exception {
        verifyDevice(true);
    }

    /**
     * BluetoothName holds a MAC address, saved on each Bluetooth find or pick. This compares it,
     * ignoring case, with each bonded device's address.
     */
    public boolean isBluetoothDeviceAvailable() {
        Set<BluetoothDevice> deviceSet = mBluetoothAdapter.getBondedDevices();
        for (BluetoothDevice device : deviceSet) {
            String deviceName = device.getName();
            String deviceMacAddress = device.getAddress();
            if (deviceMacAddress.equalsIgnoreCase(Pay1Library.getStringPreference("BluetoothName"))) {
                return true;
            }
        }
        return false;
    }

    /**
     * A non-empty USB list marks the connection and unlocks entry. An empty one only shows
     * disconnected and leaves entry enabled or disabled as it was.
     */
    public void checkUsbDeviceConnected() {
        try {
            UsbManager usbMgr = (UsbManager) getSystemService(Context.USB_SERVICE);
            if (usbMgr.getDeviceList().size() > 0) {
                isBtConnected = true;
                txtDeviceStatusDisconnected.setVisibility(View.GONE);
                txtDeviceStatusConnected.setVisibility(View.VISIBLE);
                edtAadhaarNumber.setEnabled(true);
                btnSacnQRCode.setEnabled(true);
            } else {
                txtDeviceStatusDisconnected.setVisibility(View.VISIBLE);
                txtDeviceStatusConnected.setVisibility(View.GONE);

            }
        } catch (Exception exception) {
        }
    }

    /**
     * A device-list pick forces wired mode, clears the bank and takes the manufacturer name from
     * the entry. Two special names become the package marker and go straight to verifyDevice. Any
     * other name is matched against the rd_service keys, and the INFO query runs only when that
     * package is installed.
     */
    @Override
    public void deviceSelected(DeviceList device, int pos) {
        useBluetoothDevice=false;
        isFaceAuth=false;
        collapseConnectionStatus.callOnClick();
        enableFaceAuthentication.setChecked(false);
        faceAuthNotSupportedMsg.setVisibility(View.GONE);
        llActionButtons.setVisibility(View.GONE);
        llAmount.setVisibility(View.GONE);
        pay1BankAEPS = null;
        aepsBank = null;
        txtSelectBank.setText(R.string.select_bank);

        manufacturerName = device.getName();
        txtDeviceName.setText(device.getName());
        llResponseParent.setVisibility(View.GONE);
        rlDeviceList.setVisibility(View.GONE);


        if(device.getName().equalsIgnoreCase("evolute")){
            strRDServicePackageName = device.getName();
                try {
                    verifyDevice();
                } catch (Exception e) {
                }
        }else
        if(device.getName().equalsIgnoreCase("next")){
            strRDServicePackageName = device.getName();
            try {
                verifyDevice();
            } catch (Exception e) {
            }
        }else{
                if (checkInstalledPackege().size() > 0) {
                    ArrayList<String> listPackages = new ArrayList<>();
                    try {
                        // pick the RD service package whose key matches the selected manufacturer
                        Iterator<?> keysDevies = retailerPref.getJSONObject("rd_service").keys();
                        PackageManager manager = mContext.getPackageManager();
                        while( keysDevies.hasNext() ) {
                            String key = (String)keysDevies.next();
                            try {
                                // A key matches when the lower-cased name contains it. When no key
                                // matches, strRDServicePackageName keeps its previous value.
                                if (manufacturerName.toLowerCase().contains(key)) {
                                    strRDServicePackageName = retailerPref.getJSONObject("rd_service").getJSONObject(key).getString("package_name");
                                }
                            } catch (JSONException e) {
                            }
                        }
                    } catch (JSONException e) {
                    }

                    listPackages = checkInstalledPackege();
                    // Runs the INFO query when the chosen package is among the installed ones;
                    // otherwise the dialog's OK opens the store page for it.
                    if (listPackages.contains(strRDServicePackageName)) {
                        try {
                            verifyDevice();
                        }catch (Exception e){
                        }

                    } else {
                        UIUtility.showAlertDialog(AepsNewActivity.this, mContext.getString(R.string.str_rd_service_not_found), mContext.getString(R.string.str_rd_service_install_msg), getString(R.string.ok), null, (dialog, which) -> openMarketOrDeveloperPage(dialog, which), null);
                    }

                } else {
                   // None of the configured packages is installed, so the dialog searches the
                   // store by the USB device text instead.
                   UIUtility.showAlertDialog(AepsNewActivity.this, mContext.getString(R.string.str_rd_service_not_found), mContext.getString(R.string.str_rd_service_install_msg), getString(R.string.ok), null, (dialog, which) -> searchDeviceInfoOnPlayStore(dialog, which), null);
                }

        }




    }

    /**
     * Creates empty lists and a new popular-bank adapter over pay1BanksAeps, with this activity
     * receiving its clicks. An earlier adapter instance keeps the old list.
     */
    public void getBankList() {
        pay1Banks = new ArrayList<Pay1Bank>();
        banks = new ArrayList<AEPSBank>();
        pay1BanksAeps = new ArrayList<Pay1BankAEPS>();
         adapter = new PapulerBankListAdapter(mContext, this,pay1BanksAeps);

    }

    /**
     * 1 hides the overlay and any other value shows it. Either way the RD-service panel gives way
     * to the result panel.
     */
    public void hidePopUp(int type) {
        if (type == 1) {
            llResponseParent.setVisibility(View.GONE);
        } else {
            llResponseParent.setVisibility(View.VISIBLE);
        }

        rlRdServiceStatus.setVisibility(View.GONE);
        rlResponse.setVisibility(View.VISIBLE);
    }

    /**
     * Applies the chosen action. Withdrawal only opens the amount entry, and btnGo sets its code
     * later. Deposit sets its code and calls performAction before the amount is typed, then shows
     * the amount and customer-name fields. Balance, balance-plus-withdrawal and mini statement
     * start performAction at once. Aadhaar Pay opens the amount entry.
     */
    @Override
    public void onActionButtonSelected(ButtonDetails details, int position) {
        edtCustomerName.setVisibility(View.GONE);
        edtAmount.setText("");
        edtCustomerName.setText("");
        if (details.getType() == 1) {
            type = 1;
            getSupportActionBar().setTitle(getString(R.string.cash_withdrawal));
            llAmount.setVisibility(View.VISIBLE);
            llActionButtons.setVisibility(View.GONE);
        } else if (details.getType() == 2) {
            getSupportActionBar().setTitle(getString(R.string.cash_deposit));
            type = 2;
            isoGenStr = "210000";
            performAction();

            llActionButtons.setVisibility(View.GONE);
            llAmount.setVisibility(View.VISIBLE);
            edtCustomerName.setVisibility(View.VISIBLE);
        } else if (details.getType() == 3) {
            getSupportActionBar().setTitle(getString(R.string.balance_enquiry));
            type = 3;
            isoGenStr = "310000";
            llActionButtons.setVisibility(View.GONE);
            edtAmount.setText("");
            spinnerPaymentOptions.setVisibility(View.GONE);
            performAction();
        } else if (details.getType() == 4) {
            getSupportActionBar().setTitle(getString(R.string.mini_statement));
            type = 4;
            isoGenStr = "010000";
            performAction();
            llActionButtons.setVisibility(View.GONE);
        } else if (details.getType() == 5) {
            getSupportActionBar().setTitle(getString(R.string.balance_enquiry));
            isBalanceCheckAndCashWithdrawal = true;
            type = 3;
            isoGenStr = "310000";
            llActionButtons.setVisibility(View.GONE);
            edtAmount.setText("");
            spinnerPaymentOptions.setVisibility(View.GONE);
            performAction();
        } else if (details.getType() == 6) {
            getSupportActionBar().setTitle("Aadhaar Pay");
            type = 6;
            isoGenStr = "010000";
            llActionButtons.setVisibility(View.GONE);
            llAmount.setVisibility(View.VISIBLE);
        }
    }

    @Override
    @Nullable
    public String getServiceIdForScreenshotComplaint() {
        return "10";  // Service Id for Aeps is 10
    }

    /**
     * Dispatches by request code: 1003 bank pick, 5003 and 1001 device INFO, 1002 capture, 199
     * location, 6789 Bluetooth enable. Afterwards the QR scan result is parsed;
     * parseActivityResult returns null for other request codes, and those results go to super.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 1003) {

            recyclerPapulerBanks.setVisibility(View.GONE);
            spinnerPaymentOptions.setVisibility(View.GONE);
            llAmount.setVisibility(View.GONE);
            llActionButtons.setVisibility(View.VISIBLE);
            txtPopulerBanks.setVisibility(View.GONE);
            rvButtons.setVisibility(View.VISIBLE);

            // The VENDOR_RBL path stores aepsBank and skips action filtering; other vendors use
            // pay1BankAEPS and narrow the action list to that bank.
            if (vendorType == VENDOR_RBL) {
                aepsBank = data.getParcelableExtra("bank");
                txtSelectBank.setText(aepsBank.name);

                setFaceAuthSupported(aepsBank.faceAuthSupported);
            } else {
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
                    // removeExtraParams cleans the XML before Simple reads it.
                    DeviceInfo pidData = serializer.read(DeviceInfo.class, AepsUtil.removeExtraParams(pidDataXML));
                    if (pidData != null) {
                        additional_info additionalInfo = pidData.add_info;
                        // The reply must include additional info with params and a non-empty mc.
                        // Otherwise the dialog closes and rdService stays as it was.
                        if (additionalInfo == null || (additionalInfo != null && (additionalInfo.params == null || pidData.mc.isEmpty()))) {
                            dismissDialog();
                        } else {
                            deviceMcCode = pidData.mc;
                            if (!pidData.dc.isEmpty() && !pidData.mc.isEmpty()) {
                                for (Param param : pidData.add_info.params) {
                                    // The serial is looked for under four parameter names. An
                                    // empty serial shows the device-not-ready alert and stops; a
                                    // present one records the device partner and the service info.
                                    // If none of the names occurs, rdService is not updated.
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
            // A cancelled INFO query leads to a store search only when none of the configured RD
            // packages is installed.
            if (checkInstalledPackege().size() <= 0) {
                UIUtility.showAlertDialog(AepsNewActivity.this, mContext.getString(R.string.str_rd_service_not_found), mContext.getString(R.string.str_rd_service_install_msg), getString(R.string.ok), null, (dialogInterface, i) -> AepsNewActivity.this.searchDeviceInfoOnPlayStoreAfterResult(dialogInterface, i), null);
            }
        }
        else if (resultCode == RESULT_OK && requestCode == 1001) {
            if (data != null) {
                try {
                    String pidDataXML = data.getStringExtra("DEVICE_INFO");

                    DeviceInfo pidData = serializer.read(DeviceInfo.class, AepsUtil.removeExtraParams(pidDataXML));

                    // One specific dpId stores its service info and starts capture immediately;
                    // the checks below still run afterwards.
                    if (pidData.dpId.equalsIgnoreCase("EVOLUTE.EVOLUTE")) {
                        rdService = data.getStringExtra("RD_SERVICE_INFO");
                        dismissDialog();
                        callRdService();
                    }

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
                                // This branch accepts only two of the serial parameter names that
                                // the 5003 branch accepts.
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
            // Face replies arrive under response and device replies under PID_DATA. errCode 0
            // submits the PID XML; any other code shows a message and returns to the action
            // buttons.
            dismissDialog();
            try {
                if (data != null) {
                    String pidDataXML = data.getStringExtra("PID_DATA");
                    if (isFaceAuth)
                        pidDataXML = data.getStringExtra("response");
                    if (pidDataXML != null) {
                        // Only the parsed copy is cleaned; the XML passed on for submission is the
                        // original string.
                        PidData pidData = serializer.read(PidData.class, AepsUtil.removeExtraParams(pidDataXML));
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
                            // 700, or -2019 on an iris device, shows the timeout message, and 730
                            // the capture-failed message. Other codes show the restart message
                            // only when errInfo is present.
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
                                if (pidData._Resp.errInfo != null)
                                    UIUtility.showAlertDialog(AepsNewActivity.this,
                                            getString(R.string.alert),
                                            "RD Service Issue : Please restart your Installed RD Service.",
                                            getString(R.string.ok),
                                            null, null, null);
                            }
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
        } else if (resultCode == RESULT_OK && requestCode == REQUEST_LOCATION) {
            // Location was switched on from the settings dialog that requestLocationDialog opened.
            setLocation();
        } else if (resultCode == RESULT_OK && requestCode == 6789) {
            // Bluetooth was switched on. Bonded devices are appended to arrBtDetails and the list
            // panel opens, with the not-connected panel when none are bonded.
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
            BtAdapter adapter = new BtAdapter(mContext, arrBtDetails, this);
            recyclerBtList.setAdapter(adapter);
            llResponseParent.setVisibility(View.VISIBLE);
            rlResponse.setVisibility(View.GONE);
            rlBtList.setVisibility(View.VISIBLE);
        } else if (resultCode == RESULT_CANCELED && requestCode == 6789) {
            // Declining the prompt shows the not-connected panel, which also disables Aadhaar
            // entry.
            setMessage(0, getString(R.string.str_device_not_connected), getString(R.string.str_rd_service_not_connected_msg));
        }

        if (result != null) {
            if (result.getContents() != null) {
                try {
                    Logs.d("test", result.getContents());

                    XmlPullParser parser = Xml.newPullParser();
                    parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);

                    // The exact prolog-like text is removed before parsing. The uid is read at the
                    // first parse event, so it must be an attribute of the document's first
                    // element.
                    parser.setInput(new StringReader(result.getContents().replace("</?xml version=\"1.0\" encoding=\"UTF-8\"?>", "")));
                    parser.next();

                    String uid = parser.getAttributeValue(null, "uid");
                    // A blank uid throws into the catch below and leaves the screen unchanged.
                    if (uid == null || uid.trim().isEmpty())
                        throw new IOException("uid is empty or null");

                    edtAadhaarNumber.setText(uid);
                    llAadharText.setVisibility(View.VISIBLE);
                    try {
                        String toastMessage1 = edtAadhaarNumber.getText().toString();
                        // Masks the same way as the Aadhaar watcher, keeping the last four
                        // characters.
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

                    // Loads the customer preference for the scanned number, as for a typed entry.
                    // The text set above also fires the Aadhaar watcher when the uid has exactly
                    // 12 characters.
                    final Map<String, String> params = new HashMap<>();
                    params.put("aadhar_no", uid);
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

    /**
     * A Bluetooth pick switches to Bluetooth mode, clears the bank and unlocks entry, then maps
     * the device name to a package or marker. An unrecognised name shows the not-found alert and
     * stops.
     */
    @Override
    public void onBtDeviceSelected(BtDetails btDetails) {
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
        // Selects the last row of spinRdServiceName, using the manufacturer count as its size.
        spinRdServiceName.setSelection(arrManufacturer.size() - 1);
        llResponseParent.setVisibility(View.GONE);
        rlBtList.setVisibility(View.GONE);

        evalueteDeviceName = btDetails.getName();
        edtAadhaarNumber.setEnabled(true);
        btnSacnQRCode.setEnabled(true);

        BluetoothDevice device = mBluetoothAdapter.getRemoteDevice(btDetails.getAddress());
        // This local shadows the field set above from the list entry; the device's own name is
        // what the tests below use.
        String evalueteDeviceName = device.getName();
        Pay1Library.setStringPreference("BluetoothName", device.getAddress());

        communicationType = 1;
        if (evalueteDeviceName != null) {
            if (evalueteDeviceName.contains("BPFS")) {
                strRDServicePackageName = "com.nextbiometrics.onetouchrdservice";
            } else if (evalueteDeviceName.contains("SQRL")) {
                strRDServicePackageName = "com.integra.registered.device";
            } else if (evalueteDeviceName.toLowerCase().contains("ESIAP".toLowerCase())) {
                strRDServicePackageName = "ESIAP";
            } else if (evalueteDeviceName.toLowerCase().contains("ESIAH".toLowerCase())) {
                strRDServicePackageName = "com.evolute.rdservice";
            } else {
                UIUtility.showAlertDialog(AepsNewActivity.this, getString(R.string.str_rd_service_not_found), getString(R.string.str_rd_service_install_msg), getString(R.string.ok), null, null, null);
                return;
            }

            try {
                final String RDServicePackageName = strRDServicePackageName;
                // manufacturerName takes the package or marker so getRdServicePackageName's
                // substring tests resolve it. The ESIAP marker also makes isEvoluteL1Device true,
                // so verifyDevice returns without an INFO query.
                manufacturerName = RDServicePackageName;
                isBtConnected = true;
                verifyDevice();
            } catch (Exception e) {
                CrashlyticsUtility.logException(e);
                setMessage(1, mContext.getString(R.string.str_rd_service_not_found), mContext.getString(R.string.str_rd_service_install_msg));
            }
        }
    }

    /**
     * A popular-bank pick stores the bank, narrows the action buttons to its types and applies its
     * face support.
     */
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
        // Order matters: generateId binds the views before anything touches them, the progress
        // dialog exists before listeners can fire, and the location check runs last. setData is
        // not called here; it runs from the customer-preference and token replies.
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

        // vendor_type arrives as a string extra and must be numeric when present.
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
        requestLocationDialog();
    }

    @Override
    public void onDestroy() {
        // Unregisters both receivers and hides the transaction loader; errors here are logged.
        super.onDestroy();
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

    // Throws any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // 1018 is the Bluetooth request. An empty result, as from an interrupted request, counts
        // as refused. When anything is refused, a non-cancellable dialog explains why, and its OK
        // either asks again or opens settings.
        if (requestCode == 1018) {
            boolean allGranted = grantResults.length != 0;
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false;
                    break;
                }
            }
            if (allGranted) {
                return;
            }

            new AlertDialog.Builder(AepsNewActivity.this)
                    .setTitle(R.string.Permission_required)
                    .setMessage("Nearby devices permission required for app to function properly")
                    .setCancelable(false)
                    .setPositiveButton(getString(R.string.ok), (dialogInterface, i) -> requestBluetoothPermissionsOrOpenSettings(dialogInterface, i)).show();

        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onResume() {
        super.onResume();
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.hardware.usb.action.USB_DEVICE_DETACHED");
        filter.addAction("android.hardware.usb.action.USB_DEVICE_ATTACHED");
        // Registers the USB attach and detach receiver; ContextCompat requires an explicit
        // exported choice here.
        ContextCompat.registerReceiver(this, mUsbReceiver, filter, ContextCompat.RECEIVER_EXPORTED);


    }

    @Override
    public void onStart() {
        super.onStart();


    }

    /**
     * Needs a connection signal: a device marked connected, face mode, or any attached USB device.
     * Then it validates quietly and sends the PID-format request. An exception while building that
     * request shows the install-RD-service error.
     */
    public void performAction() {
        Utility.appendLog("AEPS_ btnProceed");
        UsbManager manager = (UsbManager) getSystemService(Context.USB_SERVICE);
        HashMap<String, UsbDevice> deviceList = manager.getDeviceList();

        if (isBtConnected || isFaceAuth || deviceList.size() > 0) {
            if (validate()) {
                try {
                    getPidFormate();

                } catch (Exception e) {

                    CrashlyticsUtility.logException(e);

                    UIUtility.showAlertDialog(this, getString(R.string.error), getString(R.string.install_rd_service), null, null, null, null);
                }
            }
        } else {
            UIUtility.showErrorDialgo(mContext, getString(R.string.alert), "Device Not Connected,Please connect Device");
        }
    }

    /**
     * Shows the RD-service status panel over the screen with the given texts. Mode 0 hides Install
     * and Cancel and any other mode shows them. Aadhaar entry and QR scan stay disabled until a
     * USB attach or a Bluetooth pick re-enables them.
     */
    public void setMessage(int n, @NonNull String txt, @NonNull String msg) {
        try {
            llResponseParent.setVisibility(View.VISIBLE);
            rlRdServiceStatus.setVisibility(View.VISIBLE);

            rlResponse.setVisibility(View.GONE);
            txtMessage.setText(txt);
            txtMessageDescription.setText(msg);
            if (n == 0) {

                btnInstall.setVisibility(View.GONE);
                btnCancel.setVisibility(View.GONE);
            } else {
                btnInstall.setVisibility(View.VISIBLE);
                btnCancel.setVisibility(View.VISIBLE);
            }
            edtAadhaarNumber.setEnabled(false);
            btnSacnQRCode.setEnabled(false);

        } catch (Exception ignored) {
        }
    }

    /**
     * Non-cancellable customer sheet with customer_msg from primaryRetAuth. Its button checks the
     * retailer window before capturing.
     */
    public void showCaptureCustomerAadhaarDialog() {
        Dialog successInfoBookingDialog = new BottomSheetDialog(this);
        successInfoBookingDialog.setCancelable(false);
        successInfoBookingDialog.setContentView(R.layout.dialog_aeps_complete_customer_auth_alert);
        successInfoBookingDialog.setOnShowListener(di -> makeBottomSheetTransparentForCustomerAadhaar(successInfoBookingDialog, di));
        TextView ok = successInfoBookingDialog.findViewById(R.id.txtSuccessOk);
        TextView txtDescription = successInfoBookingDialog.findViewById(R.id.textDescriotion);
        TextView txtHeading = successInfoBookingDialog.findViewById(R.id.txtSuccessHeading);
        if (primaryRetAuth != null) {
            try {
                txtDescription.setText(primaryRetAuth.getString("customer_msg"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        ok.setOnClickListener(view -> onCustomerAadhaarCaptureClicked(successInfoBookingDialog, view));

        successInfoBookingDialog.show();
    }

    /**
     * Non-cancellable retailer sheet. A saved 2FA Aadhaar number is shown masked and used;
     * otherwise the input field is shown.
     */
    public void showCaptureRetailerAadhaarDialog() {

        Dialog successInfoBookingDialog = new BottomSheetDialog(this);
        successInfoBookingDialog.setCancelable(false);
        successInfoBookingDialog.setContentView(R.layout.dialog_aeps_retailer_aadhaar_alert);
        successInfoBookingDialog.setOnShowListener(di -> makeBottomSheetTransparentForRetailerAadhaar(successInfoBookingDialog, di));
        TextView ok = successInfoBookingDialog.findViewById(R.id.txtSuccessOk);
        TextView txtDescription = successInfoBookingDialog.findViewById(R.id.textDescriotion);
        TextView txtHeading = successInfoBookingDialog.findViewById(R.id.txtSuccessHeading);
        if (primaryRetAuth != null) {
            try {
                txtDescription.setText(primaryRetAuth.getString("retailer_msg"));
            } catch (Exception ignored) {
            }
        }

        TextView txtAadhaarTmp = successInfoBookingDialog.findViewById(R.id.savedAadhaarNumber);
        TextInputLayout txtInputAadhaarNumberTmp = successInfoBookingDialog.findViewById(R.id.txtInputAadhaarNumber);
        String saved2faAadhaar = Pay1Library.getRetailer2faAadhaarNumber();

        if (!saved2faAadhaar.isEmpty()) {
            txtAadhaarTmp.setVisibility(View.VISIBLE);
            txtInputAadhaarNumberTmp.setVisibility(View.GONE);
            // Keeps the last four characters and replaces the rest with eight X.
            String masked = saved2faAadhaar.substring(0, saved2faAadhaar.length() - 4);
            txtAadhaarTmp.setText(saved2faAadhaar.replace(masked, "XXXXXXXX"));
        } else {
            txtAadhaarTmp.setVisibility(View.GONE);
            txtInputAadhaarNumberTmp.setVisibility(View.VISIBLE);
        }

        ok.setOnClickListener(view -> onRetailerAadhaarCaptureClicked(saved2faAadhaar, successInfoBookingDialog, txtInputAadhaarNumberTmp, view));

        successInfoBookingDialog.show();
    }

    /**
     * OTP sheet; its submit button checks only the length.
     */
    public void showCaptureTransactionOtpDialog() {

        Dialog successInfoBookingDialog = new BottomSheetDialog(this);
        successInfoBookingDialog.setCancelable(false);
        successInfoBookingDialog.setContentView(R.layout.dialog_aeps_transaction_otp_alert);
        successInfoBookingDialog.setOnShowListener(di -> makeBottomSheetTransparentForTransactionOtp(successInfoBookingDialog, di));
        TextView ok = successInfoBookingDialog.findViewById(R.id.txtSuccessOk);
        TextView txtDescription = successInfoBookingDialog.findViewById(R.id.textDescriotion);
        TextView txtHeading = successInfoBookingDialog.findViewById(R.id.txtSuccessHeading);

        TextInputLayout txtInputOtp = successInfoBookingDialog.findViewById(R.id.txtInputOtp);

        ok.setOnClickListener(view -> onTransactionOtpSubmitClicked(txtInputOtp, successInfoBookingDialog, view));

        successInfoBookingDialog.show();
    }

    /**
     * Failure sheet with Cancel visible: Cancel drops the retailer state and the main button
     * retries the capture.
     */
    public void showFailureResponseAlertDialog(String heading, String description, String ok2) {
        Dialog successInfoBookingDialog = new BottomSheetDialog(this);
        successInfoBookingDialog.setCancelable(false);
        successInfoBookingDialog.setContentView(R.layout.dialog_daily_2f_response_alert);
        successInfoBookingDialog.setOnShowListener(di -> makeBottomSheetTransparentForFailureAlert(successInfoBookingDialog, di));
        TextView ok = successInfoBookingDialog.findViewById(R.id.txtSuccessOk);
        TextView txtDescription = successInfoBookingDialog.findViewById(R.id.textDescriotion);
        TextView txtHeading = successInfoBookingDialog.findViewById(R.id.txtSuccessHeading);
        TextView txtCancel = successInfoBookingDialog.findViewById(R.id.txtCancel);
        txtCancel.setVisibility(View.VISIBLE);
        txtHeading.setText(heading);
        txtDescription.setText(description);
        ok.setText(ok2);

        txtCancel.setOnClickListener(view -> onFailureDismissClicked(successInfoBookingDialog, view));
        ok.setOnClickListener(view -> onFailureRetryClicked(successInfoBookingDialog, view));

        successInfoBookingDialog.show();
    }

    /**
     * Keeps only actions whose type number appears in the bank's avl_type text, mutating
     * arrAvailableRequestType in place. Matching is by substring: avl_type 1,3 keeps types 1 and
     * 3, and 13 would keep both as well. Because the list is narrowed in place, a bank chosen
     * later only sees the survivors until the customer preference rebuilds the list.
     */
    public void showHideActionButtons(Pay1BankAEPS data) {
        ArrayList<ButtonDetails> arrTmp = new ArrayList<ButtonDetails>();
        int n = 0;
        data.getAvl_type();
        while (n < arrAvailableRequestType.size()) {

            if (data.avl_type.contains(String.valueOf(arrAvailableRequestType.get(n).getType()))) {
                arrTmp.add(arrAvailableRequestType.get(n));


            }
            ++n;
        }
        arrAvailableRequestType.clear();
        arrAvailableRequestType.addAll(arrTmp);
        if (buttonsAdapter != null) {
            buttonsAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Queries the RD app's INFO action, answered under 5003. Face mode and ESIAP devices return at
     * once. With customRdMode, a missing app shows the store dialog; without it,
     * ActivityNotFoundException is rethrown to the caller.
     */
    private void verifyDevice(boolean customRdMode) throws Exception {
        if (isFaceAuth || isEvoluteL1Device()) {
            return;
        }
        showProgressDialog();

        try {
            Intent intent = new Intent();
            String packageName = getRdServicePackageName();
            if (packageName != null) {
                intent.setPackage(packageName);
            }
            if (isIrisDevice()) {
                intent.setAction("in.gov.uidai.rdservice.iris.INFO");
            } else {
                intent.setAction("in.gov.uidai.rdservice.fp.INFO");
            }
            startActivityForResult(intent, 5003);

        } catch (ActivityNotFoundException e) {
            if (customRdMode) {
                dismissDialog();
                UIUtility.showAlertDialog(this, getString(R.string.str_rd_service_not_found), getString(R.string.str_rd_service_install_msg), getString(R.string.ok), null, (di, i) -> openRdServicePlayStore(di, i), null);
            } else {
                throw e;
            }
        }

    }

    /**
     * Returns false when the amount or bank is unusable. Type 1: the amount is required, and above
     * 100 it must be a multiple of amountMultipleOf. Type 2: the amount is required and at least
     * min_amount, and a customer name is required. Types 1 and 6: the amount must be non-empty and
     * at least min_amount. Then a bank must be chosen. showMsg silences only some of the messages.
     */
    public boolean validate(boolean showMsg) {
        boolean isValidate = true;
        Utility.appendLog("AEPS_ validate_");
        if (this.type == 1) {

            if (UIUtility.isEmpty(edtAmount, true, getString(R.string.required))) {

                isValidate = false;
            }
            try {
                int enterAmount = Integer.parseInt(edtAmount.getText().toString());
                // Example: with a multiple of 50, an amount of 120 leaves 20 and fails, while 100
                // is not above 100 and skips the test.
                if (enterAmount > 100 && enterAmount % amountMultipleOf != 0) {
                    isValidate = false;
                    UIUtility.showErrorDialgo(this, getString(R.string.error), amountMultipleOfErrorMsg);
                }
            } catch (Exception e) {

            }
        }

        if (this.type == 2) {
            if (UIUtility.isEmpty(edtAmount, true, getString(R.string.required))) {
                if (showMsg) {
                    UIUtility.showAlertDialog(this, getString(R.string.error), "Please Enter Amount", getString(R.string.ok), "", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            getLlAmount(AepsNewActivity.this).setVisibility(View.VISIBLE);
                        }
                    }, null);
                }

                isValidate = false;
            } else if (Integer.parseInt(edtAmount.getText().toString()) < min_amount) {
                UIUtility.showAlertDialog(this, getString(R.string.error), getString(R.string.please_note_enter_amount_more_than_99, min_amount), getString(R.string.ok), null, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        getLlAmount(AepsNewActivity.this).setVisibility(View.VISIBLE);
                        getLlActionButtons(AepsNewActivity.this).setVisibility(View.GONE);

                    }
                }, null);

                isValidate = false;
            } else if (UIUtility.isEmpty(edtCustomerName, true, getString(R.string.required))) {
                if (showMsg) {
                    UIUtility.showErrorDialgo(this, getString(R.string.error), "Please Enter Customer Name");
                }
                isValidate = false;
            }
        }

        if (type == 1 || type == 6) {
            if (edtAmount.getText().toString().trim().isEmpty()) {
                UIUtility.showAlertDialog(this, getString(R.string.error), "Please Enter Amount", getString(R.string.ok), "", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        getLlAmount(AepsNewActivity.this).setVisibility(View.VISIBLE);
                    }
                }, null);
                isValidate = false;
            } else {
                try {
                    if (Integer.parseInt(edtAmount.getText().toString()) < min_amount) {
                        UIUtility.showAlertDialog(this, getString(R.string.error), getString(R.string.please_note_enter_amount_more_than_99, min_amount), getString(R.string.ok), null, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                getLlAmount(AepsNewActivity.this).setVisibility(View.VISIBLE);
                                getLlActionButtons(AepsNewActivity.this).setVisibility(View.GONE);

                            }
                        }, null);
                        isValidate = false;
                    }
                } catch (Exception ignored) {
                    isValidate = false;

                }
            }
        }
        // The bank check runs only after the amount checks pass. VENDOR_RBL needs aepsBank, and
        // every vendor needs pay1BankAEPS.
        if (isValidate) {
            if (vendorType == VENDOR_RBL) {

                if (aepsBank == null) {
                    UIUtility.showErrorDialgo(this, getString(R.string.error), getString(R.string.select_bank));
                    isValidate = false;
                    return isValidate;
                }
            }
            if (pay1BankAEPS == null) {
                UIUtility.showErrorDialgo(this, getString(R.string.error), getString(R.string.select_bank));
                isValidate = false;
                return isValidate;
            }


        }


        return isValidate;
    }

    /**
     * 1 in every case; aeps/init sends 0 instead for balance and mini statement.
     */
    private int getSettlementFlag() {
        int ret = 1;

        return ret;
    }

    /**
     * Callbacks through which InitTransactionTask and DoTransactionTask hand their replies to the
     * activity.
     */
    public interface OnTransactionComplete {
        void onComplete(JSONObject response);

        void onFailure(JSONObject response);
    }

    /**
     * Handles the aeps/get-pid-format reply. Success always resets the retailer state and applies
     * the format, types and limits. An is_allowed_txn other than 1 shows error_msg. A
     * primary_ret_auth with auth_type 2fa opens the retailer sheet. Otherwise capture starts when
     * the amount is empty or within max_limit; an amount above it reopens the amount entry with
     * max_limit_error.
     */
    public class GetPidFormate extends SmartPayBaseTask {
        String vendorID = "";

        public GetPidFormate(Context context) {
            super(context, context.getString(com.dranono.pay1.R.string.aeps_error));
        }

        @Override
        public void failureResult(String responseString) {
            super.failureResult(responseString);
            dismissProgress(AepsNewActivity.this);
        }

        @Override
        public void successResult(JSONObject res) {
            dismissProgress(AepsNewActivity.this);
            setPrimaryRetAuth(AepsNewActivity.this, null);
            setIsRetailerAuthStarted(AepsNewActivity.this, false);
            try {
                if (res.has("status")) {
                    if (res.getString("status").equalsIgnoreCase("success")) {
                        int n = res.getInt("pid_format");


                        setPidFormat(AepsNewActivity.this, n);
                        setFtype(AepsNewActivity.this, res.getInt("ftype"));
                        setItype(AepsNewActivity.this, res.optInt("itype", 0));
                        setPtype(AepsNewActivity.this, res.optInt("ptype", 0));

                        // Without max_limit the previous value stays, 0 at first, so any positive
                        // amount is refused, while balance check's 0 passes.
                        if (res.has("max_limit")) {
                            setMaxLimit(AepsNewActivity.this, res.getInt("max_limit"));


                            setMaxLimitError(AepsNewActivity.this, res.getString("max_limit_error"));
                        }
                        // is_allowed_txn must be present; without it the silent catch ends the
                        // handling.
                        if (res.getInt("is_allowed_txn") == 1) {
                            if (res.has("primary_ret_auth")) {

                                setPrimaryRetAuth(AepsNewActivity.this, res.getJSONObject("primary_ret_auth"));
                            }

                            // auth_type is read with getString, so a primary_ret_auth without it
                            // is caught silently and nothing starts.
                            if (getPrimaryRetAuth(AepsNewActivity.this) != null && getPrimaryRetAuth(AepsNewActivity.this).getString("auth_type").equals("2fa")) {
                                AepsNewActivity.this.showCaptureRetailerAadhaarDialog();
                            } else {
                                // An empty amount field, as after the balance and mini-statement
                                // buttons, skips the limit test.
                                if (getEdtAmount(AepsNewActivity.this).getText().toString().isEmpty()) {
                                    callRdServiceUnchecked(AepsNewActivity.this);
                                } else {
                                    if (Integer.parseInt(getEdtAmount(AepsNewActivity.this).getText().toString()) <= getMaxLimit(AepsNewActivity.this)) {
                                        callRdServiceUnchecked(AepsNewActivity.this);
                                    } else {
                                        getLlAmount(AepsNewActivity.this).setVisibility(View.VISIBLE);
                                        UIUtility.showErrorDialgo(getMContext(AepsNewActivity.this), AepsNewActivity.this.getString(R.string.error), getMaxLimitError(AepsNewActivity.this));
                                    }
                                }

                            }
                        } else {
                            UIUtility.showErrorDialgo(getMContext(AepsNewActivity.this), AepsNewActivity.this.getString(R.string.error), res.getString("error_msg"));
                        }
                    } else {

                        UIUtility.showErrorDialgo(getMContext(AepsNewActivity.this), AepsNewActivity.this.getString(R.string.error), res.getString("description"));
                    }
                }
            } catch (Exception ignored) {
            }
        }

        @Override
        public void failureResult() {
            super.failureResult();
        }
    }

    /**
     * Parses data as bank entries and keeps at most six of them in pay1Banks, then redraws the
     * popular-bank adapter.
     */
    public class BankListTask extends SmartPayBaseTask {
        public BankListTask(final Context context, final String progressText) {
            super(context, progressText);
        }

        @Override
        public void successResult(final JSONObject response) {
            Gson gson = new Gson();
            Type type = new TypeToken<List<Pay1Bank>>() {
            }.getType();
            try {
                List<Pay1Bank> pay1Banks1 = gson.fromJson(response.get("data").toString(), type);
                AepsNewActivity.getPay1Banks(AepsNewActivity.this).clear();
                // Only the first six banks are shown as popular banks
                for (int i = 0; i < 6 && i < pay1Banks1.size(); i++) {
                    AepsNewActivity.getPay1Banks(AepsNewActivity.this).add(pay1Banks1.get(i));
                }
                AepsNewActivity.getAdapter(AepsNewActivity.this).notifyDataSetChanged();

            } catch (JSONException e) {
                CrashlyticsUtility.logException(e);
            }
        }
    }

    /**
     * Same as BankListTask, but reads the banks key into the AEPSBank list.
     */
    public class AepsBankListTask extends SmartPayBaseTask {
        public AepsBankListTask(final Context context, final String progressText) {
            super(context, progressText);
        }

        @Override
        public void successResult(final JSONObject response) {
            Gson gson = new Gson();
            Type type = new TypeToken<List<AEPSBank>>() {
            }.getType();
            try {
                List<AEPSBank> pay1Banks1 = gson.fromJson(response.get("banks").toString(), type);
                AepsNewActivity.getBanks(AepsNewActivity.this).clear();
                // Only the first six banks are shown as popular banks
                for (int i = 0; i < 6 && i < pay1Banks1.size(); i++) {
                    AepsNewActivity.getBanks(AepsNewActivity.this).add(pay1Banks1.get(i));
                }
                AepsNewActivity.getAdapter(AepsNewActivity.this).notifyDataSetChanged();

            } catch (JSONException e) {
                CrashlyticsUtility.logException(e);
            }
        }
    }

    /**
     * Handles aeps/check-token-expiry. Success stores the reply, updates the days left and the
     * info box, and reloads through setData. Failure stores the body and leaves for the
     * authentication screen as checkFor2FA does, adding the CSP extras; a body that cannot be
     * parsed shows an error toast and closes the screen.
     */
    public class CheckTokenTask extends SmartPayBaseTask {
        String vendorID;

        public CheckTokenTask(Context context, String flow) {
            super(context, context.getString(com.dranono.pay1.R.string.aeps_error));
            this.vendorID = flow;
        }

        @Override
        public void failureResult(String errorResponse) {
            super.failureResult(errorResponse);
            AepsNewActivity.dismissProgress(AepsNewActivity.this);
            EventsConstant.setServiceFlowClickedEvents("aeps", "aeps_2FA_fail");
            try {
                JSONObject object = new JSONObject(errorResponse);

                Pay1Library.setStringPreference("2FAResponse", object.toString());

                Pay1Library.setStringPreference("pid_format", object.getString("pid_format"));
                if (String.valueOf(object.getInt("ekyc_vendor_1")).equalsIgnoreCase("1") || String.valueOf(object.getInt("ekyc_vendor_2")).equalsIgnoreCase("1")) {
                    Pay1Library.setStringPreference("aepsSkipFlag", "0");
                    Pay1Library.setStringPreference("daysLestAeps", String.valueOf(object.getInt("ekyc_day_left")));

                    Intent intent2faAEPS = new Intent().setClassName("com.dranono.pay1", "com.dranono.pay1.banking_service.aeps.AepsAuthenticationActivity");
                    intent2faAEPS.putExtra("flow_type", "2");
                    intent2faAEPS.putExtra("vendor_type", vendorID);
                    intent2faAEPS.putExtra("csp_id", AepsNewActivity.this.getIntent().getStringExtra("csp_id"));
                    intent2faAEPS.putExtra("csp_pass", AepsNewActivity.this.getIntent().getStringExtra("csp_pass"));
                    intent2faAEPS.putExtra("settlement_options", AepsNewActivity.this.getIntent().getIntExtra("settlement_options", 0));
                    intent2faAEPS.putExtra("aadhar_pay", AepsNewActivity.getAadharPay(AepsNewActivity.this));
                    intent2faAEPS.putExtra("cash_deposit", AepsNewActivity.getCashDeposit(AepsNewActivity.this));
                    AepsNewActivity.this.startActivity(intent2faAEPS);
                    AepsNewActivity.this.finish();
                } else {

                    Intent intent2faAEPS = new Intent().setClassName("com.dranono.pay1", "com.dranono.pay1.banking_service.aeps.AepsAuthenticationActivity");
                    intent2faAEPS.putExtra("flow_type", "1");
                    intent2faAEPS.putExtra("vendorID", vendorID);
                    intent2faAEPS.putExtra("vendor_type", vendorID);
                    intent2faAEPS.putExtra("csp_id", AepsNewActivity.this.getIntent().getStringExtra("csp_id"));
                    intent2faAEPS.putExtra("csp_pass", AepsNewActivity.this.getIntent().getStringExtra("csp_pass"));
                    intent2faAEPS.putExtra("settlement_options", AepsNewActivity.this.getIntent().getIntExtra("settlement_options", 0));
                    intent2faAEPS.putExtra("aadhar_pay", AepsNewActivity.getAadharPay(AepsNewActivity.this));
                    intent2faAEPS.putExtra("cash_deposit", AepsNewActivity.getCashDeposit(AepsNewActivity.this));
                    AepsNewActivity.this.startActivity(intent2faAEPS);
                    AepsNewActivity.this.finish();

                }

            } catch (Exception e) {
                Toast.makeText(AepsNewActivity.getMContext(AepsNewActivity.this), com.dranono.pay1.banking_service.R.string.some_error_has_occurred_try_again, Toast.LENGTH_SHORT).show();
                AepsNewActivity.this.finish();
            }
        }

        @Override
        public void failureResult() {
            super.failureResult();
        }

        @Override
        public void successResult(JSONObject object) {
            AepsNewActivity.dismissProgress(AepsNewActivity.this);
            EventsConstant.setServiceFlowClickedEvents("aeps", "aeps_2FA_sucess");
            Pay1Library.setStringPreference("2FAResponse", object.toString());
            try {
                Pay1Library.setStringPreference("pid_format", object.getString("pid_format"));
            } catch (JSONException ignore) {
            }
            try {
                Pay1Library.setStringPreference("daysLestAeps", String.valueOf(object.getInt("ekyc_day_left")));

                if (object.has("info_box")) {
                    if (object.getJSONObject("info_box").getInt("is_active") == 1) {
                        AepsNewActivity.getLlInfoBoxEkyc(AepsNewActivity.this).setVisibility(View.VISIBLE);
                        AepsNewActivity.getTxteKycHeader(AepsNewActivity.this).setText(object.getJSONObject("info_box").getString("msg"));
                    } else {
                        AepsNewActivity.getLlInfoBoxEkyc(AepsNewActivity.this).setVisibility(View.GONE);
                    }
                }


            } catch (Exception ignore) {
            }
            AepsNewActivity.initData(AepsNewActivity.this);
        }
    }

    /**
     * Handles aeps/token-expiry-customerpre. Errors show description, and 1212 closes the screen
     * after OK. Success with a successful check_token stores it, reloads setData, then fills the
     * action buttons, amount rule, blocked numbers, saved mobile, amount chips and banks. A
     * check_token that is not success goes to checkFor2FA.
     */
    public class GetCustomerPreferenceTask extends SmartPayBaseTask {

        public GetCustomerPreferenceTask(Context context, String flow) {
            super(context, flow);
            setShowFailDialog(true);
        }

        @Override
        public void failureResult(String errorResponse) {
            super.failureResult(errorResponse);
            try {
                JSONObject object = new JSONObject(errorResponse);
                if (object.has("errorCode")) {
                    if (object.getString("errorCode").equalsIgnoreCase("1212")) {

                        UIUtility.showAlertDialog(AepsNewActivity.this, "Alert", object.getString("description"), "Ok", "", (dialog1, which) -> {
                            AepsNewActivity.this.finish();
                        }, null);
                    } else {
                        UIUtility.showAlertDialog(AepsNewActivity.this, "Alert", object.getString("description"), "Ok", "", (dialog1, which) -> {

                        }, null);
                    }
                } else {

                    UIUtility.showAlertDialog(AepsNewActivity.this, "Alert", object.getString("description"), "Ok", "", (dialog1, which) -> {

                    }, null);

                }

            } catch (JSONException e) {
            }
        }

        @Override
        public void successResult(JSONObject object) {
            try {
                if (object.has("check_token") && object.getJSONObject("check_token").getString("status").equalsIgnoreCase("success")) {
                    Pay1Library.setStringPreference("2FAResponse", object.getJSONObject("check_token").toString());
                    AepsNewActivity.initData(AepsNewActivity.this);
                    if (object.getString("status").equalsIgnoreCase("success")) {

                        // aadhar_no_preference becomes the Aadhaar value sent with the later
                        // requests.
                        AepsNewActivity.this.aadhar_no_preference = object.getString("aadhar_no_preference");
                        JSONArray jsonArray = AepsNewActivity.getRetailerPref(AepsNewActivity.this).getJSONArray("available_request_type");
                        AepsNewActivity.getArrAvailableRequestType(AepsNewActivity.this).clear();
                        for (int j = 0; j < jsonArray.length(); ++j) {
                            ButtonDetails details = new ButtonDetails();
                            details.setTitle(jsonArray.getJSONObject(j).getString("title"));
                            details.setType(jsonArray.getJSONObject(j).getInt("request_type"));
                            details.setChecked(false);
                            AepsNewActivity.getArrAvailableRequestType(AepsNewActivity.this).add(details);
                        }
                        if (AepsNewActivity.getRetailerPref(AepsNewActivity.this).has("amount_validation")) {
                            JSONObject amountValidation = AepsNewActivity.getRetailerPref(AepsNewActivity.this).getJSONObject("amount_validation");
                            AepsNewActivity.setAmountMultipleOf(AepsNewActivity.this, Integer.parseInt(amountValidation.getString("multiple_of")));
                            AepsNewActivity.setAmountMultipleOfErrorMsg(AepsNewActivity.this, amountValidation.getString("error_msg"));
                        }
                        AepsNewActivity.getRvButtons(AepsNewActivity.this).setAdapter(AepsNewActivity.this.buttonsAdapter);
                        AepsNewActivity.this.buttonsAdapter.hasConsent = AepsNewActivity.getCheckBoxAadhaarConsent(AepsNewActivity.this).isChecked();
                        AepsNewActivity.this.buttonsAdapter.notifyDataSetChanged();

                        JSONObject customerPref = object.getJSONObject("data");
                        AepsNewActivity.setCustomerPref(AepsNewActivity.this, customerPref);

                        // The blocked list is stored only when non-empty; otherwise the earlier
                        // value stays.
                        if (customerPref.getJSONArray("ex_no_retailer").length() > 0) {
                            AepsNewActivity.setExNoRetailer(AepsNewActivity.this, customerPref.getJSONArray("ex_no_retailer").toString());
                            AepsNewActivity.setExNoMsg(AepsNewActivity.this, customerPref.getString("ex_no_msg"));
                        }

                        // Setting the saved mobile fires the mobile watcher, which validates it
                        // and opens bank selection as if it had been typed.
                        if ((!customerPref.getString("customer_mobile").isEmpty()) && customerPref.getString("customer_mobile") != null) {
                            AepsNewActivity.getEdtMobileNumber(AepsNewActivity.this).setText(customerPref.getString("customer_mobile"));
                            AepsNewActivity.getTxtError(AepsNewActivity.this).setVisibility(View.GONE);
                            AepsNewActivity.getTxtReason(AepsNewActivity.this).setVisibility(View.GONE);
                        }

                        // One customer amount fills only the first chip, and two or more fill
                        // both. With none, the first two retailer amounts are used, or both chips
                        // are hidden when that list is empty.
                        if (customerPref.getJSONArray("customer_pref_amount").length() == 1) {
                            AepsNewActivity.getTxtAmountOne(AepsNewActivity.this).setText(customerPref.getJSONArray("customer_pref_amount").get(0).toString());
                        } else if (customerPref.getJSONArray("customer_pref_amount").length() >= 1) {
                            AepsNewActivity.getTxtAmountOne(AepsNewActivity.this).setText(customerPref.getJSONArray("customer_pref_amount").get(0).toString());
                            AepsNewActivity.getTxtAmountTwo(AepsNewActivity.this).setText(customerPref.getJSONArray("customer_pref_amount").get(1).toString());
                        } else {

                            JSONObject retailer_pref = AepsNewActivity.getRetailerPref(AepsNewActivity.this).getJSONObject("retailer_pref");
                            if (retailer_pref.getJSONArray("retailer_pref_amount").length() >= 1) {
                                AepsNewActivity.getTxtAmountOne(AepsNewActivity.this).setText(retailer_pref.getJSONArray("retailer_pref_amount").get(0).toString());
                                AepsNewActivity.getTxtAmountTwo(AepsNewActivity.this).setText(retailer_pref.getJSONArray("retailer_pref_amount").get(1).toString());
                            } else {
                                AepsNewActivity.getTxtAmountTwo(AepsNewActivity.this).setVisibility(View.GONE);
                                AepsNewActivity.getTxtAmountOne(AepsNewActivity.this).setVisibility(View.GONE);
                            }

                        }
                        // Customer-preferred banks win; otherwise the retailer's preferred banks
                        // fill the popular list.
                        if (customerPref.getJSONArray("customer_pref_bank").length() >= 1) {
                            Gson gson = new Gson();
                            Type type = new TypeToken<List<Pay1BankAEPS>>() {
                            }.getType();
                            List<Pay1BankAEPS> pay1Banks1 = null;
                            try {
                                pay1Banks1 = gson.fromJson(customerPref.get("customer_pref_bank").toString(), type);
                                AepsNewActivity.getPay1BanksAeps(AepsNewActivity.this).clear();
                                AepsNewActivity.getPay1BanksAeps(AepsNewActivity.this).addAll(pay1Banks1);
                                AepsNewActivity.getAdapter(AepsNewActivity.this).notifyDataSetChanged();
                            } catch (JSONException e) {
                                CrashlyticsUtility.logException(e);
                            }

                        } else {

                            Gson gson = new Gson();
                            Type type = new TypeToken<List<Pay1BankAEPS>>() {
                            }.getType();
                            List<Pay1BankAEPS> pay1Banks1 = null;
                            try {
                                pay1Banks1 = gson.fromJson(AepsNewActivity.getRetailerPref(AepsNewActivity.this).getJSONObject("retailer_pref").get("retailer_pref_bank").toString(), type);
                                AepsNewActivity.getPay1BanksAeps(AepsNewActivity.this).clear();
                                AepsNewActivity.getPay1BanksAeps(AepsNewActivity.this).addAll(pay1Banks1);
                                AepsNewActivity.getAdapter(AepsNewActivity.this).notifyDataSetChanged();
                            } catch (JSONException e) {
                                CrashlyticsUtility.logException(e);
                            }
                        }

                    }
                } else if (object.has("check_token")) {
                    AepsNewActivity.check2FA(AepsNewActivity.this, object.getJSONObject("check_token").toString());
                }

            } catch (Exception e) {
                CrashlyticsUtility.logException(e);
            }


        }
    }

    /**
     * Handles a mobile check reply. Success shows the bank selection and the +91 summary; any
     * other status shows description and clears the summary.
     */
    public class MobileCheckTask extends SmartPayBaseTask {
        public MobileCheckTask(final Context context, final String message) {
            super(context, message);
        }

        @Override
        public void successResult(JSONObject object) {
            try {
                if (object.getString("status").equalsIgnoreCase("success")) {
                    AepsNewActivity.getTxtError(AepsNewActivity.this).setVisibility(View.GONE);
                    AepsNewActivity.getTxtError(AepsNewActivity.this).setCompoundDrawablesWithIntrinsicBounds(0, 0, com.dranono.pay1.banking_service.R.drawable.ic_succ, 0);
                    AepsNewActivity.getTxtError(AepsNewActivity.this).setVisibility(View.GONE);
                    AepsNewActivity.getLlSelectBank(AepsNewActivity.this).setVisibility(View.VISIBLE);
                    AepsNewActivity.getRecyclerPapulerBanks(AepsNewActivity.this).setVisibility(View.VISIBLE);
                    AepsNewActivity.getRecyclerPapulerBanks(AepsNewActivity.this).setAdapter(AepsNewActivity.getAdapter(AepsNewActivity.this));
                    AepsNewActivity.getTxtPopulerBanks(AepsNewActivity.this).setVisibility(View.VISIBLE);
                    AepsNewActivity.getTxtMobileNumber(AepsNewActivity.this).setText("+91" + AepsNewActivity.getEdtMobileNumber(AepsNewActivity.this).getText().toString());
                    AepsNewActivity.getRlMobileNumber(AepsNewActivity.this).setVisibility(View.VISIBLE);
                    AepsNewActivity.getTxtMobileStatus(AepsNewActivity.this).setCompoundDrawablesWithIntrinsicBounds(0, 0, com.dranono.pay1.banking_service.R.drawable.ic_succ, 0);
                    AepsNewActivity.getLlMobileNumber(AepsNewActivity.this).setVisibility(View.GONE);
                } else {
                    AepsNewActivity.getTxtError(AepsNewActivity.this).setText(object.getString("description"));
                    AepsNewActivity.getTxtError(AepsNewActivity.this).setVisibility(View.VISIBLE);
                    AepsNewActivity.getTxtMobileNumber(AepsNewActivity.this).setText("");
                    AepsNewActivity.getRlMobileNumber(AepsNewActivity.this).setVisibility(View.GONE);


                }
            } catch (Exception e) {
                CrashlyticsUtility.logException(e);
            }
        }
    }

    /**
     * Bridges a task reply to an OnTransactionComplete callback after closing the task's progress
     * dialog. An error body that is not JSON reaches no callback.
     */
    public class InitTransactionTask extends SmartPayBaseTask {

        public OnTransactionComplete transactionComplete;

        public InitTransactionTask(final Context context, OnTransactionComplete transactionComplete) {
            super(context, AepsNewActivity.this.getString(com.dranono.pay1.R.string.aeps_error));
            this.transactionComplete = transactionComplete;
        }

        @Override
        public void failureResult(String errorResponse) {
            dismissProgressDialog();
            super.failureResult(errorResponse);
            try {
                transactionComplete.onFailure(new JSONObject(errorResponse));
            } catch (JSONException ignore) {
            }

        }

        @Override
        public void successResult(JSONObject response) {
            dismissProgressDialog();
            transactionComplete.onComplete(response);
        }
    }

    /**
     * Works like InitTransactionTask, but a detail_error longer than 4 characters is also shown
     * through the failure popup before onFailure runs. A non-empty closing_combined in a success
     * reply updates the stored balance.
     */
    public class DoTransactionTask extends SmartPayBaseTask {

        public OnTransactionComplete transactionComplete;

        public DoTransactionTask(final Context context, OnTransactionComplete transactionComplete) {
            super(context, AepsNewActivity.getHeadingText(AepsNewActivity.this));
            this.transactionComplete = transactionComplete;
        }

        @Override
        public void failureResult(String errorResponse) {
            super.failureResult(errorResponse);
            try {
                JSONObject object = new JSONObject(errorResponse);
                try {
                    if (object.has("detail_error")) {
                        if (object.get("detail_error").toString().length() > 4) {
                            String fail_error = object.get("detail_error").toString();
                            AepsMposFailurConstant.showAepsMposFailure(AepsNewActivity.this, fail_error);
                        }
                    }
                } catch (JSONException ignore) {
                }
                transactionComplete.onFailure(new JSONObject(errorResponse));

            } catch (JSONException e) {
                CrashlyticsUtility.logException(e);
            }
        }

        @Override
        public void successResult(JSONObject response) {
            try {
                if (!response.getString("closing_combined").isEmpty()) {
                    com.dranono.pay1.lib.Pay1Library.setBalance(response.getString("closing_combined"));
                }
            } catch (JSONException ignore) {
            }
            transactionComplete.onComplete(response);
        }
    }
}
