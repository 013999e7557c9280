package com.dranono.pay1.banking_service.aeps;

import android.Manifest;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.ActivityCompat;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.dranono.pay1.banking_service.aeps.model.User;
import com.dranono.pay1.banking_service.aeps.model.UserData;
import com.dranono.pay1.lib.ApplicationPreference;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.network.SmartPayBaseTask;
import com.dranono.pay1.lib.utility.CrashlyticsUtility;
import com.dranono.pay1.ui.base.BaseActivity;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

public class AepsNewActivity extends BaseActivity implements PapulerBankListAdapter.OnPopolarBankClickListener,
        ButtonsAdapter.OnActionSelected, BtAdapter.OnDeviceSelected, DeviceAdapter.OnDeviceSelected {

    private RelativeLayout rlDeviceList, rlMobileNumber, rlBtList;
    private RelativeLayout llResponseParent;
    private LinearLayout llAmount, llSelectBank, llActionButtons;
    private EditText edtAadhaarNumber, edtAmount, edtMobileNumber;
    private TextInputLayout txtInputAadhaarNumber, txtInputMobileNumber;
    private boolean isBalanceCheckAndCashWithdrawal = false, isFaceAuth, isBtConnected;
    private boolean useBluetoothDevice = false;
    private boolean bankDetails;
    private int flow_type;

    private View expandConnectionStatus, collapseConnectionStatus;
    private SwitchCompat enableFaceAuthentication;
    private String ex_no_msg, ex_no_retailer, headingText, receipt;
    private CheckBox checkBoxAadhaarConsent;
    private long stepTimeDiff;
    private boolean isRetailerAuthStarted = false;
    private int aadhar_pay = -1;
    private int cash_deposit = -1;
    private JSONObject customerPref;
    private Button btnSacnQRCode;
    private Spinner spinnerPaymentOptions;
    private TextView txtPopulerBanks;
    private String strRDServicePackageName, strDeviceInfo;
    private int ftype;

    /**
     * Check if bank account is added or not
     */
    private boolean isBankAdded(JSONObject bankData) {
        try {
            // The bank account fields sit in the section keyed "4" of section_info. The account
            // counts as added only when all four descriptions are non-empty. A missing key or
            // section throws JSONException and is treated as not added.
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

    private boolean isBiometricTimeout() {
        // stepTimeDiff is in seconds and retailerBiometricTimeMs in milliseconds, so the seconds
        // are scaled by 1000 first. Example: a capture at 10,000 ms with stepTimeDiff 30 times out
        // once the clock passes 40,000 ms. With stepTimeDiff at 0, as set after a failure
        // dismissal, any later moment counts as a timeout.
        return (System.currentTimeMillis() - retailerBiometricTimeMs) > (stepTimeDiff * 1000);
    }

    private boolean isEvoluteL1Device() {
        // This check applies only outside face authentication and needs a non-null manufacturer
        // name. The RD service package name is tested first, and the manufacturer name is used
        // only when that test fails. Both matches ignore case.
        if (!isFaceAuth && manufacturerName != null) {
            if (strRDServicePackageName != null && strRDServicePackageName.toLowerCase().contains("ESIAP".toLowerCase()))
                return true;
            else
                return manufacturerName.toLowerCase().contains("ESIAP".toLowerCase());
        }
        return false;
    }

    private boolean isIrisDevice() {
        // This needs both the manufacturer and the product to match, each compared
        // case-insensitively. A null name on either side gives false.
        return manufacturerName != null
                && manufacturerName.toLowerCase().contains("mantra")
                && productName != null
                && productName.toLowerCase().contains("MIS100V2".toLowerCase());
    }

    private boolean isPackageInstalled(String packageName, PackageManager packageManager) {
        try {
            packageManager.getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private void openRdServiceStorePage(String packageName, DialogInterface dialog, int dialogId) {
        if (packageName != null) {
            try {
                String url = "https://play.google.com/store/apps/details?id=" + packageName;
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (android.content.ActivityNotFoundException anfe) {
            }
        }
    }

    private void openMarketOrDeveloperPage(DialogInterface dialog, int dialogId) {
        try {
            startActivity(
                    new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + strRDServicePackageName)));
        } catch (android.content.ActivityNotFoundException anfe) {
            // The developer page is opened once before the exception is logged and once after it,
            // so the same page is launched twice. An ActivityNotFoundException thrown from inside
            // this handler is not caught.
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/developer?id=" + strRDServicePackageName)));
            CrashlyticsUtility.logException(anfe);
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/developer?id=" + strRDServicePackageName)));
        }
    }

    private void searchDeviceInfoOnPlayStore(DialogInterface dialog, int dialogId) {
        try {
            // The device info is URL-encoded before it goes into the search query. A null
            // strDeviceInfo or any launch failure is swallowed without feedback.
            String url = "https://play.google.com/store/search?&c=apps&q=" + URLEncoder.encode(strDeviceInfo, "utf-8");
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
        }
    }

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

    private void requestBluetoothPermissionsOrOpenSettings(DialogInterface dialog, int dialogId) {
        boolean shouldShowBluetoothConnectRationale = ActivityCompat
                .shouldShowRequestPermissionRationale(this, Manifest.permission.BLUETOOTH_CONNECT);
        boolean shouldShowBluetoothScanRationale = ActivityCompat
                .shouldShowRequestPermissionRationale(this, Manifest.permission.BLUETOOTH_SCAN);

        // Permissions are requested again only when a rationale would be shown for both Bluetooth
        // permissions. In every other case, including a permanent denial, the user is sent to this
        // app's details page in system settings.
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
        // Only a real change of mode is acted on, so toggling the switch into the mode already
        // active does nothing. The false argument tells the mode setters this call came from the
        // switch.
        if (isChecked) {
            if (!isFaceAuth)
                enableFaceAuthMode(false);
        } else {
            if (isFaceAuth)
                enableBiometricMode(false);
        }
    }

    private JSONObject primaryRetAuth;
    private String isoGenStr;
    private String retailerRefId;
    private ImageView imgAadharTemplate;
    private RelativeLayout llAadharText;
    private JSONObject retailerPref;
    private String retailerAadhaarNumber;
    private long retailerBiometricTimeMs;
    String manufacturerName = "";
    String productName = "";

    /**
     * This initializer assigns AespActivity.RD_F_TYPE to ftype as a side effect, and so runs over
     * whatever ftype held before field initialization reached this line. Both itype and ftype
     * begin with that same value.
     */
    private int itype = ftype = AespActivity.RD_F_TYPE;

    private void openAepsAuthenticationActivity(View view) {
        try {
            Intent intent = new Intent()
                    .setClassName("com.dranono.pay1",
                            "com.dranono.pay1.banking_service.aeps.AepsAuthenticationActivity");
            intent.putExtra("flow_type", String.valueOf(flow_type));
            // getInt throws JSONException when retailerPref lacks "vendor_id", and a null
            // retailerPref throws NullPointerException. The catch below absorbs both, and then
            // neither the new activity starts nor this one finishes.
            intent.putExtra("vendor_type", retailerPref.getInt("vendor_id"));
            intent.putExtra("aadhar_pay", aadhar_pay);
            intent.putExtra("cash_deposit", cash_deposit);
            intent.putExtra("csp_id", "");
            intent.putExtra("csp_pass", "");
            intent.putExtra("settlement_options", "");
            startActivity(intent);
            // This activity finishes as soon as authentication is launched, so authentication does
            // not return here.
            finish();
        } catch (Exception e) {
        }
    }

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

    private void hideDeviceAndBluetoothLists(View view) {
        llResponseParent.setVisibility(View.GONE);
        rlDeviceList.setVisibility(View.GONE);
        rlBtList.setVisibility(View.GONE);
    }

    private void onBiometricModeClicked(View view) {
        // The switch is updated after the mode is set, so onFaceAuthCheckedChanged sees the mode
        // already matching and does not switch it again.
        enableBiometricMode(true);
        enableFaceAuthentication.setChecked(false);
    }

    private void onFaceAuthModeClicked(View view) {
        enableFaceAuthMode(true);
        enableFaceAuthentication.setChecked(true);
    }

    private void onBluetoothConnectClicked(View view) {
        if (requestRequiredPermissions()) {
            initBluetoothConnection();
        }
    }

    private void onConnectionStatusToggleClicked(View view) {
        // Whichever of the two connection-status views is visible gets clicked. Only one of them
        // is expected to be visible at a time.
        if (expandConnectionStatus.getVisibility() == View.VISIBLE) {
            expandConnectionStatus.callOnClick();
        } else if (collapseConnectionStatus.getVisibility() == View.VISIBLE) {
            collapseConnectionStatus.callOnClick();
        }
    }

    private void onDeviceListClicked(View view) {
        // In Bluetooth or face-auth mode, this toggles the connection status instead of showing
        // the USB device list.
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

    private void openReceipt(View view) {
        // A null receipt does nothing, and an unparseable or unhandled URI is silently ignored.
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

    private void onLocationSettingsFailure(Exception e) {
        // This assumes the failure is an ApiException, and any other exception type raises
        // ClassCastException. Status codes other than the two handled here are ignored.
        int statusCode = ((ApiException) e).getStatusCode();
        switch (statusCode) {
            case CommonStatusCodes.RESOLUTION_REQUIRED:
                try {
                    ResolvableApiException resolvable = (ResolvableApiException) e;
                    // The result of the resolution comes back to this activity with request code
                    // 199.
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

    private void onBiometricTimeoutRetry(DialogInterface dialog, int which) {
        showCaptureRetailerAadhaarDialog();
    }

    private void onBiometricTimeoutExit(DialogInterface dialog, int which) {
        finish();
    }

    private static void makeBottomSheetTransparentForCustomerAadhaar(Dialog dialog, DialogInterface dialogInterface) {
        // The bottom sheet view may be absent, so it is null-checked before its background is made
        // transparent.
        View bottomSheet = dialog.findViewById(com.dranono.pay1.R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            bottomSheet.setBackgroundResource(android.R.color.transparent);
        }
    }

    private void onCustomerAadhaarCaptureClicked(Dialog d, View v) {
        // The timeout is checked before the customer capture starts. An expired retailer biometric
        // sends the user to the timeout dialog instead of the RD service.
        if (isBiometricTimeout()) {
            d.dismiss();
            showBiometricTimeoutDialog();
        } else {
            // The flag is cleared so that the next RD service result is handled as the customer's
            // capture, not the retailer's.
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

    private void onRetailerAadhaarCaptureClicked(String prefAadhaarNumber, Dialog d, TextInputLayout txtInputLayout,
            View v) {
        // An Aadhaar number saved in preferences takes precedence, and the typed input is not
        // validated in that case. Typed input must pass AadharValidadtor before capture starts.
        if (!prefAadhaarNumber.isEmpty()) {
            d.dismiss();
            // The flag is set before callRdService so that the capture result is handled as
            // retailer authentication.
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

    private void onTransactionOtpSubmitClicked(TextInputLayout txtInputLayout, Dialog d, View v) {
        // The only check on the OTP is a minimum length of six characters. Its content is not
        // inspected here.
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

    private void onFailureDismissClicked(Dialog d, View v) {
        // A dismissal clears all retailer authentication state so the next action starts over from
        // retailer capture. The step time is reset to 0 along with it.
        retailerRefId = null;
        primaryRetAuth = null;
        isRetailerAuthStarted = false;
        stepTimeDiff = 0;
        d.dismiss();
        llActionButtons.setVisibility(View.VISIBLE);
    }

    private void onFailureRetryClicked(Dialog d, View v) {
        // A retry keeps the current retailer state and flags, so the same authentication step is
        // captured again.
        d.dismiss();
        try {
            callRdService();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onBankInfoReceived(JSONObject bankData) {
        if (bankData != null) {
            // The result is stored in login preferences under "isBankVerified". A null response
            // leaves both the field and the stored value as they were.
            bankDetails = isBankAdded(bankData);
            ApplicationPreference.with(Pay1Library.LOGIN_PREFERENCE)
                    .addBoolean("isBankVerified", bankDetails)
                    .save();
        }
    }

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

    private void merchantInit(int settlementOptions) {
        // Bank details are fetched from the server only when none are cached under "bank_details".
        // Otherwise the service info is requested directly.
        User userPref = (User) ApplicationPreference.with("bank_details").getObject("bankList", User.class);
        if (userPref == null) {
            SmartPayBaseTask smartPayBaseTask = new SmartPayBaseTask(this,
                    getString(com.dranono.pay1.banking_service.R.string.app_name)) {

                @Override
                public void successResult(JSONObject response) {
                    UserData userData = new Gson().fromJson(response.toString(), UserData.class);
                    ApplicationPreference.with("bank_details").addObject("bankList", userData.getUser()).save();
                }

                @Override
                public void onPostExecute(String response) {
                    // The base onPostExecute is called only inside the service-info callback, so
                    // it runs after that request returns and not at once.
                    Pay1Library.getServiceInfo("10", updateServiceData -> {
                        super.onPostExecute(response);
                        if (updateServiceData != null) {
                            // A settlementOptions of 1 updates the full settlement options and 2
                            // the mini state. Any other value skips that step, but bank details
                            // are still marked.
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

            // This request must not trigger a logout on failure.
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

}
