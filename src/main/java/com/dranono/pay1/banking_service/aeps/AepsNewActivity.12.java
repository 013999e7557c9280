package com.dranono.pay1.banking_service.aeps;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputLayout;
import com.dranono.pay1.banking_service.R;
import com.dranono.pay1.banking_service.aeps.model.AEPSBank;
import com.dranono.pay1.banking_service.aeps.model.ButtonDetails;
import com.dranono.pay1.banking_service.aeps.model.Pay1BankAEPS;
import com.dranono.pay1.banking_service.aeps.network.SmartPayBaseTask;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.lib.utility.CrashlyticsUtility;
import com.dranono.pay1.ui.base.BaseActivity;
import com.dranono.pay1.utility.Utility;
import java.util.ArrayList;
import java.util.HashMap;
import org.json.JSONObject;

public class AepsNewActivity extends BaseActivity implements PapulerBankListAdapter.OnPopolarBankClickListener, ButtonsAdapter.OnActionSelected, BtAdapter.OnDeviceSelected, DeviceAdapter.OnDeviceSelected {
    private Context mContext;
    public static int VENDOR_RBL = 1;
    private int vendorType = -1;
    ButtonsAdapter buttonsAdapter;
    private int type = -1;
    private int min_amount;
    private int amountMultipleOf = 1;
    private String amountMultipleOfErrorMsg = "";
    private LinearLayout rlResponse;
    private RelativeLayout llResponseParent;
    private RelativeLayout rlRdServiceStatus;
    private TextView txtMessageDescription, txtMessage;
    private TextView btnInstall, btnCancel;
    private Button btnSacnQRCode;
    private EditText edtAadhaarNumber, edtAmount, edtCustomerName;
    private TextInputLayout txtInputAadhaarNumber;
    private boolean isBtConnected = false, isFaceAuth = false;

    // Throws any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        // The cast is unchecked and erased at runtime, so the throwable propagates as-is; callers
        // can write "throw rethrowUnchecked(e)" to satisfy the compiler while never actually
        // returning.
        throw (T) throwable;
    }

    private ArrayList<ButtonDetails> arrAvailableRequestType;
    private AEPSBank aepsBank;
    private Pay1BankAEPS pay1BankAEPS;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    private JSONObject primaryRetAuth;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 1018) {
            // An empty grantResults array means the request was interrupted, so it is treated as
            // not granted rather than as vacuously all granted.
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
                    .setPositiveButton(getString(R.string.ok), (dialogInterface, i) -> onPermissionAlertOk(dialogInterface, i)).show();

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
        // Registered on every resume so attach/detach events update state while visible; the
        // receiver must be unregistered symmetrically or repeated resumes register it again.
        ContextCompat.registerReceiver(this, mUsbReceiver, filter, ContextCompat.RECEIVER_EXPORTED);


    }

    @Override
    public void onStart() {
        super.onStart();


    }

    public void performAction() {
        Utility.appendLog("AEPS_ btnProceed");
        UsbManager manager = (UsbManager) getSystemService(Context.USB_SERVICE);
        HashMap<String, UsbDevice> deviceList = manager.getDeviceList();

        // A transaction may start with a Bluetooth device, face authentication, or any attached
        // USB device; the USB list is only checked for being non-empty, not for a specific reader.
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
     * n == 0 hides the install and cancel buttons; any other value shows them. In every case
     * Aadhaar entry and QR scanning are disabled, and any failure (such as unbound views) is
     * ignored.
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
     * Non-cancellable sheet whose description comes from primary_ret_auth "customer_msg"; when
     * that is absent the layout's default text stays.
     */
    public void showCaptureCustomerAadhaarDialog() {
        Dialog successInfoBookingDialog = new BottomSheetDialog(this);
        successInfoBookingDialog.setCancelable(false);
        successInfoBookingDialog.setContentView(R.layout.dialog_aeps_complete_customer_auth_alert);
        successInfoBookingDialog.setOnShowListener(di -> onCustomerAuthShown(successInfoBookingDialog, di));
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
        ok.setOnClickListener(view -> onCustomerAuthOkClicked(successInfoBookingDialog, view));

        successInfoBookingDialog.show();
    }

    /**
     * Shows the saved 2FA Aadhaar masked when one exists, otherwise asks for it; the OK handler
     * receives the saved value so it can tell which path was taken.
     */
    public void showCaptureRetailerAadhaarDialog() {

        Dialog successInfoBookingDialog = new BottomSheetDialog(this);
        successInfoBookingDialog.setCancelable(false);
        successInfoBookingDialog.setContentView(R.layout.dialog_aeps_retailer_aadhaar_alert);
        successInfoBookingDialog.setOnShowListener(di -> onRetailerAuthShown(successInfoBookingDialog, di));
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
            // Keeps only the last four digits visible: for a 12-digit number, masked is the first
            // 8 digits and is replaced by eight X characters. A saved value shorter than 4
            // characters makes substring throw.
            String masked = saved2faAadhaar.substring(0, saved2faAadhaar.length() - 4);
            // replace swaps every occurrence of the prefix, not just the leading one, so the
            // displayed text depends on the prefix appearing exactly once.
            txtAadhaarTmp.setText(saved2faAadhaar.replace(masked, "XXXXXXXX"));
        } else {
            txtAadhaarTmp.setVisibility(View.GONE);
            txtInputAadhaarNumberTmp.setVisibility(View.VISIBLE);
        }

        ok.setOnClickListener(view -> onRetailerAuthOkClicked(saved2faAadhaar, successInfoBookingDialog, txtInputAadhaarNumberTmp, view));

        successInfoBookingDialog.show();
    }

    public void showCaptureTransactionOtpDialog() {

        Dialog successInfoBookingDialog = new BottomSheetDialog(this);
        successInfoBookingDialog.setCancelable(false);
        successInfoBookingDialog.setContentView(R.layout.dialog_aeps_transaction_otp_alert);
        successInfoBookingDialog.setOnShowListener(di -> onTransactionOtpShown(successInfoBookingDialog, di));
        TextView ok = successInfoBookingDialog.findViewById(R.id.txtSuccessOk);
        TextView txtDescription = successInfoBookingDialog.findViewById(R.id.textDescriotion);
        TextView txtHeading = successInfoBookingDialog.findViewById(R.id.txtSuccessHeading);

        TextInputLayout txtInputOtp = successInfoBookingDialog.findViewById(R.id.txtInputOtp);

        ok.setOnClickListener(view -> onTransactionOtpOkClicked(txtInputOtp, successInfoBookingDialog, view));

        successInfoBookingDialog.show();
    }

    /**
     * Both buttons are wired here; ok2 sets the positive button label so callers choose the retry
     * wording.
     */
    public void showFailureResponseAlertDialog(String heading, String description, String ok2) {
        Dialog successInfoBookingDialog = new BottomSheetDialog(this);
        successInfoBookingDialog.setCancelable(false);
        successInfoBookingDialog.setContentView(R.layout.dialog_daily_2f_response_alert);
        successInfoBookingDialog.setOnShowListener(di -> onFailureAlertShown(successInfoBookingDialog, di));
        TextView ok = successInfoBookingDialog.findViewById(R.id.txtSuccessOk);
        TextView txtDescription = successInfoBookingDialog.findViewById(R.id.textDescriotion);
        TextView txtHeading = successInfoBookingDialog.findViewById(R.id.txtSuccessHeading);
        TextView txtCancel = successInfoBookingDialog.findViewById(R.id.txtCancel);
        txtCancel.setVisibility(View.VISIBLE);
        txtHeading.setText(heading);
        txtDescription.setText(description);
        ok.setText(ok2);

        txtCancel.setOnClickListener(view -> onFailureCancelClicked(successInfoBookingDialog, view));
        ok.setOnClickListener(view -> onFailureOkClicked(successInfoBookingDialog, view));

        successInfoBookingDialog.show();
    }

    public void showHideActionButtons(Pay1BankAEPS data) {
        ArrayList<ButtonDetails> arrTmp = new ArrayList<ButtonDetails>();
        int n = 0;
        data.getAvl_type();
        // Filters arrAvailableRequestType in place to the types listed in avl_type; the match is a
        // substring test, so type "1" also matches an entry such as "10". Items removed here are
        // not restored by a later call.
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
            // Clears any retailer-auth state from a previous attempt before the new response is
            // applied, so a response without primary_ret_auth does not reuse stale data.
            setPrimaryRetAuth(AepsNewActivity.this, null);
            setIsRetailerAuthStarted(AepsNewActivity.this, false);
            try {
                if (res.has("status")) {
                    if (res.getString("status").equalsIgnoreCase("success")) {
                        // pid_format and ftype are required and throw if absent, aborting the
                        // whole handler silently; itype and ptype default to 0.
                        int n = res.getInt("pid_format");


                        setPidFormat(AepsNewActivity.this, n);
                        setFtype(AepsNewActivity.this, res.getInt("ftype"));
                        setItype(AepsNewActivity.this, res.optInt("itype", 0));
                        setPtype(AepsNewActivity.this, res.optInt("ptype", 0));

                        if (res.has("max_limit")) {
                            setMaxLimit(AepsNewActivity.this, res.getInt("max_limit"));


                            // max_limit_error is read only together with max_limit, so a response
                            // carrying the limit must also carry its message.
                            setMaxLimitError(AepsNewActivity.this, res.getString("max_limit_error"));
                        }
                        if (res.getInt("is_allowed_txn") == 1) {
                            if (res.has("primary_ret_auth")) {

                                setPrimaryRetAuth(AepsNewActivity.this, res.getJSONObject("primary_ret_auth"));
                            }

                            // A "2fa" auth type diverts to the retailer Aadhaar dialog instead of
                            // starting capture; the amount limit check below is then skipped at
                            // this point.
                            if (getPrimaryRetAuth(AepsNewActivity.this) != null && getPrimaryRetAuth(AepsNewActivity.this).getString("auth_type").equals("2fa")) {
                                AepsNewActivity.this.showCaptureRetailerAadhaarDialog();
                            } else {
                                // An empty amount (for example a non-cash request type) goes
                                // straight to capture with no limit check.
                                if (getEdtAmount(AepsNewActivity.this).getText().toString().isEmpty()) {
                                    callRdServiceUnchecked(AepsNewActivity.this);
                                } else {
                                    // parseInt throws on non-numeric text, which is swallowed by
                                    // the outer catch and leaves the flow with no dialog.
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

    private void verifyDevice(boolean customRdMode) throws Exception {
        // Face authentication and the Evolute L1 device need no RD service INFO probe, so the
        // progress dialog is never shown for them.
        if (isFaceAuth || isEvoluteL1Device()) {
            return;
        }
        showProgressDialog();

        try {
            Intent intent = new Intent();
            String packageName = getRdServicePackageName();
            // Without a known package the intent stays implicit and any installed RD service
            // answering the action may handle it.
            if (packageName != null) {
                intent.setPackage(packageName);
            }
            if (isIrisDevice()) {
                intent.setAction("in.gov.uidai.rdservice.iris.INFO");
            } else {
                intent.setAction("in.gov.uidai.rdservice.fp.INFO");
            }
            // The result arrives in onActivityResult with request code 5003; the progress dialog
            // shown above stays up until that handler dismisses it.
            startActivityForResult(intent, 5003);

        } catch (ActivityNotFoundException e) {
            // In custom RD mode the missing service is reported to the user here; otherwise the
            // exception is rethrown for the caller to handle.
            if (customRdMode) {
                dismissDialog();
                UIUtility.showAlertDialog(this, getString(R.string.str_rd_service_not_found), getString(R.string.str_rd_service_install_msg), getString(R.string.ok), null, (di, i) -> onRdServiceNotFoundOk(di, i), null);
            } else {
                throw e;
            }
        }

    }

    public boolean validate(boolean showMsg) {
        boolean isValidate = true;
        Utility.appendLog("AEPS_ validate_");
        // Type 1 is checked again in the type 1/6 block below, so an empty amount for type 1 can
        // show both the field error and the alert dialog.
        if (this.type == 1) {

            if (UIUtility.isEmpty(edtAmount, true, getString(R.string.required))) {

                isValidate = false;
            }
            try {
                int enterAmount = Integer.parseInt(edtAmount.getText().toString());
                // The multiple-of rule only applies above 100; amounts of 100 or less pass this
                // check whatever amountMultipleOf is. A non-numeric or empty amount throws here
                // and is swallowed, leaving the earlier emptiness check to decide.
                if (enterAmount > 100 && enterAmount % amountMultipleOf != 0) {
                    isValidate = false;
                    UIUtility.showErrorDialgo(this, getString(R.string.error), amountMultipleOfErrorMsg);
                }
            } catch (Exception e) {

            }
        }

        // Type 2 checks run in order, empty amount, then minimum, then customer name, and stop at
        // the first failure; the minimum alert is shown even when showMsg is false.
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
        // Bank selection is only checked once the amount checks pass, so at most one bank error is
        // shown; RBL additionally needs aepsBank as well as pay1BankAEPS.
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


    private int getSettlementFlag() {
        int ret = 1;

        return ret;
    }
}
