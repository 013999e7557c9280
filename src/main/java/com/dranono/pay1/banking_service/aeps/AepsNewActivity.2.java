package com.dranono.pay1.banking_service.aeps;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.dranono.pay1.banking_service.R;
import com.dranono.pay1.banking_service.aeps.model.AEPSBank;
import com.dranono.pay1.banking_service.aeps.model.ButtonDetails;
import com.dranono.pay1.banking_service.aeps.model.Pay1BankAEPS;
import com.dranono.pay1.banking_service.aeps.model.RDService;
import com.dranono.pay1.banking_service.aeps.network.SmartPayBaseTask;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.lib.analytics.EventsConstant;
import com.dranono.pay1.ui.base.BaseActivity;
import com.dranono.pay1.utility.Logs;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;
import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.core.Persister;

public class AepsNewActivity extends BaseActivity implements PapulerBankListAdapter.OnPopolarBankClickListener, ButtonsAdapter.OnActionSelected, BtAdapter.OnDeviceSelected, DeviceAdapter.OnDeviceSelected {

    private PapulerBankListAdapter adapter;
    private TextView txtSelectBank, txtDeviceStatusConnected, txtDeviceStatusDisconnected;
    private LinearLayout llAmount, llActionButtons;
    private AEPSBank aepsBank;
    private RelativeLayout llResponseParent;
    private RecyclerView recyclerDeviceList;
    private View expandConnectionStatus, collapseConnectionStatus;
    private Button btnTryThisType;
    private ProgressDialog dialog;
    private JSONObject retailerPref;
    private Pay1BankAEPS pay1BankAEPS;
    private RelativeLayout rlDeviceList, rlBtList;
    private BluetoothAdapter mBluetoothAdapter;
    private Context mContext;
    private String strDeviceInfo;
    String rdService;
    private ArrayList<ButtonDetails> arrAvailableRequestType;
    private SmartPayBaseTask updateTransaction;
    /**
     * -1 means the value is not set yet. These values are forwarded as they are to the
     * authentication screen.
     */
    private int vendorType = -1;
    private int aadhar_pay = -1;
    private int cash_deposit = -1;
    private Serializer serializer = new Persister();
    private int count = 0;
    /**
     * Defaults to 1, so any whole amount is allowed until setAmountMultipleOf changes it.
     */
    private int amountMultipleOf = 1;
    private ArrayList<DeviceList> arrManufacturer = new ArrayList<>();
    private boolean isFaceAuth = false;
    private boolean useBluetoothDevice = false;
    private TextView faceAuthNotSupportedMsg;
    String manufacturerName = "";

    String productName = "";

    /**
     * Both capture paths use request code 1002, so the result handler cannot tell face results
     * from fingerprint or iris results by code. The face path passes the options under "request",
     * the other path under "PID_OPTIONS".
     */
    private void callRdService() throws Exception {

        // Face capture skips the READY check that the fingerprint and iris path makes. It also
        // shows an install prompt when no matching app exists, while the other path lets
        // ActivityNotFoundException go up.
        if (isFaceAuth) {
            Intent intent = new Intent();
            String pkgName = getRdServicePackageName();
            // A null package leaves the intent implicit, so any installed app that handles the
            // action may answer, or the system may show a chooser.
            if (pkgName != null) {
                intent.setPackage(pkgName);
            }
            intent.setAction("in.gov.uidai.rdservice.face.CAPTURE");
            intent.putExtra("request", getPIDOptions());
            try {
                startActivityForResult(intent, 1002);
            } catch (ActivityNotFoundException e) {
                UIUtility.showAlertDialog(this, getString(R.string.str_rd_service_not_found),
                        getString(R.string.str_rd_service_install_msg), getString(R.string.ok), null,
                        (dialog, which) -> onRdServiceNotFound(pkgName, dialog, which), null);
            }
        } else {
            // rdService holds the last device-info XML. If it is missing or does not report
            // "READY", the device is checked again instead of starting a capture.
            if (rdService != null) {
                RDService rdService2 = serializer.read(RDService.class, rdService);
                // Any status other than exactly "READY" (case-sensitive) leads to verifyDevice().
                // A document with no status element fails with a NullPointerException, which goes
                // up to the caller.
                if (rdService2.status.equals("READY")) {
                    hidePopUp(1);
                    Intent intent = new Intent();
                    String pkgName = getRdServicePackageName();
                    if (pkgName != null) {
                        intent.setPackage(pkgName);
                    }
                    if (isIrisDevice()) {
                        intent.setAction("in.gov.uidai.rdservice.iris.CAPTURE");
                    } else {
                        intent.setAction("in.gov.uidai.rdservice.fp.CAPTURE");
                    }
                    intent.putExtra("PID_OPTIONS", getPIDOptions());
                    startActivityForResult(intent, 1002);
                    // count increases once per capture launch and is only logged.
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
     * Binds the retry button to the server's "try_this_type" suggestion. Each mode sets its own
     * code string and its own visible panels. Modes 3, 4 and 5 start the request at once. Modes 1,
     * 2 and 6 only prepare the screen.
     */
    private void callSuggestedAction(final JSONObject jsonObject) {
        btnTryThisType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The server may send the literal text "null" instead of a JSON null, so the
                    // check is on the string. A missing key or a value that is not a number
                    // throws, and the catch below turns that into a click that does nothing.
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
                            // Mode 4 is handled after 'type' already reads 4, so this setType call
                            // leaves the value unchanged. It only pins the value for the
                            // performAction call below.
                            AepsNewActivity.this.getSupportActionBar().setTitle(AepsNewActivity.this.getString(R.string.mini_statement));
                            AepsNewActivity.setType(AepsNewActivity.this, 4);
                            AepsNewActivity.setIsoGenStr(AepsNewActivity.this, "010000");
                            AepsNewActivity.getLlActionButtons(AepsNewActivity.this).setVisibility(View.GONE);
                            AepsNewActivity.this.performAction();
                        } else if (AepsNewActivity.getType2(AepsNewActivity.this) == 5) {
                            AepsNewActivity.setIsBalanceCheckAndCashWithdrawal(AepsNewActivity.this, true);
                            // Mode 5 does not run as type 5. It sets a combined flag and then runs
                            // as a type 3 request with code "310000", the same code mode 3 uses.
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

    private void check2FAToken(String jsonObject) {
        Map<String, String> param = new HashMap<String, String>();
        param.put("user_id", Pay1Library.getUserId());
        param.put("integra", "com.integra.registered.device");
        // Each optional flag is sent only when it equals 1. The default of -1 leaves it out of the
        // request.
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

    private boolean checkBtConnection() {
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // The return value is thrown away. This call has no effect on the logic below.
        mBluetoothAdapter.getBondedDevices();
        // The result is reversed from what the name suggests. It returns true when Bluetooth was
        // off and an enable request (code 6789) was sent. It returns false and shows an error when
        // Bluetooth is already on.
        if (!mBluetoothAdapter.isEnabled()) {
            startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), 6789);
            return true;
        } else {
            UIUtility.showErrorDialgo(mContext, getString(R.string.alert), "Device Not Connected,Please connect Device");
            return false;
        }

    }

    private void checkDevice() {
        UsbManager manager = (UsbManager) getSystemService(Context.USB_SERVICE);
        HashMap<String, UsbDevice> deviceList = manager.getDeviceList();
        // No USB device opens the connection-status panel so the user can pick a device.
        if (deviceList.size() <= 0) {
            expandConnectionStatus.callOnClick();
        } else {
            try {
                // With several attached devices, each one calls verifyDevice(false).
                // manufacturerName and productName end up holding the last device that was
                // iterated, and HashMap order is not defined.
                for (String s : deviceList.keySet()) {
                    manufacturerName = deviceList.get(s).getManufacturerName();
                    productName = deviceList.get(s).getProductName();
                    strDeviceInfo = deviceList.get(s).getManufacturerName() + " " + deviceList.get(s).getProductName();
                    EventsConstant.setSimpleEvent("Manufacturer : " + manufacturerName);
                    verifyDevice(false);
                    // Mark the attached device's manufacturer as selected in the list
                    for (int i = 0; i < arrManufacturer.size(); i++) {
                        // Matching ignores case, but any null name throws. The catch then silently
                        // skips the rest of the devices and the panel switching below.
                        if (arrManufacturer.get(i).getName().toLowerCase().equals(manufacturerName.toLowerCase())) {
                            arrManufacturer.get(i).setSelected(true);
                            recyclerDeviceList.getAdapter().notifyDataSetChanged();
                            txtDeviceStatusDisconnected.setVisibility(View.GONE);
                            txtDeviceStatusConnected.setVisibility(View.VISIBLE);
                        }
                    }
                }

                // These two manufacturer strings show the USB device list and hide the Bluetooth
                // list.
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

    private void checkFor2FA(String fa) {
        EventsConstant.setServiceFlowClickedEvents("aeps", "aeps_2FA_fail");
        try {
            JSONObject jsonObject = new JSONObject(fa);
            Pay1Library.setStringPreference("2FAResponse", jsonObject.toString());
            Pay1Library.setStringPreference("pid_format", jsonObject.getString("pid_format"));
            // If either eKYC vendor flag equals 1, authentication runs as flow "2" with the
            // days-left count saved. Otherwise it runs as flow "1". Both branches finish this
            // activity. A missing key throws JSONException, which is ignored, so no navigation
            // happens.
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
                // Only flow "1" also passes the vendor under "vendorID".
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

    private ArrayList<String> checkInstalledPackege() {
        ArrayList<String> arraylist = new ArrayList<>();
        try {
            // Collects the package names from the retailer's "rd_service" entries that are
            // installed on the device. An entry without "package_name" is skipped. A missing
            // config returns an empty list.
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

    private void discoverBluetoothDevice() {
        if (mBluetoothAdapter != null) {
            if (mBluetoothAdapter.isEnabled()) {
                // Discovery starts only when no known device is already available. A null adapter
                // or one that is turned off does nothing.
                if (!isBluetoothDeviceAvailable()) {
                    mBluetoothAdapter.startDiscovery();
                }
            }
        }
    }

    private void dismissDialog() {
        // This assumes dialog has already been created. If it is still null, this throws.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private void enableBiometricMode(boolean showList) {
        isFaceAuth = false;
        useBluetoothDevice = false;
        updateConnectionModeViews();
        faceAuthNotSupportedMsg.setVisibility(View.GONE);
        // showList clears the chosen bank and hides the action and amount panels, so a bank must
        // be picked again after the mode change.
        if (showList) {
            llActionButtons.setVisibility(View.GONE);
            llAmount.setVisibility(View.GONE);
            pay1BankAEPS = null;
            aepsBank = null;
            txtSelectBank.setText(R.string.select_bank);
        }
    }

    private void enableFaceAuthMode(boolean showList) {
        isFaceAuth = true;
        useBluetoothDevice = false;
        // The connection panel is collapsed before the flags are read by
        // updateConnectionModeViews(), because face capture uses no external device.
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

}
