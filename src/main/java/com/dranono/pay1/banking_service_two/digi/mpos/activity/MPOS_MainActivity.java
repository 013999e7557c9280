/*
 * Shows the card-terminal service screen. On creation it binds the three payment tiles, fetches
 * the user's product details when a token exists, and calls refreshService, which loads the
 * service-info JSON into profileData and then runs validateMPOS. Each status helper re-parses
 * profileData and walks service_info, then the service id, to read service_flag, kit, plan or
 * params; on a missing key it logs the error and returns a default. Payment tiles open
 * DG_PaynearCardPaymentActivity only after validateMPOS passes, and that needs userData from
 * ServiceStatusCheckTask, an active MPOS flag, a signed third-party agreement and granted
 * permissions. Child screens report back through request codes 1001, 1002 and 1003, each leading
 * to a refresh or a reload of user details.
 */
package com.dranono.pay1.banking_service_two.digi.mpos.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.PermissionChecker;

import com.google.gson.Gson;
import com.dranono.pay1.banking_service.R;
import com.dranono.pay1.banking_service.aeps.network.SmartPayBaseTask;
import com.dranono.pay1.banking_service_two.digi.mpos.constants.Constants;
import com.dranono.pay1.banking_service_two.digi.mpos.model.UserData;
import com.dranono.pay1.banking_service_two.digi.upi.activity.DocumentUploadActivity;
import com.dranono.pay1.lib.ApplicationPreference;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIComponent.digital_onbording.DigitalOnBoardingActivity;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.lib.entity.KitPlan;
import com.dranono.pay1.lib.membershipplans.MemberShipPlansActivity;
import com.dranono.pay1.lib.utility.CrashlyticsUtility;
import com.dranono.pay1.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps the last fetched service-info JSON text and user data; every service decision is worked
 * out from these on demand, with nothing cached per service.
 */
public class MPOS_MainActivity extends BaseActivity {
    private static final String TAG = "MPOSMainActivity";
    private Context mContext;
    private UserData userData;
    private LinearLayout llCashWithdrawal, llCardPayment, llEmi;
    private ImageView cashWithdrawalIcon, cardPaymentIcon, emiPaymentIcon;
    private ViewFlipper mposFlipper;
    private TextView mposService, mposError;
    /**
     * Raw JSON text of the last service-info response; while it is still empty, every parser below
     * fails with JSONException and returns its fallback value.
     */
    private String profileData = "";
    /**
     * Service ids used both as keys under service_info and as the R.id.service_id view tag, always
     * compared as strings through id + "".
     */
    private final int UPI = 9;
    private final int MPOS = 8;
    private final int AEPS = 10;
    private final int PAYMENT_LINK = 26;

    private BroadcastReceiver receiver;

    private String mPosErrorMessage = "";
    /**
     * Reloads service info and re-validates MPOS each time its broadcast arrives.
     */
    BroadcastReceiver updateServiceReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            refreshService();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mpos__main);

        mContext = this;

        // Views must be looked up before registerListner attaches click handlers to them.
        generateID();
        registerListner();

        // Without a user token the product details are not fetched, userData stays null and
        // validateMPOS returns false.
        if (Pay1Library.getUserToken() != null && !Pay1Library.getUserToken().isEmpty()) {
            getActiveService();
        }
        // setData registers a login-update callback that fetches product details again after a
        // later login.
        setData();

        // Each click passes a session check first; the R.id.service_id tag holds the service id,
        // while the plain tag holds a mode where "1" opens the plan screen and "2" opens document
        // upload.
        View.OnClickListener flipViewClickListener = view -> Pay1Library.sessionCheck(MPOS_MainActivity.this, sid -> {
            String serviceID = view.getTag(R.id.service_id).toString();
            if (serviceID.equals(UPI + "") || serviceID.equals(PAYMENT_LINK + "")) {
                // UPI and payment link share one document upload unless one of them is already active
                if (isServiceActivated(9) || isServiceActivated(26)) {
                    Intent i = new Intent(MPOS_MainActivity.this, DocumentUploadActivity.class);
                    i.putExtra("service_id", serviceID);
                    startActivityForResult(i, 1002);
                } else {
                    // The combined id "UP" is sent in place of the clicked service id.
                    Intent i = new Intent(MPOS_MainActivity.this, DocumentUploadActivity.class);
                    i.putExtra("service_id", "UP");
                    startActivityForResult(i, 1002);
                }
            } else {
                if (view.getTag().equals("1")) {
                    Intent planIntent = new Intent(MPOS_MainActivity.this, MemberShipPlansActivity.class);
                    planIntent.putExtra("service_id", view.getTag(R.id.service_id).toString());
                    if (!view.getTag(R.id.service_id).toString().equals(MPOS + "") && !view.getTag(R.id.service_id).toString().equals(AEPS + "")) {
                        if (view.getTag(R.id.service_id).toString().equals(UPI + "")) {
                        }
                    }
                    // getPlan returns null when the service has no plan entry or profileData
                    // cannot be parsed, so the plan screen is titled for activation; an existing
                    // plan makes it an upgrade.
                    if (getPlan(view.getTag(R.id.service_id).toString()) == null) {
                        planIntent.putExtra("title", getString(R.string.activation_plan));
                    } else {
                        planIntent.putExtra("title", getString(R.string.upgrade_plan));
                    }
                    planIntent.putExtra("plan", getPlan(view.getTag(R.id.service_id).toString()));
                    // A successful result under 1001 is continued in onActivityResult, which
                    // chains into digital onboarding.
                    startActivityForResult(planIntent, 1001);
                } else if (view.getTag().equals("2")) {
                    Intent i = new Intent(MPOS_MainActivity.this, DocumentUploadActivity.class);
                    i.putExtra("service_id", view.getTag(R.id.service_id).toString());
                    startActivityForResult(i, 1002);
                }
            }
        });


        // refreshService then fills profileData, which this click handler reads to choose between
        // the upload targets and the plan titles.
        mposService.setOnClickListener(flipViewClickListener);
        refreshService();
    }

    /**
     * Expects the flipper's first child to be a LinearLayout with at least three children; the
     * middle one gets the highlight background and the two outer ones the normal background.
     */
    private void setServicePanelColor(ViewFlipper flipper, int color, int normal) {
        LinearLayout ll = (LinearLayout) flipper.getChildAt(0);
        ll.getChildAt(0).setBackgroundResource(normal);
        ll.getChildAt(1).setBackgroundResource(color);
        ll.getChildAt(2).setBackgroundResource(normal);

    }


    private void generateID() {
        llCashWithdrawal = findViewById(R.id.ll_cashWithdrawal);
        llCardPayment = findViewById(R.id.ll_cardPayment);
        llEmi = findViewById(R.id.ll_emiPayment);

        cashWithdrawalIcon = findViewById(R.id.cashWithdrawalIcon);
        cardPaymentIcon = findViewById(R.id.cardPaymentIcon);
        emiPaymentIcon = findViewById(R.id.emiPaymentIcon);
        mposFlipper = findViewById(R.id.mposFlipper);
        mposService = findViewById(R.id.mposService);
        mposError = findViewById(R.id.mposError);
    }


    private void registerListner() {
        llCashWithdrawal.setOnClickListener(view -> callCashWithDrawl());
        cashWithdrawalIcon.setOnClickListener(view -> callCashWithDrawl());

        llCardPayment.setOnClickListener(view -> callCardPayment());
        cardPaymentIcon.setOnClickListener(view -> callCardPayment());

        llEmi.setOnClickListener(view -> callCreditCardEMI());
        emiPaymentIcon.setOnClickListener(view -> callCreditCardEMI());
    }

    private void showNotValidatedDialog() {
        UIUtility.showErrorDialgo(MPOS_MainActivity.this, "Error", mPosErrorMessage);
    }

    /**
     * Returns params.device_id for the service, or an empty string when any key on the path is
     * missing or profileData cannot be parsed.
     */
    private String getDeviceID(int service) {
        try {
            return getParams(service + "", "device_id");
        } catch (JSONException e) {
            CrashlyticsUtility.logException(e);
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Reads service_info, the service entry, then plan, and maps it to a KitPlan with Gson; any
     * missing level returns null.
     */
    private KitPlan getPlan(String service) {
        try {
            Object planData = new JSONObject(profileData).getJSONObject("service_info").getJSONObject(service).get("plan");
            Gson gson = new Gson();
            return gson.fromJson(planData.toString(), KitPlan.class);

        } catch (JSONException e) {
            CrashlyticsUtility.logException(e);
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Throws JSONException when profileData, service_info, the service entry, params or the key is
     * missing; callers catch it and use their own defaults.
     */
    private String getParams(String service, String key) throws JSONException {
        return new JSONObject(profileData).getJSONObject("service_info").getJSONObject(service).getJSONObject("params").getString(key);
    }

    /**
     * A parse failure gives an empty device id, so it also counts as not registered.
     */
    private boolean isDeviceRegistered(int service) {
        String deviceID = getDeviceID(service);
        if (deviceID.isEmpty()) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * True for service_flag "4", "6" or "7"; false for any other flag or on a parse failure.
     */
    private boolean isDocInProcess(int serviceId) {
        try {
            String flag = new JSONObject(profileData).getJSONObject("service_info").getJSONObject(serviceId + "").getString("service_flag");
            if (flag.equals("4") || flag.equals("6") || flag.equals("7")) {

                return true;
            }
        } catch (JSONException e) {
            CrashlyticsUtility.logException(e);
            e.printStackTrace();
            return false;
        }
        return false;
    }

    /**
     * True for service_flag "3" or "5"; flag "3" also satisfies isKitPurchased, so those two
     * checks overlap.
     */
    private boolean shouldUploadDoc(int serviceId) {
        try {
            String flag = new JSONObject(profileData).getJSONObject("service_info").getJSONObject(serviceId + "").getString("service_flag");
            if (flag.equals("3") || flag.equals("5")) {
                return true;
            }
        } catch (JSONException e) {
            CrashlyticsUtility.logException(e);
            e.printStackTrace();
            return false;
        }
        return false;
    }

    /**
     * Returns 2 both when the key is missing and when its text is not an integer, for example
     * "abc" leads to NumberFormatException and so to 2.
     */
    private int getSettlementOptions(int service) {
        try {
            return Integer.parseInt(getParams(service + "", "settlement_options"));
        } catch (JSONException e) {
            CrashlyticsUtility.logException(e);
            e.printStackTrace();
            return 2;
        } catch (NumberFormatException nfe) {
            CrashlyticsUtility.logException(nfe);
            nfe.printStackTrace();
            return 2;

        }
    }

    /**
     * A comment whose text is "null" comes back as Java null, as does a missing key, so callers
     * see a single value for no comment.
     */
    private String getComment(int service) {
        try {
            JSONObject jsonObject = new JSONObject(profileData).getJSONObject("service_info").getJSONObject(service + "");
            String comment = jsonObject.getJSONObject("service_request").getString("comment");
            if (comment != null) {
                if (comment.equals("null")) {
                    return null;
                }
            }
            return comment;

        } catch (JSONException e) {
            CrashlyticsUtility.logException(e);
            e.printStackTrace();
            return null;
        }
    }


    /**
     * Runs getProductDetails in the foreground with a session check, sending the app version;
     * nothing runs while mContext is still null.
     */
    private void getActiveService() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("app_version", Pay1Library.getVersionCode());
        if (mContext != null) {
            ServiceStatusCheckTask servicetask = new ServiceStatusCheckTask(mContext, getString(R.string.app_name));
            servicetask.setSessionCheck(true);
            servicetask.setBackground(false);
            servicetask.execute("getProductDetails", params);
        }
    }

    /**
     * Stores the parsed UserData that validateMPOS depends on, saves the user into the
     * bank_details preference, and opens the e-agreement screen when the swipe agreement flag is
     * 0.
     */
    public class ServiceStatusCheckTask extends SmartPayBaseTask {

        public ServiceStatusCheckTask(Context mContext, String AppName) {
            super(mContext, AppName);
        }

        @Override
        public void successResult(JSONObject result) {
            Gson gson = new Gson();
            userData = gson.fromJson(result.toString(), UserData.class);

            ApplicationPreference.with("bank_details").addObject("bankList", userData.getUser()).save();

            if (userData.getUser().getPay1swipeagreementFlag() == 0) {
                Intent agreementIntent = new Intent(MPOS_MainActivity.this, EAgreementActivity.class);
                MPOS_MainActivity.this.startActivity(agreementIntent);
            }
        }
    }

    /**
     * Parses and saves user data just like ServiceStatusCheckTask but skips the agreement check;
     * it runs in the background after request 1003 succeeds.
     */
    public class UserDetailsTask extends SmartPayBaseTask {
        public UserDetailsTask(Context mContext, String AppName) {
            super(mContext, AppName);
        }

        @Override
        public void successResult(JSONObject result) {
            Gson gson = new Gson();
            userData = gson.fromJson(result.toString(), UserData.class);
            ApplicationPreference.with("bank_details").addObject("bankList", userData.getUser()).save();
        }
    }

    /**
     * Fetches info for the MPOS service id; a null response keeps the previous profileData and
     * does not clear it, and validateMPOS runs after every response.
     */
    private void refreshService() {
        showProgress();
        Pay1Library.getServiceInfo(MPOS + "", mProfileData -> {
            hideDialog();
            if (mProfileData != null) {
                profileData = mProfileData.toString();
            }

            // The flipper is hidden on every refresh, whatever the response.
            mposFlipper.setVisibility(View.GONE);
            validateMPOS();
        }, mContext, false);
    }

    /**
     * Active means service_flag is exactly "1"; a missing entry counts as inactive.
     */
    private boolean isServiceActivated(int serviceId) {
        try {
            return new JSONObject(profileData).getJSONObject("service_info").getJSONObject(serviceId + "").getString("service_flag").equals("1");
        } catch (JSONException e) {
            CrashlyticsUtility.logException(e);
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Reads the separate kit key, not service_flag.
     */
    private boolean isKitActivated(int serviceId) {
        try {
            return new JSONObject(profileData).getJSONObject("service_info").getJSONObject(serviceId + "").getString("kit").equals("1");
        } catch (JSONException e) {
            CrashlyticsUtility.logException(e);
            e.printStackTrace();
            return false;
        }
    }


    /**
     * True only for service_flag "3".
     */
    private boolean isKitPurchased(int serviceId) {
        try {
            return new JSONObject(profileData).getJSONObject("service_info").getJSONObject(serviceId + "").getString("service_flag").equals("3");
        } catch (JSONException e) {
            CrashlyticsUtility.logException(e);
            e.printStackTrace();
            return false;
        }
    }

    /**
     * True only for service_flag "2".
     */
    private boolean isRentalDeactivation(int serviceId) {
        try {
            return new JSONObject(profileData).getJSONObject("service_info").getJSONObject(serviceId + "").getString("service_flag").equals("2");
        } catch (JSONException e) {
            CrashlyticsUtility.logException(e);
            e.printStackTrace();
            return false;
        }
    }

    /**
     * True only for service_flag "0".
     */
    private boolean isManualDeactivation(int serviceId) {
        try {
            return new JSONObject(profileData).getJSONObject("service_info").getJSONObject(serviceId + "").getString("service_flag").equals("0");
        } catch (JSONException e) {
            CrashlyticsUtility.logException(e);
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Request codes: 1001 is plan selection, 1002 is document or onboarding submission, and 1003
     * is the third-party agreement.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            // Onboarding is chained under 1002, so its success shows the same congratulations
            // dialog; this refresh runs at once and does not wait for onboarding.
            Intent i = new Intent(MPOS_MainActivity.this, DigitalOnBoardingActivity.class);
            i.putExtra("service_id", data.getStringExtra("service_id"));
            i.putExtra("service_activation_params", data.getStringExtra("service_activation_params"));
            startActivityForResult(i, 1002);
            refreshService();
        } else if (requestCode == 1002 && resultCode == RESULT_OK) {
            // The dialog cannot be cancelled, so pressing OK is the only way out, and that path
            // refreshes the services.
            AlertDialog.Builder builder = new AlertDialog.Builder(MPOS_MainActivity.this);
            builder.setTitle(R.string.congrats);
            builder.setMessage(R.string.your_document_have_submitted_successfully_and_under_process_your_service_activated_in_7_business_days_after_successful_document_verification);
            builder.setPositiveButton(getString(com.lib.sps.R.string.ok), (dialog, which) -> {
                refreshService();
            });
            builder.setCancelable(false);
            builder.show();

        } else if (requestCode == 1003 && resultCode == RESULT_OK) {

            HashMap<String, Object> params = new HashMap<>();
            params.put("app_version", Pay1Library.getVersionCode());
            UserDetailsTask servicetask = new UserDetailsTask(MPOS_MainActivity.this, getString(R.string.app_name));
            servicetask.setBackground(true);
            servicetask.execute("getProductDetails", params);

        } else if (requestCode == 1001 && resultCode == RESULT_CANCELED) {
            if (data != null) {
                boolean isCancel = data.getBooleanExtra("cancel", false);
                if (!isCancel) refreshService();
            } else {
                refreshService();
            }
        }
    }

    private void setData() {
        mContext = this;
        // Each login update fetches product details again; the returned receiver is kept in the
        // receiver field.
        receiver = Pay1Library.registerLoginUpdateCallback(this, sid -> getActiveService());
    }

    /**
     * Returns true only when both phone-state and coarse-location are granted; otherwise it starts
     * the system request under permission code 1001 and returns false, so the user has to try the
     * action again after answering.
     */
    private boolean requestPermission() {
        if (PermissionChecker.checkSelfPermission(mContext, Manifest.permission.READ_PHONE_STATE) == PermissionChecker.PERMISSION_DENIED ||
                PermissionChecker.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) == PermissionChecker.PERMISSION_DENIED) {
            requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_COARSE_LOCATION}, 1001);
            return false;
        } else return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        AlertDialog.Builder dialog = new AlertDialog.Builder(mContext);

        dialog.setTitle(getString(R.string.permission));
        List<String> permissionList = new ArrayList<>();
        boolean goToSetting = false;

        // Indices 0 and 1 map to Phone and Location because both request calls list the
        // permissions in that order; a denied permission that can no longer show a rationale sends
        // the user to app settings instead.
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] == PermissionChecker.PERMISSION_DENIED) {
                if (i == 0)
                    permissionList.add("Phone");
                if (i == 1)
                    permissionList.add("Location");

                if (!shouldShowRequestPermissionRationale(permissions[i])) {
                    goToSetting = true;
                }
            }
        }
        // When every permission was granted, no dialog is shown.
        if (permissionList.isEmpty()) return;
        // For example, if both are denied, "Phone,Location" is placed into the dialog message.
        String permission = StringUtils.join(permissionList, ",");

        if (goToSetting) {
            dialog.setMessage(getString(R.string.application_not_able_to_make_mpos_transaction_go_to_setting_and_allow) + permission + getString(R.string.permission));
            dialog.setPositiveButton(R.string.setting, (dialog1, which) -> {
                Intent i = new Intent();
                i.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                i.setData(Uri.fromParts("package", mContext.getPackageName(), null));
                startActivity(i);
            });

            dialog.show();

        } else {

            dialog.setMessage(getString(R.string.application_require) + permission + getString(R.string.permission_to_make_mpos_transaction));
            dialog.setPositiveButton(R.string.allow, (dialog12, which) -> {
                requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_COARSE_LOCATION}, 1001);
                dialog12.dismiss();
            });
            dialog.show();
        }

    }


    /**
     * Always asks for permissions first, even when the later checks fail. Returns false when
     * userData is null or MPOS is not active; when the third-party agreement flag is 0 it opens
     * AgreementActivity under 1003 and returns false; otherwise it returns whether the permissions
     * were already granted.
     */
    private boolean validateMPOS() {
        boolean permissionValidated = requestPermission();

        if (userData != null) {
            if (isServiceActivated(MPOS)) {
                if (userData.getUser().getThirdPartyAgreement() == 0) {
                    Intent i = new Intent(mContext, AgreementActivity.class);
                    startActivityForResult(i, 1003);
                    return false;
                } else return permissionValidated;
            }
        }
        return false;
    }

    /**
     * Runs inside a session check and opens the payment screen with SaleOrCash "56", the MPOS
     * device id and the settlement option; the error dialog appears only when the second
     * permission check fails.
     */
    private void callCardPayment() {
        Pay1Library.sessionCheck(mContext, sid -> {
            if (validateMPOS()) {
                if (requestPermission()) {
                    Intent cardPaymentIntent = new Intent(mContext, DG_PaynearCardPaymentActivity.class);
                    cardPaymentIntent.putExtra("SaleOrCash", "56");
                    cardPaymentIntent.putExtra("title", "Card Payment");
                    String deviceID = getDeviceID(MPOS);
                    cardPaymentIntent.putExtra("device_id", deviceID);
                    cardPaymentIntent.putExtra("settlement_options", getSettlementOptions(MPOS));

                    startActivity(cardPaymentIntent);
                } else {
                    showNotValidatedDialog();
                }
            }
        });
    }

    /**
     * No session check runs and no SaleOrCash extra is set here, and the error dialog appears when
     * validateMPOS fails.
     */
    private void callCashWithDrawl() {


        if (validateMPOS()) {

            if (requestPermission()) {
                Intent cardPaymentIntent = new Intent(mContext, DG_PaynearCardPaymentActivity.class);
                cardPaymentIntent.putExtra("title", "Cash Withdrawal");
                String deviceID = getDeviceID(MPOS);
                cardPaymentIntent.putExtra("device_id", deviceID);
                cardPaymentIntent.putExtra("settlement_options", getSettlementOptions(MPOS));

                startActivity(cardPaymentIntent);
            }
        } else {
            showNotValidatedDialog();
        }
    }

    /**
     * Shows the EMI terms dialog first; the payment screen opens only from its "I Agree" action,
     * and only if the permissions are still granted at that moment.
     */
    private void callCreditCardEMI() {
        Pay1Library.sessionCheck(mContext, sid -> {
            if (validateMPOS()) {
                Constants.showOneButtonDialog(mContext, getString(com.dranono.pay1.banking_service_two.R.string.str_mpos_emi),
                        getString(com.dranono.pay1.banking_service_two.R.string.str_mpos_emi_desc),
                        "I Agree", () -> {
                            if (requestPermission()) {
                                Intent cardPaymentIntent = new Intent(mContext, DG_PaynearCardPaymentActivity.class);
                                cardPaymentIntent.putExtra("title", "EMI Payment");
                                String deviceID = getDeviceID(MPOS);
                                cardPaymentIntent.putExtra("device_id", deviceID);
                                cardPaymentIntent.putExtra("settlement_options", getSettlementOptions(MPOS));

                                startActivity(cardPaymentIntent);
                            }
                        });

            } else {
                showNotValidatedDialog();
            }
        });
    }
}
