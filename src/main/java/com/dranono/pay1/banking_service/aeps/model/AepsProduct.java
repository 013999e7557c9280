/*
 * Represents one tile on the banking dashboard and decides what tapping it launches. redirect
 * switches on the tile id. The four biometric transaction tiles first require a fingerprint RD
 * service and granted permissions. They then pack vendor, credential, plan and settlement extras
 * read from the serviceData JSON and hand the intent to aeps(), which checks the kit state for
 * service "10" and either starts the screen or routes to plans, onboarding or an alert.
 * serviceData should be set before redirect, since every lookup reparses it and falls back to
 * defaults when it is absent; the nested TransactionTask turns server replies into transaction-id
 * callbacks.
 */
package com.dranono.pay1.banking_service.aeps.model;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;
import com.dranono.pay1.banking_service.R;
import com.dranono.pay1.banking_service.aeps.AepsHomeActivity;
import com.dranono.pay1.banking_service.aeps.AespActivity;
import com.dranono.pay1.banking_service.aeps.EarningReportActivity;
import com.dranono.pay1.banking_service.aeps.ImtActivity;
import com.dranono.pay1.banking_service.aeps.TransactionActivity;
import com.dranono.pay1.banking_service.aeps.aepsmposfailure.AepsMposFailurConstant;
import com.dranono.pay1.banking_service.aeps.network.SmartPayBaseTask;
import com.dranono.pay1.lib.UIComponent.digital_onbording.DigitalOnBoardingActivity;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.lib.entity.KitPlan;
import com.dranono.pay1.lib.membershipplans.MemberShipPlansActivity;
import com.dranono.pay1.lib.utility.CrashlyticsUtility;
import com.dranono.pay1.lib.utility.KitUtility;
import com.dranono.pay1.model.DashboardItem;
import com.dranono.pay1.ui.dashboard.DashboardIconAdaptor;

import java.util.HashMap;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class AepsProduct implements DashboardItem {

    private int id;
    private int icon;
    private String name;
    /**
     * Expected shape is {"service_info": {"<service id>": {"plan": {...}, "params": {...},
     * "landing_page": ...}}}. The empty default is not valid JSON, so every parse of it throws
     * JSONException and each caller takes its fallback path.
     */
    private String serviceData = "";

    /**
     * AEPS is turned back into the text "10" by the param getters, which is the same service_info
     * key that aeps() and isBaifPlan() use as a literal.
     */
    private final int AEPS = Integer.parseInt("10");
    private final int MICROATM = Integer.parseInt("37");

    public AepsProduct(int id, int icon, String name) {

        this.id = id;
        this.icon = icon;
        this.name = name;
    }

    @Override
    public void setIcon(DashboardIconAdaptor.ViewHolder holder) {
        holder.setIcon(icon);
    }

    @Override
    public void setName(DashboardIconAdaptor.ViewHolder holder) {
        holder.setName(name);
    }

    /**
     * Checks the kit state in a fixed order and acts on the first match. A customer-care kit shows
     * an alert; an active kit starts the prepared intent; a required kit opens the plans screen
     * for result 2001; a pending registration opens onboarding for result 2002; documents in
     * process or manual deactivation show an alert. If none match, nothing happens, and a
     * serviceData that fails to parse ends silently in the outer catch.
     */
    private void aeps(Activity activity, Intent intent) {
        JSONObject jsonObject;
        Intent membershipIntent;
        try {
            jsonObject = new JSONObject(serviceData);
            String serviceId = "10";
            if (KitUtility.contactCCforKit(jsonObject, serviceId)) {

                UIUtility.showAlertDialog(activity, "Alert", "Please contact Customer Care for Manual Kit Activation", "OK", "", null, null);

            } else {

                if (KitUtility.isActive(jsonObject, serviceId)) {
                    activity.startActivity(intent);
                    return;
                }

                if (KitUtility.isKitRequired(jsonObject, serviceId)) {
                    membershipIntent = new Intent(activity, MemberShipPlansActivity.class);
                    membershipIntent.putExtra("service_id", serviceId);

                    // When no plan parses, the plans screen gets only the service id and title;
                    // otherwise the parsed plan object is added as well.
                    KitPlan plan = getPlan(serviceId);
                    if (plan == null)
                        membershipIntent.putExtra("title", "DMT Service");
                    else {
                        membershipIntent.putExtra("title", "DMT Service");
                        membershipIntent.putExtra("plan", plan);
                    }
                    try {
                        // A missing service entry or landing_page only skips the landing extras;
                        // the exception is dropped and the plans screen still opens.
                        JSONObject object = jsonObject.getJSONObject("service_info").getJSONObject(serviceId);
                        if (object.has("landing_page") && !object.get("landing_page").toString().isEmpty()) {
                            membershipIntent.putExtra("landing_title", "Aadhar ATM");
                            membershipIntent.putExtra("json_data", object.get("landing_page").toString());
                        }
                    } catch (Exception ignored) {

                    }

                    // The distinct request codes 2001 and 2002 let the calling activity tell in
                    // onActivityResult which of the two flows returned.
                    activity.startActivityForResult(membershipIntent, 2001);
                    return;
                }

                if (KitUtility.needRegistration(jsonObject, serviceId)) {
                    membershipIntent = new Intent(activity, DigitalOnBoardingActivity.class);
                    membershipIntent.putExtra("service_id", serviceId);
                    membershipIntent.putExtra("service_activation_params", serviceId);
                    activity.startActivityForResult(membershipIntent, 2002);
                    return;
                }

                if (KitUtility.isDocInProcess(jsonObject, serviceId)) {
                    UIUtility.showAlertDialog(activity, "Document in process", "Your document are under process", "OK", null, null, null);
                    return;
                }


                if (KitUtility.isManualDeactivation(jsonObject, serviceId)) {
                    UIUtility.showAlertDialog(activity, "Service Deactivated", "Your service is deactivated please contact cc", "OK", null, null, null);
                }

            }
        } catch (JSONException ignored) {
        }
    }

    /*mantra, morpho, stp, secugen */
    private boolean isRDServiceConfigured(Activity activity) {
        // The dialog is built on every call but shown only when no RD service is found, and the
        // return value tells redirect whether to continue.
        AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.dialog_install_app, null, false);

        TextView secugenRDService = view.findViewById(R.id.secugenRDService);
        TextView startekRDService = view.findViewById(R.id.startekRDService);
        TextView morphoRDService = view.findViewById(R.id.morphoRDService);
        TextView mantraRDService = view.findViewById(R.id.mantraRDService);

        // The string is used as an intent action, so any installed RD service app that declares it
        // counts, whichever device it serves.
        boolean isRDServiceConfigured = isAppInstalled(activity, "in.gov.uidai.rdservice.fp.INFO");

        // One listener serves all four entries and picks the package to install from the clicked
        // view's id.
        View.OnClickListener onLicenseKeyGetterClickListener = view1 -> {

            switch (view1.getId()) {
                case R.id.mantraRDService:
                    installApp(activity, "com.mantra.rdservice");
                    break;
                case R.id.morphoRDService:
                    installApp(activity, "com.scl.rdservice");
                    break;
                case R.id.startekRDService:
                    installApp(activity, "com.acpl.registersdk");
                    break;
                case R.id.secugenRDService:
                    installApp(activity, "com.secugen.rdservice");
                    break;
            }
        };

        mantraRDService.setOnClickListener(onLicenseKeyGetterClickListener);
        morphoRDService.setOnClickListener(onLicenseKeyGetterClickListener);
        startekRDService.setOnClickListener(onLicenseKeyGetterClickListener);
        secugenRDService.setOnClickListener(onLicenseKeyGetterClickListener);

        dialog.setView(view);

        if (!isRDServiceConfigured) {
            dialog.show();
        }

        return isRDServiceConfigured;
    }

    /**
     * Tries the store app's market: URI first; if no activity can handle it, opens the web store
     * address instead and logs the failure.
     */
    private void installApp(Activity activity, String packageName) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/developer?id=" + packageName)));
            CrashlyticsUtility.logException(e);
        }
    }


    /**
     * Looks the package up with no flags; NameNotFoundException from the lookup is the
     * not-installed signal.
     */
    public static boolean isPackageInstalled(String packageName, PackageManager packageManager) {
        try {
            packageManager.getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * The string is used as an intent action, not a package name: the result is true when at least
     * one activity resolves an implicit intent with that action.
     */
    public boolean isAppInstalled(Activity activity, String packageName) {
        PackageManager packageManager = activity.getPackageManager();
        Intent intent = new Intent(packageName);
        return intent.resolveActivity(packageManager) != null;
    }

    /**
     * Reparses serviceData, takes service_info[serviceId].plan as JSON text and maps it to KitPlan
     * with Gson. A missing key or unparseable data is logged and yields null, which callers treat
     * as no plan.
     */
    private KitPlan getPlan(String serviceId) {
        try {
            JSONObject jsonObject = new JSONObject(serviceData);
            String planJSON = jsonObject.getJSONObject("service_info").getJSONObject(serviceId).get("plan").toString();
            return new Gson().fromJson(planJSON, KitPlan.class);
        } catch (JSONException e) {
            CrashlyticsUtility.logException(e);
        }
        return null;
    }

    /**
     * Same lookup as getVendorType but returns the raw vendor text; on a lookup failure it returns
     * VENDOR_RBL as text.
     */
    private String getVendorIdType(int serviceID) {
        try {
            return getParams(serviceID + "", "vendor");
        } catch (JSONException e) {
            CrashlyticsUtility.logException(e);
            return String.valueOf(AespActivity.VENDOR_RBL);
        } catch (NumberFormatException e) {
            CrashlyticsUtility.logException(e);
            return String.valueOf(AespActivity.VENDOR_RBL);
        }
    }

    /**
     * Reads params.vendor for the service and parses it as an int. A missing key falls back to
     * AespActivity.VENDOR_RBL, and so does a non-numeric value: "x" throws NumberFormatException
     * and returns VENDOR_RBL.
     */
    private int getVendorType(int serviceID) {
        try {
            return Integer.parseInt(getParams(serviceID + "", "vendor"));
        } catch (JSONException e) {
            CrashlyticsUtility.logException(e);
            return AespActivity.VENDOR_RBL;
        } catch (NumberFormatException e) {
            CrashlyticsUtility.logException(e);
            return AespActivity.VENDOR_RBL;
        }
    }

    /**
     * Walks service_info, then the service id, then params, then name, in a fresh parse of
     * serviceData; a missing level or key throws JSONException for the caller to handle.
     */
    private String getParams(String serviceID, String name) throws JSONException {
        return new JSONObject(serviceData).getJSONObject("service_info")
                .getJSONObject(serviceID).getJSONObject("params").getString(name);
    }

    /**
     * Same path as getParams but over the JSON passed in, so settings can be read from data other
     * than serviceData.
     */
    private String getParamsFromServiceInfo(String data, String serviceID, String name) throws JSONException {
        return new JSONObject(data).getJSONObject("service_info")
                .getJSONObject(serviceID).getJSONObject("params").getString(name);
    }

    /**
     * getCspID, getCspPass and getDeviceID each return the param text, or an empty string after
     * logging when the lookup fails.
     */
    private String getCspID(int serviceID) {
        try {
            return getParams(serviceID + "", "csp_id");
        } catch (JSONException e) {
            CrashlyticsUtility.logException(e);
        }
        return "";
    }

    private String getCspPass(int serviceID) {
        try {
            return getParams(serviceID + "", "csp_pass");
        } catch (JSONException e) {
            CrashlyticsUtility.logException(e);
        }
        return "";
    }

    private String getDeviceID(int serviceID) {
        try {
            return getParams(serviceID + "", "device_id");
        } catch (JSONException e) {
            CrashlyticsUtility.logException(e);
        }
        return "";
    }

    /**
     * Settlement options read from caller-supplied JSON, defaulting to 2 exactly as
     * getSettlementOptions does.
     */
    private int getSettlementOptionsFromServiceInfo(String serviceInfo, int serviceID) {
        try {
            return Integer.parseInt(getParamsFromServiceInfo(serviceInfo, serviceID + "", "settlement_options"));
        } catch (JSONException e) {
            CrashlyticsUtility.logException(e);
            return 2;
        } catch (NumberFormatException e) {
            CrashlyticsUtility.logException(e);
            return 2;
        }
    }

    /**
     * Example: settlement_options "1" gives 1, while an absent key or a value such as "one" gives
     * 2.
     */
    private int getSettlementOptions(int serviceID) {
        try {
            return Integer.parseInt(getParams(serviceID + "", "settlement_options"));
        } catch (JSONException e) {
            CrashlyticsUtility.logException(e);
            return 2;
        } catch (NumberFormatException e) {
            CrashlyticsUtility.logException(e);
            return 2;
        }
    }

    /**
     * True only when service "10" has a plan whose id is the text "162"; no plan, or serviceData
     * that does not parse, gives false.
     */
    private boolean isBaifPlan() {
        KitPlan plan = getPlan("10");
        if (plan != null) {
            return plan.getId().equals("162");
        }
        return false;
    }

    /**
     * Ids 1, 2, 12 and 3 open AespActivity with cb set to cw, cb, ms and cd. For these ids the
     * activity must be an AepsHomeActivity, since it is cast to call requestPermission. Both
     * checks short-circuit: a missing RD service shows the install dialog, and a false permission
     * result stops without launching. Ids 4, 5 and 6 start their screens with no checks, and any
     * other id does nothing.
     */
    @Override
    public void redirect(Activity activity) {
        Intent intent;
        switch (id) {
            case 1:
                if (isRDServiceConfigured(activity)) {
                    if (((AepsHomeActivity) activity).requestPermission()) {
                        intent = new Intent(activity, AespActivity.class);
                        intent.putExtra("cb", "cw");
                        // Each extra reparses serviceData. With it unset, these become VENDOR_RBL,
                        // empty credentials, false and 2, and aeps() then launches nothing because
                        // its own parse fails.
                        intent.putExtra("vendor_type", getVendorType(AEPS));
                        intent.putExtra("csp_id", getCspID(AEPS));
                        intent.putExtra("csp_pass", getCspPass(AEPS));
                        intent.putExtra("is_baif", isBaifPlan());
                        intent.putExtra("settlement_options", getSettlementOptions(AEPS));
                        // The intent is started only if aeps() finds the kit active; otherwise it
                        // may open another screen or an alert instead.
                        aeps(activity, intent);
                    }
                }
                break;
            case 2:
                if (isRDServiceConfigured(activity)) {
                    if (((AepsHomeActivity) activity).requestPermission()) {
                        intent = new Intent(activity, AespActivity.class);
                        intent.putExtra("cb", "cb");
                        intent.putExtra("vendor_type", getVendorType(AEPS));
                        intent.putExtra("csp_id", getCspID(AEPS));
                        intent.putExtra("csp_pass", getCspPass(AEPS));
                        intent.putExtra("is_baif", isBaifPlan());
                        intent.putExtra("settlement_options", getSettlementOptions(AEPS));
                        aeps(activity, intent);
                    }
                }
                break;
            case 12:
                if (isRDServiceConfigured(activity)) {
                    if (((AepsHomeActivity) activity).requestPermission()) {
                        intent = new Intent(activity, AespActivity.class);
                        intent.putExtra("cb", "ms");
                        intent.putExtra("vendor_type", getVendorType(AEPS));
                        intent.putExtra("csp_id", getCspID(AEPS));
                        intent.putExtra("csp_pass", getCspPass(AEPS));
                        intent.putExtra("is_baif", isBaifPlan());
                        intent.putExtra("settlement_options", getSettlementOptions(AEPS));
                        aeps(activity, intent);
                    }
                }
                break;
            case 3:
                if (isRDServiceConfigured(activity)) {
                    if (((AepsHomeActivity) activity).requestPermission()) {
                        intent = new Intent(activity, AespActivity.class);
                        intent.putExtra("cb", "cd");
                        intent.putExtra("vendor_type", getVendorType(AEPS));
                        intent.putExtra("csp_id", getCspID(AEPS));
                        intent.putExtra("csp_pass", getCspPass(AEPS));
                        intent.putExtra("is_baif", isBaifPlan());
                        intent.putExtra("settlement_options", getSettlementOptions(AEPS));
                        aeps(activity, intent);
                    }
                }
                break;
            case 4:
                activity.startActivity(new Intent(activity, ImtActivity.class));
                break;
            case 5:
                activity.startActivity(new Intent(activity, EarningReportActivity.class));
                break;
            case 6:
                activity.startActivity(new Intent(activity, TransactionActivity.class));
                break;
        }
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Equality rests on the name alone. Two tiles with different ids but the same name are equal,
     * and a null name equals only another null name.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AepsProduct)) return false;

        AepsProduct that = (AepsProduct) o;

        return Objects.equals(name, that.name);
    }

    /**
     * Reports request results to the OnTransactionComplete listener: a transaction id or the raw
     * response text on success, and null on failure or cancel.
     */
    public static class TransactionTask extends SmartPayBaseTask {
        Context mContext;
        TransactionTask.OnTransactionComplete transactionComplete;

        public interface OnTransactionComplete {
            void onComplete(String transactionID);
        }

        public TransactionTask(Context context, String loadingMsg, TransactionTask.OnTransactionComplete transactionComplete) {
            super(context, loadingMsg);
            this.mContext = context;
            this.transactionComplete = transactionComplete;
        }

        /**
         * For micro-atm/init-txn, only a status of success leads to a callback, and with a
         * confirm_alert the user must choose in a non-cancelable dialog before the id is passed
         * on. Every other method passes the whole response JSON as text.
         */
        @Override
        public void successResult(JSONObject response) {
            try {
                if (getMethod().equals("micro-atm/init-txn")) {
                    try {
                        if (response.getString("status").equals("success")) {
                            final String txnID = response.getString("merchant_txn_id");
                            if (response.has("confirm_alert")) {
                                // Shows the first two <br>-separated parts of confirm_alert as
                                // separate paragraphs. Text without a <br> makes the [1] index
                                // throw, and the outer catch logs it without calling back.
                                String msg = response.getString("confirm_alert").split("<br>")[0]
                                        + "\n\n" + response.getString("confirm_alert").split("<br>")[1];
                                AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());
                                alertDialog.setMessage(msg);
                                alertDialog.setNegativeButton(R.string.cancel_btn, (dialogInterface, i) -> {
                                    // Cancel posts a cancellation update for the same txnID. The
                                    // follow-up task's callback ignores its argument and reports
                                    // null, so a cancel reaches the original listener as null.
                                    new TransactionTask(getContext(), getContext().getString(R.string.error)
                                            , s -> transactionComplete.onComplete(null))
                                            .execute("mpos/paynearUpdateTransaction",
                                                    new HashMap<String, String>() {{
                                                        put("merchant_txn_id", txnID);
                                                        put("card_transaction_response", "Transaction cancelled");
                                                        put("pay1_error_type", "device");
                                                    }});
                                });
                                alertDialog.setPositiveButton("Continue", (dialogInterface, i) ->
                                        transactionComplete.onComplete(txnID));
                                alertDialog.setCancelable(false);
                                alertDialog.create().show();
                            } else {
                                transactionComplete.onComplete(txnID);
                            }
                        }
                    } catch (JSONException e) {
                        CrashlyticsUtility.logException(e);
                    }
                } else {
                    transactionComplete.onComplete(response.toString());
                }
            } catch (Exception e) {
                CrashlyticsUtility.logException(e);
            }
        }

        /**
         * Runs the base handling, reports null to the listener before any dialog, then parses the
         * reply. A non-empty detail_error goes to the AEPS/mPOS failure screen; otherwise the
         * description is shown in a plain alert. A reply that is not JSON, or lacks description,
         * shows nothing more.
         */
        @Override
        public void failureResult(String response) {
            super.failureResult(response);
            transactionComplete.onComplete(null);

            try {
                final JSONObject jsonObject = new JSONObject(response);

                if (jsonObject.has("detail_error")) {
                    String detailErrorObject = jsonObject.getString("detail_error");
                    if (!detailErrorObject.isEmpty()) {
                        AepsMposFailurConstant.showAepsMposFailure(mContext, detailErrorObject);
                    } else {
                        UIUtility.showAlertDialog(mContext, "Failed", jsonObject.getString("description"),
                                "OK", "", null, null);
                    }
                } else {
                    UIUtility.showAlertDialog(mContext, "Failed", jsonObject.getString("description"),
                            "OK", "", null, null);
                }
            } catch (JSONException ignored) {
            }
        }
    }

    public String getServiceData() {
        return serviceData;
    }

    public void setServiceData(String serviceData) {
        this.serviceData = serviceData;
    }
}
