package com.dranono.pay1.banking_service.aeps;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.usb.UsbManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import com.dranono.pay1.banking_service.R;
import com.dranono.pay1.banking_service.aeps.model.AEPSBank;
import com.dranono.pay1.banking_service.aeps.model.ButtonDetails;
import com.dranono.pay1.banking_service.aeps.model.Pay1Bank;
import com.dranono.pay1.banking_service.aeps.model.Pay1BankAEPS;
import com.dranono.pay1.lib.ApplicationPreference;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.ui.base.BaseActivity;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import org.json.JSONException;
import org.json.JSONObject;

public class AepsNewActivity extends BaseActivity
        implements PapulerBankListAdapter.OnPopolarBankClickListener, ButtonsAdapter.OnActionSelected,
        BtAdapter.OnDeviceSelected, DeviceAdapter.OnDeviceSelected {
    private RelativeLayout llResponseParent;
    private TextView txtSelectBank;
    private AEPSBank aepsBank;
    private LinearLayout llSelectBank, llInfoBoxEkyc;
    private List<AEPSBank> banks;
    private ArrayList<Pay1Bank> pay1Banks;
    private ArrayList<Pay1BankAEPS> pay1BanksAeps;
    private Pay1BankAEPS pay1BankAEPS;

    private boolean bankDetails;

    private int type = -1;
    private int pidFormat = AespActivity.RD_FORMAT_PROTOBUF;
    private int ptype = AespActivity.RD_P_TYPE;
    private Context mContext;
    private EditText edtCustomerName,edtAmount,edtAadhaarNumber;
    private TextView txtDeviceStatusDisconnected,txtDeviceStatusConnected;
    private Button btnSacnQRCode;
    private RelativeLayout rlDeviceList;
    private String strRDServicePackageName;
    private PapulerBankListAdapter adapter;
    private int max_limit = 0;
    private String max_limit_error = "";

    private LinearLayout rlResponse;
    private RelativeLayout rlRdServiceStatus;

    private String isoGenStr;

    private JSONObject retailerPref;
    private JSONObject primaryRetAuth;
    private LinearLayout llActionButtons;
    private LinearLayout llAmount;
    private LinearLayout llMobileNumber;
    private Spinner spinnerPaymentOptions;

    private boolean isBalanceCheckAndCashWithdrawal = false;
    private BluetoothAdapter mBluetoothAdapter;
    private boolean isBtConnected = false;
    private boolean isFaceAuth=false;
    private SwitchCompat enableFaceAuthentication;
    private TextView faceAuthNotSupportedMsg;
    private View containerConnectionStatus;
    private TextView wiredDeviceMode;
    private TextView bluetoothDeviceMode;
    private TextView faceAuthenticationMode;
    private View expandConnectionStatus;
    private View collapseConnectionStatus;
    private View containerConnectionInfo;
    private TextView txtDeviceName;
    private boolean useBluetoothDevice = false;
    private long retailerBiometricTimeMs;
    private String retailerBiometricTimeoutMessage;

    String manufacturerName = "";


    /**
     * Static accessors that take the instance explicitly, so that helper code can read or write
     * these private fields.
     */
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

    private void updateBankInfo() {
        String isBankVerified = "isBankVerified";
        // The section info fetch runs only when the bank is not yet marked verified in the login
        // preferences.
        bankDetails = ApplicationPreference.with(Pay1Library.LOGIN_PREFERENCE).getBoolean(isBankVerified, false);
        if (!bankDetails) {
            Pay1Library.getSectionInfo(this, "4", this::onBankInfoLoaded);
        }
    }

    private void updateConnectionModeViews() {
        // The detail box is shown only while the expand control is hidden, so the two are never
        // visible at once.
        if (expandConnectionStatus.getVisibility() == View.VISIBLE) {
            containerConnectionInfo.setVisibility(View.GONE);
        } else {
            containerConnectionInfo.setVisibility(View.VISIBLE);
        }
        // Face authentication takes priority over Bluetooth, and the wired device is the fallback.
        // The connection status box is shown only in wired mode.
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

    private boolean validate() {
        return validate(false);
    }

    private boolean validateDevice(String device1, String device2) {
        String first = device1;
        String second = device2;
        // Strings shorter than 10 characters are kept whole, so the containment check then falls
        // back to plain substring matching.
        if(device1 != null && device1.length() >= 10){
            int len = device1.length();
            first = device1.substring(len - 10);
        }
        if(device2 != null && device2.length() >= 10){
            int len = device2.length();
            second = device2.substring(len - 10);
        }
        // Compares only the last 10 characters of each identifier when it has at least 10, so a
        // prefix on either side does not cause a mismatch. A match in either direction is
        // accepted. For example, "IN12345678901234" and "5678901234" reduce to the same ten
        // characters and match. If either argument is null and the other is not, the contains call
        // throws NullPointerException.
        return (first.contains(second) || second.contains(first));
    }

    private void verifyDevice() throws Exception {
        verifyDevice(true);
    }

    public boolean isBluetoothDeviceAvailable() {
        // Only bonded devices are checked, and they are matched by MAC address against the stored
        // "BluetoothName" preference, not by device name. getBondedDevices requires Bluetooth
        // permission and a non-null adapter.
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

    public void checkUsbDeviceConnected() {
        try {
            UsbManager usbMgr = (UsbManager) getSystemService(Context.USB_SERVICE);
            // Any attached USB device counts as connected, whatever its kind. Any exception is
            // swallowed and leaves the status views unchanged.
            if (usbMgr.getDeviceList().size() > 0) {
                // The USB path sets isBtConnected as well, so that flag marks a usable capture
                // device of either kind.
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

    @Override
    public void deviceSelected(DeviceList device, int pos) {
        // Picking a device resets every earlier choice: face and Bluetooth mode, the selected bank
        // and the visible action and amount sections. A new device therefore always starts the
        // flow from bank selection.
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


        // The device names "evolute" and "next" skip the installed RD service package lookup and
        // go straight to verification, with the device name used as the package name.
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
                // The installed package list is read once here and read again after the
                // manufacturer key is resolved.
                if (checkInstalledPackege().size() > 0) {
                    ArrayList<String> listPackages = new ArrayList<>();
                    try {
                        // pick the RD service package whose key matches the selected manufacturer
                        Iterator<?> keysDevies = retailerPref.getJSONObject("rd_service").keys();
                        PackageManager manager = mContext.getPackageManager();
                        // Each key under rd_service is a substring matched against the lowercased
                        // manufacturer name. If several keys match, the last one in iteration
                        // order wins. If none match, strRDServicePackageName keeps its earlier
                        // value.
                        while( keysDevies.hasNext() ) {
                            String key = (String)keysDevies.next();
                            try {
                                // The key is not lowercased, so keys in rd_service have to be
                                // lowercase to match.
                                if (manufacturerName.toLowerCase().contains(key)) {
                                    strRDServicePackageName = retailerPref.getJSONObject("rd_service").getJSONObject(key).getString("package_name");
                                }
                            } catch (JSONException e) {
                            }
                        }
                    } catch (JSONException e) {
                    }

                    listPackages = checkInstalledPackege();
                    // Verification runs only when the resolved package is installed. Otherwise the
                    // user gets an install prompt, and each alert has its own close handler.
                    if (listPackages.contains(strRDServicePackageName)) {
                        try {
                            verifyDevice();
                        }catch (Exception e){
                        }

                    } else {
                        UIUtility.showAlertDialog(AepsNewActivity.this, mContext.getString(R.string.str_rd_service_not_found), mContext.getString(R.string.str_rd_service_install_msg), getString(R.string.ok), null, (dialog, which) -> onRdServiceAlertClosed(dialog, which), null);
                    }

                } else {
                   UIUtility.showAlertDialog(AepsNewActivity.this, mContext.getString(R.string.str_rd_service_not_found), mContext.getString(R.string.str_rd_service_install_msg), getString(R.string.ok), null, (dialog, which) -> onRdServiceMissingAlertClosed(dialog, which), null);
                }

        }




    }


    /**
     * Resets all bank lists to empty and rebinds the adapter to the new AEPS list, so any earlier
     * adapter no longer sees later additions.
     */
    public void getBankList() {
        pay1Banks = new ArrayList<Pay1Bank>();
        banks = new ArrayList<AEPSBank>();
        pay1BanksAeps = new ArrayList<Pay1BankAEPS>();
         adapter = new PapulerBankListAdapter(mContext, this,pay1BanksAeps);

    }




    /**
     * A type of 1 hides the response container, and any other value shows it. In both cases the RD
     * status panel is replaced by the response panel.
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
            // Cash deposit calls performAction before the amount field is shown, so performAction
            // cannot depend on the amount for this type.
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
            // Type 5 reuses the balance enquiry values (type 3, "310000") and only adds the
            // isBalanceCheckAndCashWithdrawal flag. That flag is never cleared in this method.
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
            // Aadhaar Pay uses the same isoGenStr as mini statement.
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


}
